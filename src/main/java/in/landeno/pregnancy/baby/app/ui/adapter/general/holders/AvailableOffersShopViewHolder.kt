/*
 * A RecyclerView view holder for an offers card. bindView shows or hides the heading, fills a
 * horizontal list with the item's user coupons, and attaches a scroll listener that jumps the list
 * forward when it settles. It may also schedule a one-off shake, based on a preferences flag. Use
 * the two-argument constructor, because binding and className are set only there. The holder
 * registers itself as the coupon adapter's spin listener and passes pop-up requests on to
 * pdpSpinListener.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.network2.ApiService
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.analytics.params.HomeCardUtils
import app.databinding.ItemPdpAvailableOffersNewBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.SpinPageData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.AvailableOfferOptionAdapterNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpSpinListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

class AvailableOffersShopViewHolder(itemView: View) : BaseViewHolder(itemView), DestroyListener,
    PdpSpinListener {

    lateinit var binding: ItemPdpAvailableOffersNewBinding
    var adapter: AvailableOfferOptionAdapterNew? = null
    var layoutManager: WrapContentLinearLayoutManager? = null
    var pdpSpinListener: PdpSpinListener? = null
    /**
     * -1 means no settled position has been handled yet. bindView never resets it, so the value
     * carries over when the holder is rebound.
     */
    var lastVisibleCard = -1
    private var className: String? = null

    override fun onDestroyed() {
        adapter = null
        binding.recyclerView.adapter = null
        binding.recyclerView.setOnScrollChangeListener(null)
    }

    /**
     * This delegates to the primary constructor with binding.root and then stores binding. If the
     * primary constructor is used alone, binding is never set, and any access to it throws
     * UninitializedPropertyAccessException.
     */
    constructor(binding: ItemPdpAvailableOffersNewBinding, className: String) : this(binding.root)
    {
        this.binding = binding
        this.className = className
    }

    fun bindView(
        itemData: ResponseGeneralData,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        dataManager: ApiService,
        screenName: String,
        eventsData: EventsData,
        sidx: Int
    ) {
        val context = itemView.context
        if (itemData.heading?.isNotEmpty() == true) {
            binding.subtitleText.text = itemData.heading
            HomeCardUtils.makeVisible(binding.relativeLayout)
            HomeCardUtils.makeGone(binding.titleText)
            HomeCardUtils.makeVisible(binding.subtitleText)
        } else {
            HomeCardUtils.makeGone(binding.relativeLayout)
        }

        // A new layout manager is made on every bind. The scroll listener reads this field each
        // time it fires, so it always uses the current one.
        layoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.cardView.cardElevation = 0f

        // itemData.id and className are asserted non-null here, so a null value throws a
        // NullPointerException. When there are no coupons, the adapter is set to null, so a
        // recycled holder does not keep showing the previous coupons.
        if (itemData.userCoupons?.isNotEmpty() == true) {
            adapter = AvailableOfferOptionAdapterNew(
                itemData.userCoupons!!,
                firebaseAnalyticsUtil,
                sharedPreferencesUtil,
                dataManager,
                "store",
                screenName,
                itemData.id!!,
                sidx,
                className!!
            )
            adapter!!.eventsData = eventsData
            adapter!!.pdpSpinListener = this
        } else {
            adapter = null
        }
        binding.recyclerView.adapter = adapter

        // The listener clears older scroll listeners before adding its own, so rebinding does not
        // stack them.
        setScrollListener()

        // This cast assumes the preferences object is an AppPreferences; any other type throws a
        // ClassCastException.
        if ((sharedPreferencesUtil as AppPreferences).contextPrefs.getBoolean(
                "isPdpSpinAndWinSuccessfull", false
            )
        ) {
            setShakeAnimation(context, sharedPreferencesUtil)
        }

        // This runs the same steps as runBindView, 100 ms after the bind.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.recyclerView.smoothScrollBy(0, 2)
            HomeCardUtils.scrollToTopDelayed(binding.recyclerView)
        }, 100)
    }

    // Shakes the offers list once after a successful spin-and-win and clears that flag.
    private fun setShakeAnimation(
        context: Context,
        sharedPreferencesUtil: SharedPreferencesUtil?
    ) {
        // The flag is cleared only when the delayed block runs. A rebind within those 5000 ms
        // schedules another shake.
        Handler(Looper.getMainLooper()).postDelayed({
            val shakeAnim: Animation =
                AnimationUtils.loadAnimation(context, R.anim.anim_shake_size_pdp)
            binding.recyclerView.startAnimation(shakeAnim)
            if (sharedPreferencesUtil != null) {
                (sharedPreferencesUtil as AppPreferences).setPdpSpinAndWinSuccessful(false)
            }
        }, 5000)
    }

    private fun setScrollListener() {
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val latCardLastVisibleIndex = layoutManager?.findLastVisibleItemPosition()
                    // This jumps only when the last visible item is not the final one. Example:
                    // with 5 coupons and last visible index 2, 2 < 4, so the list scrolls to
                    // position 4 with a 4 px offset. With no adapter the limit is -1, so nothing
                    // happens.
                    if (latCardLastVisibleIndex != null && latCardLastVisibleIndex < (adapter?.itemCount
                            ?: 0) - 1
                    ) {
                        // This skips the jump when the list settles again at the same last visible
                        // index.
                        if (lastVisibleCard != latCardLastVisibleIndex) {
                            lastVisibleCard = latCardLastVisibleIndex

                            layoutManager?.scrollToPositionWithOffset(
                                latCardLastVisibleIndex + 2, 4
                            )
                        }
                    }
                }
            }
        })
    }

    override fun showBottonSpinPopUp(spinPageData: SpinPageData) {
        // This throws a NullPointerException if pdpSpinListener was never set before a spin asks
        // for the pop-up.
        pdpSpinListener!!.showBottonSpinPopUp(spinPageData)
    }

    companion object {
        // The nudge that bindView posts 100 ms after the bind.
        fun runBindView(holder: AvailableOffersShopViewHolder) {
            holder.binding.recyclerView.smoothScrollBy(0, 2)
            HomeCardUtils.scrollToTopDelayed(holder.binding.recyclerView)
        }
    }
}
