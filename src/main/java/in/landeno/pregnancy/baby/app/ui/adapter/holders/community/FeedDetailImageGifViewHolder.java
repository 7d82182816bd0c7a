/*
 * Binds one image or GIF community post (a CommonFeedV2Outer wrapping a CommonFeedV2) into a
 * CardItemBinding2 card on the post detail screen. handleCard is the entry point. It stores the
 * post in fields, then calls helpers in order for the featured badge, repost preview, related
 * topics, contest strip, reactions, author header, comment-count banner, CTA card and shoppable
 * footer. Click listeners set during binding read those fields when tapped, so they act on the
 * post bound most recently. Reactions update the post model locally, send the change through the
 * adapter, and post a ListState on EventBus. Save, share, ellipsis, community and the share-footer
 * taps go to an optional PostActionListener.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders.community;

import in.landeno.pregnancy.baby.app.ui.adapter.holders.FeatureEndorsedViews;
import dimension.DimensionUtils;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.analytics.FirebaseAnalyticsUtil;
import badges.BadgeUtils;
import app.databinding.CardItemBinding2;
import app.databinding.LayoutAdStripCommunity2Binding;
import app.databinding.LayoutAdStripCommunityBinding;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.callbacks8.PostActionListener;
import app.util.EnumMappers;
import utils.AppUtils;
import app.analytics.params.HomeCardUtils;
import app.component.SingletonComponentImpl;
import app.dispatch9.TaskDispatcher;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.network2.ApiService;
import app.launch.AppEntryPoint;
import app.payload.CommentEntry;
import app.payload.ListState;
import app.helpers3.CommonHelpers;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import reactions.ReactionUtils;
import navigation.ActivityIntents;
import app.prefs.SharedPreferencesUtil;
import app.feed.visibility.ReactionListener;
import app.feed.visibility.ReactionSelectionListener;
import app.util3.AppHelpers;
import app.helpers.AppHelpersKt;
import dagger.hilt.EntryPoints;
import time.Preconditions2;
import app.title.Bounds;
import app.helpers2.SharedHelpers;
import app.utils.helpers.AppUiUtils;
import app.util2.CommonUtils;
import app.dalnolor.text.LinkPatterns;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ContentCta;
import in.landeno.pregnancy.baby.app.data.models.ContentShoppable;
import in.landeno.pregnancy.baby.app.data.models.FeatureEndorsed;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.Likes;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.data.models.contest.ContestFeed;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.ContestDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.ImageViewZoomActivity;
import in.landeno.pregnancy.baby.app.ui.activity.QnATabActivity;
import in.landeno.pregnancy.baby.app.ui.activity.UserProfileView;
import in.landeno.pregnancy.baby.app.ui.activity.WebActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.FeedDetailTagRecyclerAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.community.ImageGifFeedAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.ProfileImageLoader;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import java.util.ArrayList;

/**
 * Implements both reaction callback interfaces. handleCard registers this holder on reactionView
 * and likeCountView, so onReactionPressed, onSavedPressed and onReactionSelected arrive from those
 * views once a post is bound.
 */
public class FeedDetailImageGifViewHolder extends RecyclerView.ViewHolder implements ReactionSelectionListener, ReactionListener {
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    private SharedPreferencesUtil sharedPreferencesUtil;
    /**
     * Inner content of the bound post, taken from commonFeedV2Outer.getContent() in handleCard.
     * reactWithPosition changes its liked code, likes list and total in place.
     */
    CommonFeedV2 commonFeedV2;
    /**
     * The bound outer post. Most click handlers and the delayed go-to-shop runnable read this
     * field when they fire, not when they were set up, so they see whatever post was bound last.
     */
    private CommonFeedV2Outer commonFeedV2Outer;
    /**
     * The outer post that scheduled a pending go-to-shop label. trackGoToShopAnimation compares it
     * with commonFeedV2Outer and clears it once the label has been applied.
     */
    private CommonFeedV2Outer goToShopOuter;
    CardItemBinding2 binding;
    /**
     * Rebuilt on every handleCard. touchListener forwards tagLayout touches to it, so it must
     * exist before that listener can fire.
     */
    GestureDetector mDetector;
    private PostActionListener listener;
    /**
     * Creator id of the bound post as a string. It becomes "0" when the post has no creator.
     */
    String poster;
    int userId;
    ImageGifFeedAdapter mAdapter;
    /**
     * True only when poster parses as an int equal to userId. checkForContest and the zero-comment
     * banner use it to choose what the author sees.
     */
    boolean originalPoster = false;
    private FeedDetailTagRecyclerAdapter adapterTags;
    /**
     * First image URL of the bound post, or null when it has none. Reset on every bind and read
     * later by onImageClickImpl to open the zoom screen.
     */
    String imageUrl = null;

    @Override
    public void onReactionPressed() {
        // Needs a bound post, because commonFeedV2Outer is dereferenced. The int feed id becomes a
        // String through concatenation, so feed 42 gives "42".
        AppUiUtils.showReactionPopup(itemView.getContext(), commonFeedV2Outer.getFeedId() + "");
    }

    @Override
    public void onSavedPressed() {

        // This is a no-op until setFeedDetailListener has supplied a listener.
        if (listener != null) {
            listener.savePost();
        }
    }

    /**
     * Passes every touch on tagLayout to mDetector and returns true. Returning true consumes the
     * event, so the view's own touch handling does not run.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            mDetector.onTouchEvent(event);

            return true;
        }
    };
    /**
     * Set by checkForContest during handleCard. The zero-comment banner and onTagClick read it
     * afterwards.
     */
    private boolean isContest = false;
    /**
     * Service object from the application's Hilt component. Its only use here is being passed to
     * ActivityIntents.handleDeepLink for in-app links.
     */
    ApiService dataManager;

    /**
     * Only wires dependencies. No post is bound until handleCard runs, and most other methods
     * dereference the post fields.
     */
    public FeedDetailImageGifViewHolder(CardItemBinding2 binding, FirebaseAnalyticsUtil firebaseAnalyticsUtil,
                                        SharedPreferencesUtil sharedPreferencesUtil, ImageGifFeedAdapter mAdapter) {
        super(binding.getRoot());
        this.binding = binding;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        MyloApplication myloApplication = MyloApplication.getInstance();
        // Looks up the Hilt entry point on the application singleton. The concrete component is
        // then cast so getStore can supply the ApiService.
        AppEntryPoint appEntryPoint = (AppEntryPoint) EntryPoints.get(myloApplication, AppEntryPoint.class);
        dataManager = ((SingletonComponentImpl) appEntryPoint).getStore();
        this.mAdapter = mAdapter;
    }

    public void handleCard(CommonFeedV2Outer commonFeedV2Outer) {
        Context context = itemView.getContext();
        // Both post fields are assigned before any helper runs, because checkForFeatured,
        // handleCustomPostView, setRelatedTopics and animateGoToShop read commonFeedV2Outer.
        this.commonFeedV2Outer = commonFeedV2Outer;
        commonFeedV2 = this.commonFeedV2Outer.getContent();
        binding.extra.reactionView.setListiner(this);
        // The reaction picker starts hidden on every bind, so a recycled card does not keep a
        // picker opened for an earlier post.
        binding.extra.reactionView.setVisibility(View.GONE);
        binding.extra.tagLayout.setVisibility(View.VISIBLE);
        binding.extra.likeCountView.setListener(this);
        // The detector is created before touchListener is attached on the next line, because that
        // listener calls mDetector on every touch.
        mDetector = new GestureDetector(itemView.getContext(), new GestureCallbackListener(this));
        binding.extra.tagLayout.setOnTouchListener(touchListener);
        checkForFeatured(commonFeedV2.getFeatureEndorsed());
        handleCustomPostView(commonFeedV2Outer.getGeneric_repost());
        setRelatedTopics(commonFeedV2.getShowTopics(), commonFeedV2Outer.getContent().getTagsWithIdAuto());
        // A missing creator becomes "0". That parses to 0, so originalPoster is then true only
        // when the session id is also 0.
        if (commonFeedV2.getCreated_by() != null) {
            poster = commonFeedV2.getCreated_by();
        } else {
            poster = "0";
        }
        Context applicationContext = itemView.getContext().getApplicationContext();
        SessionManager2.Companion sessionCompanion = SessionManager2.Companion;
        userId = sessionCompanion.getInstance(applicationContext).getId();
        // A creator id that is not numeric, such as "abc", throws NumberFormatException and counts
        // as not the author.
        try {
            originalPoster = Integer.parseInt(poster) == userId;
        } catch (NumberFormatException e) {
            originalPoster = false;
        }
        // Must run after originalPoster is computed, because the contest strip shows the share
        // card to the author and the like or share card to everyone else.
        checkForContest(commonFeedV2Outer.getContest());
        // Sets the like icon and its label from the stored reaction code before any user
        // interaction.
        ReactionUtils.bindReactionView(
                ReactionUtils.parseIntOrDefault(commonFeedV2.isLiked()),
                binding.extra.likeIcon,
                binding.extra.linkText
        );
        binding.extra.mediaLayout.setVisibility(View.VISIBLE);
        binding.extra.likeCountView.setContent(commonFeedV2.getFeedId() + "", "IMAGE_GIF");
        int likesCount = commonFeedV2.getTotalLikes();
        binding.extra.likeCountView.setLikeData(commonFeedV2.getLikes(), likesCount);
        binding.extra.likeCountView.setIsSaved(commonFeedV2.isSaved());
        // Chooses the share icon and text. A memory post wins over a contest entry, and a contest
        // entry needs a non-empty contest name. Everything else uses "media".
        if (commonFeedV2Outer.isIs_memory()) {
            articledetail.AppUtils.setShareImageWithText("memory_community", binding.extra.vectorText, binding.extra.commentIcon);

        } else if (commonFeedV2Outer.getContest() != null && commonFeedV2Outer.getContest().getContest_name() != null && !PdpUtils.isContestNameEmpty(commonFeedV2Outer)) {
            articledetail.AppUtils.setShareImageWithText("contest_entry", binding.extra.vectorText, binding.extra.commentIcon);

        } else {
            articledetail.AppUtils.setShareImageWithText("media", binding.extra.vectorText, binding.extra.commentIcon);

        }
        AppUiUtils.loadImageInto(CommonHelpers.appendFeedId(commonFeedV2, new StringBuilder("")), "IMAGE_GIF", binding.extra.vectorText);
        // Any code other than "0" counts as liked. For example, "3" shows the view as liked.
        binding.extra.reactionView.setLiked(!commonFeedV2.isLiked().equals("0"));

        // Any exception from here to the matching catch is reported to Crashlytics and skips the
        // rest of this block. The content CTA and shoppable footer after the catch still bind.
        try {
            // Newlines become <br> because Html.fromHtml collapses plain whitespace. Without this,
            // line breaks in the caption would be lost when mentionText renders it.
            String text = commonFeedV2.getTitle().replaceAll("\n", "<br>");
            int commentsCount = commonFeedV2.getComments();
            imageUrl = null;
            String mime = null;
            // WebP images take priority over files. mime is the text after the last dot, so
            // ".../a.gif" gives "gif". A URL with no dot gives index 0, and the whole URL becomes
            // mime.
            if (commonFeedV2.getWebpImages() != null && commonFeedV2.getWebpImages().size() > 0) {
                imageUrl = commonFeedV2.getWebpImages().get(0);
                try {
                    mime = imageUrl.substring(imageUrl.lastIndexOf(".") + 1);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            } else if (commonFeedV2.getFiles() != null && commonFeedV2.getFiles().size() > 0) {
                // Fallback to the first file entry, using its declared MIME type instead of the
                // URL extension.
                imageUrl = commonFeedV2.getFiles().get(0).getImageUrl();
                mime = commonFeedV2.getFiles().get(0).getMime_type();


            }
            if (imageUrl != null) {
                binding.extra.profileImage.setVisibility(View.VISIBLE);
                // Passing "image" selects the plain request options in loadImage, so the null
                // signature is not used there.
                loadImage(imageUrl, mime, binding.extra.profileImage, "image", null);

            } else {
                binding.extra.profileImage.setVisibility(View.GONE);
            }
            //rating bar
            if (commonFeedV2Outer.getGeneric_repost() != null && commonFeedV2Outer.getGeneric_repost().getRating() > 0) {
                binding.extra.ratingBar.setScrollToSelect(false);
                binding.extra.ratingBar.setVisibility(View.VISIBLE);
                binding.extra.ratingBar.setScore(commonFeedV2Outer.getGeneric_repost().getRating());
            } else {
                binding.extra.ratingBar.setVisibility(View.GONE);
            }
            // Extracts the bracketed part of weekPreg. "Week 12 (month 3)" loses ")" to give "Week
            // 12 (month 3", and the split on "(" yields "month 3". With no "(", index 1 throws and
            // preg stays "". A null propertytags is also caught here.
            String preg = "";

            try {
                String with = commonFeedV2.getPropertytags().getWeekPreg().replaceAll("\\)", "");
                preg = with.split("\\(", 2)[1];
            } catch (Exception ignored) {
            }
            String title;
            // The user title is used only when it contains the "<>" marker, which is stripped:
            // "Expert<>" becomes "Expert". A title without the marker falls back to the username.
            if (commonFeedV2.getUser_details().getTitle() != null && !commonFeedV2.getUser_details().getTitle().isEmpty() && commonFeedV2.getUser_details().getTitle().contains("<>")) {
                title = commonFeedV2.getUser_details().getTitle().replaceAll("<>", "");
            } else {
                title = commonFeedV2.getUser_details().getUsername();
            }
            // There are three header modes. A moderator always sees the author, with " - PA"
            // appended for anonymous posts. Others see the author of a non-anonymous post. For any
            // other anonymous value, a non-moderator gets a placeholder avatar and no name, badge
            // or level.
            if (sessionCompanion.getInstance(itemView.getContext().getApplicationContext()).isModerator()) {
                binding.extra.priceText.setVisibility(View.VISIBLE);
                binding.extra.priceText.setVisibility(View.VISIBLE);
                binding.extra.captionText.setVisibility(View.VISIBLE);
                if (commonFeedV2.getAnonymous() == 0) {
                    binding.extra.priceText.setText(android.text.Html.fromHtml(title));
                } else {
                    binding.extra.priceText.setText(android.text.Html.fromHtml(title + " - PA"));

                }
                binding.extra.captionText.setText(preg);

                // Above level 2, a level label is shown in strikePriceText and the role or
                // verified drawable goes there. Otherwise the drawable goes on priceText. Role 4
                // takes precedence over the verified tick, and neither clears the drawable.
                if (commonFeedV2.getUser_details() != null && commonFeedV2.getUser_details().getLevel() > 2) {
                    binding.extra.strikePriceText.setVisibility(View.VISIBLE);
                    binding.extra.iconImage.setVisibility(View.VISIBLE);

                    // Builds the level label from the lvl string, so level 5 gives "<lvl> 5 ",
                    // with the trailing space before the end drawable.
                    binding.extra.strikePriceText.setText(itemView.getContext().getResources().getString(R.string.lvl) + " " + commonFeedV2.getUser_details().getLevel() + " ");
                    if (commonFeedV2.getUser_details() != null && commonFeedV2.getUser_details().getRole() == 4) {
                        binding.extra.strikePriceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_comment_user_badge, 0);
                    } else if (commonFeedV2.getUser_details().getIs_verified() != null && commonFeedV2.getUser_details().getIs_verified()) {
                        binding.extra.strikePriceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick_community, 0);
                    }else {
                        binding.extra.strikePriceText.setCompoundDrawablesWithIntrinsicBounds(0, 0,0, 0);

                    }
                } else {
                    binding.extra.strikePriceText.setVisibility(View.GONE);
                    binding.extra.iconImage.setVisibility(View.GONE);
                    if (commonFeedV2.getUser_details() != null && commonFeedV2.getUser_details().getRole() == 4) {
                        binding.extra.priceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_comment_user_badge, 0);
                    } else if (commonFeedV2.getUser_details().getIs_verified() != null && commonFeedV2.getUser_details().getIs_verified()) {
                        binding.extra.priceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick_community, 0);
                    }else {
                        binding.extra.priceText.setCompoundDrawablesWithIntrinsicBounds(0, 0,0, 0);

                    }
                }
                // The moderator view loads the avatar and badge even for anonymous posts, matching
                // the unmasked name set above.
                ProfileImageLoader.ofPostUser(commonFeedV2.getUser_details(), null, binding.extra.avatarCircle)
                        .loadProfileImage();
                BadgeUtils.showBadgeImage(binding.extra.moreIcon, commonFeedV2.getUser_details().getBadge());
            } else if (commonFeedV2.getAnonymous() == 0) {

                // Non-anonymous post seen by a non-moderator. The layout matches the moderator
                // branch except there is no " - PA" suffix.
                ProfileImageLoader.ofPostUser(commonFeedV2.getUser_details(), null, binding.extra.avatarCircle)
                        .loadProfileImage();
                BadgeUtils.showBadgeImage(binding.extra.moreIcon, commonFeedV2.getUser_details().getBadge());
                binding.extra.priceText.setVisibility(View.VISIBLE);
                binding.extra.captionText.setVisibility(View.VISIBLE);

                binding.extra.priceText.setText(android.text.Html.fromHtml(title));
                binding.extra.captionText.setText(preg);

                if (commonFeedV2.getUser_details() != null && commonFeedV2.getUser_details().getLevel() > 2) {
                    binding.extra.strikePriceText.setVisibility(View.VISIBLE);
                    binding.extra.iconImage.setVisibility(View.VISIBLE);

                    binding.extra.strikePriceText.setText(itemView.getContext().getResources().getString(R.string.lvl) + " " + commonFeedV2.getUser_details().getLevel() + " ");
                    if (commonFeedV2.getUser_details() != null && commonFeedV2.getUser_details().getRole() == 4) {
                        binding.extra.strikePriceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_comment_user_badge, 0);
                    } else if (commonFeedV2.getUser_details().getIs_verified() != null && commonFeedV2.getUser_details().getIs_verified()) {
                        binding.extra.strikePriceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick_community, 0);
                    }else {
                        binding.extra.strikePriceText.setCompoundDrawablesWithIntrinsicBounds(0, 0,0, 0);

                    }
                } else {
                    binding.extra.strikePriceText.setVisibility(View.GONE);
                    binding.extra.iconImage.setVisibility(View.GONE);
                    if (commonFeedV2.getUser_details() != null && commonFeedV2.getUser_details().getRole() == 4) {
                        binding.extra.priceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_comment_user_badge, 0);
                    } else if (commonFeedV2.getUser_details().getIs_verified() != null && commonFeedV2.getUser_details().getIs_verified()) {
                        binding.extra.priceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick_community, 0);
                    }else {
                        binding.extra.priceText.setCompoundDrawablesWithIntrinsicBounds(0, 0,0, 0);

                    }
                }
            } else {
                commonFeedV2.getUser_details().getUsername();

                // Anonymous post seen by a non-moderator. The avatar becomes the anonymous
                // drawable, and the name, level and badge views are hidden.
                Drawable placeholder = AppHelpersKt.loadDrawable(context, R.drawable.anonymous_user);
                binding.extra.avatarCircle.setImageDrawable(placeholder);
                binding.extra.priceText.setVisibility(View.GONE);
                binding.extra.captionText.setVisibility(View.VISIBLE);
                binding.extra.captionText.setText(preg);
                // The end drawable is cleared so a recycled card does not keep a role or verified
                // icon from an earlier post.
                binding.extra.priceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.extra.moreIcon.setVisibility(View.GONE);
                binding.extra.strikePriceText.setVisibility(View.GONE);
                binding.extra.iconImage.setVisibility(View.GONE);

            }


            // The chip shows only the first tag. An invalid color string makes Color.parseColor
            // throw IllegalArgumentException, which is ignored, so the chip keeps whatever tint
            // the view already had.
            if (commonFeedV2.getTagsWithId() != null && commonFeedV2.getTagsWithId().size() > 0) {
                binding.extra.countText.setVisibility(View.VISIBLE);
                TagsWithID tagsWithID = commonFeedV2.getTagsWithId().get(0);

                binding.extra.countText.setText(DimensionUtils.toDisplayText(tagsWithID.getDescription()));
                if (tagsWithID.getTag_bg_color() != null && !tagsWithID.getTag_bg_color().isEmpty()) {
                    try {
                        binding.extra.countText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(tagsWithID.getTag_bg_color())));
                    } catch (IllegalArgumentException ignored) {

                    }
                }
            } else {
                binding.extra.countText.setVisibility(View.GONE);
            }
            // Reads the post at tap time. Anonymous value 0 opens the author profile, and value 1
            // opens it only for moderators. Any other value does nothing. A non-numeric creator id
            // is reported to Crashlytics instead of crashing.
            binding.extra.avatarCircle.setOnClickListener(v -> {
                try {
                    if (commonFeedV2.getAnonymous() == 0) {
                        Context profileContext = itemView.getContext();
                        UserProfileView.startWithUserId(Integer.parseInt(commonFeedV2.getCreated_by()), profileContext);
                    } else if (commonFeedV2.getAnonymous() == 1) {
                        Context appContext = itemView.getContext().getApplicationContext();
                        boolean neutral = SessionManager2.Companion.getInstance(appContext).isModerator();
                        if (neutral) {
                            Context profileContext = itemView.getContext();
                            UserProfileView.startWithUserId(Integer.parseInt(commonFeedV2.getCreated_by()), profileContext);
                        }
                    }
                } catch (NumberFormatException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            });


            // Tapping the author area behaves exactly like tapping the avatar, including the
            // anonymity rules.
            binding.extra.extraLayout.setOnClickListener(v -> binding.extra.avatarCircle.performClick());

            // Mention and link taps each pass through a static helper to their Impl method.
            binding.extra.mentionText.setOnMentionClickListener((view, text1) -> onMentionClick(view, text1));
            binding.extra.mentionText.setOnHyperlinkClickListener((view, text1) -> onLinkClick(view, text1));
            binding.extra.mentionText.setText(Html.fromHtml(text));

            // created_at is turned into a String before the relative-time formatting.
            binding.extra.subtitleText.setText(Preconditions2.getRelativeTime(commonFeedV2.getCreated_at() + ""));
            binding.extra.thumbImage.setVisibility(View.VISIBLE);
            // The listener is set even when the chip is hidden. The chip is visible only when
            // tagsWithId is non-empty, which onTagClick relies on for get(0).
            binding.extra.countText.setOnClickListener(v -> onTagClick(commonFeedV2Outer));

            // Comment-count banner. With 0 comments, the author sees a waiting message chosen by
            // isMale, and other users see detailsLayout. With 1 or more, both header layouts are
            // hidden. A count of 5 formats text_d_comments with 5, while 0 and 1 use
            // text_d_comment.
            if (commentsCount == 0) {
                binding.extra.dateText.setText(String.format(itemView.getContext().getString(R.string.text_d_comment), commentsCount));
                if (originalPoster) {
                    binding.header.detailsLayout.setVisibility(View.GONE);
                    binding.header.statsLayout.setVisibility(View.VISIBLE);
                    binding.header.locationText.setText(sessionCompanion.getInstance(itemView.getContext()).isMale() ? itemView.getContext().getString(R.string.text_waiting_for_mylo_preggies_to_reply_father) : context.getString(R.string.text_waiting_for_mylo_preggies_to_reply));
                    binding.header.emailText.setText(sessionCompanion.getInstance(itemView.getContext()).isMale() ? itemView.getContext().getString(R.string.text_join_other_discussions_and_share_your_thoughts_till_fellow_preggies_help_you_out_father) : itemView.getContext().getString(R.string.text_join_other_discussions_and_share_your_thoughts_till_fellow_preggies_help_you_out));
                    if (isContest) {
                        // For contest entries this replaces the waiting message set above.
                        // isContest guarantees getContest() is non-null here.
                        binding.header.locationText.setText(itemView.getContext().getString(R.string.text_successfully_participated_in) + "\n" + commonFeedV2Outer.getContest().getContest_name());
                    }
                } else {
                    binding.header.statsLayout.setVisibility(View.GONE);
                    binding.header.detailsLayout.setVisibility(View.VISIBLE);
                }
            } else if (commentsCount == 1) {
                binding.extra.dateText.setText(String.format(itemView.getContext().getString(R.string.text_d_comment), commentsCount));
                binding.header.detailsLayout.setVisibility(View.GONE);

                binding.header.statsLayout.setVisibility(View.GONE);
            } else {
                binding.extra.dateText.setText(String.format(itemView.getContext().getString(R.string.text_d_comments), commentsCount));
                binding.header.detailsLayout.setVisibility(View.GONE);

                binding.header.statsLayout.setVisibility(View.GONE);
            }

            // The CTA card is shown only when the post has a cta. The heading is chosen by session
            // language, and invalid background or text colors are ignored, keeping the view's
            // current color.
            if (commonFeedV2Outer.getCta() != null) {
                binding.extra.footerLayout.setOnClickListener(v -> openCta(commonFeedV2Outer));
                binding.extra.cardLayout.setVisibility(View.VISIBLE);
                if (sessionCompanion.getInstance(itemView.getContext().getApplicationContext()).getLanguage() == Language.HINDI) {
                    // Cleared first, so the text left unchanged is empty, not the previous post's.
                    binding.extra.titleText.setText("");
                    if (commonFeedV2Outer.getCta().getHeadingHi() != null) {
                        binding.extra.titleText.setText(commonFeedV2Outer.getCta().getHeadingHi());
                    }
                } else if (commonFeedV2Outer.getCta().getHeading() != null) {
                    binding.extra.titleText.setText(commonFeedV2Outer.getCta().getHeading());
                }
                if (commonFeedV2Outer.getCta().getSectionBgColorStart() != null && !commonFeedV2Outer.getCta().getSectionBgColorStart().isEmpty()) {
                    try {
                        binding.extra.cardLayout.setBackgroundColor(Color.parseColor(commonFeedV2Outer.getCta().getSectionBgColorStart()));
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                if (commonFeedV2Outer.getCta().getExtra() != null) {
                    if (commonFeedV2Outer.getCta().getExtra().getTextColor() != null && !commonFeedV2Outer.getCta().getExtra().getTextColor().isEmpty()) {
                        try {
                            binding.extra.titleText.setTextColor(Color.parseColor(commonFeedV2Outer.getCta().getExtra().getTextColor()));
                        } catch (IllegalArgumentException ignored) {
                        }
                    }
                }
                binding.extra.cardLayout.setOnClickListener(v -> openCta(commonFeedV2Outer));

            } else {
                binding.extra.cardLayout.setVisibility(View.GONE);
            }

            // Setting this replaces the cardLayout listener set above, and it checks for a CTA
            // again at tap time. A tap therefore does nothing on a post bound without a CTA.
            binding.extra.cardLayout.setOnClickListener(v -> {
                if (commonFeedV2Outer.getCta() != null) {
                    openCta(commonFeedV2Outer);
                }
            });
            // Forwards to the listener when one is set, otherwise the tap is ignored.
            binding.header.statusText.setOnClickListener(v -> {
                if (listener != null)
                    listener.goToCommunity();
            });
            // postBlankEvent has the View.OnClickListener signature, so it can serve directly as a
            // method reference.
            binding.header.editButton.setOnClickListener(FeedDetailImageGifViewHolder::postBlankEvent);
        } catch (Exception e) {
            // Failures in the title, author, tag, comment or CTA binding are only reported, so the
            // card may be partly bound.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Runs outside the try above, so the content CTA still binds when that block fails early.
        if (commonFeedV2Outer.getContentCta() != null) {
            binding.extra.headerBinding.containerLayout.setVisibility(View.VISIBLE);
            ContentCta contentCta = commonFeedV2Outer.getContentCta();
            binding.extra.headerBinding.containerLayout.setVisibility(View.VISIBLE);
            binding.extra.headerBinding.titleTextview.setText(contentCta.getSub_text());
            binding.extra.headerBinding.buttonview.setText(contentCta.getBtn_text());
            binding.extra.headerBinding.buttonview.setOnClickListener(v -> onContentCtaClick(contentCta, commonFeedV2Outer));
        } else {
            binding.extra.headerBinding.containerLayout.setVisibility(View.GONE);
        }
        // Click listeners are reinstalled on every bind. Their targets read the post fields at tap
        // time.
        onClickListener();
        // A shoppable value of null or 0 hides both footers and ends the bind. Values 1 or 3 with
        // non-empty cta text show one footer through setupAdLayout. Other values, such as 2, or
        // empty cta text leave both hidden.
        if (commonFeedV2.getContent_shoppable() == null || commonFeedV2.getContent_shoppable().getShoppable() == 0) {
            binding.extra.footerBinding.getRoot().setVisibility(View.GONE);
            binding.footer.getRoot().setVisibility(View.GONE);
            return;
        }
        // Both footers are hidden first, and setupAdLayout shows one of them again.
        binding.extra.footerBinding.getRoot().setVisibility(View.GONE);
        binding.footer.getRoot().setVisibility(View.GONE);
        if (commonFeedV2.getContent_shoppable().getShoppable() == 1 || commonFeedV2.getContent_shoppable().getShoppable() == 3) {
            if (commonFeedV2.getContent_shoppable().getCta_text() != null && !commonFeedV2.getContent_shoppable().getCta_text().isEmpty()) {
                setupAdLayout(binding.extra.footerBinding, binding.footer, commonFeedV2.getContent_shoppable());
            }
        }

    }

    @Override
    public void onReactionSelected(int position) {
        reactWithPosition(position);
    }

    /**
     * Each Bounds entry supplies four values: top is the icon resource, left the label string,
     * bottom the color resource and right the reaction code. The UI updates at once, the code goes
     * to the server through the adapter, and then the local counts and saved state are rebuilt and
     * broadcast.
     */
    final void reactWithPosition(int position) {

        ArrayList<Bounds> reactions = ReactionUtils.getReactions();
        binding.extra.likeIcon.setImageResource(reactions.get(position).top);
        binding.extra.linkText.setText(itemView.getContext().getString(reactions.get(position).left));
        binding.extra.linkText.setTextColor(itemView.getContext().getResources().getColor(reactions.get(position).bottom));
        // The raw code is mapped by EnumMappers.checkCode before it is sent. The same mapped value
        // is stored as the liked code in the else branch below.
        mAdapter.apiReactionCall(commonFeedV2Outer.getFeedId(), EnumMappers.checkCode(reactions.get(position).right));


        // reaction code 7 removes the user's reaction
        if (reactions.get(position).right == 7) {
            binding.extra.reactionView.setLiked(false);
            // The previous liked code and the new code are both passed, so updateLikes can adjust
            // the per-reaction counts. The total is then recomputed as the sum of the updated
            // list.
            ArrayList<Likes> likes = commonFeedV2.getLikes();
            String isLiked = commonFeedV2.isLiked();
            ArrayList<Likes> upadatedLikes = ReactionUtils.updateLikes(reactions.get(position).right, isLiked, likes);
            int newlikeCount = ReactionUtils.sumLikeCounts(upadatedLikes);
            // The total is stored before setLikeData, which reads it back through getTotalLikes.
            commonFeedV2.setTotalLikes(newlikeCount);
            // Clearing the reaction stores "0", the value handleCard and checkForContest treat as
            // not liked.
            commonFeedV2.setLiked("0");
            commonFeedV2.setLikes(upadatedLikes);
            binding.extra.likeCountView.setLikeData(upadatedLikes, commonFeedV2.getTotalLikes());
        } else {
            binding.extra.reactionView.setLiked(true);
            ArrayList<Likes> likes = commonFeedV2.getLikes();
            String isLiked = commonFeedV2.isLiked();
            ArrayList<Likes> upadatedLikes = ReactionUtils.updateLikes(reactions.get(position).right, isLiked, likes);
            int newlikeCount = ReactionUtils.sumLikeCounts(upadatedLikes);
            commonFeedV2.setTotalLikes(newlikeCount);
            commonFeedV2.setLiked(EnumMappers.checkCode(reactions.get(position).right) + "");
            commonFeedV2.setLikes(upadatedLikes);
            binding.extra.likeCountView.setLikeData(upadatedLikes, commonFeedV2.getTotalLikes());
        }
        // Posted after the model is updated, so the ListState carries the new reaction code, likes
        // and total.
        updateMetaData();
        // Analytics is attributed to the micro-community title when the post belongs to one,
        // otherwise to "community".
        String section = commonFeedV2Outer.isMicroCommunity() ? commonFeedV2Outer.getMicroCommunityTitle() : "community";
        firebaseAnalyticsUtil.trackPostReaction(CommonHelpers.appendFeedId(commonFeedV2, new StringBuilder("")), "OwnArticle", "feed_detail", EnumMappers.reactionName(reactions.get(position).right), section);
    }

    /**
     * The parameter named binding shadows the field, so this.binding reaches the card. Placement 0
     * shows the footer strip and raises card elevation to 2 dp. Any other placement shows the
     * strip inside extra. Exactly one of the two ends up visible.
     */
    private void setupAdLayout(LayoutAdStripCommunityBinding adView, LayoutAdStripCommunity2Binding binding, ContentShoppable shoppable) {
        if (((FirebaseConfig) TaskDispatcher.getInstance().target).getAd_cta_placement() == 0) {
            binding.getRoot().setVisibility(View.VISIBLE);
            adView.getRoot().setVisibility(View.GONE);
            setAdTexts(binding.tvSecond, binding.tvFirst, shoppable);
            this.binding.cardView.setCardElevation(itemView.getContext().getResources().getDimension(R.dimen.margin_2_dp));
        } else {
            binding.getRoot().setVisibility(View.GONE);
            adView.getRoot().setVisibility(View.VISIBLE);
            setAdTexts(adView.secondText,adView.firstText, shoppable);

        }
    }

    /**
     * The description is hidden for a null or empty subtext. The CTA always gets its text and a
     * tap handler bound to this item.
     */
    private void setAdTexts(TextView description, TextView cta, ContentShoppable item) {
        if (!(item.getSubtext() == null || item.getSubtext().isEmpty())) {
            description.setVisibility(View.VISIBLE);
            description.setText(item.getSubtext());
        } else {
            description.setVisibility(View.GONE);
        }
        cta.setText(item.getCta_text());
        cta.setOnClickListener(v -> onShoppableClick(item));
    }

    /**
     * Builds a banner-style record so DeeplinkHandler can resolve the shoppable link. The ad click
     * is tracked only when an intent resolves, immediately before it starts. getAdapterPosition
     * can be -1 if the holder is no longer bound to a position.
     */
    public void onShoppableClick(ContentShoppable item) {
        ResponseListHomeBannerCardsDetails details = new ResponseListHomeBannerCardsDetails();
        details.setDeeplink("" + item.getDeeplink());
        details.setDeeplink_value(item.getDeeplink_value());
        details.setDeeplinkExtraValue(item.getQuery_params());
        Intent myIntent = new DeeplinkHandler(itemView.getContext()).getDeeplinkIntent(details);
        if (myIntent != null) {
            firebaseAnalyticsUtil.trackAdClick("community", getAdapterPosition(), PdpUtils.getShoppable2(commonFeedV2Outer), "NA", CommonHelpers.appendOuterFeedId(commonFeedV2Outer, new StringBuilder("")));
            itemView.getContext().startActivity(myIntent);
        }
    }

    private void setRelatedTopics(Boolean showTopics, ArrayList<TagsWithID> tags) {
        // Topics are shown only when showTopics is true and there is at least one tag. A null
        // Boolean counts as false.
        if (showTopics != null && showTopics && tags != null && tags.size() > 0) {
            binding.extra.topicsRecycler.setVisibility(View.VISIBLE);
            itemView.getContext();
            WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(0);
            int feedId = commonFeedV2Outer.getFeedId();
            ArrayList<TagsWithID> tagsFrom = tags;
            // A new adapter is built on every bind, tagged with the "media_detail" source and the
            // bound feed id.
            adapterTags = new FeedDetailTagRecyclerAdapter(tagsFrom, "media_detail", feedId);
            binding.extra.topicsRecycler.setLayoutManager(mLayoutManager);
            binding.extra.topicsRecycler.setAdapter(adapterTags);
            binding.extra.topicsRecycler.setHasFixedSize(false);
            // Disabling nested scrolling lets the enclosing scrolling parent handle drags that
            // start on the topic row.
            binding.extra.topicsRecycler.setNestedScrollingEnabled(false);
        } else {
            binding.extra.topicsRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * doctor_type 1 hides the icon container and shows the endorsed badge. doctor_type 0 hides the
     * badge and shows the icon container. Any other value, a null type or no endorsement hides
     * both.
     */
    private void checkForFeatured(FeatureEndorsed featuredEndorsed) {
        if (featuredEndorsed != null && featuredEndorsed.getDoctor_type() != null) {
            if (featuredEndorsed.getDoctor_type() == 1) {
                binding.icon.container.setVisibility(View.GONE);
                FeatureEndorsedViews.showEndorsedBy(featuredEndorsed, binding.badge.doctorBadge);
            } else if (featuredEndorsed.getDoctor_type() == 0) {
                binding.badge.doctorBadge.setVisibility(View.GONE);
                binding.icon.container.setVisibility(View.VISIBLE);
                com.bumptech.glide.c_2.K(commonFeedV2Outer, binding.icon.container);
            } else {
                binding.badge.doctorBadge.setVisibility(View.GONE);
                binding.icon.container.setVisibility(View.GONE);
            }
        } else {
            binding.badge.doctorBadge.setVisibility(View.GONE);
            binding.icon.container.setVisibility(View.GONE);
        }
    }

    /**
     * A contest counts only with a non-empty name. The author gets a share card. Another user gets
     * a like card if the post is unliked, and a share card once it is liked.
     */
    private void checkForContest(final ContestFeed contest) {
        if (contest != null && contest.getContest_name() != null && !contest.getContest_name().isEmpty()) {
            isContest = true;
            binding.price.layoutRoot.setVisibility(View.VISIBLE);
            binding.price.titleText.setText(contest.getContest_name());
            binding.action.footerLayout.setVisibility(View.VISIBLE);
            // The contest is captured by the lambda, so the button opens the contest bound in this
            // pass.
            binding.price.actionText.setOnClickListener(v -> {
                openContestDetail(contest);
            });
            if (originalPoster) {
                PdpUtils.setTextFromResource(itemView, R.string.text_share_n_get_some_love, binding.action.titleText);
                binding.action.rightCard.setVisibility(View.VISIBLE);
                binding.action.leftCard.setVisibility(View.GONE);
                binding.action.rightCard.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.share(true);
                    }
                });
            } else {
                if (commonFeedV2.isLiked().equals("0")) {
                    PdpUtils.setTextFromResource(itemView, R.string.text_like_n_share_your_love, binding.action.titleText);
                    binding.action.rightCard.setVisibility(View.GONE);
                    binding.action.leftCard.setVisibility(View.VISIBLE);
                    // This runs only once a listener is set. It tracks the contest like and
                    // applies the reaction at index 0 of the reaction list.
                    binding.action.leftCard.setOnClickListener(v -> {
                        if (listener != null) {
                            firebaseAnalyticsUtil.trackLikedContestEntry(contest.getContest_id(), commonFeedV2Outer.getFeedId(), "media_detail");
                            reactWithPosition(0);

                        }
                    });
                } else {
                    PdpUtils.setTextFromResource(itemView, R.string.text_liked_it_share_with_friends, binding.action.titleText);
                    binding.action.rightCard.setVisibility(View.VISIBLE);
                    binding.action.leftCard.setVisibility(View.GONE);
                    binding.action.rightCard.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.share(true);
                        }
                    });

                }
            }
        } else {
            // Resetting the flag matters for recycled cards, because the comment banner and
            // onTagClick read it.
            isContest = false;
            binding.price.layoutRoot.setVisibility(View.GONE);
            binding.action.footerLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Matching on type ignores case. "product", "article" and "question" share one layout and
     * schedule the go-to-shop step, which acts only for "product". "clinic" uses repostView. Any
     * other or null type uses postView, and no repost hides all four views.
     */
    private void handleCustomPostView(final GenericRepost generic_repost) {
        if (generic_repost != null) {
            if (generic_repost.getType() != null && generic_repost.getType().equalsIgnoreCase("product")) {
                binding.extra.postView.setVisibility(View.GONE);
                binding.extra.contentLayout.setVisibility(View.VISIBLE);
                // The transition type is enabled only when contentLayout already has a
                // LayoutTransition. Without one, the change is skipped.
                if (binding.extra.contentLayout.getLayoutTransition() != null) {
                    binding.extra.contentLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGE_APPEARING);
                }
                // timeText is cleared and its padding zeroed, so the label set 1500 ms later by
                // trackGoToShopAnimationImpl, which restores the padding, starts from empty.
                binding.extra.timeText.setText("");
                binding.extra.timeText.setPadding(0, 0, 0, 0);
                binding.extra.productRepostView.setVisibility(View.VISIBLE);
                binding.extra.repostView.setVisibility(View.GONE);
                binding.extra.productRepostView.b(generic_repost, commonFeedV2Outer);
                animateGoToShop();
            } else if (generic_repost.getType() != null && generic_repost.getType().equalsIgnoreCase("article")) {
                binding.extra.postView.setVisibility(View.GONE);
                binding.extra.contentLayout.setVisibility(View.VISIBLE);
                if (binding.extra.contentLayout.getLayoutTransition() != null) {
                    binding.extra.contentLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGE_APPEARING);
                }
                binding.extra.timeText.setText("");
                binding.extra.timeText.setPadding(0, 0, 0, 0);
                binding.extra.productRepostView.setVisibility(View.VISIBLE);
                binding.extra.repostView.setVisibility(View.GONE);
                binding.extra.productRepostView.b(generic_repost, commonFeedV2Outer);
                animateGoToShop();
            } else if (generic_repost.getType() != null && generic_repost.getType().equalsIgnoreCase("question")) {
                binding.extra.postView.setVisibility(View.GONE);
                binding.extra.contentLayout.setVisibility(View.VISIBLE);
                if (binding.extra.contentLayout.getLayoutTransition() != null) {
                    binding.extra.contentLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGE_APPEARING);
                }
                binding.extra.timeText.setText("");
                binding.extra.timeText.setPadding(0, 0, 0, 0);
                binding.extra.productRepostView.setVisibility(View.VISIBLE);
                binding.extra.repostView.setVisibility(View.GONE);
                binding.extra.productRepostView.b(generic_repost, commonFeedV2Outer);
                animateGoToShop();
            } else if (generic_repost.getType() != null && generic_repost.getType().equalsIgnoreCase("clinic")) {

                // Clinic reposts use the review-style view, which onReviewClick handles.
                // contentLayout is hidden, so no go-to-shop label is scheduled.
                binding.extra.productRepostView.setVisibility(View.GONE);
                binding.extra.postView.setVisibility(View.GONE);
                binding.extra.repostView.setVisibility(View.VISIBLE);
                binding.extra.repostView.setViews(generic_repost);
                binding.extra.contentLayout.setVisibility(View.GONE);
            } else {
                binding.extra.productRepostView.setVisibility(View.GONE);
                binding.extra.postView.setVisibility(View.VISIBLE);
                binding.extra.postView.setViews(generic_repost);
                binding.extra.contentLayout.setVisibility(View.GONE);
                binding.extra.repostView.setVisibility(View.GONE);
            }
        } else {
            binding.extra.productRepostView.setVisibility(View.GONE);
            binding.extra.postView.setVisibility(View.GONE);
            binding.extra.repostView.setVisibility(View.GONE);
            binding.extra.contentLayout.setVisibility(View.GONE);

        }
    }

    private void animateGoToShop() {
        // Nothing is scheduled without a bound post and repost. This keeps the delayed runnable
        // from reading a null repost.
        if (commonFeedV2Outer == null || commonFeedV2Outer.getGeneric_repost() == null) {
            return;
        }
        if ("product".equalsIgnoreCase(commonFeedV2Outer.getGeneric_repost().getType())) {
            // Runs on the main thread after 1500 ms. The runnable reads commonFeedV2Outer when it
            // fires, so if the holder was rebound in the meantime it logs and labels the newer
            // post.
            // That holds only if the newer post scheduled its own label; otherwise nothing runs.
            goToShopOuter = commonFeedV2Outer;
            // Posting to the main looper lets the delayed runnable change timeText, which must
            // happen on the UI thread.
            new Handler(Looper.getMainLooper()).postDelayed(this::trackGoToShopAnimation, 1500);
        }
    }

    /**
     * Sets all the tap targets for the repost views, the image, the ellipsis icon and the share
     * footer.
     */
    private void onClickListener() {
        binding.extra.postView.setOnClickListener(v -> onCustomPostClickB());
        binding.extra.productRepostView.setOnClickListener(v -> customPost());
        binding.extra.repostView.setOnClickListener(v -> onReviewClick());
        binding.extra.contentLayout.setOnClickListener(v -> onGoToShopClick());
        binding.extra.profileImage.setOnClickListener(v -> onImageClick());
        binding.extra.shareIcon.setOnClickListener(v -> onEllipsisClick(v));
        binding.extra.actionLayout.setOnClickListener(v -> onWhatsappShareClick());
    }

    private void customPost() {

        // Opens the bound repost. The analytics helper is passed as an AnalyticsTracker, together
        // with the inner feed id.
        AppHelpers.openRepostFromCommunity(itemView.getContext(), commonFeedV2Outer.getGeneric_repost(), (app.analytics.AnalyticsTracker) firebaseAnalyticsUtil, commonFeedV2.getFeedId());
    }

    /**
     * The view-all-contests event is logged before the contest screen starts.
     */
    private void openContestDetail(ContestFeed contest) {
        firebaseAnalyticsUtil.trackViewAllContests(contest.getContest_id());
        Context context = itemView.getContext();
        ContestDetailActivity.start(contest.getContest_id(), context);
    }

    private void onTagClick(CommonFeedV2Outer outer) {
        // Reads the first tag, which exists when the chip is visible. A contest tag on a contest
        // post opens the contest. Otherwise the tag click is tracked and either topic detail or
        // Q&A tag detail opens, depending on general-tab eligibility.
        if (isContest && commonFeedV2.getTagsWithId().get(0).getIs_contest() != null && commonFeedV2.getTagsWithId().get(0).getIs_contest()) {
            Context context = itemView.getContext();
            ContestDetailActivity.start(outer.getContest().getContest_id(), context);
        } else {
            firebaseAnalyticsUtil.trackTagClick("media_detail", "" + commonFeedV2.getTagsWithId().get(0).getDescription(), CommonUtils.appendTermId(commonFeedV2.getTagsWithId().get(0), new StringBuilder("")), CommonHelpers.appendFeedId(commonFeedV2, new StringBuilder("")));
            if (commonFeedV2.getTagsWithId().get(0).getIs_general_tab_eligible()) {
                int noneId = TopicDetailActivity.NONE_ID;
                SharedHelpers.startTopicDetail(itemView.getContext(), commonFeedV2.getTagsWithId().get(0).getTerm_id());

            } else {
                QnATabActivity.openTagDetail(itemView.getContext(), commonFeedV2.getTagsWithId().get(0).getTerm_id(), commonFeedV2.getTagsWithId().get(0).getInterestTag());
            }
        }
    }

    /**
     * The parameter shadows the field, and the callers pass the outer post captured at bind time.
     * A CTA whose deeplink resolves to no intent does nothing.
     */
    private void openCta(final CommonFeedV2Outer commonFeedV2Outer) {
        ResponseListHomeBannerCardsDetails item = new ResponseListHomeBannerCardsDetails();
        item.setDeeplink(String.valueOf(commonFeedV2Outer.getCta().getDeeplink()));
        item.setDeeplink_value(commonFeedV2Outer.getCta().getDeeplinkValue());
        item.setDeeplinkExtraValue(commonFeedV2Outer.getCta().getQueryParam());
        Intent myIntent = new DeeplinkHandler(itemView.getContext()).getDeeplinkIntent(item);
        if (myIntent != null) {
            itemView.getContext().startActivity(myIntent);
        }
    }

    /**
     * A mime containing "gif", such as "gif" or "image/gif", goes to the progress-bar GIF loader,
     * which always targets profileImage and loadingBar. Other images go through Glide with
     * RESOURCE disk caching. "image" uses the default options, and other values use profile
     * placeholders keyed by the signature.
     */
    final void loadImage(final String url, final String mime, ImageView view, final String bottomText, String signature) {
        final Integer placeholderImage = R.drawable.pattern;
        if (mime != null && mime.contains("gif")) {
            GlideImageModel gifImage = new GlideImageModel(url, 0.1f, placeholderImage, placeholderImage, true, signature, false);
            in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadGifWithProgress(binding.extra.profileImage, gifImage, binding.extra.loadingBar);
        } else {
            RequestOptions requestOptions;
            if (bottomText.equals("image")) {
                requestOptions = PdpUtils.createDefaultInstance().diskCacheStrategy(DiskCacheStrategy.RESOURCE);

            } else {
                requestOptions = CommonUtils.createDefaultRequest()
                        .defaultTransform().placeholder(R.drawable.ic_user_profile).error(R.drawable.ic_user_profile).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .signature(new ObjectKey(signature));
            }
            try {
                // Glide is called only while the context resolves to an activity that is not
                // finishing. Glide.with on a destroyed activity throws.
                if (itemView.getContext() != null && HomeCardUtils.getActivityFromContext(itemView.getContext()) != null && !HomeCardUtils.getActivityFromContext(itemView.getContext()).isFinishing())
                    Glide
                            .with(itemView.getContext())
                            .load(url)
                            .apply(requestOptions)
                            .listener(new ImageLoadListener(this, mime, bottomText, view, signature, url))
                            .into((view));
            } catch (Exception e) {
                // Load failures raised while building the request are reported instead of crashing
                // the bind.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Like the other click pairs below, this forwards through a private static helper to an Impl
     * method, which holds the logic.
     */
    private void onReviewClick() {
        FeedDetailImageGifViewHolder.onReviewClick(this);
    }

    private static void onReviewClick(FeedDetailImageGifViewHolder holder) {
        holder.onReviewClickImpl();
    }

    private void onImageClick() {
        FeedDetailImageGifViewHolder.onImageClick(this);
    }

    private static void onImageClick(FeedDetailImageGifViewHolder holder) {
        holder.onImageClickImpl();
    }

    private void onEllipsisClick(View v) {
        FeedDetailImageGifViewHolder.onEllipsisClick(this, v);
    }

    private static void onEllipsisClick(FeedDetailImageGifViewHolder holder, View v) {
        holder.onEllipsisClickImpl(v);
    }

    private void onCustomPostClickB() {
        FeedDetailImageGifViewHolder.onCustomPostClickB(this);
    }

    private static void onCustomPostClickB(FeedDetailImageGifViewHolder holder) {
        holder.onCustomPostClickBImpl();
    }

    private void onGoToShopClick() {
        FeedDetailImageGifViewHolder.onGoToShopClick(this);
    }

    private static void onGoToShopClick(FeedDetailImageGifViewHolder holder) {
        holder.onGoToShopClickImpl();
    }

    /**
     * The review click is tracked only when a repost exists. The media type is "gif" when the
     * image URL contains ".gif", otherwise "image". The source text is sent only for intro-UX
     * flags. customPost then runs in every case.
     */
    private void onReviewClickImpl() {
        if (commonFeedV2Outer != null && commonFeedV2Outer.getGeneric_repost() != null) {
            String source = "";
            if (commonFeedV2Outer.getGeneric_repost().getTextFlag() != null && commonFeedV2Outer.getGeneric_repost().getTextFlag().isIntroUx()) {
                source = commonFeedV2Outer.getGeneric_repost().getTextFlag().getText();
            }
            String url = commonFeedV2Outer.getGeneric_repost().getImage_url();
            firebaseAnalyticsUtil.trackProductSnippetClickDetailed("review", commonFeedV2Outer.getGeneric_repost().getDeeplink_value(), url != null && url.contains(".gif") ? "gif" : "image", CommonHelpers.appendOuterFeedId(commonFeedV2Outer, new StringBuilder("")), source, commonFeedV2Outer.getGeneric_repost().getDeeplink_value(), commonFeedV2Outer.getContent().getFeedId(), commonFeedV2Outer.getGeneric_repost().getProductType());
        }
        customPost();
    }

    /**
     * If the repost is missing, the resulting exception is reported, and the event is still logged
     * with whatever the bundle holds by then. The repost deeplink opens afterwards.
     */
    private void onGoToShopClickImpl() {
        Bundle bundle = new Bundle();
        try {
            bundle.putInt("content_id", commonFeedV2Outer.getFeedId());
            bundle.putString("product_url", commonFeedV2Outer.getGeneric_repost().getDeeplink_value());
            bundle.putInt("product_id", commonFeedV2Outer.getGeneric_repost().getId());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        firebaseAnalyticsUtil.logEvent("clicked_go_to_shop_animation", bundle);
        AppHelpers.openRepostDeeplink(itemView.getContext(), commonFeedV2Outer.getGeneric_repost());
    }

    /**
     * Routed through openCtaIntentFromRepost, which calls onContentCtaClickImpl with the CTA and
     * post captured at bind time.
     */
    private void onContentCtaClick(final ContentCta contentCta, final CommonFeedV2Outer commonFeedV2Outer) {
        FeedDetailImageGifViewHolder.openCtaIntentFromRepost(this, contentCta, commonFeedV2Outer);
    }

    private void onContentCtaClickImpl(final ContentCta contentCta, final CommonFeedV2Outer commonFeedV2Outer) {
        // The CTA is attributed to "media_detail" with the outer feed id. Shared preferences are
        // passed along for handleContentCta.
        AppUtils.handleContentCta(itemView.getContext(), contentCta, (app.analytics.AnalyticsTracker) firebaseAnalyticsUtil, "media_detail", commonFeedV2Outer.getFeedId(), sharedPreferencesUtil);
    }

    private static void openCtaIntentFromRepost(FeedDetailImageGifViewHolder holder, ContentCta contentCta, CommonFeedV2Outer commonFeedV2Outer) {
        holder.onContentCtaClickImpl(contentCta, commonFeedV2Outer);
    }

    /**
     * Static and View-typed, so it can be used directly as a click listener. It posts a
     * CommentEntry with empty text and two null fields on the default EventBus.
     */
    public static void postBlankEvent(View view) {
        CommentEntry commentEntry = new CommentEntry("", null, null);
        EventBus.getDefault().post(commentEntry);
    }

    private void trackGoToShopAnimation() {
        // The first runnable to fire for the scheduling post handles it, and later ones skip.
        if (goToShopOuter != commonFeedV2Outer) {
            return;
        }
        // Example: post A is bound twice within 1500 ms, so two runnables are queued. The first
        // sees goToShopOuter == A, clears it and applies the label. The second sees null != A and
        // returns.
        goToShopOuter = null;
        FeedDetailImageGifViewHolder.trackGoToShopAnimation(this);
    }

    public static void trackGoToShopAnimation(FeedDetailImageGifViewHolder holder) {
        holder.trackGoToShopAnimationImpl();
    }

    /**
     * Logs the view event. If the repost is missing, the exception is reported and the event still
     * goes out. Then it restores the 8 dp left padding and sets the go-to-shop text that
     * handleCustomPostView cleared.
     */
    private void trackGoToShopAnimationImpl() {
        Bundle bundle = new Bundle();
        try {
            bundle.putInt("content_id", commonFeedV2Outer.getFeedId());
            bundle.putString("product_url", commonFeedV2Outer.getGeneric_repost().getDeeplink_value());
            bundle.putInt("product_id", commonFeedV2Outer.getGeneric_repost().getId());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        firebaseAnalyticsUtil.logEvent("viewed_go_to_shop_animation", bundle);
        binding.extra.timeText.setPadding(itemView.getResources().getDimensionPixelSize(R.dimen.eightdp), 0, 0, 0);
        PdpUtils.setTextFromResource(itemView, R.string.text_go_to_shop, binding.extra.timeText);
    }

    /**
     * Until this is called, save, share, ellipsis, community, share-footer and contest-like taps
     * do nothing.
     */
    public void setFeedDetailListener(PostActionListener listener) {
        this.listener = listener;
    }

    private void onEllipsisClickImpl(View view) {
        // The tapped view is passed on to the listener together with the ellipsis event.
        if (listener != null) {
            listener.ellipseClicked(view);
        }
    }

    private void onCustomPostClickBImpl() {
        customPost();
    }

    /**
     * The post deeplink takes priority, and a shoppable post also logs an ad click. Next comes
     * imageUrl from the last bind, then the first of newFiles. With none of these the tap does
     * nothing.
     */
    private void onImageClickImpl() {
        if (commonFeedV2.getDeeplink() != null && !commonFeedV2.getDeeplink().isEmpty()) {
            if (commonFeedV2.getContent_shoppable() != null && commonFeedV2.getContent_shoppable().getShoppable() != 0) {
                firebaseAnalyticsUtil.trackAdClick("community", getAdapterPosition(), PdpUtils.getShoppable2(commonFeedV2Outer), "NA", CommonHelpers.appendOuterFeedId(commonFeedV2Outer, new StringBuilder(""))
                );
            }
            ResponseListHomeBannerCardsDetails item = new ResponseListHomeBannerCardsDetails();
            item.setDeeplink(commonFeedV2.getDeeplink());
            item.setDeeplink_value(commonFeedV2.getDeeplink_value());
            item.setDeeplinkExtraValue(commonFeedV2.getQuery_params());
            Intent myIntent = new DeeplinkHandler(itemView.getContext()).getDeeplinkIntent(item);
            if (myIntent != null) {
                itemView.getContext().startActivity(myIntent);
            }
        } else if (imageUrl != null) {
            ImageViewZoomActivity.startForImageUrl(itemView.getContext(), imageUrl);
        } else {
            if (commonFeedV2.getNewFiles() != null && commonFeedV2.getNewFiles().size() > 0)
                ImageViewZoomActivity.startForImageUrl(itemView.getContext(), commonFeedV2.getNewFiles().get(0));
        }
    }

    private void onWhatsappShareClickImpl() {
        // The share-footer tap reaches the listener only when one is set.
        if (listener != null) {
            listener.whatsappShare();
        }
    }

    private void onWhatsappShareClick() {
        FeedDetailImageGifViewHolder.onWhatsappShareClick(this);
    }

    private static void onWhatsappShareClick(FeedDetailImageGifViewHolder holder) {
        holder.onWhatsappShareClickImpl();
    }

    private void onLinkClick(LinkPatterns view, CharSequence link) {
        FeedDetailImageGifViewHolder.onLinkClick(this, view, link);
    }

    private static void onLinkClick(FeedDetailImageGifViewHolder holder, LinkPatterns view, CharSequence link) {
        holder.onLinkClickImpl(view, link);
    }

    /**
     * A URL containing the Play Store link resource opens through ACTION_VIEW. A URL containing
     * either fixed link prefix goes to the in-app deep-link handler with dataManager. Anything
     * else opens in WebActivity.
     */
    private void onLinkClickImpl(LinkPatterns view, CharSequence link) {
        String linkUrl = link.toString();
        if (linkUrl.contains(itemView.getContext().getResources().getString(R.string.play_store_link))) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
            itemView.getContext().startActivity(intent);
        } else {
            if (linkUrl.contains("https://links.example/") || linkUrl.contains("https://test-links.example/")) {
                ActivityIntents.handleDeepLink(itemView.getContext(), linkUrl, dataManager);
            } else
                itemView.getContext().startActivity(WebActivity.createIntent(itemView.getContext(), link.toString(), "", false));
        }
    }

    private void onMentionClick(LinkPatterns view, CharSequence link) {
        FeedDetailImageGifViewHolder.onMentionClick(this, view, link);
    }

    private static void onMentionClick(FeedDetailImageGifViewHolder holder, LinkPatterns view, CharSequence link) {
        holder.onMentionClickImpl(view, link);
    }

    private void onMentionClickImpl(LinkPatterns view, CharSequence link) {
        // Every "@" is removed, not only the leading one, so "@sam" becomes "sam". The profile
        // then opens by username rather than by id.
        String userName = link.toString().replace("@", "");
        firebaseAnalyticsUtil.trackUserProfileClick(userName, true);
        itemView.getContext().startActivity(UserProfileView.createUserNameIntent(itemView.getContext(), userName));
    }

    /**
     * Packs the post's current reaction state into a ListState for any EventBus subscriber. page
     * holds the feed id, token the liked code, items the likes, hasMore the saved flag and total
     * the like count.
     */
    private void updateMetaData() {
        ListState listState = new ListState();
        listState.page = commonFeedV2Outer.getFeedId();
        listState.token = commonFeedV2.isLiked();
        listState.items = commonFeedV2.getLikes();
        listState.hasMore = commonFeedV2.isSaved();
        listState.total = commonFeedV2.getTotalLikes();
        EventBus.getDefault().post(listState);

    }
}
