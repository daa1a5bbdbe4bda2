// Stand-in: the desugar library's default-method companions (j$.util.function), as merged library code calls them
package j$.util.function;

import java.util.function.Function;

public final class Function$_CC {
    private Function$_CC() {
    }

    /**
     * Neither method checks its function for null; Java's Function fails at once, these only when
     * applied.
     */
    public static Function $default$andThen(Function self, Function after) {
        return input -> after.apply(self.apply(input));
    }

    public static Function $default$compose(Function self, Function before) {
        return input -> self.apply(before.apply(input));
    }
}
