// Stand-in for one of kotlin-reflect's private lambdas: true for a function built in with another JVM name.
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

public final class FunctionNameMatch implements Function1<CallableMemberDescriptor, Boolean> {
    public static final FunctionNameMatch INSTANCE = new FunctionNameMatch();

    private FunctionNameMatch() {
    }

    @Override
    public Boolean invoke(CallableMemberDescriptor d) {
        return d instanceof SimpleFunctionDescriptor && BuiltinMethodsWithDifferentJvmName.INSTANCE.isBuiltinFunctionWithDifferentNameInJvm((SimpleFunctionDescriptor) d);
    }
}
