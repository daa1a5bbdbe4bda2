// Stand-in: a float-property animation target of an unidentified library (merged library code only)
package com.animation;

public class AnimatedTarget {
}
