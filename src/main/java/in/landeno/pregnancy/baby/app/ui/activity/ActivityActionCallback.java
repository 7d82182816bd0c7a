/*
 * Empty interface that declares no methods for implementers to provide.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

public interface ActivityActionCallback {
}
