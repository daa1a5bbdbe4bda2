// Stand-in: a library's presented view (unidentified, renamed), a type DispatchTask case 19 hands on.
package com.presenter;

public interface PresentedView {
}
