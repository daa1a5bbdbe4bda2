// Stand-in: DanmakuFlameMaster's DrawHandler.Callback drawingFinished part under a renamed name.
package com.change;

public interface ChangeListener {
    void onChanged(int value);
}
