// Stand-in: Retrofit's executor callback call under renamed names (merged library code only)
package com.zalvilix;

public class CallTask {
    public Object call;
}
