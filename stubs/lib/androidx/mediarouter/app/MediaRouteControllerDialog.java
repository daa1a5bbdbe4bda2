// Stand-in: mediarouter's route controller dialog (its group list members are package-private or private in the real library), only what the merged LayoutListener kind 6 reads
package androidx.mediarouter.app;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.media.MediaRouteInfo;

import java.util.HashSet;

public class MediaRouteControllerDialog {
    public ListView mVolumeGroupList;
    public HashSet<MediaRouteInfo> mGroupMemberRoutesAdded;
    public ArrayAdapter<MediaRouteInfo> mVolumeGroupAdapter;
    public long mGroupListFadeInDurationMs;

    /** Ends the group list's fade-in: the added member routes count as shown. */
    public void finishAnimation(boolean animate) {
        if (mGroupMemberRoutesAdded != null) {
            mGroupMemberRoutesAdded.clear();
        }
    }
}
