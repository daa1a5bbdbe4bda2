// Stand-in: androidx.transition's ChangeImageTransform as R8 renamed it, built by DispatchTask case 21.
package com.transition;

public class ImageTransformTransition extends BaseTransition {
}
