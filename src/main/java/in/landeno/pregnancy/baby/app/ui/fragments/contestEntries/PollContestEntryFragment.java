/*
 * Shows a poll contest entry's detail screen, with its comments, an input box for commenting,
 * follow and save actions, an options menu, sharing, and spam reporting. initViews reads the
 * question id from the arguments and asks the action handler (action 34) to load the post. The
 * loaded response arrives in onActionResponse, which stores outerFeed, feedData and feedId and
 * calls setupList to derive feed, ownership and comment permissions and to build the adapter. Most
 * later handlers read this shared state, so before a load completes feed, outerFeed and feedData
 * are still null. EventBus reply events are delivered only between onStart and onStop.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.contestEntries;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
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

import adapters.PollDetailAdapter;

import base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.BoostPostCallback;
import callbacks.CancelDialogClickListener;
import callbacks.CommentLoginCallback;
import callbacks.DeletePostClickListener;
import callbacks.DiscardEditClickListener;
import callbacks.FollowLoginCallback;
import callbacks.FollowPrivatelyLoginCallback;
import callbacks.KeepEditingClickListener;
import callbacks.PollRefreshListener;
import callbacks.RepostDismissListener;
import callbacks.ShadowBanCallback;
import callbacks.SwipeReplyListener;

import com.google.android.material.appbar.AppBarLayout;

import app.feed.reactions.FeedDetailView;
import app.callbacks8.PostActionListener;

import articledetail.AppUtils;

import di.AppContainer;

import drafts.CommentDraftUtils;

import engagement.EngagementHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.FeedFollowEvent;
import app.payload.ToggleEvent;
import app.payload.CommentEntry;

import feed.FeedAdapter;

import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;
import navigation.ActivityIntents;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.MiscHelpersKt;
import app.util.CommonUtils;
import in.landeno.pregnancy.baby.app.utils.DrawerMenuHelper;
import in.landeno.pregnancy.baby.app.utils.SplashAnimationContinuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;
import app.suspend.CollectionUtils;
import helpers.SpamReporter;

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
import in.landeno.pregnancy.baby.app.ui.activity.GeneralWebActivity;
import in.landeno.pregnancy.baby.app.ui.activity.WebActivity;
import in.landeno.pregnancy.baby.app.ui.customviews.CommentReplyView;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.utils.Language;
import app.util3.AppHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import listeners.CommentListener;
import listeners.FeedHeaderListener;
import listeners.LinkListener;
import listeners.TagListener;

import app.utils.helpers.AppUiUtils;

import app.auth2.ApiCallback;

import app.network.socket.MultiRoleHandler;

import strings.StringOutlines;

import callbacks.ActivityCallbacks;

import whatsapp.ShareData;
import whatsapp.WhatsappShareHelper;

import app.feed.visibility.RepostOptionsDialog;
import app.feed.visibility.CommentSwipeCallback;

/**
 * Implements many callback interfaces so that the adapter, comment box, menus, dialogs and
 * repository callbacks all report back to this one fragment. Those callbacks read and change the
 * same post fields.
 */
public class PollContestEntryFragment extends BaseFragment
        implements ActivityCallbacks , FeedDetailView , PostActionListener , app.callbacks8.CommentActionListener , PopupMenu.OnMenuItemClickListener ,
        LinkListener , TagListener, FeedHeaderListener , CommentListener , CommentReplyView.ReplyListener
{

    @Override
    public void showToast(String result) {
        // Shows the result text as a short toast. It uses the activity as context, so the toast
        // needs the fragment to be attached.
        Toast.makeText(getActivity() , result , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String message) {
        // Ignores the message and shows the generic error snackbar on the fragment's root view.
        CollectionUtils.showErrorSnackbar(getView());
    }

    @Override
    public void onShareFromHeader() {
        // Header share and toolbar share both go through Share, so both report the "topbar" share
        // variant.
        Share();
    }

    @Override
    public void onShareClicked() {
        Share();
    }

    @Override
    public void onCommentReported(int position) {

    }

    @Override
    public void onReplyMode(boolean replyComment) {

    }

    @Override
    public void likeUnlikeComment(int position) {

    }

    @Override
    public void onRetry() {
        // Retrying simply repeats the online check and load request, and does no other recovery.
        loadFeedIfOnline();
    }

    @Override
    public void goToCommunity() {
        // Unsent text in the box means leaving would lose it, so a keep/discard dialog is shown
        // first. When the box is empty, the community tab preference is reset to an empty value
        // straight away.
        if(commentBox.getEtComment().getText().toString().length() > 0){
            super.analytics.trackDiscardPopupViewed("detail_page" , "poll_detail_page" , "" + questionId);
            AlertDialogHelper fragment = new AlertDialogHelper();
            fragment.init(getContext(), getResources().getString(R.string.dialog_title), getResources().getString(R.string.warning_exit_editor));
            fragment.setPositiveButton(getResources().getString(R.string.btn_keep), new KeepEditingClickListener(this, fragment));
            fragment.setNegativeButton(getResources().getString(R.string.btn_discard), new DiscardEditClickListener(this));
            fragment.showDialog();
        }else{
            sharedPreferences.setOpenCommunityTab("");
        }
    }


    /**
     * A public zero constant. Nothing in this class reads it.
     */
    public static final int DEFAULT_INT = 0;
    /**
     * The tag that addTagToPost sends. The menu handler sets it just before the call, and the
     * async success callback reads it again, so it must not change while a request is in flight.
     */
    public String tagToApply = "";


    @BindView(R.id.commentBox)
    public CommentBox commentBox;
    @BindView(R.id.ivScrollDown)
    public AppCompatImageView ivScrollDown;
    @BindView(R.id.ivScrollUp)
    public AppCompatImageView ivScrollUp;


    /**
     * Created in setupList, so it is null until the first successful load. scrollDown checks for
     * this, but onCommentEdited and onCommentChanged do not.
     */
    public PollDetailAdapter adapter;
    /**
     * This fragment's own action handler, created in initViews and separate from the base class
     * tracker reached through super.analytics. The numbered handleAction calls go through this
     * handler.
     */
    public MultiRoleHandler analytics;
    @BindView(R.id.toolbar)
    public AppBarLayout toolbar;


    public int currentUserId;
    public String createdBy;
    /**
     * Derived in setupList by comparing the post creator with the current user id.
     * eventPostQuestion reads it.
     */
    public boolean isOwnPost =false;
    /**
     * Chooses how getFollowRequest builds its request. A normal follow sets it to true, and
     * "follow privately" sets it to false.
     */
    public boolean followPublicly = true;

    /**
     * The question text of the loaded poll. It stays null until setupList runs, and copyLink
     * returns early while it is null.
     */
    public String questionText = null;
    @BindView(R.id.srlQAComment)
    public SwipeRefreshLayout srlQAComment;
    /**
     * Read from the "quesID" argument. It identifies the question in analytics, in comment and
     * favourite requests, and in the EventBus filter.
     */
    public int questionId =0;
    /**
     * The post's feed id, taken from the loaded post. getFeedPosition returns it and addTagToPost
     * uses it as the content id.
     */
    public int feedId=0;
    public ResponseListFeedData feedData;
    @BindView(R.id.rvMain)
    public RecyclerView rvMain;
    public CommonFeedV2Outer outerFeed;
    public CommonFeedV2 feed;
    /**
     * The comment being edited, set by editComment. getEditCommentRequest takes its id from this
     * field.
     */
    public CommonCommentV2 editingComment;
    /**
     * An index into feedData's comment list, not an adapter row. onCommentEdited adds one to it
     * when it notifies the adapter.
     */
    public int editingPosition;
    public boolean isEditingComment = false;
    /**
     * Passed to the adapter when it is built. This class never adds anything to the list.
     */
    public ArrayList<Integer> pinnedCommentIds =new ArrayList<>();
    /**
     * Reused as scratch storage for the list of comment-like user ids kept in preferences; see
     * addLikeUserId.
     */
    public ArrayList<String> hiddenTags =new ArrayList<>();
    /**
     * Passed to the adapter at construction, so the value it has when setupList builds the adapter
     * is the one the adapter receives.
     */
    public boolean commentsDisabled =false;


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // feedView is assigned before the base onCreateView runs, so it already points at this
        // fragment during base setup.
        feedView = this;
        super.onCreateView(inflater , container , savedInstanceState);
        return getView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_poll_feed_detail;
    }

    @Override
    public void initViews() {

        // Binds the annotated views and click handlers with ButterKnife, using the host activity
        // as the target.
        ButterKnife.bind(getActivity());

        super.analytics.setCurrentScreen(getActivity() , "QuestionDetailActivity" , null);

        toolbar.setVisibility(View.GONE);

        // Throws at once if the dependency container has not been initialised.
        Objects.requireNonNull(AppContainer.getInstance());
        Bundle bundle = getArguments();

        // Bundle.getInt returns 0 when the "quesID" key is missing, so an absent id becomes
        // question 0.
        questionId = bundle.getInt("quesID");
        // The handler must be created before loadFeedIfOnline is called. That method skips the
        // load request while analytics is null.
        analytics = new MultiRoleHandler(this);

        super.analytics.trackQuestionClick("" + questionId,"Question" , sharedPreferences.getAdapterPosition() , "null" , "contest" ,false , 0,null , "" , "");

        loadFeedIfOnline();

        // Pull-to-refresh hands control to a listener built with this fragment. The refresh
        // spinner is stopped in onActionResponse and onCommentError.
        srlQAComment.setOnRefreshListener(new PollRefreshListener(this));

        EngagementHelper.init(getActivity(), sharedPreferences);
    }


    @Override
    public void ellipseClicked(View v) {

        // Reports the ellipsis click under a fixed "IMAGE_GIF" content label, with the question
        // id.
        super.analytics.trackContentEllipsisClick("detail_page", "IMAGE_GIF", questionId + "");

        PopupMenu popup = new PopupMenu(getActivity(), v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_feed_more_options_new, popup.getMenu());

        Menu menu = popup.getMenu();

        Context context = getActivity();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(context));
        }
        // Shows or hides menu entries from the session's card roles and the shadow-ban check on
        // the current post. The session instance is created first if it is missing.
        MiscHelpersKt.applyPostMenuVisibility(menu,SessionManager2.Companion.getInstance().getCardRoles(),AppHelpers.handleShadowBanWithCreator(outerFeed, getActivity()));

        popup.setOnMenuItemClickListener(this);
        // PopupMenu has no public switch for menu icons, so reflection finds the private "mPopup"
        // helper and calls its setForceShowIcon(true). Any failure is caught, printed and shown as
        // a toast, and the menu still opens, just without icons.
        try {
            Field[] fields = popup.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper
                            .getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod(
                            "setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "" + e, Toast.LENGTH_SHORT).show();
        }


        popup.show();

    }

    @OnClick
    public void lockPostClick() {
        // Opens the community guidelines page in the in-app web screen.
        startActivity(GeneralWebActivity.Companion.newIntent(getContext(), "https://community.example/community-guidelines"));

    }

    @OnClick
    public void clicked() {
        // Only reacts when the device is offline, by showing the no-internet toast. When online it
        // does nothing.
        if (!CommonUtils.isNetworkConnected(getContext())) {
            Toast.makeText(getActivity(), R.string.noInternet, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The single entry point for sending the comment box contents. In edit mode it dispatches
     * action 79 to the handler. Otherwise a guest sees a login gate that resumes through
     * CommentLoginCallback, and a logged-in user goes straight to submitComment.
     */
    public void checkLoginAndSubmit() {
        CommonUtils.hideKeyboard(getActivity());
        if (isEditingComment) {
            analytics.handleAction(79);
        } else {
            Context context = getContext();
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(context));
            }
            if (SessionManager2.Companion.getInstance().isGuestLogin()) {
                app.ui.general.LoginGateDialog.show(2, getActivity(), new CommentLoginCallback(this));
            } else {
                submitComment();
            }
        }

    }


    /**
     * Every online branch ends in checkLoginAndSubmit. The nested checks only decide whether the
     * first-comment and answer flags are cleared first.
     */
    @OnClick
    public void eventPostQuestion() {
        if (!CommonUtils.isNetworkConnected(getContext())) {
            Toast.makeText(getActivity(), R.string.noInternet, Toast.LENGTH_SHORT).show();
        } else {
            if (sharedPreferences.isFirstComment()) {
                if (!isOwnPost) {
                    if (sharedPreferences.isAnswer()) {
                        if (!commentBox.isAnonymous()) {
                            // Both flags are cleared only when all four conditions hold: it is the
                            // first comment, the post is not the user's own, the answer flag is
                            // set, and the comment is not anonymous. For example, an anonymous
                            // first answer leaves both flags set.
                            sharedPreferences.setAnswer(false);
                            sharedPreferences.setFirstComment(false);

                            checkLoginAndSubmit();
                        } else {
                            checkLoginAndSubmit();
                        }

                    } else {
                        checkLoginAndSubmit();
                    }

                } else {
                    checkLoginAndSubmit();
                }
            } else {
                checkLoginAndSubmit();
            }
        }
    }

    /**
     * Broadcasts a follow event for this post's feed id and then dispatches action 31. The caller
     * sets followPublicly beforehand, and getFollowRequest reads it.
     */
    public void postFeedEvent() {
        FeedFollowEvent feedFollowEvent = new FeedFollowEvent(outerFeed.getFeedId());
        EventBus.getDefault().post(feedFollowEvent);
        analytics.handleAction(31);
    }

    @Override
    public void onLinkClicked(String articleUrl) {
        // Routing is by substring. Play Store links open in an external viewer, the app's own live
        // and test link hosts go to the deep-link handler, and anything else opens WebActivity
        // tagged as a "Brand" article.
        if (articleUrl.contains(getResources().getString(R.string.play_store_link))) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(articleUrl)));
        } else if (articleUrl.contains("https://links.example/") || articleUrl.contains("https://links-test.example/")) {
            ActivityIntents.handleDeepLink(getActivity(), articleUrl, repository);

        } else {
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("url", articleUrl);
            intent.putExtra("article_type", "Brand");
            startActivity(intent);
        }
    }


    /**
     * Adds a user id to the stored comment-like list. If the stored list is null, or already
     * contains the id, it is replaced by a new list holding only that id. For example, stored
     * ["a","b"] plus "a" is saved as ["a"], while stored ["a"] plus "b" is saved as ["a","b"].
     */
    @Override
    public void addLikeUserId(String tag) {
        ArrayList<String> tags = sharedPreferences.getCommentLikeUserIds();
        this.hiddenTags = tags;
        if (tags == null || tags.contains(tag)) {
            this.hiddenTags = new ArrayList<>();
        }
        this.hiddenTags.add(tag);
        this.sharedPreferences.setCommentLikeUserIds(this.hiddenTags);
    }

    /**
     * Removes the id and writes the list back only when a non-empty stored list contains it.
     * Otherwise preferences are left as they are.
     */
    @Override
    public void removeLikeUserId(String tag) {
        ArrayList<String> tags = sharedPreferences.getCommentLikeUserIds();
        this.hiddenTags = tags;
        if (tags != null && tags.size() > 0 && this.hiddenTags.contains(tag)) {
            this.hiddenTags.remove(tag);
            this.sharedPreferences.setCommentLikeUserIds(this.hiddenTags);
        }
    }

    /**
     * Returns the feed id rather than a list position. Callers asking for a position receive
     * feedId.
     */
    @Override
    public int getFeedPosition() {
        return this.feedId;
    }

    /**
     * Like requests identify the content as a poll by question id, for example
     * {"id":"42","content_type":"poll"}.
     */
    @Override
    public HashMap<String, String> getLikeRequestParams() {
        HashMap<String, String> additionalDetails = new HashMap<>();
        additionalDetails.put("id", questionId + "");
        additionalDetails.put("content_type", "poll");
        return additionalDetails;
    }

    /**
     * Returns the host activity, so every getContext call in this class is null while the fragment
     * is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }




    public void loadFeedIfOnline() {

        // Does nothing while detached. When online it dispatches action 34 if the handler exists,
        // and when offline it shows a toast.
        if (getContext() != null) {
            if (CommonUtils.isNetworkConnected(getContext())) {
                if (analytics != null) {
                    analytics.handleAction(34);
                }

            } else {
                Toast.makeText(getActivity(), R.string.noInternet, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActionResponse(APICommonResponse apiResponseFeed) {
       // The spinner is stopped before parsing, so it also stops when the response is null or
       // fails to parse.
       srlQAComment.setRefreshing(false);

        try {
            if (apiResponseFeed != null) {
                // The cast assumes the payload is a ResponseListFeedData. A ClassCastException, or
                // an error thrown by setupList, is caught by the catch below and only printed.
                feedData = (ResponseListFeedData) apiResponseFeed.getData();
                if (feedData != null) {
                    outerFeed = feedData.getPost();
                    // The comment box is bound to the new post before setupList runs, so setupList
                    // can disable the box afterwards.
                    commentBox.bind(getActivity(), outerFeed,this);

                    feedId = outerFeed.getFeedId();
                    ResponseListFeedData responseListFeedData = feedData;
                    // Reads the comment list and discards the result. The adapter later reads the
                    // comments from feedData itself.
                    responseListFeedData.getComments();
                    setupList();

                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }


    }

    @Override
    public void onCommentError(ApiError error) {
        srlQAComment.setRefreshing(false);



    }

    /**
     * Requires outerFeed to be set, so it runs only from onActionResponse. It derives feed,
     * questionText and isOwnPost, decides whether commenting is allowed, and then builds the
     * adapter and the swipe and scroll handlers.
     */
    public void setupList() {
        feed = outerFeed.getContent();
        questionText = outerFeed.getContent().getQuestion();

        createdBy = feed.getCreated_by();
        SessionManager2.Companion companion = SessionManager2.Companion;
        currentUserId = companion.getInstance(getContext()).getId();
        // A null creator means the post is not the user's own. A non-numeric creator throws
        // NumberFormatException here, outside the try below, and the exception reaches the catch
        // in onActionResponse before any adapter is built.
        isOwnPost = createdBy != null && Integer.parseInt(createdBy) == currentUserId;

        try{
            ArrayList<String> tags = new ArrayList<String>();
            // Copies the tags into a new list. If getTags returns null, addAll throws, the catch
            // below prints it, and comments stay enabled.
            tags.addAll(feed.getTags());

            // Checked first, so an explicit "comments_disabled" tag wins over the role rules. The
            // box is disabled here, but the flag passed to the adapter stays false.
            if (tags.contains("comments_disabled")) {
                commentsDisabled =false;
                commentBox.disable(null);

            } else if(tags.contains("fatherRole") && tags.contains("motherRole")) {
                // open to both roles: comments stay enabled
            } else if((!tags.contains("fatherRole")) && companion.getInstance(getContext()).isMale() &&  !(companion.getInstance(getContext()).isModerator())) {
                commentsDisabled =true;
                commentBox.disable(null);
            } else if((tags.contains("fatherRole")) && !companion.getInstance(getContext()).isMale() &&  !(companion.getInstance(getContext()).isModerator())) {
                commentsDisabled =true;
                commentBox.disable(null);
            }
        }catch (Exception e){
            e.printStackTrace();

        }
        //creating adapter here
        adapter = new PollDetailAdapter(getActivity(), outerFeed, feedData,pinnedCommentIds,commentsDisabled);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        rvMain.setLayoutManager(layoutManager);// set LayoutManager to RecyclerView
        rvMain.setAdapter(adapter);
        //set the adapter
        adapter.actionListener = this;
        adapter.commentListener = this;
        // Attaches swipe handling to the list. Each swipe callback goes through SwipeReplyListener
        // to this fragment.
        CommentSwipeCallback swipeHandler = new CommentSwipeCallback(getActivity(),
                new SwipeReplyListener(PollContestEntryFragment.this));

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeHandler);
        itemTouchHelper.attachToRecyclerView(rvMain);



        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down makes the scroll-up button fully opaque. It fades to 0.2 only
                // when the scroll delta equals the list view's top coordinate.
                if (dy > 0) {
                    ivScrollUp.setAlpha(1f);
                } else if (dy == recyclerView.getTop()) {
                    ivScrollUp.setAlpha(0.2f);
                }
            }
        });



    }


    @Override
    public RequestFollowFeed getFollowRequest()
    {
        // Normal follow sends the opposite of the current follow state. For example, an already
        // followed post produces follow=false. Private follow always sends follow=true, whatever
        // the current state.
        boolean followStatus = !this.feed.isFollowed();
        RequestFollowFeed requestFolloFeed = new RequestFollowFeed();
        requestFolloFeed.setContent_id(outerFeed.getFeedId());
        if(followPublicly) {
            requestFolloFeed.setFollow(followStatus);
        } else {
            requestFolloFeed.setFollow(true);
        }
        return requestFolloFeed;
    }

    @OnClick
    public void Share() {
        shareFeed(true , false);
    }

    /**
     * Also has side effects: it records the answered event and clears the stored draft. The
     * message is read from the box before the draft is cleared.
     */
    @Override
    public RequestCreateComment getCreateCommentRequest() {
        RequestCreateComment requestCreateComment = new RequestCreateComment();
        requestCreateComment.setPost_id("" + questionId);
        requestCreateComment.setMessage(commentBox.getEtComment().getText().toString());
        requestCreateComment.setContent_id("" + outerFeed.getFeedId());
        // The anonymous flag is sent as the string "true" or "false".
        requestCreateComment.setAnonymous("" + commentBox.isAnonymous());


        if(commentBox.isAnonymous()){
            super.analytics.trackQuestionAnswered("" + questionId , "true" , "Poll" , "" + createdBy , false , false);
        }else{
            super.analytics.trackQuestionAnswered("" + questionId , "false" , "Poll" , "" + createdBy , false , false);
        }

        requestCreateComment.setContent_type("poll");
        CommentDraftUtils.clear(commentBox, sharedPreferences);
        requestCreateComment.setUser_id_map(commentBox.getEtComment().getMentionMap());
        // A non-null reply comment id in the box makes the new comment a reply to that comment.
        requestCreateComment.setParent_id(commentBox.getReplyCommentId());
        return requestCreateComment;
    }

    /**
     * Calls getCreateCommentRequest for its tracking and draft-clearing effects but does not keep
     * the request it returns. Action 14 is dispatched only after post data has loaded.
     */
    public void submitComment() {

        super.analytics.trackClick2("post_comment" , "detail_page" , "question" , "" + questionId , "");
        getCreateCommentRequest();
        CommonUtils.hideKeyboard(getActivity());
        if (feedData != null) {
            analytics.handleAction(14);
        }
    }


    @Override
    public void onCommentEdited(final CommonCommentV2 comment) {
        Toast.makeText(getActivity(), getString(R.string.text_comment_updated), Toast.LENGTH_SHORT).show();
        // Replaces the edited comment at its list index. The adapter row notified is that index
        // plus one, so comment index 2 refreshes row 3. The edit state is then reset so the next
        // send creates a new comment.
        feedData.getComments().set(editingPosition, comment);
        adapter.notifyItemChanged(editingPosition + 1);
        editingPosition = 0;
        isEditingComment = false;
    }

    @Override
    public RequestEditComment getEditCommentRequest() {
        super.analytics.trackEventWithId("edited_content" , "comment" ,  editingComment.getId() + "");

        RequestEditComment requestCreateComment = new RequestEditComment();
        requestCreateComment.setComment_id(editingComment.getId());
        requestCreateComment.setContent(commentBox.getEtComment().getText().toString());
        requestCreateComment.setUser_id_map(commentBox.getEtComment().getMentionMap());

        return requestCreateComment;
    }

    @Override
    public void onFailure(Throwable e) {
        // Records the failure as a createComment API error with a fixed content_type of
        // "question", even though it is raised for this poll screen.
        super.analytics.trackApiError("createComment" , "" + e.getMessage() , "PollContestEntryFragment" , "no message" , "id=" + questionId + "," +
                "content_type=question");



    }


    @Override
    public void hideCommentProgress() {

        // Flips the locally held follow state without reading any server value, and toasts the new
        // state. It assumes the follow request succeeded.
        if (feed != null) {
            feed.setFollowed(!feed.isFollowed());
            if (feed.isFollowed()) {
                Toast.makeText(getContext(), R.string.follow_feed, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), R.string.unfollow_feed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFeedDetailLoaded(CommonFeedV2 feed1) {
        // A null result is ignored. Otherwise the post's favourite flag decides between the save
        // path, which also launches a coroutine on the drawer menu helper's scope, and the unsave
        // path.
        if (feed1 == null) {
            return;
        }
        if (feed1.isFavorite()) {
            super.analytics.trackSavePost(outerFeed.getFeedId(), "Question" , "" + questionId);

            //Post Saved Successfully message
            CollectionUtils.showMessage(R.string.save_feed, getView());
            BuildersKt.launch(DrawerMenuHelper.INSTANCE.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new SplashAnimationContinuation(true, getActivity().getApplicationContext(), null));
            return;
        }

        super.analytics.trackUnsavePost(outerFeed.getFeedId(), "Question" , "" + questionId);

        CollectionUtils.showMessage(R.string.unsave_feed, getView());
    }

    @Override
    public RequestFavouriteFeed getFavouriteRequest() {
        RequestFavouriteFeed requestFavouriteFeed = new RequestFavouriteFeed();
        requestFavouriteFeed.setPostId(questionId + "");
        requestFavouriteFeed.setContent_type("post");
        // Always requests favourite=true with content type "post". There is no unsave request in
        // this class.
        requestFavouriteFeed.setFavorite(true);
        requestFavouriteFeed.setContentId(outerFeed.getFeedId());
        return requestFavouriteFeed;
    }

    @Override
    public void editComment(final int position) {
        // Negative positions are ignored. Otherwise the comment at that list index becomes the
        // edit target, its text and mentions fill the box with the cursor at the end, and the
        // keyboard opens. checkLoginAndSubmit then takes the edit branch.
        if (position > -1) {
            editingPosition = position;
            isEditingComment = true;
            editingComment = feedData.getComments().get(position);
            commentBox.getEtComment().setText(editingComment.getMessage());
            commentBox.getEtComment().setSelection(editingComment.getMessage().length());
            commentBox.getEtComment().setMentionMap(editingComment.getName_id_map());
            CommonUtils.showKeyboard(getActivity(), commentBox.getEtComment());
        }
    }

    @Override
    public void onCommentCreated(final CommonCommentV2 comment) {

        try {
            commentBox.setState(false , false);

            // The comment list may be null on a post with no comments yet, so a new list is
            // created to hold the first one.
            if (feedData.getComments() != null) {
                feedData.getComments().add(comment);
            } else {
                ArrayList<CommonCommentV2> arrayList = new ArrayList<>();
                arrayList.add(comment);
                feedData.setComments(arrayList);
            }
            // Increments the post's comment counter locally so the adapter shows the new count
            // without reloading.
            outerFeed.getContent().setComments(outerFeed.getContent().getComments() + 1);
            adapter.notifyDataSetChanged();
            // With the adapter row being the list index plus one, scrolling to the list size
            // targets the row of the comment just added. For example, after the third comment it
            // scrolls to row 3.
            rvMain.smoothScrollToPosition(feedData.getComments().size());
        } catch (Exception e2) {
            e2.printStackTrace();
            // Any failure while adding the comment is reported with error code 605 and the tag
            // "new_comment_added".
            super.analytics.trackCodeError(605, getClass().getSimpleName(), e2.getMessage(), "new_comment_added");
        }
    }

    @Override
    public void onCommentBoxCleared() {

    }

    @Override
    public void setLikedState(boolean first, boolean second) {
        commentBox.setState(first, second);
    }

    @Override
    public void onMentionSearch(String data) {

    }
    

    @Override
    public void deleteComment(int position) {

    }

    @Override
    public void onReplyClicked(int position) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Handles every options menu entry and always reports the click as consumed. The block,
        // report and delete entries read outerFeed directly, while boost checks it for null first.
        switch (item.getItemId()) {
            case R.id.menuBlockUser:
                AppUiUtils.INSTANCE.showBlockUserDialog(getActivity() , outerFeed.getContent().getUser_details().getUser_id() , outerFeed.getContent().getUser_details().getUsername());
                break;
            case R.id.menuBoostPost:
                if(outerFeed == null){
                    Toast.makeText(getActivity() , "Failed. Please retry later" , Toast.LENGTH_SHORT).show();
                    break;
                }
                repository.boostPost(new BoostPostCallback(this), outerFeed.getFeedId());
                break;
            case R.id.menuCommentDisable:
                // Tag-based actions set tagToApply first, because addTagToPost reads the field
                // when it builds and confirms its request.
                this.tagToApply = "comments_disabled";
                addTagToPost();
                break;
            case R.id.menuCopyLink:
                copyLink();
                break;
            case R.id.menuDeletePost:

                super.analytics.trackEventWithId("click_delete" , "post" , questionId + "");


                final AlertDialogHelper customDialog = new AlertDialogHelper();
                customDialog.init(getActivity(),getResources().getString(R.string.text_delete_dialog_title),getResources().getString(R.string.delete_comment_dialog_subheading));
                customDialog.setPositiveButton(getResources().getString(R.string.text_delete),new DeletePostClickListener(this,customDialog));
                customDialog.setNegativeButton(getResources().getString(R.string.text_cancel),new CancelDialogClickListener(customDialog));
                customDialog.showDialog();


                break;
            case R.id.menuFollowPrivately:
                // Set before the login check, so a guest who logs in through
                // FollowPrivatelyLoginCallback still has private mode when the follow request is
                // built.
                followPublicly = false;
                Context context = getContext();
                if (SessionManager2.Companion.getInstance() == null) {
                    SessionManager2.Companion.setInstance(new SessionManager2(context));
                }
                if(SessionManager2.Companion.getInstance().isGuestLogin()){
                    app.ui.general.LoginGateDialog.show(0,getActivity(),new FollowPrivatelyLoginCallback(this));

                }else{
                    postFeedEvent();

                }
                break;
            case R.id.menuReportUser:
                AppUiUtils.INSTANCE.showReportUserDialog(getActivity() , outerFeed.getContent().getUser_details().getUser_id() , outerFeed.getContent().getUser_details().getUsername());
                break;
            case R.id.menuRepost:

                RepostOptionsDialog rePostDialog = new RepostOptionsDialog(getActivity());
                rePostDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                rePostDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                rePostDialog.setOnDismissListener(new RepostDismissListener(this, rePostDialog));
                rePostDialog.show();

                break;
            case R.id.menuSavePrivately:
                analytics.handleAction(30);

                break;

            case R.id.menuShadowBan:

                // Toggles the shadow ban. If the helper reports the post as already shadow-banned,
                // the ban is removed through the repository. Otherwise the "shadow_ban" tag is
                // added to the post.
                if (AppHelpers.handleShadowBanWithCreator(this.outerFeed, getActivity())) {
                    repository.removeShadowBan(new ShadowBanCallback(this), this.outerFeed.getFeedId());
                    break;
                } else {
                    this.tagToApply = "shadow_ban";
                    addTagToPost();
                    return true;
                }


            case R.id.menuShareEverywhere:
                shareFeed(false , false);
                break;
        }
        return true;
    }


    /**
     * Requires feed to be loaded and shows an error toast otherwise. It reports the share,
     * shortens the question, and opens a share sheet whose text depends on whether the post
     * belongs to a named contest. The link is the same poll link in both cases.
     */
    public void shareFeed(boolean fromShareButton , boolean reel) {
        if (feed == null) {
            Toast.makeText(getActivity(),getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show();
            return;
        }

        String moduleVariant = fromShareButton?"share_anywhere_topbar":"share_anywhere_ellipses";


        String postType = "";

        // Picks the post type in priority order: memory, then product review discussion when the
        // shoppable value is 1, then contest. If none applies it stays empty.
        if(outerFeed != null && outerFeed.isIs_memory()){
            postType = "memory";
        }
        else if(outerFeed != null && outerFeed.getContent() != null && outerFeed.getContent().getContent_shoppable() != null && PdpUtils.getShoppable2(outerFeed) == 1){
            postType = "prod_review_discussion";
        }
        else{
            if(outerFeed != null && outerFeed.getContest() != null)
                postType = "contest";
        }

        super.analytics.trackShareEvent(feed.getFeedId(), "contest" ,"detail_page", FeedAdapter.FeedType.POLLS+"", outerFeed.getFeedId(), moduleVariant, postType);

        String question = feed.getQuestion();
        // Questions longer than 100 characters are cut to their first 100 characters plus "...".
        // For example, a 130-character question becomes 103 characters.
        if (question.length() > 100) {
            question = question.substring(0, 100) + "...";
        }
        String shareMessage = String.format(getString(R.string.message_question_share), question);

        // A contest with a non-empty name uses the contest share title and marks the helper as a
        // poll. Any other post uses the plain question share message.
        if(outerFeed.getContest()!=null && outerFeed.getContest().getContest_name() != null &&
                !PdpUtils.isContestNameEmpty(outerFeed)){
            String shareTittle = String.format(getString(R.string.text_for_contest_share), question);
            String shareUrl = ShareHelper.getPollLink(outerFeed.getFeedId(),getActivity(),feed,outerFeed.getContentType());
            ShareHelper shareHelper = new ShareHelper(getActivity(), shareUrl, shareTittle , "post" , false);
            shareHelper.isPoll = true;
            shareHelper.shareContent();
        }else{
            String shareUrl = ShareHelper.getPollLink(outerFeed.getFeedId(),getActivity(),feed,outerFeed.getContentType());
            new ShareHelper(getActivity(), shareUrl, shareMessage , "post" , false).shareContent();

        }

    }



    /**
     * Shares to WhatsApp using remote-config text and icon values. The Hindi text is used only
     * when the session language is Hindi, and the English text otherwise. Contest entries use the
     * "contest_entry" key and content type "poll", and other posts use the "poll" key.
     */
    @Override
    public void whatsappShare() {

        Language selectedLanguage = Language.HINDI;

        if ( feed == null) {
            Toast.makeText(getActivity(),getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show();
            return;
        }

        String postType = "";

        // Same post-type rules as shareFeed: memory, then product review discussion, then contest,
        // otherwise empty.
        if(outerFeed != null && outerFeed.isIs_memory()){
            postType = "memory";
        }
        else if(outerFeed != null && outerFeed.getContent() != null && outerFeed.getContent().getContent_shoppable() != null && PdpUtils.getShoppable2(outerFeed) == 1){
            postType = "prod_review_discussion";
        }
        else{
            if(outerFeed != null && outerFeed.getContest() != null)
                postType = "contest";
        }


        ShareData objectToShare = new ShareData();

        //Sharing Data
        objectToShare.title = feed.getTitle();
        objectToShare.body = feed.getBody();
        objectToShare.feedId = StringOutlines.appendFeed(feed,new StringBuilder());
        objectToShare.username = feed.getUser_details().getUsername();
        objectToShare.webUrl = feed.getWeb_url();
        objectToShare.postType = postType;
        objectToShare.source = "community";
        objectToShare.screen = "detail_page";
        objectToShare.section = FeedAdapter.FeedType.POLLS + "";

        String communityName ="";
        // Micro-community posts report their own title, and other posts report "community". The
        // value stays empty only when outerFeed is null.
        if(outerFeed != null)
            communityName = outerFeed.isMicroCommunity()?outerFeed.getMicroCommunityTitle():"community";

        if(outerFeed.getContest()!=null && outerFeed.getContest().getContest_name() != null &&
                !PdpUtils.isContestNameEmpty(outerFeed)) {
            ShareTextIconValues micro = AppUtils.getShareTextIconValues("contest_entry");
            Context context = getActivity();
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(context));
            }
            String shareText = SessionManager2.Companion.getInstance().getLanguage() == selectedLanguage ? micro.getHi_text() : micro.getEn_text();
            super.analytics.trackShareWithSnippet("community", "detail_page", FeedAdapter.FeedType.POLLS + "", "whatsapp_share", feed.getFeedId(), postType
                    ,shareText,micro.getIcon(),micro.getSnippet_variant(),communityName,outerFeed.getFeedId());

            objectToShare.contentType = "poll";
            new WhatsappShareHelper(getActivity(),"contest_entry", super.analytics, true, objectToShare).share();
        }
        else{

            ShareTextIconValues micro = AppUtils.getShareTextIconValues("poll");
            Context context = getActivity();
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(context));
            }
            String shareText = SessionManager2.Companion.getInstance().getLanguage()== selectedLanguage?micro.getHi_text():micro.getEn_text();
            super.analytics.trackShareWithSnippet("community", "detail_page", FeedAdapter.FeedType.POLLS + "", "whatsapp_share", feed.getFeedId(), postType
                    ,shareText,micro.getIcon(),micro.getSnippet_variant(),communityName,outerFeed.getFeedId());

            new WhatsappShareHelper(getActivity(),"poll", super.analytics, true, objectToShare).share();
        }





    }
    @Override
    public void onPause() {
        super.onPause();
        // Releases the comment box whenever the fragment pauses.
        commentBox.release();
    }

    @Override
    public StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("PollContestEntryFragment");
        stripData.setSharedPreferences(sharedPreferences);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
        // Request code 1 counts as granted only if the first two results are both 0, which is
        // PackageManager.PERMISSION_GRANTED. Then the comment box continues. Any other outcome
        // shows a declined toast.
        if (requestCode == 1) {
            if (grantResults.length <= 0 || grantResults[0] != 0 || grantResults[1] != 0) {
                Toast.makeText(getActivity(), "Permission Declined", Toast.LENGTH_SHORT).show();
            } else {
                commentBox.onPermissionGranted();
            }
        }
    }

    @Override
    public void onCommentChanged(CommonCommentV2 comment) {
        // Hands the changed comment to the adapter, which needs setupList to have built it first.
        adapter.updateComment(comment);
    }

    @Override
    public void onFollowClicked() {
        Context context = getContext();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(context));
        }
        // Guests get a login gate that resumes through FollowLoginCallback. Logged-in users switch
        // back to public follow mode and post the follow event.
        if(SessionManager2.Companion.getInstance().isGuestLogin()){
            app.ui.general.LoginGateDialog.show(0,getActivity(),new FollowLoginCallback(this));
        }else{
            followPublicly = true;
            postFeedEvent();
        }
    }

    @Override
    public void onKeyboardToggle(boolean showKeyboard) {

    }

    /**
     * Sends tagToApply for this post's feed id. Success or failure is shown only as a toast, and
     * any error thrown while building or sending the request is caught and printed.
     */
    public void addTagToPost(){


        try{

            RequestAddTag requestAddTag = new RequestAddTag();
            requestAddTag.setContentID(feedId+"");
            requestAddTag.setGuid("YOUR_TAG_GUID");
            requestAddTag.setTags(this.tagToApply);

            dataManager.addTag(requestAddTag, new ApiCallback() {
                @Override
                public void onSuccess(Object obj) {
                    APICommonResponse responseBody = (APICommonResponse) obj;
                    if(responseBody != null){
                        if(responseBody.isSuccess()){
                            // After the server accepts a shadow ban, the tag is also added to the
                            // local post's tags, so later menu checks on this post see it without
                            // a reload.
                            if(tagToApply.equals("shadow_ban")){
                                PollContestEntryFragment.this.outerFeed.getContent().getTags().add("shadow_ban");
                            }
                        Toast.makeText(PollContestEntryFragment.this.getActivity(),"Successful",Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(PollContestEntryFragment.this.getActivity(),"Error",Toast.LENGTH_SHORT).show();
                        }

                    }else{
                        Toast.makeText(PollContestEntryFragment.this.getActivity(),"Error",Toast.LENGTH_SHORT).show();

                    }                }

                @Override
                public void onError2(ApiError apiError) {

                    Toast.makeText(PollContestEntryFragment.this.getActivity(),"Error",Toast.LENGTH_SHORT).show();

                }
            });

        } catch (Exception e2) {
            e2.printStackTrace();
        }


    }

    /**
     * Does nothing until a post has loaded. The analytics label is the question with HTML
     * stripped, cut to 75 characters plus "...", so a 90-character question is logged as 78
     * characters. The clipboard receives the poll share link.
     */
    public void copyLink() {
        if(questionText == null){
            return;
        }
        String part1 = Html.fromHtml(questionText).toString();
        int min = Math.min(part1.length(), 75);
        if (part1.length() > 75) {
            part1 = part1.substring(0, min) + "...";
        }

        super.analytics.trackIdEvent("copy_link_poll", "" + this.questionId, "" + part1);

        String shareUrl = ShareHelper.getPollLink(outerFeed.getFeedId(), getActivity(), feed, outerFeed.getContentType());
        ((ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("TEXT", shareUrl));
        Toast.makeText(getActivity(), "Link Copied", Toast.LENGTH_SHORT).show();
    }

    @OnClick
    public void copy() {
        copyLink();
    }




    @OnClick
    public void scrollDown() {
        // Guarded so an empty or not-yet-built list is not scrolled to row -1.
        if (adapter != null && adapter.getItemCount() > 0) {
            rvMain.smoothScrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @OnClick
    public void scrollUp() {
        rvMain.smoothScrollToPosition(0);
    }

    /**
     * Reports this poll as spam. The spam tracker always runs, the content report runs only when
     * outerFeed is loaded, and an extra impression event carrying the question runs only when feed
     * is loaded.
     */
    @OnClick
    public void eventSpam() {
        int reportedId = questionId;
        Context context = getContext();
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(context));
        }
        SpamReporter.trackSpam(reportedId, SessionManager2.Companion.getInstance().getUsername(), "poll");
        if (outerFeed != null) {
            SpamReporter.reportContent(getActivity(), repository, outerFeed.getFeedId(), 1, super.analytics, outerFeed.getContentType(), outerFeed.getContent().getTitle(), "spam", false, -1);
        }
       if(feed!=null){
           Context context1 = getContext();
           if (SessionManager2.Companion.getInstance() == null) {
               SessionManager2.Companion.setInstance(new SessionManager2(context1));
           }
           String userIdText = SessionManager2.Companion.getInstance().getUsername();
           String feedText = StringOutlines.appendFeed(feed, new StringBuilder());
           Context context2 = getContext();
           if (SessionManager2.Companion.getInstance() == null) {
               SessionManager2.Companion.setInstance(new SessionManager2(context2));
           }
           super.analytics.trackProductsCardImpression("report_spam_poll","detail_page",userIdText , feedText,SessionManager2.Companion.getInstance().getEmail(),"" + feed.getQuestion() );
       }
    }



    @Subscribe
    public void getMessage(CommentEntry event) {
        String userName = event.commentId;
        CommonCommentV2 comment = event.comment;
        in.landeno.pregnancy.baby.app.data.models.User_details position = event.user;

        if (comment.getObject_id() == questionId) {
            if (!userName.isEmpty()) {
                commentBox.setReplyComment(comment);
                commentBox.getEtComment().insertMention("@" + userName + " ", position);
            }

            CommonUtils.showKeyboard(getActivity(), commentBox.getEtComment());
            Context context = getContext();
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(context));
            }
            // The event object itself is converted to a string for the first tracking argument.
            super.analytics.trackReplyToComment("" + event, SessionManager2.Companion.getInstance().getUsername(), "" + this.questionId, "poll");

        }

    }





    @Override
    public void onLoadMore() {

    }




    @Override
    public void onFavouriteSuccess() {

        // Posts a toggle event with false, then shows the deletion toast and closes the host
        // activity after one second.
        ToggleEvent event = new ToggleEvent(false);
        EventBus.getDefault().post(event);

        Toast.makeText(getActivity(), "Post deleted successfully", Toast.LENGTH_SHORT).show();
        // The delayed close runs on the main looper and checks that the fragment is still
        // attached, because the activity may already be gone after the one-second delay.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }, 1000);


    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to the start/stop cycle, so reply events reach getMessage only
        // while the fragment is visible. The isRegistered checks stop it from registering twice or
        // unregistering when it is not registered.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
