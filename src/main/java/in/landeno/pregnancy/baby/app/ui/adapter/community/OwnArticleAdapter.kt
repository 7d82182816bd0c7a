package `in`.landeno.pregnancy.baby.app.ui.adapter.community

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.databinding.CardMediaBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.community.FeedDetailOwnArticleViewHolder
import `in`.landeno.pregnancy.baby.app.utils.AlertDialogHelper

/**
 * Detail list of an own article: the same rows as the image/GIF detail (top strip, detail card,
 * top banner, comments from position 3, bottom banner, similar elements or the PDP sections),
 * with the article card (feed_own_article_view) as the detail row. Similar elements are labelled
 * "OwnArticleDetail". Comment deletes and shadow bans report through OwnArticleCommentCallback.
 */
class OwnArticleAdapter(
    commonFeedV2Outer: CommonFeedV2Outer?,
    data: ResponseListFeedData?,
    commentDisabled: Boolean,
    fragmentManager: FragmentManager?,
    className: String?
) : ImageGifFeedAdapter(commonFeedV2Outer, data, commentDisabled, fragmentManager, className, "OwnArticleDetail") {

    // Created once and reused, like the image/GIF detail holder.
    private var articleHolder: FeedDetailOwnArticleViewHolder? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_DETAIL) {
            if (articleHolder == null) {
                val binding = DataBindingUtil.inflate<CardMediaBinding>(
                    LayoutInflater.from(parent.context), R.layout.feed_own_article_view, parent, false
                )
                articleHolder = FeedDetailOwnArticleViewHolder(
                    binding, firebaseAnalyticsUtil as AnalyticsTracker, sharedPreferencesUtil, this, dataManager
                )
            }
            return articleHolder!!
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is FeedDetailOwnArticleViewHolder && commonFeedV2Outer != null) {
            holder.handleCard(commonFeedV2Outer)
            holder.setFeedDetailListener(this)
        }
    }

    /**
     * Replaces both the comments data and the feed item, then rebinds from position 1 on, like
     * notifyItemChangedWithoutFlicker.
     */
    fun notifyItemChangedWithoutFlickering(feedDetailData: ResponseListFeedData?, outerFeed: CommonFeedV2Outer?) {
        data = feedDetailData
        commonFeedV2Outer = outerFeed
        notifyItemRangeChanged(1, itemCount)
    }

    // Comment callbacks pass adapter positions; comments start at position 3. The delete and
    // shadow-ban requests are ApiService's fetchByIdF and fetchByIdJ, as in QandAFeedAdapter.
    override fun deleteComment(position: Int) {
        showDeletePopUp(position - 3)
    }

    override fun shadowBan(position: Int) {
        val commentId = data.comments[position - 3].id
        dataManager.fetchByIdJ(commentId, OwnArticleCommentCallback(this, position - 3, 1))
    }

    private fun deleteCommentAt(position: Int) {
        val commentId = data.comments[position].id
        dataManager.fetchByIdF(commentId, OwnArticleCommentCallback(this, position, 0))
    }

    // Delete sits on the negative button and cancel on the positive one, as in the other detail
    // adapters.
    private fun showDeletePopUp(position: Int) {
        (firebaseAnalyticsUtil as AnalyticsTracker).trackSimpleEvent("view_delete_comment_warning")
        val dialogHelper = AlertDialogHelper()
        dialogHelper.init(
            context, context.resources.getString(R.string.text_delete_dialog_title),
            context.resources.getString(R.string.delete_comment_dialog_subheading)
        )
        dialogHelper.setNegativeButton(
            context.resources.getString(R.string.text_delete),
            AdapterDialogClickListener(this, position, dialogHelper, 0)
        )
        dialogHelper.setPositiveButton(
            context.resources.getString(R.string.text_cancel),
            DialogActionListener(dialogHelper, 1)
        )
        dialogHelper.showDialog()
    }

    companion object {
        @JvmStatic
        fun onDeleteConfirmClicked(
            adapter: OwnArticleAdapter, position: Int, dialogHelper: AlertDialogHelper,
            dialog: DialogInterface?, which: Int
        ) {
            adapter.deleteCommentAt(position)
            dialogHelper.dismissDialog()
        }

        @JvmStatic
        fun onDeleteCancelClicked(dialogHelper: AlertDialogHelper, dialog: DialogInterface?, which: Int) {
            dialogHelper.dismissDialog()
        }
    }
}
