// Stand-in: media3 Util.percentFloat under the merged name CallbackAdapter calls.
package com.mediautil;

public final class ServiceStarter {
    private ServiceStarter() {
    }

    /** [part] as a percentage of [total]. */
    public static float ratio(long part, long total) {
        return total == 0 ? 0f : 100f * part / total;
    }
}
