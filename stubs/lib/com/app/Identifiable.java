// Stand-in: Play services internals (a marker interface) under a renamed or obfuscated name; Play services are stand-ins here, no Google service is reached
package com.app;

public interface Identifiable {
}
