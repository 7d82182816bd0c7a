package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

/**
 * Empty interface with no members; it serves only as a type.
 */
public interface PdpStateMarker {
}
