package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

/**
 * Marker type with no members. Implementing it adds no behaviour.
 */
public interface PdpSectionMarker {}
