// Stand-in: SmartRefreshLayout's RefreshState as R8 renamed it, in its order (the merged kernel code
// switches on the ordinals), with the flags the code reads.
package com.state;

public enum PlayerState {
    None(0, false, false, false, false),
    PullDownToRefresh(1, true, false, false, false),
    PullUpToLoad(2, true, false, false, false),
    PullDownCanceled(1, false, false, false, false),
    PullUpCanceled(2, false, false, false, false),
    ReleaseToRefresh(1, true, false, false, true),
    ReleaseToLoad(2, true, false, false, true),
    ReleaseToTwoLevel(1, true, false, false, true),
    TwoLevelReleased(1, false, false, false, true),
    RefreshReleased(1, false, false, false, true),
    LoadReleased(2, false, false, false, true),
    Refreshing(1, false, true, false, true),
    Loading(2, false, true, false, true),
    TwoLevel(1, false, true, false, true),
    RefreshFinish(1, false, false, true, false),
    LoadFinish(2, false, false, true, false),
    TwoLevelFinish(1, false, false, true, false);

    public final boolean isHeader;
    public final boolean isFooter;
    public final boolean isDragging;
    public final boolean isOpening;
    public final boolean isFinishing;

    PlayerState(int role, boolean dragging, boolean opening, boolean finishing, boolean releaseToOpening) {
        isHeader = role == 1;
        isFooter = role == 2;
        isDragging = dragging;
        isOpening = opening;
        isFinishing = finishing;
    }
}
