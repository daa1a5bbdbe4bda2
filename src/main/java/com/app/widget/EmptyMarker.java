/*
 * Declares an interface with no methods, so implementing it adds no behaviour.
 */
package com.app.widget;

public interface EmptyMarker {
}
