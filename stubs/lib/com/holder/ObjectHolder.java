// Stand-in: a renamed holder of one value; as EasyFloat's builder (DispatchTask case 13) it holds a
// FloatConfig, and show() puts the float view over the activity (in its content frame, where the
// library shows a float of the current activity); as a lock holder (cases 16, 17) it holds the lock.
package com.holder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.binding.ViewBinder;
import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.widget.ParentFrameLayout;
import com.tuple.ValuePair;

public class ObjectHolder {
    public Object value;
    private final android.content.Context context;

    public ObjectHolder(android.content.Context context) {
        this.context = context;
        value = new FloatConfig();
    }

    /** Inflates the config's layout, hands it to its invoke view, and adds it at its gravity and offset. */
    public void show() {
        FloatConfig config = (FloatConfig) value;
        Activity activity = (Activity) context;
        ParentFrameLayout floatView = new ParentFrameLayout(activity, config);
        LayoutInflater.from(activity).inflate(config.layoutId, floatView, true);
        if (config.invokeView != null) {
            ((ViewBinder) config.invokeView).bindExitButton(floatView);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, config.gravity);
        ValuePair offset = config.offsetPair;
        if (offset != null) {
            params.leftMargin = (Integer) offset.first;
            params.topMargin = (Integer) offset.second;
        }
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(floatView, params);
    }
}
