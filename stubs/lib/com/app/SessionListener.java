// Stand-in: the Cast SDK's session analytics under renamed names (not served; nothing is sent): called members only: the session manager listener
package com.app;

public class SessionListener {
    public final Object owner;

    public SessionListener(Object owner) {
        this.owner = owner;
    }
}
