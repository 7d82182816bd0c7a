package app.prefs;

import app.json.JsonType;

import in.landeno.pregnancy.baby.app.data.models.FeedBackSubmit;

/**
 * Captures the non-generic FeedBackSubmit as the superclass type argument.
 */
class FeedBackSubmitType extends JsonType<FeedBackSubmit> {
    public FeedBackSubmitType() {}
}
