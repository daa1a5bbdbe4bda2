// Stand-in: the Cast SDK's analytics protos (protobuf-lite) under renamed names (not served; nothing is sent): called members only
package com.app;

import java.util.LinkedHashMap;
import java.util.Map;

public class LogMessage {
    public final Map<String, Object> fields = new LinkedHashMap<>();
}
