// Stand-in: the Cast framework's CastSession under a renamed name (the Cast SDK is not served; merged code only)
package com.gardelia.sessions;

public class CastSession extends Session {
}
