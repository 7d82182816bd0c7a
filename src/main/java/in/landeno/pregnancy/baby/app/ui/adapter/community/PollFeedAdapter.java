/*
 * Drives a poll detail screen as a single RecyclerView: adapter position 0 holds the poll card,
 * positions 1 to N hold the N comments, and the rows after them hold the similar-element groups.
 * Before the detail response arrives, only the poll card and three loading rows are shown. Comment
 * actions from holders arrive with adapter positions and are turned into list indexes by
 * subtracting one, then sent to ApiService or to an outside CommentActionListener. Feed-level
 * actions are passed on to the PostActionListener. A group of one-shot flags (comment to flash,
 * auto-like, auto-reply, show likes) is applied the next time the matching comment row is bound.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.community;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.callbacks8.CommentActionListener;
import app.callbacks8.PostActionListener;
import app.component.SingletonComponentImpl;
import app.databinding.LayoutSimilarElementBinding;
import app.databinding.ItemViewCommentV2Binding;
import app.databinding.MultiComponentBinding;
import app.databinding.ItemViewCommentLoadingBinding;
import app.launch.AppEntryPoint;
import app.helpers.ServiceLocator;
import app.net.HttpHelper;
import app.prefs.SharedPreferencesUtil;
import app.community.CommentStatusHandler;
import app.feed.visibility.CommentReplyListener;
import app.network2.ApiService;
import app.callbacks3.ActionCallback;
import app.feed.reactions.AnonymousCommentView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.data.models.SimilarElement;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCommentChangeStatus;
import in.landeno.pregnancy.baby.app.data.models.request.RequestLikePostComment;
import in.landeno.pregnancy.baby.app.data.models.request.RequestReaction;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.CommentHolderV2;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.CommentLoadingViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.community.FeedPollViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.community.SimilarElementsViewHolder;
import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;

import java.util.ArrayList;
import app.comments.AppUtils;

public class PollFeedAdapter extends RecyclerView.Adapter implements AnonymousCommentView, CommentActionListener,
        PostActionListener, CommentReplyListener {

    /**
     * Passed as-is to the poll card holder when it is created.
     */
    private ArrayList<Integer> alSelectedOptionIndexes;

    private static final int VIEW_TYPE_DETAIL = 0;
    private static final int VIEW_TYPE_COMMENT = 1;
    private static final int VIEW_TYPE_SIMILAR_ELEMENT = 2;
    private static final int VIEW_TYPE_COMMENT_LOADING = 3;

    /**
     * Receives poll-level actions such as follow, save and share; each forwarding method does
     * nothing while this is null.
     */
    private PostActionListener feedDetailListener;

    private CommonFeedV2Outer commonFeedV2Outer;
    /**
     * Null until the detail response is loaded; getItemCount and getItemViewType treat null as the
     * loading state.
     */
    ResponseListFeedData data;
    ApiService dataManager;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    SharedPreferencesUtil sharedPreferencesUtil;

    private boolean commentDisabled = false;
    /**
     * Cached by getItemCount each time it runs; it is written there but not read anywhere in this
     * adapter.
     */
    private int commentSize = 0;
    private CommentActionListener commentUpdateListener;
    /**
     * Id of the comment whose anonymous status is being changed, read back through
     * getRequestCommentChangeStatus.
     */
    private int comment_id = 0;
    private CommentStatusHandler mPresenter;
    /**
     * Adapter position of the comment row marked as the best answer; -1 marks no row.
     */
    private int bestAnswerPosition = -1;
    /**
     * Id of a comment to highlight when its row is next bound; -1 or 0 means none is pending.
     */
    private int commentIdToFlash = -1;
    private boolean autoLike = false;
    private boolean autoReply = false;
    private boolean showLikes = false;
    /**
     * Set from the bound view on each bind and used by showDeletePopUp, so the delete dialog needs
     * at least one row to have been bound first.
     */
    Context context;
    /**
     * Captured in onAttachedToRecyclerView and used to find and scroll to comment rows.
     */
    private RecyclerView recyclerView;
    private String className;
    /**
     * Source label sent with the recommended and similar-content analytics events.
     */
    private static String commingFrom = "PollDetail";

    public PollFeedAdapter(CommonFeedV2Outer commonFeedV2Outer,
                           ResponseListFeedData data,
                           FirebaseAnalyticsUtil firebaseAnalyticsUtil,
                           SharedPreferencesUtil sharedPreferencesUtil,
                           ArrayList<Integer> alSelectedOptionIndexes, boolean commentDisabled, String className) {
        // The storage, analytics and preference services all come from the application's component
        // found through ServiceLocator.
        SingletonComponentImpl appComponent = (SingletonComponentImpl) ((AppEntryPoint) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class));
        SharedPreferencesUtil sharedPrefs = appComponent.getSharedPreferencesUtil();
        this.dataManager = appComponent.getStore();
        FirebaseAnalyticsUtil firebaseUtil = appComponent.getFirebaseAnalyticsUtil();
        this.commonFeedV2Outer = commonFeedV2Outer;
        this.firebaseAnalyticsUtil = firebaseUtil;
        this.sharedPreferencesUtil = sharedPrefs;
        this.data = data;
        this.alSelectedOptionIndexes = alSelectedOptionIndexes;
        this.commentDisabled = commentDisabled;
        this.className = className;

        this.mPresenter = new CommentStatusHandler(this);
        // When the detail data already has comments, the best answer is located, the rows are
        // refreshed, and a served event is logged for each similar item.
        if (this.data != null && this.data.getComments() != null && this.data.getComments().size() > 0) {
            if (this.data.getComments().size() > 0) {
                bestAnswerPosition = articledetail.AppUtils.findMostLikedCommentPosition(this.data.getComments());
            }
            notifyDataSetChanged();
            notifyServedSimilarContent();
        }
    }

    // Entry points used by the delete dialog's button listeners.
    public static void onDeleteClicked(PollFeedAdapter adapter, int position, AlertDialogHelper alertDialogHelper,
                                       DialogInterface dialog, int which) {
        adapter.confirmDeleteComment(position, alertDialogHelper, dialog, which);
    }

    public static void onCancelClicked(AlertDialogHelper alertDialogHelper, DialogInterface dialog, int which) {
        cancelDeleteComment(alertDialogHelper, dialog, which);
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    /**
     * Turns an adapter position into an index in the similar-elements list by skipping the poll
     * row and the comment rows. With 3 comments, position 5 gives 5 - 3 - 1 = 1; with no comments,
     * position 1 gives 0. A negative result means the position is not a similar-element row.
     */
    private int getSimilarElementPostion(int position) {
        if (data.getComments() == null || data.getComments().size() == 0) {
            return position - 1;
        }
        return position - data.getComments().size() - 1;
    }

    @Override
    public void ChangeAnonymousStatus() {
        // Anonymous status affects how comments are drawn, so every row is redrawn.
        this.notifyDataSetChanged();
    }

    @Override
    public void addLikeUserId(String id) {
        if (commentUpdateListener != null) {

            commentUpdateListener.addLikeUserId(id);
        }
    }

    /**
     * Ids and the reaction value are sent to the API as strings.
     */
    public void apiReactionCall(int commentID, int reaction) {
        RequestReaction reactionObj = new RequestReaction();
        reactionObj.setContentID(commentID + "");
        reactionObj.setReaction(reaction + "");
        dataManager.submitReaction(reactionObj, new HttpHelper(23));
    }

    public void autoLikeComment(boolean autoLike) {
        this.autoLike = autoLike;
    }

    @Override
    public void changeCommentStatus(int position) {
        // The adapter position is one higher than the comment's index in the list, because row 0
        // is the poll card.
        int userID = data.getComments().get(position - 1).getId();
        if (mPresenter != null && userID != 0) {
            // Stored before the status handler is notified, so getRequestCommentChangeStatus
            // returns this comment's id.
            comment_id = userID;
            mPresenter.onStatusChanged(44);
            // The local anonymous flag is flipped right away, so the row shows the new state
            // before any server reply.
            data.getComments().get(position - 1).setAnonymous(!data.getComments().get(position - 1).getAnonymus());
            notifyDataSetChanged();
        }
    }


    /**
     * Takes a list index, not an adapter position; the delete request carries a listener built
     * with this adapter, the index and the code 0.
     */
    private void deleteCommentFromList(int position) {
        int commentId = this.data.getComments().get(position).getId();
        this.dataManager.fetchByIdF(commentId, new AskQuestionClickListener(this, position, 0));
    }

    @Override
    public void deleteComment(int position) {
        // Converts the adapter position to a list index before opening the confirmation dialog.
        showDeletePopUp(position - 1);
    }

    @Override
    public void editComment(int position) {
        if (commentUpdateListener != null) {
            commentUpdateListener.editComment(position - 1);
        }
    }

    @Override
    public void ellipseClicked(View view) {
        if (feedDetailListener != null) {
            feedDetailListener.ellipseClicked(view);
        }
    }

    @Override
    public void followPost() {
        if (feedDetailListener != null) {
            feedDetailListener.followPost();
        }
    }

    @Override
    public void followToolTipShow(String text) {
        if (feedDetailListener != null) {
            feedDetailListener.followToolTipShow(text);
        }
    }

    @Override
    public int getItemCount() {
        // A null poll gives no rows at all.
        if (commonFeedV2Outer != null) {
            if (data == null) {
                //     initially when feed detail data is not fetched from server.
                return 4;
            }
            //  FEED DETAIL HOLDER + COMMENTS + SIMILAR ELEMENTS
            if (data != null) {
                // Needs a non-null comments list once data is set. Example: 2 comments and 3
                // similar groups give 1 + 2 + 3 = 6 rows; no comments and no groups give 1.
                commentSize = this.data.getComments().size();
                int size = commentSize == 0 ? 1 : 1 + commentSize;
                if (this.data.getSimilarElements() != null) {
                    return size + this.data.getSimilarElements().size();
                }
                return size;

            } else {
                return 1;
            }
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is always the poll card; the remaining rows depend on whether detail data has
        // arrived.
        if (position == 0) {
            //  LOAD FEED DETAIL HOLDER
            return VIEW_TYPE_DETAIL;
        } else {
            if (data == null) {
                //    SHOW EMPTY ITEM VIEW COMMENT LOADING
                return VIEW_TYPE_COMMENT_LOADING;
            } else {
                // Rows 1 to N, where N is the number of comments, are comment rows; every later
                // row is a similar-element group.
                if (position > 0 && position <= data.getComments().size()) {
                    //  LOAD ITEM VIEW COMMENT
                    return VIEW_TYPE_COMMENT;
                } else {
                    return VIEW_TYPE_SIMILAR_ELEMENT;
                }
            }
        }

    }

    @Override
    public RequestCommentChangeStatus getRequestCommentChangeStatus() {
        // Builds the request for the status change started in changeCommentStatus, using the
        // comment_id recorded there.
        RequestCommentChangeStatus requestCommentChangeStatus = new RequestCommentChangeStatus();
        requestCommentChangeStatus.setComment_id(comment_id);
        return requestCommentChangeStatus;
    }

    @Override
    public void goToCommunity() {
        if (feedDetailListener != null) {
            feedDetailListener.goToCommunity();
        }
    }

    /**
     * Takes adapter positions of rows now on screen and logs one impression event for each visible
     * similar-element group.
     */
    public void handleVisibleCard(ArrayList<Integer> visibleCardIndex) {
        for (int i = 0; i < visibleCardIndex.size(); i++) {
            if (getItemViewType(visibleCardIndex.get(i)) == VIEW_TYPE_SIMILAR_ELEMENT) {
                int position = getSimilarElementPostion(visibleCardIndex.get(i));
                // Positions that do not map into the similar-elements list are skipped.
                if (position >= 0) {
                    if (data.getSimilarElements().size() > position) {
                        // What gets logged depends on the type of the group's first item: product
                        // groups send a recommended impression and question groups send a
                        // similar-content impression.
                        if (data.getSimilarElements().get(position).getData().size() > 0 && data.getSimilarElements().get(position).getData().get(0).getType().equalsIgnoreCase("product")) {
                            // The first id seeds the builder and later ids are appended straight
                            // after it, so ids 5 and 12 become "512".
                            StringBuilder stringBuilder = new StringBuilder(String.valueOf(data.getSimilarElements().get(position).getData().get(0).
                                    getId())
                            );
                            for (int j = 1; j < data.getSimilarElements().get(position).getData().size(); j++) {
                                stringBuilder.append(data.getSimilarElements().get(position).getData().get(j).getId());
                            }
                            ((AnalyticsTracker) firebaseAnalyticsUtil).trackRecommendedImpression(commonFeedV2Outer.getFeedId(), commingFrom, stringBuilder.toString());
                        } else if (data.getSimilarElements().get(position).getData().size() > 0 && data.getSimilarElements().get(position).getData().get(0).getType().equalsIgnoreCase("question")) {
                            // Here every id, starting with the first, is added to an empty builder
                            // in the same way.
                            StringBuilder stringBuilder1 = new StringBuilder();
                            for (int j = 0; j < data.getSimilarElements().get(position).getData().size(); j++) {
                                stringBuilder1.append(data.getSimilarElements().get(position).getData().get(j).getId());
                            }
                            ((AnalyticsTracker) firebaseAnalyticsUtil).trackSimilarContentImpression(String.valueOf(commonFeedV2Outer.getFeedId()), stringBuilder1.toString());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void likeUnlikeComment(int position) {
        // Sends a like toggle for the comment at list index position - 1, marked with the content
        // type "comment".
        int commentID = data.getComments().get(position - 1).getId();
        RequestLikePostComment requestLikePostComment = new RequestLikePostComment();
        requestLikePostComment.setComment_id(commentID + "");
        requestLikePostComment.setContent_type("comment");
        dataManager.likePostComment(requestLikePostComment, new ActionCallback(23));

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Keeps the RecyclerView so onCommentReplyClicked can look up holders and scroll.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        context = holder.itemView.getContext();
        if (commonFeedV2Outer != null) {
            if (holder instanceof FeedPollViewHolder && commonFeedV2Outer != null) {
                FeedPollViewHolder holder1 = (FeedPollViewHolder) holder;
                holder1.handleCard(commonFeedV2Outer);
                holder1.setFeedDetailListener(this);
            } else if (holder instanceof CommentHolderV2) {
                // Compared with the adapter position, so bestAnswerPosition has to be stored on
                // the same scale.
                boolean isBestAnwer = (position == bestAnswerPosition);
                CommentHolderV2 holder1 = (CommentHolderV2) holder;
                holder1.handleCard(data.getComments().get(position - 1), isBestAnwer,
                        commonFeedV2Outer.getContent().getCreated_by(),
                        commonFeedV2Outer.getContent().getAnonymous() != 0);
                holder1.setCommentListener(this);
                CommonCommentV2 newComment = data.getComments().get(position - 1);
                // The pending flash is applied only when the row for that comment id is bound;
                // every one-shot flag is cleared after use, so rebinding later does not repeat it.
                if (commentIdToFlash > 0 && newComment.getId() == commentIdToFlash) {
                    AppUtils.postLayoutDelayed(((CommentHolderV2) holder).binding.mediaLayout);

                    // An automatic like is skipped when the comment is already liked, so it cannot
                    // undo an existing like.
                    if (autoLike && !newComment.getIsLiked()) {
                        AppUtils.postHolderDelayed(((CommentHolderV2) holder));
                        autoLike = false;
                    }
                    if (autoReply) {
                        ((CommentHolderV2) holder).autoReply();
                        autoReply = false;
                    }
                    if (showLikes) {
                        ((CommentHolderV2) holder).showLikes();
                        showLikes = false;
                    }
                    // Cleared even when none of the other flags were set, so the highlight runs
                    // only once.
                    commentIdToFlash = -1;
                }
            } else if (holder instanceof SimilarElementsViewHolder) {
                SimilarElementsViewHolder holder2 = (SimilarElementsViewHolder) holder;
                int position1 = getSimilarElementPostion(position);
                // Guards against positions that fall outside the similar-elements list; the first
                // group is told it is first.
                if (position1 >= 0) {
                    if (data.getSimilarElements().size() > position1) {
                        holder2.handle(data.getSimilarElements().get(position1),
                                position1 == 0, false,
                                sharedPreferencesUtil);
                    }
                }
            } else if (holder instanceof CommentLoadingViewHolder) {
                CommentLoadingViewHolder holder1 = (CommentLoadingViewHolder) holder;
                holder1.handleCard();
            }
        }
    }

    private static void cancelDeleteComment(AlertDialogHelper alertDialogHelper, DialogInterface removedCallback, int which) {
        alertDialogHelper.dismissDialog();
    }

    void confirmDeleteComment(int position, AlertDialogHelper alertDialogHelper, DialogInterface removedCallback, int which) {
        deleteCommentFromList(position);
        alertDialogHelper.dismissDialog();
    }

    @Override
    public void onCommentReplyClicked(CommonCommentV2 commentData) {
        // Finds the comment's list index by id; the matching adapter row is that index plus one.
        int position = AppUtils.indexOfCommentById(this.data.getComments(), commentData.getId());
        if (position != -1) {
            CommentHolderV2 holder = (CommentHolderV2) recyclerView.findViewHolderForAdapterPosition(position + 1);
            // A visible row is highlighted right away; otherwise the id is kept so the highlight
            // runs when the row is bound after scrolling.
            if (holder != null) {
                AppUtils.postLayoutDelayed(((CommentHolderV2) holder).binding.mediaLayout);
            } else {
                commentIdToFlash = commentData.getId();
            }
            recyclerView.smoothScrollToPosition(position + 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type code other than the four constants.
        RecyclerView.ViewHolder holder = null;
        if (viewType == VIEW_TYPE_DETAIL) {
            //  CREATING FEED DETAIL HOLDER
            MultiComponentBinding feedPolling =
                    (MultiComponentBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.feed_poll_view, parent, false);
            // Removes the card's own elevation and padding so the poll card sits flat as the page
            // header.
            feedPolling.quaternaryBinding.cardView.setCardElevation(0);
            feedPolling.quaternaryBinding.cardView.setUseCompatPadding(false);
            holder = new FeedPollViewHolder(feedPolling, firebaseAnalyticsUtil,
                    sharedPreferencesUtil, this, alSelectedOptionIndexes);
        } else if (viewType == VIEW_TYPE_COMMENT) {
            //  CREATING ITEM_VIEW_COMMENT_V2
            ItemViewCommentV2Binding itemCommentV1 =
                    (ItemViewCommentV2Binding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_view_comment_v2, parent, false);
            holder = new CommentHolderV2(itemCommentV1, firebaseAnalyticsUtil,
                    sharedPreferencesUtil, commentDisabled, this);
        } else if (viewType == VIEW_TYPE_SIMILAR_ELEMENT) {
            LayoutSimilarElementBinding similarElement =
                    (LayoutSimilarElementBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.layout_similar_element, parent, false);
            // Similar-element holders get the source label, the poll and the screen class name for
            // their own tracking.
            holder = new SimilarElementsViewHolder(similarElement, firebaseAnalyticsUtil, commingFrom, commonFeedV2Outer, className);
        } else if (viewType == VIEW_TYPE_COMMENT_LOADING) {
            ItemViewCommentLoadingBinding commentEmptyView =
                    (ItemViewCommentLoadingBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_view_comment_loading, parent, false);
            holder = new CommentLoadingViewHolder(commentEmptyView);
        }
        return holder;
    }

    @Override
    public void openURLInBrowser(String url) {
        if (feedDetailListener != null) {
            feedDetailListener.openURLInBrowser(url);
        }
    }

    @Override
    public void removeLikeUserId(String id) {
        if (commentUpdateListener != null) {

            commentUpdateListener.removeLikeUserId(id);
        }
    }

    /**
     * commentPosition is a list index here; the event is tracked before the dialog is built.
     */
    private void showDeletePopUp(int commentPosition) {
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackSimpleEvent("view_delete_comment_warning");
        AlertDialogHelper alertDialogHelper = new AlertDialogHelper();
        alertDialogHelper.init(context,
                context.getResources().getString(R.string.text_delete_dialog_title),
                context.getResources().getString(R.string.delete_comment_dialog_subheading));
        // The delete action is placed on the negative button and cancel on the positive button;
        // the delete listener gets this adapter, the index and the code 1.
        alertDialogHelper.setNegativeButton(context.getResources().getString(R.string.text_delete),
                new AdapterDialogClickListener(this, commentPosition, alertDialogHelper, 1));
        alertDialogHelper.setPositiveButton(context.getResources().getString(R.string.text_cancel),
                new RemoveCardRunnable(alertDialogHelper, 2));
        alertDialogHelper.showDialog();
    }

    @Override
    public void savePost() {
        if (feedDetailListener != null) {
            feedDetailListener.savePost();
        }
    }

    public void setAutoReply(boolean autoReply) {
        this.autoReply = autoReply;
    }

    /**
     * Set before the comment rows are bound to highlight that comment; also see the auto-like,
     * auto-reply and show-likes setters, which act on the same row.
     */
    public void setCommentIdToFlash(int commentIdToFlash) {
        this.commentIdToFlash = commentIdToFlash;
    }

    public void setCommentUpdateListener(CommentActionListener commentActionListener) {
        commentUpdateListener = commentActionListener;
    }

    public void setFeedDetailListener(PostActionListener feedDetailListener) {
        this.feedDetailListener = feedDetailListener;
    }

    @Override
    public void shadowBan(int commentPosition) {
        // Converts the adapter position to a list index, as deleteComment does.
        shadowBanCommentFromList(commentPosition - 1);
    }

    @Override
    public void share(boolean openCommentBox) {
        if (feedDetailListener != null) {
            feedDetailListener.share(false);
        }
    }

    public void showLikes(boolean showLikes) {
        this.showLikes = showLikes;
    }

    private void shadowBanCommentFromList(int position) {
        // The shadow-ban request reuses the listener type used for deletion, with the code 1
        // instead of 0.
        ArrayList<CommonCommentV2> commentArrayList = data.getComments();
        int commentId = commentArrayList.get(position).getId();
        this.dataManager.fetchByIdJ(commentId, new AskQuestionClickListener(this, position, 1));
    }

    @Override
    public void showToast(String text) {

    }

    @Override
    public void whatsappShare() {
        if (feedDetailListener != null) {
            feedDetailListener.whatsappShare();
        }
    }

    /**
     * Logs one served event per item in every similar group, keyed by the item's deeplink value
     * and this screen's source label.
     */
    private void notifyServedSimilarContent() {
        if (data != null && data.getSimilarElements() != null && data.getSimilarElements().size() > 0) {
            for (SimilarElement similarElement : data.getSimilarElements()) {
                for (GenericRepost genericRepost : similarElement.getData()) {
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackSimilarContentServed(
                            commonFeedV2Outer.getFeedId(), genericRepost.getDeeplink_value(), commingFrom);
                }
            }
        }
    }
}
