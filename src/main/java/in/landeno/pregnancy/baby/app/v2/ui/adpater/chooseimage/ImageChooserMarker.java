/*
 * Declares an empty interface in the chooseimage package with no methods.
 */
package in.landeno.pregnancy.baby.app.v2.ui.adpater.chooseimage;

public interface ImageChooserMarker {
}
