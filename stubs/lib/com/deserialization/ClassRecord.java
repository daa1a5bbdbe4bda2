// Stand-in: kotlin-reflect's ClassData as R8 renamed it.
package com.deserialization;

public class ClassRecord {
}
