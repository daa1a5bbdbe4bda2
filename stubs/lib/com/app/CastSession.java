// Stand-in: the Cast SDK's session analytics under renamed names (not served; nothing is sent): called members only: one analytics session
package com.app;

import com.gardelia.sessions.SessionCallback;
import com.inject.InstanceProvider;
import com.logging.Logger2;
import com.stats.LiveCastStats;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CastSession {
    public static final String PACKAGE_NAME = "";
    public static final Logger2 LOGGER = new Logger2("SessionStats");

    public final CastAnalytics eventLogger;
    public final String version;
    public final String sessionId = UUID.randomUUID().toString();
    public final long startTimeMillis = System.currentTimeMillis();
    public final List events = new ArrayList();
    public final List errors = new ArrayList();
    public final List commands = new ArrayList();
    public final Map counters = new LinkedHashMap();
    public SessionCallback callback;
    public String appId;
    public String deviceId;
    public String manufacturer;
    public String modelName;
    public String productName;
    public String firmwareVersion;
    public String deviceName;
    public int deviceType;
    public String receiverSessionId;
    public InstanceProvider receiverIdSource = () -> null;
    public LiveCastStats liveStats;
    public int eventCount;
    public int type;

    public CastSession(CastAnalytics eventLogger, String version) {
        this.eventLogger = eventLogger;
        this.version = version;
    }

    public void setType(int type) {
        this.type = type;
    }
}
