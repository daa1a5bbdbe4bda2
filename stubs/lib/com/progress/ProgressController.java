// Stand-in: ViewDragHelper-style progress of a library under a renamed name (merged library code only)
package com.progress;

public class ProgressController {
    public int progress;

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
