// Stand-in: androidx.lifecycle's ViewModelLazy and ViewModelProvider under renamed names (merged library code only; screens use the real viewModels()): called members only: Function0
package com.functions;

public interface AppInitializer {
    Object invoke();
}
