/*
 * Runs a seemingly endless horizontal carousel of testimonial cards. It reports a huge item count
 * and maps each adapter position back onto the list by modulo, so the cards repeat. handleTextView
 * marks one card as selected. Each holder shows the heading and sub-heading only for that card and
 * keeps the text hidden, but still taking up space, on the others. handleVisibleCard logs a
 * card-impression event the first time each card id is reported visible, using impressionIds to
 * remember which ids are already logged.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import androidx.databinding.DataBindingUtil

import android.annotation.SuppressLint
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.prefs.SharedPreferencesUtil
import app.databinding.ItemHorizonalZoomTestimonialsBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil

class TestimonialsAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context? = null
    var screenName: String = ""

    /**
     * This list is never cleared, so each id is logged at most once for the life of this adapter.
     */
    private val impressionIds: ArrayList<String> = ArrayList()
    var list: List<ResponseGeneralData>? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    var isFromP2M = false

    constructor(
        list: ArrayList<ResponseGeneralData>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        screenName: String,
        isFromP2M: Boolean
    ) : this() {
        this.list = list
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.screenName = screenName
        this.isFromP2M = isFromP2M
    }


    /**
     * An empty list gives 0, which also keeps the modulo in onBindViewHolder from dividing by
     * zero. Otherwise Integer.MAX_VALUE lets the user scroll for practically ever.
     */
    override fun getItemCount(): Int {
        if (list?.isEmpty() == true) return 0
        return Integer.MAX_VALUE
    }

    /**
     * position is compared with list indices, not adapter positions; with 4 cards, position 6
     * leaves every card unselected.
     */
    fun handleTextView(position: Int) {
        for (i in list!!.indices) {
            list?.get(i)?.isSelected = i == position
        }
        // A full redraw is used because every repeated copy of a card on screen may need its text
        // shown or hidden.
        notifyDataSetChanged()
    }

    fun handleVisibleCard(
        visiblePositions: ArrayList<Int>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        screenName: String
    ) {
        for (i in 0 until visiblePositions.size) {
            // Positions are checked against the list size without modulo, so with 5 cards, visible
            // position 7 is skipped and not logged.
            if (visiblePositions[i] < list?.size!!) {
                val card = list?.get(visiblePositions[i])
                if (card != null) {
                    // A card with a null id is never added below, so it is logged again each time
                    // it is reported visible.
                    val isImpression = impressionIds.contains(card.id)
                    if (!isImpression) {
                        val properties = com.google.protobuf.StaticHelpers.bundleWithString("parent", "testimonials")
                        // A missing item name is sent as an empty string.
                        val itemName = if (card.itemName == null) "" else card.itemName
                        properties.putString("card_name", itemName)
                        properties.putString("screen_name", screenName)
                        properties.putString("card_id", card.id)
                        // The raw position from visiblePositions is logged, not a list index.
                        properties.putInt("position", visiblePositions[i])
                        (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("impression_card_in_general_screen", properties)
                        card.id?.let { impressionIds.add(it) }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TestimonialViewHolder) {
            // Folds the adapter position into the list; with 3 cards, position 7 binds index 1.
            holder.bindView(list!!.get(position % list!!.size))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = androidx.databinding.DataBindingUtil.inflate(
            com.google.protobuf.StaticHelpers.layoutInflaterOf(parent, "parent"),
            R.layout.item_horizonal_zoom_testimonials,
            parent,
            false) as ItemHorizonalZoomTestimonialsBinding
        return TestimonialViewHolder(binding)
    }

    inner class TestimonialViewHolder(val binding: ItemHorizonalZoomTestimonialsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindView(data: ResponseGeneralData) {
            try {
                val currPos: Int = getPosition() % list!!.size
                val displayMetrics: DisplayMetrics = DisplayMetrics()
                // Each side card is 70% of the stored screen width, so 1080 px gives 756 px.
                val cachedWidthPixels: Int = SessionManager2.getInstance(itemView.context).getScreenWidth(itemView.context)
                val dp = 0.7
                val dimen = (cachedWidthPixels * dp).toInt()
                binding.rightCard.layoutParams.width = dimen
                binding.leftCard.layoutParams.width = dimen
                `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadUrl(binding.shapeImage, data.image)
                if (data.isSelected == true) {
                    try {
                        // Text is set only when non-empty; otherwise the reused view keeps
                        // whatever text it already shows.
                        if (data.subHeading != null && data.subHeading!!.length > 0) {
                            binding.descriptionText.setText(data.subHeading)
                        }

                        if (data.heading != null && data.heading!!.length > 0) {
                            binding.titleText.setText(data.heading)
                        }
                        if (binding.descriptionText != null) binding.descriptionText.visibility =
                            View.VISIBLE
                        if (binding.titleText != null) binding.titleText.visibility =
                            View.VISIBLE
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else {
                    // Unselected cards still get their text filled in, so it is ready when they
                    // become selected.
                    if (data.subHeading != null && data.subHeading!!.length > 0) {
                        binding.descriptionText.setText(data.subHeading)
                    }
                    if (data.heading != null && data.heading!!.length > 0) {
                        binding.titleText.setText(data.heading)
                    }
                    // INVISIBLE, unlike GONE, keeps the text's space, so a card keeps the same
                    // height whether it is selected or not.
                    if (binding.descriptionText != null) binding.descriptionText.visibility =
                        View.INVISIBLE
                    if (binding.titleText != null) binding.titleText.visibility =
                        View.INVISIBLE
                }
            } catch (e: Exception) {
                // Any failure while binding is recorded, and the card may be left only partly
                // updated.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
