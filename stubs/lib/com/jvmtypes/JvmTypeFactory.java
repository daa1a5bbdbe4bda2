// Stand-in for kotlin-reflect's JvmTypeFactoryImpl, which is private to its file there: the token the
// merged code passes to TypeMapper.mapType, which hands on to the real factory.
package com.jvmtypes;

public final class JvmTypeFactory {
    public static final JvmTypeFactory INSTANCE = new JvmTypeFactory();

    private JvmTypeFactory() {
    }
}
