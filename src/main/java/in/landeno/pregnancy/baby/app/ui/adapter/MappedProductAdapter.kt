/*
 * Shows a carousel of product cards from a list of MappedProductData and reports impressions and
 * clicks to an analytics tracker. When there is more than one card, getItemCount reports a huge
 * count and onBindViewHolder wraps each position back into the list, so the cards recur as the
 * user scrolls. The hosting screen calls handleCards with the visible positions to log
 * impressions. A tap on a card turns its deeplink into a banner-details object, resolves it to an
 * Intent, starts that Intent and then logs a click. The list, context and activity must be set
 * before binding, since counting and binding dereference them with !!.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.prefs.SharedPreferencesUtil
import app.databinding.ItemProductCarouselTipBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.MappedProductData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.ui.activity.BabySizeComparisonNew
import `in`.landeno.pregnancy.baby.app.ui.activity.GrowthTrackerActivity
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class MappedProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    var context: Context? = null
    var activity: Activity? = null
    var screenName: String = ""
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    var list: ArrayList<MappedProductData>? = null
    /**
     * Sent as "content_id" in both the impression and the click bundles.
     */
    private var contentId=0
    /**
     * Titles already reported as impressions, kept for the life of the adapter, so each distinct
     * title is logged at most once even though wrapped positions show the same card many times.
     */
    val cardImpressionIds: ArrayList<String> by lazy { ArrayList<String>() }

    /**
     * Leaves every field at its default, so list, context and activity have to be assigned before
     * the adapter is used.
     */
    constructor(){}

    constructor(
        activity: Activity,
        context: Context,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        list: ArrayList<MappedProductData>,
        screenName: String,
        contentId :Int
    ) : this() {
        this.context = context
        this.activity = activity
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.list = list
        this.screenName = screenName
        this.contentId=contentId
    }

    /**
     * Positions index the list directly, without the modulo used in binding, so any position at or
     * past the list size is skipped. With 3 cards, position 4 logs nothing. Any exception goes to
     * Crashlytics and is not rethrown.
     */
    fun handleCards(visiblePositions: ArrayList<Int>, screenName: String) {
        try {
            var i = 0
            while (i < visiblePositions.size) {
                val pos: Int = visiblePositions[i]
                if (list != null && list!!.size > 0 && list!!.size > pos) {
                    val item = list!![pos]
                    // Cards are deduplicated by title, so two cards sharing a title yield one
                    // impression.
                    if (!cardImpressionIds.contains(item.title)) {
                        fireImpressionCards(item, pos, screenName)
                        cardImpressionIds.add(item.title)
                    }
                }
                i++
            }
        } catch (ex: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    private fun fireImpressionCards(item: MappedProductData, pos: Int, fallBackScreenName: String) {
        try {
            val bundle = Bundle()
            bundle.putString("card_name", item.title)
            // The adapter's own screenName wins, and the argument is used only when that field is
            // empty.
            if (screenName.length == 0)
                bundle.putString("screen_name", fallBackScreenName)
            else
                bundle.putString("screen_name", screenName)
            bundle.putString("deeplink", item.deeplink.toString())
            bundle.putString("deeplink_value", item.deeplinkValue)
            bundle.putString("id", item.deeplinkValue)
            bundle.putInt("content_id", contentId)
            // This is the raw position the caller passed, not the index into the list.
            bundle.putString("position", pos.toString())

            // With no tracker set, the bundle is built but nothing is sent.
            if(firebaseAnalyticsUtil!=null){
                (firebaseAnalyticsUtil as AnalyticsTracker?)?.logEvent("impression_product_carousel_card", bundle)
            }

        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }


    // A single card is shown as is; more cards repeat endlessly.
    override fun getItemCount(): Int {
        // Any size other than one, including zero, falls through to Int.MAX_VALUE.
        if(list?.size!! == 1) {
            return list?.size!!
        }else{
            return Int.MAX_VALUE
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MappedProductViewHolder) {
            // Maps a large adapter position back into the list. With 3 cards, position 7 gives 7 %
            // 3 = 1, the second card.
            val data =
                list?.let {  it[position % (list?.size)!!] as MappedProductData? }
            holder.bindView(data!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without attaching to the parent, because RecyclerView adds the view itself.
        val binding : ItemProductCarouselTipBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.context),R.layout.item_product_carousel_tip,parent,false) as ItemProductCarouselTipBinding
        return MappedProductViewHolder(binding)
    }

    inner class MappedProductViewHolder(val binding: ItemProductCarouselTipBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(data: MappedProductData) {
            with(binding) {
                // With several cards, the card gets a 12dp start margin, no end margin and 74% of
                // the display width, so the next card peeks in. On a 1080px display that is 799px.
                if (list != null && list!!.size > 1)
                {
                    val cl = binding.constraintRoot?.layoutParams as ViewGroup.MarginLayoutParams
                    cl.setMarginStart(
                        context!!.resources.getDimensionPixelSize(
                            R.dimen.margin_12_dp
                        )
                    );
                    cl.setMarginEnd(context!!.resources.getDimensionPixelSize(R.dimen.value_0));
                    binding.constraintRoot?.layoutParams = cl;
                    val displaymetrics = DisplayMetrics()
                    activity?.windowManager?.defaultDisplay?.getMetrics(displaymetrics)
                    val width = (displaymetrics.widthPixels * 0.74).toInt()
                    binding.constraintRoot?.layoutParams?.let { cl ->
                        cl.width = width;
                    }
                } else if (list != null && list?.size == 1) {
                    val cl = binding.constraintRoot?.layoutParams as ViewGroup.MarginLayoutParams
                    cl.setMarginStart(
                        context!!.resources.getDimensionPixelSize(
                            R.dimen.margin_12_dp
                        )
                    );
                    cl.setMarginEnd(context!!.resources.getDimensionPixelSize(R.dimen.margin_12_dp));
                    binding.constraintRoot?.layoutParams = cl;

                }



                val image = shapeImage
                val cl=constraintRoot
                val titleText = detailText
                val cardRT = cardRoot
                val subtitleText = this.subtitleText


                HomeCardUtils.loadImageAny(image, data.image)
                titleText.text = data.title

                val desc=data.description
                // With a description, the title is capped at 2 lines and the subtitle shown.
                // Without one, the title may use 4 lines and the subtitle is removed from layout.
                if (desc != null && desc.length>0) {
                    subtitleText.text = desc
                    titleText.maxLines = 2
                    HomeCardUtils.makeVisible(subtitleText)
                    // For Hindi the subtitle is pulled up by a negative bottom margin and shrunk
                    // to 11sp.
                    if (SessionManager2.getInstance(context).isHindi()) {
                        (subtitleText.getLayoutParams() as ConstraintLayout.LayoutParams).bottomMargin =
                            context?.getResources()?.getDimensionPixelSize(R.dimen.negative_margin_12)!!
                        // Reassigning the same params object makes the view request a new layout
                        // so the margin change takes effect.
                        subtitleText.layoutParams = subtitleText.getLayoutParams()
                        subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11F);
                    }
                } else {
                    titleText.maxLines = 4
                    HomeCardUtils.makeGone(subtitleText)
                }

                // On these two screens the card is raised and given compat padding, and in the
                // multi-card case its width is widened to 85% of the display. On a 1080px display
                // that is 918px, replacing the 74% set above.
                if (activity is GrowthTrackerActivity || activity is BabySizeComparisonNew) {
                    cardRT.setCardElevation(context!!.getResources().getDimension(R.dimen.value_2))
                    cardRT.setElevation(context!!.getResources().getDimension(R.dimen.value_2))
                    cardRT.setUseCompatPadding(true)
                    if (list != null && list!!.size > 1){
                        val params = cl?.layoutParams as ViewGroup.MarginLayoutParams
                        params.setMarginStart(
                            context!!.resources.getDimensionPixelSize(
                                R.dimen.margin_12_dp
                            )
                        );
                        params.setMarginEnd(context!!.resources.getDimensionPixelSize(R.dimen.value_0));
                        cl?.layoutParams = params;

                        val displaymetrics = DisplayMetrics()
                        activity?.windowManager?.defaultDisplay?.getMetrics(displaymetrics)
                        val width = (displaymetrics.widthPixels * 0.85).toInt()
                        cl?.layoutParams?.let { lp ->
                            lp.width = width;
                        }
                    }
                }

                // detailText is the same view as titleText, so this replaces the title set earlier
                // with the call-to-action text. The maxLines chosen above still apply.
                detailText.setText(data.ctaText)
                try {
                    // The listener is set on every bind, so a recycled holder acts on the card it
                    // currently shows.
                    cardRT.setOnClickListener { onCardClick(data, this@MappedProductAdapter, it) }
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }
        }

        /**
         * Does nothing at all when deeplinkValue is null: no navigation and no event. Otherwise,
         * query params are forwarded only when non-empty. The click is logged even when no Intent
         * is resolved. Unlike the impression, screen_name has no fallback and no position is sent.
         */
        private fun onCardClick(data: MappedProductData, adapter: MappedProductAdapter, it : View?) {
            val deeplinkName=data.deeplink
            val deeplinkValue = data.deeplinkValue
            if (deeplinkValue != null) {
                val bannerData = ResponseListHomeBannerCardsDetails()
                bannerData.deeplink = data.deeplink.toString()
                bannerData.deeplink_value = data.deeplinkValue

                if (data.queryParams != null && data.queryParams!!.length > 0) {
                    bannerData.deeplinkExtraValue = data.queryParams
                }
                // A new handler is built on each click from the adapter's context, and it returns
                // null when the deeplink cannot be resolved.
                var intentData: Intent? = DeeplinkHandler(adapter.context).getDeeplinkIntent(bannerData)

                if (intentData != null) {
                    adapter.context?.startActivity(intentData)
                }

                val bundle = Bundle()
                bundle.putString("card_name", data.title)
                bundle.putString("screen_name", adapter.screenName)
                bundle.putString("deeplink", data.deeplink.toString())
                bundle.putString("deeplink_value", data.deeplinkValue)
                bundle.putString("id", data.deeplinkValue)

                bundle.putInt("content_id", adapter.contentId)

                if (adapter.firebaseAnalyticsUtil != null) {
                    (adapter.firebaseAnalyticsUtil as AnalyticsTracker?)?.logEvent(
                        "clicked_product_carousel_card",
                        bundle
                    )
                }
            }
        }
    }


}
