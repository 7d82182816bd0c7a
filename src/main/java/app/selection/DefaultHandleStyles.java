/*
 * Holds one shared CartAndOrderSummaryViewModel, built once from
 * CartSummaryViewModel.handleDefault when the class loads.
 */
package app.selection;

import app.locals.CartAndOrderSummaryViewModel;

public abstract class DefaultHandleStyles {

    public static final CartAndOrderSummaryViewModel defaultHandleStyle;

    static {
        defaultHandleStyle = new CartAndOrderSummaryViewModel(CartSummaryViewModel.handleDefault);
    }
}
