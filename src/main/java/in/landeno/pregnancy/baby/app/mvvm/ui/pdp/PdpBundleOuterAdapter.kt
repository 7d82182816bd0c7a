/*
 * Binds a list of product bundle cards into PdpBundleInnerViewHolder rows and reports an
 * impression for each card when it becomes visible. The host passes visible positions to
 * handleVisibleCard, which builds an analytics payload for each card it has not yet reported and
 * posts it on the default EventBus as a BundleWithKey. impressionFiredForCardIds is the state
 * shared across calls, so a card is not reported again on later scrolls. onViewRecycled releases
 * holders of type BaseViewHolder when the RecyclerView recycles them.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.payload.BundleWithKey
import app.prefs.SharedPreferencesUtil
import app.databinding.ViewBundleInnerItemBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.BundleData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpBundleInnerViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder

class PdpBundleOuterAdapter(
    var items: ArrayList<BundleData>,
    var fragmentManager: FragmentManager,
    var sharedPreferencesUtil: SharedPreferencesUtil,
    var screenName : String = "",
    var sectionId: String = "",
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Ids already reported during this adapter's lifetime; it is never cleared here, so replacing
     * items does not re-enable impressions.
     */
    private var impressionFiredForCardIds: ArrayList<String> = arrayListOf<String>()
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Positions at or past items.size are skipped; with 3 items, position 3 does nothing.
     */
    fun handleVisibleCard(visiblePositions: ArrayList<Int>) {
        val size = visiblePositions.size
        for (i in 0 until size) {
            val position = visiblePositions[i]

            if (items.size > position) {
                var data = items.get(position)
                try {
                    if (!impressionFiredForCardIds.contains(data.bundleId.toString())) {

                        // A null name throws here, and the catch below swallows it, so that card
                        // posts no event and is not recorded.
                        val deeplinkTitle = data.name!!
                        val payload = Bundle().apply {
                            putString("card_id", data.bundleId.toString())
                            putString("card_name", deeplinkTitle)
                            putString("section_name", "PDP_BUNDLE")
                            putString("section_id", sectionId)
                            putString("card_title", data.name)
                            // "App 1" only when shopUserType is exactly "A"; any other value,
                            // including null, gives "App 2".
                            putString("user_type", if(sharedPreferencesUtil?.shopUserType == "A") "App 1" else "App 2")
                            putInt("deeplink", data.deeplink)
                            putString("deeplink_value", data.deeplinkValue)
                            putString("display_type", "large")
                        }
                        // The adapter does not log analytics itself; it only publishes the payload
                        // with its event key for a subscriber on the default bus.
                        org.greenrobot.eventbus.EventBus.getDefault().post(
                            BundleWithKey(
                                payload,
                                "impression_card_in_pdp"
                            )
                        )
                        impressionFiredForCardIds.add(data.id.toString())
                    }
                }catch (e: Exception) {

                }
            }
        }

    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PdpBundleInnerViewHolder -> {
                // The last argument is the index of the final item, so 4 items pass 3.
                holder.bindView(
                    items[position],
                    position,
                    fragmentManager,
                    items.size - 1,
                    sharedPreferencesUtil
                )

            }
        }
    }

    /**
     * There is a single row type: viewType is ignored, and every row is a
     * PdpBundleInnerViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
            inflater,
            R.layout.view_bundle_inner_item,
            parent,
            false,
            null
        ) as ViewBundleInnerItemBinding
        return PdpBundleInnerViewHolder(binding)
    }


    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Only holders that are BaseViewHolder get destroy(); any other holder is recycled without
        // it.
        when (holder) {
            is BaseViewHolder -> holder.destroy()
        }
    }
}
