// Stand-in for the RollingTextView library's strategy types (com.yy.mobile.rollingtextview.strategy), which the
// registry does not serve: the direction a character column rolls in. value is -1 for up/left and 1 for down/right;
// orientation is the LinearLayout orientation of the roll.
package com.yy.mobile.rollingtextview.strategy;

import android.widget.LinearLayout;

public enum Direction {
    SCROLL_UP(-1, LinearLayout.VERTICAL),
    SCROLL_DOWN(1, LinearLayout.VERTICAL),
    SCROLL_LEFT(-1, LinearLayout.HORIZONTAL),
    SCROLL_RIGHT(1, LinearLayout.HORIZONTAL);

    private final int value;
    private final int orientation;

    Direction(int value, int orientation) {
        this.value = value;
        this.orientation = orientation;
    }

    public final int getValue() {
        return value;
    }

    public final int getOrientation() {
        return orientation;
    }
}
