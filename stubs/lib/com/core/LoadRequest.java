// Stand-in: a request/result type of an unidentified library loader (com.core.ResourceLoader), named only by merged code.
package com.core;

public final class LoadRequest {
}
