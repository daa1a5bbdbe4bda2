// Stand-in: the desugar library's default-method companions (j$.util.function), as merged library code calls them
package j$.util.function;

import java.util.function.Consumer;

public final class Consumer$_CC {
    private Consumer$_CC() {
    }

    /**
     * No null check on after: java.util.function fails at once, this only when run.
     */
    public static Consumer $default$andThen(Consumer self, Consumer after) {
        return input -> {
            self.accept(input);
            after.accept(input);
        };
    }
}
