/*
 * Timer task that, when it fires, asks its owning task to expire the given pending request.
 */
package com.fenvimex;

public final class ExpireTask extends com.timer.TimedTask {

	public final ManagedTask owner;
	public final PendingRequest key;

	public ExpireTask(ManagedTask owner, PendingRequest key) {
		this.owner = owner;
		this.key = key;
	}

	@Override
	public final void onTimeout() {
		owner.expire(key);
	}
}
