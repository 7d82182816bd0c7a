/*
 * Single-method callback that receives a boolean out-of-stock flag.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

public interface OutOfStockCallback {
    void onOutOfStock(boolean goneOutOfStock);
}
