// Stand-in: okhttp internals under renamed names (merged library code only; the app's own calls use the real okhttp): called members only: Headers.Builder
package com.http;

import java.util.ArrayList;
import java.util.List;

public class HeadersBuilder {
    private final List<String> namesAndValues = new ArrayList<>();

    public HeadersBuilder(int flags) {
    }

    /**
     * No name or value checks here; okhttp throws on illegal characters.
     */
    public HeadersBuilder add(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value.trim());
        return this;
    }

    public HeadersBuilder set(String name, String value) {
        removeAll(name);
        return add(name, value);
    }

    public HeadersBuilder removeAll(String name) {
        for (int i = 0; i < namesAndValues.size(); i += 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                namesAndValues.remove(i);
                namesAndValues.remove(i);
                i -= 2;
            }
        }
        return this;
    }

    public Headers build() {
        return new Headers(new ArrayList<>(namesAndValues));
    }
}
