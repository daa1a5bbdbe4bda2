// Stand-in: kotlin-reflect's KClass under a renamed name (its real form is internal); it hands on to the real kotlin-reflect
package com.obtalix;

public interface TypeInfo {
}
