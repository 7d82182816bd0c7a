/*
 * Single-method callback that receives one boolean flag about stock state.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

public interface OutOfStockCallback2 {
    void onOutOfStock(boolean isOutOfStock);
}
