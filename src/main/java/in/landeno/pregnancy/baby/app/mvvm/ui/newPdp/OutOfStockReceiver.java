/*
 * Receives a boolean out-of-stock flag through its only method.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

public interface OutOfStockReceiver {

    void onOutOfStock(boolean wasOutOfStock);
}
