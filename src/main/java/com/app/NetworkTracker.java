/*
 * Tracks available networks in a synchronized map of link properties and a synchronized list that
 * keeps arrival order. When a network becomes available, both collections are updated together
 * under the lock. After that, a dispatch task is queued on the pooled executor once for each
 * registered listener.
 */
package com.app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import com.callback.NetworkCallback;
import com.logging.Logger;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NetworkTracker {
    public static final Logger LOG = new Logger("ConnectivityMonitor", null);
    public final ConnectivityManager connectivityManager;
    public final NetworkCallback callback;
    public final Object lock = new Object();
    public final TaskExecutor executor;
    public final Context context;
    public final Map linkPropertiesByNetwork;
    public final List networks;
    public final Set listeners =
            DesugarCollections.synchronizedSet(new HashSet());
    public boolean registered;

    public NetworkTracker(Context context, TaskExecutor executor) {
        this.executor = executor;
        this.context = context;
        connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        linkPropertiesByNetwork =
                DesugarCollections.synchronizedMap(new HashMap());
        networks = DesugarCollections.synchronizedList(new ArrayList());
        callback = new NetworkCallback(this, 1);
    }

    public final void onNetworkAvailable(Network network, LinkProperties linkProperties) {
        synchronized (lock) {
            if (linkPropertiesByNetwork != null && networks != null) {
                LOG.log("a new network is available");
                // Removing before re-adding moves a re-announced network to the end instead of
                // listing it twice: with [A, B] and A arriving again, the list becomes [B, A] and
                // A's link properties are replaced.
                if (linkPropertiesByNetwork.containsKey(network)) {
                    networks.remove(network);
                }
                linkPropertiesByNetwork.put(network, linkProperties);
                networks.add(network);
            } else {
                return;
            }
        }
        // Notification runs only after the lock has been released.
        notifyListeners();
    }

    public final void notifyListeners() {
        TaskExecutor executor;
        if ((executor = this.executor) == null) {
            return;
        }
        Set set = this.listeners;
        // Iterating a synchronized set must hold its monitor, so concurrent adds or removes cannot
        // break the loop.
        synchronized (set) {
            for (Object listener : set) {
                PooledExecutor pooled = (PooledExecutor) executor;
                // No task is submitted once the executor service has shut down.
                if (!pooled.executorService.isShutdown()) {
                    pooled.execute(new DispatchRunnable(this, 1));
                }
            }
        }
    }
}
