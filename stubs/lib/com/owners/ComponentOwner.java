// Stand-in: an owner/registry pair of an unidentified library (merged library code only)
package com.owners;

public interface ComponentOwner {
}
