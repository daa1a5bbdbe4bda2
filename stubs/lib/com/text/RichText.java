// Stand-in: Compose ui's AnnotatedString as merged code names it (DeferredAction case 13).
package com.text;

public class RichText {
    public final String text;

    public RichText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        // Text only; AnnotatedString also compares spans.
        return other instanceof RichText && ((RichText) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
