// Stand-in: the factory of the renamed protobuf extension registry (merged code only).
package com.version;

public final class Registries {
    public static Registry create() {
        return new Registry();
    }
}
