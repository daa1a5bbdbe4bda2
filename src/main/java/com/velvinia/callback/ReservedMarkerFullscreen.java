/*
 * Empty marker interface; types gain only this type by implementing it.
 */
package com.velvinia.callback;

public interface ReservedMarkerFullscreen {}
