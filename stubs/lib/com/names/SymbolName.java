// Stand-in: kotlin-reflect's annotation-argument visitor under renamed names (merged library code only): called members only: Name
package com.names;

public class SymbolName {
    public final String name;

    public SymbolName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
