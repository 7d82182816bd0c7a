/*
 * Pixel margins computed once by AppUtils.dpToPx when the class loads.
 */
package app.title;

import app.comments.AppUtils;

public abstract class ScreenDimens {
    public static final int smallMargin = AppUtils.dpToPx(5);
    public static final int largeMargin = AppUtils.dpToPx(75);

    static {
        AppUtils.dpToPx(300);
    }
}
