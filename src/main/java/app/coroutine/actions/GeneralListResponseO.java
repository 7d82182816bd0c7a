/*
 * Empty eq.a_2 subclass that fixes the type argument to APICommonResponse<ResponseGeneralList>.
 */
package app.coroutine.actions;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralList;

public final class GeneralListResponseO extends eq.a_2<APICommonResponse<ResponseGeneralList>> {
}
