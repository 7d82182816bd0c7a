/*
 * Declares no methods, so implementing it adds only a type.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

public interface PdpPlaceholderInterface {
}
