/*
 * Binds a price-details block made of a heading, an optional highlight that fades in, and a
 * vertical list of price rows shown through a PriceDetailAdapter. bindView clears the list before
 * each bind and fills it only when priceDetails has entries, and onDestroyed only writes a log
 * line.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.util.Log
import android.view.View
import app.databinding.LayoutGeneralBottomSheetDetailBinding
import app.analytics.FirebaseAnalyticsUtil
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.PriceDetailAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

class GeneralPriceDetailViewHolder : BaseViewHolder, DestroyListener {

  lateinit var binding: LayoutGeneralBottomSheetDetailBinding

  constructor(itemView: View) : super(itemView)

  constructor(binding: LayoutGeneralBottomSheetDetailBinding) : super(binding.root) {
    this.binding = binding

    // Registers this holder to receive its own onDestroyed callback.
    setOnDestroyListener(this)
  }

  private var priceDetailAdapter: PriceDetailAdapter? = null
  private var layoutManager: WrapContentLinearLayoutManager? = null

  fun bindView(data: ResponseGeneralData, screenName: String,
               firebaseConfig: FirebaseConfig,
               firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
               sharedPreferencesUtil: SharedPreferencesUtil
  ) {

    binding.tvHeading.text = data.heading ?: ""

    if (data.priceDetailsHighlighted == true) {

      binding.viewHighlight.background = t3.a_2.getDrawable(
        itemView.context, R.drawable.gradient_price_detail)
      // Starts fully transparent so the animation below fades it to opaque over 1000 ms, and
      // setListener(null) clears any listener left on the view's shared animator.
      binding.viewHighlight.alpha = 0f
      binding.viewHighlight.visibility = View.VISIBLE
      binding.viewHighlight.animate()
        .alpha(1f)
        .setDuration(1000)
        .setListener(null)
    } else {
      // Cancels a fade still running from an earlier bind of this reused holder before the view is
      // hidden.
      binding.viewHighlight.animate().cancel()
      binding.viewHighlight.visibility = View.GONE
    }
    // The previous item's rows are dropped before this item's are set.
    priceDetailAdapter = null
    binding.rvPriceDetails.adapter = null
    // With null or empty priceDetails the list keeps no adapter, so it shows no rows.
    if (data.priceDetails.isNullOrEmpty()) return

    priceDetailAdapter = PriceDetailAdapter(
      1, data.priceDetails, sharedPreferencesUtil, firebaseAnalyticsUtil,screenName)
    binding.rvPriceDetails.adapter = priceDetailAdapter

    layoutManager = WrapContentLinearLayoutManager(itemView.context)
    layoutManager!!.s0()
    layoutManager!!.C = 11
    binding.rvPriceDetails.layoutManager = layoutManager
    // Keeps up to 5 off-screen row views ready to reattach without rebinding.
    binding.rvPriceDetails.setItemViewCacheSize(5)
  }

  override fun onDestroyed() {
    Log.d(
      "fatal::memory",
      GeneralPriceDetailViewHolder::class.java.name.let { "onViewRecycled::$it" }
    )
  }
}
