// Stand-in: NotificationCompat.BigTextStyle as R8 renamed it; the text it carries.
package com.notify;

public class TextStyle {
    public CharSequence bigText;

    public TextStyle(int kind) {
    }
}
