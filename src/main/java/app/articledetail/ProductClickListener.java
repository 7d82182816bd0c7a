/*
 * Handles clicks on product views in the article detail screen by opening a deeplink chosen by
 * mode. Modes 0 to 2 call the activity's product deeplink opener, and modes 3 and 4 call its image
 * deeplink opener. Any other mode builds the deeplink intent here instead.
 */
package app.articledetail;

import android.content.Intent;
import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.data.models.ProductModel;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;

public final class ProductClickListener implements View.OnClickListener {
   public final int mode;
   public final HomeNewArticleDetailsActivity activity;
   public final ProductModel product;

   /**
    * This constructor fixes mode 5, which falls into the default branch.
    */
   public ProductClickListener(ProductModel product, HomeNewArticleDetailsActivity activity) {
      this.mode = 5;
      this.product = product;
      this.activity = activity;
   }

   public ProductClickListener(HomeNewArticleDetailsActivity activity, ProductModel product, GenericRepost repost, int mode) {
      this.mode = mode;
      this.activity = activity;
      this.product = product;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0:
            this.activity.openProductDeeplink(this.product);
            break;
         case 1:
            this.activity.openProductDeeplink(this.product);
            break;
         case 2:
            this.activity.openProductDeeplink(this.product);
            break;
         case 3:
            this.activity.openProductImageDeeplink(this.product);
            break;
         case 4:
            this.activity.openProductImageDeeplink(this.product);
            break;
         default:
            // The product's deeplink fields are copied into a banner-card details object so that
            // DeeplinkHandler can resolve them; String.valueOf turns a null deeplink into the text
            // "null", not null.
            ResponseListHomeBannerCardsDetails details = new ResponseListHomeBannerCardsDetails();
            details.setDeeplink(String.valueOf(this.product.getDeeplink()));
            details.setDeeplink_value(this.product.getDeeplink_value());
            details.setQuery_params(this.product.getQuery_params());
            Intent intent = (new DeeplinkHandler(this.activity)).getDeeplinkIntent(details);
            // When getDeeplinkIntent returns null, the click does nothing.
            if (intent != null) {
               this.activity.startActivity(intent);
            }
      }

   }
}
