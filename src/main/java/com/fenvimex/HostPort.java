package com.fenvimex;

public final class HostPort {

	public final String host;
	public final int port;

	/**
	 * The host is trimmed, so " a" and "a" compare equal. A null host is rejected, and the port is
	 * not checked.
	 */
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
		String hostName = this.host;
		int hostHash = hostName.hashCode();
		// Combines the trimmed host and the port, matching equals.
		return hostHash * 31 + this.port;
	}

	@Override
	public final String toString() {
		String hostName = this.host;
		int portNumber = this.port;
		StringBuilder builder = new StringBuilder();
		builder.append(hostName).append(':').append(portNumber);
		return builder.toString();
	}
}
