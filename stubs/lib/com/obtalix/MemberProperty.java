// Stand-in: kotlin-reflect's KProperty1 under a renamed name (its real form is internal); it hands on to the real kotlin-reflect
package com.obtalix;

public interface MemberProperty {
    String getName();

    Object get(Object receiver);
}
