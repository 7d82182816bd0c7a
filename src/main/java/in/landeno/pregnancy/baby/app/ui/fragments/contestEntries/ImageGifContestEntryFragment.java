/*
 * Shows one image or GIF contest post on a detail screen with its comments. It also handles
 * sharing, copying the link, saving, following, reporting, tagging and commenting on that post.
 * initViews reads the question id, creates the presenter and calls loadFeed. onActionResponse
 * stores the response and calls setupFeedViews, which derives the post content, ownership, comment
 * permission and GIF flag, then builds the list adapter. Later handlers read feed, feedOuter,
 * feedData and questionId, so most of them need loading to have finished. EventBus registration
 * follows onStart and onStop, so reply events are received only while the fragment is started.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.contestEntries;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;

import app.helpers3.CommonHelpers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;

import articledetail.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.FeedFollowEvent;
import app.payload.ListState;
import app.payload.CommentEntry;

import callbacks.BoostPostCallback;
import callbacks.DiscardEditClickListener;
import callbacks.FollowPrivatelyCallback;
import callbacks.KeepEditingClickListener;
import callbacks.RefreshListener;
import callbacks.RepostDismissListener;
import callbacks.ShadowBanCallback;
import callbacks.SubmitCommentCallback;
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
import app.util3.AppHelpers;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.utils.Language;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

import app.feed.reactions.FeedDetailView;
import app.callbacks8.PostActionListener;
import contracts.FeedFollowContract;
import contracts.FeedSaveContract;
import contracts.FeedShareContract;

import comments.CommentContract;

import app.support.SupportUtils;

import app.auth2.ApiCallback;

import app.network.socket.MultiRoleHandler;

import in.landeno.pregnancy.baby.app.ui.adapter.FeedType;


import adapters.ImageGifDetailAdapter;

import callbacks.ActivityCallbacks;

import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;
import in.landeno.pregnancy.baby.app.utils.DrawerMenuHelper;
import in.landeno.pregnancy.baby.app.utils.SplashAnimationContinuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.MiscHelpersKt;
import app.util.CommonUtils;
import helpers.ReportHelper;
import app.utils.helpers.AppUiUtils;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;
import app.suspend.CollectionUtils;
import in.landeno.pregnancy.baby.app.utils.AppTaskHandler;

import base.BaseFragment;

import sharing.ShareData;
import sharing.WhatsAppShare;

import app.helpers2.SharedHelpers;

import app.feed.visibility.RepostOptionsDialog;
import app.feed.visibility.CommentSwipeCallback;

/**
 * Acts as the view for the presenter and as the listener for comment, menu, share, save and follow
 * actions. Nearly all state lives in public mutable fields that these callbacks read and update in
 * place.
 */
public class ImageGifContestEntryFragment extends BaseFragment implements ActivityCallbacks, CommentContract, PopupMenu.OnMenuItemClickListener, FeedSaveContract, FeedFollowContract, FeedShareContract, FeedDetailView, app.callbacks8.CommentActionListener, PostActionListener, CommentReplyView.ReplyListener {
    public static final int DEFAULT_STATE = 0;
    /**
     * Wrapper of the loaded post. It is null until onActionResponse receives data; its feed id is
     * used as the content id in requests and analytics.
     */
    public CommonFeedV2Outer feedOuter;
    /**
     * The post content taken from feedOuter in setupFeedViews. Share and copy handlers check it
     * for null before using it.
     */
    public CommonFeedV2 feed;
    /**
     * Full response of the last load, including the comment list that edit and create handlers
     * change in place.
     */
    public ResponseListFeedData feedData;
    /**
     * Rebuilt on every setupFeedViews call. Row i+1 shows comment i, as the notify call in
     * onCommentEdited shows.
     */
    public ImageGifDetailAdapter adapter;
    public CommonCommentV2 editingComment;
    public ShareHelper shareHelper;
    /**
     * True when the first attached file's MIME type contains "gif". It is passed to ShareHelper so
     * the share matches the media kind.
     */
    public boolean isGif;
    /**
     * Index in feedData's comment list of the comment being edited. It is set by editComment and
     * reset to 0 once the edit succeeds.
     */
    public int editingPosition;

    @BindView(R.id.commentBox)
    public CommentBox commentBox;

    @BindView(R.id.ivScrollDown)
    public AppCompatImageView ivScrollDown;

    @BindView(R.id.ivScrollUp)
    public AppCompatImageView ivScrollUp;

    @BindView(R.id.rvMain)
    public RecyclerView rvMain;

    @BindView(R.id.srlQAComment)
    public SwipeRefreshLayout srlQAComment;

    @BindView(R.id.toolbar)
    public AppBarLayout toolbar;

    /**
     * Stays null when initViews stops early on a question id of 0 or less; loadFeed checks for
     * that null.
     */
    public MultiRoleHandler presenter;
    /**
     * Id of the signed-in user. It is compared with createdBy to set isOwnPost.
     */
    public int userId;
    public String createdBy;
    public boolean isOwnPost = false;
    /**
     * When false, getFollowRequest always asks to follow instead of toggling. The follow-privately
     * menu item clears it.
     */
    public boolean followPublicly = true;
    /**
     * Read from the "quesID" argument in initViews. Until then it stays -1, and that value would
     * appear in analytics and request ids.
     */
    public int questionId = -1;
    /**
     * Tag that addTag sends. The success callback reads it again, so it must not change while a
     * request is in flight.
     */
    public String tagToAdd = "";
    /**
     * String form of the post's feed id, set on load and sent as the content id by addTag.
     */
    public String contentId = "";
    /**
     * Switches checkAndSubmitComment from creating a comment to editing one. Set by editComment
     * and cleared by onCommentEdited.
     */
    public boolean isEditing = false;
    /**
     * Local copy of the stored list of ids that addLikeUserId and removeLikeUserId rewrite before
     * saving it back.
     */
    public ArrayList<String> hiddenItems = new ArrayList<>();
    /**
     * Set by setupFeedViews from the post's tags and the user's role. It is then passed to the
     * adapter.
     */
    public boolean commentsDisabled = false;

    /**
     * Posts a FeedFollowEvent carrying the post's feed id, then asks the presenter to handle
     * action 31. Both steps need feedOuter and the presenter to be set.
     */
    public final void publishFeedUpdate() {
        FeedFollowEvent feedFollowEvent = new FeedFollowEvent(this.feedOuter.getFeedId());
        EventBus.getDefault().post(feedFollowEvent);
        this.presenter.handleAction(31);
    }

    /**
     * Logs the share, builds a ShareHelper whose text depends on whether the post belongs to a
     * named contest, then shares either plain content or the first image.
     */
    public final void shareAnywhere(boolean fromTopBar, boolean flag) {
        if (this.feed == null) {
            Toast.makeText(getActivity(), getString(R.string.error_something_went_wrong), 0).show();
            return;
        }
        AppUiUtils.INSTANCE.logEvent("IMAGE_GIF", CommonHelpers.newBuilderFrom("").append(this.feed.getFeedId()).toString());
        String cta = fromTopBar ? "share_anywhere_topbar" : "share_anywhere_ellipses";
        // Checks run in order and the first match wins. A memory post that is also in a contest is
        // reported as "memory", and a shoppable review reported as "prod_review_discussion" comes
        // before "contest".
        String contentSource = "";
        if (this.feedOuter != null && this.feedOuter.isIs_memory()) {
            contentSource = "memory";
        } else if (this.feedOuter != null && this.feedOuter.getContent() != null && this.feedOuter.getContent().getContent_shoppable() != null && PdpUtils.getShoppable2(this.feedOuter) == 1) {
            contentSource = "prod_review_discussion";
        } else if (this.feedOuter != null && this.feedOuter.getContest() != null) {
            contentSource = "contest";
        }
        this.analytics.trackShareEvent(this.feed.getFeedId(), "community", "detail_page", FeedType.IMAGE_GIF + "", this.feedOuter.getFeedId(), cta, contentSource);
        String shareText = this.feed.getTitle() + "\n" + getString(R.string.message_view_on_mylo_best_experience);
        // Plain share text is used when there is no contest, no contest name, or PdpUtils reports
        // the name as empty. Any named contest uses the formatted contest share text instead.
        if (this.feedOuter.getContest() == null || this.feedOuter.getContest().getContest_name() == null || PdpUtils.isContestNameEmpty(this.feedOuter)) {
            this.shareHelper = new ShareHelper(getActivity(), ShareHelper.getMediaLink(this.feed, getActivity(), this.feedOuter.getFeedId()), shareText, 4, "media", ShareHelper.getShareLabel(this.feed, "Media"), this.isGif);
        } else {
            String format = String.format(getString(R.string.text_for_contest_share), this.feed.getTitle());
            String link = ShareHelper.getMediaLink(this.feed, getActivity(), this.feedOuter.getFeedId());
            this.shareHelper = new ShareHelper(getActivity(), link, format, 4, "media", ShareHelper.getShareLabel(this.feed, "Media"), this.isGif);
            // Only the contest branch marks the helper with isPoll.
            this.shareHelper.isPoll = true;
        }
        // With no files, or an empty file list, only the text and link are shared. Otherwise the
        // first file's image URL is loaded and attached.
        if (this.feed.getFiles() == null || this.feed.getFiles().size() <= 0) {
            this.shareHelper.shareContent();
        } else {
            this.shareHelper.loadImageAndShare(this.feed.getFiles().get(0).getImageUrl());
        }
    }

    /**
     * Does nothing without a context, shows a no-internet toast when offline, and otherwise asks
     * the presenter for action 34 if the presenter exists.
     */
    public final void loadFeed() {
        if (getContext() != null) {
            if (CommonUtils.isNetworkConnected(getContext())) {
                MultiRoleHandler feedDetailPresenter = this.presenter;
                if (feedDetailPresenter != null) {
                    feedDetailPresenter.handleAction(34);
                    return;
                }
                return;
            }
            Toast.makeText(getContext(), R.string.noInternet, 0).show();
        }
    }

    @Override
    public final void onActionResponse(APICommonResponse aPICommonResponse) {
        // The refresh spinner is stopped before any checks, so it also stops on a null response or
        // a failed cast.
        this.srlQAComment.setRefreshing(false);
        if (aPICommonResponse != null) {
            try {
                // The payload is cast to ResponseListFeedData. A payload of another type throws,
                // and the catch below only prints the exception.
                ResponseListFeedData data = (ResponseListFeedData) aPICommonResponse.getData();
                this.feedData = data;
                if (data != null) {
                    this.feedOuter = data.getPost();
                    // The comment box is set up with the new post before setupFeedViews, which may
                    // then disable it based on tags.
                    this.commentBox.setup(getActivity(), this.feedOuter, this);
                    this.feedData.getComments();
                    // Kept as a string because addTag sends the content id in that form.
                    this.contentId = "" + this.feedOuter.getFeedId();
                    setupFeedViews();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Records a post_comment click, hides the keyboard and asks the presenter for action 14 once
     * feedData is loaded.
     */
    public final void submitComment() {
        this.analytics.trackClick2("post_comment", "detail_page", "IMAGE_GIF", CommonHelpers.newBuilderFrom("").append(this.questionId).toString(), "");
        // The returned request is not kept here; the call still records the answer analytics and
        // syncs mentions into the comment box.
        getCreateCommentRequest();
        CommonUtils.hideKeyboard(getActivity());
        if (this.feedData != null) {
            this.presenter.handleAction(14);
        }
    }

    /**
     * Edits go straight to presenter action 79. New comments from a guest session open a login
     * gate with SubmitCommentCallback; signed-in users submit at once.
     */
    public final void checkAndSubmitComment() {
        CommonUtils.hideKeyboard(getActivity());
        if (this.isEditing) {
            this.presenter.handleAction(79);
        } else {
            Context context = getContext();
            // SessionManager2's singleton is created on demand from the current context before
            // use, a pattern repeated throughout this class.
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(context));
            }
            if (SessionManager2.Companion.getInstance().isGuestLogin()) {
                LoginGateDialog.show(2, getActivity(), new SubmitCommentCallback(this));
            } else {
                submitComment();
            }
        }
    }

    /**
     * Derives post content, ownership and comment permission, then creates the adapter,
     * swipe-to-reply and scroll listener, and finally the GIF flag.
     */
    public final void setupFeedViews() {
        ResponseListFeedData data = this.feedData;
        this.feed = this.feedOuter.getContent();
        this.createdBy = this.feed.getCreated_by();
        SessionManager2.Companion accessor = SessionManager2.Companion;
        this.userId = accessor.getInstance(getContext()).getId();
        // Example: createdBy "42" and a session id of 42 make isOwnPost true. A null createdBy
        // makes it false without parsing.
        this.isOwnPost = this.createdBy != null && Integer.parseInt(this.createdBy) == this.userId;
        // Disable commenting based on the post's tags and the user's role
        try {
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(this.feed.getTags());
            if (arrayList.contains("comments_disabled")) {
                this.commentsDisabled = true;
                this.commentBox.disableComments(null);
            } else if (!arrayList.contains("fatherRole") || !arrayList.contains("motherRole")) {
                if (!arrayList.contains("fatherRole") && accessor.getInstance(getContext()).isMale() && !accessor.getInstance(getContext()).isModerator()) {
                    this.commentsDisabled = true;
                    this.commentBox.disableComments(null);
                } else if (arrayList.contains("fatherRole") && !accessor.getInstance(getContext()).isMale() && !accessor.getInstance(getContext()).isModerator()) {
                    this.commentsDisabled = true;
                    this.commentBox.disableComments(null);
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Built after the tag check because the adapter receives the final commentsDisabled value.
        this.adapter = new ImageGifDetailAdapter(getActivity(), this.feedOuter, data, this.commentsDisabled, getFragmentManager());
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        this.rvMain.setLayoutManager(wrapContentLinearLayoutManager);
        this.rvMain.setAdapter(this.adapter);
        ImageGifDetailAdapter detailAdapter = this.adapter;
        detailAdapter.commentListener = this;
        detailAdapter.replyListener = this;
        // Swiping a comment row triggers a reply through SwipeReplyListener bound to this
        // fragment.
        new ItemTouchHelper(new CommentSwipeCallback(getActivity(), new SwipeReplyListener(this))).attachToRecyclerView(this.rvMain);
        this.rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down makes the scroll-up button fully opaque. It fades to 0.2 only
                // when dy equals the list's top coordinate.
                if (dy > 0) {
                    ImageGifContestEntryFragment.this.ivScrollUp.setAlpha(1.0f);
                } else if (dy == recyclerView.getTop()) {
                    ImageGifContestEntryFragment.this.ivScrollUp.setAlpha(0.2f);
                }
            }
        });
        // A post with no files returns here, so isGif keeps its previous value, false on first
        // load.
        if (this.feed.getFiles() == null || this.feed.getFiles().size() <= 0) {
            return;
        }
        // Example: a first file with MIME type "image/gif" gives true. A null MIME type gives
        // false.
        this.isGif = this.feed.getFiles().get(0).getMime_type() != null && this.feed.getFiles().get(0).getMime_type().contains("gif");
    }

    @Override
    public final RequestFollowFeed getFollowRequest() {
        boolean follow = !this.feed.isFollowed();
        RequestFollowFeed requestFollowFeed = new RequestFollowFeed();
        requestFollowFeed.setContent_id(this.feedOuter.getFeedId());
        if (this.followPublicly) {
            requestFollowFeed.setFollow(follow);
        } else {
            requestFollowFeed.setFollow(true);
        }
        return requestFollowFeed;
    }

    @Override
    public final RequestCreateComment getCreateCommentRequest() {
        RequestCreateComment requestCreateComment = new RequestCreateComment();
        requestCreateComment.setPost_id(CommonHelpers.newBuilderFrom("").append(this.questionId).toString());
        requestCreateComment.setMessage(this.commentBox.getEtComment().getText().toString());
        requestCreateComment.setContent_id("" + this.feedOuter.getFeedId());
        // Sent as the string "true" or "false" rather than a boolean.
        requestCreateComment.setAnonymous("" + this.commentBox.isAnonymous());
        if (this.commentBox.isAnonymous()) {
            this.analytics.trackQuestionAnswered(CommonHelpers.newBuilderFrom("").append(this.questionId).toString(), "true", "IMAGE_GIF", CommonHelpers.newBuilderFrom("").append(this.createdBy).toString(), false, false);
        } else {
            this.analytics.trackQuestionAnswered(CommonHelpers.newBuilderFrom("").append(this.questionId).toString(), "false", "IMAGE_GIF", CommonHelpers.newBuilderFrom("").append(this.createdBy).toString(), false, false);
        }
        requestCreateComment.setContent_type("media");
        // Mentions are synced before the mention map is read on the next lines, so the map matches
        // the current text.
        SupportUtils.syncMentions(this.commentBox, this.sharedPreferences);
        requestCreateComment.setUser_id_map(this.commentBox.getEtComment().getMentionMap());
        // Carries the id of the comment being replied to, as held by the comment box. This makes
        // the new comment a reply.
        requestCreateComment.setParent_id(this.commentBox.getReplyCommentId());
        return requestCreateComment;
    }

    /**
     * Needs editingComment, which only editComment sets. Calling this before any edit has started
     * dereferences null.
     */
    @Override
    public final RequestEditComment getEditCommentRequest() {
        RequestEditComment requestEditComment = new RequestEditComment();
        requestEditComment.setComment_id(this.editingComment.getId());
        requestEditComment.setContent(this.commentBox.getEtComment().getText().toString());
        requestEditComment.setUser_id_map(this.commentBox.getEtComment().getMentionMap());
        return requestEditComment;
    }

    @Override
    public final void editComment(int position) {
        this.editingPosition = position;
        this.isEditing = true;
        this.editingComment = this.feedData.getComments().get(position);
        this.commentBox.getEtComment().setText(this.editingComment.getMessage());
        this.commentBox.getEtComment().setSelection(this.editingComment.getMessage().length());
        this.commentBox.getEtComment().setMentionMap(this.editingComment.getName_id_map());
        CommonUtils.showKeyboard(getActivity(), this.commentBox.getEtComment());
    }

    @OnClick
    public void Share() {
        try {
            shareAnywhere(true, false);
        } catch (Exception e2) {
            shareAnywhere(true, false);
            e2.printStackTrace();
        }
    }

    @Override
    public final void onCommentEdited(CommonCommentV2 commonCommentV2) {
        Toast.makeText(getActivity(), getString(R.string.text_comment_updated), 0).show();
        this.feedData.getComments().set(this.editingPosition, commonCommentV2);
        this.adapter.notifyItemChanged(this.editingPosition + 1);
        this.editingPosition = 0;
        this.isEditing = false;
    }

    @Override
    public final void showToast(String message) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toast.makeText(getActivity(), message, 0).show();
        }
    }

    @OnClick
    public void clicked() {
        if (!CommonUtils.isNetworkConnected(getContext())) {
            Toast.makeText(getActivity(), R.string.noInternet, 0).show();
        }
    }

    @Override
    public final void savePost() {
        CommonFeedV2Outer commonFeedV2Outer = this.feedOuter;
        if (commonFeedV2Outer != null) {
            commonFeedV2Outer.getContent().setSaved(!this.feed.isSaved());
            this.presenter.handleAction(30);
            this.adapter.notifyDataSetChanged();
            // The ListState fields carry post data: page holds the feed id, token the liked flag,
            // items the likes, hasMore the saved flag and total the like count.
            ListState feedStateEvent = new ListState();
            feedStateEvent.page = this.feedOuter.getFeedId();
            feedStateEvent.token = this.feed.isLiked();
            feedStateEvent.items = this.feed.getLikes();
            feedStateEvent.hasMore = this.feed.isSaved();
            feedStateEvent.total = this.feed.getTotalLikes();
            EventBus.getDefault().post(feedStateEvent);
        }
    }

    @Override
    public final void hideCommentProgress() {
        CommonFeedV2 commonFeedV2 = this.feed;
        if (commonFeedV2 != null) {
            commonFeedV2.setFollowed(!commonFeedV2.isFollowed());
            if (this.feed.isFollowed()) {
                Toast.makeText(getContext(), R.string.follow_feed, 0).show();
            } else {
                Toast.makeText(getContext(), R.string.unfollow_feed, 0).show();
            }
        }
    }

    @Override
    public final void ellipseClicked(View view) {
        this.analytics.trackContentEllipsisClick("detail_page", "IMAGE_GIF", CommonHelpers.newBuilderFrom("").append(this.questionId).toString());
        FragmentActivity activity = getActivity();
        PopupMenu popupMenu = new PopupMenu(activity, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_feed_more_options_new, popupMenu.getMenu());
        Menu menu = popupMenu.getMenu();
        FragmentActivity activity1 = getActivity();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(activity1));
        }
        MiscHelpersKt.applyPostMenuVisibility(menu, SessionManager2.Companion.getInstance().getCardRoles(), AppHelpers.handleShadowBanWithCreator(this.feedOuter, getActivity()));
        popupMenu.setOnMenuItemClickListener(this);
        // Force the popup to show item icons through the hidden helper
        try {
            Field[] declaredFields = popupMenu.getClass().getDeclaredFields();
            int length = declaredFields.length;
            int fieldIndex = 0;
            while (true) {
                if (fieldIndex >= length) {
                    break;
                }
                Field field = declaredFields[fieldIndex];
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object obj = field.get(popupMenu);
                    Class.forName(obj.getClass().getName()).getMethod("setForceShowIcon", Boolean.TYPE).invoke(obj, Boolean.TRUE);
                    break;
                }
                fieldIndex++;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            Toast.makeText(getActivity(), "" + th, 0).show();
        }
        popupMenu.show();
    }

    @OnClick
    public void eventPostQuestion() {
        if (!CommonUtils.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), R.string.noInternet, 0).show();
            return;
        }
        if (this.prefs.isCommentNudgeEnabled()) {
            if (!this.isOwnPost) {
                if (this.prefs.isAnonymousNudgePending()) {
                    // Runs only when the nudge is enabled, the post is someone else's, an
                    // anonymous nudge is pending and the user is commenting under their name. It
                    // clears the pending flag and bumps the nudge count before submitting.
                    if (!this.commentBox.isAnonymous()) {
                        this.prefs.setAnonymousNudgePending(false);
                        this.prefs.incrementAnonymousNudgeCount();
                        checkAndSubmitComment();
                        return;
                    } else {
                        checkAndSubmitComment();
                        return;
                    }
                } else {
                    checkAndSubmitComment();
                    return;
                }
            } else {
                checkAndSubmitComment();
                return;
            }
        }
        checkAndSubmitComment();
    }

    @OnClick
    public void eventSpam1() {
        int id = this.questionId;
        Context context = getContext();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(context));
        }
        ReportHelper.trackReport(id, SessionManager2.Companion.getInstance().getUsername(), "article");
        if (this.feedOuter != null) {
            ReportHelper.showReportDialog(getActivity(), this.apiService, this.feedOuter.getFeedId(), 1, this.repository, this.feedOuter.getContentType(), this.feedOuter.getContent().getTitle(), "spam", false, -1);
        }
        if (this.feed != null) {
            Context context2 = getContext();
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(context2));
            }
            String segment = SessionManager2.Companion.getInstance().getUsername();
            String idText = CommonHelpers.newBuilderFrom("").append(this.questionId).toString();
            Context context3 = getContext();
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(context3));
            }
            this.analytics.trackProductsCardImpression("report_spam_image", "detail_page", segment, idText, SessionManager2.Companion.getInstance().getEmail(), CommonHelpers.newBuilderFrom("").append(this.feed.getTitle()).toString());
        }
    }

    @Subscribe
    public void getMessage(CommentEntry replyEvent) {
        if (replyEvent.comment.getObject_id() != this.questionId) {
            return;
        }
        // An empty commentId skips reply mode and the mention but still opens the keyboard. A
        // non-empty one sets the reply target and appends a mention built from "@", the commentId
        // and a trailing space.
        if (!replyEvent.commentId.isEmpty()) {
            this.commentBox.setReplyComment(replyEvent.comment);
            this.commentBox.getEtComment().appendMention(app.util2.CommonUtils.appendTwo(CommonHelpers.newBuilderFrom("@"), replyEvent.commentId, " "), replyEvent.user);
        }
        CommonUtils.showKeyboard(getActivity(), this.commentBox.getEtComment());
        // The whole event's string form is what gets tracked as the mentioned user.
        String userMentioned = "" + replyEvent;
        Context context = getContext();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(context));
        }
        this.analytics.trackReplyToComment(userMentioned, SessionManager2.Companion.getInstance().getUsername(), CommonHelpers.newBuilderFrom("").append(this.questionId).toString(), "image_gif");
    }

    @Override
    public final HashMap<String, String> getLikeRequestParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", CommonHelpers.newBuilderFrom("").append(this.questionId).toString());
        hashMap.put("content_type", "media");
        return hashMap;
    }

    @Override
    public final void initViews() {
        ButterKnife.bind(getActivity());
        this.analytics.setCurrentScreen(getActivity(), "ImageGifFeedDetailActivity", null);
        this.toolbar.setVisibility(8);
        // getArguments() must be non-null here. A missing or non-positive "quesID" returns before
        // the presenter exists, so actions that use it cannot run.
        if ((this.questionId = getArguments().getInt("quesID")) <= 0) {
            return;
        }
        // Created before loadFeed, which needs it to request the post.
        this.presenter = new MultiRoleHandler(this);
        this.analytics.trackQuestionClick(CommonHelpers.newBuilderFrom("").append(this.questionId).toString(), "IMAGE_GIF", this.sharedPreferences.getAdapterPosition(), "null", "contest", false, 0, null, "", "");
        AppTaskHandler.getInstance().subscribe("IMAGE_GIF", CommonHelpers.newBuilderFrom("").append(this.questionId).toString());
        loadFeed();
        this.srlQAComment.setOnRefreshListener(new RefreshListener(this));
        SharedHelpers.showAnimationDialog(getActivity(), this.sharedPreferences);
    }

    @Override
    public final void removeLikeUserId(String id) {
        ArrayList<String> items = this.sharedPreferences.getCommentLikeUserIds();
        this.hiddenItems = items;
        if (items != null && items.size() > 0 && this.hiddenItems.contains(id)) {
            this.hiddenItems.remove(id);
            this.sharedPreferences.setCommentLikeUserIds(this.hiddenItems);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.feedView = this;
        super.onCreateView(layoutInflater, viewGroup, bundle);
        return getView();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menuBlockUser:
                AppUiUtils.INSTANCE.showBlockUserDialog(getActivity(), this.feedOuter.getContent().getUser_details().getUser_id(), this.feedOuter.getContent().getUser_details().getUsername());
                break;
            case R.id.menuBoostPost:
                // The boost request needs the post's feed id, so an unloaded post only gets a
                // retry toast.
                if (this.feedOuter == null) {
                    Toast.makeText(getActivity(), "Failed. Please retry later", 0).show();
                    break;
                } else {
                    this.apiService.boostPost(new BoostPostCallback(this), this.feedOuter.getFeedId());
                    break;
                }
            case R.id.menuCommentDisable:
                // The tag is set before addTag, which reads it both when sending and when handling
                // the reply.
                this.tagToAdd = "comments_disabled";
                addTag();
                break;
            case R.id.menuCopyLink:
                copyLink();
                break;
            case R.id.menuFollowPrivately:
                // Cleared before the follow update, so a later follow request asks to follow
                // rather than toggle.
                this.followPublicly = false;
                Context context = getContext();
                if (SessionManager2.Companion.getInstance() == null) {
                    SessionManager2.Companion.setInstance(new SessionManager2(context));
                }
                if (!SessionManager2.Companion.getInstance().isGuestLogin()) {
                    publishFeedUpdate();
                    break;
                } else {
                    LoginGateDialog.show(0, getActivity(), new FollowPrivatelyCallback(this));
                    break;
                }
            case R.id.menuReportUser:
                AppUiUtils.INSTANCE.showReportUserDialog(getActivity(), this.feedOuter.getContent().getUser_details().getUser_id(), this.feedOuter.getContent().getUser_details().getUsername());
                break;
            case R.id.menuRepost:
                FragmentActivity activity = getActivity();
                RepostOptionsDialog repostDialog = new RepostOptionsDialog(activity);
                // Feature 1 is Window.FEATURE_NO_TITLE, and ColorDrawable(0) makes the window
                // background transparent so only the dialog's own layout shows.
                repostDialog.requestWindowFeature(1);
                repostDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                repostDialog.setOnDismissListener(new RepostDismissListener(this, repostDialog));
                repostDialog.show();
                break;
            case R.id.menuSavePrivately:
                this.presenter.handleAction(30);
                break;
            case R.id.menuShadowBan:
                // When the shadow-ban helper returns true for this post and creator, the API
                // toggle is called. Otherwise the post is tagged "shadow_ban" through addTag.
                if (AppHelpers.handleShadowBanWithCreator(this.feedOuter, getActivity())) {
                    this.apiService.toggleShadowBan(new ShadowBanCallback(this), this.feedOuter.getFeedId());
                    break;
                } else {
                    this.tagToAdd = "shadow_ban";
                    addTag();
                    break;
                }
            case R.id.menuShareEverywhere:
                shareAnywhere(false, false);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home/up item is consumed without any action; other items go to the superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Releases the comment box's resources whenever the fragment pauses.
        this.commentBox.release();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For request code 1, the first two results must both be granted (0 is
        // PackageManager.PERMISSION_GRANTED). Otherwise a decline toast is shown.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == 0 && grantResults[1] == 0) {
                this.commentBox.onPermissionsGranted();
            } else {
                Toast.makeText(getActivity(), "Permission Declined", 0).show();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // EventBus throws when a subscriber registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Unregistering in onStop stops reply events while the fragment is not visible.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void addLikeUserId(String id) {
        ArrayList<String> items = this.sharedPreferences.getCommentLikeUserIds();
        this.hiddenItems = items;
        if (items == null || items.contains(id)) {
            this.hiddenItems = new ArrayList<>();
        }
        this.hiddenItems.add(id);
        this.sharedPreferences.setCommentLikeUserIds(this.hiddenItems);
    }

    @Override
    public final void onFeedDetailLoaded(CommonFeedV2 commonFeedV2) {
        // A null result does nothing. Otherwise the post's favorite flag picks save or unsave
        // tracking and the matching message.
        if (commonFeedV2 != null) {
            // Only a save starts the drawer new-dot refresh; an unsave just logs and shows the snackbar.
            if (commonFeedV2.isFavorite()) {
                this.analytics.trackSavePost(this.feedOuter.getFeedId(), "IMAGE_GIF", CommonHelpers.newBuilderFrom("").append(this.questionId).toString());
                CollectionUtils.showMessage(R.string.save_feed, getView());
                // Launches a coroutine in DrawerMenuHelper's scope with the default start mode,
                // using the application context rather than the activity.
                BuildersKt.launch(DrawerMenuHelper.INSTANCE.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SplashAnimationContinuation(true, getActivity().getApplicationContext(), null));
            } else {
                this.analytics.trackUnsavePost(this.feedOuter.getFeedId(), "IMAGE_GIF", CommonHelpers.newBuilderFrom("").append(this.questionId).toString());
                CollectionUtils.showMessage(R.string.unsave_feed, getView());
            }
        }
    }

    @Override
    public final void onFailure(Throwable e2) {
        this.analytics.trackApiError("createComment", CommonHelpers.newBuilderFrom("").append(e2.getMessage()).toString(), "ImageGifContestEntryFragment", "no message", "id=" + this.questionId + ",content_type=article_own");
    }

    @Override
    public final void goToCommunity() {
        if (this.commentBox.getEtComment().getText().toString().length() <= 0) {
            this.sharedPreferences.setOpenCommunityTab("");
        } else {
            this.analytics.trackDiscardPopupViewed("detail_page", "IMAGE_GIF", CommonHelpers.newBuilderFrom("").append(this.questionId).toString());
            AlertDialogHelper confirmDialog = new AlertDialogHelper();
            confirmDialog.init(getContext(), getResources().getString(R.string.dialog_title), getResources().getString(R.string.warning_exit_editor));
            confirmDialog.setPositiveButton(getResources().getString(R.string.btn_keep), new KeepEditingClickListener(this, confirmDialog));
            confirmDialog.setNegativeButton(getResources().getString(R.string.btn_discard), new DiscardEditClickListener(this));
            confirmDialog.showDialog();
        }
    }

    @Override
    public final RequestFavouriteFeed getFavouriteRequest() {
        // Always requests favorite=true; the flag is never toggled here.
        RequestFavouriteFeed requestFavouriteFeed = new RequestFavouriteFeed();
        requestFavouriteFeed.setPostId(CommonHelpers.newBuilderFrom("").append(this.questionId).toString());
        requestFavouriteFeed.setContent_type("media");
        requestFavouriteFeed.setFavorite(true);
        requestFavouriteFeed.setContentId(this.feedOuter.getFeedId());
        return requestFavouriteFeed;
    }

    @Override
    public final void whatsappShare() {
        if (this.feed == null) {
            Toast.makeText(getActivity(), getString(R.string.error_something_went_wrong), 0).show();
            return;
        }
        AppUiUtils.INSTANCE.logEvent("IMAGE_GIF", CommonHelpers.newBuilderFrom("").append(this.feed.getFeedId()).toString());
        String source = "";
        if (this.feedOuter != null && this.feedOuter.isIs_memory()) {
            source = "memory";
        } else if (this.feedOuter != null && this.feedOuter.getContent() != null && this.feedOuter.getContent().getContent_shoppable() != null && PdpUtils.getShoppable2(this.feedOuter) == 1) {
            source = "prod_review_discussion";
        } else if (this.feedOuter != null && this.feedOuter.getContest() != null) {
            source = "contest";
        }
        String contentSource = source;
        ShareData shareData = new ShareData();
        shareData.title = this.feed.getTitle();
        shareData.body = this.feed.getBody();
        shareData.shareLink = StripDataFactory.buildShareLink(this.feed, CommonHelpers.newBuilderFrom(""));
        shareData.imageUrl = this.feed.getFiles().get(0).getImageUrl();
        shareData.userName = this.feed.getUser_details().getUsername();
        shareData.webUrl = this.feed.getWeb_url();
        shareData.contentSource = contentSource;
        shareData.section = "community";
        shareData.screen = "detail_page";
        shareData.feedType = FeedType.IMAGE_GIF + "";
        // No post gives an empty title; a micro-community post gives its own title; any other post
        // gives "community".
        String microCommunityTitle = this.feedOuter != null ? this.feedOuter.isMicroCommunity() ? this.feedOuter.getMicroCommunityTitle() : "community" : "";
        if (this.feedOuter.getContest() == null || this.feedOuter.getContest().getContest_name() == null || PdpUtils.isContestNameEmpty(this.feedOuter)) {
            ShareTextIconValues p2 = AppUtils.getShareTextIconValues("media");
            FragmentActivity activity = getActivity();
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(activity));
            }
            // Hindi users get the Hindi snippet text; every other language gets the English text.
            String hi_text = SessionManager2.Companion.getInstance().getLanguage() == Language.HINDI ? p2.getHi_text() : p2.getEn_text();
            this.analytics.trackShareWithSnippet("community", "detail_page", FeedType.IMAGE_GIF + "", "whatsapp_share", this.feed.getFeedId(), contentSource, hi_text, p2.getIcon(), p2.getSnippet_variant(), microCommunityTitle, this.feedOuter.getFeedId());
            new WhatsAppShare(getActivity(), "media", this.analytics, true, shareData).share();
            return;
        }
        // Contest posts use the "contest_entry" snippet values and share type instead of "media".
        // They also set contentType on the share data.
        ShareTextIconValues p3 = AppUtils.getShareTextIconValues("contest_entry");
        FragmentActivity activity2 = getActivity();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(activity2));
        }
        String text = SessionManager2.Companion.getInstance().getLanguage() == Language.HINDI ? p3.getHi_text() : p3.getEn_text();
        this.analytics.trackShareWithSnippet("community", "detail_page", FeedType.IMAGE_GIF + "", "whatsapp_share", this.feed.getFeedId(), contentSource, text, p3.getIcon(), p3.getSnippet_variant(), microCommunityTitle, this.feedOuter.getFeedId());
        shareData.contentType = "media";
        new WhatsAppShare(getActivity(), "contest_entry", this.analytics, true, shareData).share();
    }

    @Override
    public final StripData getStripData() {
        // Strip data that identifies this screen and marks it as not reached from login.
        StripData g2 = new StripData();
        g2.setScreenName("ImageGifContestEntryFragment");
        g2.setSharedPreferences(this.sharedPreferences);
        g2.setFromlogin(false);
        return g2;
    }

    /**
     * Sends tagToAdd for contentId to the data manager and reports the result in a toast. Only
     * "shadow_ban" is also added to the local tag list on success; other tags change only on the
     * server.
     */
    public final void addTag() {
        try {
            RequestAddTag requestAddTag = new RequestAddTag();
            requestAddTag.setContentID("" + this.contentId);
            requestAddTag.setGuid("<TAG_GUID>");
            requestAddTag.setTags(this.tagToAdd);
            this.dataManager.addTag(requestAddTag, new ApiCallback() {
                @Override
                public final void onSuccess(Object obj) {
                    APICommonResponse aPICommonResponse = (APICommonResponse) obj;
                    try {
                        // A null response and an unsuccessful response both show "Error", as does
                        // onError2 below.
                        if (aPICommonResponse == null) {
                            Toast.makeText(ImageGifContestEntryFragment.this.getActivity(), "Error", 0).show();
                        } else if (aPICommonResponse.isSuccess()) {
                            if (ImageGifContestEntryFragment.this.tagToAdd.equals("shadow_ban")) {
                                ImageGifContestEntryFragment.this.feedOuter.getContent().getTags().add("shadow_ban");
                            }
                            Toast.makeText(ImageGifContestEntryFragment.this.getActivity(), "Successful", 0).show();
                        } else {
                            Toast.makeText(ImageGifContestEntryFragment.this.getActivity(), "Error", 0).show();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }

                @Override
                public final void onError2(ApiError apiError) {
                    Toast.makeText(ImageGifContestEntryFragment.this.getActivity(), "Error", 0).show();
                }
            });
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Copies the post's media link to the clipboard as plain text. It shows an error toast when
     * the post is not loaded.
     */
    public final void copyLink() {
        if (this.feed == null) {
            Toast.makeText(getActivity(), getString(R.string.error_something_went_wrong), 0).show();
            return;
        }
        StringBuilder newBuilder = CommonHelpers.newBuilderFrom("");
        this.analytics.trackIdEvent("copy_link_media", CommonHelpers.appendFeedId(this.feed, newBuilder), CommonHelpers.newBuilderFrom("").append(this.feed.getTitle()).toString());
        String link = ShareHelper.getMediaLink(this.feed, getActivity(), this.feedOuter.getFeedId());
        ((ClipboardManager) getActivity().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("TEXT", link));
        Toast.makeText(getActivity(), "Link Copied", 0).show();
    }

    @Override
    public final void onCommentCreated(CommonCommentV2 commonCommentV2) {
        try {
            this.commentBox.setReplyMode(false, false);
            if (this.feedData.getComments() != null) {
                this.feedData.getComments().add(commonCommentV2);
            } else {
                ArrayList<CommonCommentV2> arrayList = new ArrayList<>();
                arrayList.add(commonCommentV2);
                this.feedData.setComments(arrayList);
            }
            this.feedOuter.getContent().setComments(this.feedOuter.getContent().getComments() + 1);
            this.adapter.notifyDataSetChanged();
            // Comment i sits at row i+1, so scrolling to the list size reaches the newest comment.
            // For example, with 3 comments the new one at index 2 is row 3.
            this.rvMain.smoothScrollToPosition(this.feedData.getComments().size());
        } catch (Exception e2) {
            e2.printStackTrace();
            this.analytics.trackCodeError(506, getClass().getSimpleName(), e2.getMessage(), "new_comment_added");
        }
    }

    @Override
    public final void hideLoader(String str) {
        // Dismisses any snackbar shown on this fragment's view; the message argument is not read.
        SnackbarHelper.dismiss(getView());
    }

    @Override
    public final void refreshComment(CommonCommentV2 commonCommentV2) {
        // Passes the updated comment to the adapter to redraw.
        this.adapter.refreshComment(commonCommentV2);
    }

    @Override
    public final void onReplyCancelled() {
    }

    @Override
    public final void setLikedState(boolean isLiked, boolean isAnimated) {
        // Both flags are passed through to the comment box's setReplyMode.
        this.commentBox.setReplyMode(isLiked, isAnimated);
    }

    @Override
    public final void likeUnlikeComment(int position) {
    }

    @Override
    public final void onReplyClicked(int position) {
    }

    @Override
    public final void onShareClicked() {
        Share();
    }

    @Override
    public final void onFeedRemoved() {
    }

    @Override
    public final void onShareIconClicked() {
        Share();
    }

    @Override
    public final void deleteComment(int position) {
    }

    @Override
    public final int getLayoutId() {
        // Layout inflated by the base fragment for this screen.
        return R.layout.activity_image_gif_feed_detail;
    }

    @Override
    public final void onReportClicked(int position) {
    }

    @OnClick
    public void copy() {
        copyLink();
    }

    @Override
    public final Context getContext() {
        return getActivity();
    }

    @Override
    public final void onLoadMore() {
    }

    @Override
    public final int getFeedPosition() {
        return this.feedOuter.getFeedId();
    }

    @Override
    public final void onTagClicked(String str) {
    }

    @Override
    public final void onCommentError(ApiError apiError) {
        this.srlQAComment.setRefreshing(false);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void setLoading(boolean z) {
    }

    @Override
    public final void onRetry() {
        loadFeed();
    }

    @Override
    public final void onCommentsToggled(boolean z) {
    }

    @OnClick
    public void scrollDown() {
        RecyclerView recyclerView = this.rvMain;
        recyclerView.smoothScrollToPosition(recyclerView.getBottom());
    }

    @OnClick
    public void scrollUp() {
        this.rvMain.smoothScrollToPosition(0);
    }

    @Override
    public final void onUserClicked(String str) {
    }
}
