// Stand-in: a merged pipeline step that holds the session value CallbackAdapter maps with.
package com.pipeline;

import com.app.bridge.VodSessionHolder;

public class PipelineStage {
    public VodSessionHolder holder;
}
