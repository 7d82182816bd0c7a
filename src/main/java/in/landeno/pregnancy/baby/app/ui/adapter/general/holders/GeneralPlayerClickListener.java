/*
 * Dispatches a click on a category entry tied to a GeneralExoPlayerView to one of two static
 * handlers on that view class. Each handler gets the player view, the CategoryData and the
 * response data captured at construction, plus the clicked view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CategoryData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

public final class GeneralPlayerClickListener implements View.OnClickListener {
    public final int type;
    public final GeneralExoPlayerView playerView;
    public final CategoryData categoryData;
    public final ResponseGeneralData data;

    public GeneralPlayerClickListener(GeneralExoPlayerView generalExoPlayerView, CategoryData categoryData, ResponseGeneralData responseGeneralData, int i) {
        this.type = i;
        this.playerView = generalExoPlayerView;
        this.categoryData = categoryData;
        this.data = responseGeneralData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 calls onCategoryClick; every other value, including negatives, calls
        // onCategoryCtaClick.
        switch (this.type) {
            case 0:
                GeneralExoPlayerView.onCategoryClick(this.playerView, this.categoryData, this.data, view);
                return;
            default:
                GeneralExoPlayerView.onCategoryCtaClick(this.playerView, this.categoryData, this.data, view);
                return;
        }
    }
}
