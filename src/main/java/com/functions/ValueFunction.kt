package com.functions

/** A function of one value. */
interface ValueFunction : (Any?) -> Any?
