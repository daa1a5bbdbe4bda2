// Stand-in: the desugared-library Objects (desugar_jdk_libs, not in the build); hands on to java.util.Objects
package j$.util;

public final class Objects {
    public static String toString(Object value) {
        return java.util.Objects.toString(value);
    }

    public static <T> T requireNonNull(T value) {
        return java.util.Objects.requireNonNull(value);
    }

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
