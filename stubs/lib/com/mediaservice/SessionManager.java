// Stand-in: media3 internals under renamed names, called by the merged zalrorix TaskRunner (merged library code only)
package com.mediaservice;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class SessionManager {
    public final Set<ServiceSession> pendingSessions = new HashSet<>();
    public WeakReference<Object> serviceRef = new WeakReference<>(null);
}
