/*
 * Shows a list of daily-tip banner cards as images. On a tap, it logs the click to analytics and
 * starts the activity that DeeplinkHandler builds for that card. The adapter owns the card list
 * and the analytics helper, and holds the activity only through a WeakReference, which does not
 * keep the activity from being collected.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemDailyTipBannerBinding
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import java.lang.ref.WeakReference

/**
 * Only the secondary constructor sets the lateinit fields; a click on an adapter built with the
 * no-argument constructor would throw on reading them, and handleUiClick catches that throw.
 */
class DailyTipDetailBannerAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var activity: WeakReference<Activity>
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    var mainList = ArrayList<ResponseListHomeBannerCardsDetails>()

    constructor(
        mainList: ArrayList<ResponseListHomeBannerCardsDetails>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        activity: WeakReference<Activity>
    ) : this() {
        this.mainList = mainList
        this.activity = activity
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
    }

    override fun getItemCount(): Int {
        return mainList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DailyTipBannerViewHolder ->
                holder.handleUi(
                    mainList[position]
                )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemDailyTipBannerBinding>(inflater, R.layout.item_daily_tip_banner, parent, false)
        // The parent's context is passed to the holder, which keeps it in its context field.
        return DailyTipBannerViewHolder(binding, parent.context)
    }



    inner class DailyTipBannerViewHolder(val binding: ItemDailyTipBannerBinding, context: Context) : RecyclerView.ViewHolder(binding.root) {
        var context: Context

        init {
            this.context = context
        }

        /**
         * Loads the banner image by URL and sets a new click listener for this card's data each
         * time the row is bound.
         */
        fun handleUi(data: ResponseListHomeBannerCardsDetails) {
            GlideAndShareUtils.loadUrl(binding.photoImage, data.banner_image)
            binding.cardView.setOnClickListener {
                handleUiClick(this@DailyTipDetailBannerAdapter, data)
            }
        }

        private fun handleUiClick(bannerAdapter: DailyTipDetailBannerAdapter, details: ResponseListHomeBannerCardsDetails) {
            try {
                // The click is tracked with the card's id, deeplink, title and deeplink value plus
                // the fixed labels "daily_tip" and "VERTICAL", before navigation is attempted.
                bannerAdapter.firebaseAnalyticsUtil.trackBannerCardClick(details.id, details.deeplink, details.title, details.deeplink_value, "daily_tip", "VERTICAL")
                val intent = DeeplinkHandler(bannerAdapter.activity.get()).getIntent(details)
                // If the weak reference has been cleared, get() yields null and no activity is
                // started; any exception from tracking, building the intent or starting it is
                // swallowed.
                bannerAdapter.activity.get()?.startActivity(intent)
            } catch (e: Exception) {
                // failures while opening the banner target are ignored
            }
        }

    }

}
