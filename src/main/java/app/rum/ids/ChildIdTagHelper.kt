/*
 * Keeps a random id per named child as a Long tag on the parent view, creating it on first
 * request.
 */
package app.rum.ids

import android.view.View
import java.security.SecureRandom

internal object ChildIdTagHelper {
    val random = SecureRandom()
    fun getOrCreateChildId(parent: View, childName: String): Long? {
        // View.setTag throws for keys whose top byte is below 2, so a hash of 0x00ABCDEF is turned
        // into 0x02ABCDEF.
        val key = ("DATADOG_UNIQUE_IDENTIFIER_" + childName).hashCode()
            .let { if ((it ushr 24) < 2) it or 0x02000000 else it }

        when {
            parent.getTag(key) is Long -> {
                return parent.getTag(key) as Long
            }
            parent.getTag(key) != null -> {
                return null
            }
        }

        val newChildId = random.nextInt().toLong()
        parent.setTag(key, newChildId)
        return newChildId
    }
}
