/*
 * Single-method callback; implementers react through onRefresh, which takes no arguments.
 */
package in.landeno.pregnancy.baby.app.utils;

public interface VoidCallback {
    void onRefresh();
}
