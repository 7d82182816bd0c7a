/*
 * Binds one question post on a detail screen into a RecyclerView row. handleCard is the entry
 * point: it stores the CommonFeedV2Outer wrapper and its inner content in fields, then fills the
 * follow footer, author line, tags, image, repost card, contest row, answer count, CTA blocks,
 * shoppable ad strip and an extra banner or native ad. Click lambdas set during binding read those
 * fields when tapped, so they act on the post bound last. Most taps go to the PostActionListener
 * from setFeedDetailListener, and each listener call is skipped while none is set. Banner paging
 * state (currentBannerPosition, indicator dots, page listener) is kept on the holder and shared
 * with FeedDetailBannerPageListener.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders.community;

import in.landeno.pregnancy.baby.app.ui.adapter.holders.FeatureEndorsedViews;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.AnalyticsTracker;
import badges.BadgeUtils;
import app.databinding.LayoutAdStripCommunity2Binding;
import app.databinding.LayoutAdStripCommunityBinding;
import app.databinding.FeedQnaViewBinding;
import app.callbacks8.PostActionListener;
import app.helpers3.CommonHelpers;
import community.AdEventListener;
import androidx.core.content.ContextCompat;
import app.dispatch9.TaskDispatcher;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dates.Preconditions2;
import app.payload.CommentEntry;
import eventmodels.ScreenRequest;
import org.greenrobot.eventbus.EventBus;
import app.helpers2.SharedHelpers;
import preferences.PreferenceHelper;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.util3.AppHelpers;
import spans.CommonUtils;
import text.TextFormatter;
import app.tooltip.TooltipBuilder;
import app.tooltip.TooltipGravity;
import app.tooltip.TooltipListener;
import app.tooltip.TooltipPosition;
import app.tooltip.TooltipView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.AdditionalData;
import in.landeno.pregnancy.baby.app.data.models.AdsModel;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ContentCta;
import in.landeno.pregnancy.baby.app.data.models.ContentShoppable;
import in.landeno.pregnancy.baby.app.data.models.FeatureEndorsed;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.data.models.contest.ContestFeed;
import in.landeno.pregnancy.baby.app.data.models.eventData.AdEventData;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.mvvm.ui.orderList.OrderListDispatcher;
import in.landeno.pregnancy.baby.app.ui.activity.ContestDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.QnATabActivity;
import in.landeno.pregnancy.baby.app.ui.activity.UserProfileView;
import in.landeno.pregnancy.baby.app.ui.adapter.BannerPagerAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.FeedDetailTagRecyclerAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.community.QandAFeedAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.AdManagerLoader;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.NativeKeyManager;
import in.landeno.pregnancy.baby.app.utils.ProfileImageLoader;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.tooltip.Tooltip;

import java.util.ArrayList;

/**
 * Implements TooltipListener so followToolTip can pass this holder as the tooltip's listener. Only
 * onTooltipShown and onTooltipClose do any work.
 */
public class FeedDetailQandAViewHolder extends RecyclerView.ViewHolder implements TooltipListener {
    /**
     * Replaced by a new adapter on each setRelatedTopics call that has topics to show.
     */
    private FeedDetailTagRecyclerAdapter adapterTags;
    FeedQnaViewBinding binding;
    /**
     * Local copy of whether the viewer follows the post. handleCard sets it from isFollowed, and
     * each footer tap flips it right after calling listener.followPost, so the label changes
     * without waiting for any result.
     */
    boolean followStatus;
    /**
     * One ImageView per banner page. setupPagerIndicatorDots rebuilds it when there are two or
     * more banners and leaves it as it was for one or none.
     */
    ImageView[] ivArrayDotsPager;
    /**
     * Post text with newlines turned into <br> tags. If reading the message throws, the field
     * keeps its earlier value, which is null before the first successful bind.
     */
    String message = null;
    /**
     * Creator id as a string from getCreated_by. handleCard parses it as an int to compare it with
     * the session user's id.
     */
    String poster;
    private CommonFeedV2 commonFeedV2;
    private CommonFeedV2Outer commonFeedV2Outer;
    private PostActionListener listener;
    private FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    private SharedPreferencesUtil sharedPreferencesUtil;
    QandAFeedAdapter mAdapter;
    private boolean isBirthclubPost;
    /**
     * When true, the first attached image is covered by cardPrimary until the cover is tapped. The
     * tap sets this false for the rest of this holder's life, so later binds on the same holder
     * show images uncovered.
     */
    private boolean blurImage;
    /**
     * Index into the bound banner list, read by fireImpressionEvent. This class only gives it its
     * initial 0, so whatever updates it must keep it below the list's size, or get() throws
     * IndexOutOfBoundsException.
     */
    int currentBannerPosition = 0;
    /**
     * The page-change listener last added to the pager. setBanner keeps it so it can remove it
     * before adding a new one, which stops listeners piling up when a recycled holder is bound
     * again.
     */
    private FeedDetailBannerPageListener bannerPageListener;

    /**
     * Session user's id, read from SessionManager2 in handleCard.
     */
    int userId;
    /**
     * True when the post's creator id equals the session user's id. It suppresses the follow
     * tooltip and picks the contest share caption. If parsing fails it keeps its value from the
     * previous bind.
     */
    boolean originalPoster = false;
    private boolean isContest = false;
    /**
     * Set on the first handleCard call, together with isTopAdded, so that each of the two Ad
     * Manager slots is requested at most once per holder, however often the holder is rebound.
     */
    private Boolean isTopMostAdded = false;
    private Boolean isTopAdded = false;

    /**
     * Only stores collaborators and flags. The PostActionListener is not passed here; it comes
     * from setFeedDetailListener, and until then every listener-driven tap does nothing.
     */
    public FeedDetailQandAViewHolder(FeedQnaViewBinding binding, FirebaseAnalyticsUtil firebaseAnalyticsUtil, SharedPreferencesUtil sharedPreferencesUtil, QandAFeedAdapter mAdapter, boolean isBirthclubPost, boolean blurImage, FeedPollActions mCallback) {
        super(binding.getRoot());
        this.binding = binding;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.mAdapter = mAdapter;
        this.isBirthclubPost = isBirthclubPost;
        this.blurImage = blurImage;
    }

    /**
     * Picks how an endorsement is shown from the doctor type. Type 1 shows the endorsed-by tag and
     * hides the featured container. Type 0 shows the container and hides the tag. Any other number
     * hides both. A null object or null type returns at once and leaves both views as the previous
     * bind left them.
     */
    private void checkForFeatured(FeatureEndorsed featureEndorsed) {
        if (featureEndorsed == null || featureEndorsed.getDoctor_type() == null) {
            return;
        }


        if (featureEndorsed.getDoctor_type() == 1) {
            binding.adsTracker.container.setVisibility(View.GONE);
            FeatureEndorsedViews.showEndorsedBy(featureEndorsed, binding.adsLoader.actionsInclude.tagView);
        } else if (featureEndorsed.getDoctor_type() == 0) {
            binding.adsTracker.container.setVisibility(View.VISIBLE);
            binding.adsLoader.actionsInclude.tagView.setVisibility(View.GONE);
            // Fills the featured container from the whole outer post. handleCard sets
            // commonFeedV2Outer before it calls this method, so it reads the current post.
            com.bumptech.glide.c_2.K(commonFeedV2Outer, binding.adsTracker.container);
        } else {
            binding.adsTracker.container.setVisibility(View.GONE);
            binding.adsLoader.actionsInclude.tagView.setVisibility(View.GONE);
        }
    }

    /**
     * A contest counts as present only when its name is non-null and non-empty. Then isContest is
     * set and the contest header and share footer are shown. Otherwise isContest is cleared and
     * both are hidden. The tag chip's tap handler in handleCard reads isContest later.
     */
    private void checkforContest(ContestFeed contest) {
        if (contest != null && contest.getContest_name() != null && !contest.getContest_name().isEmpty()) {
            isContest = true;
            binding.adsLoader.extraInclude.layoutRoot.setVisibility(View.VISIBLE);
            binding.adsLoader.extraInclude.titleText.setText(contest.getContest_name());


            binding.adsLoader.statsInclude.footerLayout.setVisibility(View.VISIBLE);


            // The "view all" tap records the contest id with analytics and then opens the contest
            // detail screen. The static onContestClicked at the end of the class runs the same two
            // steps.
            binding.adsLoader.extraInclude.actionText.setOnClickListener(view -> {
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackViewAllContests(contest.getContest_id());
                Context context = binding.adsLoader.extraInclude.actionText.getContext();
                ContestDetailActivity.start(contest.getContest_id(), context);
            });
            // The caption depends on originalPoster, which handleCard computes before calling this
            // method. The author gets the "share and get some love" text and other viewers get the
            // "liked it, share with friends" text.
            if (originalPoster) {
                binding.adsLoader.statsInclude.titleText.setText(binding.adsLoader.statsInclude.titleText.getContext().getString(R.string.text_share_n_get_some_love));
            } else {
                binding.adsLoader.statsInclude.titleText.setText(binding.adsLoader.statsInclude.titleText.getContext().getString(R.string.text_liked_it_share_with_friends));
            }


            // Only the right card is shown in the contest footer, and tapping it asks the listener
            // to share with true. Nothing happens while no listener is set.
            binding.adsLoader.statsInclude.rightCard.setVisibility(View.VISIBLE);
            binding.adsLoader.statsInclude.leftCard.setVisibility(View.GONE);

            binding.adsLoader.statsInclude.rightCard.setOnClickListener(v -> {
                if (listener != null) listener.share(true);
            });
        } else {
            isContest = false;
            binding.adsLoader.extraInclude.layoutRoot.setVisibility(View.GONE);
            binding.adsLoader.statsInclude.footerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by all four repost card taps. It opens the repost target through AppHelpers using the
     * stored outer post's generic repost and the content's feed id, so the repost and content must
     * be non-null when a card is tapped.
     */
    private void customPost(Context applicationContext) {
        AppHelpers.openRepostFromCommunity(applicationContext, commonFeedV2Outer.getGeneric_repost(), (AnalyticsTracker) firebaseAnalyticsUtil, commonFeedV2.getFeedId());
    }


    /**
     * Shows the one-time follow hint below the follow label textOne. It lasts up to 90000 ms (90
     * s), appears after a 2000 ms delay, is at most 560 wide, is not cancelable and reports to
     * this holder. Every setting is assigned before build() runs at the end, and Tooltip.make then
     * shows it.
     */
    private void followToolTip() {
        Context context = binding.adsLoader.textOne.getContext();
        // The id 33 must match the case in onTooltipShown. Otherwise the "detailPageFirstOpen"
        // flag is never cleared and the hint comes back on every bind.
        TooltipBuilder builder = new TooltipBuilder(33);
        builder.attachTo(binding.adsLoader.textOne, TooltipGravity.BOTTOM);
        builder.ensureNotBuilt();
        builder.offset = 10;
        builder.duration = 90000L;
        String text = binding.adsLoader.textOne.getContext().getString(R.string.text_tooltip_follow_questions);
        builder.ensureNotBuilt();
        builder.text = text;
        builder.applyText();
        builder.style(R.style.ToolTipLayoutDefaultStyle_Custom1);
        TooltipPosition position = TooltipPosition.DEFAULT;
        builder.ensureNotBuilt();
        builder.position = position;
        builder.ensureNotBuilt();
        builder.listener = this;
        builder.ensureNotBuilt();
        builder.maxWidth = 560;
        builder.ensureNotBuilt();
        builder.cancelable = false;
        builder.ensureNotBuilt();
        builder.showDelay = 2000L;


        builder.build();
        Tooltip.make(context, builder).show();
    }

    /**
     * Picks the repost card by type, ignoring case. "product", "article" and "question" all use
     * productRepost. "category" uses categoryRepost with the content's tag list. "clinic" uses
     * clinicRepost. Any other type, including null, shows the generic customPost card. For
     * example, type "Article" shows productRepost and hides the other three. A null repost hides
     * all four cards.
     */
    private void handleCustomPostView(GenericRepost item) {
        if (item != null) {
            if (item.getType() != null && item.getType().equalsIgnoreCase("product")) {
                binding.adsLoader.customPost.setVisibility(View.GONE);
                binding.adsLoader.productRepost.setVisibility(View.VISIBLE);
                binding.adsLoader.clinicRepost.setVisibility(View.GONE);
                binding.adsLoader.categoryRepost.setVisibility(View.GONE);
                binding.adsLoader.productRepost.bind(item, commonFeedV2Outer);
            } else if (item.getType() != null && item.getType().equalsIgnoreCase("article")) {
                binding.adsLoader.customPost.setVisibility(View.GONE);
                binding.adsLoader.productRepost.setVisibility(View.VISIBLE);
                binding.adsLoader.clinicRepost.setVisibility(View.GONE);
                binding.adsLoader.categoryRepost.setVisibility(View.GONE);
                binding.adsLoader.productRepost.bind(item, commonFeedV2Outer);
            } else if (item.getType() != null && item.getType().equalsIgnoreCase("question")) {
                binding.adsLoader.customPost.setVisibility(View.GONE);
                binding.adsLoader.productRepost.setVisibility(View.VISIBLE);
                binding.adsLoader.clinicRepost.setVisibility(View.GONE);
                binding.adsLoader.categoryRepost.setVisibility(View.GONE);
                binding.adsLoader.productRepost.bind(item, commonFeedV2Outer);
            } else if (item.getType() != null && item.getType().equalsIgnoreCase("category")) {
                binding.adsLoader.customPost.setVisibility(View.GONE);
                binding.adsLoader.categoryRepost.setVisibility(View.VISIBLE);
                binding.adsLoader.productRepost.setVisibility(View.GONE);
                binding.adsLoader.clinicRepost.setVisibility(View.GONE);
                // Only this branch reads getContent() of the outer post, so a category repost
                // needs non-null content.
                binding.adsLoader.categoryRepost.bind(item, commonFeedV2Outer.getContent().getTagsWithId());
            } else if (item.getType() != null && item.getType().equalsIgnoreCase("clinic")) {
                binding.adsLoader.customPost.setVisibility(View.GONE);
                binding.adsLoader.productRepost.setVisibility(View.GONE);
                binding.adsLoader.clinicRepost.setVisibility(View.VISIBLE);
                binding.adsLoader.categoryRepost.setVisibility(View.GONE);
                binding.adsLoader.clinicRepost.setViews(item);
            } else {
                binding.adsLoader.customPost.setVisibility(View.VISIBLE);
                binding.adsLoader.productRepost.setVisibility(View.GONE);
                binding.adsLoader.clinicRepost.setVisibility(View.GONE);
                binding.adsLoader.categoryRepost.setVisibility(View.GONE);
                binding.adsLoader.customPost.setViews(item);
            }
        } else {
            binding.adsLoader.productRepost.setVisibility(View.GONE);
            binding.adsLoader.categoryRepost.setVisibility(View.GONE);
            binding.adsLoader.customPost.setVisibility(View.GONE);
            binding.adsLoader.clinicRepost.setVisibility(View.GONE);
        }

    }

    /**
     * Collapses the banner area by setting its height to 0 and its visibility to GONE.
     * setAdditionalData calls this first so that a recycled holder does not keep the previous
     * post's banner.
     */
    private void hideBanner() {
        binding.contentBinding.rightTab.getLayoutParams().height = 0;
        binding.contentBinding.rightTab.setVisibility(View.GONE);
    }

    /**
     * Wires taps for the four repost cards, the ellipsis menu and the follow footer. handleCard
     * calls this near its end on every bind, so each call replaces the previous lambdas, which
     * read the current stored post when they run.
     */
    private void onClickListener() {
        binding.adsLoader.customPost.setOnClickListener(v -> {
            customPost(binding.adsLoader.customPost.getContext());
        });
        binding.adsLoader.productRepost.setOnClickListener(v -> {
            customPost(binding.adsLoader.productRepost.getContext());
        });
        binding.adsLoader.categoryRepost.setOnClickListener(v -> {
            // The tracking text is the intro-UX text only when a text flag exists and isIntroUx is
            // true, otherwise "". The media kind is "gif" when the image URL contains ".gif",
            // otherwise "image". This card is visible only for a non-null category repost, so the
            // repost exists when it is tapped, but its image URL must also be non-null.
            String textForTracking = commonFeedV2Outer.getGeneric_repost().getTextFlag() != null && commonFeedV2Outer.getGeneric_repost().getTextFlag().isIntroUx() ? commonFeedV2Outer.getGeneric_repost().getTextFlag().getText() : "";
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackProductSnippetClickDetailed("question",
                    commonFeedV2Outer.getGeneric_repost().getDeeplink_value(), commonFeedV2Outer.getGeneric_repost().getImage_url().contains(".gif") ? "gif" : "image", CommonHelpers.appendOuterFeedId(commonFeedV2Outer, new StringBuilder("")), textForTracking, commonFeedV2Outer.getGeneric_repost().getDeeplink_value(), commonFeedV2Outer.getContent().getFeedId(),
                    commonFeedV2Outer.getGeneric_repost().getProductType());
            customPost(binding.adsLoader.categoryRepost.getContext());
        });
        binding.adsLoader.clinicRepost.setOnClickListener(v -> {
            // Same tracking as the category card, with the same text and media-kind rules, for a
            // clinic repost. It is sent before the repost target is opened.
            String textForTracking = commonFeedV2Outer.getGeneric_repost().getTextFlag() != null && commonFeedV2Outer.getGeneric_repost().getTextFlag().isIntroUx() ? commonFeedV2Outer.getGeneric_repost().getTextFlag().getText() : "";
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackProductSnippetClickDetailed("question",
                    commonFeedV2Outer.getGeneric_repost().getDeeplink_value(), commonFeedV2Outer.getGeneric_repost().getImage_url().contains(".gif") ? "gif" : "image", CommonHelpers.appendOuterFeedId(commonFeedV2Outer, new StringBuilder("")), textForTracking, commonFeedV2Outer.getGeneric_repost().getDeeplink_value(), commonFeedV2Outer.getContent().getFeedId(),
                    commonFeedV2Outer.getGeneric_repost().getProductType());
            customPost(binding.adsLoader.clinicRepost.getContext());
        });
        binding.adsLoader.ellipseButton.setOnClickListener(v -> {
            if (listener != null) listener.ellipseClicked(v);
        });

        // Tells the listener to follow or unfollow, then flips followStatus and repaints the label
        // and colour at once. Without a listener nothing changes. Resource lookup errors are sent
        // to Crashlytics instead of crashing the tap.
        binding.adsLoader.footerLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.followPost();
                followStatus = !followStatus;
                try {
                    if (followStatus) {
                        binding.adsLoader.footerLayout.setVisibility(View.VISIBLE);
                        binding.adsLoader.textOne.setText(R.string.text_following);
                        binding.adsLoader.textOne.setTextColor(binding.adsLoader.textOne.getContext().getResources().getColor(R.color.tv_color_following));
                    } else {
                        binding.adsLoader.footerLayout.setVisibility(View.VISIBLE);
                        binding.adsLoader.textOne.setText(R.string.text_follow);
                        binding.adsLoader.textOne.setTextColor(binding.adsLoader.textOne.getContext().getResources().getColor(R.color.tv_color_follow));
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });
    }

    /**
     * Passes a tapped hyperlink's text to the listener. It is ignored when no listener is set.
     */
    private void openURLInBrowser(String message) {
        if (listener != null) {
            listener.openURLInBrowser(message);
        }
    }

    /**
     * Shows the subtext only when it is non-empty and sets the CTA label. A CTA tap wraps the
     * shoppable deeplink in a banner-card model, which DeeplinkHandler turns into an Intent. When
     * no Intent comes back the tap ends there, with no click tracked and no screen opened.
     */
    private void setAdTexts(TextView subtext, TextView cta, ContentShoppable shoppable) {
        if (shoppable.getSubtext() != null && !shoppable.getSubtext().isEmpty()) {
            subtext.setVisibility(View.VISIBLE);
            subtext.setText(shoppable.getSubtext());
        } else {
            subtext.setVisibility(View.GONE);
        }
        cta.setText(shoppable.getCta_text());
        cta.setOnClickListener(view -> {
            ResponseListHomeBannerCardsDetails model = new ResponseListHomeBannerCardsDetails();
            // Concatenating with "" turns the deeplink value into the String that setDeeplink
            // takes.
            model.setDeeplink("" + shoppable.getDeeplink());
            model.setDeeplink_value(shoppable.getDeeplink_value());
            DeeplinkHandler deepLinkHandler = new DeeplinkHandler(cta.getContext());
            Intent deeplinkIntent = deepLinkHandler.getDeeplinkIntent(model);
            if (deeplinkIntent == null) return;
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackAdClick("community", getAdapterPosition(), PdpUtils.getShoppable2(commonFeedV2Outer), "NA", CommonHelpers.appendOuterFeedId(commonFeedV2Outer, new StringBuilder("")));
            cta.getContext().startActivity(deeplinkIntent);
        });
    }

    /**
     * First resets the banner area, then switches on the lower-cased type. "banner" goes to
     * setBanner, "google_ad" goes to setGoogleAd with the data's position, and any other type
     * leaves the area hidden. For example, type "Google_Ad" becomes "google_ad" and requests a
     * native ad. Null additional data or a null type returns with the banner hidden.
     */
    private void setAdditionalData() {
        hideBanner();
        if (commonFeedV2Outer.getAdditionalData() == null || commonFeedV2Outer.getAdditionalData().getType() == null) {
            return;
        }
        AdditionalData additionalData = commonFeedV2Outer.getAdditionalData();
        String type = additionalData.getType().toLowerCase();
        switch (type) {
            case "banner":
                setBanner(additionalData.getBannerData());
                break;
            case "google_ad":
                setGoogleAd(additionalData.getPosition());
                break;
            default:
                break;
        }

    }

    /**
     * Handles a tap on banner page `position`. It tracks the click for screen
     * "question_detail_page", then resolves and starts the banner's deeplink. Any exception,
     * including a position outside the list, is caught and ignored, so a bad tap does nothing.
     */
    private void onBannerSelected(ArrayList<ResponseListHomeBannerCardsDetails> bannerData, int position) {
        ResponseListHomeBannerCardsDetails model = null;
        try {
            model = bannerData.get(position);
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackBannerCardClick(model.getId(), model.getDeeplink(), model.getTitle(), model.getDeeplink_value(), "question_detail_page", "");
            DeeplinkHandler deepLinkHandler = new DeeplinkHandler(binding.contentBinding.pager.getContext());
            Intent deeplinkIntent = deepLinkHandler.getDeeplinkIntent(model);
            if (deeplinkIntent == null) return;
            binding.contentBinding.pager.getContext().startActivity(deeplinkIntent);
        } catch (Exception e) {
        }
    }

    /**
     * A null or empty list hides the banner area. Otherwise it shows the area, logs one served
     * event, sizes the pager, installs the adapter, dots, tap callback and a single page listener.
     */
    private void setBanner(ArrayList<ResponseListHomeBannerCardsDetails> bannerData) {

        if (bannerData == null || bannerData.size() == 0) {
            hideBanner();
            return;

        }
        binding.contentBinding.rightTab.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.contentBinding.rightTab.setVisibility(View.VISIBLE);
        // The body runs once and then breaks, so "served_utility_banner" is logged once per bind
        // with every banner id from the inner loop. For example, banners with ids 5 and 9 give
        // "banner_ids" = "[5, 9]".
        for (int i = 0; i < bannerData.size(); i++) {

            ArrayList<Integer> ids = new ArrayList<>();
            for (int j = 0; j < bannerData.size(); j++) {
                ids.add(bannerData.get(j).getId());
            }
            Bundle bundle = com.google.protobuf.StaticHelpers.bundleWithString("screen", "question_detail_page");
            AppPreferences prefs = (AppPreferences) sharedPreferencesUtil;
            // Records whether this is the first home session of the week, read from the app
            // preferences.
            bundle.putBoolean("is_fsow_home", prefs.isFirstSessionOfWeekOfHome());
            bundle.putString("banner_ids", ids.toString());
            ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("served_utility_banner", bundle);
            break;

        }


        ViewGroup.LayoutParams params = binding.contentBinding.pager.getLayoutParams();
        SessionManager2.Companion helper = SessionManager2.Companion;
        // The pager's height is 40% of a width. With one banner the width is the screen width
        // minus margin_12_dp on each side. With several it is 84% of the screen width. For
        // example, at a 1080 px screen and a 36 px margin: one banner gives (1080 - 72) × 0.4 =
        // 403.2, cut to 403; several give 1080 × 0.84 × 0.4 = 362.88, cut to 362.
        if (bannerData.size() == 1) {
            params.height = (int) ((helper.getInstance(binding.contentBinding.pager.getContext().getApplicationContext()).getScreenWidth(binding.contentBinding.pager.getContext()) - (binding.contentBinding.pager.getContext().getResources().getDimension(R.dimen.margin_12_dp) * 2)) * 0.4);
        } else {
            params.height = (int) (helper.getInstance(binding.contentBinding.pager.getContext().getApplicationContext()).getScreenWidth(binding.contentBinding.pager.getContext()) * 0.84f * 0.4);
        }
        binding.contentBinding.pager.setLayoutParams(params);
        BannerPagerAdapter adapter = new BannerPagerAdapter(binding.contentBinding.pager.getContext(), bannerData);
        binding.contentBinding.pager.setAdapter(adapter);
        setupPagerIndicatorDots(bannerData.size());
        // The adapter reports a tapped page index, which goes to onBannerSelected with the same
        // list so the index matches the adapter's data.
        adapter.scrollHelper = position -> onBannerSelected(bannerData, position);
        final FeedDetailBannerPageListener pageChangeListener = new FeedDetailBannerPageListener(this, bannerData);
        // Removes the listener from an earlier bind before adding the new one. Without this each
        // rebind would add another listener, and every page change would fire several callbacks.
        if (bannerPageListener != null) {
            binding.contentBinding.pager.removeOnPageChangeListener(bannerPageListener);
        }
        bannerPageListener = pageChangeListener;
        binding.contentBinding.pager.addOnPageChangeListener(pageChangeListener);

    }

    /**
     * Requests a Google native ad for adView on every bind whose extra data type is "google_ad".
     * AdEventData carries the screen name, the outer feed id as page section and the given
     * position. OrderListDispatcher gets the loaded native ad for the view, and AdEventListener
     * reports ad events through analytics. The unit id comes from NativeKeyManager for the
     * "production" key.
     */
    private void setGoogleAd(String position) {
        String pageSection = CommonHelpers.appendOuterFeedId(commonFeedV2Outer, new StringBuilder(""));
        AdEventData model = new AdEventData("question_detail_page", 0, position, 2, pageSection);
        View testBannerAd = binding.adView;
        Context context = testBannerAd.getContext();
        String adUnitId = NativeKeyManager.getGoogleAdUnitId("production");
        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
        builder.forNativeAd(new OrderListDispatcher(testBannerAd, 10));
        builder.withAdListener(new AdEventListener(testBannerAd, firebaseAnalyticsUtil, model, 2));
        AdLoader adLoader = builder.build();
        AdRequest.Builder builder2 = new AdRequest.Builder();
        adLoader.loadAd(builder2.build());
    }

    /**
     * Hides the topic list unless showTopics is true and the list is non-empty. A null Boolean
     * counts as false. Each shown call builds a new horizontal layout manager and a new tag
     * adapter, created with the "question_detail" screen and the outer post's feed id.
     */
    private void setRelatedTopics(Boolean showTopics, ArrayList<TagsWithID> list) {
        if (showTopics == null || !showTopics || list == null || list.size() <= 0) {
            binding.adsLoader.recyclerItems.setVisibility(View.GONE);
            return;
        } else {
            binding.adsLoader.recyclerItems.setVisibility(View.VISIBLE);
        }
        binding.adsLoader.recyclerItems.getContext();
        // 0 is the horizontal orientation
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(0);
        adapterTags = new FeedDetailTagRecyclerAdapter(list, "question_detail", commonFeedV2Outer.getFeedId());
        binding.adsLoader.recyclerItems.setLayoutManager(manager);
        binding.adsLoader.recyclerItems.setAdapter(adapterTags);
        // Without a fixed size and with nested scrolling off, the horizontal list sizes itself to
        // its chips and leaves vertical scrolling to the enclosing list.
        binding.adsLoader.recyclerItems.setHasFixedSize(false);
        binding.adsLoader.recyclerItems.setNestedScrollingEnabled(false);

    }

    /**
     * The remote config value ad_cta_placement picks the strip: 0 uses the footer strip and any
     * other value uses the body strip. The other strip is hidden. In both strips the second text
     * view gets the subtext and the first gets the CTA.
     */
    private void setupAdLayout(LayoutAdStripCommunityBinding bodyInclude, LayoutAdStripCommunity2Binding footerInclude, ContentShoppable contentShoppable) {

        // Needs the dispatcher's target to be a loaded FirebaseConfig. This call runs outside
        // handleCard's try blocks, so a failure here reaches handleCard's caller.
        if (((FirebaseConfig) TaskDispatcher.getInstance().target).getAd_cta_placement() == 0) {
            footerInclude.getRoot().setVisibility(View.VISIBLE);
            bodyInclude.getRoot().setVisibility(View.GONE);
            setAdTexts(footerInclude.tvSecond, footerInclude.tvFirst, contentShoppable);
        } else {
            footerInclude.getRoot().setVisibility(View.GONE);
            bodyInclude.getRoot().setVisibility(View.VISIBLE);
            setAdTexts(bodyInclude.secondText, bodyInclude.firstText, contentShoppable);
        }
    }

    /**
     * With zero or one banner the dot row is hidden, because there is nothing to page through.
     * Otherwise it removes the old dots and adds `size` new ones with 5 px side margins, all
     * unselected except the first. For example, size 3 gives three dots with dot 0 selected.
     */
    private void setupPagerIndicatorDots(int size) {
        if (size <= 1) {
            binding.contentBinding.leftTab.setVisibility(View.GONE);
            return;
        } else {
            binding.contentBinding.leftTab.setVisibility(View.VISIBLE);
        }
        this.ivArrayDotsPager = new ImageView[size];
        this.binding.contentBinding.leftTab.removeAllViews();
        for (int x = 0; x < this.ivArrayDotsPager.length; x++) {

            this.ivArrayDotsPager[x] = new ImageView(this.binding.contentBinding.leftTab.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(5, 0, 5, 0);
            this.ivArrayDotsPager[x].setLayoutParams(params);
            this.ivArrayDotsPager[x].setImageResource(R.drawable.page_indicator_unselector);
            // Tapping a dot only sets its alpha to 1; it does not change the pager page.
            this.ivArrayDotsPager[x].setOnClickListener(v -> v.setAlpha(1f));
            // This check is repeated on every pass, so once the loop ends only dot 0 has the
            // selected drawable, matching the pager's first page.
            if (this.ivArrayDotsPager.length > 0) {
                ivArrayDotsPager[0].setImageResource(R.drawable.page_indicator_selector);
            }
            this.binding.contentBinding.leftTab.addView(this.ivArrayDotsPager[x]);
            // Brought to the front so the dots draw over the pager.
            this.binding.contentBinding.leftTab.bringToFront();
        }
    }


    /**
     * Logs "impression_utility_banner" at most once per banner object. It checks the banner at
     * currentBannerPosition, sends its id, the first-session-of-week flag and the screen name,
     * then marks that banner as fired. Repeat views of the same page do not log again while the
     * same list objects are reused. bannerData must be non-null and the position must be in range.
     */
    public void fireImpressionEvent(ArrayList<ResponseListHomeBannerCardsDetails> bannerData) {

        if (!bannerData.get(currentBannerPosition).isImpressionEventFired()) {
            int tempId = bannerData.get(currentBannerPosition).getId();
            Bundle bundle = new Bundle();
            AppPreferences prefs = (AppPreferences) sharedPreferencesUtil;
            bundle.putBoolean("is_fsow_home", prefs.isFirstSessionOfWeekOfHome());
            bundle.putInt("banner_id", tempId);
            bundle.putString("screen", "question_detail_page");
            ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("impression_utility_banner", bundle);
            bannerData.get(currentBannerPosition).setImpressionEventFired(true);

        }
    }

    /**
     * Sets the outer and content fields first, because checkForFeatured, handleCustomPostView,
     * onClickListener and the tap lambdas read them. originalPoster is computed before the tooltip
     * check and checkforContest use it. Sections in their own try blocks report failures to
     * Crashlytics and let binding go on. Calls outside them (featured, repost, topics, ads,
     * contest, mentions, shoppable, additional data) pass exceptions up to the caller.
     * getContent() must be non-null, since commonFeedV2 is used without checks.
     */
    public void handleCard(CommonFeedV2Outer commonFeedPost, ArrayList<AdsModel> paidAdsList) {
        SessionManager2.Companion helper = SessionManager2.Companion;
        commonFeedV2Outer = commonFeedPost;
        commonFeedV2 = commonFeedV2Outer.getContent();
        try {
            poster = commonFeedV2.getCreated_by();
            userId = helper.getInstance(MyloApplication.getInstance().getApplicationContext()).getId();
            // parseInt throws when the creator id is null or not numeric. The catch then keeps
            // originalPoster from the previous bind.
            originalPoster = Integer.parseInt(poster) == userId;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // The follow hint is shown only for non-birthclub posts, while the "detailPageFirstOpen"
        // preference is still true (it defaults to true), to viewers who did not write the post
        // and do not follow it yet.
        if (!isBirthclubPost) {
            AppPreferences prefs = (AppPreferences) sharedPreferencesUtil;
            SharedPreferences pref = prefs.getContextPrefs();
            if (pref.getBoolean("detailPageFirstOpen", true) && !originalPoster) {
                if (commonFeedV2 != null && !commonFeedV2.isFollowed()) {
                    followToolTip();
                }
            }
        }
        checkForFeatured(commonFeedV2.getFeatureEndorsed());
        handleCustomPostView(commonFeedPost.getGeneric_repost());
        setRelatedTopics(commonFeedV2.getShowTopics(), commonFeedPost.getContent().getTagsWithIdAuto());
        // Each slot is loaded once per holder. Later binds keep the ad already placed in the slot
        // instead of requesting a new one.
        if (!isTopMostAdded) {
            isTopMostAdded = true;
            AdManagerLoader.loadAdManagerAd(binding.secondaryAdSlot.getRoot().getContext(), binding.secondaryAdSlot, "/YOUR_AD_MANAGER_NETWORK_CODE/android_questionDetailTop", firebaseAnalyticsUtil, sharedPreferencesUtil);
        }
        if (!isTopAdded) {
            isTopAdded = true;
            AdManagerLoader.loadAdManagerAd(binding.primaryAdSlot.getRoot().getContext(), binding.primaryAdSlot, "/YOUR_AD_MANAGER_NETWORK_CODE/android_questionDetail", firebaseAnalyticsUtil, sharedPreferencesUtil);
        }
        checkforContest(commonFeedPost.getContest());

        try {
            // Seeds followStatus from the server's follow state, so the first footer tap flips
            // from the right starting value.
            if (commonFeedV2.isFollowed()) {
                binding.adsLoader.footerLayout.setVisibility(View.VISIBLE);
                binding.adsLoader.textOne.setText(R.string.text_following);
                binding.adsLoader.textOne.setTextColor(binding.adsLoader.textOne.getContext().getResources().getColor(R.color.tv_color_following));
                followStatus = true;
            } else {
                binding.adsLoader.footerLayout.setVisibility(View.VISIBLE);
                binding.adsLoader.textOne.setText(R.string.text_follow);
                binding.adsLoader.textOne.setTextColor(binding.adsLoader.textOne.getContext().getResources().getColor(R.color.tv_color_follow));
                followStatus = false;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // Newlines become <br> because the text is shown through Html.fromHtml below, where
            // plain newlines would be folded into spaces.
            message = commonFeedV2.getMessage().replaceAll("\n", "<br>");
            int totalAnswers = commonFeedV2.getComments();
            String usernamestr = "";
            try {
                String weekpreg = "";
                // The week text is found by removing every ")" and keeping what follows the first
                // "(". For example, "Week 20 (5 months)" becomes "5 months". A null tag or a text
                // with no "(" throws inside this inner try, and usernamestr stays "".
                weekpreg = commonFeedV2.getPropertytags().getWeekPreg().replaceAll("\\)", "");
                usernamestr = weekpreg.split("\\(", 2)[1];
            } catch (Exception ignored) {
            }
            String mName = "";

            // The display name is the title with every "<>" removed, but only when the title
            // contains "<>". Otherwise it is the username. For example, title "Expert<>" shows as
            // "Expert".
            if (commonFeedV2.getUser_details().getTitle() != null && !commonFeedV2.getUser_details().getTitle().isEmpty() && commonFeedV2.getUser_details().getTitle().contains("<>")) {
                mName = commonFeedV2.getUser_details().getTitle().replaceAll("<>", "");
            } else {
                mName = commonFeedV2.getUser_details().getUsername();
            }

            // Moderators always see the author's name, with " - PA" added for anonymous posts,
            // plus avatar and badge. Non-moderators see anonymous posts with the anonymous avatar
            // and no name.
            if (helper.getInstance(MyloApplication.getInstance().getApplicationContext()).isModerator()) {


                binding.adsLoader.textThree.setVisibility(View.VISIBLE);
                binding.adsLoader.weekText.setVisibility(View.VISIBLE);

                if (commonFeedV2.getAnonymous() == 0) {


                    binding.adsLoader.textThree.setText(Html.fromHtml(mName));
                } else {
                    binding.adsLoader.textThree.setText(Html.fromHtml(mName + " - PA"));
                }
                binding.adsLoader.weekText.setText(usernamestr);


                //level-line
                if (commonFeedV2.getUser_details() != null && (commonFeedV2.getUser_details().getLevel() > 2)) {
                    binding.adsLoader.textFour.setVisibility(View.VISIBLE);
                    binding.adsLoader.imageHeader.setVisibility(View.VISIBLE);
                    binding.adsLoader.textFour.setText(binding.adsLoader.textFour.getContext().getResources().getString(R.string.lvl) + " " + commonFeedV2.getUser_details().getLevel() + " ");
                    if (commonFeedV2.getUser_details() != null && commonFeedV2.getUser_details().getRole() == 4) {
                        binding.adsLoader.textFour.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_comment_user_badge, 0);
                    } else if (commonFeedV2.getUser_details().getIs_verified() != null && commonFeedV2.getUser_details().getIs_verified()) {
                        binding.adsLoader.textFour.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick_community, 0);
                    } else {
                        binding.adsLoader.textFour.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                } else {
                    binding.adsLoader.textFour.setVisibility(View.GONE);
                    binding.adsLoader.imageHeader.setVisibility(View.GONE);
                    if (commonFeedV2.getUser_details() != null && commonFeedV2.getUser_details().getRole() == 4) {
                        binding.adsLoader.textThree.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_comment_user_badge, 0);
                    } else if (commonFeedV2.getUser_details().getIs_verified() != null && commonFeedV2.getUser_details().getIs_verified()) {
                        binding.adsLoader.textThree.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick_community, 0);
                    } else {
                        binding.adsLoader.textThree.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                    }
                }
                // Loads the author's avatar at the pixel size of size_36_dp.
                ProfileImageLoader.ofPostUser(commonFeedV2.getUser_details(), null, binding.adsLoader.circleAvatar).setImageSizeAndLoad(binding.adsLoader.circleAvatar.getContext().getResources().getDimensionPixelSize(R.dimen.size_36_dp));

                BadgeUtils.showBadgeImage(binding.adsLoader.imageFour, commonFeedV2.getUser_details().getBadge());
            } else {
                if (commonFeedV2.getAnonymous() == 0) {
                    ProfileImageLoader.ofPostUser(commonFeedV2.getUser_details(), null, binding.adsLoader.circleAvatar).setImageSizeAndLoad(binding.adsLoader.circleAvatar.getContext().getResources().getDimensionPixelSize(R.dimen.size_36_dp));
                    BadgeUtils.showBadgeImage(binding.adsLoader.imageFour, commonFeedV2.getUser_details().getBadge());
                    binding.adsLoader.textThree.setVisibility(View.VISIBLE);
                    binding.adsLoader.weekText.setVisibility(View.VISIBLE);
                    binding.adsLoader.textThree.setText(Html.fromHtml(mName));
                    binding.adsLoader.weekText.setText(usernamestr);

                    //level-line
                    if (commonFeedV2.getUser_details() != null && (commonFeedV2.getUser_details().getLevel() > 2)) {
                        binding.adsLoader.textFour.setVisibility(View.VISIBLE);
                        binding.adsLoader.imageHeader.setVisibility(View.VISIBLE);
                        binding.adsLoader.textFour.setText(binding.adsLoader.textFour.getContext().getResources().getString(R.string.lvl) + " " + commonFeedV2.getUser_details().getLevel() + " ");
                        if (commonFeedV2.getUser_details() != null && commonFeedV2.getUser_details().getRole() == 4) {
                            binding.adsLoader.textFour.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_comment_user_badge, 0);
                        } else if (commonFeedV2.getUser_details().getIs_verified() != null && commonFeedV2.getUser_details().getIs_verified()) {
                            binding.adsLoader.textFour.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick_community, 0);

                        } else {
                            binding.adsLoader.textFour.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                    } else {
                        binding.adsLoader.textFour.setVisibility(View.GONE);
                        binding.adsLoader.imageHeader.setVisibility(View.GONE);

                        if (commonFeedV2.getUser_details() != null && commonFeedV2.getUser_details().getRole() == 4) {
                            binding.adsLoader.textThree.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_comment_user_badge, 0);
                        } else if (commonFeedV2.getUser_details().getIs_verified() != null && commonFeedV2.getUser_details().getIs_verified()) {
                            binding.adsLoader.textThree.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick_community, 0);
                        } else {
                            binding.adsLoader.textThree.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                    }
                } else {
                    // In the anonymous branch for non-moderators, name, level label, header image
                    // and badge are hidden, the avatar becomes the anonymous drawable and only the
                    // week text stays visible.
                    commonFeedV2.getUser_details().getUsername();
                    Drawable userIcon = ContextCompat.getDrawable(binding.adsLoader.circleAvatar.getContext(), R.drawable.anonymous_user);
                    binding.adsLoader.circleAvatar.setImageDrawable(userIcon);

                    binding.adsLoader.textThree.setVisibility(View.GONE);
                    binding.adsLoader.textFour.setVisibility(View.GONE);
                    binding.adsLoader.imageHeader.setVisibility(View.GONE);
                    binding.adsLoader.weekText.setVisibility(View.VISIBLE);
                    binding.adsLoader.weekText.setText(usernamestr);
                    binding.adsLoader.textThree.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    binding.adsLoader.imageFour.setVisibility(View.GONE);
                }
            }

            // Only the first tag is shown. Its background tint comes from parsing the tag's colour
            // string. A colour Color.parseColor can't read, or a null tag list, throws into the
            // outer catch, which skips the rest of this try block.
            if (commonFeedV2.getTagsWithId().size() > 0) {
                binding.adsLoader.textTwo.setVisibility(View.VISIBLE);
                TagsWithID tagData = commonFeedV2.getTagsWithId().get(0);
                binding.adsLoader.textTwo.setText(TextFormatter.toDisplayText(tagData.getDescription()));
                binding.adsLoader.textTwo.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(tagData.getTag_bg_color())));
            } else {
                binding.adsLoader.textTwo.setVisibility(View.GONE);
            }
            // Concatenation turns created_at into the String that formatDate takes.
            binding.adsLoader.timestampText.setText(Preconditions2.formatDate("" + commonFeedV2.getCreated_at()));

            binding.adsLoader.contentLayout.setVisibility(View.VISIBLE);
            // A tap opens the author's profile when the post isn't anonymous (0). When it is
            // anonymous (1), only moderators get the profile. Any other value does nothing. The
            // creator id must parse as an int or the tap throws.
            binding.adsLoader.circleAvatar.setOnClickListener(v -> {
                if (commonFeedV2.getAnonymous() == 0) {
                    Context context = binding.adsLoader.circleAvatar.getContext();
                    UserProfileView.startWithUserId(Integer.parseInt(commonFeedV2.getCreated_by()), context);
                } else if (commonFeedV2.getAnonymous() == 1) {
                    Context context1 = binding.adsLoader.circleAvatar.getContext().getApplicationContext();
                    if (helper.getInstance(context1).isModerator()) {
                        Context context = binding.adsLoader.circleAvatar.getContext();
                        UserProfileView.startWithUserId(Integer.parseInt(commonFeedV2.getCreated_by()), context);
                    }
                }
            });
            // A tap on the body forwards to the avatar's click, so the same profile rules apply.
            binding.adsLoader.bodyLayout.setOnClickListener(v -> binding.adsLoader.circleAvatar.performClick());

            // Only the first attached file's image is loaded, into imageThree.
            if (commonFeedV2.getFiles() != null && commonFeedV2.getFiles().size() > 0) {
                in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadUrl(binding.adsLoader.imageThree, commonFeedV2.getFiles().get(0).getImageUrl());
                // The image and its card stay hidden behind the cardPrimary cover. One tap on the
                // cover shows them, hides it and turns blurImage off for this holder.
                if (blurImage) {
                    binding.adsLoader.headerLayout.setVisibility(View.GONE);
                    binding.adsLoader.cardSecondary.setVisibility(View.GONE);
                    binding.adsLoader.cardPrimary.setVisibility(View.VISIBLE);
                    binding.adsLoader.cardPrimary.setOnClickListener(view -> {
                        binding.adsLoader.headerLayout.setVisibility(View.VISIBLE);
                        binding.adsLoader.cardSecondary.setVisibility(View.VISIBLE);
                        binding.adsLoader.cardPrimary.setVisibility(View.GONE);
                        blurImage = false;
                    });
                } else {
                    // Without blurring, the image views are shown and their click listeners are
                    // cleared, so taps set for an earlier post on this recycled holder don't carry
                    // over.
                    binding.adsLoader.headerLayout.setVisibility(View.VISIBLE);
                    binding.adsLoader.cardSecondary.setVisibility(View.VISIBLE);
                    binding.adsLoader.headerLayout.setOnClickListener(null);
                    binding.adsLoader.cardSecondary.setOnClickListener(null);
                    binding.adsLoader.cardPrimary.setVisibility(View.GONE);
                }
            } else {
                binding.adsLoader.headerLayout.setOnClickListener(null);
                binding.adsLoader.cardSecondary.setOnClickListener(null);
                binding.adsLoader.headerLayout.setVisibility(View.GONE);
                binding.adsLoader.cardSecondary.setVisibility(View.GONE);
                binding.adsLoader.cardPrimary.setVisibility(View.GONE);
                binding.adsLoader.cardPrimary.setOnClickListener(null);
            }

            // If a contest is bound and the first tag is flagged as a contest tag, the tap opens
            // the contest and returns without tracking. Otherwise it tracks the tag click, then
            // opens the topic detail when the tag is general-tab eligible, or the Q&A tag detail
            // with its interest tag otherwise.
            binding.adsLoader.textTwo.setOnClickListener(view -> {
                if (isContest && commonFeedV2.getTagsWithId().get(0).getIs_contest() != null
                        && commonFeedV2.getTagsWithId().get(0).getIs_contest()) {
                    Context context = binding.adsLoader.textTwo.getContext();
                    ContestDetailActivity.start(commonFeedPost.getContest().getContest_id(), context);
                    return;
                }
                TagsWithID tagsWithID = commonFeedV2.getTagsWithId().get(0);
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackTagClick("post_detail", "" + commonFeedV2.getTagsWithId().get(0).getDescription(),
                        app.util2.CommonUtils.appendTermId(commonFeedV2.getTagsWithId().get(0), new StringBuilder("")),
                        CommonHelpers.appendFeedId(commonFeedV2, new StringBuilder("")));

                if (tagsWithID.getIs_general_tab_eligible()) {
                    SharedHelpers.startTopicDetail(binding.adsLoader.textTwo.getContext(), commonFeedV2.getTagsWithId().get(0).getTerm_id());
                } else {
                    QnATabActivity.openTagDetail(binding.adsLoader.textTwo.getContext(), commonFeedV2.getTagsWithId().get(0).getTerm_id(),
                            commonFeedV2.getTagsWithId().get(0).getInterestTag());
                }
            });
            // The answer text is the same in both branches: 0 shows "be the first to answer", 1
            // uses the singular format and more use the plural format. For example, 3 answers fill
            // text_d_answers with 3. Only a repost with a rating above 0 also wires the adsConfig
            // buttons.
            if (commonFeedV2Outer.getGeneric_repost() != null && commonFeedV2Outer.getGeneric_repost().getRating() > 0) {
                if (totalAnswers == 0) {
                    binding.adsLoader.vectorText.setText(R.string.text_be_the_1st_one_to_answer);
                } else if (totalAnswers == 1) {
                    binding.adsLoader.vectorText.setText(String.format(binding.adsLoader.vectorText.getContext().getString(R.string.text_d_answer), totalAnswers));
                } else {
                    binding.adsLoader.vectorText.setText(String.format(binding.adsLoader.vectorText.getContext().getString(R.string.text_d_answers), totalAnswers));
                }
                binding.adsConfig.reactButton.setOnClickListener(view -> {
                    if (listener != null) listener.goToCommunity();
                });
                // actionOne and actionTwo post an empty CommentEntry to the default EventBus, and
                // actionThree posts a new ScreenRequest. The handling is left to whichever
                // subscriber is registered.
                binding.adsConfig.actionOne.setOnClickListener(view -> {

                    CommentEntry model = new CommentEntry("", null, null);
                    EventBus.getDefault().post(model);
                });

                binding.adsConfig.actionTwo.setOnClickListener(view -> {

                    CommentEntry model = new CommentEntry("", null, null);
                    EventBus.getDefault().post(model);

                });
                binding.adsConfig.actionThree.setOnClickListener(view -> {

                    ScreenRequest model = new ScreenRequest();
                    EventBus.getDefault().post(model);

                });
            } else {
                if (totalAnswers == 0) {
                    binding.adsLoader.vectorText.setText(R.string.text_be_the_1st_one_to_answer);
                } else if (totalAnswers == 1) {
                    binding.adsLoader.vectorText.setText(String.format(binding.adsLoader.vectorText.getContext().getString(R.string.text_d_answer), totalAnswers));
                } else {
                    binding.adsLoader.vectorText.setText(String.format(binding.adsLoader.vectorText.getContext().getString(R.string.text_d_answers), totalAnswers));
                }
            }

            // For a CTA, the button and the layout open its deeplink. The heading is the Hindi one
            // when the session language is Hindi and the default one otherwise, and it stays
            // unchanged when that heading is null. The background is set only for a non-empty
            // start colour, and the text colour only when extra data exists.
            if (commonFeedPost.getCta() != null) {
                binding.adsLoader.dataInclude.ctaButton.setOnClickListener(v -> {
                    ResponseListHomeBannerCardsDetails model = new ResponseListHomeBannerCardsDetails();
                    model.setDeeplink(String.valueOf(commonFeedPost.getCta().getDeeplink()));
                    model.setDeeplink_value(commonFeedPost.getCta().getDeeplinkValue());
                    DeeplinkHandler deepLinkHandler = new DeeplinkHandler(binding.adsLoader.dataInclude.ctaButton.getContext());
                    Intent deeplinkIntent = deepLinkHandler.getDeeplinkIntent(model);
                    if (deeplinkIntent == null) return;
                    binding.adsLoader.dataInclude.ctaButton.getContext().startActivity(deeplinkIntent);
                });
                binding.adsLoader.dataInclude.ctaLayout.setVisibility(View.VISIBLE);

                if (helper.getInstance(binding.adsLoader.dataInclude.ctaLayout.getContext().getApplicationContext()).getLanguage() == Language.HINDI) {
                    if (commonFeedPost.getCta().getHeadingHi() != null) {
                        binding.adsLoader.dataInclude.ctaText.setText(commonFeedPost.getCta().getHeadingHi());
                    }
                } else {
                    if (commonFeedPost.getCta().getHeading() != null) {
                        binding.adsLoader.dataInclude.ctaText.setText(commonFeedPost.getCta().getHeading());
                    }
                }
                if (commonFeedPost.getCta().getSectionBgColorStart() != null && !commonFeedPost.getCta().getSectionBgColorStart().isEmpty()) {
                    binding.adsLoader.dataInclude.ctaLayout.setBackgroundColor(Color.parseColor(commonFeedPost.getCta().getSectionBgColorStart()));
                }
                if (commonFeedPost.getCta().getExtra() != null) {
                    binding.adsLoader.dataInclude.ctaText.setTextColor(Color.parseColor(commonFeedPost.getCta().getExtra().getTextColor()));
                }
                binding.adsLoader.dataInclude.ctaLayout.setOnClickListener(view -> {
                    ResponseListHomeBannerCardsDetails model = new ResponseListHomeBannerCardsDetails();
                    model.setDeeplink(String.valueOf(commonFeedPost.getCta().getDeeplink()));
                    model.setDeeplink_value(commonFeedPost.getCta().getDeeplinkValue());
                    DeeplinkHandler deepLinkHandler = new DeeplinkHandler(binding.adsLoader.dataInclude.ctaLayout.getContext());
                    Intent deeplinkIntent = deepLinkHandler.getDeeplinkIntent(model);
                    binding.adsLoader.dataInclude.ctaLayout.getContext().startActivity(deeplinkIntent);
                });

            } else {
                binding.adsLoader.dataInclude.ctaLayout.setVisibility(View.GONE);
            }
            // Set after the if/else, so this null-checked listener replaces the one given to
            // ctaLayout in the CTA branch. With no CTA a tap does nothing, and an unresolved
            // deeplink also does nothing.
            binding.adsLoader.dataInclude.ctaLayout.setOnClickListener(v -> {
                if (commonFeedPost.getCta() != null) {
                    ResponseListHomeBannerCardsDetails model = new ResponseListHomeBannerCardsDetails();
                    model.setDeeplink(String.valueOf(commonFeedPost.getCta().getDeeplink()));
                    model.setDeeplink_value(commonFeedPost.getCta().getDeeplinkValue());
                    DeeplinkHandler deepLinkHandler = new DeeplinkHandler(binding.adsLoader.dataInclude.ctaLayout.getContext());
                    Intent deeplinkIntent = deepLinkHandler.getDeeplinkIntent(model);
                    if (deeplinkIntent == null) return;
                    binding.adsLoader.dataInclude.ctaLayout.getContext().startActivity(deeplinkIntent);
                }
            });

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }


        // A mention tap removes "@" from the tapped text, tracks a profile click and opens the
        // profile by user name. For example, "@user12" opens user12's profile.
        binding.adsLoader.socialText.setOnMentionClickListener((hyperlinks, text) -> {
            String userName = text.toString().replace("@", "");
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackUserProfileClick(userName, true);
            binding.adsLoader.socialText.getContext().startActivity(UserProfileView.createUserNameIntent(binding.adsLoader.socialText.getContext(), userName));
        });
        // Hyperlink taps go to openURLInBrowser, which needs a listener.
        binding.adsLoader.socialText.setOnHyperlinkClickListener((hyperlinks, text) -> openURLInBrowser(text.toString()));
        try {
            // The message is shown as HTML, with an edited label added when is_edited equals 1. If
            // this throws, the raw message is shown instead and a code error 442 is tracked with
            // the class name, the error text and the message.
            SpannableString spannableString = new SpannableString(Html.fromHtml(message));
            if (commonFeedV2.getIs_edited() != null && commonFeedV2.getIs_edited().equals(1))
                spannableString = CommonUtils.appendEditedLabel(binding.adsLoader.socialText.getContext(), spannableString);
            binding.adsLoader.socialText.setText(spannableString);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            binding.adsLoader.socialText.setText(message);
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackCodeError(442, "FeedDetailQandAViewHolder", e.getLocalizedMessage(), message);
        }

        // Shows the content CTA's sub text and button label. Its button hands the CTA to
        // AppUtils.handleContentCta with screen "question_detail" and the outer feed id.
        if (commonFeedPost.getContentCta() != null) {
            binding.adsLoader.mediaInclude.containerLayout.setVisibility(View.VISIBLE);
            ContentCta contentCta = commonFeedPost.getContentCta();
            binding.adsLoader.mediaInclude.containerLayout.setVisibility(View.VISIBLE);
            binding.adsLoader.mediaInclude.titleTextview.setText(contentCta.getSub_text());
            binding.adsLoader.mediaInclude.buttonview.setText(contentCta.getBtn_text());
            binding.adsLoader.mediaInclude.buttonview.setOnClickListener(v -> {
                utils.AppUtils.handleContentCta(binding.adsLoader.mediaInclude.buttonview.getContext(), contentCta, (AnalyticsTracker) firebaseAnalyticsUtil, "question_detail", commonFeedPost.getFeedId(), sharedPreferencesUtil);
            });
        } else {
            binding.adsLoader.mediaInclude.containerLayout.setVisibility(View.GONE);
        }
        // Rewired on every bind so the repost, ellipsis and follow taps act on the post just
        // bound.
        onClickListener();


        // A null shoppable or shoppable 0 hides both ad strips. Values 1 or 3 with non-empty CTA
        // text show one strip through setupAdLayout. Any other value leaves both strips as they
        // were.
        if (commonFeedV2.getContent_shoppable() == null || commonFeedV2.getContent_shoppable().getShoppable() == 0) {
            binding.adsLoader.bodyInclude.getRoot().setVisibility(View.GONE);
            binding.adsLoader.footerInclude.getRoot().setVisibility(View.GONE);
        } else if ((commonFeedV2.getContent_shoppable().getShoppable() == 1 || commonFeedV2.getContent_shoppable().getShoppable() == 3) && commonFeedV2.getContent_shoppable().getCta_text() != null && !commonFeedV2.getContent_shoppable().getCta_text().isEmpty()) {
            setupAdLayout(binding.adsLoader.bodyInclude, binding.adsLoader.footerInclude, commonFeedV2.getContent_shoppable());

        }
        // Run last; setAdditionalData starts by hiding the banner and then shows a banner or
        // requests a native ad if the post asks for one.
        setAdditionalData();

    }

    @Override
    public void onTooltipClose(TooltipView tooltipView2, boolean fromUser, boolean containsTouch) {
        if (listener != null) {
            listener.followToolTipShow("toolTipClose");
        }
    }


    @Override
    public void onTooltipFailed(TooltipView view) {
    }

    @Override
    public void onTooltipHidden(TooltipView view) {
    }


    /**
     * When the follow hint (id 33) appears, the "detailPageFirstOpen" flag is saved as false, so
     * handleCard won't show it again. A tooltip that fails or never shows leaves the flag set.
     */
    @Override
    public void onTooltipShown(TooltipView tooltipView) {
        switch (tooltipView.getId()) {
            case 33:
                AppPreferences prefs = (AppPreferences) sharedPreferencesUtil;
                PreferenceHelper.saveBoolean(prefs, "detailPageFirstOpen", false);
                break;

            default:
                break;
        }
    }

    /**
     * The listener receives share, ellipsis, follow, community, browser and tooltip-close calls.
     * Setting it again replaces it, and taps registered earlier use the new one because they read
     * the field when they run.
     */
    public void setFeedDetailListener(PostActionListener listener) {
        this.listener = listener;
    }

    /**
     * The contest row's "view all" tap, as GenericCategoryClickListener kind 18 passes it: what the
     * actionText listener in checkforContest does.
     */
    public static void onContestClicked(FeedDetailQandAViewHolder holder, ContestFeed contest, View view) {
        ((AnalyticsTracker) holder.firebaseAnalyticsUtil).trackViewAllContests(contest.getContest_id());
        // The context comes from the holder's actionText view, not from the view argument.
        Context context = holder.binding.adsLoader.extraInclude.actionText.getContext();
        ContestDetailActivity.start(contest.getContest_id(), context);
    }
}
