package in.landeno.pregnancy.baby.app.ui.activity;

/**
 * Empty marker interface; it declares no methods for implementers.
 */
public interface ViewMarkerEight {
}
