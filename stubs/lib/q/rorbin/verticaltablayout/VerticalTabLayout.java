// Stand-in: VerticalTabLayout (q.rorbin), which no registry serves; only the fields merged code reads
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.widget.ScrollView;

public class VerticalTabLayout extends ScrollView {
    public int mIndicatorGravity;
    public int mIndicatorWidth;

    public VerticalTabLayout(Context context) {
        super(context);
    }
}
