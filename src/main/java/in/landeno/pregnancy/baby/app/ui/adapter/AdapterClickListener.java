/*
 * Routes clicks from many adapters through one View.OnClickListener: the int type picks a static
 * handler, and the owner and item objects are cast to that handler's parameter types before being
 * forwarded together with the clicked view. Each listener is built with a fixed type, owner and
 * item, so every bound row carries its own instance. A type paired with objects of the wrong
 * classes is not caught at construction; it fails with ClassCastException only when the view is
 * clicked.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.app.Activity;
import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.DiscoverToolModel;
import in.landeno.pregnancy.baby.app.data.models.MappedProductData;
import in.landeno.pregnancy.baby.app.data.models.PlacesDetail;
import in.landeno.pregnancy.baby.app.data.models.ProductModel;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.TopicsTagData;
import in.landeno.pregnancy.baby.app.data.models.innerItem;

public final class AdapterClickListener
implements View.OnClickListener {
   /**
    * Selects the handler: 0 to 12 have explicit cases, and every other value, negatives included,
    * falls through to the tag-click handler.
    */
   public final int type;
   /**
    * First forwarded argument, whose real class depends on type, for example a
    * ChooseFreeGiftAdapter for type 1 or an Activity for type 11.
    */
   public final Object owner;
   /**
    * Second forwarded argument, cast per type, for example a BannerViewHolder for type 0 or a
    * ResponseGeneralData for type 1.
    */
   public final Object item;

   public AdapterClickListener(int type, Object owner, Object item) {
      this.type = type;
      this.owner = owner;
      this.item = item;
   }

    // type selects which adapter callback handles the click
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BannerImageAdapter.openNudgeDeeplink((BannerImageAdapter)this.owner, (BannerImageAdapter.BannerViewHolder)this.item, view);
                return;
            case 1:
                ChooseFreeGiftAdapter.onGiftClick((ChooseFreeGiftAdapter)this.owner, (ResponseGeneralData)this.item, view);
                return;
            case 2:
                ChooseFreeGiftAdapterNew.onGiftClick((ChooseFreeGiftAdapterNew)this.owner, (ResponseGeneralData)this.item, view);
                return;
            case 3:
                DailyTipDetailBannerAdapter.DailyTipBannerViewHolder.onBannerClick((DailyTipDetailBannerAdapter)this.owner, (ResponseListHomeBannerCardsDetails)this.item, view);
                return;
            case 4:
                DiscoverToolsAdapterV2.ViewAllViewHolder.onViewAllClick((DiscoverToolsAdapterV2.ViewAllViewHolder)this.owner, (DiscoverToolModel)this.item, view);
                return;
            case 5:
                LocationListAdapter.onLocationClick((LocationListAdapter)this.owner, (PlacesDetail)this.item, view);
                return;
            case 6:
                // In cases 6 through 9 the owner slot holds the data model and item holds the
                // adapter, the reverse of most other cases, so these listeners must be constructed
                // in that order.
                MappedProductAdapter.MappedProductViewHolder.onCardClick((MappedProductData)this.owner, (MappedProductAdapter)this.item, view);
                return;
            case 7:
                ProductCauroselAdapter.ProductCauroselViewHolder.onItemClick((ProductModel)this.owner, (ProductCauroselAdapter)this.item, view);
                return;
            case 8:
                ProfileOtherAdapter.ProfileTabMoreViewHolder.onMoreItemClick((innerItem)this.owner, (ProfileOtherAdapter)this.item, view);
                return;
            case 9:
                ProfileStoreCommunityAdapter.ProfileTabStoreCommunityViewHolder.handleCardClick((innerItem)this.owner, (ProfileStoreCommunityAdapter)this.item, view);
                return;
            case 10:
                ReelsRecyclerAdapterNew.VideoViewHolder.onReelClick((ReelsRecyclerAdapterNew)this.owner, (ResponseListFeedData)this.item, view);
                return;
            case 11:
                ReviewArticleViewHolder.onArticleClick((Activity)this.owner, (CommonFeedV2Outer)this.item, view);
                return;
            case 12:
                ReviewHomeDigestArticleViewHolder.onArticleClick((ReviewHomeDigestArticleViewHolder)this.owner, (CommonFeedV2Outer)this.item, view);
                return;
            // Any unlisted type, such as 13 or 99, lands here and is treated as a tag click.
            default:
                ViewAllTagsAdapter.ButtonTagViewHolder.onTagClick((ViewAllTagsAdapter)this.owner, (TopicsTagData)this.item, view);
                return;
        }
    }
}
