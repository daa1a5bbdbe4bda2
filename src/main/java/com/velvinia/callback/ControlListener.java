/*
 * Empty interface with no members, used only as a type.
 */
package com.velvinia.callback;

public interface ControlListener {
}
