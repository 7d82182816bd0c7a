/*
 * Binds one product row inside a growth-tracker list using a ProductRepostView, with three binding
 * variants that differ in their click listener and analytics. Each variant hides "view all", binds
 * the repost with a white background and shows the divider only when the row is last. The
 * similar-product variant also sends a "served_recommended_product" event as soon as the row is
 * bound. showViewAll must be called after any of them to show the link, since each variant hides
 * it first.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.AnalyticsTracker;
import app.component.SingletonComponentImpl;
import app.launch.AppEntryPoint;
import app.helpers.ServiceLocator;
import app.prefs.SharedPreferencesUtil;
import app.util2.CommonUtils;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.ui.customviews.ProductRepostView;

public class GrowthTrackerProductViewHolder extends RecyclerView.ViewHolder {

    private  TextView tvViewAll;
    /**
     * Received in the constructor and kept for this holder's listeners.
     */
    String viewAllUrl ;
    private ProductRepostView productRepostView;
    Activity activity;
    /**
     * Fetched from the singleton component when the holder is created, before the constructor body
     * runs.
     */
    SharedPreferencesUtil sharedPreferencesUtil = ((SingletonComponentImpl) ((AppEntryPoint) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class))).getSession();


    public GrowthTrackerProductViewHolder(View itemView, Activity activity,String viewAllUrl) {
        super(itemView);
        productRepostView = itemView.findViewById(R.id.productView);
        tvViewAll = itemView.findViewById(R.id.tvViewAll);
        this.activity=activity;
        this.viewAllUrl=viewAllUrl;

    }

    public void handleUI(final GenericRepost genericRepost, FirebaseAnalyticsUtil firebaseAnalyticsUtil, boolean isLast) {
        tvViewAll.setVisibility(View.GONE);
        productRepostView.bindRepost(genericRepost, null);
        productRepostView.setBackground("#FFFFFF");

        // The divider is shown only for the last row and turned off for every other row, so
        // recycled rows get it reset.
        if(isLast) {
            productRepostView.setDividerVisible(true);
        }
        else {
            productRepostView.setDividerVisible(false);

        }

        productRepostView.setOnClickListener(new ProductCardClickListener(this,genericRepost,firebaseAnalyticsUtil));
    }

    /**
     * The caller's position is passed to DigestClickListener rather than read from
     * getAdapterPosition.
     */
    public void handleUIForRecommendedProductFromHome(final GenericRepost genericRepost, FirebaseAnalyticsUtil firebaseAnalyticsUtil, boolean isLast,int position) {
        tvViewAll.setVisibility(View.GONE);
        productRepostView.bindRepost(genericRepost, null);
        productRepostView.setBackground("#FFFFFF");

        if(isLast) {
            productRepostView.setDividerVisible(true);
        }
        else {
            productRepostView.setDividerVisible(false);

        }

        productRepostView.setOnClickListener(new DigestClickListener(this,firebaseAnalyticsUtil,genericRepost,position));
    }

    public void handleUIForSimilarProduct(final GenericRepost genericRepost, FirebaseAnalyticsUtil firebaseAnalyticsUtil, boolean isLast, int articleId, String pageName) {
        tvViewAll.setVisibility(View.GONE);
        productRepostView.bindRepost(genericRepost, null);
        productRepostView.setBackground("#FFFFFF");

        String deeplinkValue = genericRepost.getDeeplink_value();
        // During binding this can be RecyclerView.NO_POSITION (-1), which would then be reported
        // as "position".
        int adapterPosition = getAdapterPosition();
        String productId = "" + genericRepost.getId();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) firebaseAnalyticsUtil;
        Bundle bundle = analyticsTracker.buildBaseBundle();
        // the reported url is cut to its first 100 characters
        String url = deeplinkValue.length() > 100 ? deeplinkValue.substring(0, 100) : deeplinkValue;
        CommonUtils.putIntAsString(articleId, bundle, "served_on_id", "cameFrom", pageName);
        bundle.putString("url", url);
        bundle.putInt("position", adapterPosition);
        bundle.putString("product_id", productId);
        analyticsTracker.sendEvent(bundle, "served_recommended_product");

        if(isLast) {
            productRepostView.setDividerVisible(true);
        }
        else {
            productRepostView.setDividerVisible(false);

        }

        productRepostView.setOnClickListener(new RepostClickListener( this,firebaseAnalyticsUtil,articleId,pageName,genericRepost));
    }

    /**
     * The click listener is attached only when the link is made visible.
     */
    public void showViewAll(boolean isViewAllVisible, final FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        if(isViewAllVisible) {
            tvViewAll.setVisibility(View.VISIBLE);
            tvViewAll.setOnClickListener(new ViewAllClickListener(this,firebaseAnalyticsUtil));
        }
        else {
            tvViewAll.setVisibility(View.GONE);
        }
    }

}
