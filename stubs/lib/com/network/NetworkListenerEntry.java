// Stand-in: media3's network-type listener entry (renamed), only what DispatchTask case 15 reads.
package com.network;

import java.lang.ref.WeakReference;

public class NetworkListenerEntry {
    public WeakReference<Object> listenerRef = new WeakReference<>(null);
    public Observer observer = new Observer();

    public static class Observer {
        /**
         * Always 0 here, while media3 reports the network type it last observed.
         */
        public int getNetworkType() {
            return 0;
        }
    }
}
