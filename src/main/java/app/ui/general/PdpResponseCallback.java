/*
 * Passes product review or discussion results into GeneralTabFragment's adapter, with index
 * choosing which. Index 0 casts the argument to PDPReviewResponse and calls setPDPReviews. Any
 * other index casts it to PDPDiscussionResponse and calls setPDPDiscussions.
 */
package app.ui.general;

import in.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse;
import in.landeno.pregnancy.baby.app.mvvm.models.PDPReviewResponse;
import in.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter;

public final class PdpResponseCallback implements v00.c_2 {
    public final int index;
    public final GeneralTabFragment owner;

    public PdpResponseCallback(GeneralTabFragment generalTabFragment, int i) {
        this.index = i;
        this.owner = generalTabFragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.index) {
            case 0: {
                GeneralTabFragment generalTabFragment = this.owner;
                PDPReviewResponse pDPReviewResponse = (PDPReviewResponse) object;
                try {
                    GeneralMainAdapter adapter = generalTabFragment.adapter;
                    // A missing adapter or a null response is skipped. Every path, including a
                    // caught exception, returns h00.x_2.a.
                    if (adapter != null && pDPReviewResponse != null) {
                        adapter.setPDPReviews(pDPReviewResponse);
                    }
                    return h00.x_2.a;
                }
                catch (Exception exception) {
                    // Exceptions from the adapter call are passed to um.e_2.a().b and not
                    // rethrown.
                    um.e_2.a().b(exception);
                    return h00.x_2.a;
                }
            }
            default: break;
        }
        // Any index other than 0 lands here.
        GeneralTabFragment generalTabFragment = this.owner;
        PDPDiscussionResponse pDPDiscussionResponse = (PDPDiscussionResponse) object;
        try {
            GeneralMainAdapter adapter = generalTabFragment.adapter;
            if (adapter != null && pDPDiscussionResponse != null) {
                adapter.setPDPDiscussions(pDPDiscussionResponse);
            }
            return h00.x_2.a;
        }
        catch (Exception exception) {
            um.e_2.a().b(exception);
            return h00.x_2.a;
        }
    }
}
