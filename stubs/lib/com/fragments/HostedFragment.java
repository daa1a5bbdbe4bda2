// Stand-in: androidx.fragment internals under renamed names (merged library code only)
package com.fragments;

public class HostedFragment {
}
