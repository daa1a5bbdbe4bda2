// Stand-in: Play services internals under renamed names (Play services are stand-ins here; no Google service is reached): called members only: Api.Client
package com.client;

import com.common.AccountAccessor;

import java.util.Set;

public interface SignOutHandler {
    boolean requiresSignIn();

    void getRemoteService(AccountAccessor accessor, Set scopes);

    Set defaultScopes();

    void disconnect(String reason);

    void disconnect();
}
