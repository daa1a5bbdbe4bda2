// Stand-in: a gesture listener under a renamed name (GestureDetectorCompat's listener).
package com.gesture;

import android.view.GestureDetector;

public interface GestureListener extends GestureDetector.OnGestureListener {
}
