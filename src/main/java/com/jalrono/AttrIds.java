/*
 * Holds one shared static int array as a public constant.
 */
package com.jalrono;

public abstract class AttrIds
{
    public static final int[] ids = {2130969112};
}
