// Stand-in: the library interface that merged code's AbstractDefaults implements (unidentified; merged code only)
package com.gardelia.queue;

public interface DefaultsContract {
}
