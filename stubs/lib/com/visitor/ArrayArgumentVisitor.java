// Stand-in: kotlin-reflect's annotation-argument visitor under renamed names (merged library code only): called members only: AnnotationArrayArgumentVisitor
package com.visitor;

public interface ArrayArgumentVisitor {
}
