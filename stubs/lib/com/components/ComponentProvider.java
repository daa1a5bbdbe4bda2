// Stand-in: a component provider type of an unidentified library (merged library code only)
package com.components;

public interface ComponentProvider {
}
