// Stand-in: Compose ui's SemanticsConfigurationKt.getOrNull as merged code names it (DeferredAction case 13).
package com.util;

import com.semantics.SemanticsConfig;
import com.semantics.SemanticsKey;

public final class ConfigLookup {
    private ConfigLookup() {
    }

    public static Object getOrNull(SemanticsConfig config, SemanticsKey key) {
        return config.values.get(key);
    }
}
