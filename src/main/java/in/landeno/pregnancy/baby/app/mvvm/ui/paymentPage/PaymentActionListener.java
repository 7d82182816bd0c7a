/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage;

public interface PaymentActionListener {
}
