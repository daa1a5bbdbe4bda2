// Stand-in: Play services' RemoteCall under a renamed name (Play services are stand-ins here)
package com.remote;

public interface ClientCall {
    void accept(Object client, Object result);
}
