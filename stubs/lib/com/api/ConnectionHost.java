// Stand-in: Play services internals under renamed names (Play services are stand-ins here; no Google service is reached): called members only: the sign-in coordinator
package com.api;

import com.client.SignOutHandler;
import com.connect.ClientConnection;

import java.util.Set;

public class ConnectionHost {
    public ClientConnection connection;
    public SignOutHandler signInClient;
    public Set scopes;
}
