/*
 * Shows the comments of a post in a RecyclerView, followed by groups of similar content. When
 * classNAme names one of two screens, adapter position 0 is a header row and every comment moves
 * down by one. getActualPosition and getCommentPosition convert between adapter positions and
 * comment indexes. Comment rows report user actions back through the CommentActionListener
 * methods. Those methods map the adapter position to a comment and then call ApiService, the
 * CommentStatusHandler or a listener. The Context taken in onBindViewHolder and the id stored by
 * changeCommentStatus are shared state that later calls read.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.comments.AppUtils;
import app.callbacks8.CommentActionListener;
import app.community.CommentStatusHandler;
import app.component.SingletonComponentImpl;
import app.dates.CommonUtils;
import app.feed.reactions.AnonymousCommentView;
import app.feed.visibility.CommentReplyListener;
import app.helpers.ServiceLocator;
import helpers.LikeCallback;
import app.jobs.ResourceUtil;
import app.network2.ApiService;
import app.prefs.SharedPreferencesUtil;
import app.databinding.LayoutSimilarElementBinding;
import app.databinding.ItemViewCommentV2Binding;
import app.databinding.ItemAskQuestionInLiveVideoBinding;
import app.databinding.ItemVideoDetailLikeViewShareBinding;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.data.models.LiveDataBody;
import in.landeno.pregnancy.baby.app.data.models.SimilarElement;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCommentChangeStatus;
import in.landeno.pregnancy.baby.app.data.models.request.RequestLikePostComment;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.AskQuestionInLiveVideoHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.CommentHolderV2;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.VideoDetailLikeViewShareHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.community.SimilarElementsViewHolder;
import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;
import in.landeno.pregnancy.baby.app.utils.MediaPlayerManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.launch.AppEntryPoint;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

public class QACommentsAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AnonymousCommentView, CommentReplyListener, CommentActionListener {

    /**
     * View type codes compared in getItemViewType and onCreateViewHolder. Their values only need
     * to be different from one another.
     */
    private static final int VIEW_DEFAULT = 5;
    private static final int VIEW_TYPE_ASK_QUESTION_IN_LIVE_VIDEO = 4;
    private static final int VIEW_TYPE_COMMENT = 1;
    private static final int VIEW_TYPE_SIMILAR_ELEMENT = 2;
    private static final int VIEW_TYPE_VIDEO_DETAIL_LIKE_SHARE = 3;
    public AskQuestionInLiveVideoHolder askQuestionInLiveVideoHolder;
    /**
     * Held by reference from the caller, and addComment appends to this same list.
     */
    final ArrayList<CommonCommentV2> alComments;
    CommentStatusHandler mPresenter;
    SharedPreferencesUtil sharedPreferencesUtil;
    ApiService dataManager;
    /**
     * Overwritten on every bind. showDeletePopUp needs it, so the dialog works only after some row
     * has been bound.
     */
    Context context;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    FollowFollowingUserAdapter adapter;
    private final String ids;
    private final String poster;
    private final boolean anonymousPost;
    private final boolean commentDisabled;
    private final ArrayList<SimilarElement> similarElements;
    private final String comingFrom;
    private final CommonFeedV2Outer commonFeedV2Outer;
    private RecyclerView recyclerView;
    /**
     * A comment index, not an adapter position, compared with commentPosition in onBindViewHolder.
     * It is the helper's result minus one, and stays -1 when no comments were passed in.
     */
    private int bestAnswerPosition = -1;
    private RefreshCallback onLastItemCrated;
    private OnRefreshAdapterListener onRefreshAdapter;
    /**
     * Comment id stored by changeCommentStatus and returned by getRequestCommentChangeStatus,
     * which always gives the id stored last.
     */
    private int id;
    private int commentIdToFlash = -1;
    private IndexChangeListener dataChangedListener;
    private String classNAme;
    private CommentActionListener commentUpdateListener;


    public QACommentsAdapterNew(ArrayList<CommonCommentV2> alComments, String ids, boolean anonymousPost, boolean commentDisabled, String poster, ArrayList<SimilarElement> similarElements, CommonFeedV2Outer commonFeedV2Outer, String comingFrom, String classNAme) {
        this.poster = poster;
        // The located object must really be a SingletonComponentImpl, or this cast throws
        // ClassCastException.
        SingletonComponentImpl daggerComponent = (SingletonComponentImpl) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class);
        this.sharedPreferencesUtil = daggerComponent.getSession();
        this.dataManager = daggerComponent.getStore();
        this.firebaseAnalyticsUtil = daggerComponent.getCache();
        this.anonymousPost = anonymousPost;
        this.alComments = alComments;
        this.ids = ids;
        this.commentDisabled = commentDisabled;
        this.similarElements = similarElements;
        this.comingFrom = comingFrom;
        this.commonFeedV2Outer = commonFeedV2Outer;
        this.classNAme = classNAme;
        mPresenter = new CommentStatusHandler(this);
        MediaPlayerManager.release();
        if (alComments != null && alComments.size() > 0) {
            bestAnswerPosition = articledetail.AppUtils.findMostLikedCommentPosition(alComments) - 1;
            notifyDataSetChanged();
        }

        // Served events for similar content are logged once, at construction, for each element of
        // each group, not each time a row is bound.
        notifyServedSimilarContent();
    }

    /**
     * The position passed here is a comment index (see the public deleteComment). It goes to the
     * callback with mode 0.
     */
    private void deleteComment(int position, CommonCommentV2 commonCommentV2) {
        dataManager.fetchByIdF(commonCommentV2.getId(), new CommentActionCallback(this, position, 0));
    }

    /**
     * Comment index to adapter position: on the two header screens comment 0 sits at position 1.
     * On any other screen the two are the same.
     */
    private int getActualPosition(int commentPosition) {
        if (classNAme.equalsIgnoreCase("VideoLinkArticleFeedDetailActivity")) {
            return commentPosition + 1;
        } else if(classNAme.equalsIgnoreCase("LiveVideoSessionActivity")) {
            return commentPosition + 1;
        }
        return commentPosition;
    }

    /**
     * The inverse of getActualPosition. On the header screens position 0 maps to -1, which
     * getItemViewType takes as the header row.
     */
    final int getCommentPosition(int actualPosition) {
        if (classNAme.equalsIgnoreCase("VideoLinkArticleFeedDetailActivity")) {
            return actualPosition - 1;
        }else if(classNAme.equalsIgnoreCase("LiveVideoSessionActivity")) {
            return actualPosition - 1;
        }
        return actualPosition;
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    private void notifyServedSimilarContent() {
        if (similarElements != null && similarElements.size() > 0) {
            for (SimilarElement item : similarElements) {
                for (GenericRepost element : item.getData()) {
                    // This cast needs firebaseAnalyticsUtil to be an AnalyticsTracker at runtime.
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) firebaseAnalyticsUtil;
                    analyticsTracker.trackSimilarContentServed(commonFeedV2Outer.getFeedId(), element.getDeeplink_value(), comingFrom);
                }
            }
        }
    }

    /**
     * Here position is an adapter position. It is converted only to find the comment, and the raw
     * adapter position is passed to the callback with mode 1.
     */
    private void shadowBanCommentFromList(int position) {
        CommonCommentV2 commonCommentV2 = alComments.get(getCommentPosition(position));
        int commentId = commonCommentV2.getId();
        dataManager.fetchByIdJ(commentId, new CommentActionCallback(this, position, 1));
    }

    /**
     * Decides whether the live-session header shows the ask-question card. If the feed body cannot
     * be parsed as JSON, the exception is logged and the answer is true. An ended session gives
     * false. When a start time is present, the answer is false once the current time is past it.
     * Because getItemViewType calls this on each request for position 0, the header can change
     * type as time passes.
     */
    private Boolean showAskQuesSnippet() {
        LiveDataBody liveDataBody = null;
        try {
            Gson gson = new Gson();
            liveDataBody = gson.fromJson(commonFeedV2Outer.getContent().getBody(), LiveDataBody.class);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        if (liveDataBody != null && liveDataBody.getEnded().equals("true")) {
            return false;
        }
        if (liveDataBody != null && !liveDataBody.getStarttime().isEmpty()) {
            String currentTimeString = "";
            String strDate = "";
            String pattern = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
            strDate = liveDataBody.getStarttime();
            // The formatted current time is parsed with the same pattern, so both must match it. A
            // ParseException from either string returns true.
            currentTimeString = CommonUtils.formatDate(16, new Date());
            try {
                Date date = sdf.parse(strDate);
                Date curretnTimeDate = sdf.parse(currentTimeString);
                if (curretnTimeDate.after(date)) {
                    return false;
                }
                return true;
            } catch (ParseException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                return true;
            }
        }

        return true;
    }

    /**
     * The negative button is the one that deletes and the positive button cancels. Deleting sends
     * the request and then closes the dialog. An analytics event is logged each time the warning
     * is shown.
     */
    private void showDeletePopUp(int position, CommonCommentV2 commonCommentV2) {
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackSimpleEvent("view_delete_comment_warning");
        final AlertDialogHelper alertDialogHelper = new AlertDialogHelper();
        alertDialogHelper.init(context, context.getResources().getString(R.string.text_delete_dialog_title), context.getResources().getString(R.string.delete_comment_dialog_subheading));
        alertDialogHelper.setNegativeButton(context.getResources().getString(R.string.text_delete), (dialog, which) -> {
            deleteComment(position, commonCommentV2);
            alertDialogHelper.dismissDialog();
        });
        alertDialogHelper.setPositiveButton(context.getResources().getString(R.string.text_cancel), (dialog, which) -> alertDialogHelper.dismissDialog());
        alertDialogHelper.showDialog();
    }

    @Override
    public void ChangeAnonymousStatus() {
        if (onRefreshAdapter != null)
            onRefreshAdapter.onAnonymousStatusChanged();
    }

    /**
     * Notifies the insert at the new comment's adapter position. For example, with 3 comments on a
     * header screen the new comment is index 3 and is inserted at position 4, ahead of any
     * similar-content rows.
     */
    public void addComment(CommonCommentV2 comment) {
        alComments.add(comment);
        notifyItemInserted(getActualPosition(alComments.size() - 1));
    }

    @Override
    public void addLikeUserId(String id) {
        if (commentUpdateListener != null) {
            this.commentUpdateListener.addLikeUserId(id);
        }
    }

    @Override
    public void changeCommentStatus(int position) {
        // The id must be stored before the presenter runs, because getRequestCommentChangeStatus
        // reads it.
        CommonCommentV2 commonCommentV2 = alComments.get(getCommentPosition(position));
        id = commonCommentV2.getId();
        mPresenter.onStatusChanged(44);
    }

    @Override
    public void editComment(int position) {
        int commentPosition = getCommentPosition(position);
        CommonCommentV2 commonCommentV2 = alComments.get(getCommentPosition(position));
        // The comment index, not the adapter position, is passed on. The listener must be set
        // beforehand, or this throws a NullPointerException.
        dataChangedListener.onIndexChanged(commentPosition);
    }

    @Override
    public int getItemCount() {
        // Header row (0 or 1) plus comments plus similar-content groups. For example, a video
        // screen with 5 comments and 2 groups gives 8 rows. A null comment list counts as 0 here.
        final boolean extraElementRequired = classNAme.equalsIgnoreCase("VideoLinkArticleFeedDetailActivity") || classNAme.equalsIgnoreCase("LiveVideoSessionActivity") ? true : false;
        int size = extraElementRequired ? 1 : 0;
        size = alComments != null ? size + alComments.size() : size;
        size = similarElements != null ? size + similarElements.size() : size;
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first, at comment index -1. After that, any index below the
        // comment count is a comment and anything past it is a similar-content group. For example,
        // on a live screen with 3 comments, position 4 maps to index 3, which is a similar-content
        // row.
        int commentPosition = getCommentPosition(position);
        if (classNAme.equalsIgnoreCase("VideoLinkArticleFeedDetailActivity")&&commentPosition==-1) {
            return VIEW_TYPE_VIDEO_DETAIL_LIKE_SHARE;
        } else if (classNAme.equalsIgnoreCase("LiveVideoSessionActivity")&&commentPosition==-1) {
            if (showAskQuesSnippet()) {
                return VIEW_TYPE_ASK_QUESTION_IN_LIVE_VIDEO;
            } else {
                return VIEW_DEFAULT;
            }
        } else if (commentPosition < alComments.size()) {
            return VIEW_TYPE_COMMENT;
        } else {
            return VIEW_TYPE_SIMILAR_ELEMENT;
        }
    }

    @Override
    public RequestCommentChangeStatus getRequestCommentChangeStatus() {
        RequestCommentChangeStatus request = new RequestCommentChangeStatus();
        request.setComment_id(id);
        return request;
    }

    @Override
    public void likeUnlikeComment(int position) {
        CommonCommentV2 temp = alComments.get(getCommentPosition(position));
        int commentId = temp.getId();
        RequestLikePostComment request = new RequestLikePostComment();
        request.setComment_id(commentId + "");
        request.setContent_type("comment");
        // Only the request is sent. The shown code does not change the comment's like state in the
        // list.
        dataManager.likePostComment(request, new LikeCallback(21));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so that onCommentReplyClicked can scroll the list and look up holders.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int commentPosition = getCommentPosition(position);
        context = holder.itemView.getContext();
        if (holder instanceof VideoDetailLikeViewShareHolder) {
            ((VideoDetailLikeViewShareHolder) holder).handelCard();
            return;
        }
        if (holder instanceof AskQuestionInLiveVideoHolder) {
            ((AskQuestionInLiveVideoHolder) holder).handelCard();

            return;
        }
        if (holder instanceof CommentHolderV2) {
            ((CommentHolderV2) holder).handleCard(alComments.get(commentPosition), commentPosition == bestAnswerPosition, poster, anonymousPost);
            // Fires each time the last comment is bound, rebinds included, so the callback may run
            // more than once.
            if (commentPosition == alComments.size() - 1) {
                if (onLastItemCrated != null) {
                    onLastItemCrated.onRefresh();
                }
            }


            ((CommentHolderV2) holder).setCommentListener(this);
        } else if (holder instanceof SimilarElementsViewHolder) {
            // Turns the comment index into a group index. For example, with no header and 4
            // comments, position 5 gives group 1. The bounds check skips binding for an index past
            // the groups.
            int similarElementPosition = commentPosition - alComments.size();
            if (similarElementPosition < similarElements.size()) {

                boolean firstSimilarElement = (similarElementPosition == 0) ? true : false;
                SimilarElement element = similarElements.get(similarElementPosition);
                ((SimilarElementsViewHolder) holder).handle(element, firstSimilarElement, false, sharedPreferencesUtil);
            }
        }


    }


    @Override
    public void onCommentReplyClicked(CommonCommentV2 commonCommentV2) {
        // The index found in the list is passed unchanged to smoothScrollToPosition and
        // findViewHolderForAdapterPosition. When no matching CommentHolderV2 is found, the comment
        // id is saved in commentIdToFlash. An unknown id returns before scrolling.
        int position = AppUtils.indexOfCommentById(alComments, commonCommentV2.getId());
        if (position != -1) {
            recyclerView.smoothScrollToPosition(position);
        } else {
            return;
        }
        if (recyclerView.findViewHolderForAdapterPosition(position) instanceof CommentHolderV2) {
            CommentHolderV2 commentHolderV2 = (CommentHolderV2) recyclerView.findViewHolderForAdapterPosition(position);
            if (commentHolderV2 != null) {
                AppUtils.postLayoutDelayed(commentHolderV2.binding.mediaLayout);
            } else {
                commentIdToFlash = commonCommentV2.getId();
            }
        } else {
            commentIdToFlash = commonCommentV2.getId();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // VIEW_DEFAULT and any other unknown type fall through to the placeholder layout. The
        // public askQuestionInLiveVideoHolder field keeps the holder that was created last.
        if (viewType == VIEW_TYPE_VIDEO_DETAIL_LIKE_SHARE) {
            ItemVideoDetailLikeViewShareBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_video_detail_like_view_share, parent, false);
            VideoDetailLikeViewShareHolder itemViewHolder = new VideoDetailLikeViewShareHolder(itemBinding, commonFeedV2Outer, firebaseAnalyticsUtil, sharedPreferencesUtil);
            return itemViewHolder;
        } else if (viewType == VIEW_TYPE_ASK_QUESTION_IN_LIVE_VIDEO) {
            ItemAskQuestionInLiveVideoBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_ask_question_in_live_video, parent, false);
            askQuestionInLiveVideoHolder = new AskQuestionInLiveVideoHolder(itemBinding, commonFeedV2Outer, firebaseAnalyticsUtil, sharedPreferencesUtil);
            return askQuestionInLiveVideoHolder;
        } else if (viewType == VIEW_TYPE_COMMENT) {
            ItemViewCommentV2Binding itemBinding = DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_view_comment_v2, parent, false);
            return new CommentHolderV2(itemBinding, firebaseAnalyticsUtil, sharedPreferencesUtil, commentDisabled, this);
        } else if (viewType == VIEW_TYPE_SIMILAR_ELEMENT) {
            LayoutSimilarElementBinding cardItemsBinding1 = DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.layout_similar_element, parent, false);
            return new SimilarElementsViewHolder(cardItemsBinding1, firebaseAnalyticsUtil, comingFrom, commonFeedV2Outer, classNAme);
        } else {
            View view = ResourceUtil.inflateLayout(parent, R.layout.temp_home_content, parent, false);
            return new VerticalGeneralViewHolder(view);
        }
    }

    @Override
    public void removeLikeUserId(String id) {
        if (commentUpdateListener != null) {
            this.commentUpdateListener.removeLikeUserId(id);
        }
    }

    public void setCommentIdToFlash(int commentIdToFlash) {
        this.commentIdToFlash = commentIdToFlash;
    }

    public void setCommentUpdateListener(CommentActionListener commentUpdateListener) {
        this.commentUpdateListener = commentUpdateListener;
    }

    public void setDataChangedListener(IndexChangeListener dataChangedListener) {
        this.dataChangedListener = dataChangedListener;
    }

    public void setOnLastItemCreated(RefreshCallback onLastItemCrated) {
        this.onLastItemCrated = onLastItemCrated;
    }

    public void setOnRefreshAdapter(OnRefreshAdapterListener onRefreshAdapter) {
        this.onRefreshAdapter = onRefreshAdapter;
    }

    @Override
    public void shadowBan(int position) {
        shadowBanCommentFromList(position);
    }


    @Override
    public void showToast(String s) {


    }


    @Override
    public void deleteComment(int position) {
        // The adapter position is converted once for the dialog and again for the lookup. The
        // dialog therefore receives a comment index.
        showDeletePopUp(getCommentPosition(position), alComments.get(getCommentPosition(position)));
    }

}
