// Stand-in: Play services internals under a renamed or obfuscated name (Play services are stand-ins here; no Google service is reached): called members only (OnSuccessListener)
package com.tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
