/*
 * Handles clicks on a tag community screen: code 0 goes back, and any other code opens the tag's
 * call-to-action deeplink.
 */
package app.ui.general;

import android.content.Intent;
import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;

public final class CtaClickListener implements View.OnClickListener {
    public final int action;
    public final TagCommunityFragment fragment;

    public CtaClickListener(TagCommunityFragment tagCommunityFragment, int i) {
        this.action = i;
        this.fragment = tagCommunityFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        switch (action) {
            case 0:
                // Delegates to the host activity's back handling; a detached fragment has no
                // activity, and this call would then throw.
                this.fragment.getActivity().onBackPressed();
                break;
            default:
                // Nothing happens when the tag has no CTA. Otherwise the CTA's deeplink and
                // deeplink value are copied into a details object, and an activity starts only if
                // DeeplinkHandler resolves an intent; a null intent is silently ignored.
                if (this.fragment.tagDetail.getCta() != null) {
                    ResponseListHomeBannerCardsDetails responseListHomeBannerCardsDetails = new ResponseListHomeBannerCardsDetails();
                    responseListHomeBannerCardsDetails.setDeeplink(this.fragment.tagDetail.getCta().getDeeplink());
                    responseListHomeBannerCardsDetails.setDeeplink_value(this.fragment.tagDetail.getCta().getDeeplink_value());
                    DeeplinkHandler deeplinkHandler = new DeeplinkHandler(this.fragment.getActivity());
                    Intent intent = deeplinkHandler.getDeeplinkIntent(responseListHomeBannerCardsDetails);
                    if (intent != null) {
                        this.fragment.startActivity(intent);
                    }
                }
                break;
        }
    }
}
