package com.elvodex.pager;

/**
 * Empty marker interface with no members.
 */
public interface ScrollMarker {}
