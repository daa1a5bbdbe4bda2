// Stand-in: okhttp internals under renamed names (merged library code only; the app's own calls use the real okhttp): called members only: Headers
package com.http;

import java.util.ArrayList;
import java.util.List;

public class Headers {
    public final List<String> namesAndValues;

    public Headers(List<String> namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
