/*
 * Binds the product discussion card: heading, CTA and counts from the response, a nested list of
 * questions through PdpDiscussionAdapterNew, and two buttons that post an analytics event on
 * EventBus before navigating. bindView does the full setup and registers the holder for destroy
 * callbacks. setDiscussions later updates only the loading state and rows, so it relies on
 * bindView having attached the adapter. onDestroyed detaches the nested list's adapter, layout
 * manager, pool and listeners.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemPdpDiscussionOuterNewBinding
import app.analytics.params.HomeCardUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.greenrobot.eventbus.EventBus
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import app.payload.BundleWithKey
import app.comments.openProductDiscussion
import android.text.Html

class PdpDiscussionOuterViewHolderNew(val binding: ItemPdpDiscussionOuterNewBinding) : BaseViewHolder(binding.root), DestroyListener {
    /**
     * One adapter per holder, reused by every bind and by setDiscussions.
     */
    val adapter = PdpDiscussionAdapterNew()

    fun bindView(itemData: PdpCardsData, pdpDiscussion: PDPDiscussionResponse, productID: String) {
        // Registers this holder so onDestroyed can tear down the nested list.
        setOnDestroyListener(this)
        val dataLoaded = pdpDiscussion.dataLoaded
        dataLoadedHandleUi(dataLoaded)
        binding.tvHeading.text = itemData.data.heading
        binding.addReviewCTA.text = itemData.data.cta.text

        val discussionsFormat = itemView.context.getString(R.string.s_discussions)
        // The formatted string is parsed as HTML, so markup in the resource shows as styling.
        binding.tvDiscussionCount.setText(Html.fromHtml(String.format(discussionsFormat, *(arrayOf<Any?>(pdpDiscussion.totalDiscussions)))))

        val answersFormat = itemView.context.getString(R.string.s_answers)
        binding.tvAnswers.setText(Html.fromHtml(String.format(answersFormat, *(arrayOf<Any?>(pdpDiscussion.totalComments)))))

        // A null total makes the !! throw; the error is recorded and the label falls back to the
        // raw format string followed by the total.
        try {
            binding.tvViewAll.text = String.format(itemView.context.getString(R.string.view_all_discussions_value), pdpDiscussion.totalDiscussions!!)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            binding.tvViewAll.text = itemView.context.getString(R.string.view_all_discussions_value) + pdpDiscussion.totalDiscussions
        }
        binding.clAddReviewCTA.setOnClickListener { v -> handleAskQuestionClick(pdpDiscussion, this@PdpDiscussionOuterViewHolderNew, v) }
        binding.rvDiscussion.setLayoutManager(LinearLayoutManager(itemView.context))
        binding.rvDiscussion.setHasFixedSize(true)
        binding.rvDiscussion.setAdapter(adapter)
        // The response content replaces the rows; null entries are dropped by the adapter.
        adapter.setFeedList(pdpDiscussion.content)
        binding.cvViewAll.setOnClickListener { v -> handleShowMoreFaqClick(this@PdpDiscussionOuterViewHolderNew, productID, v) }
        HomeCardUtils.makeGone(binding.tvViewAllSpace)
    }

    fun dataLoadedHandleUi(isdataLoaded: Boolean = false) {
        // Before loading, the view-all label is made invisible rather than gone, so it keeps its
        // space; the list itself is not hidden here.
        if (!isdataLoaded) {
            HomeCardUtils.makeVisible(binding.loadingDiscussion)
            HomeCardUtils.makeInvisible(binding.tvViewAll)
        } else {
            HomeCardUtils.makeGone(binding.loadingDiscussion)
            HomeCardUtils.makeGone(binding.ltvLoading3)
            HomeCardUtils.makeVisible(binding.rvDiscussion)
            HomeCardUtils.makeVisible(binding.tvViewAll)
        }
    }

    companion object {
        private fun handleAskQuestionClick(response: PDPDiscussionResponse?, holder: PdpDiscussionOuterViewHolderNew, v: View) {
            val params = Bundle()
            val event = BundleWithKey(params, "clicked_ask_about_product")
            EventBus.getDefault().post(event)
            // Without a response or a CTA, only the event is posted and nothing opens.
            if (response != null && response.askQuestionCta != null) {
                extensions.openDeeplink(holder.itemView.context,
                        response.askQuestionCta!!.deeplink, response.askQuestionCta!!.deeplinkValue, response.askQuestionCta!!.queryParam)
            }
        }

        fun handleShowMoreFaqClick(holder: PdpDiscussionOuterViewHolderNew, productId: String, v: View) {
            val params = Bundle()
            val event = BundleWithKey(params, "clicked_show_more_faq")
            EventBus.getDefault().post(event)
            openProductDiscussion(holder.itemView.context, productId, "")
        }
    }

    override fun onDestroyed() {
        // Clearing the adapter, manager and pool drops the nested list's hold on rows and shared
        // views; bindView sets the adapter and manager again if the holder is reused.
        binding.rvDiscussion.setAdapter(null)
        binding.rvDiscussion.setLayoutManager(null)
        binding.rvDiscussion.setRecycledViewPool(null)
        binding.rvDiscussion.setHasFixedSize(false)
        binding.rvDiscussion.clearOnChildAttachStateChangeListeners()
        binding.rvDiscussion.clearOnScrollListeners()
    }

    fun setDiscussions(t: PDPDiscussionResponse) {
        val dataLoaded = t.dataLoaded
        dataLoadedHandleUi(dataLoaded)
        adapter.setFeedList(t.content)
    }

    /**
     * Shares row views with other lists through the given pool and turns off nested scrolling for
     * this inner list.
     */
    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        binding.rvDiscussion.setRecycledViewPool(sharedViewPool); binding.rvDiscussion.setNestedScrollingEnabled(false); binding.rvDiscussion.setHasFixedSize(true)
    }
}
