// Stand-in: media3 CacheWriter.ProgressListener under the name merged code implements.
package com.download;

import androidx.media3.datasource.cache.CacheWriter;

public interface ProgressListener extends CacheWriter.ProgressListener {
}
