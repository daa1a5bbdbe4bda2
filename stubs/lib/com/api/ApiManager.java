// Stand-in: Play services internals under renamed names (Play services are stand-ins here; no Google service is reached): called members only: GoogleApiManager's sessions
package com.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiManager {
    public final Map sessions = new ConcurrentHashMap();
}
