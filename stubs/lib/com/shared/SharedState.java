// Stand-in: a library singleton's state type under a renamed name (merged library code only)
package com.shared;

public class SharedState {
}
