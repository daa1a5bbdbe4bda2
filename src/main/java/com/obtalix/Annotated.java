/*
 * Declares one method that returns a raw, untyped list of annotations.
 */
package com.obtalix;

import java.util.List;

public interface Annotated {
    // 获取注解列表
    List getAnnotations();
}
