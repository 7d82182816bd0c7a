/*
 * Binds one community feed card onto a header binding and a footer binding, and then acts as that
 * card's click, popup-menu and reaction listener. A caller hands over an item through
 * bindWithFlags or bindPinnedItem. These store the item and its flags in fields and run
 * bindFeedItem, which fetches analytics, preferences and the API service from the application's
 * entry point, fills the header, and calls bindTypeViews for the type-specific footer and the
 * repost views. The click, menu, save and tag handlers later read those same fields (feed,
 * content, feedType, shareUrl and the flags). They therefore act on whichever item was bound last,
 * and they need a bind to have run first, because only a bind sets feedRepo and analytics.
 */
package app.gesture;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.params.HomeCardUtils;
import app.boost.BoostPostCallback;
import app.callback2.TypedHandler;
import app.dispatch7.MultiDispatcher;
import app.component.SingletonComponentImpl;
import org.greenrobot.eventbus.EventBus;
import app.core2.TaggedHolder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.databinding.LayoutCommunityItemFooterCtaBinding;
import app.databinding.ListItemFeedMasterCardFooterBinding;
import app.databinding.ListItemFeedMasterCardHeaderBinding;
import app.dates.CommonUtils;
import app.dispatch.DimensionUtils;
import app.launch.AppEntryPoint;
import badges.BadgeUtils;
import app.feed.visibility.ReactionListener;
import app.feed.visibility.RepostOptionsDialog;
import app.helpers.ServiceLocator;
import app.helpers2.SharedHelpers;
import app.helpers3.CommonHelpers;
import report.ReportHelper;
import app.network2.ApiService;
import app.payload.ListState;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.helpers4.CommonHelper;
import app.share.ShareContent;
import app.share.ShareSnippetSender;
import app.selrotra.ClickDispatcher;
import app.tasks.DelayedAction;
import app.time.TimeUtils;
import app.ui.general.LoginGateDialog;
import app.util3.AppHelpers;
import app.utils.helpers.AppUiUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ContentCta;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.ShareTextIconValues;
import in.landeno.pregnancy.baby.app.data.models.request.RequestAddTag;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.ui.adapter.PostType;
import in.landeno.pregnancy.baby.app.ui.customviews.CategoryRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;
import in.landeno.pregnancy.baby.app.utils.AppTaskHandler;
import in.landeno.pregnancy.baby.app.utils.ContentTrackingManager;
import in.landeno.pregnancy.baby.app.utils.ImpressionTracker;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.ProfileImageLoader;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import java.util.Objects;
import articledetail.AppUtils;

/**
 * Binds one community feed card, with the header from ListItemFeedMasterCardHeaderBinding and the body and
 * footer from ListItemFeedMasterCardFooterBinding. It is also the card's click, popup-menu and reaction listener.
 * State lives in public fields that every bind overwrites, so one instance always reflects the
 * item bound last.
 */
public final class FeedItemBinder implements View.OnClickListener, PopupMenu.OnMenuItemClickListener, ReactionListener {

    /**
     * Set to true by the header follow click and to false by the private-follow menu item, each
     * time just before the shared follow call requestLogin. This flag is the only difference
     * between those two paths, so code reached through the action helper can tell which entry
     * point started the follow.
     */
    public boolean followEnabled = true;
    /**
     * Assigned from the entry point's store on every bindFeedItem. submitTag and the menu actions
     * that call the API (shadow ban, boost, ticket) read it, so they work only after at least one
     * bind.
     */
    public ApiService feedRepo;
    /**
     * Assigned on every bindFeedItem. It is cast to AnalyticsTracker wherever an event is sent and
     * is passed into the report dialog and the snippet senders.
     */
    public FirebaseAnalyticsUtil analytics;

    /**
     * The tag name that submitTag sends. Menu actions set it (comments_disabled, shadow_ban)
     * immediately before calling submitTag, so it always holds the tag of the most recent request.
     */
    public String tagValue = "";
    /**
     * Holds the id string that CommonHelpers.appendOuterFeedId builds from the outer feed during
     * bind. It is used as the content id when tagging and as the key for the reaction popup.
     */
    public String shareUrl = "";

    /**
     * Rebuilt by each like-based case in bindTypeViews around a DetailGestureListener, at the same
     * moment touchListener is attached to the footer layout. Ordinals without a like footer leave
     * the previous detector in place.
     */
    public GestureDetector gestureDetector;
    /**
     * One listener instance is created with the binder and reused across binds; bindTypeViews
     * attaches it to the footer layout in every like-based case.
     */
    public final TouchDispatcher touchListener = new TouchDispatcher(this, 0);
    /**
     * True only after bindPinnedItem. It switches the header to tag-based content, adds
     * content-tracking calls on like, share and save, and changes the share entry names.
     * bindWithFlags never sets it back to false.
     */
    public boolean fromRecommended = false;

    /**
     * Assigned on every bind and read as AppPreferences when deciding whether the main-feed day
     * labels apply.
     */
    public SharedPreferencesUtil prefsHolder;
    /**
     * Created lazily and then reused. Every path that calls onFeedActionClicked (follow, private
     * save, onSavedPressed) first creates it if it is null, and so does the star-icon setup in
     * bindFeedItem.
     */
    public AppTaskHandler actionHelper;
    public Object pending;

    /**
     * The outer feed item. Both bind methods set content from feedData.getContent(), so feed and
     * content always describe the same item.
     */
    public CommonFeedV2Outer feed;
    public CommonFeedV2 content;
    /**
     * Only bindWithFlags sets isFaq and isContest; the share-everywhere menu action reads them to
     * choose the entry names in its analytics call.
     */
    public boolean isFaq = false;
    public boolean isContest = false;
    /**
     * When true, bindFeedItem hides the star and the header actions, bindTypeViews hides every
     * repost view, and onSavedPressed skips posting the save event.
     */
    public boolean hideActions = false;
    /**
     * Picks the answer or comment footer, the bindTypeViews case (by ordinal), and the branch
     * taken by every share, copy-link, report-user and ticket action.
     */
    public PostType feedType;
    /**
     * Not assigned here. The like click toggles it only when a caller has set it, and
     * showReactionsOrLogin assumes it is present.
     */
    public ReactionView reactionView;
    /**
     * Hides the gray divider in the same way that a TopicDetailActivity source screen does.
     */
    public boolean isInTopic = false;
    /**
     * bindFeedItem passes the inverse of this value to the like view's setSavesVisible.
     */
    public boolean hideSaveCount = false;
    public boolean useWhiteTheme = false;
    /**
     * Turns on the compact variant in the ordinal-3 footer and makes the secondary share icon
     * visible. Nothing in this class sets it.
     */
    public boolean showSecondary = false;
    /**
     * Stored by both bind methods before bindFeedItem runs, so bindTypeViews gets the same value
     * from its parameter and from this field.
     */
    public String sourceScreen = "";

    public final ListItemFeedMasterCardHeaderBinding bindingDetail;
    public final ListItemFeedMasterCardFooterBinding binding;

    /**
     * Taken from the header's infoLayout, so the toasts, dialogs, clipboard access and share
     * helpers in the menu handler run against the card's own context rather than the application
     * context.
     */
    public final Context context;
    public Dialog dialog;

    /**
     * The header binding must be non-null, because the context is read from it here.
     */
    public FeedItemBinder(ListItemFeedMasterCardHeaderBinding detail, ListItemFeedMasterCardFooterBinding base) {
        this.bindingDetail = detail;
        this.binding = base;
        // Every view in this card shares this context, which is why the menu handler can use it
        // for the system clipboard service and the activity lookup.
        this.context = detail.infoLayout.getContext();
    }

    /**
     * Sends the current tagValue, with shareUrl as the content id, through feedRepo, and
     * ShadowBanResponseHandler receives the reply. Callers must set tagValue first. Any exception
     * is recorded to Crashlytics and dropped, including the one thrown when no bind has yet
     * assigned feedRepo.
     */
    public final void submitTag() {
        try {
            RequestAddTag addTagRequest = new RequestAddTag();
            addTagRequest.setContentID("" + shareUrl);
            addTagRequest.setGuid("YOUR_APP_GUID");
            addTagRequest.setTags(tagValue);
            feedRepo.addTag(addTagRequest, new ShadowBanResponseHandler(this));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Populates the header, footer and type specific views for the current feed item.
     */
    public final void bindFeedItem(String sourceScreen) {
        // Session accessor, used below for the moderator check, the internal-user check and the
        // current user's id.
        final SessionManager2.Companion helper = SessionManager2.Companion;
        // The user placeholder drawable, used as both the loading image and the error image when a
        // tag avatar loads.
        Integer placeholderRes = R.drawable.ic_user_profile;

        // Resolves the singleton component through the entry point on every bind. As a result,
        // analytics, preferences and the API service are in place before any click handler of this
        // card can run.
        final SingletonComponentImpl component = (SingletonComponentImpl) (AppEntryPoint) ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class);
        this.analytics = component.getCache();
        this.prefsHolder = component.getSession();
        this.feedRepo = component.getStore();

        // The comment count drives the footer label. A count of 0 shows an invitation string, 1
        // uses the singular format, and anything else uses the plural format: for example, 7
        // answers on a question give text_d_answers formatted with 7.
        int count = content.getComments();

        StringBuilder feedKey = new StringBuilder("");
        // appendOuterFeedId builds an id string from the outer feed using a fresh builder. The
        // result becomes shareUrl, which submitTag and the reaction popup read later.
        shareUrl = CommonHelpers.appendOuterFeedId(feed, feedKey);

        // Questions get answer icons, the answer text style and full opacity. Every other type
        // gets comment icons and the footer share style. titleText and tvCommentCountAlt always
        // receive the same text, so whichever of the two the layout shows is correct.
        if (feedType == PostType.QUESTION) {

            TextView text = binding.titleText;
            binding.likeIcon.setImageResource(R.drawable.answers_icon);

            TextView text2 = binding.tvCommentCountAlt;
            binding.shareIcon.setImageResource(R.drawable.answers_icon);
            binding.shareIcon.setAlpha(1F);
            binding.likeIcon.setAlpha(1F);
            text.setTextAppearance(R.style.comm_answers);
            text2.setTextAppearance(R.style.comm_answers);

            if (count == 0) {
                text.setText(R.string.text_be_the_1st_one_to_answer);
                text2.setText(R.string.text_be_the_1st_one_to_answer);
            } else if (count == 1) {
                text.setText(String.format(text.getContext().getString(R.string.text_d_answer), count));
                text2.setText(String.format(text2.getContext().getString(R.string.text_d_answer), count));
            } else {
                text.setText(String.format(text.getContext().getString(R.string.text_d_answers), count));
                text2.setText(String.format(text2.getContext().getString(R.string.text_d_answers), count));
            }

        } else {
            TextView text = binding.titleText;
            TextView text2 = binding.titleText;
            TextView text3 = binding.tvCommentCountAlt;
            text.setTextAppearance(R.style.Comm_Footer_share);
            text3.setTextAppearance(R.style.Comm_Footer_share);
            binding.likeIcon.setImageResource(R.drawable.ic_comment);
            binding.shareIcon.setImageResource(R.drawable.ic_comment);

            if (count == 0) {
                text2.setText(text2.getContext().getString(R.string.text_comment));
                text3.setText(text3.getContext().getString(R.string.text_comment));
            } else if (count == 1) {
                text2.setText(String.format(text2.getContext().getString(R.string.text_d_comment), count));
                text3.setText(String.format(text3.getContext().getString(R.string.text_d_comment), count));
            } else {
                text2.setText(String.format(text2.getContext().getString(R.string.text_d_comments), count));
                text3.setText(String.format(text3.getContext().getString(R.string.text_d_comments), count));
            }
        }

        try {
            String createdBy = content.getCreated_by();
            if (createdBy != null) {
                Integer.parseInt(createdBy);
                helper.getInstance(MyloApplication.getInstance().getApplicationContext()).getId();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Captured here and filled near the end of the method, after bindTypeViews, from the
        // feed's content CTA.
        LayoutCommunityItemFooterCtaBinding ctaLayout = binding.ctaLayout;
        // The like icon is always made visible. The share icon is only turned on when
        // showSecondary is set and is never hidden here.
        binding.likeIcon.setVisibility(View.VISIBLE);

        if (showSecondary) {
            binding.shareIcon.setVisibility(View.VISIBLE);
        }
        // The follow spinner starts hidden on every bind; the header follow click turns it on.
        binding.followProgress.setVisibility(View.GONE);

        final ListItemFeedMasterCardHeaderBinding detail = bindingDetail;

        // All of the header work sits inside this null check. The footer-only steps after the
        // block (type views, CTA, save count, theme, autoplay) still run when the header binding
        // is missing.
        if (detail != null) {

            TextView userCommentedText = detail.statusText;
            CustomRatingBar ratingBar = detail.ratingBar;
            AppCompatImageView tailImage = detail.editImage;
            TextView statusText = detail.dueText;
            View labelBackground = detail.labelBackground;
            View defaultHeader = detail.defaultHeader;
            View levelDivider = detail.badgeImage;
            TextView storyDateText = detail.weightText;
            View labelLayout = detail.labelLayout;
            TextView postCountText = detail.tvPostCount;
            TextView tagText = detail.heightText;
            CircleImageView primaryAvatarImage = detail.circleAvatar;
            TextView subtitleText = detail.tvSubtitle;
            TextView levelText = detail.emailText;
            TextView nameText = detail.genderText;

            // Header content comes from one of three sources: the first tag for recommended items,
            // the first tag again for shoppable items that have a CTA text, and otherwise the
            // author, with name, week text, level and badge.
            if (fromRecommended) {

                // When there is at least one tag, the tag's description becomes the name and its
                // content count fills the subtitle and post count (a count of 0 hides the
                // subtitle). The posted-by line uses the username, or Anonymous User when
                // anonymous is non-zero, and the tag's image loads as the avatar. With no tags,
                // the name and the avatar are hidden.
                if (content.getTagsWithId().size() > 0) {
                    nameText.setVisibility(View.VISIBLE);
                    nameText.setText(DimensionUtils.formatLabel(content.getTagsWithId().get(0).getDescription()));

                    if (content.getTagsWithId().get(0).getContentCount() != 0) {
                        subtitleText.setText(content.getTagsWithId().get(0).getContentCount() + " " + subtitleText.getContext().getString(R.string.text_posts));
                        postCountText.setText(content.getTagsWithId().get(0).getContentCount() + " " + postCountText.getContext().getString(R.string.text_posts));
                        subtitleText.setVisibility(View.VISIBLE);
                    } else {
                        subtitleText.setVisibility(View.GONE);
                    }

                    if (content.getAnonymous() == 0) {
                        tagText.setText(DimensionUtils.formatLabel(String.format(tagText.getContext().getString(R.string.text_posted_by), content.getUser_details().getUsername())));
                    } else {
                        tagText.setText(DimensionUtils.formatLabel(String.format(tagText.getContext().getString(R.string.text_posted_by), "Anonymous User")));
                    }

                    primaryAvatarImage.setVisibility(View.VISIBLE);
                    in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImageOrGif(primaryAvatarImage,
                            new GlideImageModel(content.getTagsWithId().get(0).getImage(), 0.1F, placeholderRes, placeholderRes, true, null, false));
                } else {
                    nameText.setVisibility(View.GONE);
                    primaryAvatarImage.setVisibility(View.GONE);
                }
            } else {
                // The shoppable branch requires shoppable equal to 1 and a non-empty CTA text. It
                // then repeats the recommended tag layout step for step.
                if (content != null && content.getContent_shoppable() != null && content.getContent_shoppable().getShoppable() == 1 && content.getContent_shoppable().getCta_text() != null && !content.getContent_shoppable().getCta_text().isEmpty()) {

                    if (content.getTagsWithId().size() > 0) {
                        nameText.setVisibility(View.VISIBLE);
                        nameText.setText(DimensionUtils.formatLabel(content.getTagsWithId().get(0).getDescription()));

                        if (content.getTagsWithId().get(0).getContentCount() != 0) {
                            subtitleText.setText(content.getTagsWithId().get(0).getContentCount() + " " + subtitleText.getContext().getString(R.string.text_posts));
                            postCountText.setText(content.getTagsWithId().get(0).getContentCount() + " " + postCountText.getContext().getString(R.string.text_posts));
                            subtitleText.setVisibility(View.VISIBLE);
                        } else {
                            subtitleText.setVisibility(View.GONE);
                        }

                        if (content.getAnonymous() == 0) {
                            tagText.setText(DimensionUtils.formatLabel(String.format(tagText.getContext().getString(R.string.text_posted_by), content.getUser_details().getUsername())));
                        } else {
                            tagText.setText(DimensionUtils.formatLabel(String.format(tagText.getContext().getString(R.string.text_posted_by), "Anonymous User")));
                        }

                        primaryAvatarImage.setVisibility(View.VISIBLE);
                        in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImageOrGif(primaryAvatarImage,
                                new GlideImageModel(content.getTagsWithId().get(0).getImage(), 0.1F, placeholderRes, placeholderRes, true, null, false));
                    } else {
                        nameText.setVisibility(View.GONE);
                        primaryAvatarImage.setVisibility(View.GONE);
                    }
                } else {
                    String metaText;
                    try {
                        // Extracts the text inside the first parenthesis. All ')' are removed and
                        // the string is split at the first '(' into at most two parts, so 'Week 20
                        // (Second trimester)' yields 'Second trimester'. With no '(' index 1 is
                        // out of range, and a missing property tag also throws; both cases land in
                        // the catch and leave the text empty.
                        String[] weekParts = content.getPropertytags().getWeekPreg().replaceAll("\\)", "").split("\\(", 2);
                        metaText = weekParts[1];
                    } catch (Exception e) {
                        metaText = "";
                    }

                    String displayName;
                    // A title containing '<>' is shown with every '<>' removed, so 'Expert<>'
                    // becomes 'Expert'. Otherwise the username is used. Whichever is chosen is
                    // rendered through Html.fromHtml, so markup in it is interpreted.
                    if (content.getUser_details().getTitle() != null && !content.getUser_details().getTitle().isEmpty() && content.getUser_details().getTitle().contains("<>")) {
                        displayName = content.getUser_details().getTitle().replaceAll("<>", "");
                    } else {
                        displayName = content.getUser_details().getUsername();
                    }

                    // Moderators always see the author, even on anonymous posts, where a ' - PA'
                    // suffix marks them, and they get the larger image_108 avatar size. Other
                    // users see anonymous posts with the fixed anonymous image and no name, level
                    // or badge.
                    if (helper.getInstance(MyloApplication.getInstance().getApplicationContext()).isModerator()) {

                        if (content.getAnonymous() == 0) {
                            nameText.setText(Html.fromHtml(displayName));
                        } else {
                            nameText.setText(Html.fromHtml(displayName + " - PA"));
                        }
                        subtitleText.setText(metaText);
                        postCountText.setText(metaText);

                        // A level above 2 shows 'lvl N ' with its divider (level 5 gives 'lvl 5
                        // '), and the role or verified icon goes on the level text. At level 2 or
                        // below the icon goes on the name instead. Role 4 gets the user badge,
                        // otherwise a true verified flag gets the tick, and otherwise the icon is
                        // cleared, so a rebound card never keeps the previous author's icon.
                        if (content.getUser_details() != null && content.getUser_details().getLevel() > 2) {
                            levelText.setVisibility(View.VISIBLE);
                            levelDivider.setVisibility(View.VISIBLE);
                            levelText.setText(levelText.getContext().getResources().getString(R.string.lvl) + " " + content.getUser_details().getLevel() + " ");
                            if (content.getUser_details() != null && content.getUser_details().getRole() == 4) {
                                levelText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_comment_user_badge, 0);
                            } else if (content.getUser_details().getIs_verified() != null && content.getUser_details().getIs_verified()) {
                                levelText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick_community, 0);
                            } else {
                                levelText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            }
                        } else {
                            levelText.setVisibility(View.GONE);
                            levelDivider.setVisibility(View.GONE);
                            if (content.getUser_details() != null && content.getUser_details().getRole() == 4) {
                                nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_comment_user_badge, 0);
                            } else if (content.getUser_details().getIs_verified() != null && content.getUser_details().getIs_verified()) {
                                nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick_community, 0);
                            } else {
                                nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            }
                        }
                        subtitleText.setVisibility(View.VISIBLE);
                        nameText.setVisibility(View.VISIBLE);

                        // Loads the author's avatar through ProfileImageLoader at the moderator
                        // size; the badge image then follows the author's badge value.
                        ProfileImageLoader.ofPostUser(content.getUser_details(), null, primaryAvatarImage)
                                .setImageSizeAndLoad(primaryAvatarImage.getResources().getDimensionPixelSize(R.dimen.image_108));

                        BadgeUtils.showBadgeImage(detail.cameraImage, content.getUser_details().getBadge());

                    } else {
                        // Non-moderators viewing a named post get the 36 dp avatar and the same
                        // level and icon rules as the moderator branch above.
                        if (content.getAnonymous() == 0) {
                            ProfileImageLoader.ofPostUser(content.getUser_details(), null, primaryAvatarImage)
                                    .setImageSizeAndLoad(primaryAvatarImage.getResources().getDimensionPixelSize(R.dimen.size_36_dp));

                            BadgeUtils.showBadgeImage(detail.cameraImage, content.getUser_details().getBadge());
                            subtitleText.setVisibility(View.VISIBLE);
                            nameText.setVisibility(View.VISIBLE);
                            nameText.setText(Html.fromHtml(displayName));
                            subtitleText.setText(metaText);
                            postCountText.setText(metaText);

                            if (content.getUser_details() != null && content.getUser_details().getLevel() > 2) {
                                levelText.setVisibility(View.VISIBLE);
                                levelDivider.setVisibility(View.VISIBLE);
                                levelText.setText(levelText.getContext().getResources().getString(R.string.lvl) + " " + content.getUser_details().getLevel() + " ");
                                if (content.getUser_details() != null && content.getUser_details().getRole() == 4) {
                                    levelText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_comment_user_badge, 0);
                                } else if (content.getUser_details().getIs_verified() != null && content.getUser_details().getIs_verified()) {
                                    levelText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick_community, 0);
                                } else {
                                    levelText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                }
                            } else {
                                levelText.setVisibility(View.GONE);
                                levelDivider.setVisibility(View.GONE);
                                if (content.getUser_details() != null && content.getUser_details().getRole() == 4) {
                                    nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_comment_user_badge, 0);
                                } else if (content.getUser_details().getIs_verified() != null && content.getUser_details().getIs_verified()) {
                                    nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick_community, 0);
                                } else {
                                    nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                }
                            }
                        } else {
                            content.getUser_details().getUsername();
                            // Anonymous post seen by a non-moderator: the fixed anonymous avatar
                            // is shown, the name, level, divider and badge are hidden, only the
                            // week text stays, and the name icon is cleared so a reused card shows
                            // no badge.
                            primaryAvatarImage.setImageDrawable(ContextCompat.getDrawable(primaryAvatarImage.getContext(), R.drawable.anonymous_user));
                            nameText.setVisibility(View.GONE);
                            levelText.setVisibility(View.GONE);
                            levelDivider.setVisibility(View.GONE);
                            subtitleText.setVisibility(View.VISIBLE);
                            subtitleText.setText(Html.fromHtml(metaText));
                            postCountText.setText(Html.fromHtml(metaText));
                            nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            detail.cameraImage.setVisibility(View.GONE);
                        }
                    }

                    // When present, the first tag is shown as a chip whose tint comes from the
                    // tag's background color string, parsed by Color.parseColor. Without tags the
                    // chip is hidden.
                    if (!content.getTagsWithId().isEmpty()) {
                        tagText.setVisibility(View.VISIBLE);
                        TagsWithID tagItem = content.getTagsWithId().get(0);
                        tagText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(tagItem.getTag_bg_color())));
                        tagText.setText(DimensionUtils.formatLabel(tagItem.getDescription()));
                    } else {
                        tagText.setVisibility(View.GONE);
                    }
                }
            }
            // Click listeners are reattached on every bind. Each FeedItemClickListener holds this
            // binder and a distinct action index (0 for avatar, 1 for tags layout, 2 for the tag
            // chip), so it acts on the item bound last.
            primaryAvatarImage.setOnClickListener(new FeedItemClickListener(this, 0));
            detail.tagsLayout.setOnClickListener(new FeedItemClickListener(this, 1));
            // getTimeAgo may return null. In that case the age text is hidden rather than left
            // showing a previous item's value.
            String timeAgo = TimeUtils.getTimeAgo(content.getCreated_at());
            if (timeAgo == null) {
                detail.ageText.setVisibility(View.GONE);
            } else {
                detail.ageText.setVisibility(View.VISIBLE);
                detail.ageText.setText(timeAgo);
            }

            tagText.setOnClickListener(new FeedItemClickListener(this, 2));
            // Label precedence runs top to bottom. The poll and image/gif detail screens hide it.
            // A contest label comes next (2 shows the winner label, any other non-zero value the
            // my-entry label). Then, on the main feed, Poll, Article and Videos items marked as
            // content of the day get their themed label. Otherwise the label shows only for pinned
            // items.
            if (sourceScreen.equalsIgnoreCase("PollFeedDetailActivity") || sourceScreen.equalsIgnoreCase("ImageGifFeedDetailActivity")) {
                labelLayout.setVisibility(View.GONE);
            } else if (feed.getContest() != null && feed.getContest().getLabel() != 0) {
                defaultHeader.setVisibility(View.GONE);
                labelLayout.setVisibility(View.VISIBLE);
                detail.labelTailLayout.setVisibility(View.VISIBLE);
                if (feed.getContest().getLabel() == 2) {
                    labelBackground.setBackgroundColor(labelBackground.getContext().getResources().getColor(R.color.poll));
                    statusText.setText(statusText.getContext().getString(R.string.text_winner));
                    tailImage.setImageResource(R.drawable.ic_poll_of_the_day_tail);
                } else {
                    labelBackground.setBackgroundColor(labelBackground.getContext().getResources().getColor(R.color.myEntry));
                    statusText.setText(statusText.getContext().getString(R.string.text_my_entry));
                    tailImage.setImageResource(R.drawable.ic_my_entry_tail);
                }
            } else if (((AppPreferences) prefsHolder).getContextPrefs().getBoolean("isMainFeed", false)) {
                String contentType = feed.getContentType();
                // Content types are compared case-sensitively, so only these exact strings can get
                // a content-of-the-day label; any other type falls to the pinned-only rule.
                if (contentType.equals("Poll") || contentType.equals("Article") || contentType.equals("Videos")) {
                    if (feed.getContent().getContent_of_the_day() == 1) {
                        labelLayout.setVisibility(View.VISIBLE);
                        detail.labelTailLayout.setVisibility(View.VISIBLE);
                        switch (contentType) {
                            case "Videos":
                                defaultHeader.setVisibility(View.GONE);
                                detail.profileImage.setImageResource(R.drawable.ic_video);
                                labelBackground.setBackgroundColor(labelBackground.getContext().getResources().getColor(R.color.video));
                                statusText.setText(statusText.getContext().getResources().getString(R.string.video_of_the_day));
                                tailImage.setImageResource(R.drawable.ic_video_of_the_day_tail);
                                // The story date is shown only when it differs from today's date
                                // formatted with the same pattern. It is parsed with pattern 4 and
                                // shown with pattern 2. A null date, or today's date, leaves the
                                // text empty.
                                if (feed.getContent().getStory_date() != null && !feed.getContent().getStory_date().equalsIgnoreCase(CommonUtils.formatNow(4))) {
                                    storyDateText.setText(CommonUtils.formatDate(2, CommonUtils.parseDate(4, feed.getContent().getStory_date())));
                                } else {
                                    storyDateText.setText("");
                                }
                                break;
                            case "Poll":
                                defaultHeader.setVisibility(View.GONE);
                                detail.profileImage.setImageResource(R.drawable.ic_poll);
                                labelBackground.setBackgroundColor(labelBackground.getContext().getResources().getColor(R.color.poll));
                                statusText.setText(statusText.getContext().getResources().getString(R.string.poll_of_the_day));
                                tailImage.setImageResource(R.drawable.ic_poll_of_the_day_tail);
                                if (feed.getContent().getStory_date() != null && !feed.getContent().getStory_date().equalsIgnoreCase(CommonUtils.formatNow(4))) {
                                    storyDateText.setText(CommonUtils.formatDate(2, CommonUtils.parseDate(4, feed.getContent().getStory_date())));
                                } else {
                                    storyDateText.setText("");
                                }
                                break;
                            case "Article":
                                defaultHeader.setVisibility(View.GONE);
                                detail.profileImage.setImageResource(R.drawable.ic_story);
                                labelBackground.setBackgroundColor(labelBackground.getContext().getResources().getColor(R.color.story));
                                statusText.setText(statusText.getContext().getResources().getString(R.string.story_of_the_day));
                                tailImage.setImageResource(R.drawable.ic_story_of_the_day_tail);
                                if (feed.getContent().getStory_date() != null && !feed.getContent().getStory_date().equalsIgnoreCase(CommonUtils.formatNow(4))) {
                                    storyDateText.setText(CommonUtils.formatDate(2, CommonUtils.parseDate(4, feed.getContent().getStory_date())));
                                } else {
                                    storyDateText.setText("");
                                }
                                break;
                            default:
                                break;
                        }
                    } else {
                        // Not content of the day: the default header comes back, the label tail is
                        // hidden, and the label depends only on pinned being equal to 1.
                        detail.labelTailLayout.setVisibility(View.GONE);
                        defaultHeader.setVisibility(View.VISIBLE);
                        if (feed.getFeedPinned() == 1) {
                            labelLayout.setVisibility(View.VISIBLE);
                        } else {
                            labelLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    detail.labelTailLayout.setVisibility(View.GONE);
                    defaultHeader.setVisibility(View.VISIBLE);
                    if (feed.getFeedPinned() == 1) {
                        labelLayout.setVisibility(View.VISIBLE);
                    } else {
                        labelLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                if (feed.getFeedPinned() == 1) {
                    labelLayout.setVisibility(View.VISIBLE);
                } else {
                    labelLayout.setVisibility(View.GONE);
                }
            }

            // A generic repost with a rating above 0 shows a read-only rating bar, with
            // scroll-to-select turned off. No repost, or a rating of 0, hides the bar.
            if (feed.getGeneric_repost() != null && feed.getGeneric_repost().getRating() > 0) {
                ratingBar.setScrollToSelect(false);
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setScore(feed.getGeneric_repost().getRating());
            } else {
                ratingBar.setVisibility(View.GONE);
            }

            // Renders the server-provided HTML line about who commented. Null or empty hides it
            // together with its separator, and any exception while rendering is recorded and hides
            // both as well.
            try {
                if (feed.getUser_commented() != null && !feed.getUser_commented().isEmpty()) {
                    userCommentedText.setText(Html.fromHtml(feed.getUser_commented()));
                    userCommentedText.setVisibility(View.VISIBLE);
                    detail.separatorView.setVisibility(View.VISIBLE);
                } else {
                    userCommentedText.setVisibility(View.GONE);
                    detail.separatorView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                userCommentedText.setVisibility(View.GONE);
                detail.separatorView.setVisibility(View.GONE);
            }

            // Internal users get support-issue labels that override whatever label was chosen
            // above. For a support-tagged post, a closed issue takes precedence over an open one,
            // and a post with neither issue tag has its label hidden.
            if (helper.getInstance(MyloApplication.getInstance().getApplicationContext()).isInternalUser()) {
                if (content.getTags().contains("MyloSupport")) {
                    detail.labelLayout.setVisibility(View.VISIBLE);
                    detail.defaultHeader.setVisibility(View.GONE);
                    detail.labelTailLayout.setVisibility(View.VISIBLE);
                    if (content.getTags().contains("issue_closed")) {
                        View issueBackground = detail.labelBackground;
                        issueBackground.setBackgroundColor(issueBackground.getContext().getResources().getColor(R.color.poll));
                        detail.dueText.setText("Closed issue");
                        detail.editImage.setImageResource(R.drawable.ic_poll_of_the_day_tail);
                    } else if (content.getTags().contains("issue_open")) {
                        View issueBackground = detail.labelBackground;
                        issueBackground.setBackgroundColor(issueBackground.getContext().getResources().getColor(R.color.video));
                        detail.dueText.setText("Open issue");
                        detail.editImage.setImageResource(R.drawable.ic_video_of_the_day_tail);
                    } else {
                        detail.labelLayout.setVisibility(View.GONE);
                    }
                }
            }

            // The star icon exists only in some header layouts, so it is null-checked. Its clicks
            // come to onClick, and the action helper is created ahead of time.
            if (detail.starIcon != null) {
                if (actionHelper == null) {
                    actionHelper = new AppTaskHandler(this);
                }
                detail.starIcon.setOnClickListener(this);
            }
        }

        // Type-specific footer and repost binding runs after the header. The CTA, action
        // visibility, theme and autoplay steps below run after it and can override what it set.
        bindTypeViews(sourceScreen);

        // A content CTA shows its sub text and button text, and the button is routed through
        // ClickDispatcher, which carries the CTA object. With no CTA the whole block is hidden.
        if (feed != null && feed.getContentCta() != null) {
            ContentCta contentCta = feed.getContentCta();

            ctaLayout.llCta.setVisibility(View.VISIBLE);
            ctaLayout.tvSubText.setText(contentCta.getSub_text());
            ctaLayout.tvBtnText.setText(contentCta.getBtn_text());

            ctaLayout.tvBtnText.setOnClickListener(new ClickDispatcher(13, this, contentCta));

        } else {

            ctaLayout.llCta.setVisibility(View.GONE);
        }

        // Both branches set visibility explicitly, so a card that an earlier bind hid with
        // hideActions becomes visible again. The header binding is used here without the null
        // check made above.
        if (hideActions) {
            if (bindingDetail.starIcon != null)
                bindingDetail.starIcon.setVisibility(View.GONE);
            bindingDetail.headerActions.setVisibility(View.GONE);
        } else {
            if (bindingDetail.starIcon != null)
                bindingDetail.starIcon.setVisibility(View.VISIBLE);
            bindingDetail.headerActions.setVisibility(View.VISIBLE);
        }

        binding.likeCountView.setSavesVisible(!hideSaveCount);
        // The white theme recolors the likes, views and saves text and the save icon to white at
        // full opacity. It only applies the colors and does not restore other ones.
        if (useWhiteTheme) {
            LikeViewSaveCountView likeView = binding.likeCountView;
            likeView.likesText.setTextColor(likeView.getResources().getColor(R.color.white));
            likeView.likesText.setAlpha(1F);
            likeView.viewsText.setTextColor(likeView.getResources().getColor(R.color.white));
            likeView.viewsText.setAlpha(1F);
            likeView.saveIcon.setColorFilter(ContextCompat.getColor(likeView.getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
            likeView.saveIcon.setAlpha(1F);
            likeView.savesText.setTextColor(likeView.getResources().getColor(R.color.white));
            likeView.savesText.setAlpha(1F);
        }

        // Autoplay video items hide the product and clinic reposts. This runs after bindTypeViews,
        // so it overrides the repost visibility chosen there.
        if (feed.getContent() != null && feed.getContent().getAutoPlayVideo()) {
            binding.productRepost.setVisibility(View.GONE);
            binding.clinicRepost.setVisibility(View.GONE);
        }
    }

    /**
     * Ensures the action helper exists and sends it action code 31. Both follow paths call this
     * after their guest check and after setting followEnabled.
     */
    public final void requestLogin() {
        if (actionHelper == null) {
            actionHelper = new AppTaskHandler(this);
        }
        actionHelper.onFeedActionClicked(31);
    }

    /**
     * Shows the report dialog for the outer feed with the given reason ('spam' or 'block' from the
     * menu). It then sends a report_spam_question event carrying the username, email, content id
     * and message, with newlines turned into <br>. The event name is the same for both reasons,
     * and any exception is recorded and swallowed.
     */
    public final void reportContent(Context ctx, String reason) {
        try {
            if (feed != null) {
                ReportHelper.showReportDialog(ctx, feedRepo, feed.getFeedId(), 1, analytics, feed.getContentType(), feed.getContent().getTitle(), reason, false, feed.getPos());
            }
            if (content != null) {
                AnalyticsTracker tracker = (AnalyticsTracker) analytics;
                SessionManager2.Companion h = SessionManager2.Companion;
                tracker.trackProductsCardImpression("report_spam_question", "detail_page",
                        h.getInstance(ctx).getUsername(),
                        "" + content.getFeedId(),
                        h.getInstance(ctx).getEmail(),
                        "" + content.getMessage().replaceAll("\n", "<br>"));
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Full bind for ordinary feed screens: stores the item, type and the three flags, then binds.
     * It leaves fromRecommended, showSecondary, isInTopic, hideSaveCount and useWhiteTheme
     * unchanged, so callers that need those set the fields before calling.
     */
    public final void bindWithFlags(CommonFeedV2Outer feedData, PostType type, boolean isFaq, boolean isContest, boolean hideActions, String sourceScreen) {
        feed = feedData;
        content = feedData.getContent();
        feedType = type;
        this.isFaq = isFaq;
        this.isContest = isContest;
        this.hideActions = hideActions;
        this.sourceScreen = sourceScreen;
        bindFeedItem(sourceScreen);
    }

    /**
     * Pinned or recommended bind: sets fromRecommended to true and keeps whatever isFaq, isContest
     * and hideActions values an earlier bind left.
     */
    public final void bindPinnedItem(CommonFeedV2Outer feedData, PostType type, String sourceScreen) {
        feed = feedData;
        content = feedData.getContent();
        feedType = type;
        this.fromRecommended = true;
        this.sourceScreen = sourceScreen;
        bindFeedItem(sourceScreen);
    }

    /**
     * Binds the footer for the current feedType by ordinal, then the generic repost block. Each
     * like-based case puts an Integer tag on the share container (1, 3 or 5) and the poll case
     * puts 2; onClick reads that tag to pick the share path. Ordinals without a case get only the
     * repost binding.
     */
    public final void bindTypeViews(String sourceScreen) {
        // Cases follow the declaration order of PostType
        switch (feedType.ordinal()) {
            // Ordinal 3 is the follow-style footer. With showSecondary, the detail, action and
            // meta areas collapse, the secondary footer appears and the footer wraps its content;
            // otherwise the footer height is fixed to image_44. Any exception is recorded and the
            // rest of the case is skipped.
            case 3:
                try {
                    ListItemFeedMasterCardHeaderBinding detail = bindingDetail;
                    if (showSecondary) {
                        detail.tvPostCount.setVisibility(View.VISIBLE);
                        detail.detailsLayout.setVisibility(View.GONE);
                        detail.actionLayout.setVisibility(View.GONE);
                        detail.metaLayout.setVisibility(View.GONE);
                        binding.pollLikeLayout.setVisibility(View.GONE);
                        binding.headerLayout.setVisibility(View.GONE);
                        binding.likeLayout.setVisibility(View.GONE);
                        binding.secondaryFooter.setVisibility(View.VISIBLE);
                        binding.footerLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        detail.tvPostCount.setVisibility(View.GONE);
                        binding.pollLikeLayout.setVisibility(View.GONE);
                        binding.headerLayout.setVisibility(View.VISIBLE);
                        binding.footerLayout.getLayoutParams().height = binding.footerLayout.getContext().getResources().getDimensionPixelSize(R.dimen.image_44);
                    }
                    // The follow label and its color mirror content.isFollowed() on each bind; the
                    // follow click itself does not change them here.
                    if (content.isFollowed()) {
                        binding.tvFollow.setText(R.string.text_following);
                        binding.tvFollow.setTextColor(binding.tvFollow.getContext().getResources().getColor(R.color.tv_color_following));
                    } else {
                        binding.tvFollow.setText(R.string.text_follow);
                        binding.tvFollow.setTextColor(binding.tvFollow.getContext().getResources().getColor(R.color.tv_color_follow));
                    }
                    binding.headerLayout.setOnClickListener(this);
                    binding.llFoot.setVisibility(View.GONE);
                    // This case reads the parameter, while the later cases read the field. Both
                    // bind methods set the field to the same value, so the two agree.
                    if (sourceScreen.equalsIgnoreCase("TopicDetailActivity") || isInTopic) {
                        binding.grayView.setVisibility(View.GONE);
                    } else {
                        binding.grayView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            // Ordinal 4 is the poll footer. The share container gets tag 2 and this listener, and
            // the contest share label is used only when the contest name is non-empty.
            case 4:
                try {
                    View pollLikeLayout = binding.pollLikeLayout;
                    View pollOverlay = binding.pollOverlay;
                    AppCompatImageView shareIcon = binding.ivShareIcon;
                    VectorDrawableTextView votesText = binding.tvVotes;
                    View pollOptionList = binding.rvPollOptionList;
                    TextView shareText = binding.tvShareText;
                    TextView timeLeftText = binding.tvTimeLeft;
                    View shareLayout = binding.reactionContainer;

                    pollLikeLayout.setVisibility(View.GONE);

                    binding.pollFooter.setVisibility(View.VISIBLE);
                    shareLayout.setVisibility(View.VISIBLE);
                    shareLayout.setTag(2);
                    shareLayout.setOnClickListener(this);
                    binding.llFoot.setVisibility(View.GONE);

                    if (feed.getContest() != null && feed.getContest().getContest_name() != null && !feed.getContest().getContest_name().isEmpty()) {
                        AppUtils.setShareImageWithText("contest_entry", shareText, shareIcon);
                    } else {
                        AppUtils.setShareImageWithText("poll", shareText, shareIcon);
                    }
                    AppUiUtils.loadImageInto("" + content.getFeedId(), "Poll", shareText);
                    // The vote count shows when more than 4 unique users voted or the poll is no
                    // longer open. Three votes on an open poll stay hidden, while three on a
                    // closed poll show '3 votes'. This step may hide the option list, but an open
                    // poll shows it again just below.
                    if (content.getTotalUniqueUsersVote() != null && (content.getTotalUniqueUsersVote() > 4 || !isPollOpen())) {
                        pollOptionList.setVisibility(View.GONE);
                        votesText.setVisibility(View.VISIBLE);
                        votesText.setText(String.format(votesText.getContext().getString(R.string.d_votes), content.getTotalUniqueUsersVote()));
                    } else {
                        votesText.setVisibility(View.GONE);
                    }
                    // An open poll shows the option list under a 0.61 alpha overlay and hides
                    // sharing, while a closed or already-voted poll hides the list and shows
                    // sharing. The time-left line reads '<duration> Left' when a closing date
                    // exists and text came back, is hidden when getTimeLeft returned null, and
                    // otherwise reads 'Poll closed'.
                    if (isPollOpen()) {
                        pollOptionList.setVisibility(View.VISIBLE);
                        pollOverlay.setVisibility(View.VISIBLE);
                        pollOverlay.setAlpha(0.61f);
                        shareLayout.setVisibility(View.GONE);
                        String closingDate = content.getClosing_date();
                        String duration = TimeUtils.getTimeLeft(closingDate);
                        if (closingDate != null && duration.length() > 0) {
                            timeLeftText.setVisibility(View.VISIBLE);
                            timeLeftText.setText(duration.concat(" Left"));
                        } else if (duration == null) {
                            timeLeftText.setVisibility(View.GONE);
                        } else {
                            timeLeftText.setVisibility(View.VISIBLE);
                            timeLeftText.setText("Poll closed");
                        }
                    } else {
                        pollOptionList.setVisibility(View.GONE);
                        shareLayout.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    // On any failure, the option list is hidden and the share container shown, so
                    // the card falls back to its shareable state.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    binding.rvPollOptionList.setVisibility(View.GONE);
                    binding.reactionContainer.setVisibility(View.VISIBLE);
                }
                break;
            // Ordinal 5 is the image/gif footer. Likes and saves are registered under IMAGE_GIF,
            // the share tag is 1, and a new gesture detector goes on the footer. The share label
            // key is memory first, then a named contest that is not excluded, and media otherwise.
            case 5: {

                View pollLikeLayout = binding.pollLikeLayout;
                AppCompatImageView shareIcon = binding.ivShareIcon;
                View footLayout = binding.llFoot;
                View shareLayout = binding.reactionContainer;
                TextView shareText = binding.tvShareText;
                LikeViewSaveCountView likeCountView = binding.likeCountView;
                pollLikeLayout.setVisibility(View.VISIBLE);
                likeCountView.setContent("" + content.getFeedId(), "IMAGE_GIF");
                likeCountView.setIsSaved(content.isSaved());
                int totalLikes = content.getTotalLikes();
                likeCountView.setLikeData(content.getLikes(), totalLikes);
                shareLayout.setVisibility(View.VISIBLE);
                shareLayout.setTag(1);
                shareLayout.setOnClickListener(this);
                footLayout.setVisibility(View.VISIBLE);
                binding.likeLayout.setVisibility(View.VISIBLE);
                binding.footerLayout.setVisibility(View.VISIBLE);
                // The detector is created before touchListener is attached, so a touch on the
                // footer never reaches a detector from a previous item's type.
                gestureDetector = new GestureDetector(footLayout.getContext(), new DetailGestureListener(this, 0));
                footLayout.setOnTouchListener(touchListener);
                likeCountView.setListener(this);

                if (feed.isIs_memory()) {
                    AppUtils.setShareImageWithText("memory_community", shareText, shareIcon);
                } else {
                    if (feed.getContest() != null && feed.getContest().getContest_name() != null && !PdpUtils.isContestExcluded(feed)) {
                        AppUtils.setShareImageWithText("contest_entry", shareText, shareIcon);
                    } else {
                        AppUtils.setShareImageWithText("media", shareText, shareIcon);
                    }
                }

                binding.shareLayout.setVisibility(View.VISIBLE);
                AppUiUtils.loadImageInto("" + content.getFeedId(), "IMAGE_GIF", shareText);
            }
            break;
            // Ordinal 6 has the same like/save footer, registered as OwnArticle, with share tag 3.
            // Home items (is_home '1') use the article_feed label, then a named non-excluded
            // contest, and story otherwise.
            case 6: {

                View pollLikeLayout = binding.pollLikeLayout;
                View grayView = binding.grayView;
                AppCompatImageView shareIcon = binding.ivShareIcon;
                View footLayout = binding.llFoot;
                View shareLayout = binding.reactionContainer;
                TextView shareText = binding.tvShareText;
                LikeViewSaveCountView likeCountView = binding.likeCountView;
                pollLikeLayout.setVisibility(View.VISIBLE);
                likeCountView.setContent("" + content.getFeedId(), "OwnArticle");
                likeCountView.setIsSaved(content.isSaved());
                int totalLikes = content.getTotalLikes();
                likeCountView.setLikeData(content.getLikes(), totalLikes);
                shareLayout.setVisibility(View.VISIBLE);
                shareLayout.setTag(3);
                shareLayout.setOnClickListener(this);
                footLayout.setVisibility(View.VISIBLE);
                binding.likeLayout.setVisibility(View.VISIBLE);
                binding.footerLayout.setVisibility(View.VISIBLE);
                gestureDetector = new GestureDetector(footLayout.getContext(), new DetailGestureListener(this, 0));
                footLayout.setOnTouchListener(touchListener);
                likeCountView.setListener(this);

                if (feed.getIs_home() != null && feed.getIs_home().equals("1")) {
                    AppUtils.setShareImageWithText("article_feed", shareText, shareIcon);
                } else {
                    if (feed.getContest() != null && feed.getContest().getContest_name() != null && !PdpUtils.isContestExcluded(feed)) {
                        AppUtils.setShareImageWithText("contest_entry", shareText, shareIcon);
                    } else {
                        AppUtils.setShareImageWithText("story", shareText, shareIcon);
                    }
                }

                binding.shareLayout.setVisibility(View.VISIBLE);
                AppUiUtils.loadImageInto("" + content.getFeedId(), "OwnArticle", shareText);
                if (this.sourceScreen.equalsIgnoreCase("TopicDetailActivity") || isInTopic) {
                    grayView.setVisibility(View.GONE);
                } else {
                    grayView.setVisibility(View.VISIBLE);
                }
            }
            break;
            // Ordinal 9 is the video footer, registered as VideoArticle, with share tag 5. It
            // always uses the video share label and has no contest variant.
            case 9: {

                View pollLikeLayout = binding.pollLikeLayout;
                View grayView = binding.grayView;
                TextView shareText = binding.tvShareText;
                View footLayout = binding.llFoot;
                View shareLayout = binding.reactionContainer;
                LikeViewSaveCountView likeCountView = binding.likeCountView;
                pollLikeLayout.setVisibility(View.VISIBLE);
                likeCountView.setContent("" + content.getFeedId(), "VideoArticle");
                likeCountView.setIsSaved(content.isSaved());
                int totalLikes = content.getTotalLikes();
                likeCountView.setLikeData(content.getLikes(), totalLikes);
                shareLayout.setVisibility(View.VISIBLE);
                shareLayout.setTag(5);
                shareLayout.setOnClickListener(this);
                footLayout.setVisibility(View.VISIBLE);
                binding.likeLayout.setVisibility(View.VISIBLE);
                binding.footerLayout.setVisibility(View.VISIBLE);
                gestureDetector = new GestureDetector(footLayout.getContext(), new DetailGestureListener(this, 0));
                footLayout.setOnTouchListener(touchListener);
                likeCountView.setListener(this);
                AppUtils.setShareImageWithText("video", shareText, binding.ivShareIcon);
                AppUiUtils.loadImageInto("" + content.getFeedId(), "VideoArticle", shareText);
                if (this.sourceScreen.equalsIgnoreCase("TopicDetailActivity") || isInTopic) {
                    grayView.setVisibility(View.GONE);
                } else {
                    grayView.setVisibility(View.VISIBLE);
                }
            }
            break;
            // Ordinal 12 mirrors ordinal 6 but registers likes as Infographic. Its share tag is 3
            // and its share text loads as OwnArticle, so tapping share follows the own-article
            // path in onClick.
            case 12: {

                View pollLikeLayout = binding.pollLikeLayout;
                View grayView = binding.grayView;
                View shareLayout = binding.reactionContainer;
                AppCompatImageView shareIcon = binding.ivShareIcon;
                View footLayout = binding.llFoot;
                TextView shareText = binding.tvShareText;
                LikeViewSaveCountView likeCountView = binding.likeCountView;
                pollLikeLayout.setVisibility(View.VISIBLE);
                likeCountView.setContent("" + content.getFeedId(), "Infographic");
                likeCountView.setIsSaved(content.isSaved());
                int totalLikes = content.getTotalLikes();
                likeCountView.setLikeData(content.getLikes(), totalLikes);
                shareLayout.setVisibility(View.VISIBLE);
                shareLayout.setTag(3);
                shareLayout.setOnClickListener(this);
                footLayout.setVisibility(View.VISIBLE);
                binding.likeLayout.setVisibility(View.VISIBLE);
                binding.footerLayout.setVisibility(View.VISIBLE);
                gestureDetector = new GestureDetector(footLayout.getContext(), new DetailGestureListener(this, 0));
                footLayout.setOnTouchListener(touchListener);
                likeCountView.setListener(this);

                if (feed.getIs_home() != null && feed.getIs_home().equals("1")) {
                    AppUtils.setShareImageWithText("article_feed", shareText, shareIcon);
                } else {
                    if (feed.getContest() != null && feed.getContest().getContest_name() != null && !PdpUtils.isContestExcluded(feed)) {
                        AppUtils.setShareImageWithText("contest_entry", shareText, shareIcon);
                    } else {
                        AppUtils.setShareImageWithText("story", shareText, shareIcon);
                    }
                }

                binding.shareLayout.setVisibility(View.VISIBLE);
                AppUiUtils.loadImageInto("" + content.getFeedId(), "OwnArticle", shareText);
                if (this.sourceScreen.equalsIgnoreCase("TopicDetailActivity") || isInTopic) {
                    grayView.setVisibility(View.GONE);
                } else {
                    grayView.setVisibility(View.VISIBLE);
                }

            }
            break;
            default:
                break;
        }
        // Reposts show only when one exists and actions are not hidden. The type is matched
        // case-insensitively. Product, article and question all use productRepost, with click
        // indexes 3, 4 and 5; category uses categoryRepost with the content's tags (6); clinic
        // uses clinicRepost (7). Any other type falls to customPost with no click listener, and
        // every branch hides the other three views.
        if (feed.getGeneric_repost() != null && !hideActions) {
            if (feed.getGeneric_repost().getType().equalsIgnoreCase("product")) {
                binding.productRepost.setVisibility(View.VISIBLE);
                binding.clinicRepost.setVisibility(View.GONE);
                binding.customPost.setVisibility(View.GONE);
                binding.categoryRepost.setVisibility(View.GONE);
                binding.productRepost.bindRepost(feed.getGeneric_repost(), feed);

                binding.productRepost.setOnClickListener(new FeedItemClickListener(this, 3));
            } else if (feed.getGeneric_repost().getType().equalsIgnoreCase("article")) {
                binding.productRepost.setVisibility(View.VISIBLE);
                binding.clinicRepost.setVisibility(View.GONE);
                binding.customPost.setVisibility(View.GONE);
                binding.categoryRepost.setVisibility(View.GONE);
                binding.productRepost.bindRepost(feed.getGeneric_repost(), feed);

                binding.productRepost.setOnClickListener(new FeedItemClickListener(this, 4));
            } else if (feed.getGeneric_repost().getType().equalsIgnoreCase("question")) {
                binding.productRepost.setVisibility(View.VISIBLE);
                binding.clinicRepost.setVisibility(View.GONE);
                binding.customPost.setVisibility(View.GONE);
                binding.categoryRepost.setVisibility(View.GONE);
                binding.productRepost.bindRepost(feed.getGeneric_repost(), feed);

                binding.productRepost.setOnClickListener(new FeedItemClickListener(this, 5));
            } else if (feed.getGeneric_repost().getType().equalsIgnoreCase("category")) {
                CategoryRepostView categoryRepostView = binding.categoryRepost;
                binding.productRepost.setVisibility(View.GONE);
                binding.clinicRepost.setVisibility(View.GONE);
                binding.customPost.setVisibility(View.GONE);
                categoryRepostView.setVisibility(View.VISIBLE);
                categoryRepostView.bindRepost(feed.getGeneric_repost(), feed.getContent().getTagsWithId());

                categoryRepostView.setOnClickListener(new FeedItemClickListener(this, 6));
            } else if (feed.getGeneric_repost().getType().equalsIgnoreCase("clinic")) {
                binding.clinicRepost.setVisibility(View.VISIBLE);
                binding.productRepost.setVisibility(View.GONE);
                binding.customPost.setVisibility(View.GONE);
                binding.categoryRepost.setVisibility(View.GONE);

                binding.clinicRepost.setViews(feed.getGeneric_repost());

                binding.clinicRepost.setOnClickListener(new FeedItemClickListener(this, 7));
            } else {
                binding.customPost.setVisibility(View.VISIBLE);
                binding.productRepost.setVisibility(View.GONE);
                binding.clinicRepost.setVisibility(View.GONE);
                binding.categoryRepost.setVisibility(View.GONE);
                binding.customPost.setViews(feed.getGeneric_repost());
            }
        } else {
            // With no repost, or with actions hidden, all four repost views are hidden, so a
            // reused card drops its previous repost.
            binding.productRepost.setVisibility(View.GONE);
            binding.customPost.setVisibility(View.GONE);
            binding.clinicRepost.setVisibility(View.GONE);
            binding.categoryRepost.setVisibility(View.GONE);
        }
    }

    /**
     * Guests get the login gate in mode 1 on the activity behind the reaction view, with
     * MultiDispatcher(this, 7) as the callback, and the reactions stay hidden. Signed-in users see
     * the reaction view. reactionView must be non-null, which the like click checks before
     * calling.
     */
    public final void showReactionsOrLogin() {
        Context applicationContext = MyloApplication.getInstance().getApplicationContext();
        if (SessionManager2.getInstance(applicationContext).isGuestLogin()) {
            LoginGateDialog.show(1, HomeCardUtils.getActivityFromContext(reactionView.getContext()), new MultiDispatcher(this, 7));
            return;
        }
        reactionView.show();
    }

    /**
     * A poll is open when content exists, the user has not voted, closed is not 1, and getTimeLeft
     * did not return an empty string. A null result from getTimeLeft counts as not expired, and
     * with no content the poll is reported as closed.
     */
    public final boolean isPollOpen() {
        boolean isOpen = false;
        if (content != null) {
            String dateStr = TimeUtils.getTimeLeft(content.getClosing_date());
            // True when getTimeLeft returned an empty string; that case counts as expired below.
            boolean hasClosingDate = dateStr != null && dateStr.length() <= 0;
            boolean hasVoted = content.isHasVoted();
            boolean isClosed = content.getClosed() == 1;

            isOpen = !hasVoted && !isClosed && !hasClosingDate;
        }
        return isOpen;
    }

    /**
     * Dispatches clicks by view id. The like area toggles reactions, the share container runs the
     * tagged share flow, the more-options button builds the role-filtered popup, and the question
     * follow handles guests before following. Any other id does nothing.
     */
    @Override
    public final void onClick(View v) {
        int id = v.getId();

        SessionManager2.Companion helpers = SessionManager2.Companion;

        switch (id) {
            case R.id.llLike:

                    // Recommended items also report the interaction to the content-tracking
                    // manager. Every item reports it to the impression tracker, whatever its
                    // source.
                    if (fromRecommended) {
                        ContentTrackingManager.getInstance(MyloApplication.getInstance().getApplicationContext()).recordInteraction(feed.getFeedId());
                    }
                    ImpressionTracker.getInstance(MyloApplication.getInstance().getApplicationContext()).recordInteraction(feed.getFeedId());
                    if (reactionView != null) {
                        // A tap while the reaction bar is visible hides it. Otherwise it opens, or
                        // the guest login gate appears. Nothing happens when no reaction view has
                        // been assigned.
                        if (reactionView.getVisibility() == View.VISIBLE) {
                            reactionView.setVisibility(View.GONE);
                        } else {
                            showReactionsOrLogin();
                        }
                    }

                break;
            case R.id.llFeedImageGif:

                    if (fromRecommended) {
                        ContentTrackingManager.getInstance(MyloApplication.getInstance().getApplicationContext()).recordInteraction(feed.getFeedId());
                    }
                    ImpressionTracker.getInstance(MyloApplication.getInstance().getApplicationContext()).recordInteraction(feed.getFeedId());
                    // The tag comes from bindTypeViews: 1 is image/gif, 2 is poll, 3 is own
                    // article or infographic, and 5 is video. Any other value disables the
                    // container and schedules the delayed action below but shares nothing.
                    int type = (Integer) v.getTag();
                    Context ctx = v.getContext();
                    // Offline, only a toast appears. Online, the share container is disabled at
                    // once, so further taps are not delivered, and a DelayedAction is posted to
                    // the main looper 4000 ms later.
                    if (app.util.CommonUtils.isNetworkConnected(ctx)) {
                        binding.reactionContainer.setEnabled(false);
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, 5), 4000L);
                        if (content == null) {
                            Toast.makeText(binding.reactionContainer.getContext(), binding.reactionContainer.getContext().getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show();
                        } else {
                            // The analytics entry type is checked in this order: memory, then
                            // shoppable flag 1 as a product review discussion, then any contest,
                            // and empty otherwise.
                            String entryType = "";
                            if (feed != null && feed.isIs_memory()) {
                                entryType = "memory";
                            } else if (feed != null && feed.getContent() != null && feed.getContent().getContent_shoppable() != null && PdpUtils.getShoppableFlag(feed) == 1) {
                                entryType = "prod_review_discussion";
                            } else if (feed != null && feed.getContest() != null) {
                                entryType = "contest";
                            }
                            // The image/gif share builds ShareContent using the first file's image
                            // URL, so the post must have at least one file. The key is
                            // memory_community for memories, contest_entry (content type media)
                            // for a named contest that is not excluded, and media otherwise; the
                            // tracked event and the sender always use the same key.
                            if (type == 1) {
                                AppUiUtils.logEvent("IMAGE_GIF", "" + content.getFeedId());
                                ShareContent contentItem = new ShareContent();
                                contentItem.title = content.getTitle();
                                contentItem.body = content.getBody();
                                StringBuilder feedKey = new StringBuilder("");
                                contentItem.id = CommonHelpers.appendFeedId(content, feedKey);
                                contentItem.imageUrl = content.getFiles().get(0).getImageUrl();
                                contentItem.username = content.getUser_details().getUsername();
                                contentItem.webUrl = content.getWeb_url();

                                StringBuilder typeSuffix = new StringBuilder();
                                PostType pt = PostType.IMAGE_GIF;
                                contentItem.postType = CommonHelpers.appendPostTypeAndSuffix(typeSuffix, pt, "");
                                // Micro-community posts report their own title and other posts
                                // report 'community'. The value stays empty only when there is no
                                // feed.
                                String communityTitle = "";
                                if (feed != null) {
                                    if (feed.isMicroCommunity()) {
                                        communityTitle = feed.getMicroCommunityTitle();
                                    } else {
                                        communityTitle = "community";
                                    }
                                }
                                if (feed.isIs_memory()) {
                                    ShareTextIconValues siv = AppUtils.getShareTextIconValues("memory_community");
                                    String text;
                                    // Hindi users get the snippet's Hindi text and everyone else
                                    // the English text. The same choice repeats in every share
                                    // branch below.
                                    if (helpers.getInstance(ctx).getLanguage() == Language.HINDI) {
                                        text = siv.getHi_text();
                                    } else {
                                        text = siv.getEn_text();
                                    }
                                    ((AnalyticsTracker) analytics).trackShareWithSnippet("community", "feed", CommonHelpers.postTypeWithSuffix(pt, ""), "whatsapp_share", content.getFeedId(), entryType, text, siv.getIcon(), siv.getSnippet_variant(), communityTitle, feed.getFeedId());
                                    new ShareSnippetSender(ctx, "memory_community", analytics, true, contentItem).loadSnippet();
                                } else {
                                    if (feed.getContest() != null && feed.getContest().getContest_name() != null && !PdpUtils.isContestExcluded(feed)) {
                                        ShareTextIconValues siv = AppUtils.getShareTextIconValues("contest_entry");
                                        String text;
                                        if (helpers.getInstance(ctx).getLanguage() == Language.HINDI) {
                                            text = siv.getHi_text();
                                        } else {
                                            text = siv.getEn_text();
                                        }
                                        ((AnalyticsTracker) analytics).trackShareWithSnippet("community", "feed", CommonHelpers.postTypeWithSuffix(pt, ""), "whatsapp_share", content.getFeedId(), entryType, text, siv.getIcon(), siv.getSnippet_variant(), communityTitle, feed.getFeedId());
                                        contentItem.contentType = "media";
                                        new ShareSnippetSender(ctx, "contest_entry", analytics, true, contentItem).loadSnippet();
                                    } else {
                                        ShareTextIconValues siv = AppUtils.getShareTextIconValues("media");
                                        String text;
                                        if (helpers.getInstance(ctx).getLanguage() == Language.HINDI) {
                                            text = siv.getHi_text();
                                        } else {
                                            text = siv.getEn_text();
                                        }
                                        ((AnalyticsTracker) analytics).trackShareWithSnippet("community", "feed", CommonHelpers.postTypeWithSuffix(pt, ""), "whatsapp_share", content.getFeedId(), entryType, text, siv.getIcon(), siv.getSnippet_variant(), communityTitle, feed.getFeedId());
                                        new ShareSnippetSender(ctx, "media", analytics, true, contentItem).loadSnippet();
                                    }
                                }
                            } else if (type == 2) {
                                AppUiUtils.logEvent("Poll", "" + content.getFeedId());
                                ShareContent contentItem = new ShareContent();
                                contentItem.title = content.getQuestion();
                                contentItem.body = content.getBody();
                                StringBuilder feedKey = new StringBuilder("");
                                contentItem.id = CommonHelpers.appendFeedId(content, feedKey);
                                contentItem.username = content.getUser_details().getUsername();
                                contentItem.webUrl = content.getWeb_url();
                                StringBuilder typeSuffix = new StringBuilder();
                                PostType pt = PostType.POLLS;
                                contentItem.postType = CommonHelpers.appendPostTypeAndSuffix(typeSuffix, pt, "");
                                String communityTitle = "";
                                if (feed != null) {
                                    if (feed.isMicroCommunity()) {
                                        communityTitle = feed.getMicroCommunityTitle();
                                    } else {
                                        communityTitle = "community";
                                    }
                                }
                                if (feed.getContest() != null && feed.getContest().getContest_name() != null && !PdpUtils.isContestExcluded(feed)) {
                                    ShareTextIconValues siv = AppUtils.getShareTextIconValues("contest_entry");
                                    String text;
                                    if (helpers.getInstance(ctx).getLanguage() == Language.HINDI) {
                                        text = siv.getHi_text();
                                    } else {
                                        text = siv.getEn_text();
                                    }
                                    ((AnalyticsTracker) analytics).trackShareWithSnippet("community", "feed", CommonHelpers.postTypeWithSuffix(pt, ""), "whatsapp_share", content.getFeedId(), entryType, text, siv.getIcon(), siv.getSnippet_variant(), communityTitle, feed.getFeedId());
                                    contentItem.contentType = "poll";
                                    new ShareSnippetSender(ctx, "contest_entry", analytics, true, contentItem).loadSnippet();
                                } else {
                                    ShareTextIconValues siv = AppUtils.getShareTextIconValues("poll");
                                    String text;
                                    if (helpers.getInstance(ctx).getLanguage() == Language.HINDI) {
                                        text = siv.getHi_text();
                                    } else {
                                        text = siv.getEn_text();
                                    }
                                    ((AnalyticsTracker) analytics).trackShareWithSnippet("community", "feed", CommonHelpers.postTypeWithSuffix(pt, ""), "whatsapp_share", content.getFeedId(), entryType, text, siv.getIcon(), siv.getSnippet_variant(), communityTitle, feed.getFeedId());
                                    new ShareSnippetSender(ctx, "poll", analytics, true, contentItem).loadSnippet();
                                }
                            } else if (type == 3) {
                                AppUiUtils.logEvent("OwnArticle", "" + content.getFeedId());
                                ShareContent contentItem = new ShareContent();
                                contentItem.title = content.getTitle();
                                contentItem.body = content.getBody();
                                StringBuilder feedKey = new StringBuilder("");
                                contentItem.id = CommonHelpers.appendFeedId(content, feedKey);
                                if (content.getNewFiles() != null && content.getNewFiles().size() > 0) {
                                    contentItem.imageUrl = content.getNewFiles().get(0);
                                }

                                contentItem.username = content.getUser_details().getUsername();
                                contentItem.webUrl = content.getWeb_url();
                                StringBuilder typeSuffix = new StringBuilder();
                                PostType pt = PostType.ARTICLE_OWN;
                                contentItem.postType = CommonHelpers.appendPostTypeAndSuffix(typeSuffix, pt, "");
                                String communityTitle = "";
                                if (feed != null) {
                                    if (feed.isMicroCommunity()) {
                                        communityTitle = feed.getMicroCommunityTitle();
                                    } else {
                                        communityTitle = "community";
                                    }
                                }
                                if (feed.getContest() != null && feed.getContest().getContest_name() != null && !PdpUtils.isContestExcluded(feed)) {
                                    ShareTextIconValues siv = AppUtils.getShareTextIconValues("contest_entry");
                                    String text;
                                    if (helpers.getInstance(ctx).getLanguage() == Language.HINDI) {
                                        text = siv.getHi_text();
                                    } else {
                                        text = siv.getEn_text();
                                    }
                                    ((AnalyticsTracker) analytics).trackShareWithSnippet("community", "feed", CommonHelpers.postTypeWithSuffix(pt, ""), "whatsapp_share", content.getFeedId(), entryType, text, siv.getIcon(), siv.getSnippet_variant(), communityTitle, feed.getFeedId());
                                    contentItem.contentType = "feedownart";
                                    new ShareSnippetSender(ctx, "contest_entry", analytics, true, contentItem).loadSnippet();
                                } else {

                                    if (feed.getIs_home() != null && feed.getIs_home().equals("1")) {
                                        ShareTextIconValues siv = AppUtils.getShareTextIconValues("article_feed");
                                        String text;
                                        if (helpers.getInstance(ctx).getLanguage() == Language.HINDI) {
                                            text = siv.getHi_text();
                                        } else {
                                            text = siv.getEn_text();
                                        }
                                        ((AnalyticsTracker) analytics).trackShareWithSnippet("community", "feed", CommonHelpers.postTypeWithSuffix(pt, ""), "whatsapp_share", content.getFeedId(), entryType, text, siv.getIcon(), siv.getSnippet_variant(), communityTitle, feed.getFeedId());
                                        new ShareSnippetSender(ctx, "article_feed", analytics, true, contentItem).loadSnippet();

                                    } else {
                                        ShareTextIconValues siv = AppUtils.getShareTextIconValues("story");
                                        String text;
                                        if (helpers.getInstance(ctx).getLanguage() == Language.HINDI) {
                                            text = siv.getHi_text();
                                        } else {
                                            text = siv.getEn_text();
                                        }
                                        ((AnalyticsTracker) analytics).trackShareWithSnippet("community", "feed", CommonHelpers.postTypeWithSuffix(pt, ""), "whatsapp_share", content.getFeedId(), entryType, text, siv.getIcon(), siv.getSnippet_variant(), communityTitle, feed.getFeedId());
                                        new ShareSnippetSender(ctx, "story", analytics, true, contentItem).loadSnippet();
                                    }

                                }
                            } else if (type == 5) {
                                AppUiUtils.logEvent("VideoArticle", "" + content.getFeedId());
                                ShareTextIconValues siv = AppUtils.getShareTextIconValues("video");
                                String communityTitle = "";
                                if (feed != null) {
                                    if (feed.isMicroCommunity()) {
                                        communityTitle = feed.getMicroCommunityTitle();
                                    } else {
                                        communityTitle = "community";
                                    }
                                }
                                String text;
                                if (helpers.getInstance(ctx).getLanguage() == Language.HINDI) {
                                    text = siv.getHi_text();
                                } else {
                                    text = siv.getEn_text();
                                }
                                StringBuilder typeSuffix = new StringBuilder();
                                PostType pt = PostType.VIDEOS;
                                ((AnalyticsTracker) analytics).trackShareWithSnippet("community", "feed", CommonHelpers.appendPostTypeAndSuffix(typeSuffix, pt, ""), "whatsapp_share", content.getFeedId(), entryType, text, siv.getIcon(), siv.getSnippet_variant(), communityTitle, feed.getFeedId());
                                ShareContent contentItem = new ShareContent();
                                contentItem.title = content.getTitle();
                                contentItem.body = content.getBody();
                                StringBuilder feedKey = new StringBuilder("");
                                contentItem.id = CommonHelpers.appendFeedId(content, feedKey);
                                contentItem.webUrl = content.getWeb_url();
                                contentItem.videoUrl = content.getUrl();
                                contentItem.postType = CommonHelpers.postTypeWithSuffix(pt, "");
                                new ShareSnippetSender(ctx, "video", analytics, true, contentItem).loadSnippet();
                            }
                        }
                    } else {
                        Toast.makeText(context, "Internet is required to use this feature", Toast.LENGTH_SHORT).show();
                    }

                break;

            // Logs the ellipsis click with the post type's name and the id from appendFeedId, then
            // builds the popup from menu_feed_more_options_new.
            case R.id.llMoreOptions:
                    AnalyticsTracker tracker = (AnalyticsTracker) analytics;
                    String typeKey = "" + feedType;
                    StringBuilder typeKeyBuilder = new StringBuilder("");
                    String category = CommonHelpers.appendFeedId(content, typeKeyBuilder);
                    tracker.trackContentEllipsisClick("community", typeKey, category);
                    PopupMenu popupMenu = new PopupMenu(v.getContext(), v);
                    popupMenu.getMenuInflater().inflate(R.menu.menu_feed_more_options_new, popupMenu.getMenu());
                    Menu menu = popupMenu.getMenu();

                    // Roles come from the session. handleShadowBan reports whether the author is
                    // currently shadow banned, which decides the menu title. created_by must be
                    // numeric, because parseInt runs before the menu is shown.
                    ArrayList<String> allowedRoles = helpers.getInstance(MyloApplication.getInstance().getApplicationContext()).getCardRoles();
                    boolean shadowFlag = AppHelpers.handleShadowBan(feed, Integer.parseInt(feed.getContent().getCreated_by()), MyloApplication.getInstance().getApplicationContext());
                    MenuItem mItemSharePost = menu.findItem(R.id.menuShareEverywhere);
                    MenuItem mItemSavePost = menu.findItem(R.id.menuSavePrivately);
                    MenuItem mItemFollowPost = menu.findItem(R.id.menuFollowPrivately);
                    MenuItem mItemCopyLink = menu.findItem(R.id.menuCopyLink);
                    MenuItem mItemRepostCard = menu.findItem(R.id.menuRepost);
                    MenuItem mItemEditPost = menu.findItem(R.id.menuEditPost);
                    MenuItem mItemDeletePost = menu.findItem(R.id.menuDeletePost);
                    MenuItem mItemShadowBan = menu.findItem(R.id.menuShadowBan);
                    MenuItem mItemCommentDisable = menu.findItem(R.id.menuCommentDisable);
                    MenuItem mItemBoostForNotification = menu.findItem(R.id.menuBoostPost);
                    MenuItem mItemChangeTag = menu.findItem(R.id.menuChangeTag);
                    MenuItem mItemAddTag = menu.findItem(R.id.menuEditReportSupportTag);
                    MenuItem mItemIssueClosed = menu.findItem(R.id.menuCloseIssue);
                    MenuItem mItemIssueOpened = menu.findItem(R.id.menuReopenIssue);
                    MenuItem menuItemReportSpam = menu.findItem(R.id.menuReportSpam);
                    MenuItem mItemCreateTicket = menu.findItem(R.id.menuFreshdeskTicket);
                    MenuItem mItemReportUser = menu.findItem(R.id.menuReportUser);
                    MenuItem mItemBlockUser = menu.findItem(R.id.menuBlockUser);
                    MenuItem menuItemBlockSpam = menu.findItem(R.id.menuBlockContent);

                    // Every item starts hidden, so only actions named in the role list appear. A
                    // null or empty role list leaves the popup with no visible items.
                    mItemSharePost.setVisible(false);
                    mItemSavePost.setVisible(false);
                    mItemFollowPost.setVisible(false);
                    mItemBoostForNotification.setVisible(false);
                    mItemRepostCard.setVisible(false);
                    mItemCopyLink.setVisible(false);
                    mItemEditPost.setVisible(false);
                    mItemDeletePost.setVisible(false);
                    mItemShadowBan.setVisible(false);
                    mItemCommentDisable.setVisible(false);
                    mItemChangeTag.setVisible(false);
                    mItemAddTag.setVisible(false);
                    mItemIssueClosed.setVisible(false);
                    mItemIssueOpened.setVisible(false);
                    menuItemReportSpam.setVisible(false);
                    mItemCreateTicket.setVisible(false);
                    mItemReportUser.setVisible(false);
                    mItemBlockUser.setVisible(false);
                    menuItemBlockSpam.setVisible(false);


                        if (allowedRoles != null && allowedRoles.size() > 0) {

                            if (allowedRoles.contains("share_anywhere")) {
                                mItemSharePost.setVisible(true);
                            }
                            if (allowedRoles.contains("save")) {
                                mItemSavePost.setVisible(true);
                            }
                            if (allowedRoles.contains("follow")) {
                                mItemFollowPost.setVisible(true);
                            }
                            if (allowedRoles.contains("repost")) {
                                mItemRepostCard.setVisible(true);
                            }
                            if (allowedRoles.contains("copy_link")) {
                                mItemCopyLink.setVisible(true);
                            }
                            // The shadow-ban item reads Remove when the author is banned and Apply
                            // otherwise. onMenuItemClick repeats the same check when the item is
                            // tapped, so the action matches the current state.
                            if (allowedRoles.contains("shadow_ban")) {
                                if (shadowFlag) {
                                    mItemShadowBan.setTitle("Remove Shadow Ban");
                                } else {
                                    mItemShadowBan.setTitle("Apply Shadow Ban");
                                }
                                mItemShadowBan.setVisible(true);
                            }
                            if (allowedRoles.contains("comment_disable")) {
                                mItemCommentDisable.setVisible(true);
                            }
                            if (allowedRoles.contains("boost_for_notification")) {
                                mItemBoostForNotification.setVisible(true);
                            }

                            if (allowedRoles.contains("report_spam")) {
                                menuItemReportSpam.setVisible(true);
                            }

                            if (allowedRoles.contains("block_content")) {
                                menuItemBlockSpam.setVisible(true);
                            }

                            // Report user and block user are offered only for these five
                            // user-posted types, and only when the matching role is present.
                            if (feedType == PostType.QUESTION
                                    || feedType == PostType.ARTICLE_OWN
                                    || feedType == PostType.VIDEOS
                                    || feedType == PostType.IMAGE_GIF
                                    || feedType == PostType.POLLS) {
                                if (allowedRoles.contains("report_user")) {
                                    mItemReportUser.setVisible(true);
                                }
                                if (allowedRoles.contains("block_user")) {
                                    mItemBlockUser.setVisible(true);
                                }
                            }

                            if (allowedRoles.contains("freshdesk_ticket")) {
                                mItemCreateTicket.setVisible(true);
                            }

                        }


                    popupMenu.setOnMenuItemClickListener(this);

                    // Forces icons to show in the popup through the hidden popup helper
                    try {
                        Field[] fields = popupMenu.getClass().getDeclaredFields();
                        for (Field field : fields) {
                            if ("mPopup".equals(field.getName())) {
                                field.setAccessible(true);
                                Object menuPopupHelper = field.get(popupMenu);
                                Class<?> clazz = Class.forName(menuPopupHelper.getClass().getName());
                                Method setForceIcons = clazz.getMethod("setForceShowIcon", boolean.class);
                                setForceIcons.invoke(menuPopupHelper, Boolean.TRUE);
                                break;
                            }
                        }
                    } catch (Throwable e) {
                        // Because Throwable is caught, any reflection failure only costs the
                        // icons; the popup still shows below.
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    popupMenu.show();
                break;

            // Guests get the login gate in mode 0 with TaggedHolder(this, 8), and nothing else
            // happens. Others see the follow spinner, and followEnabled is set to true before
            // requestLogin to mark this as the header follow.
            case R.id.rlFeedQuestionFollow:
                    if (helpers.getInstance(MyloApplication.getInstance().getApplicationContext()).isGuestLogin()) {
                        Context ctxFeedLogin = binding.followProgress.getContext();
                        LoginGateDialog.show(0, HomeCardUtils.getActivityFromContext(ctxFeedLogin), new TaggedHolder(this, 8));
                        break;

                    }
                    binding.followProgress.setVisibility(View.VISIBLE);
                    followEnabled = true;
                    requestLogin();
                break;

            default:
                break;
        }
    }

    /**
     * Handles popup items. It always returns true, so every click counts as handled, including the
     * cases that stop early after an error toast.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            // Private save sends action code 30, the same code onSavedPressed uses, and it does
            // not change the saved flag itself.
            case R.id.menuSavePrivately:
                if (actionHelper == null) {
                    actionHelper = new AppTaskHandler(this);
                }
                actionHelper.onFeedActionClicked(30);
                return true;
            // Private follow sets followEnabled to false before either path. Guests get the login
            // gate in mode 0 with ShadowBanResponseHandler as the callback, and the activity must
            // resolve or requireNonNull throws. Others go straight to requestLogin.
            case R.id.menuFollowPrivately:
                    followEnabled = false;
                    Context ctxFollow = MyloApplication.getInstance().getApplicationContext();
                    if (SessionManager2.getInstance(ctxFollow).isGuestLogin()) {
                        Activity act = HomeCardUtils.getActivityFromContext(context);
                        Objects.requireNonNull(act);
                        LoginGateDialog.show(0, (FragmentActivity) act, new ShadowBanResponseHandler(this));
                    } else {
                        requestLogin();
                    }
                return true;
            // Builds the type-specific link, logs a copy_link_* event with the content id and
            // text, and puts the link on the clipboard as plain text labelled TEXT. Any exception
            // is recorded, and nothing is copied when that happens.
            case R.id.menuCopyLink:
                try {
                    if (content == null) {
                        Toast.makeText(context, context.getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show();
                        break;
                    }
                    String data;
                    if (feedType == PostType.QUESTION) {
                        ((AnalyticsTracker) analytics).trackIdEvent("copy_link_post", "" + content.getFeedId(), "" + content.getMessage());
                        data = ShareHelper.getQuestionLink(feed.getFeedId(), context, content, feed.getContentType());
                    } else if (feedType == PostType.IMAGE_GIF) {
                        ((AnalyticsTracker) analytics).trackIdEvent("copy_link_media", "" + content.getFeedId(), "" + content.getTitle());
                        data = ShareHelper.getMediaLink(content, context, feed.getFeedId());
                    } else if (feedType == PostType.POLLS) {
                        ((AnalyticsTracker) analytics).trackIdEvent("copy_link_poll", "" + content.getFeedId(), "" + content.getQuestion());
                        data = ShareHelper.getPollLink(feed.getFeedId(), context, content, feed.getContentType());
                    } else if (feedType == PostType.ARTICLE_OWN) {
                        ((AnalyticsTracker) analytics).trackIdEvent("copy_link_own_article", "" + content.getFeedId(), "" + content.getTitle());
                        data = ShareHelper.getArticleLink(feed.getFeedId(), context, content, feed.getContentType());
                    } else if (feedType == PostType.VIDEOS) {
                        ((AnalyticsTracker) analytics).trackIdEvent("copy_link_video", "" + content.getFeedId(), "" + content.getTitle());
                        SharedHelpers.extractYoutubeId(content.getUrl());
                        data = ShareHelper.getVideosLink(feed.getFeedId(), context, content, feed.getContentType());
                    } else {
                        data = null;
                    }
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("TEXT", data);
                    clipboard.setPrimaryClip(clip);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            // Entry names follow this precedence: isFaq, then fromRecommended, then isContest, and
            // community otherwise. For example, fromRecommended alone gives home, recommended_feed
            // and entry type recommended. Only when neither faq nor recommended applies is the
            // entry type derived as in onClick.
            case R.id.menuShareEverywhere:

                    if (content == null) {
                        Toast.makeText(context, context.getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show();
                        break;
                    }
                    String entryName = isFaq ? "home_faq" : (fromRecommended ? "home" : (isContest ? "contest" : "community"));

                    String entryNames = isFaq ? "home_faq_feed" : (fromRecommended ? "recommended_feed" : (isContest ? "contest_feed" : "community_feed"));

                    String entryType = isFaq ? "faq" : (fromRecommended ? "recommended" : "");
                    if (entryType.equals("")) {
                        if (feed != null && feed.isIs_memory()) {
                            entryType = "memory";
                        } else if (feed != null && feed.getContent() != null && feed.getContent().getContent_shoppable() != null && PdpUtils.getShoppableFlag(feed) == 1) {
                            entryType = "prod_review_discussion";
                        } else if (feed != null && feed.getContest() != null) {
                            entryType = "contest";
                        }
                    }
                    StringBuilder typeSuffix = new StringBuilder();
                    PostType pt = feedType;
                    ((AnalyticsTracker) analytics).trackShareEvent(content.getFeedId(), entryName, entryNames, CommonHelpers.appendPostTypeAndSuffix(typeSuffix, pt, ""), feed.getFeedId(), "share_anywhere_ellipses", entryType);
                    PostType feedTypeL = feedType;
                    if (feedTypeL == PostType.POLLS) {
                        AppUiUtils.logEvent("Poll", "" + content.getFeedId());
                        String pollText = content.getQuestion();
                        // Long text is cut to 100 characters plus '...', so a 150-character
                        // question becomes 103 characters. Text of 100 characters or fewer is
                        // unchanged.
                        if (pollText.length() > 100) {
                            pollText = pollText.substring(0, Math.min(pollText.length(), 100)) + "...";
                        }
                        // Contest entries use the contest share string and set isPoll on the
                        // helper; other polls use the plain poll message. Both paths share the
                        // same poll link.
                        if (feed.getContest() != null && feed.getContest().getContest_name() != null && !PdpUtils.isContestExcluded(feed)) {
                            String message = String.format(context.getString(R.string.text_for_contest_share), pollText);
                            String link = ShareHelper.getPollLink(feed.getFeedId(), context, content, feed.getContentType());
                            ShareHelper helper = new ShareHelper(context, link, message, "poll", false);
                            helper.isPoll = true;
                            helper.shareContent();
                        } else {
                            String message = String.format(context.getString(R.string.messag_poll_share), pollText);
                            String link = ShareHelper.getPollLink(feed.getFeedId(), context, content, feed.getContentType());
                            ShareHelper helper = new ShareHelper(context, link, message, "poll", false);
                            helper.shareContent();
                        }
                    } else if (feedTypeL == PostType.IMAGE_GIF) {
                        AppUiUtils.logEvent("IMAGE_GIF", "" + content.getFeedId());
                        // Image shares load the first file and share it together with the image
                        // when one is present. Without files they share only the text and the
                        // link.
                        if (feed.getContest() != null && feed.getContest().getContest_name() != null && !PdpUtils.isContestExcluded(feed)) {
                            String message = String.format(context.getString(R.string.text_for_contest_share), content.getTitle());
                            String link = ShareHelper.getMediaLink(content, context, feed.getFeedId());
                            ShareHelper helper = new ShareHelper(context, link, message, "media", false);
                            helper.isPoll = true;
                            if (content.getFiles() != null && content.getFiles().size() > 0) {
                                helper.loadImageAndShare(content.getFiles().get(0).getImageUrl());
                            } else {
                                helper.shareContent();
                            }
                        } else {
                            String text;
                            text = content.getTitle() + "\n" + context.getString(R.string.message_view_on_mylo_best_experience);
                            String link = ShareHelper.getMediaLink(content, context, feed.getFeedId());
                            ShareHelper helper = new ShareHelper(context, link, text, "media", false);
                            if (content.getFiles() != null && content.getFiles().size() > 0) {
                                helper.loadImageAndShare(content.getFiles().get(0).getImageUrl());
                            } else {
                                helper.shareContent();
                            }
                        }
                    } else if (feedTypeL == PostType.ARTICLE_OWN) {
                        AppUiUtils.logEvent("OwnArticle", "" + content.getFeedId());
                        String title = content.getTitle();
                        if (title.length() > 100) {
                            title = title.substring(0, Math.min(title.length(), 100)) + "...";
                        }
                        // For articles, the contest path also requires a non-empty web URL.
                        // Without one, the normal article message is used even for contest
                        // entries.
                        if (feed.getContest() != null && feed.getContest().getContest_name() != null && !PdpUtils.isContestExcluded(feed) && content.getWeb_url() != null && !content.getWeb_url().isEmpty()) {
                            String message = String.format(context.getString(R.string.text_for_contest_share), title);
                            String link = ShareHelper.getArticleLink(feed.getFeedId(), context, content, feed.getContentType());
                            ShareHelper helper = new ShareHelper(context, link, message, "feedownart", false);
                            helper.isPoll = true;
                            if (content.getNewFiles() != null && content.getNewFiles().size() > 0) {
                                helper.loadImageAndShare(content.getNewFiles().get(0));
                            } else {
                                helper.shareContent();
                            }
                        } else {
                            String message = String.format(context.getString(R.string.message_article_share), title);
                            String link = ShareHelper.getArticleLink(feed.getFeedId(), context, content, feed.getContentType());
                            ShareHelper helper = new ShareHelper(context, link, message, "feedownart", false);
                            if (content.getNewFiles() != null && content.getNewFiles().size() > 0) {
                                helper.loadImageAndShare(content.getNewFiles().get(0));
                            } else {
                                helper.shareContent();
                            }
                        }
                    } else if (feedTypeL == PostType.VIDEOS) {
                        // The video share goes through the snippet sender with shareAnywhere set,
                        // not through ShareHelper, and it has no contest variant.
                        AppUiUtils.logEvent("VideoArticle", "" + content.getFeedId());
                        ShareContent contentItem = new ShareContent();
                        contentItem.title = content.getTitle();
                        contentItem.body = content.getBody();
                        StringBuilder feedKey = new StringBuilder("");
                        contentItem.id = CommonHelpers.appendFeedId(content, feedKey);
                        contentItem.webUrl = content.getWeb_url();
                        contentItem.videoUrl = content.getUrl();
                        contentItem.postType = CommonHelpers.postTypeWithSuffix(PostType.VIDEOS, "");
                        ShareSnippetSender sender = new ShareSnippetSender(context, "video", analytics, true, contentItem);
                        sender.shareAnywhere = true;
                        sender.loadSnippet();
                    } else if (feedTypeL == PostType.QUESTION) {
                        // Question text is truncated at 100 characters like the others. The
                        // contest path uses the ShareHelper constructor that takes the extra
                        // argument 4.
                        String text = content.getMessage();
                        if (text.length() > 100) {
                            text = text.substring(0, 100) + "...";
                        }
                        if (feed.getContest() != null && feed.getContest().getContest_name() != null && !PdpUtils.isContestExcluded(feed) && content.getWeb_url() != null && !content.getWeb_url().isEmpty()) {
                            String message = String.format(context.getString(R.string.text_for_contest_share), text);
                            String link = ShareHelper.getQuestionLink(feed.getFeedId(), context, content, feed.getContentType());
                            ShareHelper.getWebUrl(content, "Question");
                            ShareHelper helper = new ShareHelper(context, link, message, 4, "post", false);
                            helper.isPoll = true;
                            helper.shareContent();
                        } else {
                            String message = String.format(context.getString(R.string.message_question_share), text);
                            String link = ShareHelper.getQuestionLink(feed.getFeedId(), context, content, feed.getContentType());
                            ShareHelper helper = new ShareHelper(context, link, message, "post", false);
                            helper.shareContent();
                        }
                    }
                break;
            // Opens the repost options dialog without a title and with a transparent window
            // background. TagSelectDismissListener receives the dialog when it closes.
            case R.id.menuRepost:
                    RepostOptionsDialog repostOptionsDialogRepost = new RepostOptionsDialog(context);
                    repostOptionsDialogRepost.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    repostOptionsDialogRepost.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    repostOptionsDialogRepost.setOnDismissListener(new TagSelectDismissListener(this, context, repostOptionsDialogRepost));
                    repostOptionsDialogRepost.show();
                break;
            case R.id.menuCommentDisable:
                    // Sets the tag before submitTag, because submitTag sends whatever tagValue
                    // holds.
                    tagValue = "comments_disabled";
                    submitTag();
                break;
            case R.id.menuShadowBan:
                    // Re-checks the ban state at tap time. If the author is not banned, the
                    // shadow_ban tag is added through submitTag; if banned, removeShadowBan is
                    // called with TypedHandler(3, …) as the callback.
                    boolean shadowBan = AppHelpers.handleShadowBan(feed, Integer.parseInt(feed.getContent().getCreated_by()), context);
                    if (!shadowBan) {
                        tagValue = "shadow_ban";
                        submitTag();
                    } else {

                        feedRepo.removeShadowBan(feed.getFeedId(), new TypedHandler(3, this, context));
                    }

                break;
            case R.id.menuBoostPost:
                    // A missing feed shows a retry toast instead of calling the API.
                    if (feed == null) {
                        Toast.makeText(context, "Failed. Please retry later", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    feedRepo.boostPost(feed.getFeedId(), new BoostPostCallback(context, 1));
                break;

            case R.id.menuReportSpam:
                // Spam and block both go through reportContent and differ only in the reason
                // passed on.
                reportContent(context, "spam");

                break;

            case R.id.menuBlockContent:
                reportContent(context, "block");
                break;
            case R.id.menuReportUser:
                    // The report and block user dialogs receive the author's id and username from
                    // the outer feed's content.
                    AppUiUtils.showReportUserDialog(context, feed.getContent().getUser_details().getUser_id(), feed.getContent().getUser_details().getUsername());
                break;
            case R.id.menuBlockUser:
                    AppUiUtils.showBlockUserDialog(context, feed.getContent().getUser_details().getUser_id(), feed.getContent().getUser_details().getUsername());
                break;

            case R.id.menuFreshdeskTicket:

                // An existing non-zero ticket id only shows a toast with that number. Otherwise
                // the type defaults to article and becomes poll, media or post for those types,
                // while videos stay article. The link is built with the same copy_link events as
                // Copy Link, and a type with no link branch sends an empty link.
                if (feed.getTicket_id() != null && feed.getTicket_id() != 0) {
                    Toast.makeText(context, "Ticket already created with ticket no - " + feed.getTicket_id(), Toast.LENGTH_SHORT).show();
                    break;
                }
                String link = "";
                String ticketType = "article";
                if(feedType == PostType.ARTICLE_OWN){
                    ticketType = "article";
                } else if(feedType == PostType.POLLS){
                    ticketType = "poll";
                } else if(feedType == PostType.IMAGE_GIF){
                    ticketType = "media";
                }else if(feedType == PostType.QUESTION){
                    ticketType = "post";
                }
                if (feedType == PostType.QUESTION) {
                    ((AnalyticsTracker) analytics).trackIdEvent("copy_link_post", CommonHelpers.appendFeedId(content, new StringBuilder("")), "" + content.getMessage());
                    link = ShareHelper.getQuestionLink(feed.getFeedId(), context, content, feed.getContentType());
                } else if (feedType == PostType.IMAGE_GIF) {
                    ((AnalyticsTracker) analytics).trackIdEvent("copy_link_media", CommonHelpers.appendFeedId(content, new StringBuilder("")), "" + content.getTitle());
                    link = ShareHelper.getMediaLink(content, context, feed.getFeedId());
                } else if (feedType == PostType.POLLS) {
                    ((AnalyticsTracker) analytics).trackIdEvent("copy_link_poll", CommonHelpers.appendFeedId(content, new StringBuilder("")), "" + content.getQuestion());
                    link = ShareHelper.getPollLink(feed.getFeedId(), context, content, feed.getContentType());
                } else if (feedType == PostType.ARTICLE_OWN) {
                    ((AnalyticsTracker) analytics).trackIdEvent("copy_link_own_article", CommonHelpers.appendFeedId(content, new StringBuilder("")), "" + content.getTitle());
                    link = ShareHelper.getArticleLink(feed.getFeedId(), context, content, feed.getContentType());
                } else if (feedType == PostType.VIDEOS) {
                    ((AnalyticsTracker) analytics).trackIdEvent("copy_link_video", CommonHelpers.appendFeedId(content, new StringBuilder("")), "" + content.getTitle());
                    SharedHelpers.extractYoutubeId(content.getUrl());
                    link = ShareHelper.getVideosLink(feed.getFeedId(), context, content, feed.getContentType());
                }
                ApiService feedRep = feedRepo;
                // Creates the ticket for the inner content's feed id, and AppLinkDispatcher
                // handles the reply.
                feedRep.createFreshdeskTicket(feed.getContent().getFeedId(), new AppLinkDispatcher(context, 0, false), ticketType, link);
                break;

            default:
                break;
        }
        return true;
    }

    @Override
    public final void onReactionPressed() {
        // Opens the reaction popup keyed by shareUrl, the outer feed id string set during bind.
        AppUiUtils.showReactionPopup(context, shareUrl);
    }

    /**
     * Records the interaction as the like and share clicks do, then flips the saved flag locally
     * before posting, so both the event and the action helper see the new state.
     */
    @Override
    public final void onSavedPressed() {
        if (fromRecommended) {
            ContentTrackingManager.getInstance(MyloApplication.getInstance().getApplicationContext()).recordInteraction(feed.getFeedId());
        }
        ImpressionTracker.getInstance(MyloApplication.getInstance().getApplicationContext()).recordInteraction(feed.getFeedId());
        content.setSaved(!content.isSaved());

        if (!hideActions) {
            // The event carries the feed id in page, the liked flag in token, the likes in items,
            // the new saved flag in hasMore and the total likes in total, and it goes to the
            // default EventBus. It is skipped when hideActions is set.
            ListState saveEv = new ListState();
            saveEv.page = feed.getFeedId();
            saveEv.token = content.isLiked();
            saveEv.items = content.getLikes();
            saveEv.hasMore = content.isSaved();
            saveEv.total = content.getTotalLikes();
            EventBus.getDefault().post(saveEv);
        }

        // The helper then receives action code 30, the same call the private-save menu item makes.
        if (actionHelper == null) {
            actionHelper = new AppTaskHandler(this);
        }
        actionHelper.onFeedActionClicked(30);
    }
}
