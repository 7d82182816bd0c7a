/*
 * Binds one question result in the search list and handles taps on it. handleCard sets the title
 * from the weekPreg tag, the subtitle from the label or message, and whether the divider shows. It
 * then installs a click listener that captures the bind arguments. A tap runs the companion's
 * handleCardClick, which logs a search result click and opens the item when the host is a
 * SearchActivity. That log uses the holder's current adapter position and the subtitle as shown at
 * tap time.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSearchQuestionBinding
import extensions.hide
import extensions.show
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.searchnew.SearchItem
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchActivity
import java.util.regex.Pattern

class SearchQuestionViewHolder(
    val binding: ItemSearchQuestionBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each call replaces the card's click listener, so after every rebind the listener carries the
     * current row's item and section data.
     */
    fun handleCard(
        searchItem: SearchItem,
        position: Int,
        activity: Activity,
        viewType: String,
        queryParam: String,
        tabName: String,
        isDiscount: Boolean,
        Query: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        hideSeparator: Boolean,
        eventsData: EventsData
    ) {
        // This stays empty unless the tag has a bracketed part, and then the title shows the
        // formatted string with an empty stage.
        var stage = ""
        if (searchItem.content != null && searchItem.content!!.propertytags != null &&
            searchItem.content!!.propertytags!!.weekPreg != null
        ) {
            val weekPreg = searchItem.content!!.propertytags!!.weekPreg
            try {
                if (weekPreg!!.length > 0) {
                    // Keeps the part inside the brackets, e.g. "text (stage)" -> "stage"
                    val withoutClosingBracket = Pattern.compile("\\)").matcher(weekPreg).replaceAll("")
                    // For "Week 12 (2nd trimester)" the ")" is removed, and the split at the first
                    // "(" gives "Week 12 " and "2nd trimester", so index 1 is kept. With limit 2,
                    // later "(" stay in the stage. Text without "(" yields one part, and index 1
                    // throws, which the catch below absorbs.
                    stage = Regex("\\(").split(withoutClosingBracket, 2).toTypedArray()[1]
                }
            } catch (e: Exception) {
                // stage stays empty when the text has no bracketed part
            }
            // The match is case-sensitive. A stage already worded "Asked when" is shown as is, and
            // anything else is put into text_asked_when.
            if (stage.contains("Asked when", false)) {
                binding.titleText.text = stage
            } else {
                binding.titleText.text = String.format(activity.getString(R.string.text_asked_when), stage)
            }
            binding.titleText.show()
        } else {
            binding.titleText.hide()
        }

        // The label takes priority over the message. When both are empty, the subtitle keeps
        // whatever text it had from an earlier bind of this recycled view.
        if (searchItem.label != null && searchItem.label!!.length > 0) {
            binding.subtitleText.text = searchItem.label
        } else if (searchItem.content != null && searchItem.content!!.message != null &&
            searchItem.content!!.message!!.length > 0
        ) {
            binding.subtitleText.text = searchItem.content!!.message
        }

        if (hideSeparator) {
            binding.divider.hide()
        } else {
            binding.divider.show()
        }

        // The lambda captures this call's arguments, while the position and subtitle are read only
        // when the card is tapped.
        binding.cardLayout.setOnClickListener { view: View ->
            handleCardClick(
                firebaseAnalyticsUtil,
                searchItem,
                this@SearchQuestionViewHolder,
                isDiscount,
                queryParam,
                tabName,
                eventsData,
                activity,
                view
            )
        }
    }

    private companion object {

        private fun handleCardClick(
            util: FirebaseAnalyticsUtil,
            item: SearchItem,
            holder: SearchQuestionViewHolder,
            isDiscount: Boolean,
            section: String,
            title: String,
            data: EventsData,
            activity: Activity,
            view: View
        ) {
            val contentType = item.contentType
            val itemId: Int = item.objectId
            // This is read at tap time, so it reflects the row's current place, or
            // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
            val adapterPosition: Int = holder.adapterPosition
            // The logged subtitle is the text as displayed, so it may be the label, the message,
            // or text left from an earlier bind.
            val handicap: String = holder.binding.subtitleText.text.toString()
            val sectionName = data.sectionName
            val sectionPosition: Int = data.sectionPosition
            (util as AnalyticsTracker).trackSearchResultClick(
                itemId,
                adapterPosition,
                sectionPosition,
                contentType,
                section,
                title,
                handicap,
                sectionName,
                isDiscount
            )
            // Under any other activity the tap only produces the analytics event.
            if (activity is SearchActivity) {
                activity.openSearchItem(item, item.contentType, item.is_home)
            }
        }
    }
}
