/*
 * Contract for loading a result from a request, where a load may fail with an IOException.
 */
package com.core;

import java.io.IOException;

public interface ResourceLoader {
   LoadResult load(LoadRequest request) throws IOException;
}
