// Stand-in: javax.inject's Provider under a renamed name (merged library code only)
package com.provider;

public interface Provider {
    Object getStatus();
}
