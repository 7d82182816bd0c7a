/*
 * Callback with one no-argument method, invoked to handle a click.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

public interface OnClickHandleListener {
    void onClickHandle();
}
