// Stand-in: kotlin-reflect's TypeConstructorSubstitution factory under the name the merged code reads.
package com.types;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;

public final class CtorSubstitution {
    public static final TypeConstructorSubstitution.Companion FACTORY = TypeConstructorSubstitution.Companion;

    private CtorSubstitution() {
    }
}
