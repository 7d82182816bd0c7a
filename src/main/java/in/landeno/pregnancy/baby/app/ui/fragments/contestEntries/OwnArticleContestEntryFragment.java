/*
 * Shows the detail page for the current user's own article contest entry, with its comments, a
 * comment box, sharing and an overflow menu of post actions. initViews reads questionId from the
 * arguments, creates pageLoader and calls reloadIfOnline, which asks pageLoader to handle action
 * 34. A response delivered to onActionResponse stores feedOuter and feedData, and bindFeedData
 * derives feed, ownership and the comments-disabled state, then builds the RecyclerView adapter.
 * Most actions (share, copy link, save, follow, comment) read feedOuter or feed, so they depend on
 * that response having arrived. The fragment is registered on the default EventBus only between
 * onStart and onStop, so reply events are received only in that window.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.contestEntries;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;

import app.helpers3.CommonHelpers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.support.SupportUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;

import app.payload.CommentEntry;
import events.FeedFollowEvent;
import app.payload.ListState;

import callbacks.BoostPostCallback;
import callbacks.CommentLoginCallback;
import callbacks.DiscardEditListener;
import callbacks.FollowLoginCallback;
import callbacks.KeepEditingListener;
import callbacks.RefreshListener;
import callbacks.RepostDismissListener;
import callbacks.ShadowBanCallback;
import callbacks.SwipeReplyListener;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.ShareTextIconValues;
import in.landeno.pregnancy.baby.app.data.models.request.RequestAddTag;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCreateComment;
import in.landeno.pregnancy.baby.app.data.models.request.RequestEditComment;
import in.landeno.pregnancy.baby.app.data.models.request.RequestFavouriteFeed;
import in.landeno.pregnancy.baby.app.data.models.request.RequestFollowFeed;
import in.landeno.pregnancy.baby.app.ui.CommentBox;
import in.landeno.pregnancy.baby.app.ui.customviews.CommentReplyView;
import app.ui.general.LoginGateDialog;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.utils.Language;
import app.util3.AppHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import app.callbacks8.CommentActionListener;
import listeners.FeedActionListener;
import listeners.ShareActionListener;
import listeners.TagListener;

import contracts.CommentContract;
import app.feed.reactions.FeedDetailView;
import app.callbacks8.PostActionListener;

import app.network.socket.MultiRoleHandler;

import feeds.FeedAdapter;


import callbacks.ActivityCallbacks;

import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.MiscHelpersKt;
import app.util.CommonUtils;
import common.ReportHelper;
import in.landeno.pregnancy.baby.app.utils.DrawerMenuHelper;
import in.landeno.pregnancy.baby.app.utils.SplashAnimationContinuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import in.landeno.pregnancy.baby.app.utils.AppTaskHandler;
import common.ShareDialog;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;
import app.utils.helpers.AppUiUtils;
import app.suspend.CollectionUtils;

import base.BaseFragment;

import app.feed.visibility.RepostOptionsDialog;
import app.feed.visibility.CommentSwipeCallback;

import adapters.FeedDetailAdapter;

import app.helpers2.SharedHelpers;

import articledetail.AppUtils;

import share.WhatsappShareData;
import share.WhatsappShareHelper;

import org.greenrobot.eventbus.EventBus;

import app.analytics.FirebaseAnalyticsUtil;

import app.auth2.ApiCallback;

public class OwnArticleContestEntryFragment extends BaseFragment implements ActivityCallbacks, FeedDetailView, PostActionListener, CommentContract, PopupMenu.OnMenuItemClickListener, FeedActionListener, TagListener, CommentActionListener, ShareActionListener, CommentReplyView.ReplyListener {
    public static final int MAX_STATIC_ZERO = 0;
    /**
     * Post wrapper from the latest load response, set in onActionResponse; null until the first
     * response arrives.
     */
    public CommonFeedV2Outer feedOuter;
    /**
     * Inner content of feedOuter, assigned in bindFeedData; copyLink, shareFeed and whatsappShare
     * show an error toast while it is still null.
     */
    public CommonFeedV2 feed;
    /**
     * Loaded response data; its comment list is the one the adapter shows and the one that comment
     * create and edit callbacks change in place.
     */
    public ResponseListFeedData feedData;
    /**
     * Created anew by each bindFeedData call; null before the first load, which scrollDown checks
     * for.
     */
    public FeedDetailAdapter adapter;
    /**
     * True only when the numeric creator id equals the logged-in user's id; eventPostQuestion
     * reads it.
     */
    public boolean isOwnPost = false;
    public String creatorId;
    public int currentUserId;
    /**
     * When false, getFollowRequest always asks to follow instead of toggling; only
     * menuFollowPrivately changes it, and nothing here sets it back to true.
     */
    public boolean followPublicly = true;
    /**
     * Tag that addTagToPost sends; menu items set it just before calling that method.
     */
    public String pendingTag = "";
    @BindView(R.id.commentBox)
    public CommentBox commentBox;
    /**
     * Post id read from the "quesID" argument and used in requests and analytics; when it is zero
     * or negative, initViews stops early and pageLoader stays null.
     */
    public int questionId;
    public MultiRoleHandler pageLoader;
    @BindView(R.id.toolbar)
    public AppBarLayout toolbar;
    /**
     * String form of the feed id, set on each load response and sent by addTagToPost; it stays
     * empty until then.
     */
    public String contentId = "";
    /**
     * Edit state: editComment sets these three fields and onCommentEdited clears the flag and
     * index; while the flag is set, checkLoginAndComment submits an edit instead of a new comment.
     */
    public CommonCommentV2 selectedComment;
    public boolean isEditingComment = false;
    public int editingCommentIndex;
    public ShareDialog shareDialog;
    /**
     * Working copy of the comment-like user ids held in shared preferences; the add and remove
     * methods reload it before each change.
     */
    public ArrayList<String> tagList = new ArrayList<>();
    @BindView(R.id.rvMain)
    public RecyclerView rvMain;
    @BindView(R.id.srlQAComment)
    public SwipeRefreshLayout srlQAComment;
    @BindView(R.id.ivScrollDown)
    public AppCompatImageView ivScrollDown;
    @BindView(R.id.ivScrollUp)
    public AppCompatImageView ivScrollUp;
    /**
     * Decided in bindFeedData from the post tags and the user's role, and passed to the adapter.
     */
    public boolean commentsDisabled = false;

    @Override
    public int getFeedPosition() {
        return feedOuter.getFeedId();
    }

    @Override
    public final HashMap<String, String> getLikeRequestParams() {
        HashMap<String, String> nameValuePairs = new HashMap<>();
        nameValuePairs.put("id", questionId + "");
        nameValuePairs.put("content_type", "article");
        return nameValuePairs;
    }

    /**
     * Sends pendingTag for contentId through dataManager. When a "shadow_ban" request succeeds,
     * the tag is also added to the in-memory tag list, so later menu checks see it without a
     * reload. Other tags, such as "comments_disabled", are only sent and leave the local list
     * unchanged.
     */
    public final void addTagToPost() {
        try {
            RequestAddTag addTag = new RequestAddTag();
            addTag.setContentID("" + contentId);
            addTag.setGuid("<ADD_TAG_GUID>");
            addTag.setTags(pendingTag);
            dataManager.addTag(addTag, new ApiCallback() {
                @Override
                public void onSuccess(Object o) {
                    // A null response, or one without the success flag, shows the same "Error"
                    // toast.
                    APICommonResponse response = (APICommonResponse) o;
                    if (response != null) {
                        if (response.isSuccess()) {
                            if (pendingTag.equals("shadow_ban")) {
                                feedOuter.getContent().getTags().add("shadow_ban");
                            }
                            Toast.makeText(getActivity(), "Successful", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError2(ApiError apiError) {
                    // The activity is checked first because this callback can arrive after the
                    // screen has been finished.
                    try {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
                        }
                    } catch (NullPointerException ep) {
                        ep.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void goToCommunity() {
        // With an empty comment box, only the open-community-tab preference is cleared. Any typed
        // text first raises a keep/discard dialog, whose listeners decide what happens next.
        if (commentBox.getEtComment().getText().toString().length() <= 0) {
            sharedPreferences.setOpenCommunityTab("");
        } else {
            analytics.trackDiscardPopupViewed("detail_page", "ArticleOwn", questionId + "");
            AlertDialogHelper alertDialogFragment = new AlertDialogHelper();
            alertDialogFragment.init(getContext(), getResources().getString(R.string.dialog_title), getResources().getString(R.string.warning_exit_editor));
            alertDialogFragment.setPositiveButton(getResources().getString(R.string.btn_keep), new KeepEditingListener(this, alertDialogFragment));
            alertDialogFragment.setNegativeButton(getResources().getString(R.string.btn_discard), new DiscardEditListener(this));
            alertDialogFragment.showDialog();
        }
    }

    public final void copyLink() {
        // Needs the loaded content to build the link; without it a generic error toast is shown.
        if (feed == null) {
            Toast.makeText(getActivity(), getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show();
            return;
        }
        analytics.trackIdEvent("copy_link_own_article", questionId + "", feed.getTitle() + "");
        String sms = ShareHelper.getArticleLink(feedOuter.getFeedId(), getActivity(), feed, feedOuter.getContentType());
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The link goes onto the system clipboard as plain text with the label "TEXT", replacing
        // whatever was there before.
        ClipData clip = ClipData.newPlainText("TEXT", sms);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getActivity(), "Link Copied", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Appending "" turns a null throwable message into the text "null", so the tracker always
        // receives a string.
        analytics.trackApiError("createComment", throwable.getMessage() + "", "OwnArticleContestEntryFragment", "no message", "id=" + questionId + ",content_type=article_own");
    }

    @Override
    public void updateComment(CommonCommentV2 cmt) {
        adapter.updateComment(cmt);
    }

    public final void postFeedEvent() {
        // Notifies other EventBus subscribers that this feed id was followed, then hands action 31
        // to pageLoader. menuFollowPrivately calls it for logged-in users.
        FeedFollowEvent feedFollowEvent = new FeedFollowEvent(feedOuter.getFeedId());
        EventBus.getDefault().post(feedFollowEvent);
        pageLoader.handleAction(31);
    }

    @Override
    public void onActionResponse(APICommonResponse feedResponse) {
        // The refresh spinner is stopped before any checks, so it also stops when the response is
        // null or the cast fails.
        srlQAComment.setRefreshing(false);
        if (feedResponse != null) {
            try {
                // Exceptions from the cast or from binding are printed and swallowed, so a
                // malformed response leaves the previous state on screen.
                feedData = (ResponseListFeedData) feedResponse.getData();
                if (feedData != null) {
                    feedOuter = feedData.getPost();
                    // The comment box is bound to the new post before bindFeedData rebuilds the
                    // list.
                    commentBox.bind(getActivity(), feedOuter, this);
                    contentId = "" + feedOuter.getFeedId();
                    feedData.getComments();
                    bindFeedData();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public final void shareFeed(boolean  isFromTopBar, boolean showCustomDialog) {
        if (feed == null) {
            Toast.makeText(getActivity(), getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show();
            return;
        }
        // Content type is chosen in priority order: memory, then product review discussion
        // (shoppable flag equal to 1), then contest, else empty. A post that is both a memory and
        // a contest is reported as "memory".
        String section = isFromTopBar ? "share_anywhere_topbar" : "share_anywhere_ellipses";
        String type;
        if (feedOuter != null && feedOuter.isIs_memory()) {
            type = "memory";
        } else if(feedOuter != null && feedOuter.getContent() != null && feedOuter.getContent().getContent_shoppable() != null && PdpUtils.getShoppable2(feedOuter) == 1) {
            type= "prod_review_discussion";
        } else if (feedOuter != null && feedOuter.getContest() != null) {
            type = "contest";
        } else {
            type = "";
        }
        analytics.trackShareEvent(feed.getFeedId(), "contest", "detail_page", FeedAdapter.FeedType.ARTICLE_OWN + "",
                feedOuter.getFeedId(), section, type);
        AppUiUtils.INSTANCE.logEvent("OwnArticle", feed.getFeedId() + "");
        String title = feed.getTitle();
        // Titles over 100 characters are cut to 100 and given "...", so a 150-character title
        // becomes 103 characters.
        if (title.length() > 100) title = title.substring(0, Math.min(title.length(), 100)) + "...";
        String message = String.format(getString(R.string.message_article_share), title);

        String contestText;
        String smsLink;
        // Contest wording and the UGC disclaimer are used only when the contest has a non-empty
        // name and the content has a non-empty web URL; every other case uses the generic article
        // message.
        if (feedOuter.getContest() != null
                && feedOuter.getContest().getContest_name() != null
                && !PdpUtils.isContestNameEmpty(feedOuter)
                && feed.getWeb_url() != null
                && !feed.getWeb_url().isEmpty()) {
            // Own Uploaded Article
            contestText = String.format(getString(R.string.text_for_contest_share), title);
            smsLink = ShareHelper.getArticleLink(feedOuter.getFeedId(), getActivity(), feed, feedOuter.getContentType());
            shareDialog = new ShareDialog(getActivity(), smsLink, contestText, 4, "feedownart", ShareHelper.getWebUrl(feed, "Article"), false);
            shareDialog.showUgcDisclaimer = true;
        } else {
            smsLink = ShareHelper.getArticleLink(feedOuter.getFeedId(), getActivity(), feed, feedOuter.getContentType());
            shareDialog = new ShareDialog(getActivity(), smsLink, message, 4, "feedownart", ShareHelper.getWebUrl(feed, "Article"), false);

        }

        // Shares with an image only when both the new-files and files lists are non-empty, and
        // then uses the first file's image URL; otherwise it shares text and link only.
        if (feed.getNewFiles() != null && feed.getNewFiles().size() > 0) {
            if (feed.getFiles() != null && feed.getFiles().size() > 0) {
                shareDialog.shareWithImage(feed.getFiles().get(0).getImageUrl());
            } else {
                shareDialog.share();
            }
        } else {
            shareDialog.share();
        }

    }


    @Override
    public void whatsappShare() {
        if (feed == null) {
            Toast.makeText(getActivity(), getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show();
            return;
        }
        String type;
        // Uses the same type priority as shareFeed: memory, then product review discussion, then
        // contest, then empty.
        if (feedOuter != null && feedOuter.isIs_memory()) {
            type = "memory";
        } else if (feedOuter != null && feedOuter.getContent() != null && feedOuter.getContent().getContent_shoppable() != null && PdpUtils.getShoppable2(feedOuter) == 1) {
            type = "prod_review_discussion";
        } else if (feedOuter != null && feedOuter.getContest() != null) {
            type = "contest";
        } else{
            type = "";
        }
        AppUiUtils.INSTANCE.logEvent("OwnArticle", feed.getFeedId() + "");
        WhatsappShareData shareData = new WhatsappShareData();
        shareData.title = feed.getTitle();
        shareData.body = feed.getBody();
        // Post id text comes from appending the feed id to a fresh StringBuilder.
        shareData.postId = CommonHelpers.appendFeedId(feed,new StringBuilder());
        if (feed.getFiles() != null && feed.getFiles().size() > 0) {
            shareData.imageUrl = feed.getFiles().get(0).getImageUrl();
        }
        shareData.userName = feed.getUser_details().getUsername();
        shareData.webUrl = feed.getWeb_url();
        shareData.contentType = type;
        shareData.source = "community";
        shareData.screen = "detail_page";
        shareData.feedType = FeedAdapter.FeedType.ARTICLE_OWN + "";
        // Sub-type is the micro-community title for micro-community posts, "community" otherwise,
        // and empty when feedOuter is null.
        String subType = feedOuter != null ? (feedOuter.isMicroCommunity() ? feedOuter.getMicroCommunityTitle() : "community") : "";
        ShareTextIconValues shareTextIconValuesDefault;
        String msgText;
        // Uses the same contest test as shareFeed; it selects between the "contest_entry" and
        // "story" share text and helper keys.
        if (feedOuter.getContest() != null
                && feedOuter.getContest().getContest_name() != null
                && !PdpUtils.isContestNameEmpty(feedOuter)
                && feed.getWeb_url() != null
                && !feed.getWeb_url().isEmpty()) {
           // Own Uploaded Article
           shareTextIconValuesDefault = AppUtils.getShareTextIconValues("contest_entry");
           Context context = getActivity();
           // Creates the session singleton from the current context if none exists yet, so the
           // getInstance call below does not return null. The same guard appears before every
           // other SessionManager2 use in this class.
           if (SessionManager2.Companion.getInstance() == null) {
               SessionManager2.Companion.setInstance(new SessionManager2(context));
           }
           // Hindi text is chosen only when the session language is HINDI, otherwise English; here
           // the text is used only for analytics.
           msgText = SessionManager2.Companion.getInstance().getLanguage() == Language.HINDI ? shareTextIconValuesDefault.getHi_text() : shareTextIconValuesDefault.getEn_text();

            analytics.trackShareWithSnippet("community", "detail_page", FeedAdapter.FeedType.ARTICLE_OWN + "","whatsapp_share", feed.getFeedId(),
                    type, msgText, shareTextIconValuesDefault.getIcon(), shareTextIconValuesDefault.getSnippet_variant(),
                    subType, feedOuter.getFeedId());

            //contest
            shareData.referrer = "feedownart";
            new WhatsappShareHelper(getActivity(), "contest_entry", analytics, true, shareData).share();
       } else {
            // Own Uploaded Article
            shareTextIconValuesDefault = AppUtils.getShareTextIconValues("story");
            Context context = getActivity();
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(context));
            }

            msgText = SessionManager2.Companion.getInstance().getLanguage() == Language.HINDI ? shareTextIconValuesDefault.getHi_text() : shareTextIconValuesDefault.getEn_text();

            analytics.trackShareWithSnippet("community", "detail_page", FeedAdapter.FeedType.ARTICLE_OWN + "","whatsapp_share", feed.getFeedId(),
                    type, msgText, shareTextIconValuesDefault.getIcon(), shareTextIconValuesDefault.getSnippet_variant(),
                    subType, feedOuter.getFeedId());
            //community
            new WhatsappShareHelper(getActivity(), "story", analytics, true, shareData).share();
        }
    }

    @Override
    public RequestCreateComment getCreateCommentRequest() {
        RequestCreateComment createComment = new RequestCreateComment();
        // The request carries questionId as post id and the feed id as content id, both as
        // strings.
        createComment.setPost_id(questionId + "");
        createComment.setMessage(commentBox.getEtComment().getText().toString());
        createComment.setContent_id("" + feedOuter.getFeedId());
        // Anonymity goes into the request as the string "true" or "false"; the two analytics calls
        // below differ only in that same string.
        createComment.setAnonymous(commentBox.isAnonymous() + "");
        if (commentBox.isAnonymous()) {
            analytics.trackQuestionAnswered(questionId + "", "true", "Question", creatorId + "", commentBox.getEmojiSuggestionsUsed(), commentBox.getKeyboardOpen());
        } else {
            analytics.trackQuestionAnswered(questionId + "", "false", "Question", creatorId + "", commentBox.getEmojiSuggestionsUsed(), commentBox.getKeyboardOpen());
        }
        createComment.setContent_type("article");
        // Mentions are synced before the mention map is read, so the request takes the map as it
        // stands after the sync.
        SupportUtils.syncMentions(commentBox, sharedPreferences);
        createComment.setUser_id_map(commentBox.getEtComment().getMentionMap());
        // A reply target set by the reply event becomes the parent id of the new comment.
        createComment.setParent_id(commentBox.getReplyCommentId());
        return createComment;
    }

    @Override
    public void onCommentCreated(CommonCommentV2 cmt) {
        try {
            commentBox.setCommentState(false, false);
            // Appends to the existing comment list, or creates a one-item list when none exists
            // yet.
            if (feedData.getComments() != null) {
                feedData.getComments().add(cmt);
            } else {
                ArrayList<CommonCommentV2> lstComments = new ArrayList<>();
                lstComments.add(cmt);
                feedData.setComments(lstComments);
            }
            // The post's comment count is raised locally by one, with no reload.
            feedOuter.getContent().setComments(feedOuter.getContent().getComments() + 1);
            adapter.notifyDataSetChanged();
            // With the post at adapter position 0 (the +1 offset in onCommentEdited assumes this),
            // the last of n comments sits at position n. For example, after adding a third comment
            // the list scrolls to position 3.
            rvMain.smoothScrollToPosition(feedData.getComments().size());
        } catch (Exception ex) {
            ex.printStackTrace();
            // Errors are reported with code 471 and the label "new_comment_added".
            analytics.trackCodeError(471, getClass().getSimpleName(), ex.getMessage(), "new_comment_added");
        }
    }

    @Override
    public RequestFollowFeed getFollowRequest() {
        RequestFollowFeed followFeed = new RequestFollowFeed();
        // Requests the opposite of the current follow state; a followed post produces
        // follow=false. hideCommentProgress later flips the local flag to match.
        boolean isFollowed = !feed.isFollowed();
        followFeed.setContent_id(feedOuter.getFeedId());
        if (followPublicly) {
            followFeed.setFollow(isFollowed);
        } else {
            // Private follows always request follow=true, whatever the current state.
            followFeed.setFollow(true);
        }
        return followFeed;
    }

    @Override
    public RequestFavouriteFeed getFavouriteRequest() {
        RequestFavouriteFeed request = new RequestFavouriteFeed();
        request.setPostId(questionId + "");
        request.setContent_type("article");
        // Always asks to mark the post as favourite; there is no unfavourite path here.
        request.setFavorite(true);
        request.setContentId(feedOuter.getFeedId());
        return request;
    }

    @Override
    public void setLikedState(boolean  isEnabled, boolean isBlur) {
        commentBox.setCommentState(isEnabled, isBlur);
    }

    @Override
    public void onRetry() {
        reloadIfOnline();
    }

    @Override
    public void onAddTagClicked() {
    }

    @Override
    public void addLikeUserId(String tag) {
        // A null stored list, or one that already holds the tag, is replaced by a fresh list, so
        // the stored list becomes just [tag]. For example, stored [a,b] plus a gives [a], while
        // stored [a,b] plus c gives [a,b,c].
        tagList = sharedPreferences.getCommentLikeUserIds();
        if (tagList == null || tagList.contains(tag)) {
            tagList = new ArrayList<>();
        }
        tagList.add(tag);
        sharedPreferences.setCommentLikeUserIds(tagList);
    }

    @Override
    public void removeLikeUserId(String tag) {
        tagList = sharedPreferences.getCommentLikeUserIds();
        // Preferences are written only when the tag was present and removed.
        if (tagList != null && tagList.size() > 0 && tagList.contains(tag)) {
            tagList.remove(tag);
            sharedPreferences.setCommentLikeUserIds(tagList);
        }
    }

    @Override
    public void showToast(String message) {
        // Toasts only while the activity is alive and not finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(String message) {
        // The message text is ignored; a generic error snackbar is shown on the fragment's view.
        CollectionUtils.showErrorSnackbar(getView());
    }

    @Override
    public void deleteComment(int feedPosition) {
    }

    @Override
    public void onCommentBoxFocused() {
    }

    @Override
    public void onLoginDismissed() {
    }

    @Override
    public void onMentionClicked(String str) {
    }

    @Override
    public void onCommentError(ApiError error) {
        // Only stops the refresh spinner; the comment box is not changed.
        srlQAComment.setRefreshing(false);
    }

    @Override
    public void onAnonymousChanged(boolean flag) {
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean flag) {
    }

    @Override
    public void onHashtagClicked(String str) {
    }

    @Override
    public void onCommentReportClicked(int feedPosition) {
    }

    @Override
    public void likeUnlikeComment(int feedPosition) {
    }

    @Override
    public void onReplyClicked(int feedPosition) {
    }

    @Override
    public void onShareClicked() {
        // Counts as a top-bar share with the standard dialog.
        Share();
    }

    @Override
    public void onShareIconClicked() {
        Share();
    }

    @OnClick
    public void Share() {
        // Both share callbacks and this click handler end in the same call.
        shareFeed(true, false);
    }

    @Override
    public void savePost() {
        if (feedOuter != null) {
            // Flips the saved flag from the current value, so a saved post becomes unsaved. Since
            // bindFeedData sets feed to feedOuter's content, this reads and writes the same
            // object.
            feedOuter.getContent().setSaved(!feed.isSaved());
            pageLoader.handleAction(30);
            adapter.notifyDataSetChanged();
            // ListState fields are reused to carry post state: page holds the feed id, token the
            // liked flag, items the like data, hasMore the saved flag and total the like count.
            // Subscribers must read them with this mapping.
            ListState ce = new ListState();
            ce.page = feedOuter.getFeedId();
            ce.token = feed.isLiked();
            ce.items = feed.getLikes();
            ce.hasMore = feed.isSaved();
            ce.total = feed.getTotalLikes();
            EventBus.getDefault().post(ce);
        }
    }

    @Override
    public void hideCommentProgress() {
        if (feed != null) {
            // Toggles the local follow flag and shows a toast for the new state.
            feed.setFollowed(!feed.isFollowed());
            if (feed.isFollowed()) {
                Toast.makeText(getContext(), R.string.follow_feed, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), R.string.unfollow_feed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void onCommentPosted() {
        analytics.trackClick2("post_comment", "detail_page", "ArticleOwn", "" + questionId, "");
        CommonUtils.hideKeyboard(getActivity());
        if (feedData != null) {
            // Action 14 is handed over only once post data has loaded.
            pageLoader.handleAction(14);
        }
    }

    public final void checkLoginAndComment() {
        CommonUtils.hideKeyboard(getActivity());
        // An edit in progress goes to action 79; new comments from guest users first pass a login
        // gate, and logged-in users post directly.
        if (isEditingComment) {
            pageLoader.handleAction(79);
        } else {
            Context context = getContext();
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(context));
            }
            if (SessionManager2.Companion.getInstance().isGuestLogin()) {
                LoginGateDialog.show(2, getActivity(), new CommentLoginCallback(this));
            } else {
                onCommentPosted();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled. It needs the first two results granted; any other
        // outcome shows "Permission Declined".
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    commentBox.onPermissionsGranted();
                } else {
                    Toast.makeText(getActivity(), "Permission Declined", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @OnClick
    public void eventPostQuestion() {
        // Offline taps only show a toast. All other branches end in checkLoginAndComment. The only
        // side effect of the nested checks is clearing the answer and first-comment flags, which
        // happens only when this is the first comment, on someone else's post, with the answer
        // flag set and not anonymous.
        if (!CommonUtils.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), R.string.noInternet, Toast.LENGTH_SHORT).show();
        } else {
            if (sharedPreferences.isFirstComment()) {
                if (!isOwnPost) {
                    if (sharedPreferences.isAnswer()) {
                        if (!commentBox.isAnonymous()) {
                            sharedPreferences.setAnswer(false);
                            sharedPreferences.setFirstComment(false);
                            checkLoginAndComment();
                        } else {
                            checkLoginAndComment();
                        }
                    } else {
                        checkLoginAndComment();
                    }
                } else {
                    checkLoginAndComment();
                }
            } else {
                checkLoginAndComment();
            }
        }
    }

    @OnClick
    public void eventSpam() {
        Context context = getContext();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(context));
        }
        // The post is marked reported locally before the report request, and that marking happens
        // even when feedOuter has not loaded.
        ReportHelper.markReported(questionId, SessionManager2.Companion.getInstance().getUserIdString(), "article");
        if (feedOuter != null) {
            ReportHelper.reportContent(getActivity(), apiService, feedOuter.getFeedId(), 1, analytics, feedOuter.getContentType(), feedOuter.getContent().getTitle(), "spam", false, -1);
        }
        FirebaseAnalyticsUtil repository = analytics;
        String userName = SessionManager2.Companion.getInstance().getUsername();
        String questionIdText = "" + questionId;
        // The title is sent as an empty string when the post has not loaded.
        repository.trackProductsCardImpression("report_spam_article", "detail_page", userName, questionIdText,  SessionManager2.Companion.getInstance().getEmail(), feedOuter != null ? "" + feedOuter.getContent().getTitle() : "");
    }

    @Override
    public void onCommentEdited(CommonCommentV2 response) {
        Toast.makeText(getActivity(), getString(R.string.text_comment_updated), Toast.LENGTH_SHORT).show();
        // Replaces the comment at the stored index; the adapter update uses index + 1 because
        // position 0 holds the post.
        feedData.getComments().set(editingCommentIndex, response);
        adapter.notifyItemChanged(editingCommentIndex + 1);
        editingCommentIndex = 0;
        isEditingComment = false;
    }

    @Override
    public RequestEditComment getEditCommentRequest() {
        RequestEditComment requestEditComment = new RequestEditComment();
        requestEditComment.setComment_id(selectedComment.getId());
        requestEditComment.setContent(commentBox.getEtComment().getText().toString());
        requestEditComment.setUser_id_map(commentBox.getEtComment().getMentionMap());
        return requestEditComment;
    }

    @Override
    public void editComment(int pos) {
        // A negative position, such as -1, is ignored. Otherwise the comment's text and mentions
        // are loaded into the box with the cursor at the end, and the next submit goes through the
        // edit path.
        if (pos > -1) {
            editingCommentIndex = pos;
            isEditingComment = true;
            selectedComment = feedData.getComments().get(pos);
            commentBox.getEtComment().setText(selectedComment.getMessage());
            commentBox.getEtComment().setSelection(selectedComment.getMessage().length());// move cursor to the end
            commentBox.getEtComment().setMentionMap(selectedComment.getName_id_map());
            CommonUtils.showKeyboard(getActivity(), commentBox.getEtComment());
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void getMessage(CommentEntry commentReplyEvent) {

        if (commentReplyEvent.comment.getObject_id() == questionId) {
            if (!commentReplyEvent.commentId.isEmpty()) {

                commentBox.setReplyComment(commentReplyEvent.comment);
                commentBox.getEtComment().insertMention("@" + commentReplyEvent.commentId + " ", commentReplyEvent.user);
            }
            CommonUtils.showKeyboard(getActivity(), commentBox.getEtComment());
            FirebaseAnalyticsUtil repository = analytics;
            // The event's string form is what gets tracked as the reply text.
            String replyText = commentReplyEvent + "";
            Context context = getContext();
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(context));
            }
            String userName = SessionManager2.Companion.getInstance().getUsername();
            String commentPostedOn = "" + questionId;
            repository.trackReplyToComment(replyText, userName, commentPostedOn, "own_article");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // feedView is assigned before the base class builds the view, so the base class sees this
        // fragment during that call.
        feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is consumed without any action; all other items go to the base class.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The check stops a second registration if onStart runs again without onStop; onStop
        // undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @OnClick
    public void clicked() {
        // Only shows the offline toast; there is no online action.
        if (!CommonUtils.isNetworkConnected(getContext())) {
            Toast.makeText(getActivity(), R.string.noInternet, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lets the comment box pause its own state when the fragment leaves the foreground.
        commentBox.pause();
    }

    @OnClick
    public void scrollUp() {
        rvMain.smoothScrollToPosition(0);
    }

    @OnClick
    public void scrollDown() {
        // An empty list is skipped because the last position would be -1.
        if (adapter != null && adapter.getItemCount() > 0) {
            rvMain.smoothScrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @OnClick
    public void copy() {
        copyLink();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    public final void reloadIfOnline() {

        // Does nothing without a context. When online, it hands action 34 to pageLoader, which is
        // null when initViews stopped early on an invalid questionId.
        if (getContext() != null) {
            if (CommonUtils.isNetworkConnected(getContext())) {
                if (pageLoader != null) {
                    pageLoader.handleAction(34);
                }
            } else {
                Toast.makeText(getContext(), R.string.noInternet, Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public StripData getStripData() {
        // Strip data names this screen and marks that it was not opened from login.
        StripData stripData = new StripData();
        stripData.setScreenName("OwnArticleContestEntryFragment");
        stripData.setSharedPreferences(sharedPreferences);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onFeedDetailLoaded(CommonFeedV2 favoriteChangeEvent) {
        if (favoriteChangeEvent != null) {
            // Only a save starts the drawer new-dot refresh. An unsave just logs and shows a snackbar.
            if (favoriteChangeEvent.isFavorite()) {
                analytics.trackSavePost(feedOuter.getFeedId(), "OwnArticle", questionId + "");
                CollectionUtils.showMessage(R.string.save_feed, getView());
                // The coroutine runs on the drawer helper's scope and gets the application
                // context, which outlives this fragment's activity.
                BuildersKt.launch(DrawerMenuHelper.INSTANCE.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SplashAnimationContinuation(true, getActivity().getApplicationContext(), null));
            } else {
                analytics.trackUnsavePost(feedOuter.getFeedId(), "OwnArticle", questionId + "");
                CollectionUtils.showMessage(R.string.unsave_feed, getView());
            }
        }
    }

    @Override
    public void ellipseClicked(View v) {
        // Builds the overflow menu each time it is opened; which items are visible depends on the
        // session's card roles and on the post's shadow-ban state.
        analytics.trackContentEllipsisClick("detail_page", "ARTICLE_OWN", "" + questionId);
        PopupMenu popup = new PopupMenu(getActivity(), v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_feed_more_options_new, popup.getMenu());
        Menu menu = popup.getMenu();

        Context context = getActivity();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(context));
        }
        MiscHelpersKt.applyPostMenuVisibility(menu, SessionManager2.Companion.getInstance().getCardRoles(), AppHelpers.handleShadowBanWithCreator(feedOuter, getActivity()));
        popup.setOnMenuItemClickListener(this);
        try {
            // Reflection finds PopupMenu's "mPopup" helper and calls setForceShowIcon(true) so
            // item icons are drawn. Any failure is printed and its text toasted, and the popup is
            // still shown.
            Field[] fields = popup.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), e + "", Toast.LENGTH_SHORT).show();
        }
        popup.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every item returns true, marking the click as handled, including unknown ids.
        switch (item.getItemId()) {
            case R.id.menuShadowBan:
                // Acts as a toggle: a post already in the shadow-ban state gets a remove request;
                // otherwise the "shadow_ban" tag is added.
                if (AppHelpers.handleShadowBanWithCreator(feedOuter, getActivity())) {
                    apiService.removeShadowBan(new ShadowBanCallback(this), feedOuter.getFeedId());
                } else {
                    pendingTag = "shadow_ban";
                    addTagToPost();
                }
                break;
            case R.id.menuCopyLink:
                copyLink();
                break;
            case R.id.menuShareEverywhere:
                shareFeed(false, false);
                break;
            case R.id.menuCommentDisable:
                // Disabling comments only sends the tag; the comment box and the adapter are not
                // updated until the next load.
                pendingTag = "comments_disabled";
                addTagToPost();
                break;
            case R.id.menuRepost:
                RepostOptionsDialog dialog = new RepostOptionsDialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setOnDismissListener(new RepostDismissListener(this, dialog));
                dialog.show();
                break;
            case R.id.menuBoostPost:
                // Boosting needs the loaded post id, so it stops with a toast when nothing has
                // loaded.
                if (feedOuter == null) {
                    Toast.makeText(getActivity(), "Failed. Please retry later", Toast.LENGTH_SHORT).show();
                    break;
                }
                apiService.boostPost(new BoostPostCallback(this), feedOuter.getFeedId());
                break;
            case R.id.menuReportUser:
                // Report and block both target the creator id and username from the loaded post.
                AppUiUtils.INSTANCE.showReportUserDialog(getActivity(), feedOuter.getContent().getUser_details().getUser_id(), feedOuter.getContent().getUser_details().getUsername());
                break;
            case R.id.menuBlockUser:
                AppUiUtils.INSTANCE.showBlockUserDialog(getActivity(), feedOuter.getContent().getUser_details().getUser_id(), feedOuter.getContent().getUser_details().getUsername());
                break;
            case R.id.menuFollowPrivately:
                // From here on, getFollowRequest requests follow=true. Guest users must log in
                // through the gate first; others post the follow event directly.
                followPublicly = false;
                Context context = getContext();
                if (SessionManager2.Companion.getInstance() == null) {
                    SessionManager2.Companion.setInstance(new SessionManager2(context));
                }
                if (SessionManager2.Companion.getInstance().isGuestLogin()) {
                    LoginGateDialog.show(0, getActivity(), new FollowLoginCallback(this));
                } else {
                    postFeedEvent();
                }
                break;
            case R.id.menuSavePrivately:
                // Uses the same loader action as savePost, without flipping the local saved flag.
                pageLoader.handleAction(30);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_own_article_feed_detail;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(getActivity());
        // The app bar from the layout is hidden on this screen.
        toolbar.setVisibility(View.GONE);
        questionId = getArguments().getInt("quesID");

        // An invalid id stops setup here, so there is no loader, no load, no refresh listener and
        // no animation dialog.
        if (questionId <= 0) {
            return;
        }

        pageLoader = new MultiRoleHandler(this);
        FirebaseAnalyticsUtil repository = analytics;
        String postId = "" + questionId;
        repository.trackQuestionClick( postId, "OwnArticle", sharedPreferences.getAdapterPosition(), "null", "contest",false, 0, null, "", "");

        // Subscribes the task handler under the "OwnArticle" key with this post id.
        AppTaskHandler.getInstance().subscribe("OwnArticle", questionId+"");


        reloadIfOnline();
        // Pull-to-refresh is wired after the first load has been requested.
        srlQAComment.setOnRefreshListener(new RefreshListener(this));
        SharedHelpers.showAnimationDialog(getActivity(), sharedPreferences);
    }

    /**
     * Binds the feed data to the layout fields.
     */

    public final void bindFeedData() {
        // Runs on every load response and rebuilds the whole list. Ownership compares the creator
        // id, parsed as an integer, with the logged-in user's id, and counts as false when there
        // is no creator id.
        feed = feedOuter.getContent();
        creatorId = feed.getCreated_by();
        SessionManager2.Companion companion = SessionManager2.Companion;
        currentUserId = companion.getInstance(getContext()).getId();
        if (creatorId != null) {
            if (Integer.parseInt(creatorId) == currentUserId) {
                isOwnPost = true;
            } else {
                isOwnPost = false;
            }
        } else {
            isOwnPost = false;
        }

        try {
            ArrayList<String> tags = new ArrayList<>();
            tags.addAll(feed.getTags());
            // Comment rules: the "comments_disabled" tag disables comments for everyone, and a
            // post tagged with both father and mother roles stays open. Otherwise a male
            // non-moderator is blocked on a post without fatherRole, and a non-male non-moderator
            // is blocked on a post with it. For example, a male user on a post tagged only
            // "motherRole" cannot comment.
            if (tags.contains("comments_disabled")) {
                commentsDisabled = true;
                commentBox.disableComments(null);

            } else {
                if (tags.contains("fatherRole") && tags.contains("motherRole")) {
                    //Do nothing
                } else if (!tags.contains("fatherRole") && companion.getInstance(getContext()).isMale() && !companion.getInstance(getContext()).isModerator()) {
                    commentsDisabled = true;
                    commentBox.disableComments(null);
                } else if (tags.contains("fatherRole") && !companion.getInstance(getContext()).isMale() && !companion.getInstance(getContext()).isModerator()) {
                    commentsDisabled = true;
                    commentBox.disableComments(null);
                }
            }

        } catch (Exception e) {
            // A null tag list makes addAll throw; the error is printed, and comments stay in
            // whatever state was already reached.
            e.printStackTrace();
        }
        adapter = new FeedDetailAdapter(getActivity(), feedOuter, feedData, commentsDisabled, getFragmentManager());
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        rvMain.setLayoutManager(linearLayoutManager);

        rvMain.setAdapter(adapter);
        // Listeners are attached after the adapter is set, so they must be in place before the
        // user interacts with any item.
        adapter.feedActionListener = this;
        adapter.commentActionListener = this;

        // Swipe gestures on comment rows are routed to the reply listener.
        new ItemTouchHelper(new CommentSwipeCallback(getActivity(), new SwipeReplyListener(this))).attachToRecyclerView(rvMain);

        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down makes the scroll-up arrow fully opaque; a scroll step equal to
                // the list's top coordinate dims it to 0.2.
                if (dy > 0) {
                    ivScrollUp.setAlpha(1f);
                } else if (dy == recyclerView.getTop()) {
                    ivScrollUp.setAlpha(0.2f);
                }
            }
        });
    }
}
