/*
 * Default selection colors computed once; the background is ActivityRefLambda.withAlpha applied to
 * the handle color with 0.4, so both derive from one base color.
 */
package app.selection;

import app.locals.CartAndOrderSummaryViewModel;

import graphics.ActivityRefLambda;
import graphics.ColorFactory;

public abstract class SelectionColorsDefaults {
    public static final CartAndOrderSummaryViewModel defaultTextStyle = new CartAndOrderSummaryViewModel(CartSummaryViewModel.colorsDefault);
    public static final SelectionColors defaultColors;

    static {
        long color = ColorFactory.fromArgb(4282550004L);
        defaultColors = new SelectionColors(color, ActivityRefLambda.withAlpha(color, 0.4f));
    }
}
