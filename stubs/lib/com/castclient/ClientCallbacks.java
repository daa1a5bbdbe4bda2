// Stand-in: the Cast SDK under renamed or obfuscated names (not served; nothing reaches a cast device here): called members only: the cast client's callbacks
package com.castclient;

public class ClientCallbacks {
    public CastConnection connection;
}
