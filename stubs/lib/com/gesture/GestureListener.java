// Stand-in: a gesture listener as R8 renamed it (GestureDetectorCompat's listener).
package com.gesture;

import android.view.GestureDetector;

public interface GestureListener extends GestureDetector.OnGestureListener {
}
