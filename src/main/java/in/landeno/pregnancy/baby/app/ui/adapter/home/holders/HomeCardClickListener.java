/*
 * Handles clicks on home feed cards of three kinds, selected by viewType: a large video corner
 * card (0), a medium video corner card (1) and a tags detail card (2 or higher). The video paths
 * log a trending-video click, open the YouTube player screen with the card's URL and feed object,
 * then record the content click. The tags path logs a card click only when a deeplink is present
 * and always opens the detail page. Fields are typed loosely, so each branch casts them back to
 * the types its constructor stored.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import extensions.CardTracking;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

import app.analytics.params.HomeCardUtils;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.ui.activity.WatchYoutubeActivityNew;
import in.landeno.pregnancy.baby.app.utils.ContentTrackingManager;

import java.io.Serializable;

import prefhelpers.PreferenceHelper;

public final class HomeCardClickListener implements View.OnClickListener {
   public final int viewType;
   public final RecyclerView.ViewHolder holder;
   public final int position;
   /**
    * Holds the video URL String for the video constructor, or the ResponseGeneralData for the tags
    * constructor. onClick casts it according to viewType.
    */
   public final Serializable urlOrDeeplink;
   /**
    * Holds a CommonFeedV2Outer for video cards or EventsData for tags cards. If viewType does not
    * match the constructor that filled it, the casts in onClick throw ClassCastException.
    */
   public final Serializable eventData;

   /**
    * The caller supplies viewType, which must be 0 for a VideoCornerLargeViewHolder or 1 for a
    * VideoCornerMediumViewHolder, because onClick casts the holder by that code.
    */
   public HomeCardClickListener(RecyclerView.ViewHolder holder, int position, String url, CommonFeedV2Outer feed, int viewType) {
      this.viewType = viewType;
      this.holder = holder;
      this.position = position;
      this.urlOrDeeplink = url;
      this.eventData = feed;
   }

   public HomeCardClickListener(TagsDetailViewHolder holder, ResponseGeneralData data, int position, EventsData eventsData) {
      // Fixed at 2 so onClick takes the default branch, where the holder, data and events are cast
      // to the types this constructor takes.
      this.viewType = 2;
      this.holder = holder;
      this.urlOrDeeplink = data;
      this.position = position;
      this.eventData = eventsData;
   }

   @Override
   public final void onClick(View view) {
      switch(this.viewType) {
      case 0:
         VideoCornerLargeViewHolder largeHolder = (VideoCornerLargeViewHolder)this.holder;
         FirebaseAnalyticsUtil largeAnalytics = largeHolder.firebaseAnalyticsUtil;
         String largeTitle = largeHolder.slotData.getTitle();
         StringBuilder largeFeedIdBuilder = new StringBuilder();
         largeFeedIdBuilder.append(largeHolder.slotData.getFeedId());
         String largeFeedId = largeFeedIdBuilder.toString();
         // The click position is turned into the analytics id parameter before logging, together
         // with the title and the feed id rendered as text.
         String largePosition = PreferenceHelper.formatIdParam(new StringBuilder(), this.position, "");
         ((AnalyticsTracker)largeAnalytics).trackElementClickWithId("clicked_trending_video", largeTitle, largeFeedId, largePosition);
         Intent largeIntent = new Intent(largeHolder.itemView.getContext(), WatchYoutubeActivityNew.class);
         largeIntent.putExtra("url", (String)this.urlOrDeeplink);
         // Prefixing with an empty string makes a null title arrive as the text "null" instead of
         // a null extra.
         largeIntent.putExtra("title", "" + largeHolder.slotData.getTitle());
         // The feed object is passed as a Parcelable, so the CommonFeedV2Outer given to the
         // constructor must implement Parcelable or this cast fails.
         largeIntent.putExtra("CommonFeedV2Outer", (Parcelable)this.eventData);
         largeHolder.itemView.getContext().startActivity(largeIntent);
         // Recorded after the player activity is launched. It tags the feed id and content type
         // under the "Video Corner" section.
         PdpUtils.getAppHelper(largeHolder.itemView).recordClick(ContentTrackingManager.createContentModel(((CommonFeedV2Outer)this.eventData).getFeedId(), "Video Corner", ((CommonFeedV2Outer)this.eventData).getContentType()));
         break;
      case 1:
         VideoCornerMediumViewHolder mediumHolder = (VideoCornerMediumViewHolder)this.holder;
         FirebaseAnalyticsUtil mediumAnalytics = mediumHolder.firebaseAnalyticsUtil;
         String mediumTitle = mediumHolder.slotData.getTitle();
         StringBuilder mediumFeedIdBuilder = new StringBuilder();
         mediumFeedIdBuilder.append(mediumHolder.slotData.getFeedId());
         String mediumFeedId = mediumFeedIdBuilder.toString();
         // Same position formatting as the large card, so both video sizes report clicks in the
         // same shape.
         String mediumPosition = PreferenceHelper.formatIdParam(new StringBuilder(), this.position, "");
         ((AnalyticsTracker)mediumAnalytics).trackElementClickWithId("clicked_trending_video", mediumTitle, mediumFeedId, mediumPosition);
         Intent mediumIntent = new Intent(mediumHolder.itemView.getContext(), WatchYoutubeActivityNew.class);
         mediumIntent.putExtra("url", (String)this.urlOrDeeplink);
         mediumIntent.putExtra("title", "" + mediumHolder.slotData.getTitle());
         mediumIntent.putExtra("CommonFeedV2Outer", (Parcelable)this.eventData);
         mediumHolder.itemView.getContext().startActivity(mediumIntent);
         PdpUtils.getAppHelper(mediumHolder.itemView).recordClick(ContentTrackingManager.createContentModel(((CommonFeedV2Outer)this.eventData).getFeedId(), "Video Corner", ((CommonFeedV2Outer)this.eventData).getContentType()));
         break;
      default:
         TagsDetailViewHolder tagsHolder = (TagsDetailViewHolder)this.holder;
         EventsData eventsData = (EventsData)this.eventData;
         ResponseGeneralData generalData = (ResponseGeneralData)this.urlOrDeeplink;
         // The click is tracked only when both the deeplink and its value are present. getDeeplink
         // is assigned to an int below, so the null check also guards that unboxing.
         if (generalData.getDeeplink() != null && generalData.getDeeplinkValue() != null) {
            AnalyticsTracker tracker = new AnalyticsTracker(tagsHolder.mCOntext);
            ResponseGeneralData clickedData = (ResponseGeneralData)this.urlOrDeeplink;
            String screenName = eventsData.getScreenName();
            String sectionName = eventsData.getContest_sectionName();
            String sectionId = eventsData.getContest_sectionId();
            EventsData clickedEventsData = (EventsData)this.eventData;
            int deeplink = generalData.getDeeplink();
            String deeplinkValue = generalData.getDeeplinkValue();
            CardTracking.trackCardClick(tracker, clickedData, this.position, screenName, sectionName, sectionId, 0, false, clickedEventsData, false, deeplink, deeplinkValue);
         }

         // Runs whether or not tracking happened, so the detail page opens even for cards without
         // a deeplink.
         tagsHolder.openDetailPage();
      }

   }
}
