// Stand-in: a library's raised-once flag (renamed), only what DispatchTask case 4 sets.
package com.session;

public class PendingFlag {
    public boolean raised;
}
