// Stand-in: Material's package-private end-icon delegate as merged code names it (DeferredAction case 23).
package com.endicon;

public class IconToggle {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
