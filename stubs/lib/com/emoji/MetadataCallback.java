// Stand-in: EmojiCompat's MetadataRepoLoaderCallback and TypefaceCompatUtil.mmap (emoji2 is not in the build).
package com.emoji;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.emojirepo.EmojiMetadataRepo;

import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public abstract class MetadataCallback {
    public abstract void onLoaded(EmojiMetadataRepo repo);

    public abstract void onFailed(Throwable error);

    /** Maps the file at [uri] read-only; null when it can't be opened. */
    public static ByteBuffer mapFile(Context context, Uri uri) {
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (pfd == null) return null;
            try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (Exception e) {
            return null;
        }
    }
}
