// Stand-in: Play services' IObjectWrapper under a renamed name (Play services are stand-ins here)
package com.dynamic;

import android.os.IInterface;

public interface IWrapper extends IInterface {
}
