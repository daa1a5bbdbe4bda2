// Stand-in: kotlin-reflect's FqName as R8 renamed it.
package com.names;

public class FqName {
}
