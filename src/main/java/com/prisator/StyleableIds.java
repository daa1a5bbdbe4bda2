/*
 * Groups fixed int arrays as public static constants with no behaviour. The fields are final, but
 * Java array elements stay writable, so any caller that changes an entry changes it for every
 * reader.
 */
package com.prisator;

public abstract class StyleableIds
{
    public static final int[] fontIds = {2130969040};
    public static final int[] colorIds = {2130969051, 2130969052, 2130969053, 2130969080, 2130969081};
    public static final int[] dimenIds = {2130969768, 2130969769, 2130969770, 2130969771};
    public static final int[] themeIds = {2130968758, 2130968759, 2130968760, 2130968761, 2130969010, 2130969036, 2130969037, 2130969039, 2130969132, 2130969254, 
            2130969255, 2130969256, 2130969257, 2130969557, 2130969669, 2130969795, 2130969815, 2130969821, 2130970038};
    public static final int[] sizeIds = {2130969238, 2130969240, 2130969241};
    public static final int[] androidIds = {16842766, 16843014};    
}
