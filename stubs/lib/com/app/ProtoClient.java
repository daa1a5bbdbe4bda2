// Stand-in: Play services internals (a Cast API client) under a renamed or obfuscated name; Play services are stand-ins here, no Google service is reached
package com.app;

public class ProtoClient extends com.google.android.gms.common.internal.GmsClient {
}
