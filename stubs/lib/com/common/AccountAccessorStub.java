// Stand-in: Play services internals under renamed names (Play services are stand-ins here; no Google service is reached): called members only: IAccountAccessor.Stub
package com.common;

public final class AccountAccessorStub {
    public static int defaultFlags;
}
