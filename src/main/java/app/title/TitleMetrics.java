package app.title;

import android.graphics.Paint;

import app.comments.AppUtils;

/**
 * Vertical layout sizes built from TitleBadge and ScreenDimens constants, fixed once when the
 * class is first loaded.
 */
public final class TitleMetrics {
    public static int spacingLarge;
    public static int spacingSmall;
    public static final float totalHeight;
    public Paint paint3;
    public float startX;
    public float startY2;
    public float radius2;
    public static final int offsetTop;
    public static final float baseY;
    public static final float offsetBottom;
    public boolean visible;

    static {

        // Both spacings include seven small margins, but the small one has one fewer paddingLarge,
        // so it is exactly one paddingLarge shorter.
        spacingLarge = TitleBadge.paddingLarge * 7 + ScreenDimens.smallMargin * 7;
        spacingSmall = TitleBadge.paddingLarge * 6 + ScreenDimens.smallMargin * 7;

        offsetTop = AppUtils.dpToPx(45);
        AppUtils.dpToPx(38);
        // The 80 is subtracted as raw pixels. It is not converted from dp.
        baseY = ScreenDimens.largeMargin - 80;
        offsetBottom = baseY - offsetTop;
        totalHeight = offsetBottom + TitleBadge.paddingLarge + ScreenDimens.smallMargin;
    }

}
