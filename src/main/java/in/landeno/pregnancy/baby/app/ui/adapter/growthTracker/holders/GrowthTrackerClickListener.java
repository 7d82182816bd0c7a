/*
 * Sends a click to one of nine static handlers on GrowthTrackerViewHolder. The choice is made by a
 * mode fixed at construction, and each handler receives the holder, the bound feed item and the
 * clicked view. Each view gets its own instance, so a single class serves the card, share, image,
 * title, description, bookmark, header, more and CTA targets.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;

public final class GrowthTrackerClickListener implements View.OnClickListener {
   public final int mode;
   public final GrowthTrackerViewHolder holder;
   public final CommonFeedV2Outer feedItem;

   public GrowthTrackerClickListener(GrowthTrackerViewHolder holder, CommonFeedV2Outer feedItem, int mode) {
      this.mode = mode;
      this.holder = holder;
      this.feedItem = feedItem;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0:
         GrowthTrackerViewHolder.onCardClick(this.holder, this.feedItem, view);
         return;
      case 1:
         GrowthTrackerViewHolder.onShareClick(this.holder, this.feedItem, view);
         return;
      case 2:
         GrowthTrackerViewHolder.onImageClick(this.holder, this.feedItem, view);
         return;
      case 3:
         GrowthTrackerViewHolder.onTitleClick(this.holder, this.feedItem, view);
         return;
      case 4:
         GrowthTrackerViewHolder.onDescriptionClick(this.holder, this.feedItem, view);
         return;
      case 5:
         GrowthTrackerViewHolder.onBookmarkClick(this.holder, this.feedItem, view);
         return;
      case 6:
         GrowthTrackerViewHolder.onHeaderClick(this.holder, this.feedItem, view);
         return;
      case 7:
         GrowthTrackerViewHolder.onMoreClick(this.holder, this.feedItem, view);
         return;
      // Any mode outside 0 to 7, including negative values, lands on the CTA handler.
      default:
         GrowthTrackerViewHolder.onCtaClick(this.holder, this.feedItem, view);
         return;
      }
   }
}
