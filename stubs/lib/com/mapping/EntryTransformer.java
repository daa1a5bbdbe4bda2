// Stand-in: Guava's Maps.EntryTransformer under a renamed name.
package com.mapping;

public interface EntryTransformer {
}
