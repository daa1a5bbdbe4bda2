// Stand-in: kotlin-reflect's annotation-argument visitor under renamed names (merged library code only): called members only: KotlinJvmBinaryClass.AnnotationArgumentVisitor
package com.visitor;

import com.constants.ClassLiteral;
import com.names.ClassRef;
import com.names.SymbolName;

public interface AnnotationArgumentVisitor {
    void visit(SymbolName name, Object value);

    void visitClassLiteral(SymbolName name, ClassLiteral value);

    void visitEnum(SymbolName name, ClassRef enumClass, SymbolName entryName);

    AnnotationArgumentVisitor visitAnnotation(ClassRef classId, SymbolName name);

    ArrayArgumentVisitor visitArray(SymbolName name);

    void visitEnd();
}
