/*
 * Shows a horizontal row of related products inside a community feed and reports both impressions
 * and taps over EventBus. handleCard hides the card when the item list is null or empty. Otherwise
 * it fills the titles, builds a SimilarProductsAdapter, keeps the item list for position lookups
 * and installs a scroll listener. When scrolling stops, the listener passes the visible positions
 * to handleVisibleCard, which posts one impression per card id and remembers that id. className,
 * stored by handleCard, decides which activity the events belong to, and only two activity names
 * lead to any post.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders.community

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCommunitySimilarProductsBinding
import app.payload.BundleWithKey
import extensions.makeGone
import extensions.makeVisible
import extensions.scrollToTopDelayed
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.SimilarProductsAdapter
import `in`.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import org.greenrobot.eventbus.EventBus

class CommunitySimilarProductsViewHolder(val binding: ItemCommunitySimilarProductsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var layoutManager: WrapContentLinearLayoutManager? = null
    var similarProductsAdapter: SimilarProductsAdapter? = null
    /**
     * Mirrors the adapter's items so that a visible position from the layout manager can be turned
     * back into a product; positions at or beyond its size are skipped.
     */
    private var list: ArrayList<ResponseGeneralData>? = null
    /**
     * Ids whose impression has been handled. It is never cleared here, so it spans every bind of
     * this holder, and a card seen once is not reported again.
     */
    private var impressionFiredForCardIds: ArrayList<String> = ArrayList()
    private var scrollListener: RecyclerView.OnScrollListener? = null
    var sectionName: String = ""
    /**
     * Sent as section_position in each impression; stays 0 unless a caller assigns it.
     */
    var sectionPosition: Int = 0
    var className:String? = null
    @SuppressLint("SetTextI18n")
    fun handleCard(similarProductsData: PdpCardsData ,className:String) {
        // Stored so that handleVisibleCard, which runs later from the scroll listener, sees the
        // className of the latest bind; inside handleCard the parameter shadows this field.
        this.className=className
        if (similarProductsData.generalItemData.items != null && similarProductsData.generalItemData.items!!.size > 0) {
            binding.rootLayout.makeVisible()
            binding.apply {
                // A null subHeading or heading shows as empty text; the title view gets subHeading
                // and the subtitle view gets heading.
                titleTv.text = similarProductsData.generalItemData.subHeading ?: ""
                subtitleTv.text = similarProductsData.generalItemData.heading ?: ""
                layoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL)
                recyclerView.layoutManager = layoutManager
                list= similarProductsData.generalItemData.items

                similarProductsAdapter = SimilarProductsAdapter(
                    similarProductList = similarProductsData.generalItemData.items!!,
                    firebaseAnalyticsUtil = null,
                    className
                )
                recyclerView.adapter = similarProductsAdapter
                recyclerView.smoothScrollBy(0, 2)
                recyclerView.scrollToTopDelayed()
                // Each handleCard call adds another listener to the same RecyclerView. The id set
                // above keeps repeated calls from posting the same impression twice.
                // The listener added by the previous call is removed first.
                scrollListener?.let { recyclerView.removeOnScrollListener(it) }
                scrollListener = object : RecyclerView.OnScrollListener() {
                    // Only the idle state triggers reporting, so a fling yields one call with the
                    // positions where it settled instead of one call per scroll step. A null
                    // layout manager skips the call.
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val pos: ArrayList<Int>? =
                                (recyclerView.layoutManager as WrapContentLinearLayoutManager?)?.screenVisibleViewsPositions()
                            if (pos != null)
                                handleVisibleCard(pos)
                        }

                    }
                }.also { recyclerView.addOnScrollListener(it) }
                cardView.setOnClickListener {
                    // The tap does not depend on which product is shown: it always resolves a
                    // fixed deeplink with an empty value through DeeplinkHandler and starts the
                    // resulting intent.
                    val responseListHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
                    responseListHomeBannerCardsDetails.deeplink = "59"
                    responseListHomeBannerCardsDetails.deeplink_value = ""
                    val deeplinkHandler = DeeplinkHandler(binding.cardView.context)
                    val intent = deeplinkHandler.getIntent(responseListHomeBannerCardsDetails)
                    binding.cardView.context.startActivity(intent)


                    try {
                        val data = Bundle()
                        data.putString("card_ui", "horizontal_product")
                        data.putString("screen_name", "review_detail_page")
                        data.putString(
                            "section_name",
                            "user also bought"
                        )
                        data.putString("cta", binding.countTv.text.toString())
                        // Unlike the impression path, there is no id check here, so every tap is
                        // posted, but only for the two activity names matched ignoring case.
                        // Failures are silently dropped.
                        if (className.equals(
                                OwnArticleFeedDetailActivityNew().javaClass.simpleName,  true)) {
                            EventBus.getDefault().post(
                                BundleWithKey(
                                    data,
                                    "clicked_card_in_review_detail_page"
                                )
                            )
                        } else if (className.equals(
                                QandAFeedDetailActivity().javaClass.simpleName,true)) {
                            EventBus.getDefault().post(
                                BundleWithKey(
                                    data,
                                    "clicked_card_in_review_detail_page"
                                )
                            )

                        }
                    } catch (e: java.lang.Exception) {

                    }
                }
            }
        } else {
            binding.rootLayout.makeGone()
        }
    }



    @SuppressLint("SetTextI18n")
    fun handleVisibleCard(visiblePositions: ArrayList<Int>) {
        for (position in visiblePositions) {
            // Guards against positions past the end of the stored list; for example, with 3 items,
            // visible positions [1, 2, 3] report only 1 and 2.
            if (list != null && list!!.size > position) {
                val data: ResponseGeneralData = list!![position]
                try {
                    val bundle = Bundle()
                    bundle.putString("card_id", data.id)
                    bundle.putString("card_ui", "user also bought card")
                    bundle.putInt("position", position)
                    bundle.putInt("section_position", sectionPosition)
                    bundle.putString(
                        "deeplink",
                        data.deeplink.toString()
                    )
                    bundle.putString(
                        "deeplink_value",
                        data.deeplinkValue ?: ""
                    )
                    bundle.putString("section_name", "user also bought")
                    // Both branches post the same key. A card whose id is already in the set, or a
                    // className matching neither activity, posts nothing.
                    if (className.equals(
                            OwnArticleFeedDetailActivityNew().javaClass.simpleName, true
                        ) && !impressionFiredForCardIds.contains(data.id)
                    ) {
                        EventBus.getDefault().post(
                            BundleWithKey(
                                bundle,
                                "impression_card_in_review_detail_page"
                            )
                        )
                    } else if (className.equals(
                            QandAFeedDetailActivity().javaClass.simpleName, true
                        ) && !impressionFiredForCardIds.contains(data.id)
                    ) {
                        EventBus.getDefault().post(
                            BundleWithKey(
                                bundle,
                                "impression_card_in_review_detail_page"
                            )
                        )
                    }
                    // The id is recorded even when no branch posted, so a card first seen under a
                    // non-matching className is not reported later by this holder. A null id is
                    // not recorded and never matches the set, so such a card posts again on every
                    // idle scroll with a matching className.
                    data.id?.let { impressionFiredForCardIds.add(it) }
                } catch (ignored: Exception) {
                }
            }
        }
    }


}
