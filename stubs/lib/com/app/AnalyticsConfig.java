// Stand-in: the Cast SDK's session analytics under renamed names (not served; nothing is sent): called members only: the analytics options
package com.app;

public class AnalyticsConfig {
}
