/*
 * Empty interface; PdpHiltBaseFragmentA casts its generated component to it before injecting.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

public interface PdpComponentMarker {
}
