// Stand-in: an image loader's request: the view it fills and whether it is still wanted.
package com.imaging;

import android.widget.ImageView;

public class ImageLoadRequest {
    public boolean active;
    public ImageView imageView;
}
