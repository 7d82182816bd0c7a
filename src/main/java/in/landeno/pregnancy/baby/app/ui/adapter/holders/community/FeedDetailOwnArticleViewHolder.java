/*
 * Binds one community article entry (CommonFeedV2Outer) into a card held by CardMediaBinding, as a
 * row of an OwnArticleAdapter list. handleCard is the entry point. It stores the outer item and
 * its inner content in fields, then fills each section: repost preview, contest banner, featured
 * or endorsed block, related topics, reactions and like/save counts, main image, author header,
 * HTML body in a WebView, CTA strips and the shoppable ad strip. The click handlers and reaction
 * callbacks read those fields later, so handleCard must run before any of them. Reactions change
 * the content's like fields in place, pass the feed id to the adapter's apiReactionCall and post a
 * ListState on the EventBus. Share, save and ellipse actions go to a PostActionListener and do
 * nothing until setFeedDetailListener supplies one.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders.community;

import in.landeno.pregnancy.baby.app.ui.adapter.holders.FeatureEndorsedViews;
import textutils.DimensionUtils;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.GestureDetector;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mikhaellopez.circularimageview.CircularImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import badges.BadgeUtils;
import org.greenrobot.eventbus.EventBus;
import app.callbacks8.PostActionListener;
import app.util2.CommonUtils;
import community.WebChromeHandler;
import app.dispatch9.TaskDispatcher;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dates.Preconditions2;
import navigation.ActivityIntents;
import app.payload.ListState;
import app.helpers3.CommonHelpers;
import app.util.EnumMappers;
import app.util3.AppHelpers;
import app.network2.ApiService;
import app.prefs.SharedPreferencesUtil;
import app.title.Bounds;
import app.feed.visibility.ReactionListener;
import app.feed.visibility.ReactionSelectionListener;
import app.helpers.AppHelpersKt;
import app.helpers2.SharedHelpers;
import app.analytics.params.HomeCardUtils;
import app.utils.helpers.AppUiUtils;
import app.databinding.CardMediaBinding;
import app.databinding.LayoutAdStripCommunity2Binding;
import app.databinding.LayoutAdStripCommunityBinding;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ContentCta;
import in.landeno.pregnancy.baby.app.data.models.ContentShoppable;
import in.landeno.pregnancy.baby.app.data.models.FeatureEndorsed;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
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
import in.landeno.pregnancy.baby.app.ui.adapter.community.OwnArticleAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.ProfileImageLoader;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import java.util.ArrayList;
import java.util.Timer;
import app.comments.AppUtils;

/**
 * Implements both reaction interfaces so that the reaction view and the like/save count view,
 * which handleCard points at this holder, can call back into it.
 */
public class FeedDetailOwnArticleViewHolder extends RecyclerView.ViewHolder implements ReactionSelectionListener, ReactionListener {

    /**
     * Card views are reached through the binding's nested sections: extraItem, headerItem,
     * bodyItem, statusItem, infoItem and actionRow.
     */
    CardMediaBinding binding;
    /**
     * Inner content of the item last bound. reactWithPosition changes its liked code, likes list
     * and total in place.
     */
    CommonFeedV2 commonFeedV2;
    /**
     * poster holds the author's created_by id as a string. imageUrl is set only when a main image
     * is chosen for loading, and openImageZoom reads it.
     */
    String poster, imageUrl = null;
    /**
     * A new detector is built on every bind, wrapping a PostGestureListener for this holder.
     */
    GestureDetector mDetector;
    /**
     * Created once per holder and attached to detailsLayout on every bind.
     */
    View.OnTouchListener touchListener = new PostTouchListener(this, 1);
    /**
     * Typed as AnalyticsTracker but cast to FirebaseAnalyticsUtil at each tracking call, so the
     * tracker passed in must be that subclass or those calls throw ClassCastException.
     */
    AnalyticsTracker firebaseAnalyticsUtil;
    private CommonFeedV2Outer commonFeedV2Outer;
    private PostActionListener listener;
    private SharedPreferencesUtil sharedPreferencesUtil;
    /**
     * Passed to ActivityIntents.handleDeepLink when a deep link in the post text is tapped.
     */
    ApiService dataManager;
    private FeedDetailTagRecyclerAdapter adapterTags;
    Timer webViewHeightTimer;
    /**
     * The signed-in user's id from the session. It is compared with poster to decide author-only
     * views.
     */
    int userId;
    /**
     * True when the viewer wrote the post. checkforContest reads it, so it must be computed first
     * in handleCard.
     */
    boolean originalPoster = false;
    /**
     * The owning adapter. It supplies the stored webViewHeight and performs the reaction API call.
     */
    OwnArticleAdapter mAdapter;
    /**
     * Set by checkforContest on each bind. Read later by the zero-comment message and by
     * onTagClick to route contest tags.
     */
    private boolean isContest = false;

    /**
     * Only stores the collaborators. No view is filled until handleCard runs.
     */
    public FeedDetailOwnArticleViewHolder(CardMediaBinding binding, AnalyticsTracker firebaseAnalyticsUtil, SharedPreferencesUtil sharedPreferencesUtil,
                                          OwnArticleAdapter mAdapter, ApiService dataManager) {
        super(binding.getRoot());
        this.binding = binding;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.mAdapter = mAdapter;
        this.dataManager = dataManager;
    }

    /**
     * Rebinds every section of the card for the given item, in a fixed order. The fields must be
     * assigned first because helper methods read commonFeedV2Outer, commonFeedV2 and
     * originalPoster. Most UI work sits inside one try block, so a failure there skips the rest of
     * that block but still lets the content CTA, click wiring and shoppable strip run.
     */
    public void handleCard(CommonFeedV2Outer item) {
        Context context = itemView.getContext();

        // Later helpers such as handleCustomPostView, setRelatedTopics and the reaction code read
        // these two fields rather than taking parameters.
        this.commonFeedV2Outer = item;
        commonFeedV2 = item.getContent();

        // The reaction picker gets this holder as its listener but starts hidden, while the
        // details row is shown.
        binding.extraItem.reactionView.setListiner(this);
        binding.extraItem.reactionView.setVisibility(View.GONE);
        binding.extraItem.detailsLayout.setVisibility(View.VISIBLE);
        binding.extraItem.likeSaveCount.setListener(this);
        mDetector = new GestureDetector(context, new PostGestureListener(this, 1));
        binding.extraItem.detailsLayout.setOnTouchListener(touchListener);
        // created_by must be a decimal integer string. Integer.parseInt runs outside every try
        // block here, so a null or non-numeric value throws out of handleCard before any section
        // is bound.
        poster = commonFeedV2.getCreated_by();
        userId = SessionManager2.Companion.getHelperInstance(itemView.getContext()).getUserId();
        originalPoster = Integer.parseInt(poster) == userId;
        // Runs after originalPoster is set, because checkforContest chooses the author or reader
        // prompt from it. It also sets isContest, which the comment-count branch reads later.
        handleCustomPostView(item.getGeneric_repost());
        checkforContest(item.getContest());
        // The featured block starts Glide loads, so it is skipped while the hosting activity is
        // finishing.
        if (!HomeCardUtils.getActivityFromContext(binding.getRoot().getContext()).isFinishing()) {
            checkForFeaturedEndorsed(commonFeedV2.getFeatureEndorsed());
        }
        setRelatedTopics(commonFeedV2.getShowTopics(), item.getContent().getTagsWithIdAuto());
        // The liked value is a string code. It is parsed to an int to choose the icon and label
        // shown next to the like button.
        AppUtils.bindReactionView(AppUtils.parseIntOrDefault(commonFeedV2.isLiked()), binding.extraItem.likeIcon, binding.extraItem.badgeText);
        binding.extraItem.commentsLayout.setVisibility(View.VISIBLE);
        // Identifies the content to the like/save view by feed id as a string with the type label
        // "OwnArticle".
        binding.extraItem.likeSaveCount.setContent("" + commonFeedV2.getFeedId(), "OwnArticle");
        binding.extraItem.likeSaveCount.setLikeData(commonFeedV2.getLikes(), commonFeedV2.getTotalLikes());
        binding.extraItem.likeSaveCount.setIsSaved(commonFeedV2.isSaved());
        // Contest entries with a non-empty contest name get the "contest_entry" share label. Every
        // other post gets "story".
        if (item.getContest() != null && item.getContest().getContest_name() != null && !PdpUtils.isContestNameEmpty(item)) {
            articledetail.AppUtils.setShareImageWithText("contest_entry", binding.extraItem.iconText, binding.extraItem.shareIcon);
        } else
            articledetail.AppUtils.setShareImageWithText("story", binding.extraItem.iconText, binding.extraItem.shareIcon);
        AppUiUtils.loadImageInto(CommonHelpers.appendFeedId(commonFeedV2, new StringBuilder("")), "OwnArticle", binding.extraItem.iconText);
        // A liked code of "0" means not liked. Any other code marks the reaction view as liked.
        binding.extraItem.reactionView.setLiked(!commonFeedV2.isLiked().equals("0"));
        try {
            // Plain newlines would be collapsed by Html.fromHtml, so they are turned into <br>
            // tags before the title is set on mentionText.
            String text = commonFeedV2.getTitle().replaceAll("\n", "<br>");
            int comments = commonFeedV2.getComments();
            // WebP images take priority over newFiles, and both need isMain_img to be true.
            // Otherwise the progress bar and image area are hidden.
            if (commonFeedV2.getWebpImages() != null && commonFeedV2.getWebpImages().size() > 0 && commonFeedV2.isMain_img()) {
                imageUrl = commonFeedV2.getWebpImages().get(0);
                String fileExtension = null;
                try {
                    // The extension is the text after the last dot: "path/photo.webp" gives
                    // "webp". With no dot, lastIndexOf is -1 and the whole string comes back. Only
                    // a null URL throws, and that is recorded while loading still goes ahead with
                    // a null extension.
                    fileExtension = imageUrl.substring(imageUrl.lastIndexOf(".") + 1);
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
                loadImage(imageUrl, fileExtension, binding.extraItem.postImage, "article", null);
            } else if (commonFeedV2.getNewFiles() != null && commonFeedV2.getNewFiles().size() > 0 && commonFeedV2.isMain_img()) {
                imageUrl = commonFeedV2.getNewFiles().get(0);
                String fileExtension = null;
                try {
                    fileExtension = imageUrl.substring(imageUrl.lastIndexOf(".") + 1);
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
                loadImage(imageUrl, fileExtension, binding.extraItem.postImage, "article", null);
            } else {
                binding.extraItem.progressBar.setVisibility(View.GONE);
                binding.extraItem.imageLayout.setVisibility(View.GONE);
            }
            String weekPreg = "";
            try {
                // Removes ")" and keeps what follows the first "(". For example "Week 12 (Second
                // trimester)" becomes "Week 12 (Second trimester", which splits into "Week 12 "
                // and "Second trimester", and the second part is kept. Without a "(" the index 1
                // is out of range, the exception is recorded and weekPreg stays empty.
                weekPreg = commonFeedV2.getPropertytags().getWeekPreg().replaceAll("\\)", "").split("\\(", 2)[1];
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
            // A tapped mention loses its "@" and the remaining user name opens that user's
            // profile, after the click is tracked.
            binding.extraItem.mentionText.setOnMentionClickListener((longClicked, text1) -> {
                String userName = text1.toString().replace("@", "");
                ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackUserProfileClick(userName, true);
                context.startActivity(UserProfileView.createUserNameIntent(context, userName));
            });
            // Links are routed in three ways: those containing the app-store link resource open
            // with ACTION_VIEW, those on the two deep-link hosts go through
            // ActivityIntents.handleDeepLink, and all others open in WebActivity.
            binding.extraItem.mentionText.setOnHyperlinkClickListener((t, link) -> {
                if (link.toString().contains(itemView.getContext().getResources().getString(R.string.play_store_link))) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.toString())));
                } else if (link.toString().contains("https://links.example/") || link.toString().contains("https://links-test.example/")) {
                    ActivityIntents.handleDeepLink(context, link.toString(), dataManager);
                } else
                    context.startActivity(WebActivity.createIntent(context, link.toString(), "", false));
            });
            binding.extraItem.mentionText.setText(Html.fromHtml(text));
            String name;
            // The title is used as the display name only if it contains "<>" markers, which are
            // stripped, so "<>Expert" shows as "Expert". Otherwise the username is shown.
            if (commonFeedV2.getUser_details().getTitle() != null && !commonFeedV2.getUser_details().getTitle().isEmpty() && commonFeedV2.getUser_details().getTitle().contains("<>")) {
                name = commonFeedV2.getUser_details().getTitle().replaceAll("<>", "");
            } else name = commonFeedV2.getUser_details().getUsername();

            // Admins always see the author's name, level and badges, with " - PA" added for
            // anonymous posts. Non-admins see this only for non-anonymous posts. Anonymous posts
            // fall to the last branch.
            if ((SessionManager2.Companion.getHelperInstance(itemView.getContext()).isAdmin())) {
                binding.extraItem.countText.setVisibility(View.VISIBLE);
                binding.extraItem.weekText.setVisibility(View.VISIBLE);
                if (commonFeedV2.getAnonymous() == 0)
                    binding.extraItem.countText.setText(Html.fromHtml(name));
                else binding.extraItem.countText.setText(Html.fromHtml(name + " - PA"));
                binding.extraItem.weekText.setText(weekPreg);
                // Above level 2, statusText shows "<lvl> N " and carries the role or verified
                // badge. At level 2 or below the status views are hidden and the badge is drawn on
                // countText instead. Role 4 takes precedence over the verified tick, and with
                // neither the compound drawables are cleared.
                if (commonFeedV2.getUser_details() != null && commonFeedV2.getUser_details().getLevel() > 2) {
                    binding.extraItem.statusText.setVisibility(View.VISIBLE);
                    binding.extraItem.avatarImage.setVisibility(View.VISIBLE);
                    binding.extraItem.statusText.setText(itemView.getContext().getResources().getString(R.string.lvl) + " " + commonFeedV2.getUser_details().getLevel() + " ");
                    if (commonFeedV2.getUser_details() != null && commonFeedV2.getUser_details().getRole() == 4)
                        binding.extraItem.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_comment_user_badge, 0);
                    else if (commonFeedV2.getUser_details().getIs_verified() != null && commonFeedV2.getUser_details().getIs_verified()) {
                        binding.extraItem.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick_community, 0);
                    } else binding.extraItem.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    binding.extraItem.statusText.setVisibility(View.GONE);
                    binding.extraItem.avatarImage.setVisibility(View.GONE);
                    if (commonFeedV2.getUser_details() != null && commonFeedV2.getUser_details().getRole() == 4)
                        binding.extraItem.countText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_comment_user_badge, 0);
                    else if (commonFeedV2.getUser_details().getIs_verified() != null && commonFeedV2.getUser_details().getIs_verified()) {
                        binding.extraItem.countText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick_community, 0);
                    } else binding.extraItem.countText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                // The avatar is loaded at the 36dp dimension. The user's badge image goes into
                // saveIcon.
                ProfileImageLoader.ofPostUser(commonFeedV2.getUser_details(), null, binding.extraItem.profileImage)
                        .loadWithSize(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.size_36_dp));
                BadgeUtils.showBadgeImage(binding.extraItem.saveIcon, commonFeedV2.getUser_details().getBadge());
            } else if (commonFeedV2.getAnonymous() == 0) {
                ProfileImageLoader.ofPostUser(commonFeedV2.getUser_details(), null, binding.extraItem.profileImage)
                        .loadWithSize(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.size_36_dp));
                BadgeUtils.showBadgeImage(binding.extraItem.saveIcon, commonFeedV2.getUser_details().getBadge());
                binding.extraItem.countText.setVisibility(View.VISIBLE);
                binding.extraItem.weekText.setVisibility(View.VISIBLE);
                binding.extraItem.countText.setText(Html.fromHtml(name));
                binding.extraItem.weekText.setText(weekPreg);
                if (commonFeedV2.getUser_details() != null && commonFeedV2.getUser_details().getLevel() > 2) {
                    binding.extraItem.statusText.setVisibility(View.VISIBLE);
                    binding.extraItem.avatarImage.setVisibility(View.VISIBLE);
                    binding.extraItem.statusText.setText(itemView.getContext().getResources().getString(R.string.lvl) + " " + commonFeedV2.getUser_details().getLevel() + " ");
                    if (commonFeedV2.getUser_details() != null && commonFeedV2.getUser_details().getRole() == 4)
                        binding.extraItem.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_comment_user_badge, 0);
                    else if (commonFeedV2.getUser_details().getIs_verified() != null && commonFeedV2.getUser_details().getIs_verified()) {
                        binding.extraItem.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick_community, 0);
                    } else binding.extraItem.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    binding.extraItem.statusText.setVisibility(View.GONE);
                    binding.extraItem.avatarImage.setVisibility(View.GONE);
                    if (commonFeedV2.getUser_details() != null && commonFeedV2.getUser_details().getRole() == 4)
                        binding.extraItem.countText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_comment_user_badge, 0);
                    else if (commonFeedV2.getUser_details().getIs_verified() != null && commonFeedV2.getUser_details().getIs_verified()) {
                        binding.extraItem.countText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick_community, 0);
                    } else binding.extraItem.countText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            } else {
                commonFeedV2.getUser_details().getUsername();
                // Anonymous posts shown to non-admins get a fixed anonymous avatar. The name and
                // badge are hidden and only the pregnancy text stays.
                Drawable anonymous = AppHelpersKt.loadDrawable(itemView.getContext(), R.drawable.anonymous_user);
                binding.extraItem.profileImage.setImageDrawable(anonymous);
                binding.extraItem.countText.setVisibility(View.GONE);
                binding.extraItem.weekText.setVisibility(View.VISIBLE);
                binding.extraItem.weekText.setText(weekPreg);
                binding.extraItem.countText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.extraItem.saveIcon.setVisibility(View.GONE);
            }
            // Only the first tag is shown as a chip, tinted with its own background colour. A
            // malformed colour string makes Color.parseColor throw, which the outer catch records,
            // and the rest of the try block is then skipped.
            if (commonFeedV2.getTagsWithId().size() > 0) {
                binding.extraItem.nameText.setVisibility(View.VISIBLE);
                TagsWithID tag = commonFeedV2.getTagsWithId().get(0);
                binding.extraItem.nameText.setText(DimensionUtils.formatTagText(tag.getDescription()));
                binding.extraItem.nameText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(tag.getTag_bg_color())));
            } else binding.extraItem.nameText.setVisibility(View.GONE);
            // A positive rating on the repost shows the read-only rating bar and hides the tag
            // chip, overriding the visibility set just above.
            if (item.getGeneric_repost() != null && item.getGeneric_repost().getRating() > 0) {
                binding.extraItem.ratingBar.setScrollToSelect(false);
                binding.extraItem.ratingBar.setVisibility(View.VISIBLE);
                binding.extraItem.ratingBar.setScore(item.getGeneric_repost().getRating());
                binding.extraItem.nameText.setVisibility(View.GONE);
            } else binding.extraItem.ratingBar.setVisibility(View.GONE);
            binding.extraItem.profileImage.setOnClickListener(v -> onAuthorClick(context, v));
            // Tapping the tags area behaves like tapping the avatar, through performClick.
            binding.extraItem.tagsLayout.setOnClickListener(v -> onPerformClick(v));
            try {
                // JavaScript and DOM storage are enabled for the article body. File access,
                // including access from file URLs, is turned off.
                WebSettings webSettings = binding.extraItem.categoryWebView.getSettings();
                webSettings.setBuiltInZoomControls(false);
                webSettings.setJavaScriptEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setGeolocationEnabled(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                webSettings.setAllowFileAccess(false);
                webSettings.setAllowFileAccessFromFileURLs(false);
                webSettings.setAllowUniversalAccessFromFileURLs(false);
                webSettings.setDomStorageEnabled(true);
                binding.extraItem.categoryWebView.getSettings().setUseWideViewPort(false);
                binding.extraItem.categoryWebView.setHorizontalScrollBarEnabled(false);
                binding.extraItem.categoryWebView.setVerticalScrollBarEnabled(false);
                // setWebViewClient is called again a few lines below with mode 0, and that later
                // call replaces this client. A maintainer changing the client must edit the second
                // call.
                binding.extraItem.categoryWebView.setWebViewClient(new OwnArticleWebViewClient(this, context, 1));
                // A positive webViewHeight stored on the adapter becomes the footer's minimum
                // height. Zero or less leaves the footer's height untouched.
                if (mAdapter.webViewHeight > 0)
                    binding.extraItem.footerLayout.setMinimumHeight(mAdapter.webViewHeight);
                binding.extraItem.categoryWebView.setWebChromeClient(new WebChromeHandler(5));
                binding.extraItem.categoryWebView.setWebViewClient(new OwnArticleWebViewClient(this, context, 0));
                // The head fixes the viewport to the device width and loads a bundled font from
                // android_res. The Hindi setting selects one font face and any other language
                // selects the other.
                String head = SessionManager2.Companion.getHelperInstance(context.getApplicationContext()).getLanguage() == Language.HINDI ?
                        "<head><meta name=\"viewport\" content=\"width=device-width, user-scalable=yes\" /><style>@font-face {font-family: 'poppins';src: url('file:///android_res/font/poppins_regular.ttf');}body {font-family: 'poppins';}</style></head>" :
                        "<head><meta name=\"viewport\" content=\"width=device-width, user-scalable=yes\" /><style>@font-face {font-family: 'fsaldrin';src: url('file:///android_res/font/fsaldrin_regular.otf');}body {font-family: 'fsaldrin';}</style></head>";
                // The body HTML from the server is wrapped in a full document with the chosen
                // head, then loaded with a file base URL so the font URLs in the head can resolve.
                String summary = "<html>" + head + "<body>" + commonFeedV2.getBody() + "</body></html>";
                binding.extraItem.categoryWebView.loadDataWithBaseURL("file:///android_assets/", summary, "text/html", "charset=UTF-8", "");
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackCodeError(527, "FeedDetailOwnArticleAdapter", e.getLocalizedMessage(), "webview");
            }
            binding.extraItem.descriptionText.setText(Preconditions2.formatDate(commonFeedV2.getCreated_at() + ""));
            binding.extraItem.avatarBadge.setVisibility(View.VISIBLE);
            binding.extraItem.nameText.setOnClickListener(v -> onTagClick(context, item, v));
            // Rated reposts only set the comment label: the singular string for 0 and 1 comments
            // and the plural string otherwise, so 3 gives the plural format with 3.
            if (item.getGeneric_repost() != null && item.getGeneric_repost().getRating() > 0) {
                if (comments == 0) {
                    binding.extraItem.commentCountText.setText(String.format(itemView.getContext().getString(R.string.text_d_comment), comments));
                } else if (comments == 1) {
                    binding.extraItem.commentCountText.setText(String.format(itemView.getContext().getString(R.string.text_d_comment), comments));
                } else
                    binding.extraItem.commentCountText.setText(String.format(itemView.getContext().getString(R.string.text_d_comments), comments));
            } else {
                // With no comments and the viewer as author, the action-row details are hidden and
                // a waiting message is shown, with father-profile wording when that session flag
                // is set. A contest entry replaces the first line with the participation text, a
                // newline and the contest name.
                if (comments == 0) {
                    binding.extraItem.commentCountText.setText(String.format(itemView.getContext().getString(R.string.text_d_comment), comments));
                    if (userId == Integer.parseInt(poster.trim())) {
                        binding.actionRow.detailsLayout.setVisibility(View.GONE);
                        binding.actionRow.locationText.setText(SessionManager2.Companion.getHelperInstance(itemView.getContext()).isFatherProfile() ?
                                itemView.getContext().getString(R.string.text_waiting_for_mylo_preggies_to_reply_father) : itemView.getContext().getString(R.string.text_waiting_for_mylo_preggies_to_reply));
                        binding.actionRow.emailText.setText(SessionManager2.Companion.getHelperInstance(itemView.getContext()).isFatherProfile() ?
                                itemView.getContext().getString(R.string.text_join_other_discussions_and_share_your_thoughts_till_fellow_preggies_help_you_out_father) :
                                itemView.getContext().getString(R.string.text_join_other_discussions_and_share_your_thoughts_till_fellow_preggies_help_you_out));
                        if (isContest) {
                            binding.actionRow.locationText.setText(itemView.getContext().getString(R.string.text_successfully_participated_in) + "\n" + item.getContest().getContest_name());
                        }
                    }
                } else if (comments == 1) {
                    binding.extraItem.commentCountText.setText(String.format(itemView.getContext().getString(R.string.text_d_comment), comments));
                } else
                    binding.extraItem.commentCountText.setText(String.format(itemView.getContext().getString(R.string.text_d_comments), comments));
            }
            // Both the CTA button and the whole CTA layout open the CTA deep link. The intent is
            // built once to check for null, returning quietly for unknown links, and built again
            // to start it.
            if (item.getCta() != null) {
                binding.extraItem.linkBinding.ctaButton.setOnClickListener(v -> {
                    ResponseListHomeBannerCardsDetails details = new ResponseListHomeBannerCardsDetails();
                    details.setDeeplink(String.valueOf(item.getCta().getDeeplink()));
                    details.setDeeplink_value(item.getCta().getDeeplinkValue());
                    if (new DeeplinkHandler(context).getDeeplinkIntent(details) == null) return;
                    context.startActivity(new DeeplinkHandler(context).getDeeplinkIntent(details));
                });
                binding.extraItem.linkBinding.ctaLayout.setVisibility(View.VISIBLE);

                // In Hindi the heading is cleared first, so a missing Hindi heading leaves it
                // blank.
                if (SessionManager2.Companion.getHelperInstance(itemView.getContext()).getLanguage() == Language.HINDI) {
                    binding.extraItem.linkBinding.headingText.setText("");
                    if (item.getCta().getHeadingHi() != null) {
                        binding.extraItem.linkBinding.headingText.setText(item.getCta().getHeadingHi());
                    }
                } else {
                    if (item.getCta().getHeading() != null) {
                        binding.extraItem.linkBinding.headingText.setText(item.getCta().getHeading());
                    }
                }
                // The background colour applies only when a non-empty start colour is given. The
                // heading colour comes from the extra block when present.
                if (item.getCta().getSectionBgColorStart() != null && !item.getCta().getSectionBgColorStart().isEmpty()) {
                    binding.extraItem.linkBinding.ctaLayout.setBackgroundColor(Color.parseColor(item.getCta().getSectionBgColorStart()));
                }
                if (item.getCta().getExtra() != null) {
                    binding.extraItem.linkBinding.headingText.setTextColor(Color.parseColor(item.getCta().getExtra().getTextColor()));
                }

                binding.extraItem.linkBinding.ctaLayout.setOnClickListener(v -> {
                    ResponseListHomeBannerCardsDetails details = new ResponseListHomeBannerCardsDetails();
                    details.setDeeplink(String.valueOf(item.getCta().getDeeplink()));
                    details.setDeeplink_value(item.getCta().getDeeplinkValue());
                    if (new DeeplinkHandler(context).getDeeplinkIntent(details) == null) return;
                    context.startActivity(new DeeplinkHandler(context).getDeeplinkIntent(details));
                });


            } else {
                binding.extraItem.linkBinding.ctaLayout.setVisibility(View.GONE);
            }
            // This listener replaces the CTA-layout listener set above and is installed even when
            // there is no CTA. In that case a click does nothing because of the null check.
            binding.extraItem.linkBinding.ctaLayout.setOnClickListener(v -> {
                if (item.getCta() != null) {
                    ResponseListHomeBannerCardsDetails details = new ResponseListHomeBannerCardsDetails();
                    details.setDeeplink(String.valueOf(item.getCta().getDeeplink()));
                    details.setDeeplink_value(item.getCta().getDeeplinkValue());
                    if (new DeeplinkHandler(context).getDeeplinkIntent(details) == null) return;
                    context.startActivity(new DeeplinkHandler(context).getDeeplinkIntent(details));
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // The content CTA header shows the sub-text and button text. Its click goes through
        // onContentCtaClick.
        if (item.getContentCta() != null) {
            binding.headerItem.containerLayout.setVisibility(View.VISIBLE);
            ContentCta ctaItem = item.getContentCta();
            binding.headerItem.containerLayout.setVisibility(View.VISIBLE);
            binding.headerItem.titleTextview.setText(ctaItem.getSub_text());
            binding.headerItem.buttonview.setText(ctaItem.getBtn_text());
            binding.headerItem.buttonview.setOnClickListener(v ->
                    onContentCtaClick(context, ctaItem, item, v));
        } else binding.headerItem.containerLayout.setVisibility(View.GONE);

        // Click handlers are rewired on every bind, outside the try block, so they are installed
        // even when part of the UI setup failed.
        onClickListener();
        // A missing shoppable block or shoppable 0 hides both ad strips. Values 1 and 3 with
        // non-empty CTA text show one strip through setupAdLayout. Any other value leaves both
        // strips as they were.
        if (commonFeedV2.getContent_shoppable() != null && commonFeedV2.getContent_shoppable().getShoppable() != 0) {
            if ((commonFeedV2.getContent_shoppable().getShoppable() == 1 || commonFeedV2.getContent_shoppable().getShoppable() == 3) &&
                    commonFeedV2.getContent_shoppable().getCta_text() != null && !commonFeedV2.getContent_shoppable().getCta_text().isEmpty()) {
                setupAdLayout(binding.extraItem.mediaBinding, binding.bodyItem, commonFeedV2.getContent_shoppable());
            }
        } else {
            binding.extraItem.mediaBinding.getRoot().setVisibility(View.GONE);
            binding.bodyItem.getRoot().setVisibility(View.GONE);
        }

    }

    /**
     * Delegates to the shared content-CTA handler, tagged with the "own_article_detail" source and
     * the outer feed id.
     */
    private void onContentCtaClick(Context context, ContentCta ctaItem, CommonFeedV2Outer item, View v) {
        utils.AppUtils.handleContentCta(context, ctaItem, firebaseAnalyticsUtil, "own_article_detail", item.getFeedId(), sharedPreferencesUtil);
    }

    /**
     * The sub-text is hidden when empty. The first text view always shows the CTA text and opens
     * the ad deep link on tap.
     */
    private void setAdTexts(TextView subText, TextView firstTv, ContentShoppable commonFeedV2) {
        if (commonFeedV2.getSubtext() != null && !commonFeedV2.getSubtext().isEmpty()) {
            subText.setVisibility(View.VISIBLE);
            subText.setText(commonFeedV2.getSubtext());
        } else subText.setVisibility(View.GONE);

        firstTv.setText(commonFeedV2.getCta_text());
        firstTv.setOnClickListener(v -> onAdCtaClick(commonFeedV2, firstTv, v));
    }

    /**
     * Remote config ad_cta_placement 0 shows the top strip (bodyItem) and raises the card
     * elevation by the 2dp margin. Any other value shows the bottom strip inside extraItem. The
     * other strip is hidden in both cases.
     */
    private void setupAdLayout(LayoutAdStripCommunityBinding bottomCta, LayoutAdStripCommunity2Binding topCta, ContentShoppable shoppable) {
        if (((FirebaseConfig) TaskDispatcher.getInstance().getConfig()).getAd_cta_placement() == 0) {
            topCta.getRoot().setVisibility(View.VISIBLE);
            bottomCta.getRoot().setVisibility(View.GONE);
            setAdTexts(topCta.tvSecond, topCta.tvFirst, shoppable);
            binding.cardView.setCardElevation(itemView.getContext().getResources().getDimension(R.dimen.margin_2_dp));
        } else {
            topCta.getRoot().setVisibility(View.GONE);
            bottomCta.getRoot().setVisibility(View.VISIBLE);
            setAdTexts(bottomCta.secondText, bottomCta.firstText, shoppable);
        }
    }

    /**
     * Topics are shown only when showTopics is true and the tag list is non-empty. A new tag
     * adapter is built on each bind with the outer feed id, so commonFeedV2Outer must already be
     * set.
     */
    private void setRelatedTopics(Boolean showTopics, ArrayList<TagsWithID> tags) {
        if (showTopics != null && showTopics && tags != null && tags.size() > 0) {
            binding.extraItem.relatedTopicsList.setVisibility(View.VISIBLE);
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(0);
            int feedId = commonFeedV2Outer.getFeedId();
            adapterTags = new FeedDetailTagRecyclerAdapter(tags, "own_article_detail", feedId);
            binding.extraItem.relatedTopicsList.setLayoutManager(layoutManager);
            binding.extraItem.relatedTopicsList.setAdapter(adapterTags);
            binding.extraItem.relatedTopicsList.setHasFixedSize(false);
            binding.extraItem.relatedTopicsList.setNestedScrollingEnabled(false);
        } else binding.extraItem.relatedTopicsList.setVisibility(View.GONE);
    }

    /**
     * The "article" type uses centre-inside scaling with the pattern placeholder. Other types use
     * the shared image options with the profile drawable as both placeholder and error image. Both
     * cache the decoded resource on disk. The load is skipped when the view's activity is
     * finishing, and PostImageLoadListener receives the extension, type, URL and pdfUrl.
     */
    final void loadImage(String postImage, String ext, ImageView view, String smallType, String pdfUrl) {
        RequestOptions options;
        if (smallType.equals("article")) {
            options = (RequestOptions) ((RequestOptions) ((RequestOptions) new RequestOptions()
                    .centerInside()).placeholder(R.drawable.pattern)).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        } else {
            options = (RequestOptions) ((RequestOptions) ((RequestOptions) ((RequestOptions) ((RequestOptions) CommonUtils.createImageOptions())
                    .centerInside()).error(R.drawable.ic_user_profile)).placeholder(R.drawable.ic_user_profile))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        }
        if (view.getContext() != null && !HomeCardUtils.getActivityFromContext(view.getContext()).isFinishing())
            Glide.with(view.getContext())
                    .load(postImage)
                    .apply(options)
                    .listener(new PostImageLoadListener(this, ext, smallType, view, pdfUrl, postImage, 1)).into(view);
    }

    /**
     * Share, WhatsApp share, save and ellipse actions are forwarded here. While it is null those
     * actions do nothing.
     */
    public void setFeedDetailListener(PostActionListener listener) {
        this.listener = listener;
    }

    private void onPerformClick(View v) {
        binding.extraItem.profileImage.performClick();
    }

    /**
     * Always reads the first tag. This is reachable only from nameText, which is visible only when
     * tags exist. Contest tags on a contest entry open the contest. Other tags are logged, then
     * open topic detail when eligible for the general tab or the QnA tag detail otherwise.
     */
    private void onTagClick(Context context, CommonFeedV2Outer item, View v) {
        if (isContest && commonFeedV2.getTagsWithId().get(0).getIs_contest() != null && commonFeedV2.getTagsWithId().get(0).getIs_contest()) {
            ContestDetailActivity.start(item.getContest().getContest_id(), context);
        } else {
            ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).logTagClick("feed_own_article_detail", "" + commonFeedV2.getTagsWithId().get(0).getDescription(), CommonUtils.appendTermId(commonFeedV2.getTagsWithId().get(0), new StringBuilder("")), CommonHelpers.appendFeedId(commonFeedV2, new StringBuilder("")));
            if (commonFeedV2.getTagsWithId().get(0).getIs_general_tab_eligible()) {
                int termId = TopicDetailActivity.NONE_ID;
                SharedHelpers.startTopicDetail(context, commonFeedV2.getTagsWithId().get(0).getTerm_id());
            } else
                QnATabActivity.openTagDetail(context, commonFeedV2.getTagsWithId().get(0).getTerm_id(), commonFeedV2.getTagsWithId().get(0).getInterestTag());
        }
    }

    /**
     * Asks the listener to share with true, the same call the contest share card makes for the
     * author.
     */
    private void onShareClick(View v) {
        if (listener != null) {
            listener.share(true);
        }
    }

    private void onWhatsappShareClick(View v) {
        if (listener != null) {
            listener.whatsappShare();
        }
    }

    /**
     * product, article and question reposts all use productRepost, category uses categoryRepost
     * with the content's tags, and clinic uses clinicRepost. Any other type, including null, falls
     * to customPostView. For a non-null repost exactly one of the four views is shown. Type names
     * are compared without case.
     */
    private void handleCustomPostView(GenericRepost item) {
        if (item != null) {
            if (item.getType() != null && item.getType().equalsIgnoreCase("product")) {
                binding.extraItem.productRepost.setVisibility(View.VISIBLE);
                binding.extraItem.clinicRepost.setVisibility(View.GONE);
                binding.extraItem.categoryRepost.setVisibility(View.GONE);
                binding.extraItem.productRepost.bind(item, commonFeedV2Outer);
                binding.extraItem.customPostView.setVisibility(View.GONE);
            } else if (item.getType() != null && item.getType().equalsIgnoreCase("article")) {
                binding.extraItem.productRepost.setVisibility(View.VISIBLE);
                binding.extraItem.clinicRepost.setVisibility(View.GONE);
                binding.extraItem.categoryRepost.setVisibility(View.GONE);
                binding.extraItem.productRepost.bind(item, commonFeedV2Outer);
                binding.extraItem.customPostView.setVisibility(View.GONE);
            } else if (item.getType() != null && item.getType().equalsIgnoreCase("question")) {
                binding.extraItem.productRepost.setVisibility(View.VISIBLE);
                binding.extraItem.clinicRepost.setVisibility(View.GONE);
                binding.extraItem.categoryRepost.setVisibility(View.GONE);
                binding.extraItem.productRepost.bind(item, commonFeedV2Outer);
                binding.extraItem.customPostView.setVisibility(View.GONE);
            } else if (item.getType() != null && item.getType().equalsIgnoreCase("category")) {
                binding.extraItem.categoryRepost.setVisibility(View.VISIBLE);
                binding.extraItem.clinicRepost.setVisibility(View.GONE);
                binding.extraItem.productRepost.setVisibility(View.GONE);
                binding.extraItem.categoryRepost.bind(item, commonFeedV2Outer.getContent().getTagsWithId());
                binding.extraItem.customPostView.setVisibility(View.GONE);
            } else if (item.getType() != null && item.getType().equalsIgnoreCase("clinic")) {
                binding.extraItem.productRepost.setVisibility(View.GONE);
                binding.extraItem.clinicRepost.setVisibility(View.VISIBLE);
                binding.extraItem.categoryRepost.setVisibility(View.GONE);
                binding.extraItem.customPostView.setVisibility(View.GONE);
                binding.extraItem.clinicRepost.setViews(item);
            } else {
                binding.extraItem.productRepost.setVisibility(View.GONE);
                binding.extraItem.clinicRepost.setVisibility(View.GONE);
                binding.extraItem.categoryRepost.setVisibility(View.GONE);
                binding.extraItem.customPostView.setVisibility(View.VISIBLE);
                binding.extraItem.customPostView.setViews(item);
            }
        } else {
            //if data not available then handle the view accordingly
            binding.extraItem.productRepost.setVisibility(View.GONE);
            binding.extraItem.clinicRepost.setVisibility(View.GONE);
            binding.extraItem.categoryRepost.setVisibility(View.GONE);
            binding.extraItem.customPostView.setVisibility(View.GONE);
        }
    }

    /**
     * Doctor type 2 shows the writer block, 1 the endorsed footer, and 0 the featured header. Any
     * other type, or no feature, hides all three. In the type 1 branch, whether the endorsed
     * footer is visible is left to FeatureEndorsedViews.showEndorsedBy.
     */
    private void checkForFeaturedEndorsed(FeatureEndorsed feature) {
        if (feature != null && feature.getDoctor_type() != null) {
            if (feature.getDoctor_type() == 2) {
                binding.extraItem.actionBinding.writerLayout.setVisibility(View.VISIBLE);
                binding.extraItem.footerBinding.endorsedLayout.setVisibility(View.GONE);
                binding.extraItem.headerBinding.featuredLayout.setVisibility(View.GONE);
                CircularImageView mIvWriterImage = binding.extraItem.actionBinding.writerLayout.findViewById(R.id.ivWriterImage);
                TextView mTvWrittenBy = binding.extraItem.actionBinding.writerLayout.findViewById(R.id.tvWrittenBy);
                TextView mTvSpecialist = binding.extraItem.actionBinding.writerLayout.findViewById(R.id.tvSpecialist);
                if (feature.getEndorsed() != null && !feature.getEndorsed().isEmpty()) {
                    String endorsedText = feature.getEndorsed();
                    // The text after the first "<b>" is enlarged 1.1 times and made bold. For "By
                    // <b>Expert" (12 characters), part[0] is "By " (3 characters) and the span
                    // runs from 3 to 12 − 3 = 9, which is all of "Expert" in "By Expert". With
                    // more than one "<b>" the end passes the text length, setSpan throws, and the
                    // raw text is shown instead.
                    if (endorsedText.contains("<b>")) {
                        String[] part = endorsedText.split("<b>", 2);
                        try {
                            SpannableString spanString = new SpannableString(endorsedText.replaceAll("<b>", ""));
                            spanString.setSpan(new RelativeSizeSpan(1.1f), part[0].length(), endorsedText.length() - 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            spanString.setSpan(new StyleSpan(Typeface.BOLD), part[0].length(), endorsedText.length() - 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            mTvWrittenBy.setText(spanString);
                        } catch (Exception ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                            mTvWrittenBy.setText(endorsedText);
                        }
                    } else {
                        mTvWrittenBy.setText(feature.getEndorsed());
                    }
                }

                if (feature.getSpecialist() != null && !feature.getSpecialist().isEmpty()) {
                    mTvSpecialist.setText(feature.getSpecialist());
                }
                // The writer image is loaded circle-cropped at the image view's current width and
                // height.
                if (binding.extraItem.actionBinding.writerLayout.getContext() != null) {
                    ((RequestBuilder) Glide.with(binding.extraItem.actionBinding.writerLayout.getContext())
                            .load(feature.getImage())
                            .override(mIvWriterImage.getWidth(), mIvWriterImage.getHeight()))
                            .apply(((RequestOptions) ((RequestOptions) new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).centerInside()).circleCrop())
                            .into(mIvWriterImage);
                }
            } else if (feature.getDoctor_type() == 1) {
                binding.extraItem.headerBinding.featuredLayout.setVisibility(View.GONE);
                binding.extraItem.actionBinding.writerLayout.setVisibility(View.GONE);
                FeatureEndorsedViews.showEndorsedBy(feature, binding.extraItem.footerBinding.endorsedLayout);
            } else if (feature.getDoctor_type() == 0) {
                binding.extraItem.actionBinding.writerLayout.setVisibility(View.GONE);
                binding.extraItem.footerBinding.endorsedLayout.setVisibility(View.GONE);
                binding.extraItem.headerBinding.featuredLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.c_2.K(commonFeedV2Outer, binding.extraItem.headerBinding.featuredLayout);
            } else {
                binding.extraItem.footerBinding.endorsedLayout.setVisibility(View.GONE);
                binding.extraItem.headerBinding.featuredLayout.setVisibility(View.GONE);
                binding.extraItem.actionBinding.writerLayout.setVisibility(View.GONE);
            }
        } else {
            binding.extraItem.headerBinding.featuredLayout.setVisibility(View.GONE);
            binding.extraItem.footerBinding.endorsedLayout.setVisibility(View.GONE);
            binding.extraItem.actionBinding.writerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * All three repost card variants open the repost through customPost, with review-click logging
     * for two of them. The post image opens the zoom view. commentIcon triggers the ellipse action
     * and actionsLayout triggers the WhatsApp share.
     */
    private void onClickListener() {
        binding.extraItem.customPostView.setOnClickListener(v -> onRepostClick(v));
        binding.extraItem.productRepost.setOnClickListener(v -> onRepostCardClick(v));
        binding.extraItem.categoryRepost.setOnClickListener(v -> onReviewClick(v));
        binding.extraItem.clinicRepost.setOnClickListener(v -> onReviewCardClick(v));
        binding.extraItem.postImage.setOnClickListener(v -> openImageZoom(v));
        binding.extraItem.commentIcon.setOnClickListener(v -> onEllipseClick(v));
        binding.extraItem.actionsLayout.setOnClickListener(v -> onWhatsappShareClick(v));
    }

    /**
     * Non-anonymous authors' profiles open for everyone. Anonymous (1) authors' profiles open only
     * for admins. Any other anonymous value does nothing.
     */
    public void onAuthorClick(Context context, View v) {
        if (commonFeedV2.getAnonymous() == 0) {
            UserProfileView.startWithUserId(Integer.parseInt(commonFeedV2.getCreated_by()), context);
        } else if (commonFeedV2.getAnonymous() == 1 && SessionManager2.Companion.getHelperInstance(itemView.getContext()).isAdmin()) {
            UserProfileView.startWithUserId(Integer.parseInt(commonFeedV2.getCreated_by()), context);
        }
    }

    /**
     * A non-empty contest name marks the post as a contest entry and shows the contest banner and
     * info footer. The author gets a share prompt on the right card. A reader who has not liked it
     * (code "0") gets a like prompt on the left card, and a reader who has gets a share prompt on
     * the right card.
     */
    private void checkforContest(ContestFeed contestObj) {
        if (contestObj != null && contestObj.getContest_name() != null && !contestObj.getContest_name().isEmpty()) {
            isContest = true;
            binding.statusItem.layoutRoot.setVisibility(View.VISIBLE);
            binding.statusItem.titleText.setText(contestObj.getContest_name());
            binding.infoItem.footerLayout.setVisibility(View.VISIBLE);
            binding.statusItem.actionText.setOnClickListener(v -> onContestClick(contestObj, v));
            if (originalPoster) {
                PdpUtils.setTextFromResource(itemView, R.string.text_share_n_get_some_love, binding.infoItem.titleText);
                binding.infoItem.rightCard.setVisibility(View.VISIBLE);
                binding.infoItem.leftCard.setVisibility(View.GONE);
                binding.infoItem.rightCard.setOnClickListener(v -> onContestShareTextClick(v));
            } else {
                if (commonFeedV2.isLiked().equals("0")) {
                    PdpUtils.setTextFromResource(itemView, R.string.text_like_n_share_your_love, binding.infoItem.titleText);
                    binding.infoItem.rightCard.setVisibility(View.GONE);
                    binding.infoItem.leftCard.setVisibility(View.VISIBLE);
                    binding.infoItem.leftCard.setOnClickListener(v -> onContestShareClick(contestObj, v));
                } else {
                    PdpUtils.setTextFromResource(itemView, R.string.text_liked_it_share_with_friends, binding.infoItem.titleText);
                    binding.infoItem.rightCard.setVisibility(View.VISIBLE);
                    binding.infoItem.leftCard.setVisibility(View.GONE);
                    binding.infoItem.rightCard.setOnClickListener(v -> onShareClick(v));
                }
            }

        } else {
            isContest = false;
            binding.statusItem.layoutRoot.setVisibility(View.GONE);
            binding.infoItem.footerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Tracks the contest view and opens the contest detail using the banner text view's context.
     */
    private void onContestClick(ContestFeed contestObj, View view) {
        ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackViewAllContests(contestObj.getContest_id());
        Context context = binding.statusItem.actionText.getContext();
        ContestDetailActivity.start(contestObj.getContest_id(), context);
    }

    /**
     * Logs the liked contest entry and applies the reaction at index 0 of the reaction list. It
     * does both only when a listener is set, although the listener is not called here.
     */
    private void onContestShareClick(ContestFeed contestObj, View view) {
        if (listener != null) {
            ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).trackLikedContestEntry(contestObj.getContest_id(), commonFeedV2Outer.getFeedId(), "article_detail");
            reactWithPosition(0);
        }
    }

    private void onContestShareTextClick(View v) {
        if (listener != null) {
            listener.share(true);
        }
    }

    /**
     * When the repost's text flag is an intro UX flag, its text becomes the product tag. The click
     * is logged as a "review" only when the repost has both a deeplink value and an image URL,
     * with "gif" for URLs containing ".gif" and "image" otherwise. The repost opens in every case.
     */
    private void onReviewClick(View v) {
        String productTag = "";
        if (commonFeedV2Outer.getGeneric_repost() != null) {
            if (commonFeedV2Outer.getGeneric_repost().getTextFlag() != null && commonFeedV2Outer.getGeneric_repost().getTextFlag().isIntroUx()) {
                productTag = commonFeedV2Outer.getGeneric_repost().getTextFlag().getText();
            }
        }
        if (commonFeedV2Outer != null && commonFeedV2Outer.getGeneric_repost() != null && commonFeedV2Outer.getGeneric_repost().getDeeplink_value() != null &&
            commonFeedV2Outer.getGeneric_repost().getImage_url() != null) {
            String imgExt = commonFeedV2Outer.getGeneric_repost().getImage_url().contains(".gif") ? "gif" : "image";
            ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).logRepostClick("review", commonFeedV2Outer.getGeneric_repost().getDeeplink_value(), imgExt, CommonHelpers.appendOuterFeedId(commonFeedV2Outer, new StringBuilder("")),
                    productTag, commonFeedV2Outer.getGeneric_repost().getDeeplink_value(), commonFeedV2Outer.getContent().getFeedId(), commonFeedV2Outer.getGeneric_repost().getProductType());
        }
        customPost();
    }

    private void onRepostCardClick(View v) {
        customPost();
    }

    private void onRepostClick(View v) {
        customPost();
    }

    /**
     * Opens the outer item's generic repost with the analytics tracker and the outer feed id.
     */
    private void customPost() {
        AppHelpers.openRepostFromCommunity(itemView.getContext(), commonFeedV2Outer.getGeneric_repost(), firebaseAnalyticsUtil, commonFeedV2Outer.getFeedId());
    }

    /**
     * Prefers the URL chosen when the main image was loaded and falls back to the first of
     * newFiles. With neither, nothing opens.
     */
    private void openImageZoom(View v) {
        if (imageUrl != null)
            ImageViewZoomActivity.startForImageUrl(binding.extraItem.postImage.getContext(), imageUrl);
        else if (commonFeedV2.getNewFiles() != null && commonFeedV2.getNewFiles().size() > 0)
            ImageViewZoomActivity.startForImageUrl(binding.extraItem.postImage.getContext(), commonFeedV2.getNewFiles().get(0));
    }

    /**
     * Forwards the tapped view so the listener can anchor its menu or action to it.
     */
    private void onEllipseClick(View v) {
        if (listener != null) listener.ellipseClicked(v);
    }

    /**
     * Logs in the same way as onReviewClick and then opens the repost.
     */
    private void onReviewCardClick(View v) {
        String productTag = "";
        if (commonFeedV2Outer.getGeneric_repost().getTextFlag() != null && commonFeedV2Outer.getGeneric_repost().getTextFlag().isIntroUx()) {
            productTag = commonFeedV2Outer.getGeneric_repost().getTextFlag().getText();
        }
        if (commonFeedV2Outer != null && commonFeedV2Outer.getGeneric_repost() != null && commonFeedV2Outer.getGeneric_repost().getDeeplink_value() != null &&
            commonFeedV2Outer.getGeneric_repost().getImage_url() != null) {
            String imgExt = commonFeedV2Outer.getGeneric_repost().getImage_url().contains(".gif") ? "gif" : "image";
            ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).logRepostClick("review", commonFeedV2Outer.getGeneric_repost().getDeeplink_value(), imgExt, CommonHelpers.appendOuterFeedId(commonFeedV2Outer, new StringBuilder("")),
                    productTag, commonFeedV2Outer.getGeneric_repost().getDeeplink_value(), commonFeedV2Outer.getContent().getFeedId(), commonFeedV2Outer.getGeneric_repost().getProductType());
        }
        customPost();
    }

    @Override
    public void onReactionSelected(int pos) {
        reactWithPosition(pos);
    }

    /**
     * Each Bounds entry supplies, by field: top the icon resource, left the label string resource,
     * bottom the colour resource and right the raw reaction code. The icon and label are updated
     * and the API call is sent before the local like data is changed. Code 7 takes the branch that
     * clears the liked state (code "0"). Any other code stores its mapped code as the liked value.
     * In both branches the total is recomputed from the updated likes list.
     */
    final void reactWithPosition(int position) {
        ArrayList<Bounds> reactions = AppUtils.getReactions();
        binding.extraItem.likeIcon.setImageResource(reactions.get(position).top);
        binding.extraItem.badgeText.setText(itemView.getContext().getString(reactions.get(position).left));
        binding.extraItem.badgeText.setTextColor(itemView.getContext().getResources().getColor(reactions.get(position).bottom));
        mAdapter.apiReactionCall(commonFeedV2Outer.getFeedId(), EnumMappers.checkCode(reactions.get(position).right));

        if (reactions.get(position).right == 7) {
            binding.extraItem.reactionView.setLiked(false);
            ArrayList<Likes> likes = commonFeedV2.getLikes();
            String feedLiked = commonFeedV2.isLiked();
            ArrayList<Likes> likeUpdate = AppUtils.updateLikes(reactions.get(position).right, feedLiked, likes);
            commonFeedV2.setTotalLikes(AppUtils.sumLikeCounts(likeUpdate));
            commonFeedV2.setLiked("0");
            commonFeedV2.setLikes(likeUpdate);
            binding.extraItem.likeSaveCount.setLikeData(likeUpdate, commonFeedV2.getTotalLikes());
        } else {
            binding.extraItem.reactionView.setLiked(true);
            ArrayList<Likes> likes = commonFeedV2.getLikes();
            String feedLiked = commonFeedV2.isLiked();
            ArrayList<Likes> likeUpdate = AppUtils.updateLikes(reactions.get(position).right, feedLiked, likes);
            commonFeedV2.setTotalLikes(AppUtils.sumLikeCounts(likeUpdate));
            commonFeedV2.setLiked(EnumMappers.checkCode(reactions.get(position).right) + "");
            commonFeedV2.setLikes(likeUpdate);
            binding.extraItem.likeSaveCount.setLikeData(likeUpdate, commonFeedV2.getTotalLikes());
        }
        // Runs after the content fields are updated, so the posted state carries the new like
        // data.
        updateMetaData();
        // Uses the micro-community title in the reaction log when the post belongs to one, and
        // "community" otherwise.
        String microCommunityName = "community";
        if (commonFeedV2Outer.isMicroCommunity()) {
            microCommunityName = commonFeedV2Outer.getMicroCommunityTitle();
        }
        String buttonName = EnumMappers.reactionName(reactions.get(position).right);
        ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).logReaction(CommonHelpers.appendFeedId(commonFeedV2, new StringBuilder("")), "OwnArticle", "feed_detail", buttonName, microCommunityName);
    }

    @Override
    public void onSavedPressed() {
        if (listener != null) listener.savePost();
    }

    /**
     * Packs the current like state into a ListState, with feed id as page, liked code as token,
     * likes list as items, saved flag as hasMore and total likes as total, then posts it on the
     * default EventBus for any subscriber.
     */
    private void updateMetaData() {
        ListState feedLEftState = new ListState();
        feedLEftState.page = commonFeedV2Outer.getFeedId();
        feedLEftState.token = commonFeedV2.isLiked();
        feedLEftState.items = commonFeedV2.getLikes();
        feedLEftState.hasMore = commonFeedV2.isSaved();
        feedLEftState.total = commonFeedV2.getTotalLikes();

        EventBus.getDefault().post(feedLEftState);
    }

    @Override
    public void onReactionPressed() {
        // Opens the list of people who reacted to this feed id.
        AppUiUtils.showReactionList(itemView.getContext(), commonFeedV2Outer.getFeedId() + "");
    }

    /**
     * The deep-link type is turned into a string by concatenation before resolving. The click is
     * logged with the adapter position, and the activity started, only when an intent resolves.
     * getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
     */
    private void onAdCtaClick(ContentShoppable commonFeedV2, TextView firstTv, View v) {
        ResponseListHomeBannerCardsDetails item = new ResponseListHomeBannerCardsDetails();
        item.setDeeplink(commonFeedV2.getDeeplink() + "");
        item.setDeeplink_value(commonFeedV2.getDeeplink_value());
        DeeplinkHandler deeplinkHandler = new DeeplinkHandler(firstTv.getContext());
        Intent intent = deeplinkHandler.getDeeplinkIntent(item);
        if (intent != null) {
            ((FirebaseAnalyticsUtil) firebaseAnalyticsUtil).logAdCtaClick("community", getAdapterPosition(), PdpUtils.getShoppableType(commonFeedV2Outer), "NA", CommonHelpers.appendOuterFeedId(commonFeedV2Outer, new StringBuilder("")));
            firstTv.getContext().startActivity(intent);
        }
    }
}
