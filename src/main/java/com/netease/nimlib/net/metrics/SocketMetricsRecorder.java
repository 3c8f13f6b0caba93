/*
 * Collects timing for one connection attempt: DNS resolution, TCP connect and handshake durations
 * in SystemClock.elapsedRealtime milliseconds, plus the remote IP. Callers mark a phase's start
 * before its end callback; a start time of zero means the phase was never started, so its duration
 * stays zero. Connect and handshake are each measured at most once, and the getters clamp the
 * stored longs into int range.
 */
package com.netease.nimlib.net.metrics;

import android.os.SystemClock;

import com.netease.nim.highavailable.lava.base.http.SocketMetricsListener;

import java.net.HttpURLConnection;
import java.net.Socket;

/**
 * 连接监控采集器
 */
public final class SocketMetricsRecorder implements SocketMetricsListener {

    private long dnsDuration;
    private long connectDuration;
    private long handshakeDuration;
    private String remoteAddress;
    private long connectStartTime;
    private long handshakeStartTime;
    private boolean connectRecorded;
    private boolean handshakeRecorded;
    private boolean connected;

    /**
     * 记录DNS解析耗时
     *
     * @param hostname 域名
     */
    public void recordDnsResult(String hostname) {
        if (hostname == null) {
            return;
        }
        long start = SystemClock.elapsedRealtime();
        try {
            // A null or "unknown" result keeps the previous address; exceptions are swallowed, but
            // the elapsed time is still stored below.
            String ip = AddressResolver.resolveHostAddress(hostname);
            if (ip != null && !"unknown".equalsIgnoreCase(ip)) {
                remoteAddress = ip;
            }
        } catch (Throwable ignored) {
            // ignore
        }
        dnsDuration = elapsedSince(start);
    }

    /**
     * 设置DNS解析耗时
     *
     * @param duration 耗时
     */
    public void setDnsDuration(long duration) {
        // A negative input is stored as 0.
        dnsDuration = Math.max(0L, duration);
    }

    /**
     * 标记TCP连接建立开始
     */
    public void markConnectStart() {
        connectStartTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onSocketConnected(Socket socket) {
        if (socket != null && socket.getInetAddress() != null) {
            // The socket's actual peer address replaces any address from DNS.
            remoteAddress = socket.getInetAddress().getHostAddress();
        }
        // Without a prior markConnectStart, no duration is recorded and the flag stays false.
        if (!connectRecorded && connectStartTime > 0) {
            connectDuration = elapsedSince(connectStartTime);
            connectRecorded = true;
        }
        connected = true;
    }

    @Override
    public void onHandshakeStart() {
        handshakeStartTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onHandshakeEnd() {
        if (!handshakeRecorded && handshakeStartTime > 0) {
            handshakeDuration = elapsedSince(handshakeStartTime);
        }
        // Set even when no start was marked, so a later end call measures nothing.
        handshakeRecorded = true;
    }

    /**
     * 记录TCP连接耗时（若尚未记录）
     *
     * @param connection 连接
     */
    public void recordConnectDuration(HttpURLConnection connection) {
        // Records the connect duration only if onSocketConnected has not already done so.
        if (!connectRecorded && connectStartTime > 0) {
            connectDuration = elapsedSince(connectStartTime);
            connectRecorded = true;
        }
    }

    public int getDnsDuration() {
        return clampToInt(dnsDuration);
    }

    public int getConnectDuration() {
        return clampToInt(connectDuration);
    }

    public int getHandshakeDuration() {
        return clampToInt(handshakeDuration);
    }

    public String getRemoteAddress() {
        return remoteAddress;
    }

    private static long elapsedSince(long start) {
        // Elapsed time is never negative; e.g. start 0 gives 0.
        return start > 0 ? Math.max(0L, SystemClock.elapsedRealtime() - start) : 0L;
    }

    private static int clampToInt(long value) {
        // For example, 3,000,000,000 becomes 2147483647, and -5 becomes 0.
        return (int) Math.min(Integer.MAX_VALUE, Math.max(0L, value));
    }
}
