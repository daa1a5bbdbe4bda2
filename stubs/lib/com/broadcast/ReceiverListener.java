// Stand-in: media3's audio-becoming-noisy receiver as merged code names it (TaskRunnable kinds 2 and 3).
package com.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReceiverListener extends BroadcastReceiver {
    public final Options options = new Options();
    public Owner owner = new Owner();

    /**
     * Does nothing here; media3's receiver acts on the becoming-noisy broadcast.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public static class Options {
        public boolean enabled;
    }

    public static class Owner {
        public final Controller controller = new Controller();
    }

    public static class Controller {
        public int lastCommand = -1;

        public void update(int command, boolean playWhenReady) {
            lastCommand = command;
        }
    }
}
