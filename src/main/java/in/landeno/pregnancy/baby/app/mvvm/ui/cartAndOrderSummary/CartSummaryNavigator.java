/*
 * Declares an empty interface with no methods to implement.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary;

public interface CartSummaryNavigator {
}
