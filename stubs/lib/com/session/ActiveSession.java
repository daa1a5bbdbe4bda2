// Stand-in: a library's session that counts its first use (renamed), only what DispatchTask case 3 reads.
package com.session;

import com.usage.UsageCounter;

public class ActiveSession {
    public boolean active;
    public UsageCounter usageCounter = new UsageCounter();
}
