/*
 * Declares an empty listener interface; it has no methods to implement or call.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

public interface AdapterEventListener {
}
