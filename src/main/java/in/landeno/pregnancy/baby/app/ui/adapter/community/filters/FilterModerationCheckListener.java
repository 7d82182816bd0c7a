/*
 * Checkbox listener for one moderation filter row, holding the row's holder, filter and bind-time
 * index. The adapter's listener must be a FilterOptionsBottomSheet, since it is cast to one to
 * reach its moderationFilters list.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.community.filters;

import android.widget.CompoundButton;

import app.dialog.FilterOptionsBottomSheet;

import in.landeno.pregnancy.baby.app.data.models.filters.ModerationFilters;

/**
 * Stores the checked state on the filter and writes the filter back into the
 * listener's list at the row position.
 */
public final class FilterModerationCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterModerationAdapter.FilterOptionViewHolder holder;
    public final ModerationFilters moderationFilter;
    public final int position;

    public FilterModerationCheckListener(FilterModerationAdapter.FilterOptionViewHolder filterOptionViewHolder, ModerationFilters moderationFilter, int position) {
        this.holder = filterOptionViewHolder;
        this.moderationFilter = moderationFilter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The filter object is updated even with no listener, so the adapter shows the new state
        // on its next bind.
        this.moderationFilter.setSelected(Boolean.valueOf(isChecked));
        // The write-back uses the index captured at bind time and stores the same filter object,
        // not a copy.
        if (this.holder.getParentAdapter().listener != null) {
            ((FilterOptionsBottomSheet) this.holder.getParentAdapter().listener).moderationFilters.set(this.position, this.moderationFilter);
        }
    }
}
