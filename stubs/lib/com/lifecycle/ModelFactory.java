// Stand-in: androidx.lifecycle's ViewModelLazy and ViewModelProvider under renamed names (merged library code only; screens use the real viewModels()): called members only: ViewModelProvider.Factory
package com.lifecycle;

import com.obtalix.TypeRef;

public interface ModelFactory {
    Model create(TypeRef modelClass);
}
