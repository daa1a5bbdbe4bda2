// Stand-in: a library's view-attach request (unidentified, renamed), only what DispatchTask case 19 reads.
package com.attach;

public class AttachRequest {
    public Object presenter;
    public Object container;
    public Object content;
}
