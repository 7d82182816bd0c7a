/*
 * Gson type token for deserialising a single PdpVariant object.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariant;

import com.google.gson.reflect.TypeToken;

public final class PdpVariantTypeToken extends TypeToken<PdpVariant> {
}
