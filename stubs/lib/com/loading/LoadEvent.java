// Stand-in: media3 internals under renamed names, called by the merged zalrorix TaskRunner (merged library code only)
package com.loading;

public class LoadEvent {
    public int id;
    public Object source;
}
