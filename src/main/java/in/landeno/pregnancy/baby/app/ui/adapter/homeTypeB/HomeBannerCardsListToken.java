/*
 * Gson type token whose generic superclass keeps List<ResponseListHomeBannerCardsDetails> at
 * runtime so Gson can deserialize that list despite erasure.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/** Type token for {@code List<ResponseListHomeBannerCardsDetails>}. */
class HomeBannerCardsListToken extends TypeToken<List<ResponseListHomeBannerCardsDetails>> {
    public HomeBannerCardsListToken() {}
}
