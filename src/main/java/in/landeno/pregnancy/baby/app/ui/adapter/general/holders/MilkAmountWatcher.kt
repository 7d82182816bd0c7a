/*
 * Reports edits of a feed amount field to analytics. The entry is formatted as millilitres for
 * bottle feeds or minutes for breast feeds, and only afterTextChanged does any reporting.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import app.analytics.AnalyticsTracker
import android.text.Editable
import android.text.TextWatcher

// kind: 0 = bottle milk amount, anything else = breast milk duration
class MilkAmountWatcher(val holder: FeedTrackerViewHolder, val kind: Int) :
    TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }

    /**
     * Runs on every edit, so each keystroke sends its own event with the full current text; typing
     * 120 reports 1ml, then 12ml, then 120ml.
     */
    override fun afterTextChanged(editable: Editable?) {
        // Any kind other than 0 is breast mode: the text plus "min" goes into the duration slot,
        // and the safe call skips the report when there is no tracker.
        when (kind) {
            // Bottle mode puts the text plus "ml" in the last argument; a null Editable renders as
            // "nullml".
            0 -> (holder.firebaseAnalyticsUtil!! as AnalyticsTracker).trackDurationFeedEntry(
                holder.eventsData.screenName,
                holder.eventsData.subTabKey,
                "bottle_milk",
                "",
                "${editable}ml"
            )

            else -> (holder.firebaseAnalyticsUtil as AnalyticsTracker?)?.trackDurationFeedEntry(
                holder.eventsData.screenName,
                holder.eventsData.subTabKey,
                "breast_milk",
                "${editable}min",
                ""
            )
        }
    }
}
