/*
 * Gson TypeToken that captures List<ResponseListFetchHomeCards>, so JSON arrays deserialize into
 * that generic list type.
 */
package app.ui.general;

import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class HomeCardsListToken extends TypeToken<List<ResponseListFetchHomeCards>> {
    public HomeCardsListToken() {
    }
}
