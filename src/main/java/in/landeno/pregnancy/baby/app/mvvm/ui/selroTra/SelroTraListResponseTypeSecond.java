package in.landeno.pregnancy.baby.app.mvvm.ui.selroTra;

import eq.a_2;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralList;

/**
 * Subclassing preserves APICommonResponse<ResponseGeneralList> in the superclass signature at
 * runtime.
 */
public final class SelroTraListResponseTypeSecond
        extends a_2<APICommonResponse<ResponseGeneralList>> {
}
