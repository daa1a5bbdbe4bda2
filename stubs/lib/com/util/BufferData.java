// Stand-in: DanmakuFlameMaster's danmaku filters under renamed names (not served; merged library code only): called members only; they filter nothing: the danmaku timer
package com.util;

public class BufferData {
}
