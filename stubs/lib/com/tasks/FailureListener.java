// Stand-in: Play services internals under a renamed or obfuscated name (Play services are stand-ins here; no Google service is reached): called members only (OnFailureListener)
package com.tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
