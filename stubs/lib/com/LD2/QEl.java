// Stand-in: Kotlin's Unit under its shrunk name; kMR is the Unit value.
package com.LD2;

public final class QEl {
    public static final kotlin.Unit kMR = kotlin.Unit.INSTANCE;

    private QEl() {
    }
}
