/*
 * Shows FAQ sections as expandable rows, each with an optional title and a nested vertical list
 * built by FaqInnerAdapter from that section's items. Tapping the header, the title or the arrow
 * nudges the nested list, logs a "clicked_faq" analytics event and then toggles the nested list's
 * visibility and the arrow's rotation. The adapter must be built with the full constructor,
 * because binding and clicks dereference the activity, context, prefs and analytics fields with
 * !!. Impression events are sent through handleVisibleCards, which remembers in cardImpressionIds
 * the card texts already logged.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.SelectMainFaqItemBinding
import extensions.loadDrawable
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FAQData
import extensions.scrollToTopDelayed
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * With the no-argument constructor every dependency stays null, so the first bind or tap would
 * throw; getItemCount returns 0 while list is null.
 */
class FaqAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var skipL2 = false
    var toggle = true
    var context: Context? = null
    var list: ArrayList<FAQData>? = null
    var activity: Activity? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    var orderId = ""
    var listenerNew: EmptyMarkerInterfaceOne? = null
    var intialize = false
    var screenName = ""
    var sectionName = ""
    var sectionPosition = 0
    /**
     * Holds the texts of cards already reported as impressions. The shown code never clears it, so
     * each text is logged at most once for the life of this adapter instance, even if list is
     * replaced.
     */
    val cardImpressionIds: ArrayList<String> by lazy { ArrayList<String>() }

    constructor(
        activity: Activity,
        context: Context,
        list: ArrayList<FAQData>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        screenName: String,
        listener: EmptyMarkerInterfaceOne,
        orderId: String,
        sectionName: String,
        sectionPosition: Int
    ) : this() {
        this.context = context
        this.list = list
        this.activity = activity
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.screenName = screenName
        this.listenerNew = listener
        this.orderId = orderId
        this.sectionName = sectionName
        this.sectionPosition = sectionPosition

    }

    /**
     * Expanded state lives only in the nested list's visibility, not in FAQData, and bindData does
     * not reset it, so a recycled holder keeps whatever state it last had.
     */
    inner class FaqsViewHolder(val binding: SelectMainFaqItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: FAQData, position: Int) {
            // A null or empty text hides the title, leaving only the arrow and the nested list in
            // the row.
            if (data.text != null && data.text.isNotEmpty()) {
                binding.titleText.text = data.text
                binding.titleText.visibility = View.VISIBLE
            } else {
                binding.titleText.visibility = View.GONE
            }
            // A new inner adapter is built on every bind and replaces the one left by the row this
            // holder showed before.
            val tagsAdapter = FaqInnerAdapter(data.items,activity!!,sharedPreferencesUtil!!,orderId,firebaseAnalyticsUtil!!,screenName,data.text)
            binding.itemsRecycler.adapter = tagsAdapter
            binding.itemsRecycler.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            // Old listeners are cleared before adding one, so a recycled holder does not keep
            // reporting for the previous row's section as well.
            binding.itemsRecycler.clearOnScrollListeners()
            binding.itemsRecycler.addOnScrollListener(
                VisibleCardsScrollListener(
                    (binding.itemsRecycler.layoutManager as LinearLayoutManager),
                    tagsAdapter,
                    this@FaqAdapter,
                    data
                )
            )


            // All three targets run the same steps: scroll and log first, then toggle.
            binding.iconImage.setOnClickListener {
                onArrowClick(this@FaqAdapter, this, data, position, it)
            }
            binding.titleText.setOnClickListener {
                onTitleClick(this@FaqAdapter, this, data, position, it)
            }
            binding.rootLayout.setOnClickListener {
                onHeaderClick(this@FaqAdapter, this, data, position, it)
            }
        }

        /**
         * Logs the click before toggling, so an event is sent for both expanding and collapsing.
         */
        private fun onHeaderClick(adapter: FaqAdapter, holder: FaqsViewHolder, data: FAQData, position: Int, view: View) {
            adapter.scrollRecyclerForEvent(holder.binding.itemsRecycler, data, position)
            if (holder.binding.itemsRecycler.visibility == View.GONE) {
                holder.binding.itemsRecycler.visibility = View.VISIBLE
                holder.binding.iconImage.setImageDrawable(
                    adapter.context!!.loadDrawable(R.drawable.ic_down_arrow)
                )
                // Both branches load the same down-arrow drawable; the rotation alone shows the
                // state: 180 points it up when expanded, 0 restores it when collapsed.
                holder.binding.iconImage.rotation = 180f
            } else {
                holder.binding.itemsRecycler.visibility = View.GONE
                holder.binding.iconImage.setImageDrawable(
                    adapter.context!!.loadDrawable(R.drawable.ic_down_arrow)
                )
                holder.binding.iconImage.rotation = 0f
            }
        }

        /**
         * Same steps as onHeaderClick, for taps on the title text.
         */
        private fun onTitleClick(adapter: FaqAdapter, holder: FaqsViewHolder, data: FAQData, position: Int, view: View) {
            adapter.scrollRecyclerForEvent(holder.binding.itemsRecycler, data, position)
            if (holder.binding.itemsRecycler.visibility == View.GONE) {
                holder.binding.itemsRecycler.visibility = View.VISIBLE
                holder.binding.iconImage.setImageDrawable(
                    adapter.context!!.loadDrawable(R.drawable.ic_down_arrow)
                )
                holder.binding.iconImage.rotation = 180f
            } else {
                holder.binding.itemsRecycler.visibility = View.GONE
                holder.binding.iconImage.setImageDrawable(
                    adapter.context!!.loadDrawable(R.drawable.ic_down_arrow)
                )
                holder.binding.iconImage.rotation = 0f
            }
        }


        /**
         * Same steps as onHeaderClick, for taps on the arrow icon.
         */
        private fun onArrowClick(adapter: FaqAdapter, holder: FaqsViewHolder, data: FAQData, position: Int, view: View) {
            adapter.scrollRecyclerForEvent(holder.binding.itemsRecycler, data, position)
            if (holder.binding.itemsRecycler.visibility == View.GONE) {
                holder.binding.itemsRecycler.visibility = View.VISIBLE
                holder.binding.iconImage.setImageDrawable(
                    adapter.context!!.loadDrawable(R.drawable.ic_down_arrow)
                )
                holder.binding.iconImage.rotation = 180f
            } else {
                holder.binding.itemsRecycler.visibility = View.GONE
                holder.binding.iconImage.setImageDrawable(
                    adapter.context!!.loadDrawable(R.drawable.ic_down_arrow)
                )
                holder.binding.iconImage.rotation = 0f
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FaqsViewHolder(
            SelectMainFaqItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // A null list gives 0 rows, so no holder is created until a list is assigned.
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FaqsViewHolder) {
            // A null list or item skips the bind and leaves the holder showing what it had before.
            list?.get(position)?.let { holder.bindData(it, position) }
        }
    }


    /**
     * Moves the nested list by 2 pixels and then calls scrollToTopDelayed on it. Every analytics
     * value is sent as a string; an exception while building or logging the event goes to
     * Crashlytics instead of crashing the click.
     */
    private fun scrollRecyclerForEvent(view: RecyclerView, data: FAQData, position: Int = 0) {
        view.smoothScrollBy(0, 2)
        scrollToTopDelayed(view)
        try {
            val bundle = Bundle()
            bundle.putString("screen_name", screenName)
            bundle.putString("section_name", sectionName)
            bundle.putString("section_position", sectionPosition.toString())
            bundle.putString("card_name", data.text)
            // support_variable is only added when orderId is non-empty, so events without an order
            // id lack that key.
            if (this.orderId != null && orderId.isNotEmpty()) {
                bundle.putString("support_variable", orderId)
            }
            bundle.putString("card_id", data.id.toString())

            // The row index becomes text, for example position 3 gives "3".
            bundle.putString("position", "" + position)
            firebaseAnalyticsUtil?.logEvent("clicked_faq", bundle)

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Uses the section and screen values passed in rather than the adapter's fields. The event
     * name embeds the screen name, so a screenName of "home" logs "impression_card_in_home".
     */
    private fun fireImpressionCards(
        data: FAQData,
        position: Int,
        sectionPosition: Int,
        sectionName: String,
        screenName: String
    ) {
        try {
            val bundle = Bundle()
            bundle.putString("screen_name", screenName)
            bundle.putString("section_name", sectionName)
            bundle.putString("section_position", sectionPosition.toString())
            bundle.putString("card_name", data.text)
            bundle.putString("card_id", data.id.toString())
            if (this.orderId != null && orderId.isNotEmpty()) {
                bundle.putString("support_variable", orderId)
            }
            bundle.putString("position", "" + position)
            firebaseAnalyticsUtil?.logEvent("impression_card_in_$screenName", bundle)

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }


    // Logs an impression only once per card text.
    fun handleVisibleCards(
        visiblePositions: ArrayList<Int>,
        sectionPosition: Int,
        sectionName: String,
        screenName: String
    ) {

        for (position in visiblePositions) {
            // Skips positions past the end of the list; for example, with 4 items, visible
            // positions [2, 5] only check position 2.
            if (list != null && (list?.size ?: 0) > 0 && (list?.size ?: 0) > position) {
                val data = list?.get(position)!!
                // Keyed on text, so two cards that share a text log only one impression between
                // them.
                if (!cardImpressionIds.contains(data.text)) {
                    fireImpressionCards(
                        data,
                        position,
                        sectionPosition,
                        sectionName,
                        screenName
                    )
                    cardImpressionIds.add(data.text)
                }
            }
        }
    }
}
