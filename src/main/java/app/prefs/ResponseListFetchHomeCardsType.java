package app.prefs;

import app.json.JsonType;

import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;

import java.util.ArrayList;

/**
 * Captures ArrayList<ResponseListFetchHomeCards> as the generic superclass for runtime lookup.
 */
class ResponseListFetchHomeCardsType extends JsonType<ArrayList<ResponseListFetchHomeCards>> {
    public ResponseListFetchHomeCardsType() {}
}
