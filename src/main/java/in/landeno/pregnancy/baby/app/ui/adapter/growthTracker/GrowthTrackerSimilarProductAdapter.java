/*
 * Binds a horizontal list of GenericRepost products for a growth tracker section. Each row is
 * inflated from one layout into a GrowthTrackerProductViewHolder that holds the view-all URL. When
 * a row is bound, openDeeplink chooses the holder method: handleUI, or
 * handleUIForRecommendedProductFromHome, which also receives sectionPosition. The last row gets
 * different handling. It passes false unless showViewAll is set, and in that case it also shows
 * the view-all control. The adapter's shared analytics helper goes into each holder call.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.growthTracker;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.ServiceLocator;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders.GrowthTrackerProductViewHolder;

import java.util.ArrayList;

import app.analytics.FirebaseAnalyticsUtil;
import app.component.SingletonComponentImpl;
import app.launch.AppEntryPoint;

public class GrowthTrackerSimilarProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<GenericRepost> data;
    private Activity activity;
    private String viewAllUrl;
    private boolean showViewAll;
    private boolean openDeeplink;
    /**
     * Field initializers run before the constructor body, so the analytics helper is fetched from
     * the app's singleton component each time an adapter is built.
     */
    FirebaseAnalyticsUtil firebaseAnalyticsUtil = ((SingletonComponentImpl) (AppEntryPoint) ServiceLocator.getSingleInstance(MyloApplication.getInstance(), AppEntryPoint.class)).getFirebaseAnalyticsUtil();
    /**
     * The constructor always overwrites this -1. Only the non-deeplink branch reads it.
     */
    private int sectionPosition = -1;

    public GrowthTrackerSimilarProductAdapter(ArrayList<GenericRepost> data, String viewAllUrl, Activity activity, boolean showViewAll, boolean openDeeplink, int sectionPosition) {
        this.data = data;
        this.activity = activity;
        this.showViewAll = showViewAll;
        this.viewAllUrl = viewAllUrl;
        this.openDeeplink = openDeeplink;
        this.sectionPosition = sectionPosition;
    }

    @Override
    public int getItemCount() {
        // data must not be null. An empty list gives zero rows, so the last-row branches never
        // run.
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The second argument is RecyclerView's view type, not a position. Only one layout is
        // used, so every row looks the same.
        View folder = LayoutInflater.from(activity).inflate(R.layout.item_growth_tracker_similar_product_item, parent, false);
        return new GrowthTrackerProductViewHolder(folder, activity, viewAllUrl);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // openDeeplink is fixed at construction, so every row in one adapter goes through the same
        // holder method.
        if (openDeeplink) {
            // The last row is the one at data.size() - 1. For example, with 5 items, position 4
            // takes this branch and positions 0 to 3 pass true.
            if (position == data.size() - 1) {
                // Only here is the view-all control turned on. In every other case showViewAll is
                // never called on the holder.
                if (showViewAll) {
                    ((GrowthTrackerProductViewHolder) holder).handleUI(data.get(position), firebaseAnalyticsUtil, true);
                    ((GrowthTrackerProductViewHolder) holder).showViewAll(true, firebaseAnalyticsUtil);
                } else {
                    ((GrowthTrackerProductViewHolder) holder).handleUI(data.get(position), firebaseAnalyticsUtil, false);
                }
            } else {
                ((GrowthTrackerProductViewHolder) holder).handleUI(data.get(position), firebaseAnalyticsUtil, true);
            }
        } else {
            // This mirrors the deeplink branch, except that sectionPosition is also passed to each
            // holder call.
            if (position == data.size() - 1) {
                if (showViewAll) {
                    ((GrowthTrackerProductViewHolder) holder).handleUIForRecommendedProductFromHome(data.get(position), firebaseAnalyticsUtil, true, sectionPosition);
                    ((GrowthTrackerProductViewHolder) holder).showViewAll(true, firebaseAnalyticsUtil);
                } else {
                    ((GrowthTrackerProductViewHolder) holder).handleUIForRecommendedProductFromHome(data.get(position), firebaseAnalyticsUtil, false, sectionPosition);
                }
            } else {
                ((GrowthTrackerProductViewHolder) holder).handleUIForRecommendedProductFromHome(data.get(position), firebaseAnalyticsUtil, true, sectionPosition);
            }
        }

    }
}
