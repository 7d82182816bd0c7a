/*
 * Empty marker interface with no members.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

public interface ActivityMarker2 {
}
