/*
 * Another Gson TypeToken for APICommonResponse<ResponseGeneralList>; its getType() matches the
 * other two response-type tokens in this package.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.selroTra;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralList;

public final class SelroTraListResponseTypeSecond
        extends TypeToken<APICommonResponse<ResponseGeneralList>> {
}
