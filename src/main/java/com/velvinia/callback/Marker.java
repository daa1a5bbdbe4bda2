/*
 * Empty interface with no members, usable only as a type to implement.
 */
package com.velvinia.callback;

public interface Marker {
}
