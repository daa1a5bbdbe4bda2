// Stand-in: a library's registered receiver as merged code names it (TaskRunnable kind 2).
package com.receiver;

public class ReceiverRegistration {
    public Object context;
    public Object receiver;
    /** As media3's HttpMediaDrmCallback (merged under this name): the licence url and its request headers. */
    public String defaultLicenseUrl;
    public boolean forceDefaultLicenseUrl;
    public Object dataSourceFactory;
    public final java.util.HashMap requestProperties = new java.util.HashMap();

    public ReceiverRegistration() {
    }

    public ReceiverRegistration(String defaultLicenseUrl, boolean forceDefaultLicenseUrl, com.http.HttpSourceFactory dataSourceFactory) {
        this.defaultLicenseUrl = defaultLicenseUrl;
        this.forceDefaultLicenseUrl = forceDefaultLicenseUrl;
        this.dataSourceFactory = dataSourceFactory;
    }
}
