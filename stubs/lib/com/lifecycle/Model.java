// Stand-in: androidx.lifecycle's ViewModelLazy and ViewModelProvider under renamed names (merged library code only; screens use the real viewModels()): called members only: ViewModel
package com.lifecycle;

public class Model {
}
