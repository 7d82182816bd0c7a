package in.landeno.pregnancy.baby.app.mvvm.ui.selroTra;

import eq.a_2;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralList;

/**
 * Carries APICommonResponse<ResponseGeneralList> as a superclass argument that survives erasure.
 */
public final class SelroTraListResponseTypeAlt
        extends a_2<APICommonResponse<ResponseGeneralList>> {
}
