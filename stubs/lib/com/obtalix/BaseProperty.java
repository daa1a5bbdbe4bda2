// Stand-in: a kotlin-reflect property interface under its renamed name (only merged code names it); no members are called.
package com.obtalix;

public interface BaseProperty {
}
