package com.values;

/** The value of a call that gives none: Kotlin's Unit. */
public final class VoidValue {
    private VoidValue() {
    }

    /**
     * The same object as kotlin.Unit.INSTANCE, for Java code returning Unit.
     */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
