// Stand-in: the code-input view's watching of its text (the view's library is not served): its
// InputListener hears onInputStart while the code is short and onInputComplete once it is whole.
package com.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class CodeInput {
    private CodeInput() {
    }

    public static void watch(EditText input, int length, InputListener listener) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= length) {
                    listener.onInputComplete(s);
                } else {
                    listener.onInputStart();
                }
            }
        });
    }
}
