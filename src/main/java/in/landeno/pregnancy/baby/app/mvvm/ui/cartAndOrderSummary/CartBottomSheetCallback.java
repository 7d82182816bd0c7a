package in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary;

/**
 * Declares an empty interface that has no methods.
 */
public interface CartBottomSheetCallback {
}
