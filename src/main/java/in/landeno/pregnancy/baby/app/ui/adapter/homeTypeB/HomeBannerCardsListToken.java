package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;

import java.util.List;

import reflect.GenericTypeToken;

/** Type token for {@code List<ResponseListHomeBannerCardsDetails>}. */
class HomeBannerCardsListToken extends GenericTypeToken<List<ResponseListHomeBannerCardsDetails>> {
    /**
     * Subclassing keeps List<ResponseListHomeBannerCardsDetails> readable at runtime despite
     * erasure.
     */
    public HomeBannerCardsListToken() {}
}
