// Stand-in: the protobuf extension registry of kotlin-reflect's metadata under its renamed name (merged code only).
package com.version;

public final class Registry {
}
