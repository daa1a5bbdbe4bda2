/*
 * Turns raw reply bytes into the result of SimpleResolver.parseReply, so it can be chained onto a
 * future or stream of byte arrays. The resolver, limit, query message, flag and executor are
 * captured once and reused for every input.
 */
package com.zalrorix.async;

import j$.util.function.Function$_CC;

import java.util.concurrent.Executor;
import java.util.function.Function;

import org.xbill.DNS.Message;
import org.xbill.DNS.SimpleResolver;

public final class ResolveFunction implements Function {
    public final SimpleResolver resolver;
    public final int limit;
    public final Message message;
    public final boolean flag;
    public final Executor executor;

    public ResolveFunction(SimpleResolver resolver, int limit, Message message, boolean flag, Executor executor) {
        this.resolver = resolver;
        this.limit = limit;
        this.message = message;
        this.flag = flag;
        this.executor = executor;
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public Object apply(Object raw) {
        // The input must be a byte array; any other type fails this cast with ClassCastException
        // before parsing starts.
        byte[] data = (byte[]) raw;
        return SimpleResolver.parseReply(
                resolver, limit, message, flag, executor, data);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
