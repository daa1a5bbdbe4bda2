// Stand-in: androidx.lifecycle's ViewModelLazy and ViewModelProvider under renamed names (merged library code only; screens use the real viewModels()): called members only: ViewModelStore
package com.lifecycle;

import java.util.HashMap;

public class ModelStore {
    public final HashMap<String, Model> models = new HashMap<>();
}
