/*
 * TypeToken subclass for APICommonResponse<ResponseGeneralList>, built on app.json.TypeToken
 * rather than Gson's.
 */
package app.ui.general;

import app.json.TypeToken;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralList;

class GeneralListResponseType extends TypeToken<APICommonResponse<ResponseGeneralList>>{
    public GeneralListResponseType() {}
}
