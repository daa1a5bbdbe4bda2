// Stand-in: the Cast SDK's internal executor under a renamed name (the Cast SDK is not served)
package com.app;

public interface TaskExecutor {
}
