// Stand-in: Play services internals (a constructor tag) under a renamed or obfuscated name; Play services are stand-ins here, no Google service is reached
package com.app;

public final class KindTag {
}
