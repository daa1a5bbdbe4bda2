// Stand-in: DanmakuFlameMaster's DrawHandler.Callback drawingFinished part as R8 renamed it.
package com.change;

public interface ChangeListener {
    void onChanged(int value);
}
