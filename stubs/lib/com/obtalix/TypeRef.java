// Stand-in: androidx.lifecycle's ViewModelLazy and ViewModelProvider under renamed names (merged library code only; screens use the real viewModels()): called members only: the model's KClass, handing on to the real kotlin class
package com.obtalix;

public class TypeRef {
    public final kotlin.reflect.KClass<?> kotlinClass;

    public TypeRef(kotlin.reflect.KClass<?> kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    public String getQualifiedName() {
        return kotlinClass.getQualifiedName();
    }
}
