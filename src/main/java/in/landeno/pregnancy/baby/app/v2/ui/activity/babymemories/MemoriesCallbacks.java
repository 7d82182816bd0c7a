/*
 * Declares no members, so implementing it requires no methods.
 */
package in.landeno.pregnancy.baby.app.v2.ui.activity.babymemories;

public interface MemoriesCallbacks {
}
