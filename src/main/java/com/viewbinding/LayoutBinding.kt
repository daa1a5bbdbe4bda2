package com.viewbinding

/** A hand-written view binding of a layout. */
interface LayoutBinding
