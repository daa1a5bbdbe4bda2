// Stand-in: the Jetty 7/8 client under renamed names (merged library code only): called members only: an AsyncEndPoint step (Connection.handle)
package com.steps;

import java.io.IOException;

public interface Step {
    Step advance() throws IOException;
}
