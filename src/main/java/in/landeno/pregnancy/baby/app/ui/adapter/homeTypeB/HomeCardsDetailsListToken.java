package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/** Type token for {@code List<ResponseListFetchHomeCardsDetails>}. */
class HomeCardsDetailsListToken extends TypeToken<List<ResponseListFetchHomeCardsDetails>> {
    /**
     * Subclassing keeps List<ResponseListFetchHomeCardsDetails> in the superclass signature, which
     * erasure would drop from a plain List.class.
     */
    public HomeCardsDetailsListToken() {}
}
