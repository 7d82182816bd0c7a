/*
 * Gson TypeToken that keeps the generic type APICommonResponse<ResponseGeneralList> for
 * deserialization.
 */
package app.ui.general;

import com.google.gson.reflect.TypeToken;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralList;

public final class CommonGeneralListType extends TypeToken<APICommonResponse<ResponseGeneralList>> {}
