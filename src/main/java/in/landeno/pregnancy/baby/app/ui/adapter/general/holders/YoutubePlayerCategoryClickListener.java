/*
 * Click listener that captures a category, a YoutubePlayerViewHolder and the item's data, and on
 * click hands them with the view to one of two static handlers on YoutubePlayerViewHolder. The
 * constructor used decides kind: category first gives kind 0 and onCategoryClick, while holder
 * first gives kind 1 and onCategoryCardClick.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CategoryData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

public final class YoutubePlayerCategoryClickListener implements View.OnClickListener {

    public final int kind;
    public final CategoryData category;
    public final YoutubePlayerViewHolder holder;
    public final ResponseGeneralData data;

    public YoutubePlayerCategoryClickListener(CategoryData categoryData, YoutubePlayerViewHolder youtubePlayerViewHolder, ResponseGeneralData responseGeneralData) {
        this.kind = 0;
        this.category = categoryData;
        this.holder = youtubePlayerViewHolder;
        this.data = responseGeneralData;
    }

    public YoutubePlayerCategoryClickListener(YoutubePlayerViewHolder youtubePlayerViewHolder, CategoryData categoryData, ResponseGeneralData responseGeneralData) {
        this.kind = 1;
        this.holder = youtubePlayerViewHolder;
        this.category = categoryData;
        this.data = responseGeneralData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                YoutubePlayerViewHolder youtubePlayerViewHolder = this.holder;
                ResponseGeneralData responseGeneralData = this.data;
                YoutubePlayerViewHolder.onCategoryClick(this.category, youtubePlayerViewHolder, responseGeneralData, view);
                return;
            // Reached by kind 1, the only other value the constructors set; both handlers take the
            // category before the holder.
            default:
                CategoryData categoryData = this.category;
                ResponseGeneralData responseGeneralData2 = this.data;
                YoutubePlayerViewHolder.onCategoryCardClick(categoryData, this.holder, responseGeneralData2, view);
                return;
        }
    }
}
