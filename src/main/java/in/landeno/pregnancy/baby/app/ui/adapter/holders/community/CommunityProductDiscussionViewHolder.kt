/*
 * Shows a product's discussion threads inside a community feed list and reports taps on the card.
 * handleCard decides visibility from the response's content list. It wires a single
 * CommunityDiscussionAdapter, owned by the holder, into the inner RecyclerView, and attaches a
 * click handler that opens the product discussion and posts an analytics bundle over EventBus.
 * setDiscussions pushes a response's content into that same adapter, and hideLoading collapses the
 * card.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders.community

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.network2.ApiService
import app.databinding.ItemCommunityProductDiscussionOuterBinding
import app.payload.BundleWithKey
import extensions.makeGone
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.CommunityDiscussionAdapter
import app.comments.openProductDiscussion
import `in`.landeno.pregnancy.baby.app.ui.activity.ImageGifFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew
import org.greenrobot.eventbus.EventBus

class CommunityProductDiscussionViewHolder(val binding: ItemCommunityProductDiscussionOuterBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder and reattached on each handleCard, so a recycled holder reuses it
     * and each bind replaces its list instead of building a new adapter.
     */
    val adapter = CommunityDiscussionAdapter()

    @SuppressLint("SetTextI18n")
    fun handleCard(
        dataManager: ApiService,
        pdpDiscussion: PDPDiscussionResponse,
        productID: String,
        className:String,
    ) {
        // An empty content list collapses the whole card through the else branch; only a non-empty
        // list gets the layout manager, adapter and click handler.
        if (pdpDiscussion.content.size > 0) {
            binding.rootLayout.visibility = View.VISIBLE
            binding.recyclerView.layoutManager =
                LinearLayoutManager(binding.recyclerView.context)
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.adapter = adapter
            adapter.setFeedList(pdpDiscussion.content)
            binding.cardView.setOnClickListener {
                // Navigation happens before the analytics block, so a failure while building or
                // posting the bundle still leaves the discussion screen opened.
                openProductDiscussion(binding.cardView.context, productID, "")
                try {
                    val data = Bundle()
                    data.putString("card_ui", "discussion_card")
                    data.putString("screen_name", "review_detail_page")
                    data.putString(
                        "section_name",
                        "more discussion by sampleapp users"
                    )
                    data.putString("cta", binding.labelText.text.toString())

                    // className is matched, ignoring case, against each activity's simple name,
                    // read from a fresh instance of that activity. All three branches post the
                    // same key, and any other className posts nothing.
                    when {
                        className.equals(
                            OwnArticleFeedDetailActivityNew().javaClass.simpleName,
                            true
                        ) -> {
                            EventBus.getDefault().post(
                                BundleWithKey(
                                    data,
                                    "clicked_card_in_review_detail_page"
                                )
                            )
                        }

                        className.equals(
                            QandAFeedDetailActivity().javaClass.simpleName, true
                        ) -> {
                            EventBus.getDefault().post(
                                BundleWithKey(
                                    data,
                                    "clicked_card_in_review_detail_page"
                                )
                            )
                        }

                        className.equals(
                            ImageGifFeedDetailActivity().javaClass.simpleName, true
                        ) -> {
                            EventBus.getDefault().post(
                                BundleWithKey(
                                    data,
                                    "clicked_card_in_review_detail_page"
                                )
                            )
                        }
                    }
                } catch (e: java.lang.Exception) {
                    // Errors from building or posting the analytics bundle are only recorded to
                    // Crashlytics and do not propagate out of the click handler.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            // Marks the passed response as loaded; the flag lives on the caller's model object,
            // not on the holder.
            pdpDiscussion.dataLoaded = true

            setDiscussions(pdpDiscussion)
        } else {
            binding.rootLayout.makeGone()
        }


    }

    fun hideLoading() {
        binding.rootLayout.makeGone()
    }

    /**
     * Replaces the shared adapter's list with the response's content; handleCard ends by calling
     * it, so the same content is set a second time there.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setDiscussions(t: PDPDiscussionResponse) {
        adapter.setFeedList(t.content)
    }

}
