package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

/**
 * Empty marker interface. It declares no methods, so implementing it adds no behaviour.
 */
public interface PdpEventMarker {
}
