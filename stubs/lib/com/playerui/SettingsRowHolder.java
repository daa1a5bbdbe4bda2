// Stand-in: a settings row of media3's PlayerControlView (an internal holder under merged names);
// only the members ClickDispatcher's library case reads. Not run by the app.
package com.playerui;

import android.view.View;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

public class SettingsRowHolder extends RecyclerView.ViewHolder {
    public final PlayerControlView controlView;

    public SettingsRowHolder(View itemView, PlayerControlView controlView) {
        super(itemView);
        this.controlView = controlView;
    }
}
