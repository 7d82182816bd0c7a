/*
 * Fixed sizes, spacing, shape, text style and divider color for context menus. The menu width
 * stays between 112 and 280, and at most 5 items are visible.
 */
package compose.lambda;

import w2.y_2;

public abstract class ContextMenuDefaults {
    public static final float minWidth = 112;
    public static final float maxWidth = 280;
    public static final float itemHeight = 48;
    public static final float iconSpacing = 3;
    public static final float textSpacing = 4;
    public static final j1.g_2 shape = j1.c_2.k;
    public static final int maxVisibleItems = 5;
    public static final float paddingLarge = 12;
    public static final float paddingSmall = 8;
    /**
     * Text size and line height are built through g20.l.F from 14 and 20.
     */
    public static final long textSize = g20.l.F(14);
    public static final y_2 fontWeight = y_2.g;
    public static final long lineHeight = g20.l.F(20);
    // packed color value with alpha 0.1
    public static final long dividerColor = g20.l.M(4294967296L, 0.1f);
}
