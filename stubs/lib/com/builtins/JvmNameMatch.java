// Stand-in for one of kotlin-reflect's private lambdas: true for a built-in property with a special JVM getter.
// Hands on to the real kotlin-reflect.
package com.builtins;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName;
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public final class JvmNameMatch implements Function1<CallableMemberDescriptor, Boolean> {
    public static final JvmNameMatch INSTANCE = new JvmNameMatch();

    private JvmNameMatch() {
    }

    @Override
    public Boolean invoke(CallableMemberDescriptor d) {
        return ClassicBuiltinSpecialProperties.INSTANCE.hasBuiltinSpecialPropertyFqName(d);
    }
}
