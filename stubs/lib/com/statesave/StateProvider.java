// Stand-in: androidx.savedstate and lifecycle internals under renamed names (merged library code only)
package com.statesave;

public interface StateProvider {
    android.os.Bundle saveState();
}
