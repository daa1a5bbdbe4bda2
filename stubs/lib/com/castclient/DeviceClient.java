// Stand-in: the Cast SDK under renamed names (not served; nothing reaches a cast device here): called members only: CastClientImpl
package com.castclient;

public class DeviceClient extends com.google.android.gms.common.internal.GmsClient {
}
