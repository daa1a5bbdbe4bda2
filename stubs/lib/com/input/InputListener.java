// Stand-in: a code-input view's listener as R8 renamed it (the sb security-code screens implement it through CinemaSessionHolder).
package com.input;

public interface InputListener {
    void onInputStart();

    void onInputComplete(CharSequence sequence);
}
