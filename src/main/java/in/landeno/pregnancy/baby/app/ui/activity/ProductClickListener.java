/*
 * Opens a product embedded in a home article through the app's deeplink handler and logs the click
 * with product and article details. Type 0 is the product's CTA button; any other type is the
 * product image. Each path builds a deeplink request, and only when an Intent is returned does it
 * log an event and start the activity.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsTracker;
import in.landeno.pregnancy.baby.app.data.models.ProductModel;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import app.prefs.AppPreferences;

public final class ProductClickListener implements View.OnClickListener {
    public final int type;
    public final HomeArticleDetailsActivity activity;
    public final ProductModel productModel;

    public ProductClickListener(HomeArticleDetailsActivity activity, ProductModel productModel, int type) {
        this.type = type;
        this.activity = activity;
        this.productModel = productModel;
    }

    @Override
    public void onClick(View view) {
        // Both branches put the same bundle keys. They differ in the deeplink fields they read, in
        // whether query params are passed as the extra value, and in the event name.
        switch (type) {
            case 0: {
                ResponseListHomeBannerCardsDetails details = new ResponseListHomeBannerCardsDetails();
                // String concatenation makes sure a String is passed to setDeeplink whatever type
                // the getter returns.
                details.setDeeplink("" + productModel.getCta_deeplink());
                details.setDeeplink_value(productModel.getCta_deeplink_value());
                Intent deeplinkIntent = new DeeplinkHandler(activity).getDeeplinkIntent(details);
                // A null Intent means the deeplink could not be resolved; then neither the event
                // nor the navigation happens.
                if (deeplinkIntent != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("product_name", productModel.getName());
                    bundle.putString("users_bought", productModel.getSold());
                    bundle.putInt("id", productModel.getId());
                    bundle.putString("content_type", "article");
                    bundle.putString("source_content_id", String.valueOf(activity.feedContent.getFeedId()));
                    // Shop user type "A" is logged as "App 1", and any other value as "App 2".
                    bundle.putString("user_type", ((AppPreferences) activity.preferences).getShopUserType().equals("A") ? "App 1" : "App 2");
                    // The feed id goes at the end, so for feed 42 this is
                    // "?inApp=true&s=app&m=embedded_product_in_article&cm=cta_button&c=42".
                    bundle.putString("query_params", "?inApp=true&s=app&m=embedded_product_in_article&cm=cta_button&c=" + activity.feedContent.getFeedId());
                    ((AnalyticsTracker) activity.analytics).logEvent("clicked_product_in_article", bundle);
                    activity.startActivity(deeplinkIntent);
                }
                return;
            }
            default: {
                ResponseListHomeBannerCardsDetails details = new ResponseListHomeBannerCardsDetails();
                details.setDeeplink("" + productModel.getDeeplink());
                details.setDeeplink_value(productModel.getDeeplink_value());
                // Unlike the CTA path, the product's own query params travel with the deeplink as
                // its extra value.
                details.setDeeplinkExtraValue(productModel.getQuery_params());
                Intent deeplinkIntent = new DeeplinkHandler(activity).getDeeplinkIntent(details);
                if (deeplinkIntent != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("product_name", productModel.getName());
                    bundle.putString("users_bought", productModel.getSold());
                    bundle.putInt("id", productModel.getId());
                    bundle.putString("content_type", "article");
                    String userType = ((AppPreferences) activity.preferences).getShopUserType().equals("A") ? "App 1" : "App 2";
                    // This is the same tracking string as the CTA path, including cm=cta_button,
                    // even though this path handles the image click.
                    String queryParams = "?inApp=true&s=app&m=embedded_product_in_article&cm=cta_button&c="
                            + activity.feedContent.getFeedId();
                    bundle.putString("user_type", userType);
                    bundle.putString("query_params", queryParams);
                    bundle.putString("source_content_id", String.valueOf(activity.feedContent.getFeedId()));
                    ((AnalyticsTracker) activity.analytics).logEvent("clicked_product_image_in_article", bundle);
                    activity.startActivity(deeplinkIntent);
                }
                return;
            }
        }
    }
}
