package in.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder;

/**
 * Marker interface with no methods, so implementing it adds no obligations.
 */
public interface PdpEventListener {
}
