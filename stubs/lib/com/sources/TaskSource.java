// Stand-in: Play services' client connection internals under renamed names (Play services are stand-ins here)
package com.sources;

public class TaskSource {
}
