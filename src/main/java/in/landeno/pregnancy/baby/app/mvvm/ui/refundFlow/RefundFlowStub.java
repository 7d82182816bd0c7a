/*
 * Final class with no members; it holds no state and does nothing.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.refundFlow;

public final class RefundFlowStub {
}
