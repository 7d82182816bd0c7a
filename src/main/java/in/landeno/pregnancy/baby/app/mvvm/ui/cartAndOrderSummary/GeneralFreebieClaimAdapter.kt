/*
 * Shows a horizontal list of freebie-claim cards and logs an analytics impression for each card
 * that becomes visible. The secondary constructor supplies the data list, preferences and
 * analytics helper. onCreateViewHolder inflates the card binding, and onBindViewHolder passes each
 * item to ClaimFreebieViewHolder.bindView. That method sizes the card and fills in the name, the
 * age subtitle, the HTML claim count, the profile image and an optional gradient. Separately, the
 * caller passes visible positions to handleVisibleCards, which calls fireImpressionCards once per
 * username and records each username in sectionImpressionIds for the life of the adapter.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import app.analytics.FirebaseAnalyticsUtil
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemGeneralFreebieClaimInnerBinding
import app.analytics.params.HomeCardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import app.jobs.ResourceUtil
import app.prefs.SharedPreferencesUtil
import extensions.putContentBundle

class GeneralFreebieClaimAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null when the no-argument constructor is used. getItemCount then returns 0, so
     * onBindViewHolder never reaches its non-null assertion on this list.
     */
    private var dataList: ArrayList<ResponseGeneralData>? = null
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    /**
     * Assigned in both onCreateViewHolder and bindView, and read as non-null by the Glide call, so
     * it must be set before an image loads.
     */
    private var context: Context? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null

    /**
     * Usernames already logged as impressions, with a null username stored as an empty string. The
     * shown code never clears this list, so two cards with the same username, or two with no
     * username, produce only one impression.
     */
    val sectionImpressionIds: ArrayList<String> by lazy { ArrayList() }

    constructor(
        sharedPreferencesUtil: SharedPreferencesUtil, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, arrayList: ArrayList<ResponseGeneralData>
    ) : this() {
        this.dataList = arrayList
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
    }

    /**
     * Builds the impression bundle from the card and its section, but logs it only when
     * isGeneralScreen is true. eventsData must be non-null because the query_params step asserts
     * it.
     */
    private fun fireImpressionCards(
        data: ResponseGeneralData,
        sectionData: ResponseGeneralData?,
        position: Int,
        eventsData: EventsData?,
        isGeneralScreen: Boolean,
        screenName: String,
        sectionName: String,
        sectionPosition: Int,
    ) {
        val bundle = Bundle()
        bundle.putString("name", data.username ?: "")
        bundle.putString("card_id", data.id)
        bundle.putString("section_name", sectionData?.itemType ?: "")
        bundle.putString("card_title", data.heading ?: "")
        bundle.putString("card_display_style", sectionData?.viewType ?: "")
        bundle.putString("card_ui", sectionData?.viewType ?: "")
        bundle.putString("shape", sectionData?.itemType ?: "")
        bundle.putString("section_position", sectionPosition.toString())
        // The logged position is 1-based, so index 0 is sent as "1".
        bundle.putString("position", (position + 1).toString())
        // A missing deeplink is sent as 0.
        bundle.putInt("deeplink", data.deeplink ?: 0)
        bundle.putString("card_name", data.username ?: "")
        bundle.putString("section_id", sectionData?.id ?: "")
        // The source_logic, serve_logic and flag keys are added only when their text is non-empty;
        // otherwise the key is left out of the bundle.
        if (data.sourceLogic != null && data.sourceLogic?.length!! > 0) {
            bundle.putString("source_logic", data.sourceLogic)
        }
        if (data.serveLogic != null && data.serveLogic?.length!! > 0) {
            bundle.putString("serve_logic", data.serveLogic)
        }
        if (data.textFlag != null && data.textFlag!!.text != null && data.textFlag!!.text!!.length > 0) {
            bundle.putString("flag", data.textFlag!!.text)
        }

        bundle.putString("deeplink_value", HomeCardUtils.stripQueryString(data.deeplinkValue ?: ""))
        // A non-empty queryParam is the source for query_params; otherwise the short params are
        // built from deeplinkValue, so the key is always present.
        if ((data.queryParam ?: "").isNotEmpty()) {
            bundle.putString(
                "query_params",
                HomeCardUtils.buildShortQueryParams(data.queryParam, eventsData!!, sectionName)
            )
        } else {
            bundle.putString(
                "query_params",
                HomeCardUtils.buildShortQueryParams(
                    data.deeplinkValue ?: "", eventsData!!, sectionName
                )
            )
        }

        if (data.content != null) {
            putContentBundle(bundle, data.content!!)
        }

        if (isGeneralScreen) {
            bundle.putString("screen_key", eventsData!!.screenKey)
            // The topic_detail screen reports its main screen name, and every other screen reports
            // screenName.
            if (screenName == "topic_detail") {
                bundle.putString("screen_name", eventsData.mainScreenName)
            } else {
                bundle.putString("screen_name", eventsData.screenName)
            }
            bundle.putString("subtab_screen_name", eventsData.subTabScreenName)
            // These two screens are tagged as tools. The profile block below writes the same
            // screen_type key afterwards, so "profile" wins when both apply.
            if (screenName == "baby_music" || screenName == "weight_tracker") {
                bundle.putString("screen_type", "tools")
            }
            // Any id of 0 or more is sent, while -1 or lower means there is no tag and the key is
            // omitted.
            if (eventsData!!.tagDetailTagId > -1) {
                bundle.putInt("screen_id", eventsData.tagDetailTagId)
            }
            if (eventsData.screenType == "profile") {
                bundle.putString("screen_type", "profile")
                bundle.putInt("profile_id", eventsData.profileId)
            }

            // When product data exists, the bundle's id is the product's deeplinkValue, or empty
            // if that is null.
            if (data.productData != null) {
                bundle.putBoolean("is_product_available", true)
                bundle.putString("id", data.productData!!.deeplinkValue ?: "")
            }


            firebaseAnalyticsUtil?.logEvent("impression_card_in_general_screen", bundle)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<ItemGeneralFreebieClaimInnerBinding>(
            LayoutInflater.from(
                parent.context
            ),
            R.layout.item_general_freebie_claim_inner,
            parent,
            false
        )
        return ClaimFreebieViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ClaimFreebieViewHolder) {
            // Marks the holder as not recyclable, so RecyclerView does not return it to the pool
            // of reusable holders.
            holder.setIsRecyclable(false)
            holder.bindView(dataList!![position])
        }
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    inner class ClaimFreebieViewHolder(val binding: ItemGeneralFreebieClaimInnerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         *  This function binds the data to the views
         **/
        @SuppressLint("CheckResult")
        fun bindView(data: ResponseGeneralData) {
            context = itemView.context

            // card width is 38% of the device width
            val width = (ResourceUtil.displayMetricsOf(itemView).widthPixels * 0.38).toInt()

            val layoutParams = FrameLayout.LayoutParams(
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            //  updating the layout params of the card
            binding.contentLayout.layoutParams = layoutParams

            //  setting user name
            binding.nameText.text = data.username

            // get age
            try {
                binding.subtitleText.visibility = View.VISIBLE
                val userAgeText = data.userAgeText ?: ""
                // Shows only the text inside the brackets: "Mom (8 months)" gives start 4 and end
                // 13, which yields "8 months". A "(" at index 0 fails the start > 0 check, so the
                // full text is shown. A ")" that comes before "(" makes subSequence throw, and the
                // catch block then hides the subtitle.
                val start = userAgeText.indexOf("(")
                val end = userAgeText.indexOf(")")

                if (start > 0 && end > 0) {
                    binding.subtitleText.text = userAgeText.subSequence(start + 1, end)
                } else {
                    binding.subtitleText.text = data.userAgeText ?: ""
                }
            } catch (e: Exception) {
                // Only failures inside this block hide the subtitle. The exception is reported and
                // binding continues.
                binding.subtitleText.visibility = View.GONE
                FirebaseCrashlytics.getInstance()
                    .recordException(e)
            }

            // set claim count text
            binding.titleText.text =
                HtmlCompat.fromHtml(data.claimCount!!, HtmlCompat.FROM_HTML_MODE_LEGACY)

            // Loads the profile image and caches it on disk, showing the placeholder while it
            // loads. Both listener callbacks return false, so Glide still applies its normal
            // result and error handling to the target.
            Glide.with(context!!)
                .load(data.profileImage)
                .apply(
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .placeholder(R.drawable.default_placeholder_mother_baby)
                .addListener(object : com.bumptech.glide.request.RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                        dataSource: com.bumptech.glide.load.DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                })
                .into(binding.profileImage)

            // apply the background gradient when one is given
            if (data.gradientList != null && data.gradientList?.size!! > 0) {
                // The gradient is set only when at least one entry is given; otherwise the
                // background from the layout is kept.
                binding.containerLayout.background =
                    HomeCardUtils.createLeftRightGradient(data.gradientList!!)
            }

        }

    }

    /**
     * send impression of the visible cards
     */
    fun handleVisibleCards(
        visiblePositions: ArrayList<Int>,
        eventsData: EventsData,
        isGeneralScreen: Boolean,
        data: ResponseGeneralData,
        screenName: String,
        sectionName: String,
        sectionPosition: Int,
    ) {
        // Positions beyond the end of the list are skipped silently. The username is recorded
        // right after the call even when isGeneralScreen is false, so that card is not logged
        // later for that username.
        for (position in visiblePositions) {
            if (dataList != null && dataList?.size!! > position) {
                val current = dataList!![position]

                if (!sectionImpressionIds.contains(current.username ?: "")) {
                    fireImpressionCards(
                        data = current,
                        sectionData = data,
                        position = position,
                        eventsData = eventsData,
                        isGeneralScreen = isGeneralScreen,
                        screenName = screenName,
                        sectionName = sectionName,
                        sectionPosition = sectionPosition
                    )
                    sectionImpressionIds.add(current.username ?: "")
                }
            }
        }
    }
}
