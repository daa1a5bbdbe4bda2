// Stand-in: Play services internals under renamed names (Play services are stand-ins here; no Google service is reached): called members only: IAccountAccessor
package com.common;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
