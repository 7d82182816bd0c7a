/*
 * Empty final subclass that adds nothing to what MiscHelpers provides.
 */
package app.pdp;

import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.MiscHelpers;

public final class NewPdpDefault extends MiscHelpers {
}
