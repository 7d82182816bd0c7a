/*
 * Gson TypeToken that keeps the full generic APICommonResponse list type past erasure so it can be
 * deserialized.
 */
package app.ui.general;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;

import java.util.ArrayList;

class HomeCardsListType extends com.google.gson.reflect.TypeToken<APICommonResponse<ArrayList<ResponseListFetchHomeCards>>> {
    public HomeCardsListType() {
    }
}
