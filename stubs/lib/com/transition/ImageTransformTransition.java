// Stand-in: androidx.transition's ChangeImageTransform under a renamed name, built by DispatchTask case 21.
package com.transition;

public class ImageTransformTransition extends BaseTransition {
}
