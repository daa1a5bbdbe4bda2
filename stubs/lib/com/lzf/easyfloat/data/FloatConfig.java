// Stand-in: EasyFloat's FloatConfig (the library is not served), the setters DispatchTask case 13 calls.
package com.lzf.easyfloat.data;

import com.floatcallback.FloatCallbackSet;
import com.floating.SidePattern;
import com.tuple.ValuePair;

/**
 * Holds only the float settings listed here, as public fields; each setter stores its value as
 * given, with no checks.
 */
public class FloatConfig {
    public SidePattern sidePattern;
    public boolean immersionStatusBar;
    public int gravity;
    public ValuePair offsetPair;
    public Integer layoutId;
    public Object invokeView;
    public String floatTag;
    public FloatCallbackSet floatCallbacks;

    public void setSidePattern(SidePattern value) { sidePattern = value; }
    public void setImmersionStatusBar(boolean value) { immersionStatusBar = value; }
    public void setGravity(int value) { gravity = value; }
    public void setOffsetPair(ValuePair value) { offsetPair = value; }
    public void setLayoutId(Integer value) { layoutId = value; }
    public void setInvokeView(Object value) { invokeView = value; }
    public void setFloatTag(String value) { floatTag = value; }
    public void setFloatCallbacks(FloatCallbackSet value) { floatCallbacks = value; }
}
