/*
 * Shows the contest filter choices from a string-array resource as clickable rows. The row
 * matching the current selection is highlighted. The selection comes from the constructor, and the
 * first option is used when an empty string is passed. Each row's click goes to
 * FilterOptionClickListener. The callback set through setListener is stored on the adapter for
 * other code to read.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import java.util.ArrayList;
import java.util.Collections;

public class ContestFilterOptionAdapter extends RecyclerView.Adapter {
    AdapterCallbacks listener;
    /**
     * This list is filled once in the constructor and not changed afterwards in this class.
     */
    private ArrayList<String> options = new ArrayList<>();
    /**
     * Compared without regard to case, so "All" and "all" both match.
     */
    private String selectedOption;

    public class FilterOptionViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to (its outer instance), read by FilterOptionClickListener. */
        final ContestFilterOptionAdapter adapter = ContestFilterOptionAdapter.this;
        private RelativeLayout rlMain;
        private TextView tvOption;

        public FilterOptionViewHolder(View view) {
            super(view);
            this.tvOption = (TextView) view.findViewById(R.id.tv_option);
            this.rlMain = (RelativeLayout) view.findViewById(R.id.rl_main);
        }

        public void handleUI(String str) {
            this.tvOption.setText(str);
            if (str.equalsIgnoreCase(ContestFilterOptionAdapter.this.selectedOption)) {
                // Only the matching row receives the #f3f3f3 background.
                this.rlMain.setBackgroundColor(Color.parseColor("#f3f3f3"));
            }
            this.rlMain.setOnClickListener(new FilterOptionClickListener(this));
        }
    }

    public ContestFilterOptionAdapter(Context context, String str) {
        // The resource array fixes both the order and the number of rows.
        Collections.addAll(this.options, context.getResources().getStringArray(R.array.contest_filter_options));
        // str must be non-null. An empty string falls back to the first option, which also
        // requires the array to have at least one entry.
        if (str.isEmpty()) {
            this.selectedOption = this.options.get(0);
        } else {
            this.selectedOption = str;
        }
    }

    private LayoutInflater getLayoutInflater(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.options.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((FilterOptionViewHolder) viewHolder).handleUI(this.options.get(position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new FilterOptionViewHolder(getLayoutInflater(viewGroup).inflate(R.layout.content_view_holder_filter_option, viewGroup, false));
    }

    /**
     * Replaces any earlier callback, and null is stored as given.
     */
    public void setListener(AdapterCallbacks adapterCallbacks) {
        this.listener = adapterCallbacks;
    }
}
