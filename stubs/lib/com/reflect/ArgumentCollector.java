// Stand-in: kotlin-reflect's annotation-argument visitor under renamed names (merged library code only): called members only: the annotation-arguments collector, collecting into its map
package com.reflect;

import com.constants.ClassLiteral;
import com.names.ClassRef;
import com.names.SymbolName;
import com.visitor.AnnotationArgumentVisitor;
import com.visitor.ArrayArgumentVisitor;

import java.util.HashMap;

/**
 * Unlike kotlin-reflect, nested annotations and arrays get null visitors, and enums store only
 * their entry name.
 */
public class ArgumentCollector implements AnnotationArgumentVisitor {
    public final HashMap arguments = new HashMap();

    @Override
    public void visit(SymbolName name, Object value) {
        arguments.put(name, value);
    }

    @Override
    public void visitClassLiteral(SymbolName name, ClassLiteral value) {
        arguments.put(name, value);
    }

    @Override
    public void visitEnum(SymbolName name, ClassRef enumClass, SymbolName entryName) {
        arguments.put(name, entryName);
    }

    @Override
    public AnnotationArgumentVisitor visitAnnotation(ClassRef classId, SymbolName name) {
        return null;
    }

    @Override
    public ArrayArgumentVisitor visitArray(SymbolName name) {
        return null;
    }

    @Override
    public void visitEnd() {
    }
}
