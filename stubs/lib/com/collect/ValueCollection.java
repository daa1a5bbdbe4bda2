// Stand-in: Guava's immutable collections under renamed names (com.collect), handing on to the real Guava (merged library code only)
package com.collect;

public class ValueCollection extends java.util.ArrayList {
}
