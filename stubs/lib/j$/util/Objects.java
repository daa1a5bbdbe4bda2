// Stand-in: the desugared-library Objects (desugar_jdk_libs, not in the build); hands on to java.util.Objects.
package j$.util;

public final class Objects {
    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
