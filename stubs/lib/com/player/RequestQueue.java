// Stand-in: the Jetty 7/8 client under renamed names (merged library code only): called members only: HttpDestination's queue
package com.player;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RequestQueue {
    public int runningCount;
    public final List waiting = new ArrayList();

    public void finish(RequestWorker worker, boolean cancelled) throws IOException {
    }
}
