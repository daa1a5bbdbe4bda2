// Stand-in: AndroidAutoSize's CancelAdapt (not served): a screen that implements it keeps the system's density instead of the
// adapted one. This build adapts no density, so the mark changes nothing.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
