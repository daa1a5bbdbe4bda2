// Stand-in: DanmakuFlameMaster's DrawHandler.Callback prepared part as R8 renamed it; the danmaku view calls it when ready.
package com.danmaku;

public interface PreparedListener {
    void onPrepared();
}
