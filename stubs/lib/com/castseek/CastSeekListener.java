// Stand-in: the Cast SDK's UI controller types under renamed names (the Cast SDK is not served; no cast target here)
package com.castseek;

public interface CastSeekListener {
}
