/*
 * Holder for a feed video card whose player, flags and video analytics live in one FeedVideoCard
 * per holder. handleCard sizes the card for the home screen, topic detail or other screens, then
 * binds through a fresh CommunityVideoCard that shares that FeedVideoCard, with this holder as its
 * share listener. The owner calls handleResume, pauseResources and destroyResources. Shares are
 * forwarded to the listener set through setSharePermissionListener.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.StaticHelpers;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;

import java.util.Objects;

import app.databinding.ListItemFeedArticleVideoBinding;

import app.analytics.AnalyticsTracker;
import app.callbacks8.PermissionSharer;
import community.CommunityVideoCard;
import community.FeedVideoCard;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class VideoViewHolders extends RecyclerView.ViewHolder implements PermissionSharer {
   /**
    * One per holder and reused across binds, so the player and flags carry over from one bound
    * item to the next.
    */
   private FeedVideoCard feedUIElements;
   private ListItemFeedArticleVideoBinding binding;
   /**
    * Last item passed to handleCard; null until the first bind.
    */
   public CommonFeedV2Outer commonFeedV2Outer = null;
   private boolean fromHome = false;
   private PermissionSharer sharePermissionListener;

   /**
    * from goes to the FeedVideoCard once here; handleCard's own from is passed only to
    * CommunityVideoCard.bind.
    */
   public VideoViewHolders(ListItemFeedArticleVideoBinding binding, boolean fromHome, String from) {
      super(binding.getRoot());
      this.binding = binding;
      this.fromHome = fromHome;
      this.feedUIElements = new FeedVideoCard(from);
   }

   /**
    * Pauses and records time spent like pauseResources, and also tracks a "pause" video action.
    */
   public void destroyResources() {
      if (this.feedUIElements != null) {
         // With no player the pause is skipped, but the pause action and time spent are still
         // tracked.
         if (this.feedUIElements.player != null) {
            ((YouTubePlayer) this.feedUIElements.player).pause();
         }

         this.feedUIElements.trackVideoAction("pause");
         this.feedUIElements.trackTimeSpent();
      }

   }

   public void handleCard(CommonFeedV2Outer commonFeedV2Outer, String from) {
      this.commonFeedV2Outer = commonFeedV2Outer;
      // Only autoplay YouTube videos that are not vertical get MATCH_PARENT (-1) width and
      // WRAP_CONTENT (-2) height; other videos keep their layout.
      if (commonFeedV2Outer != null && commonFeedV2Outer.getContent() != null && commonFeedV2Outer.getContent().getYoutubeVideoData() != null && commonFeedV2Outer.getContent().getAutoPlayVideo() && !commonFeedV2Outer.getContent().getYoutubeVideoData().isVertical()) {
         ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -2);
         this.binding.youtubePlayer.setLayoutParams(params);
      }

      // Home cards get eightdp side and bottom margins and a 6dp radius. Other screens outside
      // topic detail get a 12dp radius and padding. Topic detail gets value_5 margins with no
      // bottom margin and a 6dp radius. Unit 1 is COMPLEX_UNIT_DIP, so 6dp at density 2.0 becomes
      // 12px.
      try {
         if (this.fromHome) {
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            int margin = (int)this.itemView.getContext().getResources().getDimension(R.dimen.eightdp);
            params.setMargins(margin, 0, margin, margin);
            this.binding.cvThird.setLayoutParams(params);
            float radius = TypedValue.applyDimension(1, 6.0F, this.itemView.getContext().getResources().getDisplayMetrics());
            this.binding.cvThird.setRadius(radius);
            this.binding.cvThird.setUseCompatPadding(true);
         } else if (!commonFeedV2Outer.isFromTopicDetailPage()) {
            float radius = TypedValue.applyDimension(1, 12.0F, this.itemView.getContext().getResources().getDisplayMetrics());
            this.binding.cvThird.setRadius(radius);
            this.binding.cvThird.setUseCompatPadding(true);
            int horizontalPadding = (int)this.itemView.getContext().getResources().getDimension(R.dimen.value_4);
            int bottomPadding = (int)this.itemView.getContext().getResources().getDimension(R.dimen.value_8);
            this.binding.clFirst.setPadding(horizontalPadding, 0, horizontalPadding, bottomPadding);
         } else {
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            int margin = (int)this.itemView.getContext().getResources().getDimension(R.dimen.value_5);
            params.setMargins(margin, margin, margin, 0);
            this.binding.cvThird.setLayoutParams(params);
            float radius = TypedValue.applyDimension(1, 6.0F, this.itemView.getContext().getResources().getDisplayMetrics());
            this.binding.cvThird.setRadius(radius);
            this.binding.cvThird.setUseCompatPadding(true);
         }
      } catch (Exception e) {
         FirebaseCrashlytics.getInstance().recordException(e);
      }

      // This dereference sits outside any try, so handleCard needs a non-null item.
      if (commonFeedV2Outer.getContent() != null) {
         FeatureEndorsedViews.showEndorsedBy(commonFeedV2Outer.getContent().getFeatureEndorsed(), this.binding.includeComments.tagView);
      }

      try {
         // A new CommunityVideoCard is built on every bind around the shared FeedVideoCard; any
         // binding failure is recorded, not thrown.
         CommunityVideoCard communityVideoUI = new CommunityVideoCard(Objects.requireNonNull(this.feedUIElements));
         // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder has no
         // adapter position.
         communityVideoUI.bind(this.binding, commonFeedV2Outer, this.getAdapterPosition(), this.fromHome, from);
         communityVideoUI.shareListener = this;
      } catch (Exception e) {
         FirebaseCrashlytics.getInstance().recordException(e);
      }

   }

   /**
    * Does nothing unless the card is autoplay. A null player is logged as "youtube_player_error"
    * and not started.
    */
   public void handleResume() {
      if (this.feedUIElements != null && this.feedUIElements.autoPlay) {
         this.feedUIElements.isSeekBarShown = true;
         if (this.feedUIElements.player == null) {
            Bundle bundle = StaticHelpers.bundleWithString("is_player_null", "true");
            ((AnalyticsTracker) this.feedUIElements.analytics).logEvent("youtube_player_error", bundle);
         }

         if (this.feedUIElements.player != null) {
            ((YouTubePlayer) this.feedUIElements.player).play();
         }

         // isShoppableShown acts as a once-only flag: the first resume tracks "play", and later
         // resumes do not until the flag is reset.
         if (!this.feedUIElements.isShoppableShown) {
            this.feedUIElements.isShoppableShown = true;
            this.feedUIElements.trackVideoAction("play");
         }
      }

   }

   /**
    * Pauses and records time spent but tracks no "pause" action; destroyResources does that as
    * well.
    */
   public void pauseResources() {
      if (this.feedUIElements != null) {
         if (this.feedUIElements.player != null) {
            ((YouTubePlayer) this.feedUIElements.player).pause();
         }

         this.feedUIElements.trackTimeSpent();
      }

   }

   public void setSharePermissionListener(PermissionSharer sharePermissionListener) {
      this.sharePermissionListener = sharePermissionListener;
   }

   @Override
   public void shareForPermission(ShareHelper shareHelper, String forTitle) {
      // With no listener set, the share request is dropped silently.
      if (this.sharePermissionListener != null) {
         this.sharePermissionListener.shareForPermission(shareHelper, forTitle);
      }

   }
}
