/*
 * Gson type token whose captured type argument is PdpVariantOption itself.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption;

public final class PdpVariantOptionList extends com.google.gson.reflect.TypeToken<PdpVariantOption> {

}
