// Stand-in: AndroidVideoCache under renamed names (not served; merged library code only): called members only: the proxy's Config
package com.settings;

public class ReferenceCleaner {
}
