/*
 * Click handler for one row of a sort bottom sheet. It applies the sort at its position on the
 * activity, logs that filter's name under clicked_sort_options, and then dismisses the dialog.
 */
package clicks;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.models.filters.ProductDiscussionFilters;
import in.landeno.pregnancy.baby.app.mvvm.ui.productDiscussion.ProductDiscussionActivity;

public final class SortOptionClickListener implements View.OnClickListener{
    @Override
    public final void onClick(View view) {
        switch(this.position){
            case 0:
                // The sort index and the sortFilters index are always the same, so the logged name
                // matches the applied option.
                this.activity.applySortOption(0);
                this.activity.logEvent(((ProductDiscussionFilters) this.activity.sortFilters.get(0)).getName(), "clicked_sort_options");
                this.dialog.dismiss();
                break;
            case 1:
                this.activity.applySortOption(1);
                this.activity.logEvent(((ProductDiscussionFilters) this.activity.sortFilters.get(1)).getName(), "clicked_sort_options");
                this.dialog.dismiss();
                break;
            // Any position other than 0 or 1, including negative ones, applies sort 2 and reads
            // entry 2 of sortFilters.
            default:
                this.activity.applySortOption(2);
                this.activity.logEvent(((ProductDiscussionFilters) this.activity.sortFilters.get(2)).getName(), "clicked_sort_options");
                this.dialog.dismiss();
                break;
        }
    }
    /**
     * Set at construction; e.g. position 5 behaves exactly like position 2.
     */
    public final int position;
    public final ProductDiscussionActivity activity;
    public final BottomSheetDialog dialog;

    public SortOptionClickListener(ProductDiscussionActivity activity, BottomSheetDialog dialog, int position) {
        this.position = position;
        this.activity = activity;
        this.dialog = dialog;
    }
}
