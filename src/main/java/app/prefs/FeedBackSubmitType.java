/*
 * Keeps FeedBackSubmit available as a runtime Type through TypeToken, for Gson.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.data.models.FeedBackSubmit;

class FeedBackSubmitType extends TypeToken<FeedBackSubmit> {
    public FeedBackSubmitType() {}
}
