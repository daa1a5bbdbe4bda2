// Stand-in for an unidentified library's default display spec, reached only by merged code.
package com.defaults;

public class DefaultSpec {
}
