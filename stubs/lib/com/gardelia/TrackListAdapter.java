// Stand-in: the Cast framework's track list adapter under a renamed name (the Cast SDK is not served; merged code only)
package com.gardelia;

import android.content.Context;
import android.widget.ArrayAdapter;

public class TrackListAdapter extends ArrayAdapter<Object> {
    public int selectedPosition = -1;

    public TrackListAdapter(Context context) {
        super(context, 0);
    }
}
