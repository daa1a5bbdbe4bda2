/*
 * A subtype of Annotated that declares no members of its own.
 */
package com.obtalix;

public interface AnnotatedType extends Annotated {
    // 类型注解
}
