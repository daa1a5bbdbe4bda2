// Stand-in: a component registry key type of an unidentified library (merged library code only)
package com.components;

public class ComponentType {
}
