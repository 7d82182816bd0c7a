package app.billing

import android.content.Context
import android.content.SharedPreferences
import com.facebook.FacebookSdk
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The purchases already logged, kept across launches so PathDataUtils.flushPurchaseDetails logs
 * each purchase token once: [cachedPurchaseSet] holds "token;seconds" entries as they are stored
 * under "PURCHASE_DETAILS_SET", [cachedPurchaseMap] the same entries as token to seconds.
 */
object PurchaseLogCache {

    /** The store of the logged purchases (the one Facebook's in-app purchase logger keeps). */
    lateinit var sharedPreferences: SharedPreferences

    val cachedPurchaseSet: MutableSet<String> = CopyOnWriteArraySet()

    val cachedPurchaseMap: MutableMap<String, Long> = ConcurrentHashMap()

    /** Opens the store and loads the stored entries into the set and the map. */
    fun readPurchaseCache() {
        sharedPreferences = FacebookSdk.getApplicationContext()
            .getSharedPreferences("com.facebook.internal.iap.PRODUCT_DETAILS", Context.MODE_PRIVATE)
        cachedPurchaseSet.addAll(sharedPreferences.getStringSet("PURCHASE_DETAILS_SET", HashSet()) ?: HashSet())
        for (entry in cachedPurchaseSet) {
            val parts = entry.split(";", limit = 2)
            cachedPurchaseMap[parts[0]] = parts[1].toLong()
        }
    }
}
