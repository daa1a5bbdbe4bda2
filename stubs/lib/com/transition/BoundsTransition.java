// Stand-in: androidx.transition's ChangeBounds under a renamed name, built by DispatchTask case 21.
package com.transition;

public class BoundsTransition extends BaseTransition {
}
