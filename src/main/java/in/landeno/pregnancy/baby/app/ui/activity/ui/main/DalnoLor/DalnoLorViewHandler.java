/*
 * Declares no members, so it works only as a marker type.
 */
package in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor;

public interface DalnoLorViewHandler {
}
