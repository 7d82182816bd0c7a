/*
 * Binds a list of moderation filters to checkbox rows, each labelled with the filter name and
 * checked from the filter's selected flag. A check change is handled by
 * FilterModerationCheckListener, built per bind with the filter and its index. That listener
 * writes the new state into the filter object and, once setListener has supplied a listener, into
 * the listener's own list at the same index. The holder exposes its owning adapter so that
 * listener can reach the listener field.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.community.filters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.filters.ModerationFilters;

import java.util.ArrayList;

/**
 * Lists the moderation filters as checkable options.
 */
public class FilterModerationAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this initial list with the caller's list reference. The adapter and
     * the caller therefore see the same ArrayList object.
     */
    ArrayList<ModerationFilters> moderationFilters = new ArrayList<>();
    /**
     * Null until setListener is called. While it is null, check changes update only the filter
     * objects.
     */
    ModerationFilterListener listener;

    public FilterModerationAdapter(Context context, ArrayList<ModerationFilters> moderationFilters) {
        this.moderationFilters = moderationFilters;
    }

    @Override
    public int getItemCount() {
        return moderationFilters.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FilterOptionViewHolder) holder).handleUI(moderationFilters.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout must contain cb_option and rl_main views, which the holder looks up.
        return new FilterOptionViewHolder(getLayoutInflater(parent).inflate(R.layout.content_view_holder_filter_mylo_support_option, parent, false));

    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    public void setListener(ModerationFilterListener listener) {
        this.listener = listener;
    }

    public class FilterOptionViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rlMain;
        private CheckBox cbOption;

        public FilterOptionViewHolder(View itemView) {
            super(itemView);
            cbOption = itemView.findViewById(R.id.cb_option);
            rlMain = itemView.findViewById(R.id.rl_main);

        }

        // Adapter owning this holder, read by the row's check listener.
        FilterModerationAdapter getParentAdapter() {
            return FilterModerationAdapter.this;
        }

        /**
         * The position is the index into moderationFilters and is captured by the check listener.
         */
        public void handleUI(ModerationFilters moderationFilter, int position) {
            cbOption.setText(moderationFilter.getName());
            // Clearing the old listener first stops setChecked below from firing the listener of
            // the row this recycled holder showed before. Otherwise that earlier filter would be
            // overwritten with this row's state.
            cbOption.setOnCheckedChangeListener(null);
            // A null selected flag counts as unchecked.
            if (moderationFilter.getSelected() != null && moderationFilter.getSelected()) {
                cbOption.setSelected(true);
                cbOption.setChecked(true);
            } else {
                cbOption.setSelected(false);
                cbOption.setChecked(false);
            }
            cbOption.setOnCheckedChangeListener(new FilterModerationCheckListener(this, moderationFilter, position));
            // A click still toggles the checkbox; the work is done by the check-change listener
            // set above.
            cbOption.setOnClickListener(new NoOpClickListener());

        }
    }

}
