// Stand-in: kotlin-reflect's KClassImpl under a renamed name (its real form is internal); it hands on to the real kotlin-reflect
package com.reflect;

import com.obtalix.TypeInfo;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ClassImpl implements TypeInfo {
    public final KClass<?> kclass;
    public final Function0<MemberDescriptor> data;

    public ClassImpl(Class<?> jClass) {
        this.kclass = JvmClassMappingKt.getKotlinClass(jClass);
        this.data = () -> new MemberDescriptor(kclass);
    }
}
