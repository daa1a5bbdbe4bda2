// Stand-in: the Cast SDK's UI controller types under renamed names (the Cast SDK is not served; no cast target here)
package com.castui;

import com.castclient.RemoteClient;
import com.gardelia.queue.ProviderFactory;

import java.util.ArrayList;
import java.util.List;

public class CastUiController {
    public final List progressWidgets = new ArrayList();
    public ProviderFactory positionProvider;
    public RemoteClient remoteClient;

    public RemoteClient getRemoteClient() {
        return remoteClient;
    }
}
