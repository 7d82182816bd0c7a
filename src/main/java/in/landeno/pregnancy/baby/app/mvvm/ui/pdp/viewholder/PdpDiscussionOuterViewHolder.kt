/*
 * Shows a product page's discussion section: a loading state until data arrives, a heading styled
 * by the hosting activity, the discussion list through one reused PDPDiscussionAdapter, and
 * view-all and add-review actions. bindView stores an unwrapped context that the companion
 * functions later read to choose where analytics go and how to open the ask-question deeplink or
 * the discussion screen, so before bindView runs they do nothing. setDiscussions then refreshes
 * the loading state and list when new data arrives, without rebinding the rest.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.params.HomeCardUtils
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.helpers3.CommonHelpers
import app.databinding.ItemPdpDiscussionOuterBinding
import hf.RecyclerViewUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpClickHandler
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PDPDiscussionAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpClinicActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpInfoGraphicActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.productDiscussion.ProductDiscussionActivity
import androidx.core.content.res.ResourcesCompat
import app.comments.openProductDiscussion

class PdpDiscussionOuterViewHolder(val binding: ItemPdpDiscussionOuterBinding) :
    RecyclerView.ViewHolder(binding.getRoot()) {
    /**
     * Set in bindView and read by the companion click functions; it stays null until the first
     * bind.
     */
    private var context: Context? = null
    /**
     * One adapter per holder, reattached on every bind and also fed by setDiscussions.
     */
    val adapter: PDPDiscussionAdapter = PDPDiscussionAdapter()

    /**
     * Defaults to the loading state. While loading, tvViewAll is made invisible rather than gone,
     * so it keeps its space. Once loaded, both loaders are removed and the list and view-all link
     * are shown.
     */
    private fun dataLoadedHandleUi(isDataLoaded: Boolean = false) {
        if (!isDataLoaded) {
            HomeCardUtils.makeVisible(binding.loadingDiscussion)
            HomeCardUtils.makeInvisible(binding.tvViewAll)
        } else {
            HomeCardUtils.makeGone(binding.loadingDiscussion)
            HomeCardUtils.makeGone(binding.ltvLoading3)
            HomeCardUtils.makeVisible(binding.rvDiscussion)
            HomeCardUtils.makeVisible(binding.tvViewAll)
        }
    }


    fun bindView(
        itemData: PdpCardsData,
        contexts: Context,
        pdpDiscussion: PDPDiscussionResponse,
        productID: String
    ) {
        // Unwraps FragmentContextWrapper so the activity type checks below see the real activity. A
        // wrapped context would fail every check.
        if (contexts is FragmentContextWrapper) {
            this.context = (contexts as FragmentContextWrapper).getBaseContext()
        } else {
            this.context = contexts
        }
        dataLoadedHandleUi(pdpDiscussion.dataLoaded)

        // Clinic pages get an actualBlack_80 semibold heading and no ivDegree. Every other host
        // gets tv_color_following, the font_fsaldrin_bold font and a visible ivDegree.
        if (this.context is PdpClinicActivity) {
            binding.tvHeading.setTextColor(
                (this.context)!!.getResources().getColor(R.color.actualBlack_80)
            )
            val typeface = ResourcesCompat.getFont(
                this.context!!,
                R.font.font_montserrat_semibold
            )
            binding.tvHeading.setTypeface(typeface!!)
            HomeCardUtils.makeGone(binding.ivDegree)
        } else {
            binding.tvHeading.setTextColor(
                (this.context)!!.getResources().getColor(R.color.tv_color_following)
            )
            val typeface = ResourcesCompat.getFont(
                this.context!!,
                R.font.font_fsaldrin_bold
            )
            binding.tvHeading.setTypeface(typeface!!)
            HomeCardUtils.makeVisible(binding.ivDegree)
        }


        binding.tvHeading.setText(itemData.data.heading)
        binding.addReviewCTA.setText(itemData.data.cta.text)
        binding.tvDiscussions.setText(pdpDiscussion.totalDiscussions)

        // Fills view_all_discussions_value with the total as its single format argument and puts
        // the result in tvViewAll.
        HomeCardUtils.setTextWithArgs(
            arrayOf<Any?>(pdpDiscussion.totalDiscussions),
            1,
            CommonHelpers.getStringResource(
                this.context!!,
                R.string.view_all_discussions_value, "getString(...)"
            ),
            binding.tvViewAll
        )
        binding.cvAddReviewCTA.setOnClickListener(PdpClickHandler(29, this, pdpDiscussion))

        // A new vertical layout manager is created on every bind, while the same adapter instance
        // is reattached. setHasFixedSize tells the list that adapter content changes won't alter
        // its own size.
        binding.rvDiscussion.setLayoutManager(LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false))
        binding.rvDiscussion.setHasFixedSize(true)
        binding.rvDiscussion.setAdapter(this.adapter)

        // Content arrives here and in setDiscussions through the same setFeedList call, so
        // whichever runs last decides what the list shows.
        adapter.setFeedList(pdpDiscussion.content)
        binding.tvViewAll.setOnClickListener(MultiClickListener(0, this, productID))

        //binding needs to make visible if pdp is clinic
        if (this.context is PdpClinicActivity) {
            // Uses the same clinic test as the heading styling above.
            HomeCardUtils.makeVisible(binding.tvViewAllSpace)
        } else {
            HomeCardUtils.makeGone(binding.tvViewAllSpace)
        }
    }

    /**
     * Updates only loading visibility and list content, leaving the heading, counts and view-all
     * text from the last bindView.
     */
    fun setDiscussions(t: PDPDiscussionResponse) {
        dataLoadedHandleUi(t.dataLoaded)
        adapter.setFeedList(t.content)
    }

    companion object {
        /**
         * Analytics go to whichever host type matches. A null nativePdpFragment or pdpFragment
         * skips the event, and an unmatched or null context sends none. The deeplink opens only
         * when the stored context and askQuestionCta both exist, so a null response still logs the
         * click but navigates nowhere.
         */
        fun onAskQuestionClick(
            holder: PdpDiscussionOuterViewHolder,
            response: PDPDiscussionResponse?,
            view: View?
        ) {
            val context1 = holder.context
            if (context1 is PdpActivityNew) {
                context1.nativePdpFragment
                    ?.trackEvent("clicked_ask_about_product", android.os.Bundle())
            } else if (context1 is PdpInfoGraphicActivity) {
                context1.sendAnalyticsEvent("clicked_ask_about_product", android.os.Bundle())
            } else if (context1 is PdpClinicActivity) {
                context1.pdpFragment
                    ?.trackEvent("clicked_ask_about_product", android.os.Bundle())
            }

            val context = holder.context
            val askQuestionCta = response?.askQuestionCta
            if (context != null && askQuestionCta != null) {
                extensions.openDeeplink(
                    context,
                    askQuestionCta.deeplink,
                    askQuestionCta.deeplinkValue,
                    askQuestionCta.queryParam
                )
            }
        }

        /**
         * Each host type logs "clicked_show_more_faq" and then opens the discussion screen for
         * productID through its base activity. PdpActivityNew takes query params from its
         * nativePdpFragment, and the other two take them from the activity itself. Any other
         * context, or a null one before bindView, does nothing.
         */
        fun onShowMoreFaqClick(
            holder: PdpDiscussionOuterViewHolder,
            productID: String?,
            view: View?
        ) {
            val context1 = holder.context
            if (context1 is PdpActivityNew) {
                context1.nativePdpFragment
                    ?.trackEvent("clicked_show_more_faq", android.os.Bundle())
                val num = ProductDiscussionActivity.DEFAULT_INT
                openProductDiscussion(
                    context1.baseActivity!!,
                    productID,
                    context1.nativePdpFragment!!
                        .queryParams
                )
            } else if (context1 is PdpInfoGraphicActivity) {
                context1.sendAnalyticsEvent("clicked_show_more_faq", android.os.Bundle())
                val num = ProductDiscussionActivity.DEFAULT_INT
                openProductDiscussion(
                    context1.baseActivity!!,
                    productID,
                    context1.queryParams
                )
            } else if (context1 is PdpClinicActivity) {
                context1.pdpFragment
                    ?.trackEvent("clicked_show_more_faq", android.os.Bundle())
                val num = ProductDiscussionActivity.DEFAULT_INT
                openProductDiscussion(
                    context1.baseActivity!!,
                    productID,
                    context1.queryParams
                )
            }
        }
    }
}
