package com.obtalix;

/** A property of a class: its name, and its value in an instance. */
public interface MemberProperty {
    String getName();

    /**
     * receiver is the instance to read from; the value may be null.
     */
    Object get(Object receiver);
}
