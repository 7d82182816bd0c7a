/*
 * Method-free interface; any class can implement it without extra code.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

public interface PdpItemCallback {
}
