// Stand-in: kotlin.jvm.internal.ReflectionFactory under a renamed name; a class's TypeInfo is kotlin-reflect's class
package com.reflection;

import com.obtalix.TypeInfo;
import com.reflect.ClassImpl;

public class ReflectionProvider {
    public static final ReflectionProvider INSTANCE = new ReflectionProvider();

    public TypeInfo classOf(Class<?> jClass) {
        return new ClassImpl(jClass);
    }
}
