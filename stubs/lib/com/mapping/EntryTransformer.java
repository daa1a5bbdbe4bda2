// Stand-in: Guava's Maps.EntryTransformer as R8 renamed it.
package com.mapping;

public interface EntryTransformer {
}
