/*
 * Captures ArrayList<ResponseListFetchHomeCards> as a runtime Type through TypeToken subclassing,
 * despite erasure, for Gson.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;

import java.util.ArrayList;

class ResponseListFetchHomeCardsType extends TypeToken<ArrayList<ResponseListFetchHomeCards>> {
    public ResponseListFetchHomeCardsType() {}
}
