/*
 * Drives the RecyclerView of a question detail screen. The rows are a top strip, the question
 * card, an optional top banner, the comment rows and a bottom banner. After those come
 * similar-content rows or, in review mode, review, similar-product and discussion sections.
 * getItemCount and getItemViewType derive every row from the comment count, the banner data and
 * is_review, and onCreateViewHolder and onBindViewHolder turn each type into a holder filled from
 * data and commonFeedV2Outer. Holders call back through the listener interfaces the adapter
 * implements: comment callbacks arrive as adapter rows and are shifted by 3 to index
 * data.comments, while post callbacks go to feedDetailListener. Impressions and banner counters
 * kept in preferences are logged through handleVisibleCard and fireImpressionEvents.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.community

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import articledetail.AppUtils
import app.callbacks3.ActionCallback
import app.callbacks8.CommentActionListener
import app.callbacks8.GeoPopupLoader
import app.callbacks8.PostActionListener
import app.callbacks8.TabPositionListener
import app.community.CommentStatusHandler
import app.component.SingletonComponentImpl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.network2.ApiService
import app.databinding.ViewShopBannerBinding
import app.databinding.BaseCategoryListBinding
import app.databinding.ItemCommunityProductDiscussionOuterBinding
import app.databinding.LayoutSimilarElementBinding
import app.databinding.ItemViewCommentV2Binding
import app.databinding.ItemCommunitySimilarProductsBinding
import app.databinding.ItemCommunityProductReviewOuterBinding
import app.databinding.ViewMultipleItemsBinding
import app.databinding.ItemViewCommentLoadingBinding
import app.databinding.FeedQnaViewBinding
import app.launch.AppEntryPoint
import app.feed.reactions.AnonymousCommentView
import app.feed.visibility.CommentReplyListener
import app.helpers.ServiceLocator
import app.jobs.ResourceUtil
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.callbacks3.ActionCallback as ReactionResponseCallback
import com.google.protobuf.StaticHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.CommonCommentV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestCommentChangeStatus
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestLikePostComment
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestReaction
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.BannerGeneralViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.MultipleItemsGeneralViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ShopStripViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.CommentHolderV2
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.CommentLoadingViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.community.CommunityProductDiscussionViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.community.CommunityProductReviewOuterViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.community.CommunitySimilarProductsViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.community.FeedDetailQandAViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.community.SimilarElementsViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.community.FeedPollActions
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.CommentQuestionEmptyViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.DefaultViewHolder
import `in`.landeno.pregnancy.baby.app.utils.AlertDialogHelper
import app.comments.indexOfCommentById
import app.comments.postHolderDelayed

/**
 * Implements the holder callback interfaces itself and hands this to each holder, so every comment
 * or post action comes back through the overrides below. The no-argument constructor leaves all
 * collaborators null; the secondary constructors fill them and compute bestAnswerPosition.
 */
class QandAFeedAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    AnonymousCommentView,
    CommentActionListener, PostActionListener, CommentReplyListener, FeedPollActions,
    GeoPopupLoader, TabPositionListener {
    /**
     * Id of the comment whose pending auto-like, auto-reply or show-likes actions should run. Only
     * values above 0 act, and onBindViewHolder resets it to -1 after the first matching bind.
     */
    private var commentIdToFlash = -1
    /**
     * Adapter row, not list index, of the most liked comment, compared with the bound position in
     * onBindViewHolder; -1 matches no row.
     */
    private var bestAnswerPosition = -1
    var context: Context? = null
    /**
     * Shared by every banner holder and by the query_params built in fireImpressionEvents;
     * onBindViewHolder stamps its type and screen name on each bind.
     */
    private val eventsData = EventsData()
    /**
     * Keyed by comment index (adapter row minus 3), so an entry is overwritten whenever another
     * holder binds the same comment.
     */
    private val viewHolderMap: HashMap<Int, RecyclerView.ViewHolder> = HashMap()
    /**
     * Comment count as last seen by getItemCount.
     */
    private var commentSize = 0
    /**
     * Receives edit and like-user callbacks; edit positions reach it already shifted to list
     * indices.
     */
    private var commentUpdateListener: CommentActionListener? = null
    private var feedDetailListener: PostActionListener? = null
    /**
     * Cleared by the first top or bottom BANNER impression, so the spin and bogo counters move at
     * most once per adapter instance, and the top and bottom banner share that one chance.
     */
    private var isFirstTime = true
    private var impression_section_in_content_detail_page = false
    /**
     * List index, not adapter row, set by onCommentReplyClicked; together with commentHightLightId
     * it picks the holder that gets the highlight animation.
     */
    private var commentHightlightPosition = -1
    private var commentHightLightId = -1
    /**
     * Switches the tail of the list from similar-element rows to review, similar-product and
     * discussion rows; getItemCount and getItemViewType both read it.
     */
    private var is_review = false
    /**
     * Written by getItemCount in review mode as offsets from the comment row count;
     * addDiscussionSection reads discussionPosition.
     */
    private var reviewPostion = -1
    private var discussionPosition = -1
    private var similarProductPosition = -1
    /**
     * Section payloads pushed in later by the add...Section methods; until each is set, its holder
     * is left unbound.
     */
    private var reviewData: PDPReviewResponse? = null
    private var discussionData: PDPDiscussionResponse? = null
    private var similarProducts: PdpCardsData? = null
    /**
     * The question itself; while null, getItemCount reports 0 and onBindViewHolder binds nothing.
     */
    private var commonFeedV2Outer: CommonFeedV2Outer? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    var data: ResponseListFeedData? = null
    /**
     * Comment id staged by changeCommentStatus for getRequestCommentChangeStatus to read.
     */
    private var comment_id = 0
    /**
     * Makes the reply highlight animate once: onCommentReplyClicked sets it, and it is cleared as
     * soon as the animation starts.
     */
    private var isCommentHightClick = false
    /**
     * Handed to each CommentHolderV2 when it is created.
     */
    private var commentDisabled = false

    /**
     * Built with this adapter in both secondary constructors; changeCommentStatus calls it only
     * when it is non-null.
     */
    var mPresenter: CommentStatusHandler? = null
    /**
     * Only the ServiceLocator constructor fills this. While it is null, every ?. call on it is
     * skipped, so delete, shadow-ban, like and reaction requests are not sent.
     */
    var dataManager: ApiService? = null
    var count = 0
    /**
     * isChildBirthPost and blurImage are copied into FeedDetailQandAViewHolder when it is created;
     * onImageShown clears blurImage, which only affects detail holders created after that.
     */
    private var isChildBirthPost = false
    private var blurImage = false
    private var fragmentManager: FragmentManager? = null
    private var className: String? = null
    private var autoLike = false
    private var showCommentLikes = false
    /**
     * Captured in onAttachedToRecyclerView for the scroll in onCommentReplyClicked.
     */
    private var recyclerView: RecyclerView? = null
    private var autoReply = false

    /**
     * Shows a confirm dialog for the comment at list index position. The negative button, labelled
     * delete, starts deletion; the positive button, labelled cancel, only dismisses. The warning
     * view event is tracked only when analytics is available.
     */
    private fun showDeletePopUp(position: Int) {
        if (firebaseAnalyticsUtil != null) {
            (firebaseAnalyticsUtil as AnalyticsTracker).trackSimpleEvent("view_delete_comment_warning")
        }
        val alertDialogHelper = AlertDialogHelper()
        alertDialogHelper.init(
            context,
            context?.resources?.getString(R.string.text_delete_dialog_title),
            context?.resources?.getString(R.string.delete_comment_dialog_subheading)
        )
        alertDialogHelper.setNegativeButton(context?.resources?.getString(R.string.text_delete)) { _: DialogInterface, _: Int ->
            deleteCommentFromList(
                position
            )
            alertDialogHelper.dismissDialog()
        }
        alertDialogHelper.setPositiveButton(context?.resources?.getString(R.string.text_cancel)) { _: DialogInterface, _: Int ->
            alertDialogHelper.dismissDialog()
        }
        alertDialogHelper.showDialog()
    }

    /**
     * position is already a list index. The callback gets this adapter, the index and 0, while
     * shadowBanCommentFromList passes 1 to the same callback type. The !! throws if data, comments
     * or the entry is missing.
     */
    private fun deleteCommentFromList(position: Int) {
        val id = data?.comments?.get(position)?.id!!
        dataManager?.fetchByIdF(id, QandAFeedCommentCallback(this, position, 0))
    }

    /**
     * Same flow as deletion, but it goes through fetchByIdJ with 1 as the callback's last argument
     * and no confirmation dialog.
     */
    private fun shadowBanCommentFromList(position: Int) {
        val id = data?.comments?.get(position)?.id
        dataManager?.fetchByIdJ(id!!, QandAFeedCommentCallback(this, position, 1))
    }

    /**
     * Holders report adapter rows; subtracting 3 (strip, detail card, top banner) gives the index
     * into data.comments. For example, row 5 maps to the third comment, index 2.
     */
    override fun deleteComment(position: Int) {
        showDeletePopUp(position - 3)
    }

    /**
     * Forwards the list index, not the row, to the outside listener.
     */
    override fun editComment(position: Int) {
        commentUpdateListener?.editComment(position - 3)
    }

    /**
     * Same row-to-index shift as deleteComment, but with no confirmation step.
     */
    override fun shadowBan(position: Int) {
        shadowBanCommentFromList(position - 3)
    }

    override fun addLikeUserId(id: String) {
        commentUpdateListener?.addLikeUserId(id)
    }

    override fun removeLikeUserId(id: String) {
        commentUpdateListener?.removeLikeUserId(id)
    }

    /**
     * Post-level actions from the detail card are forwarded unchanged to feedDetailListener and
     * are dropped while it is null.
     */
    override fun ellipseClicked(view: View) {
        feedDetailListener?.ellipseClicked(view)
    }

    override fun whatsappShare() {
        feedDetailListener?.whatsappShare()
    }

    override fun goToCommunity() {
        feedDetailListener?.goToCommunity()
    }

    override fun savePost() {
        feedDetailListener?.savePost()
    }

    override fun followPost() {
        feedDetailListener?.followPost()
    }

    override fun openURLInBrowser(urlToOpen: String) {
        feedDetailListener?.openURLInBrowser(urlToOpen)
    }

    override fun followToolTipShow(event: String) {
        feedDetailListener?.followToolTipShow(event)
    }

    override fun loadGeoPopUp(postId: Int, adapterPosition: Int, isEndorsed: Boolean) {

    }

    override fun getTabPos(position: Int, tabKey: String) {

    }

    override fun showToast(message: String) {

    }

    /**
     * Forwards false whatever isWhatsApp holds.
     */
    override fun share(isWhatsApp: Boolean) {
        feedDetailListener?.share(false)
    }

    /**
     * Types as created in onCreateViewHolder: 0 detail, 1 comment, 3 loading, 14 empty comments,
     * 13 top strip, 7 multiple-items banner, 8 single banner, 9 default row, 2 review, 4 similar
     * products, 5 discussion, 15 similar element.
     */
    override fun getItemViewType(position: Int): Int {
        // last adapter position that holds a comment row (comments start at position 3)
        val size = if (data != null && data?.comments?.size!! > 0) {
            data?.comments?.size!! + 2
        } else if (data != null && data!!.comments.size == 0) {
            3
        } else {
            2
        }
        // With 5 comments, size is 7. Rows 3..7 are comments, 8 is the bottom banner, 9 is the
        // review or a similar element, 10 is similar products, and later rows are discussion.
        // That split holds in review mode; otherwise 9 and every later row are similar elements.
        if (position == 0) {
            // Row 0 is always present, either as a strip or as a default row, so the comment rows
            // never shift.
            return if (data != null && data?.banner != null && data?.banner!!.topStrip != null) {
                13
            } else {
                9
            }
        } else if (position == 1) {
            return VIEW_TYPE_DETAIL
        } else if (position == 2) {
            // Row 2 is also always present: a MULTIPLE_ITEMS top banner, any other top banner, or
            // a default row. This is why comments always start at row 3.
            return if (data != null && data?.banner != null && data?.banner!!.topBanner != null && (data?.banner!!.topBanner?.itemType
                    ?: "") == "MULTIPLE_ITEMS"
            ) {
                7
            } else if (data != null && data?.banner != null && (data?.banner?.topBanner != null)) {
                8
            } else {
                9
            }
        }
        // Before data arrives, every row from 3 on is a loading placeholder; getItemCount returns
        // 7 then, which gives four placeholders at rows 3 to 6.
        if (data == null) {
            return VIEW_TYPE_COMMENT_LOADING
        }
        // With no comments, row 3 shows the empty-comments view; size is 3 then, so without this
        // check the range test below would claim the row as a comment.
        if (position == 3) {
            if (data != null && data!!.comments.size == 0) {
                return 14
            }
        }
        if (position in 3..size) {
            return VIEW_TYPE_COMMENT
        }
        // The bottom banner row follows the last comment and chooses its type the same way as row
        // 2.
        if (position == size + 1) {
            return if (data != null && data?.banner != null && data?.banner!!.bottomBanner != null && (data?.banner!!.bottomBanner?.itemType
                    ?: "") == "MULTIPLE_ITEMS"
            ) {
                7
            } else if (data != null && data?.banner != null && data?.banner?.bottomBanner != null) {
                8
            } else {
                9
            }
        } else {
            // Checks run from the farthest offset inward. size+2 is review or similar element,
            // size+3 is similar products, and anything beyond is discussion.
            // Outside review mode every row from size+2 on is a similar element.
            if (!is_review && position > size + 1) {
                return 15
            }
            // With no comments, size is 3, so review mode gives the bottom banner at 4, review at
            // 5, products at 6 and discussion at 7, matching the 8 rows getItemCount reports.
            if (position > size + 3) {
                return 5
            } else if (position > size + 2) {
                return 4
            } else if (position > size + 1) {
                return if (is_review) {
                    2
                } else {
                    15
                }
            } else return 9
        }
    }

    /**
     * Converts the adapter row to a list index (row minus 3) and likes that comment's id when the
     * index is below the comment count.
     */
    override fun likeUnlikeComment(position: Int) {
        if (position > 0) {
            if (data?.comments!!.size > position - 3) {
                val comment_id = data?.comments!![position - 3].id
                likeComment(comment_id)
            }
        }
    }

    /**
     * The comment id is sent as a string with content_type "comment"; the result goes to an
     * ActionCallback, imported here under the alias ReactionResponseCallback.
     */
    private fun likeComment(commentId: Int) {
        val reqLikePostComment = RequestLikePostComment()
        reqLikePostComment.comment_id = commentId.toString()
        reqLikePostComment.content_type = "comment"
        dataManager?.likePostComment(reqLikePostComment, ReactionResponseCallback(23))
    }

    /**
     * Only flips the flag; detail holders already created keep the value they were built with.
     */
    override fun onImageShown() {
        blurImage = false
    }

    /**
     * Rebinds every row so that holders redraw with the new anonymity state.
     */
    override fun ChangeAnonymousStatus() {
        notifyDataSetChanged()
    }

    /**
     * Reads the comment_id staged by changeCommentStatus, so a request built before any status
     * change carries 0.
     */
    override fun getRequestCommentChangeStatus(): RequestCommentChangeStatus {
        val reqCommentStatus = RequestCommentChangeStatus()
        reqCommentStatus.comment_id = comment_id
        return reqCommentStatus
    }

    /**
     * What each holder shows depends on its row. The detail card takes the question, comments take
     * data.comments at row minus 3, and similar elements take their index from
     * getSimilarElementPostion. For banners, row 2 is the top one and any other row the bottom
     * one. context is refreshed from the holder, so dialogs and strings use the current view's
     * context.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        context = holder.itemView.context
        // Nothing is bound while the question is missing; getItemCount is 0 in that case anyway.
        if (commonFeedV2Outer != null) {
            eventsData.type = "Question"
            eventsData.screenName = "community_detail_page"
            if (holder is FeedDetailQandAViewHolder) {
                holder.setIsRecyclable(true)
                holder.handleCard(commonFeedV2Outer, data?.adsData)
                holder.setFeedDetailListener(this)
            } else if (holder is CommentHolderV2) {
                // Skips rows whose index lies past the end of data.comments.
                if (position - 3 < data?.comments?.size!!) {
                    val comments = data!!.comments[position - 3]
                    // isFromArticle is true only for content whose anonymous field is 0. The
                    // holder gets its negation, the author's created_by, and whether this row is
                    // the best answer.
                    val isFromArticle =
                        commonFeedV2Outer?.content != null && commonFeedV2Outer?.content?.anonymous == 0
                    holder.handleCard(
                        comments,
                        bestAnswerPosition == position,
                        commonFeedV2Outer!!.content.created_by,
                        !isFromArticle
                    )
                    viewHolderMap[position - 3] = holder
                    holder.setCommentListener(this)
                    val comment = data!!.comments[position - 3]
                    // One-shot actions for a comment opened from outside. Auto-like runs only when
                    // the comment is not yet liked, auto-reply and show-likes run when armed, and
                    // each flag is cleared once it runs. commentIdToFlash is reset, so later binds
                    // of the same comment do nothing.
                    if (commentIdToFlash > 0 && comment.id == commentIdToFlash) {
                        if (autoLike && !comment.isLiked) {
                            postHolderDelayed(holder)
                            autoLike = false
                        }
                        if (autoReply) {
                            holder.autoReply()
                            autoReply = false
                        }
                        if (showCommentLikes) {
                            holder.showLikes()
                            showCommentLikes = false
                        }
                        commentIdToFlash = -1
                    }

                    // The highlight applies only when both the stored index and the stored id
                    // match this row, and a matching row animates once per click. Every other
                    // comment holder has the animation removed, which also clears it from recycled
                    // holders.
                    if (commentHightlightPosition >= 0 && position - 3 == commentHightlightPosition && commentHightLightId >= 0) {
                        if (comment.id == commentHightLightId) {
                            if (isCommentHightClick) {
                                holder.handleCommentAnimation(position - 3)
                                isCommentHightClick = false
                            }
                        } else {
                            holder.removeCommentAnimation()
                        }
                    } else {
                        holder.removeCommentAnimation()
                    }
                }

            } else if (holder is SimilarElementsViewHolder) {
                // newPos == 0 tells the holder that it is the first similar element.
                val newPos = getSimilarElementPostion(position)
                if (newPos >= 0 && data?.similarElements?.size!! > newPos) {
                    holder.handleNew(
                        data?.similarElements?.get(newPos),
                        newPos == 0,
                        true,
                        sharedPreferencesUtil
                    )
                }

            } else if (holder is CommentLoadingViewHolder) {
                holder.handleCard()
            } else if (holder is MultipleItemsGeneralViewHolder) {
                // Row 2 is the top banner; any other row given this holder is the bottom banner.
                // Each bind fires impressions for the first three items through handleVisibleData.
                // className!! throws unless the seven-argument constructor set it.
                if (position == 2) {
                    handleVisibleData(data?.banner?.topBanner!!)
                    holder.bindDataView(
                        data?.banner?.topBanner!!,
                        position,
                        "community_detail_page",
                        "",
                        "",
                        0,
                        firebaseAnalyticsUtil,
                        false,
                        eventsData,
                        this,
                        sharedPreferencesUtil!!,
                        false,
                        this,

                        "feed_detail",
                        fragmentManager,
                        className = className!!
                    )
                } else {
                    handleVisibleData(data?.banner?.bottomBanner!!)
                    holder.bindDataView(
                        data?.banner?.bottomBanner!!,
                        position,
                        "feed_detail",
                        "",
                        "",
                        0,
                        firebaseAnalyticsUtil,
                        false,
                        eventsData,
                        this,
                        sharedPreferencesUtil!!,
                        false,
                        this,

                        "feed_detail",
                        fragmentManager,
                        className = className!!
                    )
                }
            } else if (holder is BannerGeneralViewHolder) {
                // Top-banner impressions are not fired here but from handleVisibleCard;
                // bottom-banner impressions fire on every bind.
                if (position == 2) {
                    holder.bindDataView(
                        data?.banner?.topBanner!!,
                        position,
                        "feed_detail",
                        "",
                        "",
                        0,
                        0,
                        false,
                        firebaseAnalyticsUtil,
                        false,
                        false,
                        eventsData,
                        this,
                        this,
                        "feed_detail",
                        sharedPreferencesUtil!!,
                        className = className!!
                    )
                } else {
                    fireImpressionEvents(data?.banner?.bottomBanner!!, position, "bottomBanner")
                    holder.bindDataView(
                        data?.banner?.bottomBanner!!,
                        position,
                        "feed_detail",
                        "",
                        "",
                        0,
                        0,
                        false,
                        firebaseAnalyticsUtil,
                        false,
                        false,
                        eventsData,
                        this,
                        this,
                        "feed_detail",
                        sharedPreferencesUtil!!,
                        className = className!!
                    )
                }
            } else if (holder is DefaultViewHolder) {
                holder.bindView()
            } else if (holder is CommunityProductReviewOuterViewHolder) {
                // Bound only once both reviewData and the post's deeplink_value are present;
                // addReviewSection supplies the data and triggers a rebind.
                if (data?.post?.generic_repost?.deeplink_value != null && reviewData != null) {
                    holder.handleCard(
                        dataManager!!,
                        reviewData!!,
                        data?.post?.generic_repost?.deeplink_value!!,
                        firebaseAnalyticsUtil!!,
                        className!!
                    )
                }
            } else if (holder is CommunitySimilarProductsViewHolder) {
                // Left unbound until addSimilarProductsSection stores the products.
                if (similarProducts != null) {
                    holder.handleCard(
                        similarProducts!!, className!!
                    )
                }
            } else if (holder is CommunityProductDiscussionViewHolder) {
                // Unlike the review branch, a missing className falls back to an empty string
                // here.
                if (discussionData != null && data?.post?.generic_repost?.deeplink_value != null) {
                    holder.handleCard(
                        dataManager!!,
                        discussionData!!,
                        data?.post?.generic_repost?.deeplink_value!!,
                        className ?: ""
                    )
                }
            } else if (holder is CommentQuestionEmptyViewHolder) {
                // Reached only for the empty-comments row, which gets the question and this
                // adapter as its listener.
                holder.bindView(
                    commonFeedV2Outer!!, true
                )
                holder.setFeedDetailListener(this)
            }
        }
    }

    /**
     * Every type that getItemViewType can return has a branch here, so the final !! holds; any
     * other type would throw. Detail and comment holders copy isChildBirthPost, blurImage and
     * commentDisabled at creation time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            VIEW_TYPE_DETAIL -> {
                val binding: FeedQnaViewBinding = DataBindingUtil.inflate(
                    getLayoutInflater(parent),
                    R.layout.feed_qna_view,
                    parent,
                    false
                )


                viewHolder = FeedDetailQandAViewHolder(
                    binding, firebaseAnalyticsUtil, sharedPreferencesUtil, this,
                    isChildBirthPost, blurImage, this
                )
            }
            VIEW_TYPE_COMMENT -> {
                val binding: ItemViewCommentV2Binding = DataBindingUtil.inflate(
                    getLayoutInflater(parent),
                    R.layout.item_view_comment_v2,
                    parent,
                    false
                )

                viewHolder = CommentHolderV2(
                    binding,
                    firebaseAnalyticsUtil,
                    sharedPreferencesUtil,
                    commentDisabled,
                    this
                )


            }
            VIEW_TYPE_COMMENT_LOADING -> {
                val binding: ItemViewCommentLoadingBinding =
                    DataBindingUtil.inflate(
                        getLayoutInflater(parent),
                        R.layout.item_view_comment_loading,
                        parent,
                        false
                    )
                viewHolder = CommentLoadingViewHolder(
                    binding
                )
            }
            2 -> {
                val binding: ItemCommunityProductReviewOuterBinding =
                    DataBindingUtil.inflate(
                        getLayoutInflater(parent),
                        R.layout.item_community_product_review_outer,
                        parent,
                        false
                    )
                viewHolder = CommunityProductReviewOuterViewHolder(
                    binding
                )
            }
            4 -> {
                val binding: ItemCommunitySimilarProductsBinding =
                    DataBindingUtil.inflate(
                        getLayoutInflater(parent),
                        R.layout.item_community_similar_products,
                        parent,
                        false
                    )
                viewHolder = CommunitySimilarProductsViewHolder(
                    binding
                )
            }
            5 -> {
                val binding: ItemCommunityProductDiscussionOuterBinding =
                    DataBindingUtil.inflate(
                        getLayoutInflater(parent),
                        R.layout.item_community_product_discussion_outer,
                        parent,
                        false
                    )
                viewHolder = CommunityProductDiscussionViewHolder(
                    binding
                )
            }
            // Types 7 and 8 inflate through the generated binding classes directly, while types 9
            // and 13 go through ResourceUtil.inflateLayout.
            7 -> {
                val binding = ViewMultipleItemsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )

                viewHolder =
                    MultipleItemsGeneralViewHolder(binding)
            }
            8 -> {
                val binding = ViewShopBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )

                viewHolder =
                    BannerGeneralViewHolder(
                        binding
                    )
            }
            9 -> {
                val view: View = ResourceUtil.inflateLayout(
                    parent,
                    R.layout.item_default_view,
                    parent,
                    false
                )
                viewHolder = DefaultViewHolder(view)
            }
            13 -> {
                val view: View = ResourceUtil.inflateLayout(
                    parent,
                    R.layout.view_community_strip,
                    parent,
                    false
                )

                viewHolder =
                    ShopStripViewHolder(view)
            }
            14 -> {
                val binding: BaseCategoryListBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.view_empty_comment,
                    parent,
                    false
                )


                viewHolder = CommentQuestionEmptyViewHolder(
                    binding
                )
            }
            15 -> {
                val binding: LayoutSimilarElementBinding = DataBindingUtil.inflate(
                    getLayoutInflater(parent),
                    R.layout.layout_similar_element,
                    parent,
                    false
                )


                // Similar-element holders get the fixed source tag commingFrom, which the
                // analytics calls below also use.
                viewHolder = SimilarElementsViewHolder(
                    binding,
                    firebaseAnalyticsUtil,
                    commingFrom,
                    commonFeedV2Outer,
                    className
                )
            }

        }
        return viewHolder!!
    }

    private fun getLayoutInflater(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }


    /**
     * With no question the count is 0, and with no data yet it is 7 (three header rows plus four
     * loading rows). Otherwise it is the comment rows (at least 1) plus 4 fixed rows plus one per
     * similar element, or comments plus 7 in review mode. For example, 5 comments and 3 similar
     * elements give 12, and 5 comments in review mode also give 12.
     */
    override fun getItemCount(): Int {
        return if (commonFeedV2Outer != null) {
            if (data == null) {
                7
            } else {
                commentSize = data?.comments?.size!!
                // an empty comment list still takes one row
                var size = commentSize
                if (size == 0) {
                    size = 1
                }
                // Also records the section positions as a side effect; reading itemCount in review
                // mode is what sets discussionPosition for addDiscussionSection.
                if (is_review) {
                    reviewPostion = size + 5
                    similarProductPosition = size + 6
                    discussionPosition = size + 7
                    discussionPosition
                } else {
                    if (data?.similarElements != null) {
                        size + 4 + data?.similarElements?.size!!
                    } else {
                        size + 4
                    }
                }
            }
        } else {
            0
        }

    }

    /**
     * The stored reference lets onCommentReplyClicked scroll to a comment.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * These setters arm one-shot actions that run when the comment matching commentIdToFlash is
     * bound. setCommentIdToFlash needs an id above 0, and that row must be bound afterwards, for
     * any of them to fire.
     */
    fun autoLikeComment(autoLikeComment: Boolean) {
        this.autoLike = autoLikeComment

    }

    fun showLikes(showCommentLikes: Boolean) {
        this.showCommentLikes = showCommentLikes

    }

    fun setAutoReply(autoReply: Boolean) {
        this.autoReply = autoReply
    }

    fun setCommentIdToFlash(commentIdToFlash: Int) {
        this.commentIdToFlash = commentIdToFlash
    }

    fun setCommentUpdateListener(commentUpdateListener: CommentActionListener?) {
        this.commentUpdateListener = commentUpdateListener
    }

    fun setFeedDetailListener(feedDetailListener: PostActionListener?) {
        this.feedDetailListener = feedDetailListener
    }

    /**
     * Changes both the row count and the tail types; RecyclerView only sees this after a notify
     * call.
     */
    fun setIsReview(is_review: Boolean) {
        this.is_review = is_review
    }

    /**
     * Finds the list index of the tapped comment, stores it with the id for onBindViewHolder,
     * rebinds all rows, then scrolls to that comment's row (index plus 3). A comment not in the
     * list changes nothing. A null data or recyclerView lands in the catch and is only reported to
     * Crashlytics.
     */
    override fun onCommentReplyClicked(commonCommentV2: CommonCommentV2) {
        try {
            val items = indexOfCommentById(data!!.comments, commonCommentV2.id)
            if (items != -1) {
                commentHightlightPosition = items
                commentHightLightId = commonCommentV2.id
                isCommentHightClick = true
                this.notifyDataSetChanged()
                recyclerView!!.scrollToPosition(items + 3)
            }

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Pulls preferences, ApiService and analytics from the app entry point instead of from
     * arguments; the cast throws if the located object is not a SingletonComponentImpl. This is
     * the only constructor that sets fragmentManager and className.
     */
    constructor(
        commonFeedV2Outer: CommonFeedV2Outer?,
        data: ResponseListFeedData?,
        commentDisabled: Boolean,
        isChildBirthPost: Boolean,
        blurImage: Boolean,
        fragmentManager: FragmentManager?,
        className: String
    ) : this() {
        val aepr = ServiceLocator.get(
            MyloApplication.getInstance(),
            AppEntryPoint::class.java
        ) as SingletonComponentImpl
        sharedPreferencesUtil = aepr.session
        dataManager = aepr.store
        firebaseAnalyticsUtil = aepr.cache
        this.commonFeedV2Outer = commonFeedV2Outer
        this.data = data
        this.commentDisabled = commentDisabled
        this.isChildBirthPost = isChildBirthPost
        this.blurImage = blurImage
        this.fragmentManager = fragmentManager
        this.className = className
        mPresenter = CommentStatusHandler(this)
        // The best-answer lookup and the served-content events run only when there is at least one
        // comment, so with zero comments similar content is not reported as served.
        if (data != null && data.comments != null && data.comments.size > 0) {
            // For example, if the helper returns 2 (list index 1), bestAnswerPosition becomes 4,
            // which is that comment's row.
            val bestAnswerId: Int = AppUtils.findMostLikedCommentPosition(data.comments)
            this.bestAnswerPosition = bestAnswerId
            // The helper gives the list index plus one, and comment rows start at 3.
            if (bestAnswerId != -1) this.bestAnswerPosition = bestAnswerId + 2
            notifyDataSetChanged()
            notifyServedSimilarContent()
        }
    }

    /**
     * Takes analytics and preferences from the caller. dataManager, fragmentManager and className
     * stay null, so network calls are skipped and banner binds that need className!! throw.
     */
    constructor(
        commonFeedV2Outer: CommonFeedV2Outer?,
        data: ResponseListFeedData?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        commentDisabled: Boolean
    ) : this() {
        this.commonFeedV2Outer = commonFeedV2Outer
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.data = data
        this.commentDisabled = commentDisabled
        mPresenter = CommentStatusHandler(this)
        if (data != null && data.comments != null && data.comments.size > 0) {
            val bestAnswerId: Int = AppUtils.findMostLikedCommentPosition(data.comments)
            this.bestAnswerPosition = bestAnswerId
            // The helper gives the list index plus one, and comment rows start at 3.
            if (bestAnswerId != -1) this.bestAnswerPosition = bestAnswerId + 2
            notifyDataSetChanged()
            notifyServedSimilarContent()
        }
    }

    /**
     * Called with the adapter rows currently visible. It recomputes each row's type and logs
     * impressions for product sections, similar elements and the top banner. Similar-element
     * impressions are logged again on every call that includes their rows.
     */
    fun handleVisibleCard(visiblePositions: ArrayList<Int>) {
        for (i in 0 until visiblePositions.size) {
            val p = getItemViewType(visiblePositions[i])
            when (p) {
                // The "user also bought" section is logged through fireEvents, which merges this
                // bundle over its base keys.
                4 -> {
                    if (!impression_section_in_content_detail_page) {
                        val institutionBundle: Bundle =
                            ResourceUtil.bundleTwoStrings(
                                "card_ui",
                                "horizontal_product",
                                "screen_name",
                                "review_detail_page"
                            )
                        institutionBundle.putString("section_name", "user also bought")
                        fireEvents(
                            institutionBundle,
                            "impression_section_in_content_detail_page"
                        )

                    }

                }
                15 -> {
                    // Only the first data item's type picks the event: a product list goes to
                    // trackRecommendedImpression, a question list to
                    // trackSimilarContentImpression, and any other type logs nothing.
                    var postion = getSimilarElementPostion(visiblePositions[i])
                    if (postion >= 0 && data?.similarElements?.size!! > postion) {
                        if (data?.similarElements?.get(postion)?.data?.size!! > 0
                            && data?.similarElements?.get(postion)?.data?.get(0)?.type.equals(
                                "product",
                                true
                            )
                        ) {
                            // ids are concatenated, starting with the first one
                            var ids: StringBuilder =
                                StringBuilder(data?.similarElements?.get(postion)?.data?.get(0)?.id!!.toString())
                            // For example, ids 12, 34 and 56 become "123456", with no separator.
                            for (index in 1 until data!!.similarElements[postion].data.size) {
                                ids.append(data?.similarElements?.get(postion)?.data?.get(index)?.id)
                            }


                            // feedId!! throws here if the question has no feed id.
                            if (firebaseAnalyticsUtil != null) {
                                (firebaseAnalyticsUtil as AnalyticsTracker).trackRecommendedImpression(
                                    commonFeedV2Outer?.feedId!!,
                                    commingFrom,
                                    ids.toString()
                                )
                            }

                        } else if (data?.similarElements?.get(postion)?.data?.size!! > 0
                            && data?.similarElements?.get(postion)?.data?.get(0)?.type.equals(
                                "question",
                                true
                            )
                        ) {

                            var ids: StringBuilder =
                                StringBuilder()

                            for (index in 0 until data?.similarElements?.get(postion)?.data?.size!!) {
                                var id: Int = data?.similarElements?.get(postion)?.data!![index].id
                                ids.append(
                                    id
                                )

                            }

                            if (firebaseAnalyticsUtil != null) {
                                (firebaseAnalyticsUtil as AnalyticsTracker).trackSimilarContentImpression(
                                    commonFeedV2Outer?.feedId.toString(),
                                    ids.toString()
                                )
                            }
                        }
                    }
                }

                8 -> {
                    // i is the index within visiblePositions, not an adapter row, so the
                    // top-banner impression fires only when a type-8 row is the second visible
                    // entry and a top banner exists.
                    if (i == 1 && data?.banner != null && (data?.banner?.topBanner != null)) {
                        fireImpressionEvents(data?.banner?.topBanner!!, i, "topBanner")
                    }
                }
            }
        }
    }

    /**
     * Maps an adapter row to an index in similarElements by removing the comment rows (at least
     * one, even when empty) and the 4 fixed rows. With 5 comments, row 9 gives 0; with no
     * comments, row 5 gives 0.
     */
    private fun getSimilarElementPostion(position: Int): Int {
        return if (data?.comments == null || data != null && data?.comments != null && data?.comments!!.size == 0) {
            position - 1 - 4
        } else {
            position - data?.comments?.size!! - 4
        }

    }

    /**
     * Logs one impression event for a banner or banner item, sending missing fields as empty
     * strings or 0. Any exception while building or logging is reported to Crashlytics instead of
     * propagating.
     */
    private fun fireImpressionEvents(data: ResponseGeneralData, position: Int, isBanner: String?) {
        try {
            val bundle = Bundle()
            bundle.putString("card_id", data.id ?: "")
            bundle.putString("card_name", data.itemName ?: "")
            bundle.putString("section_name", data.itemName ?: "")
            bundle.putString("card_title", data.heading ?: "")
            bundle.putString("card_display_style", data.itemType ?: "")
            bundle.putString("card_ui", data.viewType ?: "")
            bundle.putString("shape", data.itemType ?: "")
            bundle.putInt("deeplink", data.deeplink ?: 0)
            bundle.putString("type", "Question")
            bundle.putString("deeplink_value", HomeCardUtils.formatDeeplinkValue(data.deeplinkValue ?: ""))
            bundle.putString(
                "query_params", HomeCardUtils.buildShortQueryParams(
                    data.deeplinkValue ?: "",
                    eventsData, ""
                )
            )
            if (firebaseAnalyticsUtil != null) {
                (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
                    "impression_card_in_feed_detail",
                    bundle
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // banner impressions are counted once per adapter, stored per banner id
        if ((data.itemType ?: "") == "BANNER" && isFirstTime && isBanner == "topBanner") {
            isFirstTime = false
            // spin is checked before bogo, so a banner flagged for both only updates the spin
            // counters. A known id has its count raised by one, an unknown id is added at 1, and a
            // null or empty map is replaced by a new one holding just this id. For example, {a=2}
            // with id a becomes {a=3}.
            if (data.spin != null && data.spin!!) {
                val mapBannerImpression =
                    if (sharedPreferencesUtil != null) (sharedPreferencesUtil as AppPreferences).spinBannerImpressionQuestion else null
                if (mapBannerImpression != null && mapBannerImpression.size > 0) {
                    if (mapBannerImpression.containsKey(data.id))
                        mapBannerImpression.put(
                            data.id,
                            (mapBannerImpression.get(data.id) as Int?)?.plus(1)
                        )
                    else
                        mapBannerImpression.put(data.id, 1)
                    (sharedPreferencesUtil as AppPreferences?)?.setSpinBannerImpressionQuestion(mapBannerImpression)
                } else {
                    val newImpressionMap = HashMap<String, Int>()
                    // data.id!! throws for a banner without an id, but only in this fresh-map
                    // branch.
                    newImpressionMap[data.id!!] = 1
                    (sharedPreferencesUtil as AppPreferences?)?.setSpinBannerImpressionQuestion(newImpressionMap)
                }
            } else if (data.bogo != null && data.bogo!!) {
                // Always true here, because the enclosing branch already required topBanner.
                if (isBanner == "topBanner") {
                    val bogoImpressionMap =
                        if (sharedPreferencesUtil != null) (sharedPreferencesUtil as AppPreferences).bogoBannerImpressionQuestion else null
                    if (bogoImpressionMap != null && bogoImpressionMap.size > 0) {
                        if (bogoImpressionMap.containsKey(data.id))
                            bogoImpressionMap.put(
                                data.id,
                                (bogoImpressionMap.get(data.id) as Int?)?.plus(1)
                            )
                        else
                            bogoImpressionMap.put(data.id, 1)
                        (sharedPreferencesUtil as AppPreferences?)?.setBogoBannerImpressionQuestion(bogoImpressionMap)
                    } else {
                        val newImpressionMap = HashMap<String, Int>()
                        newImpressionMap[data.id!!] = 1
                        (sharedPreferencesUtil as AppPreferences?)?.setBogoBannerImpressionQuestion(newImpressionMap)
                    }
                }
            }
        } else if ((data.itemType ?: "") == "BANNER" && isFirstTime && isBanner == "bottomBanner") {
            isFirstTime = false
            if (data.spin != null && data.spin!!) {
                val mapBannerImpression =
                    if (sharedPreferencesUtil != null) (sharedPreferencesUtil as AppPreferences).spinBottomBannerImpressionQuestion else null
                if (mapBannerImpression != null && mapBannerImpression.size > 0) {
                    if (mapBannerImpression.containsKey(data.id))
                        mapBannerImpression.put(
                            data.id,
                            (mapBannerImpression.get(data.id) as Int?)?.plus(1)
                        )
                    else
                        mapBannerImpression.put(data.id, 1)
                    (sharedPreferencesUtil as AppPreferences?)?.setSpinBottomBannerImpressionQuestion(
                        mapBannerImpression
                    )
                } else {
                    val newImpressionMap = HashMap<String, Int>()
                    newImpressionMap[data.id!!] = 1
                    (sharedPreferencesUtil as AppPreferences?)?.setSpinBottomBannerImpressionQuestion(
                        newImpressionMap
                    )
                }
            } else if (data.bogo != null && data.bogo!!) {
                if (isBanner == "bottomBanner") {
                    val bogoImpressionMap =
                        if (sharedPreferencesUtil != null) (sharedPreferencesUtil as AppPreferences).bogoBottomBannerImpressionQuestion else null
                    if (bogoImpressionMap != null && bogoImpressionMap.size > 0) {
                        if (bogoImpressionMap.containsKey(data.id))
                            bogoImpressionMap.put(
                                data.id,
                                (bogoImpressionMap.get(data.id) as Int?)?.plus(1)
                            )
                        else
                            bogoImpressionMap.put(data.id, 1)
                        (sharedPreferencesUtil as AppPreferences?)?.setBogoBottomBannerImpressionQuestion(
                            bogoImpressionMap
                        )
                    } else {
                        val newImpressionMap = HashMap<String, Int>()
                        newImpressionMap[data.id!!] = 1
                        (sharedPreferencesUtil as AppPreferences?)?.setBogoBottomBannerImpressionQuestion(
                            newImpressionMap
                        )
                    }
                }
            }
        }
    }

    /**
     * Emits one served event per item across all similar elements, carrying that item's
     * deeplink_value; feedId!! throws if analytics is present and the question has no feed id.
     */
    private fun notifyServedSimilarContent() {
        if (data != null && data?.similarElements != null && data?.similarElements?.size!! > 0) {
            for (similar in data?.similarElements!!) {
                for (d in similar.data) {
                    if (firebaseAnalyticsUtil != null) {
                        (firebaseAnalyticsUtil as AnalyticsTracker).trackSimilarContentServed(
                            commonFeedV2Outer?.feedId!!,
                            d.deeplink_value,
                            commingFrom
                        )
                    }
                }
            }
        }
    }

    /**
     * Fires item impressions for at most the first three items (indices 0 to 2). It passes an
     * empty banner tag, so the spin and bogo counters are not touched. items!! throws when the
     * banner has no item list.
     */
    private fun handleVisibleData(data: ResponseGeneralData) {
        val i: IntRange = data.items?.indices!!
        for (j in i) {
            if (j <= 2) {
                if (data.items != null && data.items?.get(j) != null) {
                    fireImpressionEvents(data.items?.get(j)!!, j, "")
                }
            }
        }
    }

    /**
     * Stores the section and rebinds from row 1, so the similar-products holder, which skips
     * binding while the data is missing, picks it up; reading itemCount also refreshes the stored
     * positions.
     */
    fun addSimilarProductsSection(data: PdpCardsData) {
        similarProducts = data
        notifyItemRangeChanged(1, itemCount)
    }

    /**
     * Same rebind as addSimilarProductsSection, letting the review holder bind once both the data
     * and the deeplink are present.
     */
    fun addReviewSection(reviewData: PDPReviewResponse?) {
        this.reviewData = reviewData
        notifyItemRangeChanged(1, itemCount)
    }

    /**
     * discussionPosition comes from the last review-mode getItemCount and stays -1 if that never
     * ran.
     */
    fun addDiscussionSection(data: PDPDiscussionResponse) {
        discussionData = data
        notifyItemChanged(discussionPosition)
        // It equals the row count, so the discussion row itself is the one before it.
        notifyItemChanged(discussionPosition - 1)
    }

    /**
     * Sends a reaction with both values as strings; nothing is sent while dataManager is null.
     */
    fun apiReactionCall(genericRepost: Int, i: Int) {
        val requestReaction = RequestReaction()
        requestReaction.contentID = "$genericRepost"
        requestReaction.reaction = "$i"

        dataManager?.submitReaction(
            requestReaction, ActionCallback(23)
        )
    }

    /**
     * Stages the comment id for getRequestCommentChangeStatus before calling the presenter, then
     * flips the local anonymous flag and rebinds without waiting for any server result. A zero id
     * or a null presenter leaves everything untouched, and the !! throws when the row has no
     * comment.
     */
    override fun changeCommentStatus(position: Int) {
        val id = data?.comments?.get(position - 3)?.id!!
        if (mPresenter != null && id != 0) {
            comment_id = id
            mPresenter?.onStatusChanged(44)
            data?.comments?.get(position - 3)?.setAnonymous(!data?.comments?.get(position - 3)!!.anonymus)
            notifyDataSetChanged()
        }
    }

    /**
     * Merges the caller's keys over a base bundle holding content_type, the repost id and
     * query_params, so the caller's values win on duplicate keys. firebaseAnalyticsUtil!! throws
     * when analytics is null.
     */
    fun fireEvents(bundle: Bundle?, event: String?) {
        var institutionBundle: Bundle =
            StaticHelpers.bundleWithString("content_type", "article")
        if (commonFeedV2Outer != null && commonFeedV2Outer!!.generic_repost != null && commonFeedV2Outer!!.generic_repost.id != null) {
            institutionBundle.putInt(
                "id", commonFeedV2Outer!!.generic_repost.id.toInt()
            )
        }
        if (commonFeedV2Outer != null && commonFeedV2Outer?.feedId != null) {
            // \$ is a literal dollar sign, so feedId 42 gives "...&c=$42".
            var queryParams =
                "s=app&m=community&cm=review_detail_page&c=\$" + commonFeedV2Outer?.feedId
            institutionBundle.putString("query_params", queryParams)
        }
        if (bundle != null) {
            institutionBundle.putAll(bundle)
        }
        (firebaseAnalyticsUtil!! as AnalyticsTracker).logEvent(event, institutionBundle)

    }

    /**
     * Only three types are named here; the rest are plain literals in the methods above. A new
     * type must avoid all of them and needs its own branch in onCreateViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_DETAIL = 0
        private const val VIEW_TYPE_COMMENT = 1
        private const val VIEW_TYPE_COMMENT_LOADING = 3
        private const val commingFrom = "QandAFeedDetail"
    }

}
