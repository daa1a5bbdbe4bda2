/*
 * Wraps a ProtoMessage by passing it unchanged to the ProtoBase constructor.
 */
package com.app;

public final class ProtoWrapper extends ProtoBase {

    public ProtoWrapper(ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
