package in.landeno.pregnancy.baby.app.ui.activity;

/**
 * Marker interface with no members.
 */
public interface ActivityMarker {
}
