/*
 * Declares an empty interface in the adapter package, with no methods to implement.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

public interface AdapterCallback {
}
