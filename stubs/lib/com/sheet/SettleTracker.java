// Stand-in: Material SideSheetBehavior's StateSettlingTracker (package-private there), only what DispatchTask case 26 uses.
package com.sheet;

public class SettleTracker {
    public boolean scheduled;
    public Object behavior;
    public int targetState;

    public void scheduleSettle(int state) {
        targetState = state;
    }
}
