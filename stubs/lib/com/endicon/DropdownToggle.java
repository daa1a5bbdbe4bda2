// Stand-in: Material's package-private dropdown end-icon delegate as merged code names it (DeferredAction case 24).
package com.endicon;

import android.widget.AutoCompleteTextView;

public class DropdownToggle extends IconToggle {
    public AutoCompleteTextView dropdownView;
    public boolean popupShowing;
}
