/*
 * Gson TypeToken subclass that captures ArrayList of ResponseGeneralData, so the full generic type
 * survives erasure at runtime.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class ResponseGeneralListType extends TypeToken<ArrayList<ResponseGeneralData>> {
}
