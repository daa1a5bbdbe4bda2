// Stand-in: kotlin-reflect's KPropertyImpl under a renamed name (its real form is internal); it hands on to the real kotlin-reflect
package com.obtalix;

import com.reflect.CallableMember;

import kotlin.reflect.KProperty1;

public class PropertyInfo extends CallableMember implements MemberProperty {
    public PropertyInfo(KProperty1<?, ?> property) {
        super(property);
    }

    @Override
    public String getName() {
        return callable.getName();
    }

    @Override
    public Object get(Object receiver) {
        return ((KProperty1<Object, ?>) callable).get(receiver);
    }
}
