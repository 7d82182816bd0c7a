package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/** Type token for {@code List<ResponseListFetchHomeCardsDetails>}. */
class HomeCardsDetailsListAltToken extends TypeToken<List<ResponseListFetchHomeCardsDetails>> {
    /**
     * Carries the same type argument as HomeCardsDetailsListToken:
     * List<ResponseListFetchHomeCardsDetails>.
     */
    public HomeCardsDetailsListAltToken() {}
}
