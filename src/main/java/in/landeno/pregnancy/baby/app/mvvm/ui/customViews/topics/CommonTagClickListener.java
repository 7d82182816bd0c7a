/*
 * Forwards a tag tap to one of two static handlers on CommonTopicsAdapter.CommonTagsViewHolder,
 * passing the adapter and the row position captured at construction.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics;

import android.view.View;

public final class CommonTagClickListener implements View.OnClickListener {
    // Selects which handler runs on click.
    public final int switching_field;
    public final CommonTopicsAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        // Mode 0 calls onTagCrossButtonClick; any other value calls onTagCrossClick.
        switch (this.switching_field) {
            case 0:
                CommonTopicsAdapter.CommonTagsViewHolder.onTagCrossButtonClick(this.adapter, this.position, view);
                return;
            default:
                CommonTopicsAdapter.CommonTagsViewHolder.onTagCrossClick(this.adapter, this.position, view);
                return;
        }
    }

    /**
     * Position comes before mode, and both are ints, so the compiler cannot catch swapped
     * arguments.
     */
    public CommonTagClickListener(CommonTopicsAdapter commonTopicsAdapter, int position, int switching_field) {
        this.switching_field = switching_field;
        this.adapter = commonTopicsAdapter;
        this.position = position;
    }
}
