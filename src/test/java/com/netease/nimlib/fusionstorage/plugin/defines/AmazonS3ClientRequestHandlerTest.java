package com.netease.nimlib.fusionstorage.plugin.defines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.netease.nimlib.amazonaws.AmazonWebServiceRequest;
import com.netease.nimlib.amazonaws.Request;
import com.netease.nimlib.amazonaws.Response;
import com.netease.nimlib.amazonaws.http.HttpMethodName;
import com.netease.nimlib.amazonaws.http.HttpResponse;
import com.netease.nimlib.amazonaws.services.s3.model.CompleteMultipartUploadRequest;
import com.netease.nimlib.amazonaws.services.s3.model.InitiateMultipartUploadRequest;
import com.netease.nimlib.amazonaws.services.s3.model.PutObjectRequest;
import com.netease.nimlib.amazonaws.services.s3.model.UploadPartRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AmazonS3ClientRequestHandlerTest {
    private static final String BASE = "http://127.0.0.1:9000";

    private final List<String> calls = new ArrayList<>();
    private final AmazonS3ClientRequestHandler handler = new AmazonS3ClientRequestHandler("k");

    @Before
    public void listen() {
        handler.setMultipartUploadListener((AmazonS3ClientRequestHandler.MultipartUploadListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{AmazonS3ClientRequestHandler.MultipartUploadListener.class},
                (proxy, method, args) -> calls.add(method.getName() + Arrays.toString(args))));
    }

    private static Request<?> request(AmazonWebServiceRequest original, HttpMethodName method) {
        return new Request<Void>(original, URI.create(BASE), method, "b/obj");
    }

    private void assertCall(int index, String regex) {
        assertTrue(calls.get(index), calls.get(index).matches(regex));
    }

    @Test
    public void multipartUploadReportsStartAndTransferredBytes() {
        Request<?> part = request(new UploadPartRequest("u1", 3, 2048), HttpMethodName.PUT);
        part.addParameter("partNumber", "3");
        part.addParameter("uploadId", "u1");
        part.addHeader("Content-Length", " 1024 ");
        handler.beforeRequest(part);
        handler.afterResponse(part, new Response<>(null, new HttpResponse(200, Collections.emptyMap())));

        Request<?> initiate = request(new InitiateMultipartUploadRequest("b", "obj"), HttpMethodName.POST);
        initiate.addParameter("uploads", null);
        handler.beforeRequest(initiate);
        handler.afterResponse(initiate, new Response<>(null, new HttpResponse(200, Collections.emptyMap())));

        Request<?> complete = request(new CompleteMultipartUploadRequest("u1", Arrays.asList("e1", "e2")), HttpMethodName.POST);
        complete.addHeader("Content-Type", "xml");
        handler.beforeRequest(complete);
        handler.afterResponse(complete, new Response<>(null, new HttpResponse(200, Collections.singletonMap("ETag", "e"))));

        assertEquals("onPartUploadStart[k, 3, 2048, u1]", calls.get(0));
        assertCall(1, "onPartUploadComplete\\[k, " + BASE + "/b/obj\\?partNumber=3&uploadId=u1, 127.0.0.1, 127.0.0.1, 3, 2048, \\d+, 1024]");
        assertEquals("onInitiateMultipartUpload[k, b, obj, " + BASE + "/b/obj, 127.0.0.1, 127.0.0.1]", calls.get(2));
        assertCall(3, "onInitiateMultipartUploadComplete\\[k, \\d+, -1]");
        assertEquals("onCompleteMultipartUpload[k, u1, 2, " + BASE + "/b/obj, 127.0.0.1, 127.0.0.1]", calls.get(4));
        assertCall(5, "onCompleteMultipartUploadComplete\\[k, \\d+, -1, \\{\"Content-Type\":\"xml\"}, \\{\"ETag\":\"e\"}]");
    }

    @Test
    public void singleUploadReportsFileSizeAndErrorsWithStatus() throws IOException {
        File file = File.createTempFile("upload", ".bin");
        Files.write(file.toPath(), new byte[5]);
        Request<?> put = request(new PutObjectRequest("b", "obj", file), HttpMethodName.PUT);
        handler.beforeRequest(put);
        handler.afterResponse(put, null);
        handler.afterError(put, new Response<>(null, new HttpResponse(403, Collections.singletonMap("Code", "Denied"))),
                new IOException("denied"));

        Request<?> complete = request(new CompleteMultipartUploadRequest("u1", Collections.emptyList()), HttpMethodName.POST);
        handler.afterError(complete, null, new IOException("reset"));

        assertEquals("onSingleUploadStart[k, b, obj, " + BASE + "/b/obj, 127.0.0.1, 127.0.0.1, 5]", calls.get(0));
        assertCall(1, "onSingleUploadComplete\\[k, \\d+, 5, \\{}, null]");
        assertEquals("onSingleUploadError[k, 403, java.io.IOException: denied, {}, {\"Code\":\"Denied\"}]", calls.get(2));
        assertEquals("onCompleteMultipartUploadError[k, 0, java.io.IOException: reset, {}, null]", calls.get(3));
        file.delete();
    }
}
