// Stand-in: NotificationCompat.BigTextStyle under a renamed name; the text it carries.
package com.notify;

public class TextStyle {
    public CharSequence bigText;

    public TextStyle(int kind) {
    }
}
