/*
 * Gathers unrelated static helpers in the companion of an abstract class whose abstract members
 * compare and update StateHolder, ListenerNode and WaiterNode objects. The helpers fall into
 * several groups. Gson parsers turn JSON objects into event models and rethrow lookup and type
 * errors as JsonParseException. Bit helpers pack two floats into a long and undo that layout,
 * double a 16-byte block, and test UTF-8 continuation bytes. Android helpers build intents and the
 * default notification channel list, check motion event sources and pick a text direction. The
 * only state shared across helpers is the ListenerHolder stored in each view's tag:
 * getPoolingHolder creates it and cancelViewRequests reads it. syncMentions merges comment
 * mentions into stored preferences.
 */
package app.support

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import app.compose.callbacks.ReferralLinkClickListener
import app.magnifier.MagnifierCoroutine
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import events.CustomTimings
import events.ErrorEventView
import events.Frustration
import events.FrustrationList
import events.OsDetails
import events.OsInfo
import events.Synthetics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.BaseNotificationChannel
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.UserMentionData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.AddressListActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories.AllCategoriesDeltaActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.bogo.BogoL2Activity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.CommentBox
import pooling.ListenerHolder
import sequences.SequenceUtils
import stream.StreamSource
import sync.ListenerNode
import sync.StateHolder
import sync.WaiterNode
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLayoutInput
import java.io.IOException
import java.util.Date

abstract class SupportUtils {

    abstract fun matchesObjects(d: StateHolder, n1: ListenerNode, n2: ListenerNode): Boolean

    abstract fun matchesPrimitive(d: StateHolder, n1: Any, n2: Any): Boolean

    abstract fun matchesGroups(d: StateHolder, n1: WaiterNode, n2: WaiterNode): Boolean

    abstract fun onFieldCleared(d: WaiterNode, node: WaiterNode)

    abstract fun onThreadBound(d: WaiterNode, currentThread: Thread)

    companion object {

        @JvmField
        val typeUnknown = 0

        @JvmField
        val typeDefault = 0

        @JvmField
        val typeSynthetic = 0

        @JvmField
        val typeCustom = 0

        @JvmField
        val typeSingleton = 0

        @JvmField
        var isEnabled = false

        @JvmField
        val defaultMode = 0

        // Returns false when the stored slot list is null or empty. Otherwise the literal
        // "/AD_MANAGER_NETWORK_CODE/" is removed from the id before the lookup, so
        // "/AD_MANAGER_NETWORK_CODE/home_top" is looked up as "home_top". adsPrefs must be an
        // AppPreferences, or the cast throws.
        @JvmStatic
        fun isTrackedAdSlot(adSlotId: String, adsPrefs: SharedPreferencesUtil): Boolean {
            val adSlots =
                (adsPrefs as AppPreferences).getAdSlots()
            if (adSlots != null && !adSlots.isEmpty()) {
                return adSlots.contains(adSlotId.replace("/AD_MANAGER_NETWORK_CODE/", ""))
            }
            return false
        }

        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // first's bits go into the high 32 bits and second's into the low 32. The mask is needed
            // because toLong sign-extends: second = -1.0f (0xBF800000) would otherwise fill the high
            // word with ones. Example: 1.0f and 2.0f give 0x3F800000_40000000.
            return (java.lang.Float.floatToRawIntBits(first).toLong()
                    shl Float.SIZE_BITS or (java.lang.Float.floatToRawIntBits(second).toLong()
                    and 0xFFFFFFFF))
        }

        // Notifies the pooling listeners of the view and its descendants, last registered first.
        @JvmStatic
        fun cancelViewRequests(view: View) {
            // getPoolingHolder creates and attaches an empty holder to any view that lacks one, so
            // after this loop every visited view carries a holder in its tag.
            for (childView in SequenceUtils.iteratorOf(MagnifierCoroutine(view, null, 2))) {
                val container = getPoolingHolder(childView as View)
                val listeners: List<Any?> = container.listeners
                val numListeners = listeners.lastIndex
                // The index starts one past lastIndex and is pre-decremented. For three listeners
                // it visits 2, 1, 0. For an empty list it starts at 0, becomes -1, and the loop
                // body never runs. Each listener must be a ReferralLinkClickListener, or the cast
                // throws.
                var i = numListeners + 1
                while (--i >= 0) {
                    (listeners[i] as ReferralLinkClickListener).owner.release()
                }
            }
        }

        // A null source is ignored. Only IOException from close is swallowed, and any other
        // exception reaches the caller.
        @JvmStatic
        fun closeQuietly(source: StreamSource?) {
            if (source != null) {
                try {
                    source.close()
                } catch (_: IOException) {
                }
            }
        }

        // Division by 1000 drops the milliseconds. Example: Date(0) gives 2082844800, and
        // Date(1999) gives 2082844801.
        @JvmStatic
        fun toHfsTimestamp(date: Date): Long {
            // The 1904 epoch lies this many seconds before the Unix epoch.
            return (date.getTime() / 1000) + 2082844800L
        }

        // Doubles a 16-byte value read as one big-endian 128-bit number: it shifts everything left
        // by one bit and reduces the result when a bit is shifted out of byte 0. A new array is
        // returned and the input is not changed.
        @JvmStatic
        fun gfDouble(value: ByteArray): ByteArray {
            if (value.size != 16) {
                throw IllegalArgumentException("value must be a block.")
            }
            val doubled = ByteArray(16)
            for (i in 0..<16) {
                // toInt sign-extends, so "and 0xFE" keeps only the shifted low byte. For example,
                // 0x81 shifted becomes 0x02.
                doubled[i] = (value[i].toInt() shl 1 and 0xFE).toByte() // left shift
                // Byte 15 has no next byte, so its low bit stays 0 before the reduction.
                if (i < 15) {
                    // Grab the highest bit from the next byte to save
                    doubled[i] = (doubled[i].toInt() or (value[i + 1].toInt() shr 7 and 1)).toByte()
                }
            }
            // If the top bit of the input was set, the result is reduced with 0x87.
            val xor = value[0].toInt() shr 7 and 0x87
            // value[0] shr 7 is -1 when the top bit is set and 0 otherwise, so the mask gives 0x87
            // or 0. Only the last byte receives it.
            doubled[15] = (doubled[15].toInt() xor xor).toByte()
            return doubled
        }

        // A missing "type" key ends in a NullPointerException, and a non-array value ends in an
        // IllegalStateException. Both are rethrown as JsonParseException. A name that matches no
        // Frustration's jsonName makes first throw NoSuchElementException, which none of these
        // catches wrap.
        @JvmStatic
        fun parseFrustrations(jsonObject: JsonObject): FrustrationList {
            return try {
                val asFrustrationList: List<Frustration?> =
                    jsonObject.get("type").asJsonArray
                        .map { element ->
                            val key = element.asString
                            Frustration.values().first { it.jsonName == key }
                        }

                return FrustrationList(asFrustrationList)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Frustration", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Frustration", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Frustration", e)
            }
        }

        @JvmStatic
        fun parseErrorEventView(jsonObject: JsonObject): ErrorEventView {
            // id and url are required, and a missing key reaches the NullPointerException catch.
            // referrer, in_foreground and name are optional and become null when absent.
            return try {
                ErrorEventView(
                    id = jsonObject.get("id").asString,
                    referrer = jsonObject.get("referrer")?.asString,
                    url = jsonObject.get("url").asString,
                    inForeground = jsonObject.get("in_foreground")?.asBoolean,
                    name = jsonObject.get("name")?.asString,
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type ErrorEventView", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type ErrorEventView", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type ErrorEventView", e)
            }
        }


        // Uses the same keys as parseOsInfo: name, version and version_major are required, and
        // build may be absent. The two differ only in the model class they return.
        @JvmStatic
        fun parseOsSummary(jsonObject: JsonObject): OsInfo {
            return try {
                OsInfo(
                    name = jsonObject.get("name").asString,
                    version = jsonObject.get("version").asString,
                    build = jsonObject.get("build")?.asString,
                    versionMajor = jsonObject.get("version_major").asString,
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Os", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Os", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Os", e)
            }
        }


        @JvmStatic
        fun parseOsInfo(jsonObject: JsonObject): OsDetails {
            return try {
                OsDetails(
                    name = jsonObject.get("name").asString,
                    version = jsonObject.get("version").asString,
                    build = jsonObject.get("build")?.asString,
                    versionMajor = jsonObject.get("version_major").asString,
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Os", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Os", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Os", e)
            }
        }

        // Every entry of the object becomes a map entry keyed by its member name, so an empty
        // object gives an empty timings map. The value conversion is m() on each element.
        @JvmStatic
        fun parseCustomTimings(jsonObject: JsonObject): CustomTimings {
            return try {
                CustomTimings(
                    timings = jsonObject.entrySet().associate {
                        it.key to it.value.m()
                    }
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type CustomTimings", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type CustomTimings", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type CustomTimings", e)
            }
        }

        // test_id and result_id are required, and injected becomes null when absent.
        @JvmStatic
        fun parseSynthetics(jsonObject: JsonObject): Synthetics {
            return try {
                Synthetics(
                    testId = jsonObject.get("test_id").asString,
                    resultId = jsonObject.get("result_id").asString,
                    injected = jsonObject.get("injected")?.asBoolean,
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Synthetics", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Synthetics", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Synthetics", e)
            }
        }

        // Reads the layout written by packFloats: high 32 bits first, low 32 bits second. It
        // halves each float and repacks them. Example: 0x3F800000_40000000 (1.0f, 2.0f) becomes
        // 0x3F000000_3F800000 (0.5f, 1.0f).
        @JvmStatic
        fun halvePackedFloats(a: Long): Long {
            val halfFirst = Float.fromBits((a shr 32).toInt()) / 2.0f
            val halfSecond = Float.fromBits(a.toInt()) / 2.0f
            return java.lang.Float.floatToRawIntBits(halfFirst).toLong()
                .shl(Float.SIZE_BITS) or (java.lang.Float.floatToRawIntBits(halfSecond).toLong()
                    and 0xFFFFFFFF)
        }

        // The extras are keyed by plain strings, so renaming a key here changes what the started
        // activity finds under it. The item id goes under "expanded_option".
        @JvmStatic
        fun buildAllCategoriesIntent(
            context: Context,
            data: ResponseListHomeBannerCardsDetails,
        ): Intent {
            val intent = Intent(context, AllCategoriesDeltaActivity::class.java)
            intent.putExtra("deeplink_value", data.deeplink_value)
            intent.putExtra("query_params", data.getDeeplinkExtraValue())
            intent.putExtra("previous_screen", data.getPreviousScreenName())
            intent.putExtra("expanded_option", data.id)
            return intent
        }

        // All arguments go into one Bundle, which PdpUtils.createIntentWithExtras attaches to an
        // intent for BogoL2Activity. context and json may be null and are passed on unchanged.
        @JvmStatic
        fun buildBogoIntent(
            context: Context?,
            json: String?,
            key: String,
            productId: String,
            offerId: String,
            limit: Int,
            title: String,
            count: Int,
            isForChangeProduct: Boolean,
            selfAddedProdId: String,
        ): Intent {
            val extras = Bundle()
            extras.putString("json", json)
            extras.putString("key", key)
            extras.putString("productId", productId)
            extras.putString("offerId", offerId)
            extras.putString("title", title)
            extras.putInt("limit", limit)
            extras.putInt("count", count)
            extras.putString("selfAddedProdId", selfAddedProdId)
            extras.putBoolean("isForChangeProduct", isForChangeProduct)

            val intent = PdpUtils.createIntentWithExtras(
                /* context = */ context,
                /* cls = */ BogoL2Activity::class.java,
                /* extras = */ extras
            )
            return intent
        }

        // Shares the first three extras with buildAllCategoriesIntent, but puts the item title
        // under "order_ids".
        @JvmStatic
        fun buildAddressListIntent(
            context: Context,
            data: ResponseListHomeBannerCardsDetails,
        ): Intent {
            val intent = Intent(context, AddressListActivity::class.java)
            intent.putExtra("deeplink_value", data.deeplink_value)
            intent.putExtra("query_params", data.getDeeplinkExtraValue())
            intent.putExtra("previous_screen", data.getPreviousScreenName())
            intent.putExtra("order_ids", data.title)
            return intent
        }

        // Builds a new list of twelve channels on each call. Only the silent channel uses
        // IMPORTANCE_LOW, and the last channel uses the same string for its id and its name.
        @JvmStatic
        fun createDefaultNotificationChannels(): ArrayList<BaseNotificationChannel?> {
            val defaultNotificationChannels: ArrayList<BaseNotificationChannel?> = ArrayList()
            defaultNotificationChannels.add(
                BaseNotificationChannel("mylo_new_notification_channel", "New Notifications", true, true, NotificationManager.IMPORTANCE_HIGH)
            )
            defaultNotificationChannels.add(
                BaseNotificationChannel("mylo_silent_notification_channel", "Silent Notifications", false, false, NotificationManager.IMPORTANCE_LOW)
            )
            defaultNotificationChannels.add(
                BaseNotificationChannel("mylo_only_sound_notification_channel", "Only Sound Notifications", true, false, NotificationManager.IMPORTANCE_HIGH)
            )
            defaultNotificationChannels.add(
                BaseNotificationChannel("mylo_only_vibration_notification_channel", "Only Vibration Notifications", false, true, NotificationManager.IMPORTANCE_HIGH)
            )
            defaultNotificationChannels.add(
                BaseNotificationChannel("mylo_daily_article_notification_channel", "Daily Article Notifications", true, true, NotificationManager.IMPORTANCE_HIGH)
            )
            defaultNotificationChannels.add(
                BaseNotificationChannel("mylo_welcome_notification_channel", "Welcome Notifications", true, true, NotificationManager.IMPORTANCE_HIGH)
            )
            defaultNotificationChannels.add(
                BaseNotificationChannel("mylo_daily_tip_notification_channel", "Daily Tips Notifications", true, true, NotificationManager.IMPORTANCE_HIGH)
            )
            defaultNotificationChannels.add(
                BaseNotificationChannel("mylo_onboarding_notification_channel", "Onboarding Notifications", true, true, NotificationManager.IMPORTANCE_HIGH)
            )
            defaultNotificationChannels.add(
                BaseNotificationChannel("mylo_water_notification_channel", "Water Notifications", true, true, NotificationManager.IMPORTANCE_HIGH)
            )
            defaultNotificationChannels.add(
                BaseNotificationChannel("mylo_vaccination_notification_channel", "Vaccination Notifications", true, true, NotificationManager.IMPORTANCE_HIGH)
            )
            defaultNotificationChannels.add(
                BaseNotificationChannel("mylo_ttc_notification_channel", "TTC Notifications", true, true, NotificationManager.IMPORTANCE_HIGH)
            )
            defaultNotificationChannels.add(
                BaseNotificationChannel("Alerts Notification", "Alerts Notification", true, true, NotificationManager.IMPORTANCE_HIGH)
            )
            return defaultNotificationChannels
        }

        // Lazily attaches one ListenerHolder to the view's tag, so repeated calls on the same view
        // return the same holder. A tag of any other type under this id makes the cast throw.
        @JvmStatic
        fun getPoolingHolder(view: View): ListenerHolder {
            var result = view.getTag(R.id.pooling_container_listener_holder_tag) as ListenerHolder?
            if (result == null) {
                result = ListenerHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, result)
            }
            return result
        }

        // The bidi run direction is used when a neighbouring offset lies on the same line; an
        // empty line takes the paragraph direction.
        @JvmStatic
        fun findWordBoundary(tracker: TextLayoutResult, position: Int): ResolvedTextDirection {
            val layout: TextLayoutInput = tracker.layoutInput
            // With empty text there are no neighbours to compare, so the paragraph direction is
            // returned directly.
            if (layout.text.text.length == 0) {
                return tracker.getParagraphDirection(position)
            }
            val line: Int = tracker.getLineForOffset(position)
            // Position 0 has no offset before it and position == length has none after it, so
            // those neighbours are not consulted. Example: at offset 5 on a line spanning 0..10,
            // offset 4 is on the same line, so the bidi run direction is used.
            if ((position != 0 && line == tracker.getLineForOffset(position - 1))
                || (position != layout.text.text.length && line == tracker.getLineForOffset(position + 1))
            ) {
                return tracker.getBidiRunDirection(position)
            }
            return tracker.getParagraphDirection(position)
        }

        // Every bit of source must be present in event.source, so a source made of two flags needs
        // both. A source of 0 always matches.
        @JvmStatic
        fun isFromSource(event: MotionEvent, source: Int): Boolean {
            return ((event.source and source) == source)
        }

        /** Returns true if this is not a UTF-8 continuation byte, i.e. not of the form `10xxxxxx`.  */
        @JvmStatic
        fun isNotUtf8Continuation(b: Byte): Boolean {
            // Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, and -0x41 is -65.
            // So 0xBF gives false, while 0xC0 (-64) and any ASCII byte give true.
            return b > (-0x41).toByte()
        }

        // Does nothing unless the comment box reports at least one mention. It then updates two
        // stored values: the list of mentioned user names, and the UserMentionData list, in which
        // the most recently mentioned users are moved to the end.
        @JvmStatic
        fun syncMentions(
            customCommentBox: CommentBox,
            preferences: SharedPreferencesUtil,
        ) {
            val newMentions: List<String?>? = customCommentBox.etComment.mentions
            if (newMentions != null && newMentions.size > 0) {
                val prefs: AppPreferences =
                    preferences as AppPreferences
                val mentionUserNames = prefs.mentionUserNames
                if (mentionUserNames == null) {
                    prefs.setMentionUserNames(newMentions)
                } else {
                    // New names are appended after the stored ones in the order they were
                    // mentioned. The membership test uses the stored list, so names already saved
                    // keep their position.
                    val updatedList = ArrayList(mentionUserNames)
                    for (mention in newMentions) {
                        if (!mentionUserNames.contains(mention)) {
                            updatedList.add(mention)
                        }
                    }
                    prefs.setMentionUserNames(updatedList)
                }


                // The stored UserMentionData list is used as the starting point, or an empty list
                // when nothing is saved yet. It is written back only when the box has a mention
                // adapter.
                val mentions = customCommentBox.etComment.mentions as ArrayList<String?>?
                var userMentionList: MutableList<UserMentionData> = prefs.userMentionData ?: ArrayList()
                if (customCommentBox.etComment.mentionAdapter != null) {

                    var matchCount = 0
                    var index = 0
                    // Walks the adapter's suggestions in order. Each item whose user_name was
                    // mentioned is added to the end, or moved to the end if already present. The
                    // walk stops once the number of matches reaches the number of mentions, so
                    // remaining suggestions are not checked.
                    while (index < customCommentBox.etComment.mentionAdapter.count) {
                        val item: UserMentionData? = customCommentBox.etComment.mentionAdapter.getItem(
                            index
                        ) as UserMentionData?

                        if (item != null && mentions!!.contains(item.user_name)) {
                            if (!userMentionList.contains(item)) {
                                userMentionList.add(item)
                            } else {
                                // Remove and re-add to push to end
                                userMentionList.remove(item)
                                userMentionList.add(item)
                            }

                            matchCount++
                            if (matchCount >= mentions.size) break
                        }
                        index++
                    }
                    try {
                        // Serialize the entire list to a single JSON string
                        val updatedJson =
                            AppPreferences.gson.toJson(userMentionList)
                        // The whole list replaces the previous value under "user_mention_data",
                        // and apply writes it without blocking the caller.
                        prefs.contextEditor.putString("user_mention_data", updatedJson)
                        prefs.contextEditor.apply()
                    } catch (e: Exception) {
                        // Serialization and storage failures are recorded to Crashlytics and not
                        // rethrown. In that case the earlier user-name update still stands, but
                        // the mention data keeps its previous saved value.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
    }
}
