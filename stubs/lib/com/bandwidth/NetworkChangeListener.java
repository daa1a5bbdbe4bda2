// Stand-in: media3 DefaultBandwidthMeter's network-type listener (renamed), only what DispatchTask case 15 reads.
package com.bandwidth;

public class NetworkChangeListener {
    public BandwidthEstimator estimator;
}
