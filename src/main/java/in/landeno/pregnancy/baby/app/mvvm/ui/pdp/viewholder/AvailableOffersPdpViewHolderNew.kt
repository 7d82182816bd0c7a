/*
 * Binds the spin-and-win variant of the product-page offers card, a heading over a horizontal
 * coupon list. The holder gives itself to the adapter as its spin listener and passes each spin
 * pop-up on to pdpSpinListener, which the owner has to set. If a stored preference flag marks a
 * spin-and-win success, the list shakes after 5 s and the flag is cleared. Each bind also swaps in
 * its own scroll listener and posts a small scroll nudge 100 ms later.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemPdpAvailableOffersBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.SpinPageData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.AvailableOfferOptionAdapterNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpSpinListener
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.network2.ApiService
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.analytics.params.HomeCardUtils

class AvailableOffersPdpViewHolderNew(var binding: ItemPdpAvailableOffersBinding) :
    RecyclerView.ViewHolder(binding.root), PdpSpinListener {
    var adapter: AvailableOfferOptionAdapterNew? = null
    var layoutManager: WrapContentLinearLayoutManager? = null
    var lastVisibleCard = RecyclerView.NO_POSITION
    /**
     * Must be assigned before the adapter reports a spin, because showBottonSpinPopUp unwraps it
     * with !!.
     */
    var pdpSpinListener: PdpSpinListener? = null
    /**
     * Keeps the listener this holder added, so the next bind removes only that one and leaves any
     * other scroll listeners on the list in place.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    fun bindView(
        itemData: PdpCardsData,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        dataManager: ApiService,
        position: Int,
        className: String
    ) {
        if (itemData.heading != null && itemData.heading!!.isNotEmpty()) {
            binding.titleTv.text = itemData.heading
            HomeCardUtils.makeVisible(binding.titleTv)
        }else{
            HomeCardUtils.makeGone(binding.titleTv)
        }
        layoutManager = WrapContentLinearLayoutManager(
            itemView!!.context, RecyclerView.HORIZONTAL, false
        )
        binding.sizeNestedRv.layoutManager = layoutManager
        binding.sizeNestedRv.setHasFixedSize(true)
        adapter =
            AvailableOfferOptionAdapterNew(itemData.userCoupons!!, firebaseAnalyticsUtil, sharedPreferencesUtil,
                dataManager,"pdp", "", "", position,className)
        // With the holder as the adapter's listener, spin events from a coupon item reach
        // showBottonSpinPopUp below.
        adapter!!.pdpSpinListener = this
        binding.sizeNestedRv.adapter = adapter

        setScrollListener()

        // sharedPreferencesUtil must actually be an AppPreferences, or this cast throws.
        if ((sharedPreferencesUtil as AppPreferences).contextPrefs.getBoolean(
                "isPdpSpinAndWinSuccessfull", false
            )
        ) {
            setShakeAnimation(itemView!!.context, sharedPreferencesUtil)
        }

        // Trigger a small scroll shortly after the card is bound
        Handler(Looper.getMainLooper()).postDelayed({
            binding.sizeNestedRv.smoothScrollBy(0,2)
            HomeCardUtils.scrollToTopDelayed(binding.sizeNestedRv)
           },100 )

    }

    private fun setScrollListener() {
        scrollListener?.let { binding.sizeNestedRv.removeOnScrollListener(it) }
        binding.sizeNestedRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val totalItemCount: Int = adapter!!.itemCount
                val pos = layoutManager!!.findFirstVisibleItemPosition()
                // Same rule as the scroll handler in the older holder: only whole tens other than
                // 0 are stored. For example, position 4 of 8 items gives 50.
                val percentage = pos * 100f / totalItemCount
                if (percentage % 10 == 0f) {
                    val `val`: Int = percentage.toInt()
                    if (`val` != 0 && `val` != lastVisibleCard) {
                        lastVisibleCard = `val`
                    }
                }
            }
        }.also { scrollListener = it })
    }

    /**
     * The flag is cleared inside the delayed runnable, so a bind that runs within the 5000 ms
     * still finds it set and schedules another shake.
     */
    private fun setShakeAnimation(context: Context, sharedPreferencesUtil: SharedPreferencesUtil?) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(Runnable {
            val shakeAnimation: Animation =
                AnimationUtils.loadAnimation(context, R.anim.anim_shake_size_pdp)
            binding.sizeNestedRv.startAnimation(shakeAnimation)
            (sharedPreferencesUtil as AppPreferences?)?.setPdpSpinAndWinSuccessful(false)

        }, 5000) // Delay 5 seconds in milliseconds
    }

    /**
     * Passes the spin pop-up data from the adapter straight to the owner's listener.
     */
    override fun showBottonSpinPopUp(spinPageData: SpinPageData) {
        pdpSpinListener!!.showBottonSpinPopUp(spinPageData)
    }

    /**
     * Gives a static way to run the same two steps on any holder.
     */
    companion object {
        // The nudge that bindView posts 100 ms after the bind.
        fun nudgeNestedRv(holder: AvailableOffersPdpViewHolderNew) {
            holder.binding.sizeNestedRv.smoothScrollBy(0, 2)
            HomeCardUtils.scrollToTopDelayed(holder.binding.sizeNestedRv)
        }
    }
}
