// Stand-in: a code-input view's listener under a renamed name (the sb security-code screens implement it through CinemaSessionHolder).
package com.input;

public interface InputListener {
    void onInputStart();

    void onInputComplete(CharSequence sequence);
}
