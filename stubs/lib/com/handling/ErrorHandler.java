// Stand-in: media3's load error handling policy under a renamed name (merged library code only)
package com.handling;

public interface ErrorHandler {
}
