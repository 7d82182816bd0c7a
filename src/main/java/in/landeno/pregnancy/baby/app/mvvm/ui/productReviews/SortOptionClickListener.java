/*
 * Handles a tap on one of three sort choices in a dialog: it applies the discussion filter at the
 * chosen index on ProductReviewsActivity, logs that filter's name under "clicked_sort_options",
 * then dismisses the dialog.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.productReviews;

import app.callback.m_2;

import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.models.filters.ProductDiscussionFilters;

public final class SortOptionClickListener
        implements View.OnClickListener {

    /**
     * Which filter to apply: 0 and 1 select those entries, and any other value falls through to
     * entry 2.
     */
    public final int index;
    public final ProductReviewsActivity activity;
    /**
     * The dialog holding the sort choices; only its dismiss() is used here.
     */
    public final m_2 dialog;

    public SortOptionClickListener(ProductReviewsActivity activity, m_2 dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i;
        switch (this.index) {
            case 0:
                ProductReviewsActivity productReviewsActivity = this.activity;
                m_2 bottomSheetDialog = this.dialog;
                i = ProductReviewsActivity.DEFAULT_INDEX;
                // The filter is selected before tracking runs. get(0) requires discussionFilters
                // to hold at least one entry, and the cast requires a ProductDiscussionFilters at
                // that slot.
                productReviewsActivity.selectDiscussionFilter(0);
                productReviewsActivity.trackFilterClick(((ProductDiscussionFilters) productReviewsActivity.discussionFilters.get(0)).getName(), "clicked_sort_options");
                bottomSheetDialog.dismiss();
                return;
            case 1:
                ProductReviewsActivity productReviewsActivity2 = this.activity;
                m_2 bottomSheetDialog2 = this.dialog;
                i = ProductReviewsActivity.DEFAULT_INDEX;
                productReviewsActivity2.selectDiscussionFilter(1);
                productReviewsActivity2.trackFilterClick(((ProductDiscussionFilters) productReviewsActivity2.discussionFilters.get(1)).getName(), "clicked_sort_options");
                bottomSheetDialog2.dismiss();
                return;
            default:
                ProductReviewsActivity productReviewsActivity3 = this.activity;
                m_2 bottomSheetDialog3 = this.dialog;
                i = ProductReviewsActivity.DEFAULT_INDEX;
                // This case is reached for index 2 and also for negative or larger values, so
                // discussionFilters needs at least three entries.
                productReviewsActivity3.selectDiscussionFilter(2);
                productReviewsActivity3.trackFilterClick(((ProductDiscussionFilters) productReviewsActivity3.discussionFilters.get(2)).getName(), "clicked_sort_options");
                bottomSheetDialog3.dismiss();
                return;
        }
    }
}
