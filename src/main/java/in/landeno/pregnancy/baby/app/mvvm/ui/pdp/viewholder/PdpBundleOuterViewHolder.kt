/*
 * Binds the product page's bundle section: a heading, a body line and a horizontal list of bundle
 * cards served by PdpBundleOuterAdapter. Each bind that has at least one bundle installs a new
 * layout manager and adapter, while the scroll listener is attached only once per holder.
 * onDestroyed detaches both the adapter and the layout manager from the list.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.c0_2
import app.analytics.FirebaseAnalyticsUtil
import app.prefs.SharedPreferencesUtil
import app.databinding.ViewBundleRvOuterItemBinding
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpBundleOuterAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

class PdpBundleOuterViewHolder(val binding: ViewBundleRvOuterItemBinding) :
    BaseViewHolder(binding.getRoot()), DestroyListener {
    /**
     * Replaced on each bind that has bundles, and set to null in onDestroyed.
     */
    var adapter: PdpBundleOuterAdapter? = null
    var layoutManager: WrapContentLinearLayoutManager? = null
    var lastVisibleCard: Int = -1
    /**
     * Guards against stacking duplicate listeners, since addOnScrollListener adds to a list rather
     * than replacing an earlier listener.
     */
    private var isScrollListenerSet = false

    private fun setScrollListener() {
        // The listener is built from this holder alone, so one per holder serves every bind.
        if (isScrollListenerSet) return
        isScrollListenerSet = true
        binding.itemsRecycler.addOnScrollListener(c0_2(this, 13))
    }

    fun bindView(
        pdpCardsData: PdpCardsData,
        position: Int,
        fragmentManager: FragmentManager,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        this.setOnDestroyListener(this)

        val view = this.itemView

        binding.subtitleText.setText(pdpCardsData.heading)
        binding.titleText.setText(pdpCardsData.body)

        // The scroll listener is attached only inside this branch, so a holder whose bundles were
        // empty gets none until a later bind has data.
        if (pdpCardsData.bundleData.size > 0) {
            layoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL)

            binding.itemsRecycler.setLayoutManager(layoutManager)

            adapter = PdpBundleOuterAdapter(
                pdpCardsData.bundleData,
                fragmentManager,
                sharedPreferencesUtil,
                "pdp", pdpCardsData.id,
                firebaseAnalyticsUtil
            )

            binding.itemsRecycler.setAdapter(adapter)
            setScrollListener()
        }
    }

    /**
     * Detaching the adapter and layout manager lets the list drop them. isScrollListenerSet stays
     * true, so the earlier listener remains attached and the next bind won't add another.
     */
    override fun onDestroyed() {
        layoutManager = null
        adapter = null
        binding.itemsRecycler.setAdapter(null)
        binding.itemsRecycler.setLayoutManager(null)
    }


}
