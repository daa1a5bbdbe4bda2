// Stand-in: androidx.transition's ChangeBounds as R8 renamed it, built by DispatchTask case 21.
package com.transition;

public class BoundsTransition extends BaseTransition {
}
