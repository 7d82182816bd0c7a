package app.title;

import android.graphics.Paint;

import app.comments.AppUtils;

/**
 * Vertical layout sizes built from TitleBadge and ScreenDimens constants, fixed once when the
 * class is first loaded.
 */
public final class TitleMetrics {
    public static int fullWidth;
    public static int compactWidth;
    public static final float bottomY;
    public Paint paint;
    public float startX;
    public float startY2;
    public float radius2;
    public static final int defaultHeight;
    public static final float baseY;
    public static final float defaultTop;
    public boolean hasUnlike;
    /** Board height and top edge, set by ReactionView.initialize() and drawn in onDraw(). */
    public float height;
    public float top;
    /** Top edge the board slides from, set by ReactionView.layoutReactions(). */
    public float startTop;

    static {

        // Both spacings include seven small margins, but the small one has one fewer normalIconSize,
        // so it is exactly one normalIconSize shorter.
        fullWidth = TitleBadge.normalIconSize * 7 + ScreenDimens.smallMargin * 7;
        compactWidth = TitleBadge.normalIconSize * 6 + ScreenDimens.smallMargin * 7;

        defaultHeight = AppUtils.dpToPx(45);
        AppUtils.dpToPx(38);
        // The 80 is subtracted as raw pixels. It is not converted from dp.
        baseY = ScreenDimens.largeMargin - 80;
        defaultTop = baseY - defaultHeight;
        bottomY = defaultTop + TitleBadge.normalIconSize + ScreenDimens.smallMargin;
    }

}
