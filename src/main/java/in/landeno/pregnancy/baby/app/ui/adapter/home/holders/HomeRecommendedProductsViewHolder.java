/*
 * Binds a home card that lists recommended products vertically. Each bind creates a
 * GrowthTrackerSimilarProductAdapter from the data's product list and view-all URL, together with
 * the activity given at construction. The adapter is then set on the product RecyclerView.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.SharedPreferencesUtil;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.RecommendedProductData;
import in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.GrowthTrackerSimilarProductAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

public class HomeRecommendedProductsViewHolder extends RecyclerView.ViewHolder {
    private RecyclerView rvProducts;
    private Activity activity;
    private GrowthTrackerSimilarProductAdapter adapter;
    public SharedPreferencesUtil sharedPreferencesUtil;
    public HomeRecommendedProductsViewHolder(View rootView,Activity activity) {
        super(rootView);
        rvProducts = rootView.findViewById(R.id.rvProducts);
        this.activity = activity;
    }

    /**
     * A new adapter and layout manager are built on every bind, so no state carries over from a
     * recycled holder. A null data object throws before anything is set. The type value is passed
     * through to the adapter unchanged.
     */
    public void handleUI(RecommendedProductData data, int position, int type){
        adapter = new GrowthTrackerSimilarProductAdapter(data.getProducts(),data.getViewAllUrl(),activity,true, false, type);
        RecyclerView.LayoutManager layoutManager = new WrapContentLinearLayoutManager(RecyclerView.VERTICAL);
        rvProducts.setLayoutManager(layoutManager);
        rvProducts.setAdapter(adapter);
    }

}
