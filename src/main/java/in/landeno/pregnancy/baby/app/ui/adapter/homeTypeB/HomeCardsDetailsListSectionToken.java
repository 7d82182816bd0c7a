package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;

import java.util.List;

import reflect.GenericTypeToken;

/** Type token for {@code List<ResponseListFetchHomeCardsDetails>}. */
class HomeCardsDetailsListSectionToken extends GenericTypeToken<List<ResponseListFetchHomeCardsDetails>> {
    /**
     * Carries the same List<ResponseListFetchHomeCardsDetails> type argument as
     * HomeCardsDetailsListToken.
     */
    public HomeCardsDetailsListSectionToken() {}
}
