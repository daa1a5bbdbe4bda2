// Stand-in: the Toaster library under renamed names (not in the build; merged library code only): called members only: the toast request
package com.notice;

public class ToastParams {
    public Object text;
    public int duration;
    public Object style;
}
