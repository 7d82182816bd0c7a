/*
 * Gson TypeToken capturing ArrayList<ResponseGeneralData>, which keeps the element type that a
 * plain ArrayList.class would lose to erasure.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.selroTra;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

import java.util.ArrayList;

public final class SelroTraGeneralDataListToken
        extends TypeToken<ArrayList<ResponseGeneralData>> {
}
