// Stand-in: the Jetty 7/8 client under renamed names (merged library code only): called members only: a connection
package com.player;

import com.steps.Step;

import java.io.IOException;

public class RequestWorker implements Step {
    @Override
    public Step advance() throws IOException {
        return this;
    }
}
