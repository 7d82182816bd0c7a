/*
 * Gson TypeToken capturing the nested generic APICommonResponse<ResponseGeneralList>, so Gson can
 * parse both the wrapper and its ResponseGeneralList payload.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.selroTra;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralList;

public final class SelroTraListResponseType
        extends TypeToken<APICommonResponse<ResponseGeneralList>> {
}
