/*
 * Shows one contest entry question with its comments and lets the user answer, reply, edit, like,
 * follow, save, share, report and moderate it. initViews records the screen view in analytics and
 * hands action 34 to the action dispatcher. onActionResponse stores the returned feed data and
 * post, and setupList then builds the comments adapter and decides whether commenting is allowed.
 * Many fields are shared across callbacks: post and content must be set by a loaded response
 * before most menu, share and comment handlers can run. editingPosition and selectedComment tie
 * editComment to the later edit request and its result, while followPublicly and pendingTags carry
 * a menu choice into the request built afterwards.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.contestEntries;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

import events.FeedFollowEvent;
import app.payload.ToggleEvent;
import app.payload.CommentEntry;

import callbacks.BoostPostCallback;
import callbacks.CancelDialogClickListener;
import contest.CommentAfterLogin;
import contest.DeletePostListener;
import contest.DiscardEditListener;
import contest.FollowAfterLogin;
import contest.FollowPrivatelyAfterLogin;
import contest.KeepEditingListener;
import callbacks.ShadowBanCallback;
import contest.RepostDismissListener;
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
import in.landeno.pregnancy.baby.app.ui.activity.CreateContentPost;
import in.landeno.pregnancy.baby.app.ui.activity.GeneralWebActivity;
import in.landeno.pregnancy.baby.app.ui.activity.WebActivity;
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

import listeners.FeedFooterListener;
import listeners.FeedHeaderListener;
import listeners.FeedOptionsListener;
import listeners.FeedShareListener;

import app.callbacks8.CommentActionListener;
import app.feed.reactions.FeedDetailView;
import app.callbacks8.PostActionListener;

import presenters.CommentsPresenter;
import app.network.socket.MultiRoleHandler;

import adapters.FeedAdapter;

import commentlist.CommentsAdapter;

import callbacks.ActivityCallbacks;

import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;
import navigation.ActivityIntents;
import common.FeedMenuHelper;
import app.util.CommonUtils;
import in.landeno.pregnancy.baby.app.utils.DrawerMenuHelper;
import in.landeno.pregnancy.baby.app.utils.SplashAnimationContinuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import common.ShareLinkBuilder;
import app.suspend.CollectionUtils;
import common.SpamReporter;

import base.BaseFragment;

import app.feed.visibility.RepostOptionsDialog;
import app.feed.visibility.CommentSwipeCallback;

import share.ShareData;
import share.ShareHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import feed.FeedUtils;

import text.FeedTextBuilder;

import drafts.CommentDraftHelper;

import articledetail.AppUtils;

import nudges.NudgeHelper;

import lists.ListCopies;

import app.auth2.ApiCallback;

/**
 * Implements many view and listener interfaces so that the comments adapter, comment box, dialogs
 * and action dispatcher can all call back into this one object; several of these callbacks have
 * empty bodies.
 */
public class QandAContestEntryFragment extends BaseFragment implements ActivityCallbacks, FeedDetailView, PostActionListener, CommentActionListener,
		PopupMenu.OnMenuItemClickListener, FeedOptionsListener, FeedShareListener, FeedHeaderListener,
		FeedFooterListener, CommentReplyView.ReplyListener {
	@BindView(R.id.rvMain) public RecyclerView rvMain;
	@BindView(R.id.toolbar) public AppBarLayout toolbar;
	@BindView(R.id.commentBox) public CommentBox commentBox;
	@BindView(R.id.iv_scroll_up) public AppCompatImageView ivScrollUp;
	@BindView(R.id.iv_scroll_down) public AppCompatImageView ivScrollDown;
	@BindView(R.id.srl_question_comment_details) public SwipeRefreshLayout srlQAComment;
	/**
	 * True when the post creator's id equals the signed-in user's id; setupList computes it and
	 * eventPostQuestion reads it.
	 */
	public boolean isOwnPost = false;
	/**
	 * Tag string that submitTags sends; a menu choice sets it just before the call, and the
	 * success callback checks it again.
	 */
	public String pendingTags = "";
	public CommentsAdapter adapter;
	public ResponseListFeedData feedData;
	/**
	 * Comes from the "quesID" argument in initViews and serves as the id in analytics, like,
	 * favourite and comment requests.
	 */
	public int questionId = 0;
	/**
	 * Feed id of the loaded post, set in onActionResponse; it stays 0 until a response arrives, so
	 * tag and edit requests made earlier carry 0.
	 */
	public int feedId = 0;
	/**
	 * Message text of the post as delivered, copied in setupList; copyLink does nothing while it
	 * is null.
	 */
	public String rawMessage = null;
	/**
	 * When true, submitComment sends an edit instead of a new comment; editComment sets it and
	 * onCommentEdited clears it.
	 */
	public boolean isEditingComment = false;
	public static final int UNSET_ID = 0;
	public CommonCommentV2 selectedComment;
	/**
	 * Index into feedData's comment list, not the adapter row; onCommentEdited adds one when it
	 * notifies the adapter.
	 */
	public int editingPosition;
	/**
	 * Working copy of the liked-comment ids stored in shared preferences; it is reloaded from
	 * preferences at the start of each add or remove.
	 */
	public ArrayList<String> storedIds = new ArrayList<String>();
	public int currentUserId;
	public String createdBy;
	public CommonFeedV2Outer post;
	public CommonFeedV2 content;
	public boolean commentsDisabled = false;
	public MultiRoleHandler actionDispatcher;


	@Override
	public int getLayoutId() {
		return R.layout.activity_qa_feed_detail;
	}

	/**
	 * True for the ordinary follow toggle and false for a private follow; getFollowRequest reads
	 * it to pick the follow value.
	 */
	public boolean followPublicly = true;

	/**
	 * Only warns when there is no network; it has no effect when a connection is available.
	 */
	@OnClick public void clicked() {
		if (!CommonUtils.isNetworkAvailable(getContext()))
			Toast.makeText(getActivity(), R.string.noInternet, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Posts a ToggleEvent(false) on the default EventBus and shows a toast, then finishes the host
	 * activity one second later; the null check covers the fragment being detached during that
	 * delay.
	 */
	@Override public void onFavouriteSuccess() {
		ToggleEvent f = new ToggleEvent(false);
		EventBus.getDefault().post(f);
		Toast.makeText(getActivity(), "Post deleted successfully", Toast.LENGTH_SHORT).show();
		Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(new Runnable() {
			@Override public void run() {
				if (getActivity() != null) {
					getActivity().finish();
				}
			}
		}, 1000);
	}


	/**
	 * Opens the community guidelines page inside GeneralWebActivity.
	 */
	@OnClick public void lockPostClick() {
		startActivity(GeneralWebActivity.Companion.newIntent(getContext(),
				"https://family.example/community-guidelines"));
	}


	/**
	 * Hides the toolbar, reads the question id, creates the action dispatcher with this fragment
	 * as its target, records one analytics event, starts the first load and wires pull-to-refresh.
	 * The dispatcher must exist before refreshIfConnected runs, because refreshIfConnected skips
	 * the request while it is null.
	 */
	@Override public void initViews() {
		ButterKnife.bind(getActivity());
		analytics.setCurrentScreen(getActivity(), "QuestionDetailActivity", null);
		toolbar.setVisibility(View.GONE);
		questionId = getArguments().getInt("quesID");
		actionDispatcher = new MultiRoleHandler(this);
		// Views opened from a user profile record only a user-feed-viewed event; every other path
		// records a question click carrying shoppable and label details.
		if (sharedPreferences.getContextPrefs().getBoolean("feedFromUserProfile", false)) {
			analytics.trackUserFeedViewed(questionId + "", "Question", sharedPreferences.getAdapterPosition());
		} else {
			String contentExtra = "";
			String communityScreen = "";
			// Derives the two community labels. A featured post gives "microcommunity : <title>"
			// and "featured_in_microcommunity"; a micro-community post gives its title as the
			// screen; any other post gives "community". While post is null, both labels stay
			// empty.
			if (post != null) {
				if (post.isFeaturedActivity()) {
					contentExtra = "microcommunity : " + post.getMicroCommunityTitle();
					communityScreen = "featured_in_microcommunity";
				} else {
					communityScreen =
							post.isMicroCommunity() ? post.getMicroCommunityTitle() : "community";
				}
			}
			// Four variants of the same call differ only in the commenter text and the shoppable
			// fields. With no user_commented value, the literal "null" and an empty source logic
			// are sent. The shoppable flag is true only when PdpUtils.getShoppable2 returns a
			// non-zero value, and that value is also passed through.
			if (post != null && post.getUser_commented() != null) {
				String sourceLogic = post.getSource_logic() != null ? post.getSource_logic() :
						"";
				if (post.getContent() != null
						&& post.getContent().getContent_shoppable() != null
						&& PdpUtils.getShoppable2(post) != 0) {
					analytics.trackQuestionClick(questionId + "", "Question",
							sharedPreferences.getAdapterPosition(),
							post.getUser_commented().toString(), sourceLogic, true,
							PdpUtils.getShoppable2(post), post != null ?
									FeedUtils.appendFeedLabel(post, new StringBuilder()) : null,
							communityScreen, contentExtra);
				} else {
					analytics.trackQuestionClick(questionId + "", "Question",
							sharedPreferences.getAdapterPosition(),
							post.getUser_commented().toString(), sourceLogic, false, 0,
							post != null ?
									FeedUtils.appendFeedLabel(post, new StringBuilder()) : null,
							communityScreen, contentExtra);
				}
			} else {
				if (post != null
						&& post.getContent() != null
						&& post.getContent().getContent_shoppable() != null
						&& PdpUtils.getShoppable2(post) != 0) {
					analytics.trackQuestionClick(questionId + "", "Question",
							sharedPreferences.getAdapterPosition(), "null", "", true,
							PdpUtils.getShoppable2(post),
							post != null ? FeedUtils.appendFeedLabel(post, new StringBuilder()) : null,
							communityScreen, contentExtra);
				} else {
					analytics.trackQuestionClick(questionId + "", "Question",
							sharedPreferences.getAdapterPosition(), "null", "", false, 0,
							post != null ?
									FeedUtils.appendFeedLabel(post, new StringBuilder()) : null,
							communityScreen, contentExtra);
				}
			}
		}
		// Runs the initial load; the same method serves the swipe-refresh listener and the retry
		// callback.
		refreshIfConnected();

		srlQAComment.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override public void onRefresh() {
				QandAContestEntryFragment.this.refreshIfConnected();
			}
		});

		NudgeHelper.checkNudges(getActivity(), sharedPreferences);
	}

	/**
	 * Returns early when detached, because getContext is the host activity here. Offline, it shows
	 * a toast and sends no request.
	 */
	public void refreshIfConnected() {
		if (getContext() == null) return;
		if (CommonUtils.isNetworkAvailable(getContext())) {
			if (actionDispatcher != null) actionDispatcher.handleAction(34);
		} else {
			Toast.makeText(getContext(), R.string.noInternet, Toast.LENGTH_SHORT).show();
		}
	}


	/**
	 * Stops the refresh spinner before anything else, so it also stops on a null or unusable
	 * response. Any exception thrown while reading the data, including a failed cast to
	 * ResponseListFeedData, is printed and the screen keeps its previous state.
	 */
	@Override public void onActionResponse(APICommonResponse data) {

		srlQAComment.setRefreshing(false);

		if (data != null) {
			try {
				feedData = (ResponseListFeedData) data.getData();
				if (feedData == null) return;
				post = feedData.getPost();
				// The comment box is given the new post before setupList runs, and feedId is taken
				// from the same post.
				commentBox.setup(getActivity(), post, this);
				feedId = post.getFeedId();

				feedData.getComments();
				setupList();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The only handling of a comment error is stopping the refresh spinner.
	 */
	@Override public void onCommentError(ApiError error) {
		srlQAComment.setRefreshing(false);
	}


	@Override public void onUnfollowRequested() {

	}

	@Override public void onHeaderLoaded() {

	}

	/**
	 * A guest is shown the login gate with a FollowAfterLogin continuation. A signed-in user
	 * follows publicly at once, and the flag is reset to true in case an earlier private follow
	 * left it false.
	 */
	@Override public void onFollowRequested() {
		Context context = getContext();
		// Creates the shared session instance on first use so that the following session call does
		// not run on a null instance; the same guard recurs throughout this class.
		if (SessionManager2.Companion.getInstance() == null) {
			SessionManager2.Companion.setInstance(new SessionManager2(context));
		}
		if (SessionManager2.Companion.getInstance().isGuestLogin()) {
			LoginGateDialog.show(0, getActivity(), new FollowAfterLogin(this));
		} else {
			followPublicly = true;
			postFeedEvent();
		}
	}

	/**
	 * In public mode, the request flips the current state: a followed post sends false, an
	 * unfollowed one sends true. In private mode, it always sends true. The content must already
	 * be loaded, because isFollowed is read on it.
	 */
	@Override public RequestFollowFeed getFollowRequest() {
		boolean shouldFollow = content.isFollowed() ? false : true;
		RequestFollowFeed r = new RequestFollowFeed();
		r.setContent_id(post.getFeedId());
		if (followPublicly) r.setFollow(shouldFollow);
		else r.setFollow(true);
		return r;
	}

	/**
	 * Flips the local follow flag on content and shows the matching follow or unfollow toast;
	 * nothing happens before content is loaded.
	 */
	@Override public void hideCommentProgress() {
		if (content != null) {
			content.setFollowed(!content.isFollowed());
			if (content.isFollowed())
				Toast.makeText(getContext(), R.string.follow_feed, Toast.LENGTH_SHORT).show();
			else Toast.makeText(getContext(), R.string.unfollow_feed, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Request code 1 succeeds only when the first two results are both granted; the comment box
	 * then resumes whatever it had asked permission for.
	 */
	@Override public void onRequestPermissionsResult(int requestCode, String permissions[],
			int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 1) {
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED
					&& grantResults[1] == PackageManager.PERMISSION_GRANTED) {
				commentBox.onPermissionsGranted();
			} else {
				Toast.makeText(getActivity(), "Permission Declined", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Lets the comment box react to the host pausing.
	 */
	@Override public void onPause() {
		super.onPause();
		commentBox.onHostPause();
	}

	/**
	 * Builds the overflow menu and lets FeedMenuHelper hide or show items using the moderator flag
	 * and the shadow-ban helper result for this post. Menu clicks come back to onMenuItemClick.
	 */
	@Override public void ellipseClicked(View v) {

		analytics.trackContentEllipsisClick("detail_page", "QUESTION", questionId + "");
		PopupMenu popup = new PopupMenu(getActivity(), v);
		popup.getMenuInflater().inflate(R.menu.menu_feed_more_options_new, popup.getMenu());
		FragmentActivity activity = getActivity();
		if (SessionManager2.Companion.getInstance() == null) {
			SessionManager2.Companion.setInstance(new SessionManager2(activity));
		}
		FeedMenuHelper.configure(popup.getMenu(),
				SessionManager2.Companion.getInstance().isModerator(),
				AppHelpers.handleShadowBanWithCreator(post,
						getActivity()));
		popup.setOnMenuItemClickListener(this);

		//forcefully enable icons
		try {
			// Uses reflection to reach PopupMenu's private "mPopup" helper and call its
			// setForceShowIcon(true) so menu icons are drawn. Any failure is printed and shown as
			// a toast, and the menu is still shown afterwards.
			Field[] fields = popup.getClass().getDeclaredFields();
			for (Field field : fields) {
				if ("mPopup".equals(field.getName())) {
					field.setAccessible(true);
					Object menuPopupHelper = field.get(popup);
					Class<?> classPopupHelper =
							Class.forName(menuPopupHelper.getClass().getName());
					Method setForceIcons =
							classPopupHelper.getMethod("setForceShowIcon", boolean.class);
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


	/**
	 * Like requests identify the question by its id with content_type "post".
	 */
	@Override public HashMap<String, String> getLikeRequestParams() {
		HashMap<String, String> params = new HashMap<>();
		params.put("id", questionId + "");
		params.put("content_type", "post");

		return params;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Registers this fragment as feedView before super.onCreateView runs, then returns whatever
	 * view the base class installed rather than inflating one here.
	 */
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		feedView = this;
		super.onCreateView(inflater, container, savedInstanceState);
		return getView();
	}

	/**
	 * Builds a new CommentsAdapter on each load and fills it with the collaborators it needs.
	 * Comments are copied into the adapter only when the list is non-empty. It then attaches the
	 * swipe-to-reply helper and sets up ownership and comment permissions from the post. The post
	 * must be non-null, because content and rawMessage are read from it without a check.
	 */
	public void setupList() {
		CommentsAdapter commentsAdapter = new CommentsAdapter();
		commentsAdapter.activity = getActivity();
		commentsAdapter.post = post;
		commentsAdapter.firebaseAnalyticsUtil = analytics;
		commentsAdapter.sharedPreferencesUtil = sharedPreferences;
		commentsAdapter.feedData = feedData;
		// This copies the flag's value from before this load; the tag checks below may change
		// commentsDisabled, and the adapter's copy is refreshed again after them.
		commentsAdapter.commentsDisabled = commentsDisabled;
		commentsAdapter.presenter = new CommentsPresenter(commentsAdapter);
		if (feedData != null && feedData.getComments() != null
				&& feedData.getComments().size() > 0) {
			// The adapter receives a copy made by ListCopies.copyOf, and its header is refreshed
			// after the data change.
			commentsAdapter.comments = ListCopies.copyOf(feedData.getComments());
			commentsAdapter.notifyDataSetChanged();
			commentsAdapter.refreshHeader();
		}
		adapter = commentsAdapter;
		WrapContentLinearLayoutManager lm = new WrapContentLinearLayoutManager(getActivity());
		rvMain.setLayoutManager(lm);
		rvMain.setAdapter(adapter);
		// Listeners are assigned after setAdapter, so anything the adapter binds before this point
		// sees them unset.
		adapter.commentActionListener = this;
		adapter.feedListener = this;
		FragmentActivity mContext = getActivity();
		// Swiping a comment row is routed through CommentSwipeCallback to a SwipeReplyListener
		// bound to this fragment.
		SwipeReplyListener swipeListener = new SwipeReplyListener(this);
		CommentSwipeCallback swipeBackCallback = new CommentSwipeCallback(mContext, swipeListener);
		ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeBackCallback);
		itemTouchHelper.attachToRecyclerView(rvMain);
		content = post.getContent();
		rawMessage = post.getContent().getMessage();
		createdBy = content.getCreated_by();
		currentUserId = SessionManager2.Companion.getInstance(getContext()).getId();
		// Own-post detection compares the creator id, parsed as an integer, with the session user
		// id; a null creator id gives false.
		isOwnPost = createdBy != null
				&& Integer.parseInt(createdBy) == currentUserId ? true : false;
		try {
			ArrayList<String> myTags = content.getTags();
			ArrayList<String> postTags = new ArrayList<>(myTags);
			// A "comments_disabled" tag closes commenting for everyone. Otherwise the role tags
			// decide. With both "fatherRole" and "motherRole", commenting stays open. With no
			// "fatherRole", male non-moderators are blocked. With "fatherRole" alone, non-male
			// non-moderators are blocked. Moderators are never blocked by the role rules. For
			// example, a post tagged only "motherRole" is closed to a male regular user but open
			// to a female one.
			if (postTags.contains("comments_disabled")) {
				commentsDisabled = true;
				commentBox.disableComments(null);
			} else {
				if (postTags.contains("fatherRole")
						&& postTags.contains("motherRole")) {
					// posts for both roles keep comments open
				} else if (!postTags.contains("fatherRole")
						&& SessionManager2.Companion.getInstance(getContext())
						.isMale()
						&& !SessionManager2.Companion.getInstance(getContext()).isModerator()) {
					commentsDisabled = true;
					commentBox.disableComments(null);
				} else if (postTags.contains("fatherRole")
						&& !SessionManager2.Companion.getInstance(getContext()).isMale()
						&& !SessionManager2.Companion.getInstance(getContext()).isModerator()) {
					commentsDisabled = true;
					commentBox.disableComments(null);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Pushes the final decision to the adapter, since its earlier copy was taken before the
		// tags were checked.
		adapter.commentsDisabled = commentsDisabled;
		// Scrolling down makes the scroll-up arrow fully opaque; it fades to 0.2 only when dy
		// equals the list's top coordinate.
		rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				if (dy > 0) {
					ivScrollUp.setAlpha(1f);
				} else {
					if (dy == recyclerView.getTop()) {
						ivScrollUp.setAlpha(0.2f);
					}
				}
			}
		});
	}


	@Override public void onItemRemoved(int position) {

	}

	@Override public int getFeedPosition() {
		return feedId;
	}

	/**
	 * Ignores the text and shows the generic error snackbar on the fragment's view.
	 */
	@Override public void onMessageShown(String text) {
		CollectionUtils.showErrorSnackbar(getView());
	}

	/**
	 * Builds the new-comment request from the comment box: the message text, the anonymous flag as
	 * the string "true" or "false", the mention map and the reply parent id. It also records the
	 * answered event with the same anonymity value and clears the saved draft, so each call has
	 * these side effects even when the request itself is not used.
	 */
	@Override public RequestCreateComment getCreateCommentRequest() {
		RequestCreateComment r = new RequestCreateComment();
		r.setPost_id(questionId + "");
		r.setMessage(commentBox.getEtComment().getText().toString());
		String id = post.getFeedId() + "";
		r.setContent_id(id);
		r.setAnonymous(commentBox.isAnonymous() + "");
		if (commentBox.isAnonymous()) {
			analytics.trackQuestionAnswered(questionId + "", "true", "Question", createdBy + "",
					commentBox.getEmojiSuggestionsUsed(), commentBox.getKeyboardOpen());
		} else {
			analytics.trackQuestionAnswered(questionId + "", "false", "Question", createdBy + "",
					commentBox.getEmojiSuggestionsUsed(), commentBox.getKeyboardOpen());
		}
		r.setContent_type("post");
		CommentDraftHelper.clearDraft(commentBox, sharedPreferences);
		r.setUser_id_map(commentBox.getEtComment().getMentionMap());
		r.setParent_id(commentBox.getReplyCommentId());
		return r;
	}

	/**
	 * Leaves comment mode and appends the comment to feedData, creating the list when it is
	 * missing, then raises the post's comment count by one. It then scrolls to the adapter
	 * position equal to the new list size, for example position 5 after the fifth comment. Any
	 * exception is printed and reported to analytics with code 614.
	 */
	@Override public void onCommentCreated(CommonCommentV2 comment) {
		try {
			commentBox.setCommentMode(false, false);
			if (feedData.getComments() != null) {
				feedData.getComments().add(comment);
			} else {
				ArrayList<CommonCommentV2> comments = new ArrayList<>();
				comments.add(comment);
				feedData.setComments(comments);
			}
			post.getContent().setComments(post.getContent().getComments() + 1);
			adapter.notifyDataSetChanged();
			rvMain.smoothScrollToPosition(feedData.getComments().size());
		} catch (Exception e) {
			e.printStackTrace();
			analytics.trackCodeError(614, QandAContestEntryFragment.this.getClass().getSimpleName(),
					e.getMessage(), "new_comment_added");
		}
	}

	/**
	 * Failures are only reported to analytics, labelled as a createComment error for this question
	 * id.
	 */
	@Override public void onFailure(Throwable e) {
		analytics.trackApiError("createComment", e.getMessage() + "",
				"QandAContestEntryFragment", "no message",
				"id=" + questionId + ",content_type=question" + "");
	}


	/**
	 * Marks the question as reported for the current user, sends a spam report for the post's feed
	 * id when the post is loaded, and, when content is loaded, records an analytics event. That
	 * event carries the username, email and message, with each newline turned into "<br>".
	 */
	@OnClick public void eventSpam() {

		int qid = questionId;
		Context context = getContext();
		if (SessionManager2.Companion.getInstance() == null) {
			SessionManager2.Companion.setInstance(new SessionManager2(context));
		}
		SpamReporter.markReported(qid, SessionManager2.Companion.getInstance().getUserIdText(),
				"question");
		if (post != null) {
			SpamReporter.report(getActivity(), repository, post.getFeedId(), 1, analytics,
					post.getContentType(), post.getContent().getTitle(), "spam", false,
					-1);
		}
		if (content != null) {
			if (SessionManager2.Companion.getInstance() == null) {
				SessionManager2.Companion.setInstance(new SessionManager2(getContext()));
			}
			String userName = SessionManager2.Companion.getInstance().getUsername();
			if (SessionManager2.Companion.getInstance() == null) {
				SessionManager2.Companion.setInstance(new SessionManager2(getContext()));
			}
			analytics.trackProductsCardImpression("report_spam_question", "detail_page",
					userName,
					questionId + "",
					SessionManager2.Companion.getInstance().getEmail(),
					content.getMessage().replaceAll("\n", "<br>") + "");
		}
	}


	/**
	 * With an empty editor, it clears the community tab to open. With text present, it asks
	 * whether to keep or discard the draft, using KeepEditingListener and DiscardEditListener for
	 * the two buttons.
	 */
	@Override public void goToCommunity() {
		boolean isEditorEmpty = commentBox.getEtComment().getText().toString().length() <= 0;
		if (isEditorEmpty) {
			sharedPreferences.setOpenCommunityTab("");
		} else {
			analytics.trackDiscardPopupViewed("detail_page", "question", questionId + "");
			AlertDialogHelper dialog;
			dialog = new AlertDialogHelper();
			dialog.init(getContext(), getResources().getString(R.string.dialog_title),
					getResources().getString(R.string.warning_exit_editor));
			dialog.setPositiveButton(getResources().getString(R.string.btn_keep),
					new KeepEditingListener(this, dialog));
			dialog.setNegativeButton(getResources().getString(R.string.btn_discard),
					new DiscardEditListener(this));
			dialog.showDialog();
		}
	}

	/**
	 * Every branch ends in submitComment. The only difference is that the first-comment and answer
	 * preferences are both cleared when both are set, the post is not the user's own, and the
	 * comment is not anonymous.
	 */
	@OnClick public void eventPostQuestion() {
		if (!CommonUtils.isNetworkAvailable(getContext()))
			Toast.makeText(getActivity(), R.string.noInternet, Toast.LENGTH_SHORT).show();
		else {
			if (sharedPreferences.isFirstComment()) {
				if (isOwnPost) {
					submitComment();
				} else {
					if (sharedPreferences.isAnswer()) {
						boolean isAnonymous = commentBox.isAnonymous();
						if (!isAnonymous) {
							sharedPreferences.setAnswer(false);
							sharedPreferences.setFirstComment(false);
							submitComment();
						} else {
							submitComment();
						}
					} else {
						submitComment();
					}
				}
			} else {
				submitComment();
			}
		}
	}

	/**
	 * Hides the keyboard before choosing a path. In edit mode it sends action 79, which relies on
	 * selectedComment from editComment. Guests get the login gate with CommentAfterLogin.
	 * Signed-in users go on to postComment.
	 */
	public void submitComment() {
		CommonUtils.hideKeyboard(getActivity());
		if (isEditingComment) {
			actionDispatcher.handleAction(79);
		} else {
			Context context = getContext();
			if (SessionManager2.Companion.getInstance() == null) {
				SessionManager2.Companion.setInstance(new SessionManager2(context));
			}
			if (SessionManager2.Companion.getInstance().isGuestLogin()) {
				LoginGateDialog.show(2, getActivity(),
						new CommentAfterLogin(this));
			} else {
				postComment();
			}
		}
	}

	/**
	 * Records the post-comment click. When feed data is loaded, it calls getCreateCommentRequest
	 * for its side effects (answered analytics and draft clearing) and then sends action 14.
	 * Without feed data, nothing is sent.
	 */
	public void postComment() {
		analytics.trackClick2("post_comment", "detail_page", "question", questionId + "", "");
		if (feedData != null) getCreateCommentRequest();
		CommonUtils.hideKeyboard(getActivity());
		if (feedData != null) {
			actionDispatcher.handleAction(14);
		}
	}

	/**
	 * Always asks to mark the post as a favourite; the question id and the post's feed id both
	 * identify it.
	 */
	@Override
	public RequestFavouriteFeed getFavouriteRequest() {
		RequestFavouriteFeed r = new RequestFavouriteFeed();
		r.setPostId(questionId + "");
		r.setContent_type("post");
		r.setFavorite(true);
		r.setContentId(post.getFeedId());
		return r;
	}

	/**
	 * Chooses the save or unsave message and analytics from the returned favourite flag. On a
	 * save, it also launches a SplashAnimationContinuation coroutine on DrawerMenuHelper's scope
	 * with the application context.
	 */
	@Override public void onFeedDetailLoaded(CommonFeedV2 data) {
		if (data != null) {
			if (data.isFavorite()) {
				analytics.trackSavePost(post.getFeedId(), "Question", questionId + "");
				CollectionUtils.showMessage(R.string.save_feed, getView());
				BuildersKt.launch(DrawerMenuHelper.INSTANCE.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
				        new SplashAnimationContinuation(true, getActivity().getApplicationContext(), null));
			} else {
				analytics.trackUnsavePost(post.getFeedId(), "Question", questionId + "");
				CollectionUtils.showMessage(R.string.unsave_feed, getView());
			}
		}
	}

	// Prefills the comment box with a mention of the user being replied to.
	private void addReplyComment(CommentEntry event) {
		commentBox.setReplyComment(event.comment);
		commentBox.getEtComment().insertMention("@" + event.commentId + " ", event.user);
	}

	/**
	 * Handles reply events posted on EventBus while the fragment is started, ignoring events whose
	 * comment belongs to another question. An empty commentId skips the mention prefill, but the
	 * keyboard still opens and the reply is still tracked.
	 */
	@Subscribe public void getMessage(CommentEntry event) {
		if (event.comment.getObject_id() == questionId) {
			if (!event.commentId.isEmpty()) addReplyComment(event);
			CommonUtils.showKeyboard(getActivity(),
					commentBox.getEtComment());
			String eventText = event + "";
			Context context = getContext();
			if (SessionManager2.Companion.getInstance() == null) {
				SessionManager2.Companion.setInstance(new SessionManager2(context));
			}
			analytics.trackReplyToComment(eventText, SessionManager2.Companion.getInstance().getUsername(),
					questionId + "", "question");
		}
	}

	/**
	 * Routes a link three ways: Play Store links open through ACTION_VIEW, the app's own link
	 * hosts go to the deep-link handler, and anything else opens in WebActivity with the url and a
	 * fixed article type.
	 */
	@Override public void openLink(String link) {
		if (link.contains(getResources().getString(R.string.play_store_link))) {
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
			startActivity(i);
		} else if (link.contains("https://links-in.app.example/")
				|| link.contains("https://links-in.test-app.example/")) {
			ActivityIntents.handleDeepLink(getActivity(), link, repository);
		} else {
			Intent webViewIntent = new Intent(getActivity(), WebActivity.class);
			webViewIntent.putExtra("url", link);
			webViewIntent.putExtra("article_type", "Nestly");
			startActivity(webViewIntent);
		}
	}

	/**
	 * Replaces the edited comment in feedData at editingPosition and notifies adapter row
	 * editingPosition + 1. For example, list index 2 refreshes adapter row 3. It then resets the
	 * edit state so the next submit creates a new comment.
	 */
	@Override public void onCommentEdited(CommonCommentV2 comment) {
		Toast.makeText(getActivity(), getString(R.string.text_comment_updated),
				Toast.LENGTH_SHORT).show();
		feedData.getComments().set(editingPosition, comment);
		adapter.notifyItemChanged(editingPosition + 1);
		editingPosition = 0;
		isEditingComment = false;
	}

	@Override public void onItemClick(int position) {

	}

	@Override public void onScrollTo(int position) {

	}

	@Override public void onItemInserted(int position) {

	}

	@Override public void showToast(String msg) {
		Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * The adapter locates and redraws the changed comment itself.
	 */
	@Override public void refreshComment(CommonCommentV2 comment) {
		adapter.updateComment(comment);
	}

	/**
	 * shareFeed with isTopbar false and isWhatsappShare true labels the share "whatsapp_share".
	 */
	@Override public void whatsappShare() {
		shareFeed(false, true);
	}

	@Override public void onShareClicked() {
		Share();
	}

	@OnClick public void Share() {
		shareFeed(true, false);
	}

	@OnClick public void copy() {
		copyLink();
	}

	/**
	 * Chooses the share source label, with the top-bar flag checked first: (true, any) gives
	 * "share_anywhere_topbar", (false, true) gives "whatsapp_share", and (false, false) gives
	 * "share_anywhere_ellipses". It stops with an error toast when content or its message is
	 * missing, then fills ShareData and records the share.
	 */
	public void shareFeed(boolean isTopbar, boolean isWhatsappShare) {
		String string = "";
		if (isTopbar) {
			string = "share_anywhere_topbar";
		} else if (isWhatsappShare) {
			string = "whatsapp_share";
		} else {
			string = "share_anywhere_ellipses";
		}
		CommonFeedV2 p = content;
		if (p == null || p.getMessage() == null) {
			Toast.makeText(getActivity(), getString(R.string.error_something_went_wrong),
					Toast.LENGTH_SHORT).show();
			return;
		}

		String trackingExtra = "";
		String community = post != null
				? (post.isMicroCommunity() ? post.getMicroCommunityTitle() : "community")
				: "";
		// The content tag is chosen in order: memory first, then a product review discussion when
		// the shoppable value is exactly 1, then contest; otherwise it stays empty.
		if (post != null && post.isIs_memory()) {
			trackingExtra = "memory";
		} else if (post != null
				&& post.getContent() != null
				&& post.getContent().getContent_shoppable() != null
				&& PdpUtils.getShoppable2(post) == 1) {
			trackingExtra = "prod_review_discussion";
		} else if (post != null && post.getContest() != null) {
			trackingExtra = "contest";
		}
		ShareData shareText = new ShareData();
		shareText.title = content.getTitle();
		shareText.body = content.getBody();
		shareText.feedText = FeedTextBuilder.appendFeedText(content, new StringBuilder());
		shareText.userName = content.getUser_details().getUsername();
		shareText.webUrl = content.getWeb_url();
		shareText.contentTag = trackingExtra;
		shareText.sourceType = "contest";
		shareText.screenName = "detail_page";
		shareText.contentType = FeedAdapter.ContentType.QUESTION + "";

		//contest share setup
		if (post.getContest() != null
				&& post.getContest().getContest_name() != null
				&& !PdpUtils.isContestNameEmpty(post)
				&& content.getWeb_url() != null
				&& !content.getWeb_url().isEmpty()) {
			// A post with a non-empty contest name and web URL uses the "contest_entry" snippet
			// values and sets shareType to "question". Other posts use the "question_detail"
			// values and leave shareType unset. In both paths, Hindi users get the Hindi snippet
			// text and everyone else gets the English text.
			ShareTextIconValues shareData = AppUtils.getShareTextIconValues("contest_entry");
			FragmentActivity activity = getActivity();
			if (SessionManager2.Companion.getInstance() == null) {
				SessionManager2.Companion.setInstance(new SessionManager2(activity));
			}
			if (SessionManager2.Companion.getInstance().getLanguage() == Language.HINDI) {
				analytics.trackShareWithSnippet("contest", "detail_page",
						FeedAdapter.ContentType.QUESTION + "", string,
						content.getFeedId(),
						trackingExtra, shareData.getHi_text(), shareData.getIcon(),
						shareData.getSnippet_variant(), community, post.getFeedId());
			} else {
				analytics.trackShareWithSnippet("contest", "detail_page",
						FeedAdapter.ContentType.QUESTION + "", string,
						content.getFeedId(),
						trackingExtra, shareData.getEn_text(), shareData.getIcon(),
						shareData.getSnippet_variant(), community, post.getFeedId());
			}
			shareText.shareType = "question";
			new ShareHelper(getActivity(), "question_detail", analytics, true, shareText)
					.share();
		} else {
			ShareTextIconValues shareData = AppUtils.getShareTextIconValues("question_detail");
			FragmentActivity activity = getActivity();
			if (SessionManager2.Companion.getInstance() == null) {
				SessionManager2.Companion.setInstance(new SessionManager2(activity));
			}
			if (SessionManager2.Companion.getInstance().getLanguage() == Language.HINDI) {
				analytics.trackShareWithSnippet("contest", "detail_page",
						FeedAdapter.ContentType.QUESTION + "", string,
						content.getFeedId(),
						trackingExtra, shareData.getHi_text(), shareData.getIcon(),
						shareData.getSnippet_variant(), community, post.getFeedId());
			} else {
				analytics.trackShareWithSnippet("contest", "detail_page",
						FeedAdapter.ContentType.QUESTION + "", string,
						content.getFeedId(),
						trackingExtra, shareData.getEn_text(), shareData.getIcon(),
						shareData.getSnippet_variant(), community, post.getFeedId());
			}
			new ShareHelper(getActivity(), "question_detail", analytics, true, shareText)
					.share();
		}
	}

	/**
	 * Forwards the adapter's request straight to the comment box's mode switch.
	 */
	@Override public void setLikedState(boolean show, boolean hideLike) {
		commentBox.setCommentMode(show, hideLike);
	}

	/**
	 * The isRegistered check avoids a second registration, which EventBus rejects with an
	 * exception; onStop mirrors it when unregistering.
	 */
	@Override public void onStart() {
		super.onStart();
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override public void onStop() {
		super.onStop();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	/**
	 * A negative position is ignored. Otherwise it remembers the list index and comment, loads the
	 * comment's text and mentions into the editor with the cursor at the end, and opens the
	 * keyboard so the next submit becomes an edit.
	 */
	@Override public void editComment(int pos) {
		if (pos > -1) {
			editingPosition = pos;
			isEditingComment = true;
			selectedComment = (CommonCommentV2) feedData.getComments().get(pos);
			commentBox.getEtComment().setText(selectedComment.getMessage());
			commentBox.getEtComment().setSelection(selectedComment.getMessage().length());
			commentBox.getEtComment().setMentionMap(selectedComment.getName_id_map());
			CommonUtils.showKeyboard(getActivity(),
					commentBox.getEtComment());
		}
	}

	/**
	 * Depends on selectedComment set by editComment; it records the edit event and sends the
	 * editor's current text and mention map.
	 */
	@Override public RequestEditComment getEditCommentRequest() {
		analytics.trackEventWithId("edited_content", "comment", selectedComment.getId() + "");
		RequestEditComment r = new RequestEditComment();
		r.setComment_id(selectedComment.getId());
		r.setContent(commentBox.getEtComment().getText().toString());
		r.setUser_id_map(commentBox.getEtComment().getMentionMap());
		return r;
	}

	/**
	 * Removes the id from the stored list and writes the list back only when it was present; a
	 * missing or empty list leaves preferences untouched.
	 */
	@Override public void removeLikeUserId(String postId) {
		this.storedIds = sharedPreferences.getCommentLikeUserIds();
		if (storedIds != null && storedIds.size() > 0) {
			if (storedIds.contains(postId)) {
				storedIds.remove(postId);
				sharedPreferences.setCommentLikeUserIds(storedIds);
			}
		}
	}

	/**
	 * An id already stored causes an early return, so duplicates are never added. A null stored
	 * list is replaced with a new one before the id is appended and the list is saved.
	 */
	@Override public void addLikeUserId(String postId) {
		this.storedIds = sharedPreferences.getCommentLikeUserIds();
		if (storedIds != null && storedIds.contains(postId)) return;
		if (storedIds == null || storedIds.contains(postId)) {
			storedIds = new ArrayList<>();
		}
		storedIds.add(postId);
		sharedPreferences.setCommentLikeUserIds(storedIds);
	}

	@Override public void onVisibilityChanged(boolean isVisible) {

	}

	@Override public void onLoadingChanged(boolean isLoading) {
	}


	@Override public void onRetryRequested() {
		refreshIfConnected();
	}


	/**
	 * Returns the host activity, so every getContext call in this class is null once the fragment
	 * is detached.
	 */
	@Override public Context getContext() {
		return getActivity();
	}

	@Override public void onLinkShared(String url) {

	}

	/**
	 * Strip data always carries this fragment's screen name, the shared preferences and fromlogin
	 * false.
	 */
	@Override
	public StripData getStripData() {
		StripData data = new StripData();
		data.setScreenName("QandAContestEntryFragment");
		data.setSharedPreferences(sharedPreferences);
		data.setFromlogin(false);
		return data;
	}

	@Override public void onShareRequested() {
		Share();
	}

	/**
	 * Consumes the home item without doing anything; other items go to the base class.
	 */
	@Override public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@OnClick public void scrollDown() {
		int scroll_down = rvMain.getBottom();
		rvMain.smoothScrollToPosition(scroll_down);
	}

	/**
	 * Position 0 is the top row of the list.
	 */
	@OnClick public void scrollUp() {
		rvMain.smoothScrollToPosition(0);
	}

	/**
	 * Dispatches the overflow menu choices and always returns true, so every click counts as
	 * handled.
	 */
	@Override public boolean onMenuItemClick(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.menuBoostPost:
				// Boosting needs a loaded post; without one, the user sees a retry toast instead.
				if (post != null) {
					repository.boostPost(new BoostPostCallback(this),
							post.getFeedId());
				} else {
					Toast.makeText(getActivity(), "Failed. Please retry later", Toast.LENGTH_SHORT)
							.show();
				}
				break;
			case R.id.menuCommentDisable:
				// Disabling comments is done by adding the "comments_disabled" tag, which
				// setupList checks on the next load.
				pendingTags = "comments_disabled";
				submitTags();
				break;
			case R.id.menuEditPost:
				analytics.trackEventWithId("click_edit", "post", questionId + "");
				CreateContentPost.startForEdit(getActivity(), feedId + "",
						FeedTextBuilder.appendFeedText(content, new StringBuilder()), content.getMessage());
				break;
			case R.id.menuFollowPrivately:
				// Private follow sets followPublicly to false before either path, so the request
				// built later always asks to follow. Guests continue through
				// FollowPrivatelyAfterLogin after logging in.
				followPublicly = false;
				Context context = getContext();
				if (SessionManager2.Companion.getInstance() == null) {
					SessionManager2.Companion.setInstance(new SessionManager2(context));
				}
				if (SessionManager2.Companion.getInstance().isGuestLogin()) {
					LoginGateDialog.show(0, getActivity(),
							new FollowPrivatelyAfterLogin(this));
				} else {
					postFeedEvent();
				}
				break;
			case R.id.menuSavePrivately:
				actionDispatcher.handleAction(30);
				break;
			case R.id.menuCopyLink:
				copyLink();
				break;
			case R.id.menuShareEverywhere:
				shareFeed(false, false);
				break;
			case R.id.menuRepost:
				// The repost dialog is shown without a title and with a transparent window
				// background; RepostDismissListener handles what follows when it closes.
				final RepostOptionsDialog dialog = new RepostOptionsDialog(getActivity());
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.setOnDismissListener(new RepostDismissListener(this, dialog));
				dialog.show();
				break;
			case R.id.menuDeletePost:
				analytics.trackEventWithId("click_delete", "post", questionId + "");
				// Deleting asks for confirmation first; DeletePostListener acts on confirm and
				// CancelDialogClickListener closes the dialog.
				AlertDialogHelper dialog2 = new AlertDialogHelper();
				dialog2.init(getActivity(), getResources().getString(R.string.text_delete_dialog_title),
						getResources().getString(R.string.delete_comment_dialog_subheading));
				dialog2.setPositiveButton(getResources().getString(R.string.text_delete),
						new DeletePostListener(this, dialog2));
				dialog2.setNegativeButton(getResources().getString(R.string.text_cancel),
						new CancelDialogClickListener(dialog2));
				dialog2.showDialog();
				break;
			case R.id.menuShadowBan:
				// When the shadow-ban helper returns true for this post, the ban is removed
				// through the repository; otherwise the "shadow_ban" tag is submitted.
				if (AppHelpers.handleShadowBanWithCreator(post, getActivity())) {
					repository.removeShadowBan(new ShadowBanCallback(this), post.getFeedId());
				} else {
					pendingTags = "shadow_ban";
					submitTags();
				}
				break;
		}
		return true;
	}

	/**
	 * Does nothing until setupList has set rawMessage. The analytics label is the message with
	 * HTML stripped, cut to 75 characters plus "..." when longer; for example, a 100-character
	 * message becomes its first 75 characters and "...". The link itself comes from
	 * ShareLinkBuilder and is placed on the clipboard as plain text.
	 */
	public void copyLink() {
		if (rawMessage == null) return;
		String title = Html.fromHtml(rawMessage).toString();
		String labelTitle = title.length() > 75 ? title.substring(0, 75) + "..." : title;
		analytics.trackIdEvent("copy_link_post", questionId + "", labelTitle + "");
		String shareText = ShareLinkBuilder.buildPostLink(content, getActivity(), post.getFeedId(),
				post.getContentType());
		ClipboardManager clipboard =
				(ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText("TEXT", shareText);
		clipboard.setPrimaryClip(clip);
		Toast.makeText(getActivity(), "Link Copied", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Sends pendingTags for the current feedId through the data manager. A null response, a
	 * response without success, and an API error each end in an "Error" toast. Exceptions thrown
	 * while building or sending the request are printed.
	 */
	public void submitTags() {
		try {
			RequestAddTag requestBody = new RequestAddTag();
			requestBody.setContentID(feedId + "");
			requestBody.setGuid("YOUR_TAG_REQUEST_GUID");
			requestBody.setTags(pendingTags);
			dataManager.addTag(requestBody, new ApiCallback() {
				@Override public void onSuccess(Object result) {
					APICommonResponse response = (APICommonResponse) result;
					if (response != null) {
						if (response.isSuccess()) {
							// On a successful shadow ban, the tag is also added to the local
							// post's tag list, so the loaded post reflects it without a reload.
							if (pendingTags.equals("shadow_ban"))
								post.getContent().getTags().add("shadow_ban");
							Toast.makeText(getActivity(), "Successful",
									Toast.LENGTH_SHORT)
									.show();
						} else {
							Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT)
									.show();
						}
					} else {
						Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
					}
				}

				@Override public void onError2(ApiError error) {
					Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Posts a FeedFollowEvent for the post's feed id on EventBus, then sends action 31. Callers
	 * set followPublicly first, because getFollowRequest reads it.
	 */
	public void postFeedEvent() {
		FeedFollowEvent e = new FeedFollowEvent(post.getFeedId());
		EventBus.getDefault().post(e);
		actionDispatcher.handleAction(31);
	}
}
