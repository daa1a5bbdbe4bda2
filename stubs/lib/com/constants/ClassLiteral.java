// Stand-in: kotlin-reflect's annotation-argument visitor under renamed names (merged library code only): called members only: ClassLiteralValue
package com.constants;

public class ClassLiteral {
}
