/*
 * Empty interface; OrderListBaseFragment casts its component to it when attaching.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.orderList;

public interface OrderListEntryPoint {
}
