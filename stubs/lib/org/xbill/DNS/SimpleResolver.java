// Stand-in: dnsjava (org.xbill.DNS), the members that merged library code in com.zalrorix.async calls (private lambdas in the real library; merged code only)
package org.xbill.DNS;

import java.net.InetSocketAddress;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** A resolver for one server address; it sends nothing (no network use here). */
public class SimpleResolver {
    public final InetSocketAddress address;

    public SimpleResolver(InetSocketAddress address) {
        this.address = address;
    }

    /** Continuation of an asynchronous send: completes the future with the message. */
    public static void completeSend(SimpleResolver resolver, CompletableFuture future, Message message) {
        future.complete(message);
    }

    /** Parses a reply; this stand-in reads no wire format, so every reply fails to parse. */
    public static Object parseReply(SimpleResolver resolver, int limit, Message query, boolean tcp, Executor executor, byte[] data) {
        CompletableFuture future = new CompletableFuture();
        future.completeExceptionally(new WireParseException());
        return future;
    }
}
