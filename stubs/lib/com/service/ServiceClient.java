// Stand-in: Play services' client connection internals under renamed names (Play services are stand-ins here)
package com.service;

import android.util.Log;

public class ServiceClient {
    public void log(String message) {
        Log.d("GmsClient", message);
    }
}
