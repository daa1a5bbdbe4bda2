// Stand-in: a listener hub of an unidentified library under renamed names (merged library code only)
package com.listeners;

public interface Listener {
    void dispatch(Object value);
}
