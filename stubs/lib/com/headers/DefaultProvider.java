// Stand-in: AndroidVideoCache under renamed names (not served; merged library code only): called members only: EmptyHeadersInjector
package com.headers;

public class DefaultProvider {
}
