/*
 * Runs a client TLS session over a non-blocking SocketChannel driven by a selector loop. open
 * creates and configures the channel, connect starts TCP, and finishConnect completes TCP, creates
 * the SSLEngine and drives the handshake. Each step returns when it must wait for I/O, after
 * setting the selection interest ops for the readiness it needs; onReadable and flushPending
 * resume it on the next wake-up. Outgoing writes are queued as PendingWrite entries, wrapped one
 * at a time into pendingEncrypted and written to the channel. Incoming bytes collect in
 * netInBuffer, are unwrapped into appInBuffer and passed to the listener as copies. The outcome of
 * the connect is signalled through the listener's connect signal, and checkReady rethrows any
 * stored failure; all state lives in plain unsynchronized fields.
 */
package com.netease.nimlib.net.tls;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import com.netease.nimlib.log.NimLogger;
import com.netease.nimlib.net.transport.TcpTransport;
import com.netease.nimlib.net.transport.callback.WriteCallback;
import com.netease.nimlib.net.transport.executor.NetExecutor;
import com.netease.nimlib.push.tls.LbsNodeWithHost;
import com.netease.nimlib.push.tls.LogMessageBuilder;
import com.netease.nimlib.push.net.lbs.LbsNode;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketOptions;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.SelectorProvider;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Implements TcpTransport over TLS; connect only starts the TCP connect, and a caller learns
 * whether the session became usable through the connect signal and checkReady.
 */
public class TlsSocket implements TcpTransport {

    private final SocketHandler listener;
    private final EngineFactory engineFactory;
    private final TlsReadyListener readyListener;
    /**
     * Plaintext writes not yet fully encrypted and sent; the head entry is the one in progress,
     * and write caps the queue at 1024 entries.
     */
    private final Queue<PendingWrite> pendingWrites = new ArrayDeque<PendingWrite>();
    /**
     * Ciphertext buffers, flipped for reading, that are not yet fully written; no new record is
     * wrapped while this is non-empty, so records reach the wire in order.
     */
    private final Queue<ByteBuffer> pendingEncrypted = new ArrayDeque<ByteBuffer>();
    private final AtomicReference<LbsNode> lbsNode = new AtomicReference<LbsNode>();
    /**
     * Host taken from an LbsNodeWithHost by setNode, or empty; empty means the peer is named and
     * verified by its IP literal.
     */
    private final AtomicReference<String> connectDomain = new AtomicReference<String>("");
    /**
     * Snapshot of connectDomain taken in startHandshake, so a later setNode does not change the
     * name checked by verifyHostname.
     */
    private String verifyDomain;
    private SparseArray<Object> socketOptions;
    private SocketChannel tcpChannel;
    private InetSocketAddress remoteAddress;
    private SSLEngine sslEngine;
    /**
     * Kept in write mode between calls: its position counts received bytes not yet unwrapped,
     * including a partial record.
     */
    private ByteBuffer netInBuffer;
    /**
     * Decrypted bytes waiting for deliverAppData.
     */
    private ByteBuffer appInBuffer;
    /**
     * Set once by completeHandshake and never cleared.
     */
    private boolean handshakeDone;
    private boolean closed;
    private boolean active;
    /**
     * Holds the latest TLS failure; when non-null, finishConnect does nothing and checkReady
     * throws it.
     */
    private TlsException failure;
    /**
     * Zero until set, and elapsedSince reports -1 for a zero start.
     */
    private long tcpStartTime;
    private long tlsStartTime;
    /**
     * Reentrancy guard for flushPending; a write issued from a completion callback only queues its
     * entry, and the outer loop picks it up.
     */
    private boolean flushing;

    public TlsSocket(SocketHandler listener, EngineFactory engineFactory, TlsReadyListener readyListener) {
        this.listener = listener;
        this.engineFactory = engineFactory;
        this.readyListener = readyListener;
    }

    /**
     * Must run before register and connect, because both use the channel created here; a null
     * options array is replaced by an empty one, so no option is applied.
     */
    public void open(SparseArray<Object> options, long receiveBufferSize) throws Exception {
        this.socketOptions = options == null ? new SparseArray<Object>() : options;
        tcpChannel = engineFactory.openChannel();
        if (tcpChannel == null) {
            throw new IOException("tls socket channel is null");
        }
        tcpChannel.configureBlocking(false);
        applySocketOptions(tcpChannel);
    }

    /**
     * Registers with no interest ops and the handler as attachment; connect and the handshake set
     * the interest ops later.
     */
    SelectionKey register(Selector selector, SocketHandler listener) throws ClosedChannelException {
        return tcpChannel.register(selector, 0, listener);
    }

    @Override
    public boolean connect(SocketAddress address) throws Exception {
        if (!(address instanceof InetSocketAddress)) {
            throw createConnectError("tls connect address is not InetSocketAddress: " + address, null);
        }
        InetSocketAddress inetAddress = (InetSocketAddress) address;
        if (inetAddress.isUnresolved()) {
            throw createConnectError("tls connect address is unresolved: " + address, null);
        }
        remoteAddress = inetAddress;
        boolean connected;
        try {
            tcpStartTime = SystemClock.elapsedRealtime();
            connected = tcpChannel.connect(inetAddress);
        } catch (Throwable e) {
            throw createConnectError("tls tcp connect failed: " + e, e);
        }
        NimLogger.d("NimTlsSocket", LogMessageBuilder.build(
                "tcp connect start, address=" + describeNode()
                        + ", remote=" + inetAddress
                        + ", connected=" + connected));
        if (!connected) {
            // OP_CONNECT replaces all other interest until the TCP connect completes;
            // enableReadInterest clears it again.
            SelectionKey key = listener.getSelectionKey();
            key.interestOps(SelectionKey.OP_CONNECT);
        } else {
            NetExecutor.post(listener.getLoop(), new Runnable() {
                @Override
                public void run() {
                    listener.onConnected();
                }
            });
        }
        return true;
    }

    @Override
    public void checkReady() throws Exception {
        if (failure != null) {
            throw failure;
        }
        if (!handshakeDone) {
            throw new TlsException(TlsErrorCode.TLS_HANDSHAKE_FAILED, "tls handshake is not complete");
        }
    }

    /**
     * Called once TCP is connectable; the guard makes repeat calls harmless once the connect has
     * failed or finished. A TCP error is tagged TCP_CONNECT_FAILED and a handshake error
     * TLS_HANDSHAKE_FAILED, and either goes through fail, which closes the channel later on the
     * loop.
     */
    void finishConnect() {
        if (failure != null || handshakeDone) {
            return;
        }
        try {
            if (!tcpChannel.finishConnect()) {
                throw new IOException("tls tcp finishConnect false");
            }
            NimLogger.d("NimTlsSocket", LogMessageBuilder.build(
                    "tcp connect finished, address=" + describeNode()
                            + ", remote=" + remoteAddress
                            + ", tcpDurationMs=" + elapsedSince(tcpStartTime)));
        } catch (TlsException e) {
            fail(e);
            return;
        } catch (Throwable e) {
            fail(new TlsException(TlsErrorCode.TCP_CONNECT_FAILED, "tls tcp connect failed: " + e, e));
            return;
        }
        try {
            // The engine exists only after TCP completes, because startHandshake needs the
            // resolved remote address for the peer host.
            startHandshake();
            doHandshake();
        } catch (TlsException e) {
            fail(e);
        } catch (Throwable e) {
            fail(new TlsException(TlsErrorCode.TLS_HANDSHAKE_FAILED, "tls handshake failed: " + e, e));
        }
    }

    @Override
    public boolean isActive() {
        return active && !closed && tcpChannel != null && tcpChannel.isOpen() && handshakeDone;
    }

    public boolean isOpen() {
        return !closed && tcpChannel != null && tcpChannel.isOpen();
    }

    @Override
    public void write(ByteBuffer buffer, WriteCallback callback) {
        if (pendingWrites.size() >= 1024) {
            TlsException error = new TlsException(TlsErrorCode.WRITE_FAILED,
                    "tls pending writes exceed limit: 1024");
            NimLogger.e("NimTlsSocket", LogMessageBuilder.build(
                    "write rejected, pending writes exceed limit, address=" + describeNode()
                            + ", pendingWrites=" + pendingWrites.size()
                            + ", pendingEncryptedBuffers=" + pendingEncrypted.size()));
            callback.onResult(error);
            listener.onError(error);
            return;
        }
        pendingWrites.offer(new PendingWrite(buffer, callback));
        flushPending();
    }

    void flushPending() {
        if (flushing) {
            return;
        }
        flushing = true;
        try {
            flushEncrypted();
            // Before the handshake ends, queued writes wait. Once handshake records have drained,
            // such as after an OP_WRITE wake-up, the handshake is advanced here.
            if (!handshakeDone) {
                if (pendingEncrypted.isEmpty()) {
                    doHandshake();
                }
                return;
            }
            // Only one write is wrapped at a time, and the next one is taken only after the
            // previous ciphertext is fully written. When the queue is empty, OP_WRITE is dropped.
            while (pendingEncrypted.isEmpty()) {
                PendingWrite pendingWrite = pendingWrites.peek();
                if (pendingWrite == null) {
                    disableWriteInterestIfDrained();
                    return;
                }
                if (!wrapPendingWrite(pendingWrite)) {
                    return;
                }
                pendingWrites.poll();
            }
        } catch (Throwable e) {
            // Any error fails every queued write with WRITE_FAILED and reports it to the listener.
            failWrite(e);
        } finally {
            flushing = false;
        }
    }

    /**
     * Returns true when the entry is fully encrypted and sent and its callback has been given
     * null. One wrap yields at most one TLS record, which holds at most 16384 plaintext bytes. For
     * a 40000-byte buffer, the first call encrypts 16384 bytes, enables OP_WRITE and returns false
     * with the entry still at the head. Later flushPending calls wrap the remaining 23616 bytes.
     */
    private boolean wrapPendingWrite(PendingWrite pendingWrite) throws IOException {
        if (!isActive()) {
            throw new IOException("tls socket is not active");
        }
        ByteBuffer encrypted = allocatePacketBuffer();
        while (true) {
            int before = pendingWrite.buffer.remaining();
            SSLEngineResult result = sslEngine.wrap(pendingWrite.buffer, encrypted);
            runTasksIfNeeded(result);
            if (result.getStatus() == SSLEngineResult.Status.CLOSED) {
                throw new IOException("tls write wrap closed");
            }
            if (result.getStatus() == SSLEngineResult.Status.BUFFER_OVERFLOW) {
                // On overflow the output buffer doubles, keeping any bytes already produced, and
                // the wrap is retried.
                ByteBuffer expanded = ByteBuffer.allocate(encrypted.capacity() * 2);
                ((Buffer) encrypted).flip();
                expanded.put(encrypted);
                encrypted = expanded;
                continue;
            }
            if (result.getStatus() == SSLEngineResult.Status.BUFFER_UNDERFLOW) {
                throw new IOException("tls write wrap underflow");
            }
            // Guards against looping forever when the engine neither consumes nor produces
            // anything while input remains.
            if (result.bytesConsumed() == 0
                    && result.bytesProduced() == 0
                    && pendingWrite.buffer.remaining() == before
                    && pendingWrite.buffer.hasRemaining()) {
                throw new IOException("tls write wrap made no progress");
            }
            break;
        }
        ((Buffer) encrypted).flip();
        if (encrypted.hasRemaining()) {
            pendingEncrypted.offer(encrypted);
        }
        flushEncrypted();
        // The entry stays queued, and its callback waits, until both its plaintext and its
        // ciphertext are gone.
        if (pendingWrite.buffer.hasRemaining() || !pendingEncrypted.isEmpty()) {
            enableWriteInterest();
            return false;
        }
        pendingWrite.callback.onResult(null);
        return true;
    }

    /**
     * Allows at most 16 channel writes per call, shared across all queued buffers, so one large
     * backlog cannot hold the loop. A zero-byte write means the socket send buffer is full; either
     * case waits for OP_WRITE, and a buffer is dropped from the queue only once fully written.
     */
    private void flushEncrypted() throws IOException {
        int loops = 16;
        while (!pendingEncrypted.isEmpty()) {
            ByteBuffer encrypted = pendingEncrypted.peek();
            while (encrypted.hasRemaining()) {
                if (loops-- <= 0) {
                    enableWriteInterest();
                    return;
                }
                int written = tcpChannel.write(encrypted);
                if (written == 0) {
                    enableWriteInterest();
                    return;
                }
            }
            pendingEncrypted.poll();
        }
        disableWriteInterestIfDrained();
    }

    /**
     * Before the handshake ends, doHandshake does its own reads. Readiness that comes before the
     * engine exists is ignored. After the handshake, one read is taken per wake-up: end of stream
     * closes the channel, zero bytes does nothing, and anything else is unwrapped. Errors go to
     * onError rather than fail, so the connect signal is not touched.
     */
    void onReadable() {
        if (!isOpen()) {
            return;
        }
        try {
            if (!handshakeDone) {
                if (sslEngine != null) {
                    try {
                        doHandshake();
                    } catch (TlsException e) {
                        fail(e);
                    } catch (Throwable e) {
                        fail(new TlsException(TlsErrorCode.TLS_HANDSHAKE_FAILED, "tls handshake failed: " + e, e));
                    }
                }
                return;
            }
            ensureBuffers();
            int read = tcpChannel.read(netInBuffer);
            if (read < 0) {
                NimLogger.d("NimTlsSocket", LogMessageBuilder.build(
                        "read eof, close tls channel, address=" + describeNode()
                                + ", remote=" + remoteAddress));
                listener.closeChannel();
                return;
            }
            if (read == 0) {
                return;
            }
            unwrapInput();
        } catch (Throwable e) {
            NimLogger.e("NimTlsSocket", LogMessageBuilder.build(
                    "read failed, address=" + describeNode()
                            + ", remote=" + remoteAddress), e);
            listener.onError(new TlsException(TlsErrorCode.READ_FAILED, "tls read failed: " + e, e));
        }
    }

    /**
     * closed is set first so that isOpen turns false and deliverAppData stops passing data on.
     * Queued writes then fail with WRITE_FAILED before the engine and channel are closed.
     */
    public void close() throws IOException {
        NimLogger.d("NimTlsSocket", LogMessageBuilder.build(
                "close, address=" + describeNode()
                        + ", remote=" + remoteAddress
                        + ", active=" + active
                        + ", handshakeComplete=" + handshakeDone
                        + ", pendingWrites=" + pendingWrites.size()
                        + ", pendingEncryptedBuffers=" + pendingEncrypted.size()));
        closed = true;
        active = false;
        failPendingWrites(new TlsException(TlsErrorCode.WRITE_FAILED, "tls socket closed", null));
        if (sslEngine != null) {
            sslEngine.closeOutbound();
        }
        if (tcpChannel != null) {
            tcpChannel.close();
        }
    }

    /**
     * The engine is named by verifyDomain when one is set, and otherwise by the IP literal. Either
     * way, the host and port reach createEngine in client mode. Any failure, including a null
     * remote address, becomes TLS_HANDSHAKE_FAILED.
     */
    private void startHandshake() throws TlsException {
        try {
            InetSocketAddress address = remoteAddress;
            String peerHost = stripBrackets(address.getAddress().getHostAddress());
            int peerPort = address.getPort();
            verifyDomain = getVerifyDomain();
            if (!TextUtils.isEmpty(verifyDomain)) {
                peerHost = verifyDomain;
            }

            sslEngine = engineFactory.createEngine(peerHost, peerPort);
            sslEngine.setUseClientMode(true);
            ensureBuffers();
            tlsStartTime = SystemClock.elapsedRealtime();
            sslEngine.beginHandshake();
            NimLogger.d("NimTlsSocket", LogMessageBuilder.build(
                    "start tls handshake, address=" + describeNode()
                            + ", peerHost=" + peerHost
                            + ", port=" + peerPort
                            + ", verifyDomain=" + verifyDomain));
        } catch (Throwable e) {
            throw new TlsException(TlsErrorCode.TLS_HANDSHAKE_FAILED, "start tls engine failed: " + e, e);
        }
    }

    /**
     * Runs the engine's handshake state machine until it finishes or must wait. Before returning
     * to wait, it enables OP_WRITE for unsent records or OP_READ for more input. It is re-entered
     * from onReadable and flushPending, and it reads the channel itself.
     */
    private void doHandshake() throws IOException, TlsException {
        ensureBuffers();
        while (true) {
            SSLEngineResult.HandshakeStatus status = sslEngine.getHandshakeStatus();
            if (status == SSLEngineResult.HandshakeStatus.FINISHED
                    || status == SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING) {
                completeHandshake();
                return;
            }
            if (status == SSLEngineResult.HandshakeStatus.NEED_TASK) {
                runDelegatedTasks();
                continue;
            }
            if (status == SSLEngineResult.HandshakeStatus.NEED_WRAP) {
                // NEED_WRAP wraps an empty source buffer, so the engine outputs only handshake
                // records.
                ByteBuffer empty = ByteBuffer.allocate(0);
                ByteBuffer encrypted = allocatePacketBuffer();
                while (true) {
                    SSLEngineResult result = sslEngine.wrap(empty, encrypted);
                    runTasksIfNeeded(result);
                    if (result.getStatus() == SSLEngineResult.Status.CLOSED) {
                        throw new IOException("tls handshake wrap closed");
                    }
                    if (result.getStatus() == SSLEngineResult.Status.BUFFER_OVERFLOW) {
                        NimLogger.e("NimTlsSocket", LogMessageBuilder.build(
                                "expand tls handshake packet buffer, address=" + describeNode() + ", oldCapacity=" + encrypted.capacity()));
                        encrypted = expandBuffer(encrypted);
                        continue;
                    }
                    break;
                }
                ((Buffer) encrypted).flip();
                if (encrypted.hasRemaining()) {
                    pendingEncrypted.offer(encrypted);
                }
                flushEncrypted();
                // The next handshake step waits until these records are fully sent; flushPending
                // resumes it once OP_WRITE reports the channel writable.
                if (!pendingEncrypted.isEmpty()) {
                    enableWriteInterest();
                    return;
                }
                continue;
            }
            if (status == SSLEngineResult.HandshakeStatus.NEED_UNWRAP) {
                int read = tcpChannel.read(netInBuffer);
                if (read < 0) {
                    throw new IOException("tls handshake eof");
                }
                // Nothing new arrived and nothing is buffered, so the code waits for readability.
                // If bytes were already buffered, they are unwrapped even when this read returned
                // zero.
                if (read == 0 && netInBuffer.position() == 0) {
                    enableReadInterest();
                    return;
                }
                ((Buffer) netInBuffer).flip();
                SSLEngineResult result = sslEngine.unwrap(netInBuffer, appInBuffer);
                runTasksIfNeeded(result);
                netInBuffer.compact();
                if (result.getStatus() == SSLEngineResult.Status.CLOSED) {
                    throw new IOException("tls handshake unwrap closed");
                }
                // Underflow means a partial record; the buffer doubles only if it is completely
                // full, and the code waits for more bytes.
                if (result.getStatus() == SSLEngineResult.Status.BUFFER_UNDERFLOW) {
                    growNetInput();
                    enableReadInterest();
                    return;
                }
                if (result.getStatus() == SSLEngineResult.Status.BUFFER_OVERFLOW) {
                    NimLogger.e("NimTlsSocket", LogMessageBuilder.build(
                            "expand tls handshake app buffer, address=" + describeNode() + ", oldCapacity=" + appInBuffer.capacity()));
                    appInBuffer = expandBuffer(appInBuffer);
                    continue;
                }
                // No progress means more input is needed, so the code waits for readability
                // instead of spinning.
                if (result.bytesConsumed() == 0 && result.bytesProduced() == 0) {
                    enableReadInterest();
                    return;
                }
                continue;
            }
        }
    }

    /**
     * Idempotent. active is set before verification so that isActive can hold once the handshake
     * succeeds. On a hostname mismatch, the failure is stored and signalled, and the channel is
     * closed at once. On success, OP_READ is enabled and the connect signal fires. readyListener
     * runs only if the socket is still active after that signal.
     */
    private void completeHandshake() {
        if (handshakeDone) {
            return;
        }
        handshakeDone = true;
        active = true;
        try {
            verifyHostname();
        } catch (TlsException e) {
            failure = e;
            active = false;
            NimLogger.e("NimTlsSocket", LogMessageBuilder.build(
                    "tls hostname verify failed, address=" + describeNode()
                            + ", verifyDomain=" + verifyDomain), e);
            notifyFailure(e);
            listener.closeChannel();
            return;
        }
        enableReadInterest();
        notifyReady();
        NimLogger.d("NimTlsSocket", LogMessageBuilder.build(
                "tls handshake success, address=" + describeNode()
                        + ", remote=" + remoteAddress
                        + ", verifyDomain=" + verifyDomain
                        + ", tcpDurationMs=" + elapsedSince(tcpStartTime)
                        + ", tlsHandshakeDurationMs=" + elapsedSince(tlsStartTime)));
        if (readyListener != null && isActive()) {
            readyListener.onReady();
        }
        try {
            // Application data decrypted during the last handshake unwrap, and ciphertext that
            // arrived with the final handshake flight, are already out of the channel. No new read
            // event would bring them, so they are processed here.
            deliverAppData();
            readBufferedData();
        } catch (Throwable e) {
            NimLogger.e("NimTlsSocket", LogMessageBuilder.build(
                    "read buffered application data failed, address=" + describeNode()), e);
            listener.onError(new TlsException(TlsErrorCode.READ_FAILED,
                    "tls read buffered application data failed: " + e, e));
        }
    }

    private void readBufferedData() throws IOException {
        if (isOpen() && netInBuffer != null && netInBuffer.position() > 0) {
            unwrapInput();
        }
    }

    /**
     * Flips netInBuffer to read mode and unwraps record by record. appInBuffer is cleared before
     * each unwrap, so every result is delivered before the next record is unwrapped. When the
     * engine reports the session closed, the channel is closed. The finally block always returns
     * netInBuffer to write mode, keeping any partial record.
     */
    private void unwrapInput() throws IOException {
        ((Buffer) netInBuffer).flip();
        boolean needMoreApplicationData;
        try {
            while (netInBuffer.hasRemaining()) {
                ((Buffer) appInBuffer).clear();
                SSLEngineResult result = sslEngine.unwrap(netInBuffer, appInBuffer);
                runTasksIfNeeded(result);
                if (result.getStatus() == SSLEngineResult.Status.BUFFER_OVERFLOW) {
                    NimLogger.e("NimTlsSocket", LogMessageBuilder.build(
                            "expand tls app buffer, address=" + describeNode() + ", oldCapacity=" + appInBuffer.capacity()));
                    // The overflowed unwrap produced nothing, so the larger buffer starts empty
                    // and the same record is retried.
                    appInBuffer = expandBuffer(appInBuffer);
                    continue;
                }
                if (result.getStatus() == SSLEngineResult.Status.CLOSED) {
                    NimLogger.d("NimTlsSocket", LogMessageBuilder.build(
                            "tls unwrap closed, address=" + describeNode()
                                    + ", remote=" + remoteAddress));
                    listener.closeChannel();
                    return;
                }
                // Underflow or no progress means more TCP data is needed; deliver what was decrypted first.
                needMoreApplicationData = result.getStatus() == SSLEngineResult.Status.BUFFER_UNDERFLOW
                        || (result.bytesConsumed() == 0 && result.bytesProduced() == 0);
                deliverAppData();
                if (needMoreApplicationData) {
                    return;
                }
            }
        } finally {
            netInBuffer.compact();
            // A partial record that fills the whole buffer doubles it, so the next read has room;
            // for example, a full 16709-byte buffer grows to 33418.
            growNetInput();
        }
    }

    /**
     * Copies the decrypted bytes into a new buffer of exactly their length, so the listener can
     * keep it while appInBuffer is reused. Nothing is delivered once the socket is closed.
     */
    private void deliverAppData() {
        if (appInBuffer != null && appInBuffer.position() > 0 && isOpen()) {
            ((Buffer) appInBuffer).flip();
            ByteBuffer app = ByteBuffer.allocate(appInBuffer.remaining());
            app.put(appInBuffer);
            listener.onRead(app);
        }
    }

    /**
     * Checks the verifyDomain snapshot, or the IP literal when that is empty, against the
     * negotiated session using the factory's HostnameVerifier. A mismatch throws
     * TLS_HOSTNAME_VERIFY_FAILED with an SSLPeerUnverifiedException as the cause.
     */
    private void verifyHostname() throws TlsException {
        String verifyDomain = this.verifyDomain;
        if (TextUtils.isEmpty(verifyDomain)) {
            verifyDomain = stripBrackets(remoteAddress.getAddress().getHostAddress());
        }
        HostnameVerifier verifier = engineFactory.getHostnameVerifier();
        if (!verifier.verify(verifyDomain, sslEngine.getSession())) {
            throw new TlsException(TlsErrorCode.TLS_HOSTNAME_VERIFY_FAILED,
                    "hostname verify failed: " + verifyDomain,
                    new SSLPeerUnverifiedException("Cannot verify hostname: " + verifyDomain));
        }
        NimLogger.d("NimTlsSocket", LogMessageBuilder.build(
                "hostname verify success, address=" + describeNode()
                        + ", verifyDomain=" + verifyDomain));
    }

    /**
     * Does nothing until the engine exists. Each buffer is created only once, sized from the
     * session but never below 1024 bytes; later growth comes only from expandBuffer.
     */
    private void ensureBuffers() {
        if (sslEngine == null) {
            return;
        }
        int packetSize = Math.max(1024, sslEngine.getSession().getPacketBufferSize());
        int appSize = Math.max(1024, sslEngine.getSession().getApplicationBufferSize());
        if (netInBuffer == null) {
            netInBuffer = ByteBuffer.allocate(packetSize);
        }
        if (appInBuffer == null) {
            appInBuffer = ByteBuffer.allocate(appSize);
        }
    }

    /**
     * Grows the buffer only when it is completely full of unconsumed bytes; smaller partial
     * records already fit.
     */
    private void growNetInput() {
        if (netInBuffer == null || netInBuffer.position() != netInBuffer.capacity()) {
            return;
        }
        NimLogger.e("NimTlsSocket", LogMessageBuilder.build(
                "expand tls network input buffer, address=" + describeNode() + ", oldCapacity=" + netInBuffer.capacity()));
        netInBuffer = expandBuffer(netInBuffer);
    }

    private ByteBuffer allocatePacketBuffer() {
        int capacity = sslEngine == null ? 1024 : Math.max(1024, sslEngine.getSession().getPacketBufferSize());
        return ByteBuffer.allocate(capacity);
    }

    /**
     * Expects a buffer in write mode and returns a buffer twice as large, also in write mode,
     * holding the old contents. For example, a 1024-byte buffer holding 1000 bytes becomes a
     * 2048-byte buffer with position 1000.
     */
    private ByteBuffer expandBuffer(ByteBuffer oldBuffer) {
        ByteBuffer expanded = ByteBuffer.allocate(oldBuffer.capacity() * 2);
        ((Buffer) oldBuffer).flip();
        expanded.put(oldBuffer);
        return expanded;
    }

    private void runTasksIfNeeded(SSLEngineResult result) {
        if (result.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NEED_TASK) {
            runDelegatedTasks();
        }
    }

    /**
     * Delegated engine tasks, such as certificate checks, run inline on the calling thread until
     * none remain.
     */
    private void runDelegatedTasks() {
        Runnable task;
        while ((task = sslEngine.getDelegatedTask()) != null) {
            task.run();
        }
    }

    /**
     * Stores the error and clears active at once. The failure signal and channel close are posted
     * to the loop, so callers still on the stack, such as finishConnect, finish first.
     */
    private void fail(final TlsException e) {
        failure = e;
        active = false;
        NimLogger.e("NimTlsSocket", LogMessageBuilder.build(
                "connect failed, address=" + describeNode()
                        + ", remote=" + remoteAddress
                        + ", stage=" + e.getStage()
                        + ", tcpDurationMs=" + elapsedSince(tcpStartTime)
                        + ", tlsHandshakeDurationMs=" + elapsedSince(tlsStartTime)), e);
        NetExecutor.post(listener.getLoop(), new Runnable() {
            @Override
            public void run() {
                notifyFailure(e);
                TlsSocket.this.listener.closeChannel();
            }
        });
    }

    private void notifyReady() {
        listener.getConnectSignal().signal();
    }

    /**
     * Stores the cause before signalling, so a caller woken by the signal finds it through
     * checkReady.
     */
    private void notifyFailure(final TlsException cause) {
        failure = cause;
        listener.getConnectSignal().signal();
    }

    private void failWrite(Throwable cause) {
        TlsException error = new TlsException(TlsErrorCode.WRITE_FAILED, "tls write failed: " + cause, cause);
        NimLogger.e("NimTlsSocket", LogMessageBuilder.build(
                "write failed, address=" + describeNode()
                        + ", remote=" + remoteAddress
                        + ", pendingWrites=" + pendingWrites.size()
                        + ", pendingEncryptedBuffers=" + pendingEncrypted.size()), cause);
        failPendingWrites(error);
        listener.onError(error);
    }

    private void failPendingWrites(TlsException cause) {
        PendingWrite pendingWrite;
        while ((pendingWrite = pendingWrites.poll()) != null) {
            pendingWrite.callback.onResult(cause);
        }
    }

    /**
     * Closes the channel as a side effect and returns the error for the caller to throw.
     */
    private TlsException createConnectError(String message, Throwable cause) {
        TlsException error = cause == null
                ? new TlsException(TlsErrorCode.TCP_CONNECT_FAILED, message)
                : new TlsException(TlsErrorCode.TCP_CONNECT_FAILED, message, cause);
        NimLogger.e("NimTlsSocket", LogMessageBuilder.build(
                "tcp connect failed before handshake, address=" + describeNode()
                        + ", remote=" + remoteAddress
                        + ", tcpDurationMs=" + elapsedSince(tcpStartTime)), error);
        closeChannelAfterFailure();
        return error;
    }

    /**
     * Returns -1 when the start time was never recorded.
     */
    private long elapsedSince(long startMs) {
        if (startMs <= 0) {
            return -1;
        }
        return SystemClock.elapsedRealtime() - startMs;
    }

    /**
     * The key is cancelled and selectNow is run before the channel is closed. A channel whose key
     * is still registered with a selector is not fully closed until that key is deregistered,
     * which happens at the next selection.
     */
    private void closeChannelAfterFailure() {
        if (tcpChannel == null) {
            return;
        }
        SelectionKey key = listener.getSelectionKey();
        if (key != null) {
            key.cancel();
            try {
                listener.selectNow();
            } catch (IOException e) {
                NimLogger.d("NimTlsSocket", LogMessageBuilder.build(
                        "select after cancel tls tcp connect key failed, address=" + describeNode()
                                + ", remote=" + remoteAddress), e);
            }
        }
        try {
            tcpChannel.close();
        } catch (IOException e) {
            NimLogger.d("NimTlsSocket", LogMessageBuilder.build(
                    "close socket channel after tcp connect failure failed, address=" + describeNode()
                            + ", remote=" + remoteAddress), e);
        }
    }

    /**
     * Also clears OP_CONNECT, which would otherwise keep firing once the connect has completed; an
     * invalid or missing key is ignored.
     */
    private void enableReadInterest() {
        SelectionKey key = listener.getSelectionKey();
        if (key == null || !key.isValid()) {
            return;
        }
        int interest = key.interestOps();
        key.interestOps((interest | SelectionKey.OP_READ) & ~SelectionKey.OP_CONNECT);
    }

    private void enableWriteInterest() {
        SelectionKey key = listener.getSelectionKey();
        if (key == null || !key.isValid()) {
            return;
        }
        key.interestOps(key.interestOps() | SelectionKey.OP_WRITE);
    }

    /**
     * OP_WRITE is dropped only when neither plaintext nor ciphertext is queued.
     */
    private void disableWriteInterestIfDrained() {
        SelectionKey key = listener.getSelectionKey();
        if (key == null || !key.isValid()) {
            return;
        }
        if (pendingWrites.isEmpty() && pendingEncrypted.isEmpty()) {
            key.interestOps(key.interestOps() & ~SelectionKey.OP_WRITE);
        }
    }

    private void applySocketOptions(SocketChannel channel) throws SocketException {
        if (socketOptions == null) {
            return;
        }
        for (int i = 0; i < socketOptions.size(); i++) {
            applySocketOption(channel, socketOptions.keyAt(i), socketOptions.valueAt(i));
        }
    }

    /**
     * Options are keyed by java.net.SocketOptions constants, and unknown keys are ignored. Values
     * must be Integer or Boolean to match each setter. For SO_LINGER, a value of 5 enables a
     * five-second linger, while 0 or a negative value disables it.
     */
    private void applySocketOption(SocketChannel channel, int option, Object value) throws SocketException {
        if (option == SocketOptions.SO_RCVBUF) {
            channel.socket().setReceiveBufferSize((Integer) value);
        } else if (option == SocketOptions.SO_SNDBUF) {
            channel.socket().setSendBufferSize((Integer) value);
        } else if (option == SocketOptions.TCP_NODELAY) {
            channel.socket().setTcpNoDelay((Boolean) value);
        } else if (option == SocketOptions.SO_KEEPALIVE) {
            channel.socket().setKeepAlive((Boolean) value);
        } else if (option == SocketOptions.SO_REUSEADDR) {
            channel.socket().setReuseAddress((Boolean) value);
        } else if (option == SocketOptions.SO_LINGER) {
            int linger = (Integer) value;
            channel.socket().setSoLinger(linger > 0, linger);
        } else if (option == SocketOptions.IP_TOS) {
            channel.socket().setTrafficClass((Integer) value);
        }
    }

    private String getVerifyDomain() {
        return connectDomain.get();
    }

    /**
     * The host is read only from an LbsNodeWithHost, and is trimmed. Any other node type clears
     * the domain, so verification falls back to the IP. It must be called before the handshake
     * starts for the domain to be used.
     */
    void setNode(LbsNode node) {
        String verifyDomain = node instanceof LbsNodeWithHost ? trimHost(((LbsNodeWithHost) node).getHost()) : "";
        lbsNode.set(node);
        connectDomain.set(verifyDomain);
    }

    private String describeNode() {
        return LbsNode.describe(lbsNode.get());
    }

    /**
     * Removes one pair of enclosing brackets; for example, "[fe80::1]" becomes "fe80::1". Null,
     * single-character or unbracketed strings are returned unchanged.
     */
    private String stripBrackets(String host) {
        if (host == null || host.length() <= 1 || host.charAt(0) != '[' || host.charAt(host.length() - 1) != ']') {
            return host;
        }
        return host.substring(1, host.length() - 1);
    }

    private String trimHost(String host) {
        if (host == null) {
            return "";
        }
        return host.trim();
    }

    /**
     * Seam for creating the channel and engine and for choosing the hostname verifier used after
     * the handshake.
     */
    interface EngineFactory {
        SocketChannel openChannel() throws IOException;

        SSLEngine createEngine(String peerHost, int peerPort) throws Exception;

        HostnameVerifier getHostnameVerifier();
    }

    /**
     * Creates one SSLContext lazily and reuses it; initialising it with nulls selects the
     * platform's default key managers, trust managers and random source.
     */
    static class DefaultEngineFactory implements EngineFactory {
        private SSLContext sslContext;

        @Override
        public SocketChannel openChannel() throws IOException {
            return SelectorProvider.provider().openSocketChannel();
        }

        @Override
        public SSLEngine createEngine(String peerHost, int peerPort) throws Exception {
            return getSslContext().createSSLEngine(peerHost, peerPort);
        }

        @Override
        public HostnameVerifier getHostnameVerifier() {
            return HttpsURLConnection.getDefaultHostnameVerifier();
        }

        private synchronized SSLContext getSslContext() throws Exception {
            if (sslContext == null) {
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, null, null);
                sslContext = context;
            }
            return sslContext;
        }
    }

    /**
     * wrap reads the buffer in place, so its position records how much has been encrypted across
     * passes.
     */
    private static class PendingWrite {
        private final ByteBuffer buffer;
        private final WriteCallback callback;

        private PendingWrite(ByteBuffer buffer, WriteCallback callback) {
            this.buffer = buffer;
            this.callback = callback;
        }
    }
}
