/*
 * Empty interface with no methods, adding no behavior to implementers.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.orderList;

public interface OrderListMarker {
}
