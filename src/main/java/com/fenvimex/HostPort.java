/*
 * Immutable host and port pair. A null host is rejected, the host is trimmed on construction, and
 * equality requires the exact same class, equal trimmed hosts and equal ports.
 */
package com.fenvimex;

public final class HostPort {

	public final String host;
	public final int port;

	public HostPort(String host, int port) {
		if (host != null) {
			this.host = host.trim();
			this.port = port;
		} else {
			throw new IllegalArgumentException("Host is null");
		}
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else {
			if (other != null) {
				Class otherClass = other.getClass();
				if (HostPort.class == otherClass) {
					HostPort that = (HostPort) other;
					if (this.host.equals(that.host)) {
						return this.port == that.port;
					}
				}
			}

			return false;
		}
	}

	@Override
	public final int hashCode() {
		// For example, host "a" and port 80 give 97 * 31 + 80 = 3087.
		return this.host.hashCode() * 31 + this.port;
	}

	@Override
	public final String toString() {
		// Formats the pair as host:port, for example a:80.
		StringBuilder builder = new StringBuilder();
		builder.append(this.host).append(':').append(this.port);
		return builder.toString();
	}
}
