// Stand-in: androidx.transition's ChangeTransform as R8 renamed it, built by DispatchTask case 21.
package com.transition;

public class TransformTransition extends BaseTransition {
}
