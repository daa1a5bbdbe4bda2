// Stand-in: kotlin-reflect's FqName under a renamed name.
package com.names;

public class FqName {
}
