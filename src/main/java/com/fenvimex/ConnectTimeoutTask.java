/*
 * Enforces a connect deadline on a non-blocking socket channel. If the channel is still
 * mid-connect when the task fires, the task logs, closes the channel, drops it from the manager's
 * pending set and fails the request with SocketTimeoutException; otherwise it does nothing.
 */
package com.fenvimex;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.channels.SocketChannel;

public final class ConnectTimeoutTask extends com.timer.TimedTask {

    public final ConnectionManager pending;
    public final SocketChannel channel;
    public final PendingRequest callback;

    public ConnectTimeoutTask(ConnectionManager pending, SocketChannel channel, PendingRequest callback) {
        this.pending = pending;
        this.channel = channel;
        this.callback = callback;
    }

    @Override
    public final void onTimeout() {
        SocketChannel channel = this.channel;
        if (channel.isConnectionPending()) {
            com.logging.LogSink logger = ConnectionManager.logger;
            Object[] args = new Object[]{channel};
            ((com.logging.DefaultLogSink) logger).log("Channel {} timed out while connecting, closing it", args);

            try {
                // A close failure is only logged; the removal and the failure callback still run.
                channel.close();
            } catch (IOException e) {
                ((com.logging.DefaultLogSink) ConnectionManager.logger).logError(e);
            }

            this.pending.pendingChannels.remove(channel);
            this.callback.fail(new SocketTimeoutException());
        }
    }
}
