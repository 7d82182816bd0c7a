/*
 * Binds a product-page card that shows an optional heading above a horizontal list of the item's
 * user coupons. Each bind builds a new layout manager and AvailableOfferOptionAdapterVariantNew.
 * The holder sets itself as that adapter's spin listener and passes spin pop-up requests on to its
 * own pdpSpinListener, which the owner assigns. After binding it may schedule a delayed shake, and
 * it always posts a small scroll nudge. onDestroyed detaches the list and drops every reference it
 * set.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder

import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPdpAvailableOffersPdpNewBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.SpinPageData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.AvailableOfferOptionAdapterVariantNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpSpinListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.network2.ApiService
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.bogo.ImpressionScrollListener
import app.analytics.params.HomeCardUtils

class AvailableOffersPdpViewHolderNewVariant(val binding: ItemPdpAvailableOffersPdpNewBinding) : BaseViewHolder(binding.getRoot()),
    DestroyListener, PdpSpinListener {
    @JvmField
    var layoutManager: WrapContentLinearLayoutManager? = null

    var adapter: AvailableOfferOptionAdapterVariantNew? = null

    var pdpSpinListener: PdpSpinListener? = null

    @JvmField
    var lastVisibleCard: Int = -1

    private fun setScrollListener() {
        // Drops the listener of an earlier bind, so one impression listener stays attached.
        binding.sizeNestedRv.clearOnScrollListeners()
        binding.sizeNestedRv.addOnScrollListener(
            ImpressionScrollListener(
                this,
                22
            )
        )
    }

    /**
     * Called from bindView only when the stored flag is true; if sharedPreferencesUtil is null the
     * shake still plays but the flag is not reset.
     */
    private fun setShakeAnimation(
        context: Context,
        sharedPreferencesUtil: SharedPreferencesUtil?
    ) {
        // Shakes the offers list once after a successful spin and clears the flag
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // Runs on the main thread about 5 seconds after bind, so the shake targets
                // whatever the list shows by then.
                val animShake: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_shake_size_pdp)
                binding.sizeNestedRv.startAnimation(animShake)
                if (sharedPreferencesUtil != null) {
                    (sharedPreferencesUtil as AppPreferences).setPdpSpinAndWinSuccessful(false)
                }
            }, 5000
        )
    }

    /**
     * Reached through the DestroyListener that bindView registers; the scroll listener stays
     * attached until the next bind clears it.
     */
    override fun onDestroyed() {
        layoutManager = null
        adapter = null
        binding.sizeNestedRv.setAdapter(null)
        binding.sizeNestedRv.setLayoutManager(null)
        pdpSpinListener = null
        lastVisibleCard = -1
    }


    override fun showBottonSpinPopUp(spinPageData: SpinPageData) {
        // With no pdpSpinListener set, the request is dropped silently.
        pdpSpinListener?.showBottonSpinPopUp(spinPageData)
    }

    fun bindView(
        itemData: PdpCardsData,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        dataManager: ApiService,
        numberOfCoins: Int,
        className: String
    ) {
        // Registered again on every bind, so onDestroyed fires for the current binding.
        setOnDestroyListener(this)

        // A null or empty heading hides the title instead of showing a blank row.
        if (itemData.heading != null && itemData.heading.length > 0) {
            binding.titleTv.setText(itemData.heading)
            HomeCardUtils.makeVisible(binding.titleTv)
        } else HomeCardUtils.makeGone(binding.titleTv)


        layoutManager = WrapContentLinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false)
        binding.sizeNestedRv.setLayoutManager(layoutManager)
        binding.sizeNestedRv.setHasFixedSize(true)
        // userCoupons!! throws NullPointerException when the card has no coupon list; the
        // remaining arguments are fixed values for this screen.
        adapter = AvailableOfferOptionAdapterVariantNew(
            itemData.userCoupons!!, firebaseAnalyticsUtil,
            sharedPreferencesUtil, dataManager, "pdp", "",
            "", numberOfCoins, className
        )
        // Routes spin events from coupon items back through showBottonSpinPopUp to
        // pdpSpinListener.
        adapter!!.pdpSpinListener = this
        binding.sizeNestedRv.setAdapter(adapter)
        setScrollListener()
        // A missing key reads as false, so no shake is scheduled.
        if ((sharedPreferencesUtil as AppPreferences).getContextPrefs()
                .getBoolean("isPdpSpinAndWinSuccessfull", false)
        ) setShakeAnimation(itemView.getContext(), sharedPreferencesUtil)
        // Nudges the nested list shortly after binding
        Handler(Looper.getMainLooper()).postDelayed(
            {
                binding.sizeNestedRv.smoothScrollBy(0, 2)
                HomeCardUtils.scrollToTopDelayed(binding.sizeNestedRv)
            }, 100
        )
    }


    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        // Called by the owner, not by bindView; sharing the pool lets several nested lists reuse
        // item views, and turning off nested scrolling keeps the inner list from taking part in
        // the parent's nested scrolling.
        binding.sizeNestedRv.setRecycledViewPool(sharedViewPool); binding.sizeNestedRv.setNestedScrollingEnabled(false); binding.sizeNestedRv.setHasFixedSize(true)
    }

    companion object {
        /**
         * The nudge bindView posts 100 ms after binding, as a static body for TaskRunner kind 28.
         */
        @JvmStatic
        fun refreshOffers(holder: AvailableOffersPdpViewHolderNewVariant) {
            holder.binding.sizeNestedRv.smoothScrollBy(0, 2)
            HomeCardUtils.scrollToTopDelayed(holder.binding.sizeNestedRv)
        }
    }
}
