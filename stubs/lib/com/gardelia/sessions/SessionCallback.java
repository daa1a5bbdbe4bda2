// Stand-in: the Cast SDK's session analytics under renamed names (not served; nothing is sent): called members only: the session's callback
package com.gardelia.sessions;

public class SessionCallback {
    public Object session;
}
