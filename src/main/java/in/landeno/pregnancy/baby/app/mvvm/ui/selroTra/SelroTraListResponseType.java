package in.landeno.pregnancy.baby.app.mvvm.ui.selroTra;

import eq.a_2;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralList;

/**
 * Records APICommonResponse<ResponseGeneralList>, nested argument included, as the runtime
 * superclass type.
 */
public final class SelroTraListResponseType
        extends a_2<APICommonResponse<ResponseGeneralList>> {
}
