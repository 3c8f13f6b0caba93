package com.netease.nimlib.net.tls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.netease.nimlib.push.net.lbs.LbsNode;
import com.netease.nimlib.push.tls.LbsNodeWithHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.TrustManagerFactory;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TlsSocketTest {

    /** Accepts the certificate only for the host its common name names. */
    private static final HostnameVerifier CN_VERIFIER = (host, session) -> {
        try {
            X509Certificate cert = (X509Certificate) session.getPeerCertificates()[0];
            return cert.getSubjectX500Principal().getName().equals("CN=" + host);
        } catch (Exception e) {
            return false;
        }
    };

    @Test
    public void handshakesWithTheServerAndEchoes() throws Exception {
        SSLContext tls = localhostContext();
        Driver driver = new Driver(tls, CN_VERIFIER);
        driver.connect(echoServer(tls));

        driver.socket.checkReady();
        assertTrue(driver.socket.isActive());
        assertEquals(1, driver.ready);

        List<Object> results = new ArrayList<>();
        driver.socket.write(ByteBuffer.wrap("ping".getBytes(StandardCharsets.UTF_8)), results::add);
        driver.runUntil(() -> driver.received.size() == 4);
        assertEquals(1, results.size());
        assertNull(results.get(0));
        assertArrayEquals("ping".getBytes(StandardCharsets.UTF_8), driver.received.toByteArray());

        driver.socket.close();
        assertFalse(driver.socket.isOpen());
    }

    @Test
    public void failuresReportTheirStage() throws Exception {
        int closedPort;
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = probe.getLocalPort();
        }
        SSLContext tls = localhostContext();
        Driver refused = new Driver(tls, CN_VERIFIER);
        refused.connect(closedPort);
        assertStage(TlsErrorCode.TCP_CONNECT_FAILED, refused.socket);

        Driver rejected = new Driver(tls, (host, session) -> false);
        rejected.connect(echoServer(tls));
        assertStage(TlsErrorCode.TLS_HOSTNAME_VERIFY_FAILED, rejected.socket);
        assertFalse(rejected.socket.isOpen());

        Driver hostless = new Driver(tls, CN_VERIFIER);
        hostless.connect(new LbsNode("127.0.0.1"), echoServer(tls));
        assertStage(TlsErrorCode.TLS_HOSTNAME_VERIFY_FAILED, hostless.socket);
    }

    private static void assertStage(TlsErrorCode stage, TlsSocket socket) {
        try {
            socket.checkReady();
            fail("ready");
        } catch (Exception e) {
            assertEquals(stage, ((TlsException) e).getStage());
        }
    }

    private static SSLContext localhostContext() throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = TlsSocketTest.class.getResourceAsStream("/tls/localhost.p12")) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        return context;
    }

    /** A one-connection TLS echo server on 127.0.0.1; returns its port. */
    private static int echoServer(SSLContext tls) throws IOException {
        SSLServerSocket server = (SSLServerSocket) tls.getServerSocketFactory()
                .createServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            try (ServerSocket s = server; Socket peer = s.accept()) {
                byte[] buffer = new byte[256];
                for (int n; (n = peer.getInputStream().read(buffer)) > 0; ) {
                    peer.getOutputStream().write(buffer, 0, n);
                    peer.getOutputStream().flush();
                }
            } catch (IOException ignored) {
                // the client went away
            }
        });
        thread.setDaemon(true);
        thread.start();
        return server.getLocalPort();
    }

    /** Drives a TlsSocket the way the SDK's selector loop does, on the test thread. */
    private static class Driver implements SocketHandler {
        final Selector selector = Selector.open();
        final Queue<Runnable> loop = new ConcurrentLinkedQueue<>();
        final ConnectSignal signal = new ConnectSignal();
        final ByteArrayOutputStream received = new ByteArrayOutputStream();
        final TlsSocket socket;
        SelectionKey key;
        int ready;

        Driver(SSLContext tls, HostnameVerifier verifier) throws Exception {
            socket = new TlsSocket(this, new TlsSocket.EngineFactory() {
                public SocketChannel openChannel() throws IOException {
                    return SocketChannel.open();
                }

                public SSLEngine createEngine(String peerHost, int peerPort) {
                    return tls.createSSLEngine(peerHost, peerPort);
                }

                public HostnameVerifier getHostnameVerifier() {
                    return verifier;
                }
            }, () -> ready++);
            socket.open(null, 0);
            key = socket.register(selector, this);
        }

        void connect(int port) throws Exception {
            connect(new LbsNodeWithHost("127.0.0.1:" + port, "localhost"), port);
        }

        void connect(LbsNode node, int port) throws Exception {
            socket.setNode(node);
            socket.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
            runUntil(signal::isSignalled);
        }

        void runUntil(BooleanSupplier done) throws IOException {
            long deadline = System.currentTimeMillis() + 5000;
            while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
                selector.select(50);
                for (SelectionKey k : selector.selectedKeys()) {
                    if (k.isValid() && k.isConnectable()) {
                        socket.finishConnect();
                    }
                    if (k.isValid() && k.isReadable()) {
                        socket.onReadable();
                    }
                    if (k.isValid() && k.isWritable()) {
                        socket.flushPending();
                    }
                }
                selector.selectedKeys().clear();
                for (Runnable task; (task = loop.poll()) != null; ) {
                    task.run();
                }
            }
            assertTrue("timed out", done.getAsBoolean());
        }

        public SelectionKey getSelectionKey() {
            return key;
        }

        public Executor getLoop() {
            return loop::add;
        }

        public ConnectSignal getConnectSignal() {
            return signal;
        }

        public void selectNow() throws IOException {
            selector.selectNow();
        }

        public void onConnected() {
            socket.finishConnect();
        }

        public void onRead(ByteBuffer data) {
            received.write(data.array(), 0, data.position());
        }

        public void onError(TlsException error) {
            throw new AssertionError(error);
        }

        public void closeChannel() {
            try {
                socket.close();
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }
}
