package com.netease.nimlib.net.metrics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SocketMetricsRecorderTest {

    @Test
    public void recordsEachDurationOnceWithThePeerAddress() throws Exception {
        SocketMetricsRecorder recorder = new SocketMetricsRecorder();
        recorder.recordDnsResult("localhost");
        assertEquals("127.0.0.1", recorder.getRemoteAddress());
        recorder.recordDnsResult("[::1");
        assertEquals("127.0.0.1", recorder.getRemoteAddress());

        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket socket = new Socket()) {
            recorder.markConnectStart();
            ShadowSystemClock.advanceBy(Duration.ofMillis(150));
            socket.connect(server.getLocalSocketAddress());
            recorder.onSocketConnected(socket);
        }
        recorder.onHandshakeStart();
        ShadowSystemClock.advanceBy(Duration.ofMillis(40));
        recorder.onHandshakeEnd();
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        recorder.recordConnectDuration(null);
        recorder.onHandshakeEnd();

        assertEquals(150, recorder.getConnectDuration());
        assertEquals(40, recorder.getHandshakeDuration());
        assertEquals("127.0.0.1", recorder.getRemoteAddress());
    }

    @Test
    public void clampsDurationsAndLocksAnUnstartedHandshake() {
        SocketMetricsRecorder recorder = new SocketMetricsRecorder();
        recorder.setDnsDuration(3_000_000_000L);
        assertEquals(Integer.MAX_VALUE, recorder.getDnsDuration());
        recorder.setDnsDuration(-5);
        assertEquals(0, recorder.getDnsDuration());

        recorder.onHandshakeEnd();
        recorder.onHandshakeStart();
        ShadowSystemClock.advanceBy(Duration.ofMillis(40));
        recorder.onHandshakeEnd();
        assertEquals(0, recorder.getHandshakeDuration());
    }
}
