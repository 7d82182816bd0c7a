/*
 * Empty marker interface with no members; it only tags implementing types.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

public interface MarkerInterfaceFour {
}
