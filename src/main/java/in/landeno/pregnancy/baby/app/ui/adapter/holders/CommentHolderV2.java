/*
 * Binds one comment into a chat-bubble row of a RecyclerView list. handleCard is the entry point.
 * It stores the comment, the post creator id and the anonymity flag in fields, then fills the
 * author header, badges, like avatars and click listeners, and ends by calling handleComment,
 * which renders the body and the quoted reply. Likes go through handleLikeWithLoginGate and
 * likeComment, which update the shared comment model and the on-screen counter at once. Menu
 * actions go through openCommentMenu and onCommentMenuItemClicked to commentListener using the
 * adapter position. Reply requests go out on EventBus, and a Handler delays the highlight
 * animation.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import app.util.EnumMappers;
import app.analytics.params.HomeCardUtils;
import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommentLike;
import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.data.models.ResponseBadges;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.User_details;
import in.landeno.pregnancy.baby.app.ui.activity.UserProfileView;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import in.landeno.pregnancy.baby.app.utils.MediaPlayerManager;
import in.landeno.pregnancy.baby.app.utils.ProfileImageLoader;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.AnalyticsTracker;
import badges.BadgeUtils;
import app.databinding.ItemViewCommentV2Binding;
import app.callbacks8.CommentActionListener;
import app.component.SingletonComponentImpl;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dialog.BasePriceBottomSheet;
import app.launch.AppEntryPoint;
import org.greenrobot.eventbus.EventBus;
import app.helpers4.CommonHelper;
import images.ProfileImageUtils;
import app.ui.general.LoginGateDialog;
import app.dalnolor.text.LinkPatterns;
import app.suspend.CollectionUtils;
import app.network2.ApiService;
import app.payload.CommentEntry;
import app.prefs.SharedPreferencesUtil;
import app.prefs.AppPreferences;
import app.feed.visibility.CommentReplyListener;
import report.ReportHelper;
import strings.StringUtils;
import androidx.core.content.ContextCompat;
import app.helpers.ServiceLocator;
import time.Preconditions2;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.Objects;

public class CommentHolderV2 extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Set on every bind by handleCard; onMentionClicked reads it to refuse opening the original
     * poster's profile when the post itself is anonymous.
     */
    private boolean anonymousPost;
    public ItemViewCommentV2Binding binding;
    CommentReplyListener onCommentReplyViewClickListener;
    /**
     * The comment currently bound. It is null until the first handleCard call, and every click
     * handler and menu action reads it, so handlers must not fire before a bind.
     */
    CommonCommentV2 commonCommentV2;
    /**
     * Read once from the session in the constructor and not refreshed on rebind, so a role change
     * only shows in newly created holders.
     */
    private boolean isModerator;
    /**
     * Obtained from the application's singleton component and passed on to the report dialog for
     * spam reports.
     */
    ApiService dataManager;
    /**
     * May stay null. Each menu and like action checks it before delegating, so without a listener
     * those actions only log analytics and update local views.
     */
    public CommentActionListener commentListener;
    /**
     * Fixed for the holder's lifetime; when true, handleCard hides the reply and like controls on
     * every bind.
     */
    private boolean commentDisabled;
    private int postCreatorUserId;
    /**
     * The most recently scheduled highlight, kept so that a later animation request or
     * removeCommentAnimation can cancel it before it runs.
     */
    private Runnable runnable;
    /**
     * Created lazily on the main looper by the first handleCommentAnimation call; whether it is
     * null tells that method whether a highlight was already scheduled.
     */
    private Handler handler;
    private SharedPreferencesUtil sharedPreferencesUtil;
    public FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    /**
     * Copy of the bound comment's id taken in handleCard, used as the id in edit, delete and
     * shadow-ban analytics events.
     */
    private int commentId;


    public CommentHolderV2(ItemViewCommentV2Binding binding, FirebaseAnalyticsUtil firebaseAnalyticsUtil, SharedPreferencesUtil sharedPreferencesUtil,
                         boolean isDisabled, CommentReplyListener onCommentReplyViewClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.commentDisabled = isDisabled;
        this.onCommentReplyViewClickListener = onCommentReplyViewClickListener;

        // Uses the application context rather than the item view's, so the moderator lookup does
        // not depend on which screen hosts the list.
        Context context = MyloApplication.getInstance().getApplicationContext();
        isModerator = SessionManager2.getInstance(context).isModerator();
        // Runs on every holder construction, so creating a new row resets the shared media player
        // manager before any voice comment is bound.
        MediaPlayerManager.release();
        // The cast assumes the entry point resolved by ServiceLocator is a SingletonComponentImpl;
        // its store becomes the data manager used for reports.
        dataManager = ((SingletonComponentImpl) ServiceLocator.fromApplication(MyloApplication.getInstance(), AppEntryPoint.class)).getStore();

    }

    /**
     * Shows the embedded post only when snippet data exists and deleted_by is non-null and equal
     * to 0; a null deleted_by therefore hides the snippet. handleCard overrides the reply-count
     * and share visibility set here right after this call.
     */
    private void checkForSnippet(final GenericRepost snippet_data) {
        if (snippet_data != null && commonCommentV2.getDeleted_by() != null && commonCommentV2.getDeleted_by() == 0) {
            binding.postView.setVisibility(View.VISIBLE);
            binding.postView.setViews(snippet_data);
            binding.postView.setOnClickListener(view -> onSnippetClicked(snippet_data, view));
        } else {
            binding.postView.setVisibility(View.GONE);
            binding.replyCountText.setVisibility(View.GONE);
            binding.shareText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For smart comments, marks the repost as smart and stores it with the comment id in
     * preferences before navigating, so the opened screen can read it. Navigation happens only for
     * a non-empty deeplink. The analytics event is logged before the activity starts, and a null
     * intent from DeeplinkHandler opens nothing.
     */
    public void onSnippetClicked(GenericRepost genericRepost, View view) {
        if (commonCommentV2.isSmart() != null && commonCommentV2.isSmart()) {
            genericRepost.setSmart(true);
            genericRepost.setCommentId(commonCommentV2.getId());
            ((AppPreferences) sharedPreferencesUtil).setGenericRepost(genericRepost);
        }

       Context context = binding.postView.getContext();
       int commentId = commonCommentV2.getId();
       FirebaseAnalyticsUtil firebaseAnalyticsUtil=this.firebaseAnalyticsUtil;

        if (genericRepost != null && genericRepost.getDeeplink() != null && !genericRepost.getDeeplink().isEmpty()) {

            // Wraps the repost's deeplink fields in a banner-card details object so the existing
            // DeeplinkHandler can resolve them into an intent.
            ResponseListHomeBannerCardsDetails responseListHomeBannerCardsDetails = new ResponseListHomeBannerCardsDetails();
            responseListHomeBannerCardsDetails.setDeeplink(genericRepost.getDeeplink());
            responseListHomeBannerCardsDetails.setDeeplink_value(genericRepost.getDeeplink_value());
            responseListHomeBannerCardsDetails.setDeeplinkExtraValue(genericRepost.getQuery_params());
            responseListHomeBannerCardsDetails.setDeeplinkExtraValue(genericRepost.getQuery_params());

            DeeplinkHandler deeplinkHandler = new DeeplinkHandler(context);
            Intent mIntent = deeplinkHandler.getDeeplinkIntent(responseListHomeBannerCardsDetails);

            AnalyticsTracker analytics = (AnalyticsTracker) firebaseAnalyticsUtil;
            Bundle bundle = analytics.buildBaseBundle();
            bundle.putInt("comment_id", commentId);
            bundle.putString("post_id", genericRepost.getDeeplink_value());
            bundle.putString("deeplink_path", genericRepost.getDeeplink());
            bundle.putBoolean("is_mylosmart ", genericRepost.isSmart());
            analytics.logEvent(bundle, "clicked_snippet_in_comment");

            if (mIntent != null) {
                context.startActivity(mIntent);
            }

        }

    }

    /**
     * Renders the comment body and reply quote. It runs last in handleCard because the shadow-ban
     * check at its end reads the text it has just set on commentText.
     */
    private void handleComment() {
        String message = commonCommentV2.getMessage();
        // Splits on newline, space, '?' and '!', so a link is isolated as one token. For example,
        // "Look <link> now" gives the tokens "Look", "<link>" and "now".
        String[] messageArray = message.split("[\\n \\?!]");
        try {
            // strip the first app share link from the displayed text
            for (String text : messageArray) {
                // Only the first token containing either share-link host is removed, but
                // String.replace removes every occurrence of that exact token. In the example
                // above the message becomes "Look  now", with two spaces.
                if (text.length() > 0 && (text.contains("https://share.example") ||
                        text.contains("https://share-test.example"))) {
                    message = message.replace(text, "");
                    break;
                }
            }

        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Converts newlines to <br> before Html.fromHtml, which would otherwise collapse the line
        // breaks into spaces.
        String formattedMessage = message.replace("\n", "<br>");

        // Non-moderators see a deletion notice in place of a deleted comment; moderators fall
        // through to the normal rendering and get a deleted label appended instead.
        if (commonCommentV2.getDeleted_by() != null && commonCommentV2.getDeleted_by() != 0
                && !isModerator) {
            String text = itemView.getContext().getString(R.string.text_comment_deleted_by_moderatot);
            // A server-supplied deletion message, when non-empty, replaces the default
            // moderator-deletion string.
            if (commonCommentV2.getDeleted_message() != null && !commonCommentV2.getDeleted_message().isEmpty())
                text = commonCommentV2.getDeleted_message();
            binding.commentText.setText(text);
            binding.commentText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_del_comm,
                    0, 0, 0);
            binding.commentText.setVisibility(View.VISIBLE);
            binding.voicePlayer.setVisibility(View.GONE);
        } else {
            // Type 2 comments are shown through the voice player instead of the text view, and
            // they also have the edit entry removed from the menu.
            if (commonCommentV2.getType() == 2) {
                binding.voicePlayer.setVisibility(View.VISIBLE);
                binding.commentText.setVisibility(View.GONE);
                binding.voicePlayer.setCommentData(commonCommentV2);
                // The recorded flag lives on the model, so rebinding the same comment after
                // scrolling does not log the impression twice.
                if (!commonCommentV2.isEventRecorded()){
                    AnalyticsTracker analytics = (AnalyticsTracker) firebaseAnalyticsUtil;
                    Bundle bundle = analytics.buildBaseBundle();
                    bundle.putInt("comment_id", commonCommentV2.getId());
                    bundle.putInt("post_id", commonCommentV2.getObject_id());
                    analytics.logEvent(bundle, "impression_va");
                    commonCommentV2.setEventRecorded(true);
                }

            } else {
                binding.voicePlayer.setVisibility(View.GONE);
                binding.commentText.setVisibility(View.VISIBLE);

                binding.commentText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                        0, 0);
                try {
                    Spanned spanned = Html.fromHtml(formattedMessage);
                    SpannableString spannable = new SpannableString(spanned);

                    // The edited label is added only when is_edited equals exactly 1.
                    if (commonCommentV2.getIs_edited() != null &&
                            commonCommentV2.getIs_edited().equals(1)) {
                        spannable = CommonUtils.appendEditedLabel(binding.commentText.getContext(), spannable);
                    }

                    if (isModerator && commonCommentV2.getDeleted_by() != null &&
                            commonCommentV2.getDeleted_by() != 0) {
                        spannable = CommonUtils.appendDeletedLabel(binding.commentText.getContext(), spannable);
                    }

                    // The mention and hyperlink listeners are set again on each bind, so a
                    // recycled row never keeps handlers tied to an earlier comment.
                    binding.commentText.setOnMentionClickListener(
                            (linkPatterns, clickedText) -> onMentionClicked(linkPatterns, clickedText)
                    );

                    binding.commentText.setOnHyperlinkClickListener(new CommentHyperlinkListener(this));

                    binding.commentText.setText(spannable);

                } catch (Exception e) {
                    // On any parsing or labelling failure, the exception is recorded and the text
                    // falls back to the raw formatted string, in which the <br> tags show as
                    // literal text.
                    FirebaseCrashlytics.getInstance().recordException(e);

                    binding.commentText.setText(formattedMessage);

                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackCodeError(506, "CommentHolder", e.getLocalizedMessage(),
                            formattedMessage);
                }
            }
        }


        // A quoted parent comment shows when reply_snippet is present, rendered against the post
        // creator id so the quote can recognise the original poster.
        if (commonCommentV2.getReply_snippet() != null) {
            binding.replyView.setReplySnippet(commonCommentV2.getReply_snippet(), postCreatorUserId, false);
            binding.replyView.setVisibility(View.VISIBLE);
            binding.replyView.setOnClickListener(new CommentActionClickListener(this, 1));
        } else {
            binding.replyView.setVisibility(View.GONE);
        }

        // The menu button and second row are hidden when the rendered text contains the "(shadow
        // banned)" marker or when the comment carries a non-zero deleted_by.
        if (!binding.commentText.getText().toString().contains("(shadow banned)") &&
                (commonCommentV2.getDeleted_by() == null || commonCommentV2.getDeleted_by() == 0)) {
            binding.iconFour.setVisibility(View.VISIBLE);
            binding.rowTwo.setVisibility(View.VISIBLE);
        } else {
            binding.iconFour.setVisibility(View.GONE);
            binding.rowTwo.setVisibility(View.GONE);
        }
    }

    /**
     * Binds one comment. The header setup up to setCommentTime runs inside one try. Any exception
     * there is recorded and skips the rest of that block, but the like row, listeners and body
     * below the catch still run.
     */
    public void handleCard(CommonCommentV2 commonCommentResponse, boolean isLast,
                           String postCreatedId, boolean anonymousPost) {

        try {

            // A non-numeric postCreatedId throws here, before commonCommentV2 is assigned, so the
            // whole header block is skipped for that bind.
            postCreatorUserId = Integer.parseInt(postCreatedId);
            this.anonymousPost = anonymousPost;
            commonCommentV2 = commonCommentResponse;


            CommonHelper commonHelper = SessionManager2.cache;


            // The long-press menu is offered only to moderators and to the comment's own author;
            // everyone else has the listener cleared so a recycled row does not keep an earlier
            // one.
            if (isModerator || commonCommentV2.getCreated_by() == commonHelper.getHelperInstance(binding.rowOne.getContext()).getId()) {
                binding.rowOne.setOnLongClickListener(view -> {

                    AnalyticsTracker analytics = (AnalyticsTracker) firebaseAnalyticsUtil;
                    Bundle bundle = analytics.buildBaseBundle();
                    bundle.putInt("comment_id", commonCommentResponse.getId());
                    analytics.logEvent(bundle, "long_press_comment");
                    openCommentMenu(binding.rowOne);
                    // Returning false leaves the long press unconsumed.
                    return false;
                });
            } else {
                binding.rowOne.setOnLongClickListener(null);
            }


            commentId = commonCommentV2.getId();

            checkForSnippet(commonCommentResponse.getSnippet_data());

            // Smart comments show the reply count instead of the share text. The commentDisabled
            // block below can override this again, and when comments are enabled it makes
            // shareText visible regardless.
            if (commonCommentResponse.isSmart() != null && commonCommentResponse.isSmart()) {
                binding.replyCountText.setVisibility(View.VISIBLE);
                binding.shareText.setVisibility(View.GONE);
            } else {
                binding.replyCountText.setVisibility(View.GONE);
                binding.shareText.setVisibility(View.VISIBLE);
            }

            commonCommentResponse.getUser_details().getUsername();
            // Anonymous comments get a fixed placeholder avatar and no badge. Other users have
            // their profile image loaded at the 36dp size.
            if (commonCommentResponse.getAnonymus()) {

                Drawable anonymousDrawable = ContextCompat.getDrawable(binding.avatarFour.getContext(), R.drawable.anonymous_user);
                binding.avatarFour.setImageDrawable(anonymousDrawable);
                binding.iconSix.setVisibility(View.GONE);

            } else {
                ProfileImageLoader.ofPostUser(null, commonCommentResponse.getUser_details(),
                        binding.avatarFour).setImageSizeAndLoad(binding.avatarFour.getContext().getResources().getDimensionPixelSize(R.dimen.size_36_dp));

                // A badge is drawn only when both the badge image and its cache stamp are present,
                // because both are copied into the ResponseBadges passed to BadgeUtils.
                if (commonCommentResponse.getUser_details().getBadge_img() != null &&
                        commonCommentResponse.getUser_details().getBadge_img_cache() != null) {
                    ResponseBadges responseBadges = new ResponseBadges();
                    responseBadges.setImage(commonCommentResponse.getUser_details().getBadge_img());
                    responseBadges.setUpdated_at(commonCommentResponse.getUser_details().getBadge_img_cache());

                    BadgeUtils.showBadgeImage(binding.iconSix, responseBadges);
                }

            }

            // Disabling comments removes the reply button, reply text and like button. When
            // comments are enabled, both reply entry points post the same reply event.
            if (commentDisabled) {
                binding.iconFive.setVisibility(View.GONE);
                binding.shareText.setVisibility(View.GONE);
                binding.likeButton.setVisibility(View.GONE);
            } else {
                binding.likeButton.setVisibility(View.VISIBLE);
                binding.shareText.setVisibility(View.VISIBLE);
                binding.iconFive.setVisibility(View.VISIBLE);

                binding.shareText.setOnClickListener(view -> replyToUsernameFromCard(commonCommentResponse, view));
                binding.iconFive.setOnClickListener(view -> replyToUsernameFromButton(commonCommentResponse, view));
            }


            // The header has three branches: the creator of the post, an anonymous commenter, and
            // a named commenter. The first branch is checked first, so an anonymous comment by the
            // original poster still shows the original-poster label.
            if (postCreatorUserId == commonCommentV2.getCreated_by()) {
                binding.userText.setVisibility(View.VISIBLE);
                binding.userText.setText(R.string.text_original_poster);
                setUserStage();

                // Levels above 2 show a level text. For example, level 5 renders as the localized
                // "lvl" string followed by " 5 ".
                if (commonCommentResponse.getUser_details() != null && commonCommentResponse.getUser_details().getLevel() > 2) {
                    binding.extraText.setVisibility(View.VISIBLE);
                    binding.avatarIcon.setVisibility(View.VISIBLE);
                    binding.extraText.setText(binding.extraText.getContext().getResources().getString(R.string
                            .lvl) + " " + commonCommentResponse.getUser_details().getLevel() + " ");
                    binding.extraText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    binding.extraText.setVisibility(View.GONE);
                    binding.avatarIcon.setVisibility(View.GONE);
                    binding.userText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

            } else if (commonCommentV2.getAnonymus()) {

                // Moderators see through anonymity: the real title or username is shown with a " -
                // PA" suffix, and the same level and badge rules apply as for named users.
                if (isModerator) {
                    binding.userText.setVisibility(View.VISIBLE);

                    // A title containing the "<>" marker is shown with the marker stripped in
                    // place of the username, and the stage text is hidden in that case.
                    if (commonCommentResponse.getUser_details().getTitle() != null &&
                            !commonCommentResponse.getUser_details().getTitle().isEmpty()
                            && commonCommentResponse.getUser_details().getTitle().contains("<>")) {

                        binding.userText.setText(commonCommentResponse.getUser_details().getTitle().replace("<>", "") + " - PA");
                        binding.nameText.setVisibility(View.GONE);

                    } else {
                        binding.userText.setText(commonCommentResponse.getUser_details().getUsername() + " - PA");
                        setUserStage();
                    }

                    if (commonCommentResponse.getUser_details() != null && commonCommentResponse.getUser_details().getLevel() > 2) {
                        binding.extraText.setVisibility(View.VISIBLE);
                        binding.avatarIcon.setVisibility(View.VISIBLE);
                        binding.extraText.setText(binding.extraText.getContext().getResources().getString(R.string
                                .lvl) + " " + commonCommentResponse.getUser_details().getLevel() + " ");
                        // Role 4 takes precedence over the verified tick; only one trailing icon
                        // is drawn on the level text.
                        if (commonCommentResponse.getUser_details() != null
                                && commonCommentResponse.getUser_details().getRole() == 4) {
                            binding.extraText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                    R.drawable.ic_comment_user_badge, 0);
                        } else if (commonCommentResponse.getUser_details().getIs_verified() != null
                                && commonCommentResponse.getUser_details().getIs_verified()) {
                            binding.extraText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                    R.drawable.ic_verified_tick_community, 0);
                        } else {
                            binding.extraText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                    0, 0);
                        }
                    } else {
                        binding.extraText.setVisibility(View.GONE);
                        binding.avatarIcon.setVisibility(View.GONE);
                        if (commonCommentResponse.getUser_details() != null
                                && commonCommentResponse.getUser_details().getRole() == 4) {
                            binding.userText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_comment_user_badge, 0);
                        } else if (commonCommentResponse.getUser_details().getIs_verified() != null
                                && commonCommentResponse.getUser_details().getIs_verified()) {
                            binding.userText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                    R.drawable.ic_verified_tick_community, 0);
                        } else {
                            binding.userText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                    }
                } else {
                    // Non-moderators get the generic anonymous label with no stage, level or badge
                    // icons.
                    binding.userText.setVisibility(View.VISIBLE);
                    binding.nameText.setVisibility(View.GONE);

                    binding.userText.setText(R.string.text_anonymous_user);
                    binding.userText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

            } else {
                // Named users follow the same title-or-username rule as the moderator branch,
                // without the suffix.
                binding.userText.setVisibility(View.VISIBLE);

                if (commonCommentResponse.getUser_details().getTitle() != null &&
                        !commonCommentResponse.getUser_details().getTitle().isEmpty()
                        && commonCommentResponse.getUser_details().getTitle().contains("<>")) {

                    binding.userText.setText(commonCommentResponse.getUser_details().getTitle().replace("<>", ""));
                    binding.nameText.setVisibility(View.GONE);

                } else {
                    binding.userText.setText(commonCommentResponse.getUser_details().getUsername());
                    setUserStage();
                }

                // When the level text is hidden, the role or verified icon moves onto the name
                // text instead.
                if (commonCommentResponse.getUser_details() != null && commonCommentResponse.getUser_details().getLevel() > 2) {
                    binding.extraText.setVisibility(View.VISIBLE);
                    binding.avatarIcon.setVisibility(View.VISIBLE);

                    binding.extraText.setText(binding.extraText.getContext().getResources().getString(R.string
                            .lvl) + " " + commonCommentResponse.getUser_details().getLevel() + " ");
                    if (commonCommentResponse.getUser_details() != null
                            && commonCommentResponse.getUser_details().getRole() == 4) {
                        binding.extraText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                R.drawable.ic_comment_user_badge, 0);
                    } else if (commonCommentResponse.getUser_details().getIs_verified() != null
                            && commonCommentResponse.getUser_details().getIs_verified()) {
                        binding.extraText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                R.drawable.ic_verified_tick_community, 0);
                    } else {
                        binding.extraText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                0, 0);
                    }
                } else {
                    binding.extraText.setVisibility(View.GONE);
                    binding.avatarIcon.setVisibility(View.GONE);
                    if (commonCommentResponse.getUser_details() != null
                            && commonCommentResponse.getUser_details().getRole() == 4) {
                        binding.userText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_comment_user_badge, 0);
                    } else if (commonCommentResponse.getUser_details().getIs_verified() != null
                            && commonCommentResponse.getUser_details().getIs_verified()) {
                        binding.userText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                R.drawable.ic_verified_tick_community, 0);
                    } else {
                        binding.userText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
            }


            // Verified buyer takes precedence over expert answer; only one of these labels shows
            // in timeText, and neither shows otherwise.
            if (commonCommentResponse.getUser_details().getVerifiedBuyer() != null
                    && commonCommentResponse.getUser_details().getVerifiedBuyer()) {
                binding.timeText.setVisibility(View.VISIBLE);
                binding.timeText.setText(binding.timeText.getContext().getResources().getString(R.string.verified_buyer));
            } else if (commonCommentResponse.getUser_details().getExpertComment() != null
                    && commonCommentResponse.getUser_details().getExpertComment()) {
                binding.timeText.setVisibility(View.VISIBLE);
                binding.timeText.setText(binding.timeText.getContext().getResources().getString(R.string.expert_answer));
            } else {
                binding.timeText.setVisibility(View.GONE);
            }

            // own comments are aligned to the end, others to the start
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rowThree.getLayoutParams();
            // rowFour and rowThree both receive the LayoutParams instance read from rowThree, so a
            // gravity set here affects both views.
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.rowTwo.getLayoutParams();
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) binding.rowFive.getLayoutParams();


            // The comment text is capped at 67% of the screen width. For example, a 1080px-wide
            // screen gives (int)(1080 * 0.67) = 723px.
            double widthPercent = 0.67;
            int screenSize = (int) (commonHelper.getHelperInstance(binding.commentText.getContext()
                    .getApplicationContext()).getScreenWidth(MyloApplication.getInstance().getApplicationContext()) * widthPercent);

            binding.commentText.setMaxWidth(screenSize);


            // Own comments are detected by comparing the creator id with the logged-in user's id
            // from the session helper.
            if (commonCommentResponse.getCreated_by() ==
                    commonHelper.getHelperInstance(binding.rowFour.getContext().getApplicationContext()).getId()) {
                layoutParams.gravity = Gravity.END;
                layoutParams2.gravity = Gravity.END;
                layoutParams3.gravity = Gravity.END;
                binding.rowFour.setLayoutParams(layoutParams);
                // RTL direction on the header and meta rows mirrors their child order for outgoing
                // bubbles; rowFive stays LTR in both branches.
                binding.rowFour.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

                binding.rowThree.setLayoutParams(layoutParams);
                binding.rowThree.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

                binding.rowFive.setLayoutParams(layoutParams3);
                binding.rowFive.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

                binding.rowTwo.setLayoutParams(layoutParams2);

                // iconTwo and iconThree swap roles between the branches: one is removed from
                // layout, and the other stays INVISIBLE so it still reserves space.
                binding.iconTwo.setVisibility(View.GONE);
                binding.iconThree.setVisibility(View.INVISIBLE);

                binding.rowOne.setBackgroundResource(R.drawable.bg_outgoing_chat);

            } else {
                layoutParams.gravity = Gravity.START;
                layoutParams2.gravity = Gravity.START;
                layoutParams3.gravity = Gravity.START;
                binding.rowFour.setLayoutParams(layoutParams);
                binding.rowFour.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

                binding.rowThree.setLayoutParams(layoutParams);
                binding.rowThree.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

                binding.rowFive.setLayoutParams(layoutParams3);
                binding.rowFive.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

                binding.rowTwo.setLayoutParams(layoutParams2);


                binding.iconTwo.setVisibility(View.INVISIBLE);
                binding.iconThree.setVisibility(View.GONE);
                binding.rowOne.setBackgroundResource(R.drawable.bg_incoming_chat);

            }

            // Runs last in the try, so any earlier exception also leaves the date text from a
            // previous bind in place.
            setCommentTime();

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // A null isLiked leaves the like button in whatever state the recycled row last had.
        if (commonCommentResponse != null && commonCommentResponse.getIsLiked() != null) {
            binding.likeButton.setLiked(commonCommentResponse.getIsLiked());
        }

        // The avatars are cleared first because rows are recycled; only the ones filled below show
        // an image for this comment.
        binding.avatarOne.setImageDrawable(null);
        binding.avatarTwo.setImageDrawable(null);
        binding.avatarThree.setImageDrawable(null);

        if (commonCommentResponse.getCommentLikes() != null) {
            if (commonCommentResponse.getCommentLikes().size() == 0) {
                binding.likeCountText.setText("");
                binding.likeCountText.setVisibility(View.GONE);
            } else {
                int count2 = commonCommentResponse.getCommentLikes().size();
                binding.likeCountText.setText(count2 + "");
                binding.likeCountText.setVisibility(View.VISIBLE);
                // The switch relies on case fall-through. The count is capped at 3: case 3 fills
                // the third avatar, falls into case 2 for the second, then into default for the
                // first. For example, 5 likes show "5" and the first three likers' avatars, while
                // 1 like fills only the first.
                switch (count2 >= 3 ? 3 : count2) {
                    case 3:
                        if (commonCommentResponse.getCommentLikes().get(2).getUser_details() != null) {
                            binding.avatarThree.setImageDrawable(ProfileImageUtils.generateDefaultUserProfileImage(binding.avatarThree.getContext().getResources().getDimensionPixelSize(R.dimen.image_24), commonCommentResponse.getCommentLikes().get(2).getUser_details().getUsername()));
                            binding.avatarThree.setVisibility(View.VISIBLE);

                        }
                    case 2:
                        if (commonCommentResponse.getCommentLikes().get(1).getUser_details() != null) {
                            binding.avatarTwo.setImageDrawable(ProfileImageUtils.generateDefaultUserProfileImage(binding.avatarTwo.getContext().getResources().getDimensionPixelSize(R.dimen.image_24), commonCommentResponse.getCommentLikes().get(1).getUser_details().getUsername()));
                            binding.avatarTwo.setVisibility(View.VISIBLE);

                        }
                    default:
                        if (commonCommentResponse.getCommentLikes().get(0).getUser_details() != null) {
                            binding.avatarOne.setImageDrawable(ProfileImageUtils.generateDefaultUserProfileImage(binding.avatarOne.getContext().getResources().getDimensionPixelSize(R.dimen.image_24), commonCommentResponse.getCommentLikes().get(0).getUser_details().getUsername()));
                            binding.avatarOne.setVisibility(View.VISIBLE);
                        }
                }
            }
        } else {
            binding.likeCountText.setText("");
            binding.likeCountText.setVisibility(View.GONE);
        }

        // All four like views open the same popup; only the count text checks that the like list
        // is non-empty first.
        binding.likeCountText.setOnClickListener(view -> showLikeListFromCount(commonCommentResponse, view));
        binding.avatarOne.setOnClickListener(view -> showLikesFromCount(commonCommentResponse, view));
        binding.avatarTwo.setOnClickListener(view -> showLikePopUpFromAvatar(commonCommentResponse, view));
        binding.avatarThree.setOnClickListener(view -> showLikePopUpFromLikes(commonCommentResponse, view));
        binding.iconFour.setOnClickListener(this::openMenuFromButton);
        binding.rowFour.setOnClickListener(view -> openAuthorProfile(commonCommentResponse, view));
        // The like button's callback object receives this holder and the comment;
        // handleLikeWithLoginGate and likeComment are public or package-visible for such callers.
        binding.likeButton.setOnLikeListener(new CommentCallback(this, commonCommentResponse));

        // The icon shows only on the last item in the list, and only if the comment carries no
        // deletion message.
        if (isLast &&
                (commonCommentResponse.getDeleted_message() == null || commonCommentResponse.getDeleted_message().isEmpty())
        ) {
            binding.iconOne.setVisibility(View.VISIBLE);
        } else {
            binding.iconOne.setVisibility(View.GONE);
        }
        // Must come after the header setup because it decides the menu-button visibility from the
        // rendered text.
        handleComment();


    }

    /**
     * Shows the part of weekPreg between the first '(' and the first ')'. For example, "Week 12
     * (2nd trimester)" gives "2nd trimester".
     */
    private void setUserStage() {
        // If there is no '(', indexOf returns -1 and the substring starts at 0. If there is no
        // ')', the end index is -1 and substring throws, which handleCard's catch records.
        int parenthesis2 = commonCommentV2.getPropertytags().getWeekPreg().indexOf("(");
        int parenthesis3 = commonCommentV2.getPropertytags().getWeekPreg().indexOf(")");
        String userStage = commonCommentV2.getPropertytags().getWeekPreg().substring(parenthesis2 + 1, parenthesis3);
        binding.nameText.setVisibility(View.VISIBLE);
        binding.nameText.setText(Html.fromHtml(userStage));
    }

    /**
     * The reply text and reply icon behave the same way. For anonymous comments, the value sent is
     * the result of i_2.t on the username rather than the username itself.
     */
    private void replyToUsernameFromCard(CommonCommentV2 comment, View view) {
        String username = comment.getUser_details().getUsername();

        if (comment.getAnonymus())
            sendUsernameToReply(com.facebook.appevents.i_2.t(comment.getUser_details().getUsername()),
                    comment.getUser_details());
        else
            sendUsernameToReply(username, comment.getUser_details());

    }

    private void replyToUsernameFromButton(CommonCommentV2 comment, View view) {

        String username = comment.getUser_details().getUsername();

        if (comment.getAnonymus()) {
            sendUsernameToReply(com.facebook.appevents.i_2.t(comment.getUser_details().getUsername()),
                    comment.getUser_details());
        } else {
            sendUsernameToReply(username, comment.getUser_details());
        }

    }

    /**
     * Shows a relative time followed by a space, wrapped in a NORMAL StyleSpan. If the span cannot
     * be applied, the plain string is shown and the error is recorded.
     */
    private void setCommentTime() {

        String dateTime = Preconditions2.getTimeAgo(commonCommentV2.getCreated_at()) + " ";
        try {
            SpannableString str = new SpannableString(dateTime);
            str.setSpan(new StyleSpan(Typeface.NORMAL), 0, dateTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.dateText.setText(str);


        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            binding.dateText.setText(dateTime);
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackCodeError(206, "CommentHolder", ex.getLocalizedMessage(), dateTime);
        }
    }

    /**
     * Passes the username, the user details and the bound comment to whatever EventBus subscriber
     * handles replies. The holder does not open a reply field itself.
     */
    private void sendUsernameToReply(String username, User_details user_details) {
        CommentEntry commentEntry = new CommentEntry(username, user_details,
                commonCommentV2);
        EventBus.getDefault().post(commentEntry);
    }

    /**
     * Guards against an empty list so tapping "0" opens nothing; the avatar handlers below call
     * likePopUp without this check.
     */
    private void showLikeListFromCount(CommonCommentV2 comment, View view) {

        if (comment.getCommentLikes().size() > 0) {
            likePopUp(comment.getId(), comment.getCommentLikes().size(),
                    binding.likeCountText.getContext());

        }

    }

    private void showLikesFromCount(CommonCommentV2 comment, View view) {
        likePopUp(comment.getId(), comment.getCommentLikes().size(), binding.likeCountText.getContext());
    }

    private void showLikePopUpFromAvatar(CommonCommentV2 comment, View view) {
        likePopUp(comment.getId(), comment.getCommentLikes().size(), binding.likeCountText.getContext());
    }

    private void showLikePopUpFromLikes(CommonCommentV2 comment, View view) {
        likePopUp(comment.getId(), comment.getCommentLikes().size(), binding.likeCountText.getContext());
    }

    /**
     * Builds the menu per comment. The hide or show profile title follows the current anonymity.
     * Voice comments lose edit. Non-authors lose hide and edit, and they also lose delete unless
     * they are a moderator.
     */
    private void openCommentMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.inflate(R.menu.menu_comment);

        if (commonCommentV2.getAnonymus()) {
            popupMenu.getMenu().findItem(R.id.menu_hide_my_profile).setTitle(R.string.text_show_my_profile);
        } else {
            popupMenu.getMenu().findItem(R.id.menu_hide_my_profile).setTitle(R.string.text_hide_my_profile);
        }

        if (commonCommentV2.getType() == 2) {
            popupMenu.getMenu().removeItem(R.id.menu_edit_comment);
        }

        // Compares against the session user's id on each open, so the menu reflects the user
        // logged in when it is shown.
        if (commonCommentV2.getCreated_by() !=
                SessionManager2.getInstance(view.getContext().getApplicationContext()).getId()) {

            popupMenu.getMenu().removeItem(R.id.menu_hide_my_profile);
            popupMenu.getMenu().removeItem(R.id.menu_edit_comment);

            if (!isModerator) {
                popupMenu.getMenu().removeItem(R.id.menu_delete_comment);
            }

        }

        // Moderators get an extra shadow-ban entry added at runtime.
        if (isModerator) {
            // shadow ban entry, handled by id 1234
            popupMenu.getMenu().add(0, 1234, 0, R.string.menu_shadow_ban);
        }

        popupMenu.setOnMenuItemClickListener(this::onCommentMenuItemClicked);
        popupMenu.show();
    }

    /**
     * Each action is delegated using the adapter position at click time, not at bind time. Every
     * handled id returns true whether or not a listener is set; only unknown ids return false.
     */
    private boolean onCommentMenuItemClicked(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_hide_my_profile:
                if (commentListener != null) {
                    commentListener.changeCommentStatus(getAdapterPosition());
                    return true;
                }
                // Falls through to the final return true, so the click counts as handled even when
                // nothing was delegated.
                break;

            case R.id.menu_edit_comment:
                String comment_id = commentId+"";
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackClickUnLikeRemoveFromList("click_edit", "answer", comment_id);
                if (commentListener != null) {
                    commentListener.editComment(getAdapterPosition());
                    return true;
                }
                break;
            case R.id.menu_delete_comment:
                comment_id = commentId+"";
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackEventWithId("click_delete", "answer", comment_id);
                if (commentListener != null) {
                    commentListener.deleteComment(getAdapterPosition());
                    return true;
                }
                break;
            // Spam reporting does not use commentListener. It logs the event, records the report
            // and opens the report dialog directly with the bound comment's id and message.
            case R.id.menu_spam_comment:
                String option_name = "report_spam_comment";
                String user_username = SessionManager2.getInstance(Objects.requireNonNull(itemView.getContext().getApplicationContext())).getUsername();
                String post_id = commonCommentV2.getId() + "";
                String user_id = SessionManager2.getInstance(itemView.getContext()).getEmail();
                String post_title = binding.commentText.getText() + "";
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackProductsCardImpression(option_name, "detail_button", user_username, post_id, user_id, post_title);
                ErrorHelper.trackReport(commonCommentV2.getId(), SessionManager2.getInstance(itemView.getContext()).getEmail(), "comment");
                ReportHelper.showReportDialog(itemView.getContext(), dataManager, commonCommentV2.getId(), 2, this.firebaseAnalyticsUtil, "comment", (commonCommentV2.getMessage()), "spam", false, -1);
                return true;

            // The runtime-added shadow-ban entry, matched by the id used when openCommentMenu adds
            // it.
            case 1234:
                String shadowOption = "click_shadow_ban";
                String commentId = this.commentId+"";
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackClickUnLikeRemoveFromList(shadowOption, "answer", commentId);
                if (commentListener != null) {
                    commentListener.shadowBan(getAdapterPosition());
                }
                break;

            default:
                return false;
        }

        return true;
    }

    /**
     * Ignores the clicked view and always anchors the popup to the menu icon.
     */
    public void openMenuFromButton(View view) {
        openCommentMenu(binding.iconFour);
    }

    private void onMentionClicked(LinkPatterns linkPatterns, CharSequence value) {
        String clickedText = value.toString();
        String username = clickedText.replace("@", "").trim();
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackUserProfileClick(username,true);
        if (username.equalsIgnoreCase("OP")) {
            if (anonymousPost) {
                showErrorProfile(binding.commentText);
                return;
            }
            Context context = binding.commentText.getContext();
            UserProfileView.startWithUserId(postCreatorUserId, context);
        } else {
            // A one-character name, such as "@A" giving "A", shows the anonymous-profile message
            // instead of opening a profile.
            if (username.length() == 1) {
                showErrorProfile(binding.commentText);
            } else {
                Context context = binding.commentText.getContext();
                Intent intent = UserProfileView.createUserNameIntent(context, username);
                binding.commentText.getContext().startActivity(intent);
            }
        }
    }

    /**
     * Moderators open the author's profile by id even for anonymous comments. Non-moderators get a
     * message for anonymous comments, and tapping their own comment opens nothing.
     */
    private void openAuthorProfile(CommonCommentV2 comment, View view) {

        if (isModerator) {
            Context context = binding.rowFour.getContext();
            UserProfileView.startWithUserId(comment.getCreated_by(), context);
        } else {
            if (comment.getAnonymus()) {
                showErrorProfile(view);
            } else {
                CommonHelper commonHelper = SessionManager2.cache;
                Context context1 = binding.rowFour.getContext().getApplicationContext();
                if (commonHelper.getHelperInstance(context1).getId() != comment.getCreated_by()) {
                    UserProfileView.startWithUserId(comment.getCreated_by(), binding.rowFour.getContext());
                }
            }
        }

    }

    /**
     * Shows the anonymous-profile message string, anchored to the given view.
     */
    private void showErrorProfile(View view) {
        CollectionUtils.showMessage(R.string.text_user_profile_anonymous, view);
    }


    /**
     * Fires the like button's listener as if tapped; the button must have been bound by handleCard
     * first.
     */
    public void autoLike() {
        binding.likeButton.performClick();
    }

    /**
     * Triggers the reply-text listener, which is only set when comments are enabled.
     */
    public void autoReply() {
        binding.shareText.performClick();
    }

    /**
     * Highlights the reply container by animating its background colour from the current colour
     * (transparent if it is not a plain colour) to the secondary progress colour.
     */
    public void handleCommentAnimation(int position) {


        Drawable background = binding.replyContainer.getBackground();
        int color = Color.TRANSPARENT;
        if (background instanceof ColorDrawable)
            color = ((ColorDrawable) background).getColor();

        Animator animator = ObjectAnimator.ofInt(binding.replyContainer, "backgroundColor", color,
                binding.replyContainer.getContext().getResources().getColor(R.color.progress_bar_color_secondary));

        // A non-null handler means an earlier highlight may still be pending, so the container is
        // hidden and the pending runnable is removed. Only the latest request runs.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        } else {
            binding.replyContainer.setVisibility(View.GONE);
            handler.removeCallbacks(runnable);
        }
        runnable = () -> configureHighlightAnimator((ObjectAnimator) animator);
        animator.cancel();
        binding.replyContainer.setVisibility(View.VISIBLE);
        // The highlight starts 300ms after the container becomes visible.
        handler.postDelayed(runnable, 300);

    }


    /**
     * ArgbEvaluator is needed because backgroundColor is a packed ARGB int; interpolating it as a
     * plain int would step through unrelated colours. One REVERSE repeat goes to the highlight and
     * back, about 2000ms in total.
     */
    public static void configureHighlightAnimator(ObjectAnimator animator) {
        animator.setDuration(1000);
        animator.setEvaluator(new ArgbEvaluator());
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(1);
        animator.start();
    }

    /**
     * Cancels any pending highlight if a handler exists, then hides the container and resets its
     * background to transparent.
     */
    public void removeCommentAnimation() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        binding.replyContainer.setVisibility(View.GONE);
        binding.replyContainer.clearAnimation();
        binding.replyContainer.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.transparent));
    }

    /**
     * Guest users get a login gate carrying a callback that holds this holder, the binding and the
     * comment; signed-in users like immediately.
     */
    public final void handleLikeWithLoginGate(ItemViewCommentV2Binding itemBinding, CommonCommentV2 comment) {
        CommonHelper helperInstance = SessionManager2.cache;
        if (helperInstance.getHelperInstance(itemBinding.likeButton.getContext().getApplicationContext()).isGuestLogin()) {
            Activity activity = HomeCardUtils.getActivityFromContext
                    (itemBinding.likeButton.getContext().getApplicationContext());
            activity = HomeCardUtils.getActivityFromContext(itemBinding.likeButton.getContext());
            // Fails with an exception if the like button's context does not resolve to an
            // activity, since the gate needs a FragmentActivity.
            Objects.requireNonNull(activity);
            LoginGateDialog.show(4, (FragmentActivity) activity,
                    new CommentLikeCallback(this, itemBinding, comment));
        } else {
            likeComment(itemBinding, comment);
        }
    }

    public void setCommentListener(CommentActionListener commentListener) {
        this.commentListener = commentListener;
    }

    /**
     * Plays a like sound from a packaged resource URI; a failure there is recorded and does not
     * stop the like.
     */
    final void likeComment(ItemViewCommentV2Binding itemBinding, CommonCommentV2 commonCommentResponse) {
        try {
            Uri notification = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                    itemBinding.likeButton.getContext().getPackageName() + "/2131820576");
            Ringtone r = RingtoneManager.getRingtone(itemBinding.likeButton
                    .getContext(), notification);
            r.play();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        AnalyticsTracker analytics = (AnalyticsTracker) firebaseAnalyticsUtil;
        Bundle bundle = EnumMappers.buildBundle(analytics, "screen_id", "detail_page", "type", "like");
        bundle.putString("id", commonCommentResponse.getId() + "");
        analytics.logEvent(bundle, "clicked_like");

        // The model updates happen only when a listener is set. The listener is given the
        // position, and for named commenters also the comment author's user id.
        if (commentListener != null) {
            commentListener.likeUnlikeComment(getAdapterPosition());

            if (!commonCommentResponse.getAnonymus() && commonCommentResponse.getUser_details() != null) {
                String userId = commonCommentResponse.getUser_details().getUser_id() + "";
                commentListener.addLikeUserId(userId);
            }

            // Appends a CommentLike for the current user to the model's list, creating the list
            // when it is null. The entry carries only the profile image URL, so a rebind counts it
            // in the size.
            ArrayList<CommentLike> commentLikes = commonCommentResponse.getCommentLikes();
            if (commentLikes == null) {
                commentLikes = new ArrayList<>();
            }
            CommentLike commentLike = new CommentLike();
            User_details userDetails = new User_details();

            CommonHelper commonHelper = SessionManager2.cache;

            userDetails.setProfile_ActualImage(commonHelper.getHelperInstance(itemBinding.likeButton
                    .getContext().getApplicationContext()).getProfileImageUrl());
            commentLike.setUser_details(userDetails);
            commentLikes.add(commentLike);

            commonCommentResponse.setCommentLikes(commentLikes);
        }

        TextView likeCountText = itemBinding.likeCountText;

        CircularImageView avatarOne = itemBinding.avatarOne;
        CircularImageView avatarTwo = itemBinding.avatarTwo;
        CircularImageView avatarThree = itemBinding.avatarThree;

        // The on-screen counter is updated directly from its text. Empty text becomes "1" with the
        // first avatar. Otherwise the value goes up by one: a new count of 2 fills the second
        // avatar, and any other count redraws the third. For example, "1" becomes 2 on avatarTwo,
        // and "7" becomes 8 on avatarThree.
        if (!likeCountText.getText().toString().equals("")) {
            int count = Integer.parseInt(likeCountText.getText().toString()) + 1;
            likeCountText.setText(count + "");
            likeCountText.setVisibility(View.VISIBLE);

            if (Integer.parseInt(likeCountText.getText().toString()) == 2) {
                avatarTwo.setVisibility(View.VISIBLE);
                CommonHelper commonHelper = SessionManager2.cache;
                String userName = commonHelper.getHelperInstance(avatarTwo.getContext()
                        .getApplicationContext()).getUsername();
                avatarTwo.setImageDrawable(ProfileImageUtils.generateDefaultUserProfileImage(avatarTwo.getContext()
                        .getResources().getDimensionPixelSize(R.dimen.image_24), userName));
            } else {
                // Counts above 2 all reuse the third avatar slot, showing the current user's
                // generated initials image.
                avatarThree.setVisibility(View.VISIBLE);
                CommonHelper commonHelper = SessionManager2.cache;
                String userName = commonHelper.getHelperInstance(avatarThree.getContext()
                        .getApplicationContext()).getUsername();
                avatarThree.setImageDrawable(ProfileImageUtils.generateDefaultUserProfileImage(avatarThree.getContext()
                        .getResources().getDimensionPixelSize(R.dimen.image_24), userName));
            }
        } else {
            likeCountText.setText("1");
            likeCountText.setVisibility(View.VISIBLE);
            avatarOne.setVisibility(View.VISIBLE);

            CommonHelper commonHelper = SessionManager2.cache;
            String userName = commonHelper.getHelperInstance(avatarOne.getContext().getApplicationContext()).getUsername();
            avatarOne.setImageDrawable(ProfileImageUtils.generateDefaultUserProfileImage(avatarOne.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.image_24), userName));
        }
    }

    /**
     * Always logs the popup-open event with the like count as a string. The list dialog opens only
     * for users whose session helper reports isMale false, and only when the activity is not
     * finishing.
     */
    private void likePopUp(int id, int likeCount, Context context) {
        FirebaseAnalyticsUtil firebaseAnalyticsUtils = firebaseAnalyticsUtil;
        String option_name = StringUtils.concat("", likeCount);
        AnalyticsTracker analytics = (AnalyticsTracker) firebaseAnalyticsUtils;
        Bundle bundle = analytics.buildBaseBundle();
        bundle.putString("likeCount", option_name);
        analytics.logEvent(bundle, "likepopup_open");

        String parent_id = id + "";
        CommonHelper commonHelper = SessionManager2.cache;
        if (!commonHelper.getHelperInstance(context).isMale() && context != null) {
            Activity activity = HomeCardUtils.getActivityFromContext(context);
            Objects.requireNonNull(activity);
            // Skips showing the dialog on a finishing activity, since a window cannot be added
            // there.
            if (!activity.isFinishing()) {
                BasePriceBottomSheet basePriceBottomSheet = new BasePriceBottomSheet(context);
                basePriceBottomSheet.hasMore = true;
                basePriceBottomSheet.likeList = new ArrayList<>();
                // Sets up paging state for the like list: the first page, 10 items per page, not
                // loading and more pages expected, keyed by the comment id as the parent id.
                basePriceBottomSheet.page = 1;
                basePriceBottomSheet.isLoading = false;
                basePriceBottomSheet.pageSize = 10;
                basePriceBottomSheet.context = context;
                basePriceBottomSheet.parentId = parent_id;
                basePriceBottomSheet.requestWindowFeature(1);
                basePriceBottomSheet.setCancelable(true);
                basePriceBottomSheet.setContentView(R.layout.dialog_like_comment_follow);
                int width = (int) context.getResources().getDisplayMetrics().widthPixels;
                // The dialog width is the screen width minus 100px; for example, 1080px gives
                // 980px. The transparent background lets the layout's own shape show.
                basePriceBottomSheet.getWindow().setLayout(width - 100, ViewGroup.LayoutParams.WRAP_CONTENT);
                basePriceBottomSheet.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                basePriceBottomSheet.show();
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Simulates a tap on the like count, which opens the like list only when the bound comment has
     * at least one like.
     */
    public void showLikes() {
        binding.likeCountText.performClick();
    }

    /** The comment popup's item click in static form, as DalnoLorMenuHandler kind 1 calls it. */
    public static boolean onCommentMenuItemClicked(CommentHolderV2 holder, MenuItem menuItem) {
        return holder.onCommentMenuItemClicked(menuItem);
    }
}
