/*
 * Routes a tap on an FAQ card's call-to-action to one of two static handlers on the inner view
 * holder. Each handler receives the holder, the FAQ item, its position, the adapter, the banner
 * card details and the tapped view. Which handler runs depends on viewType, which is fixed at
 * construction.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.FAQDataInner;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;

public final class FaqClickListener implements View.OnClickListener {
    public final FaqInnerAdapter.FaqsInnerViewHolder holder;
    public final FAQDataInner inner;
    public final int position;
    public final FaqInnerAdapter adapter;
    public final ResponseListHomeBannerCardsDetails details;
    public final int viewType;

    public FaqClickListener(FaqInnerAdapter.FaqsInnerViewHolder holder,
                     FAQDataInner inner,
                     int position,
                     FaqInnerAdapter adapter,
                     ResponseListHomeBannerCardsDetails details,
                     int viewType) {
        this.viewType = viewType;
        this.holder = holder;
        this.inner = inner;
        this.position = position;
        this.adapter = adapter;
        this.details = details;
    }

    @Override
    public final void onClick(View it) {
        // viewType 0 selects the first-button handler. Any other value, not just 1, falls through
        // to the second-button handler.
        switch (viewType) {
            case 0:
                FaqInnerAdapter.FaqsInnerViewHolder.onCtaButton1Click(holder, inner, position, adapter, details, it);
                break;
            default:
                FaqInnerAdapter.FaqsInnerViewHolder.onCtaButton2Click(holder, inner, position, adapter, details, it);
        }
    }
}
