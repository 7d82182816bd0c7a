/*
 * Declares no methods; adapters cast it to a concrete sheet class to reach its list.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.community.filters;

public interface ModerationFilterListener {
}
