/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

public interface TabMarker {
}
