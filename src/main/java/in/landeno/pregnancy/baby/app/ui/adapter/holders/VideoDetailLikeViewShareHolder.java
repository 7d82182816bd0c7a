/*
 * Binds the reaction, caption, counts, HTML body and repost block of a video article's detail
 * screen. handelCard fills every view from commonFeedV2Outer and registers this holder as the
 * listener for reactions and like/save counts. Picker selections then arrive through
 * onReactionSelected and reactWithPosition, which update the icon, send the reaction to the
 * server, recount likes on commonFeedV2 and ask the hosting activity to refresh its result. Most
 * methods cast the hosting activity to VideoLinkArticleFeedDetailActivity, so the holder only
 * works inside that screen. Touches on the actions row go through a GestureDetector.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.GestureDetector;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.data.models.request.RequestReaction;
import in.landeno.pregnancy.baby.app.ui.activity.VideoLinkArticleFeedDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.WebActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GenericCategoryClickListener;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.databinding.ItemVideoDetailLikeViewShareBinding;

import app.analytics.params.HomeCardUtils;
import app.callbacks8.CommentActionListener;
import app.jobs.ResourceUtil;
import navigation.ActivityIntents;
import app.gesture.DetailGestureListener;
import app.comments.AppUtils;
import app.util.EnumMappers;
import app.util.CommonUtils;
import app.helpers3.CommonHelpers;
import contenttype.ContentTypeUtils;
import app.utils.helpers.AppUiUtils;
import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.prefs.SharedPreferencesUtil;
import app.network2.ApiService;
import app.title.Bounds;
import app.cart.BaseNotificationActivity;
import app.feed.visibility.ReactionListener;
import app.feed.visibility.ReactionSelectionListener;
import app.component.SingletonComponentImpl;
import app.helpers.ServiceLocator;
import app.launch.AppEntryPoint;
import app.callbacks3.ActionCallback;
import spans.LinkSpan;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Objects;

import java.util.ArrayList;
import java.util.regex.Matcher;

public class VideoDetailLikeViewShareHolder extends RecyclerView.ViewHolder implements ReactionSelectionListener, ReactionListener {
   /**
    * Read once from the session at construction and not refreshed afterwards.
    */
   private boolean isModerator;
   private SharedPreferencesUtil sharedPreferencesUtil;
   public ItemVideoDetailLikeViewShareBinding binding;
   /**
    * Built during field initialisation, before mDetector is assigned; this works because the
    * listener reads mDetector only when a touch arrives.
    */
   public View.OnTouchListener touchListener = new VideoDetailTouchListener(this);
   GestureDetector mDetector;
   FirebaseAnalyticsUtil firebaseAnalyticsUtil;
   private CommentActionListener commentListener;
   private int postCreatorUserId;
   private int commentId;
   private boolean commentDisabled;
   private boolean anonymousPost;
   /**
    * Content of commonFeedV2Outer, taken at construction; reactWithPosition changes its like
    * fields in place.
    */
   CommonFeedV2 commonFeedV2;
   private CommonCommentV2 commonCommentV2;
   ApiService dataManager;
   CommonFeedV2Outer commonFeedV2Outer;

   /**
    * The outer feed item is fixed here; no method in this class binds the holder to a different
    * item.
    */
   public VideoDetailLikeViewShareHolder(ItemVideoDetailLikeViewShareBinding binding, CommonFeedV2Outer commonFeedV2Outer, FirebaseAnalyticsUtil firebaseAnalyticsUtil, SharedPreferencesUtil sharedPref) {
      super(binding.getRoot());
      Context context = binding.getRoot().getContext();
      this.binding = binding;
      this.commonFeedV2Outer = commonFeedV2Outer;
      this.isModerator = SessionManager2.getInstance(context).isModerator();
      this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
      this.sharedPreferencesUtil = sharedPref;
      this.commonFeedV2 = commonFeedV2Outer.getContent();
      // Looks up the app-wide component through the service locator and keeps its store for this
      // holder.
      this.dataManager = ((SingletonComponentImpl) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class)).getStore();
      this.mDetector = new GestureDetector(context, new DetailGestureListener(this, 5));
   }

   // Opens a link tapped in the caption.
   public static void openLink(VideoDetailLikeViewShareHolder holder, String url, View v) {
      // Goes through onCardClick, so caption links follow the same http prefixing and routing as
      // card taps.
      holder.onCardClick(url, v);
   }

   /**
    * Shows at most one of the three repost views. Type "product" (any case) shows productRepost
    * and logs an impression, "clinic" shows clinicRepost, and any other or null type shows
    * customPost. A null repost hides all three views.
    */
   private void handleCustomPostView(GenericRepost repost) {
      if (repost != null) {
         if (repost.getType() != null && repost.getType().equalsIgnoreCase("product")) {
            // 8 is View.GONE and 0 is View.VISIBLE, here and throughout the class.
            this.binding.customPost.setVisibility(8);
            this.binding.productRepost.setVisibility(0);
            Bundle bundle = new Bundle();
            bundle.putString("content_type", "review");
            // These values come from commonFeedV2Outer.getGeneric_repost(), which is the same
            // object handelCard passes in as repost.
            bundle.putString("product_url", this.commonFeedV2Outer.getGeneric_repost().getDeeplink_value());
            bundle.putString("image_type", this.commonFeedV2Outer.getGeneric_repost().getImage_url());
            bundle.putString("content_id", this.commonFeedV2Outer.getFeedId() + "");
            bundle.putString("card_id", this.commonFeedV2Outer.getGeneric_repost().getDeeplink_value());
            bundle.putString("product_type", this.commonFeedV2Outer.getGeneric_repost().getProductType());
            bundle.putInt("object_id", this.commonFeedV2Outer.getContent().getFeedId());
            ((AnalyticsTracker) this.firebaseAnalyticsUtil).logEvent("impression_product_snippet", bundle);
            this.binding.clinicRepost.setVisibility(8);
            this.binding.productRepost.bindRepost(repost, this.commonFeedV2Outer.getContent().getTagsWithId());
         } else if (repost.getType() != null && repost.getType().equalsIgnoreCase("clinic")) {
            this.binding.customPost.setVisibility(8);
            this.binding.productRepost.setVisibility(8);
            this.binding.clinicRepost.setVisibility(0);
            this.binding.clinicRepost.setViews(repost);
         } else {
            this.binding.customPost.setVisibility(0);
            this.binding.productRepost.setVisibility(8);
            this.binding.clinicRepost.setVisibility(8);
            this.binding.customPost.setViews(repost);
         }
      } else {
         this.binding.productRepost.setVisibility(8);
         this.binding.customPost.setVisibility(8);
         this.binding.clinicRepost.setVisibility(8);
      }

   }

   public void onCardClick(String url, View v) {
      Context context = v.getContext();
      if (!url.contains("http://") && !url.contains("https://")) {
         url = "http://" + url;
      }

      // The activity comes from itemView while the intent context comes from v; requireNonNull
      // throws if no activity is found.
      VideoLinkArticleFeedDetailActivity activity = (VideoLinkArticleFeedDetailActivity)HomeCardUtils.getActivityFromContext(this.itemView.getContext());
      Objects.requireNonNull(activity);
      if (url.contains(activity.getResources().getString(R.string.play_store_link))) {
         Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
         activity.startActivity(viewIntent);
      } else if (!url.contains("https://app-link.example/") && !url.contains("https://test-app-link.example/")) {
         Intent intent = ResourceUtil.buildIntentExtra(context, WebActivity.class, "url", url);
         intent.putExtra("article_type", "Acme");
         activity.startActivity(intent);
      } else {
         ActivityIntents.handleDeepLink(activity.activityContext, url, activity.notificationRepository);
      }

   }

   /**
    * position indexes AppUtils.getReactions(), and an index out of range throws. Each entry
    * supplies the icon (top), label string (left), label colour (bottom) and reaction code
    * (right). A code of 7 clears the user's reaction; any other code sets it.
    */
   public final void reactWithPosition(int position) {
      // With no outer item nothing happens: no view change and no request.
      if (this.commonFeedV2Outer != null) {
         ArrayList<Bounds> emojiList = AppUtils.getReactions();
         this.binding.iconComment.setImageResource(((Bounds)emojiList.get(position)).top);
         this.binding.nameText.setText(this.itemView.getContext().getString(((Bounds)emojiList.get(position)).left));
         this.binding.nameText.setTextColor(this.itemView.getContext().getResources().getColor(((Bounds)emojiList.get(position)).bottom));
         VideoLinkArticleFeedDetailActivity activity = (VideoLinkArticleFeedDetailActivity)HomeCardUtils.getActivityFromContext(this.itemView.getContext());
         Objects.requireNonNull(activity);
         BaseNotificationActivity ctx = activity;
         int feedId = this.commonFeedV2Outer.getFeedId();
         // The server receives checkCode(right) as a string together with the feed id, not the
         // list position.
         int reaction = EnumMappers.checkCode(((Bounds)emojiList.get(position)).right);
         RequestReaction requestReaction = new RequestReaction();
         requestReaction.setContentID("" + feedId);
         requestReaction.setReaction("" + reaction);
         // The local counts below are updated straight away and do not wait for this request's
         // result.
         ctx.notificationRepository.submitReaction(requestReaction, new ActionCallback(20));
         ArrayList updatedLikes;
         // Clearing stores "0" in liked; the else branch stores the mapped code. bindReactionView
         // and handelCard treat "0" as not reacted.
         if (((Bounds)emojiList.get(position)).right == 7) {
            this.binding.reactions.setLiked(false);
            updatedLikes = this.commonFeedV2.getLikes();
            String reactionId = this.commonFeedV2.isLiked();
            // updateLikes gets the previous isLiked value, so it must run before setLiked
            // overwrites that value.
            updatedLikes = app.comments.AppUtils.updateLikes(((Bounds)emojiList.get(position)).right, reactionId, updatedLikes);
            // The total is recomputed by summing the updated per-reaction list, not by adding or
            // subtracting one.
            this.commonFeedV2.setTotalLikes(AppUtils.sumLikeCounts(updatedLikes));
            this.commonFeedV2.setLiked("0");
            this.commonFeedV2.setLikes(updatedLikes);
            this.binding.likeSaveCount.setLikeData(updatedLikes, this.commonFeedV2.getTotalLikes());
         } else {
            this.binding.reactions.setLiked(true);
            updatedLikes = this.commonFeedV2.getLikes();
            String hasUserReacted = this.commonFeedV2.isLiked();
            updatedLikes = app.comments.AppUtils.updateLikes(((Bounds)emojiList.get(position)).right, hasUserReacted, updatedLikes);
            this.commonFeedV2.setTotalLikes(AppUtils.sumLikeCounts(updatedLikes));
            this.commonFeedV2.setLiked(EnumMappers.checkCode(((Bounds)emojiList.get(position)).right) + "");
            this.commonFeedV2.setLikes(updatedLikes);
            this.binding.likeSaveCount.setLikeData(updatedLikes, this.commonFeedV2.getTotalLikes());
         }

         ((VideoLinkArticleFeedDetailActivity)HomeCardUtils.getActivityFromContext(this.itemView.getContext())).updateResult();
         String community;
         // Analytics gets the micro-community title when there is one, otherwise the literal
         // "community".
         if (this.commonFeedV2Outer.isMicroCommunity()) {
            community = this.commonFeedV2Outer.getMicroCommunityTitle();
         } else {
            community = "community";
         }

         ((AnalyticsTracker) this.firebaseAnalyticsUtil).trackPostReaction(CommonHelpers.appendFeedId(this.commonFeedV2, new StringBuilder("")), "Videos", "feed_detail", EnumMappers.reactionName(((Bounds)emojiList.get(position)).right), community);
      }
   }

   /**
    * Must run before reactions or saves can reach this holder, because it registers this holder as
    * their listener. It binds every view from the current item and sets the click listeners last.
    */
   public void handelCard() {
      this.handleCustomPostView(this.commonFeedV2Outer.getGeneric_repost());
      this.binding.reactions.setListiner(this);
      this.binding.reactions.setVisibility(8);
      this.binding.actionsRow.setVisibility(0);
      this.binding.likeSaveCount.setListener(this);
      this.binding.actionsRow.setOnTouchListener(this.touchListener);
      VideoLinkArticleFeedDetailActivity activity = (VideoLinkArticleFeedDetailActivity)HomeCardUtils.getActivityFromContext(this.itemView.getContext());
      Objects.requireNonNull(activity);
      // The activity's feedId, not the item's, is used for the title and the share listener.
      int feedId = activity.feedId;
      this.binding.captionText.setMovementMethod(LinkMovementMethod.getInstance());
      int totalAnswers = this.commonFeedV2.getComments();
      // Newlines become "<br>" before link matching, so URLs are matched against this converted
      // text.
      String text = this.commonFeedV2.getTitle().replaceAll("\n", "<br>");
      ArrayList<String> arrayList = new ArrayList();
      Matcher matcher = Patterns.WEB_URL.matcher(text);

      // The nested loops add every Patterns.WEB_URL match to arrayList. On the first failed find
      // they build the caption once and leave through break collectLinks, on both success and
      // error.
      collectLinks:
      while(true) {
         while(true) {
            if (!matcher.find()) {
               try {
                  SpannableString spannableString = new SpannableString(text);
                  SpannableString formattedCaption = CommonUtils.formatText(this.itemView.getContext(), text);
                  // Links are located in the formatted text, because formatText can move offsets
                  // away from the raw string. A URL not found there gets no span. indexOf finds
                  // only the first occurrence, so a URL that appears twice is linked once.
                  String shownText = formattedCaption.toString();

                  for(int i = 0; i < arrayList.size(); ++i) {
                     String url = (String)arrayList.get(i);
                     int start = shownText.indexOf(url);
                     if (start >= 0) {
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so typing at either edge
                        // does not extend the link.
                        formattedCaption.setSpan(new LinkSpan(new GenericCategoryClickListener(13, this, url), 1), start, start + url.length(), 33);
                     }
                  }

                  this.binding.captionText.setText(formattedCaption);
                  break collectLinks;
               } catch (Exception e) {
                  FirebaseCrashlytics.getInstance().recordException(e);
                  this.binding.captionText.setText(text);
                  FirebaseAnalyticsUtil analyticsUtil = this.firebaseAnalyticsUtil;
                  String message = e.getLocalizedMessage();
                  ((AnalyticsTracker) analyticsUtil).trackCodeError(0, "VideoDetailLikeViewShareHolder", message, text);
                  break collectLinks;
               }
            }

            arrayList.add(matcher.group());
         }
      }

      // text_d_answer is filled with the item's comment count.
      this.binding.timeText.setText(String.format(this.itemView.getContext().getString(R.string.text_d_answer), totalAnswers));
      this.binding.iconLike.setVisibility(0);
      ContentTypeUtils.setTypeViews("video", this.binding.titleText, this.binding.iconShare);
      AppUiUtils.applyTitle(feedId + "", "VideoArticle", this.binding.titleText);
      // Binds the reaction view once from isLiked, then again below when the value is not "0".
      // isLiked must be non-null, or equals throws.
      int reactionvalue = AppUtils.toReactionType(this.commonFeedV2.isLiked());
      AppUtils.bindReactionView(reactionvalue, this.binding.iconComment, this.binding.nameText);
      this.binding.footerRow.setVisibility(0);
      this.binding.likeSaveCount.setContent(this.commonFeedV2.getFeedId() + "", "VideoArticle");
      this.binding.likeSaveCount.setIsSaved(this.commonFeedV2.isSaved());
      int totalLikes = this.commonFeedV2.getTotalLikes();
      this.binding.likeSaveCount.setLikeData(this.commonFeedV2.getLikes(), totalLikes);
      if (!this.commonFeedV2.isLiked().equals("0")) {
         this.binding.reactions.setLiked(true);
         reactionvalue = AppUtils.toReactionType(this.commonFeedV2.isLiked());
         AppUtils.bindReactionView(reactionvalue, this.binding.iconComment, this.binding.nameText);
      } else {
         this.binding.reactions.setLiked(false);
      }

      // The share listener gets the activity's feed id along with the kind 0.
      this.binding.bottomBar.setOnClickListener(new VideoShareClickListener(this, feedId, 0));

      try {
         // A null or empty body hides the WebView instead of loading an empty page.
         if (this.commonFeedV2Outer.getContent().getBody() != null && !this.commonFeedV2Outer.getContent().getBody().isEmpty()) {
            String html = "<html>";
            // Hindi uses the poppins font and every other language uses fsaldrin, both loaded from
            // the app's font resources.
            if (SessionManager2.getInstance(this.itemView.getContext()).getLanguage() == Language.HINDI) {
               html = html + "<head><style>@font-face {font-family: 'poppins';src: url('file:///android_res/font/poppins_regular.ttf');}body {font-family: 'poppins';}</style></head>";
            } else {
               html = html + "<head><style>@font-face {font-family: 'fsaldrin';src: url('file:///android_res/font/fsaldrin_regular.otf');}body {font-family: 'fsaldrin';}</style></head>";
            }

            html = html + "<body>" + this.commonFeedV2Outer.getContent().getBody() + "</body></html>";
            this.binding.contentWeb.loadDataWithBaseURL("file:///android_assets/", html, "text/html", "charset=UTF-8", "");
            this.binding.contentWeb.setVerticalScrollBarEnabled(false);
         } else {
            this.binding.contentWeb.setVisibility(8);
         }
      } catch (Exception e) {
         // WebView errors are logged and tracked, and the remaining click listeners are still set.
         FirebaseCrashlytics.getInstance().recordException(e);
         FirebaseAnalyticsUtil analyticsUtil = this.firebaseAnalyticsUtil;
         String message = e.getLocalizedMessage();
         ((AnalyticsTracker) analyticsUtil).trackCodeError(1100, "VideoLinkArticleFeedDetailActivity", message, "webview");
      }

      // Click listeners are attached to all three repost views, even the ones handleCustomPostView
      // hid.
      this.binding.customPost.setOnClickListener(new CommentActionClickListener(this, 2));
      this.binding.productRepost.setOnClickListener(new RepostShareClickListener(this));
      this.binding.clinicRepost.setOnClickListener(new RepostShareTrackerClickListener(this));
   }

   /**
    * Opens the list of reactions for this feed id.
    */
   @Override
   public void onReactionPressed() {
      AppUiUtils.openReactionList(this.itemView.getContext(), this.commonFeedV2Outer.getFeedId()+"");
   }

   @Override
   public void onReactionSelected(int position) {
      this.reactWithPosition(position);
   }

   @Override
   public void onSavedPressed() {
      // Skips when either feed object is null, so a holder with no content ignores the press.
      if (this.commonFeedV2 != null && this.commonFeedV2Outer != null) {
         // Flips the saved flag based on commonFeedV2's current value, then tells the activity to
         // update its result and sends action 30.
         this.commonFeedV2Outer.getContent().setSaved(!this.commonFeedV2.isSaved());
         ((VideoLinkArticleFeedDetailActivity)HomeCardUtils.getActivityFromContext(this.itemView.getContext())).updateResult();
         ((VideoLinkArticleFeedDetailActivity)HomeCardUtils.getActivityFromContext(this.itemView.getContext())).actionHandler.sendAction(30);
      }

   }
}
