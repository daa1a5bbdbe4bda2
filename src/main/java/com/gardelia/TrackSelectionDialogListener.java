/*
 * Handles a click on a track chooser dialog. When the media client has a session, it gathers the
 * selected ids from two track adapters and keeps any active ids not listed among the dialog's text
 * or audio tracks. It sorts the ids and submits them as one request through the client. Every path
 * that returns normally cancels the dialog, if present, and clears the reference.
 */
package com.gardelia;

import android.app.Dialog;
import android.content.DialogInterface;

import com.common.Checks;
import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

public final class TrackSelectionDialogListener implements DialogInterface.OnClickListener {
    public final TrackListAdapter primaryAdapter;
    public final TracksChooserDialog dialogState;

    public final TrackListAdapter secondaryAdapter;

    public TrackSelectionDialogListener(TracksChooserDialog state, TrackListAdapter primary, TrackListAdapter secondary) {
        this.primaryAdapter = primary;
        this.secondaryAdapter = secondary;
        this.dialogState = state;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TracksChooserDialog state = this.dialogState;
        // An uninitialized dialog state skips track selection entirely and only cancels and clears
        // the dialog.
        if (!state.isInitialized) {
            Dialog dialog = state.dialog;
            if (dialog != null) {
                dialog.cancel();
                state.dialog = null;
            }
            return;
        }
        MediaClient client = state.mediaClient;
        Checks.checkNotNull(client);
        // Without a media session, no request is sent and only the dialog is closed.
        if (client.hasMediaSession()) {
            ArrayList trackIds = new ArrayList();
            TrackListAdapter primary = this.primaryAdapter;
            int primaryPosition = primary.selectedPosition;
            MediaTrack primaryTrack;
            // A position outside the adapter's range, such as a negative one, leaves the track
            // null, so nothing is added for this adapter.
            if (primaryPosition >= 0 && primaryPosition < primary.getCount()) {
                primaryTrack = (MediaTrack) primary.getItem(primary.selectedPosition);
            } else {
                primaryTrack = null;
            }
            // Only the primary selection treats id -1 as no track; the secondary selection adds
            // its id whatever the value.
            if (primaryTrack != null && primaryTrack.id != -1) {
                trackIds.add(Long.valueOf(primaryTrack.id));
            }
            TrackListAdapter secondary = this.secondaryAdapter;
            int secondaryPosition = secondary.selectedPosition;
            MediaTrack secondaryTrack;
            if (secondaryPosition >= 0 && secondaryPosition < secondary.getCount()) {
                secondaryTrack = (MediaTrack) secondary.getItem(secondary.selectedPosition);
            } else {
                secondaryTrack = null;
            }
            if (secondaryTrack != null) {
                trackIds.add(Long.valueOf(secondaryTrack.id));
            }
            long[] activeIds = state.activeTrackIds;
            // Active ids missing from both listed track sets are carried over, so the request
            // replaces only the listed tracks. Example: active {1, 5}, text ids {1, 2}, audio {3},
            // primary selects 2 and secondary selects 3: the ids are [2, 3, 5].
            if (activeIds != null && activeIds.length > 0) {
                HashSet knownIds = new HashSet();
                Iterator it = ((ArrayList<MediaTrack>) state.textTracks).iterator();
                while (it.hasNext()) {
                    knownIds.add(Long.valueOf(((MediaTrack) it.next()).id));
                }
                Iterator it2 = ((ArrayList<MediaTrack>) state.audioTracks).iterator();
                while (it2.hasNext()) {
                    knownIds.add(Long.valueOf(((MediaTrack) it2.next()).id));
                }
                for (long id : activeIds) {
                    Long valueOf = Long.valueOf(id);
                    if (!knownIds.contains(valueOf)) {
                        trackIds.add(valueOf);
                    }
                }
            }
            long[] sortedIds = new long[trackIds.size()];
            for (int index = 0; index < trackIds.size(); index++) {
                sortedIds[index] = ((Long) trackIds.get(index)).longValue();
            }
            // The ids are sent in ascending order, whatever order the selections were added in.
            Arrays.sort(sortedIds);
            Checks.checkMainThread("Must be called from the main thread.");
            // When the session is not ready, a failed result is created and the request is not
            // sent. The dialog is still closed below.
            if (!client.isSessionReady()) {
                MediaClient.createFailedResult();
            } else {
                MediaClient.runRequest(new MediaClientRequest(client, sortedIds, 2));
            }
            Dialog dialog = state.dialog;
            if (dialog != null) {
                dialog.cancel();
                state.dialog = null;
                return;
            }
            return;
        }
        Dialog dialog = state.dialog;
        if (dialog != null) {
            dialog.cancel();
            state.dialog = null;
        }
    }
}
