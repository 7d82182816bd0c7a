/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

public interface ContentMarker {
}
