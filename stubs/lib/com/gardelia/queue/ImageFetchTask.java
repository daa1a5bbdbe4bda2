// Stand-in: the Cast framework's image fetch task under a renamed name (the Cast SDK is not served): it fetches nothing here
package com.gardelia.queue;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

public class ImageFetchTask extends AsyncTask<Uri, Void, Bitmap> {
    public final Context context;
    public final int width;
    public final int height;
    public final Object owner;

    public ImageFetchTask(Context context, int width, int height, Object owner) {
        this.context = context;
        this.width = width;
        this.height = height;
        this.owner = owner;
    }

    @Override
    protected Bitmap doInBackground(Uri... uris) {
        return null;
    }
}
