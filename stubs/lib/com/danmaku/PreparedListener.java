// Stand-in: DanmakuFlameMaster's DrawHandler.Callback prepared part under a renamed name; the danmaku view calls it when ready.
package com.danmaku;

public interface PreparedListener {
    void onPrepared();
}
