// Stand-in: AndroidVideoCache under renamed names (not served; merged library code only): called members only: SourceInfo
package com.source;

public class SourceInfo {
    public final String url;
    public final long length;
    public final String mime;

    public SourceInfo(long length, String url, String mime) {
        this.url = url;
        this.length = length;
        this.mime = mime;
    }

    @Override
    public String toString() {
        return "SourceInfo{url='" + url + "', length=" + length + ", mime='" + mime + "'}";
    }
}
