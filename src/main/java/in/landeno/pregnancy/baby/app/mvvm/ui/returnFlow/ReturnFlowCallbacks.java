/*
 * Interface with no members; implementing it adds no methods or behavior.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.returnFlow;

public interface ReturnFlowCallbacks {
}
