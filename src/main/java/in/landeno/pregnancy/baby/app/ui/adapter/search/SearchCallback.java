/*
 * Declares an empty interface; implementing it adds no methods.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.search;

public interface SearchCallback {
}
