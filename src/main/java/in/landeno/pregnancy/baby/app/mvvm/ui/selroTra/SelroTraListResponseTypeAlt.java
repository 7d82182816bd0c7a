/*
 * Gson TypeToken capturing APICommonResponse<ResponseGeneralList>, the same generic type that
 * SelroTraListResponseType captures.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.selroTra;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralList;

public final class SelroTraListResponseTypeAlt
        extends TypeToken<APICommonResponse<ResponseGeneralList>> {
}
