package com.tencent.mmkv;

/** Stand-in for MMKV's log levels (see {@link MMKV}). */
public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
