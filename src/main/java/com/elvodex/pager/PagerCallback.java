/*
 * Declares an empty interface that has no methods to implement.
 */
package com.elvodex.pager;

public interface PagerCallback {}
