// Stand-in: the Cast framework's TracksChooserDialogFragment state under a renamed name (the Cast SDK is not served; merged code only)
package com.gardelia;

import android.app.Dialog;

import java.util.ArrayList;

public class TracksChooserDialog {
    public boolean isInitialized;
    public Dialog dialog;
    public MediaClient mediaClient;
    public long[] activeTrackIds;
    public ArrayList textTracks = new ArrayList();
    public ArrayList audioTracks = new ArrayList();
}
