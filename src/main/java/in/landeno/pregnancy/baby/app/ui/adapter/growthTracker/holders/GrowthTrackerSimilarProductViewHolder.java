/*
 * RecyclerView row that shows a title above a vertical list of GenericRepost products. The
 * constructor looks up the views once. Each handleUI call sets the title and installs a fresh
 * GrowthTrackerSimilarProductAdapter and layout manager, so a rebind replaces the previous list
 * instead of updating it.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.GrowthTrackerSimilarProductAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.ArrayList;

public class GrowthTrackerSimilarProductViewHolder extends RecyclerView.ViewHolder {
    private Activity activity;
    private RecyclerView rvProducts;
    private GrowthTrackerSimilarProductAdapter adapter;
    private TextView tvTitle;

    public GrowthTrackerSimilarProductViewHolder(View view, Activity activity) {
        super(view);
        tvTitle = view.findViewById(R.id.tvTitle);
        rvProducts = view.findViewById(R.id.rvProducts);
        this.activity = activity;
    }

    /**
     * items goes straight to the adapter with no null or empty check here. variant is passed
     * through as the adapter's last argument.
     */
    public void handleUI(final ArrayList<GenericRepost> items, String title, int variant) {
        tvTitle.setText(title);
        adapter = new GrowthTrackerSimilarProductAdapter(items, "", activity, false, true, variant);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(RecyclerView.VERTICAL);
        rvProducts.setLayoutManager(layoutManager);
        rvProducts.setAdapter(adapter);
    }
}
