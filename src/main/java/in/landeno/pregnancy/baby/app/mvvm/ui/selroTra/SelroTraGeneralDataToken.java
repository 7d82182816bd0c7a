/*
 * Gson TypeToken subclass whose getType() yields ResponseGeneralData for parsing single responses.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.selroTra;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

public final class SelroTraGeneralDataToken extends TypeToken<ResponseGeneralData> {
}
