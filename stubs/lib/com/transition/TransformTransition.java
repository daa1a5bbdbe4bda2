// Stand-in: androidx.transition's ChangeTransform under a renamed name, built by DispatchTask case 21.
package com.transition;

public class TransformTransition extends BaseTransition {
}
