/*
 * Interface with no members, so implementing it requires no methods.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.returnFlow;

public interface ReturnFlowNavigator {
}
