/*
 * Gson type token for reading a JSON array as an ArrayList of PdpVariant.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpVariant;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class PdpVariantListTypeToken extends TypeToken<ArrayList<PdpVariant>> {
}
