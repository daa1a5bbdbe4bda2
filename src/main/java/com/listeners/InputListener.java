package com.listeners;

/** The login-code screen's input: send the entered code, or open the keyboard on it. */
public interface InputListener {
    /**
     * Receives the code as typed; any check on it is up to the implementer.
     */
    void onSendCode(CharSequence code);

    void showKeyboard();
}
