// Stand-in: media3 session internals as merged code names them (DeferredAction case 22): sends a command to the current session.
package com.mediasession;

import java.util.ArrayList;
import java.util.List;

public class SessionConnector {
    public final SessionInfo session = new SessionInfo();
    public final Callbacks callbacks = new Callbacks();
    public final List<Integer> sent = new ArrayList<>();

    public SessionInfo currentSession() {
        return session;
    }

    public void sendCommand(SessionInfo info, int command, Runnable task) {
        sent.add(command);
        task.run();
    }

    public static class Callbacks {
        public void flush() {
        }
    }
}
