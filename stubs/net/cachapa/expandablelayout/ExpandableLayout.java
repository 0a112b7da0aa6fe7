// Stand-in for net.cachapa ExpandableLayout (not served by Maven Central): a plain FrameLayout, as nothing expands or collapses it.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
