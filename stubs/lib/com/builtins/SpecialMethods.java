// Stand-in for kotlin-reflect's tables of built-in functions with special JVM names or erased
// signatures; hands on to the real SpecialGenericSignatures.
package com.builtins;

import java.util.Map;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class SpecialMethods {
    public static final Map<String, Name> nameBySignature =
            SpecialGenericSignatures.Companion.getSIGNATURE_TO_JVM_REPRESENTATION_NAME();
    public static final Set<Name> erasedNames =
            SpecialGenericSignatures.Companion.getERASED_VALUE_PARAMETERS_SHORT_NAMES();
    public static final Set<Name> originalNames = SpecialGenericSignatures.Companion.getORIGINAL_SHORT_NAMES();

    private SpecialMethods() {
    }
}
