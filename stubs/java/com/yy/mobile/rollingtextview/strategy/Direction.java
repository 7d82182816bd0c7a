// Stand-in for the RollingTextView library's strategy types (com.yy.mobile.rollingtextview.strategy), which the
// registry does not serve: the direction a character column rolls in; orientation is the LinearLayout orientation
// of the roll.
package com.yy.mobile.rollingtextview.strategy;

import android.widget.LinearLayout;

public enum Direction {
    SCROLL_UP(LinearLayout.VERTICAL),
    SCROLL_DOWN(LinearLayout.VERTICAL),
    SCROLL_LEFT(LinearLayout.HORIZONTAL),
    SCROLL_RIGHT(LinearLayout.HORIZONTAL);

    private final int orientation;

    Direction(int orientation) {
        this.orientation = orientation;
    }

    public final int getOrientation() {
        return orientation;
    }
}
