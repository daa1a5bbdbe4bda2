// Stand-in: Compose's focus transaction internals under renamed names (merged library code only)
package com.snapshot;

public class NodeRecord {
}
