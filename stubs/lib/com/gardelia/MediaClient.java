// Stand-in: the Cast SDK's RemoteMediaClient under a renamed name (the Cast SDK is not served; merged code only).
package com.gardelia;

public class MediaClient {
}
