/*
 * One Comparator over untyped values whose ordering is picked by an integer kind. Most kinds cast
 * both arguments to a model type and compare one field, some reversed for descending order and
 * some with tie-breakers. Arguments of any other type make the cast throw while sorting.
 */
package app.ui.general

import app.dates.CommonUtils
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent
import core.ListenerPair
import entries.SortableEntry
import `in`.landeno.pregnancy.baby.app.data.models.ResponseNotifications
import items.NamedItem
import java.io.File
import java.util.Comparator
import notifications.ReceivedNotification
import ranking.RankedItem
import ranking.TimedItem
import sorting.SortableItem

class SortComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?) = when (kind) {
        // Kinds 0 to 3 are identical: b is compared to a, so created_at sorts in descending order.
        0 -> (b as ResponseNotifications).created_at.compareTo((a as ResponseNotifications).created_at)
        1 -> (b as ResponseNotifications).created_at.compareTo((a as ResponseNotifications).created_at)
        2 -> (b as ResponseNotifications).created_at.compareTo((a as ResponseNotifications).created_at)
        3 -> (b as ResponseNotifications).created_at.compareTo((a as ResponseNotifications).created_at)
        4 -> {
            val first = a as ReceivedNotification
            val second = b as ReceivedNotification
            var result = 0

            try {
                // Both times must be non-null. The !! turns a null parse into an exception that
                // the catch absorbs, so such pairs return 0; other pairs sort newest first.
                val time = first.receivedNotificationTime
                if (time != null && second.receivedNotificationTime != null) {
                    val firstDate = CommonUtils.parseDate(15, time)!!
                    val secondDate = CommonUtils.parseDate(15, second.receivedNotificationTime!!)!!
                    result = secondDate.compareTo(firstDate)
                }
            } catch (e: Exception) {
                // Unparseable times compare as equal
            }

            result
        }
        // Reverse lexical order, so "b" sorts before "a".
        5 -> (b as String).compareTo(a as String)
        6 -> {
            val first = a as ReceivedNotification
            val second = b as ReceivedNotification
            var result = 0

            try {
                val time = first.receivedNotificationTime
                if (time != null && second.receivedNotificationTime != null) {
                    // Same order as kind 4, but null parse results are checked instead of thrown,
                    // and such pairs also return 0.
                    val firstDate = CommonUtils.parseDate(15, time)
                    val secondDate = CommonUtils.parseDate(15, second.receivedNotificationTime!!)
                    if (firstDate != null && secondDate != null) {
                        result = secondDate.compareTo(firstDate)
                    }
                }
            } catch (e: Exception) {
                // Unparseable times compare as equal
            }

            result
        }
        // Kinds 7, 8 and 13 are ascending: lowest rank, earliest timestamp or smallest sortKey
        // first.
        7 -> (a as RankedItem).info.rank.compareTo((b as RankedItem).info.rank)
        8 -> (a as TimedItem).timestamp.compareTo((b as TimedItem).timestamp)
        9 -> {
            val first = a as ThickContent
            val second = b as ThickContent
            // Test campaigns sort ahead of non-test ones. When both or neither are tests, the
            // lower priority value comes first.
            if (first.isTestCampaign && !second.isTestCampaign) -1 else if (second.isTestCampaign && !first.isTestCampaign) 1 else first.priority.value
                .compareTo(second.priority.value)
        }
        10 -> {
            val first = a as SortableEntry
            val second = b as SortableEntry
            // Highest score first; ties fall back to ascending name, then ascending id.
            var result = second.score.compareTo(first.score)
            if (result == 0) {
                result = first.name.compareTo(second.name)
                if (result == 0) {
                    result = first.id.compareTo(second.id)
                }
            }

            result
        }
        11 -> {
            val first = a as SortableEntry
            val second = b as SortableEntry
            // Fully descending: highest rank first, then name and id both in reverse order.
            var result = second.rank.compareTo(first.rank)
            if (result == 0) {
                result = second.name.compareTo(first.name)
                if (result == 0) {
                    result = second.id.compareTo(first.id)
                }
            }

            result
        }
        12 -> {
            val first = a as ListenerPair<*, *>
            val second = b as ListenerPair<*, *>
            // Shortest span first. Spans 1..3 and 0..5 give 2 - 5 = -3, so the first span sorts
            // earlier.
            val firstSpan = (first.end as Number).toInt() - (first.start as Number).toInt()
            val secondSpan = (second.end as Number).toInt() - (second.start as Number).toInt()
            firstSpan - secondSpan
        }
        13 -> {
            val first = a as SortableItem
            val second = b as SortableItem
            first.sortKey.compareTo(second.sortKey)
        }
        14 -> {
            val first = a as File
            val second = b as File
            // Most recently modified file first, because b's time is compared to a's.
            second.lastModified().compareTo(java.lang.Long.valueOf(first.lastModified()))
        }
        else -> (a as NamedItem).name.compareTo((b as NamedItem).name)
    }
}
