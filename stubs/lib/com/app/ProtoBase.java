// Stand-in: a protobuf-lite message builder (shaded in Play services / Cast) under its renamed name (merged library code only).
package com.app;

public class ProtoBase {
    public final ProtoMessage defaultInstance;

    public ProtoBase(ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
