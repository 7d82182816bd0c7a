package in.landeno.pregnancy.baby.app.ui.adapter.search;

/**
 * Marker interface; declares no members.
 */
public interface SearchMarker {
}
