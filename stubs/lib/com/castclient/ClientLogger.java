// Stand-in: the Cast SDK under renamed names (not served; nothing reaches a cast device here): called members only: the Cast logger
package com.castclient;

public class ClientLogger {
    public final String tag;

    public ClientLogger(String tag) {
        this.tag = tag;
    }
}
