// Stand-in: DanmakuFlameMaster's danmaku filters under renamed names (not served; merged library code only): called members only; they filter nothing
package com.filters;

public class CopyFilter extends Filter {
}
