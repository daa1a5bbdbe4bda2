// Stand-in: kotlin-reflect's KClassImpl.Data under a renamed name (its real form is internal); it hands on to the real kotlin-reflect
package com.reflect;

import com.obtalix.PropertyInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

public final class MemberDescriptor {
    /** Every non-static member (functions and properties, declared and inherited). */
    public final Function0<List<CallableMember>> allNonStaticMembers;

    public MemberDescriptor(KClass<?> kclass) {
        this.allNonStaticMembers = () -> {
            List<CallableMember> members = new ArrayList<>();
            for (KCallable<?> member : kclass.getMembers()) {
                members.add(member instanceof KProperty1 ? new PropertyInfo((KProperty1<?, ?>) member) : new CallableMember(member));
            }
            return members;
        };
    }
}
