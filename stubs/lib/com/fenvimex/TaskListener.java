// Stand-in: the Jetty 7/8 client under renamed names (merged library code only): called members only: HttpEventListener
package com.fenvimex;

import com.event.EventResult;
import com.event.EventState;

public interface TaskListener {
    void onStarted();

    void finishSuccess();

    void onError(Throwable error);

    void onResult(EventResult result);

    void onIdle();

    void onCancel();

    void forwardUpdate(EventState previous, EventState current);

    void onFailure(Exception error);

    void onDone();

    void onProgress(EventState previous, int progress, EventState current);
}
