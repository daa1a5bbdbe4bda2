// Stand-in: an unidentified library's entry store, reached only by the merged zalrorix TaskRunner case 2 (merged library code only)
package com.store;

public class StoreEntry {
}
