// Stand-in: the Cast framework's Session under a renamed name (the Cast SDK is not served; merged code only)
package com.gardelia.sessions;

public class Session {
}
