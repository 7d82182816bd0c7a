/*
 * Single-method callback that is handed one boolean named isInStock.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

public interface OutOfStockListener {
    void onOutOfStock(boolean isInStock);
}
