// Stand-in: kotlin-reflect's ClassData under a renamed name.
package com.deserialization;

public class ClassRecord {
}
