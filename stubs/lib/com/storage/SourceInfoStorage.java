// Stand-in: AndroidVideoCache under renamed names (not served; merged library code only): called members only: SourceInfoStorage, kept in memory
package com.storage;

import com.source.SourceInfo;

import java.util.concurrent.ConcurrentHashMap;

public class SourceInfoStorage {
    private final ConcurrentHashMap<String, SourceInfo> infos = new ConcurrentHashMap<>();

    public SourceInfo get(String url) {
        return infos.get(url);
    }

    public void put(String url, SourceInfo info) {
        infos.put(url, info);
    }
}
