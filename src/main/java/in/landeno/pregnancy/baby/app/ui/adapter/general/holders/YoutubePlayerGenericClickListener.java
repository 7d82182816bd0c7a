/*
 * Click listener that captures GenericData and a YoutubePlayerViewHolder and on click passes them
 * with the view to a static handler on YoutubePlayerViewHolder. Holder-first construction gives
 * kind 0 and onGenericDataClick, while data-first gives kind 1 and onGenericCardClick. Both
 * handlers take the data before the holder, whatever the construction order.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.GenericData;

public final class YoutubePlayerGenericClickListener implements View.OnClickListener {

    public final int kind;
    public final GenericData data;
    public final YoutubePlayerViewHolder holder;

    public YoutubePlayerGenericClickListener(YoutubePlayerViewHolder youtubePlayerViewHolder, GenericData genericData) {
        this.kind = 0;
        this.holder = youtubePlayerViewHolder;
        this.data = genericData;
    }

    public YoutubePlayerGenericClickListener(GenericData genericData, YoutubePlayerViewHolder youtubePlayerViewHolder) {
        this.kind = 1;
        this.data = genericData;
        this.holder = youtubePlayerViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                YoutubePlayerViewHolder youtubePlayerViewHolder = this.holder;
                YoutubePlayerViewHolder.onGenericDataClick(this.data, youtubePlayerViewHolder, view);
                return;
            default:
                YoutubePlayerViewHolder.onGenericCardClick(this.data, this.holder, view);
                return;
        }
    }
}
