/*
 * Parses vector path-data text into PathSegment arrays and Android Paths, and compares or copies
 * such arrays. Separately, it flushes pending in-app purchase details to a persisted cache and a
 * purchase logger. parsePathData splits the text at command letters and uses nextFloat to find
 * where each number ends. flushPurchaseDetails works on the static maps of
 * InAppPurchaseBillingClientWrapper and PurchaseLogCache and empties the pending map when done.
 */
package app.util5

import android.graphics.Path
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import app.billing.PurchaseLogCache
import com.facebook.appevents.internal.AutomaticAnalyticsLogger

object PathDataUtils {

    /**
     * Copies the first min(newLength, original.size) values and pads with zeros: [1,2,3] to 2
     * gives [1,2], and to 5 gives [1,2,3,0,0].
     */
    fun resizeFloatArray(original: FloatArray, newLength: Int): FloatArray {
        if (newLength < 0) throw IllegalArgumentException()
        val originalLength = original.size
        if (originalLength < 0) throw ArrayIndexOutOfBoundsException()
        val result = FloatArray(newLength)
        val copyLength = newLength.coerceAtMost(originalLength)
        System.arraycopy(original, 0, result, 0, copyLength)
        return result
    }

    /**
     * The first character is taken as a command without a check, and each later letter other than
     * e/E starts a new segment. A trailing lone command such as a final z is added after the loop,
     * and an empty string gives an empty array.
     */
    fun parsePathData(pathData: String): Array<PathSegment> {
        val list = mutableListOf<PathSegment>()

        var start = 0
        var end = 1

        while (end < pathData.length) {
            // Stop at the next command letter; 'e' and 'E' belong to exponents.
            while (end < pathData.length) {
                val c = pathData[end]
                // (c - 'Z') * (c - 'A') <= 0 holds exactly when c is between 'A' and 'Z'
                // inclusive; the second product does the same for lowercase.
                if (((c.code - 'Z'.code) * (c.code - 'A'.code) <= 0 ||
                        (c.code - 'z'.code) * (c.code - 'a'.code) <= 0) &&
                    c != 'e' && c != 'E'
                ) {
                    break
                }
                end++
            }

            val segment = pathData.substring(start, end).trim { it <= ' ' }

            if (segment.isNotEmpty()) {
                val params =
                    if (segment[0].lowercaseChar() == 'z') {
                        FloatArray(0)
                    } else {
                        try {
                            // No segment holds more numbers than characters, so its length bounds
                            // count and resizeFloatArray trims the rest. Parsing starts at 1 to
                            // skip the command letter.
                            val floats = FloatArray(segment.length)
                            var count = 0
                            var floatsEnd = 1
                            val endPosFloats = segment.length
                            while (floatsEnd < endPosFloats) {
                                // For "M10-5.5.3", the '-' ends "10", the second '.' ends "-5.5",
                                // and ".3" runs to the end, giving [10, -5.5, 0.3].
                                val (endPos, endWithNegOrDot) = nextFloat(segment, floatsEnd)

                                // Adjacent separators such as ", " give an empty range, which is
                                // skipped.
                                if (floatsEnd < endPos) {
                                    val substring = segment.substring(floatsEnd, endPos)
                                    floats[count++] = substring.toFloat()
                                }
                                floatsEnd =
                                    if (endWithNegOrDot) {
                                        // Keep the '-' or '.' sign with next number.
                                        endPos
                                    } else {
                                        endPos + 1
                                    }
                            }
                            resizeFloatArray(floats, count)
                        } catch (e: NumberFormatException) {
                            throw RuntimeException("error in parsing \"$segment\"", e)
                        }
                    }
                list.add(PathSegment(segment[0], params))
            }
            start = end
            end++
        }

        if (end - start == 1 && start < pathData.length)
            list.add(PathSegment(pathData[start], FloatArray(0)))

        return list.toTypedArray()
    }

    /**
     * Returns where the number starting at startPos ends and whether that character begins the
     * next number. A space or comma ends it and is skipped. A '-' that is not at the start or just
     * after e/E, or a second '.', ends it and is kept, so "1e-5" is read whole.
     */
    private fun nextFloat(s: String, startPos: Int): Pair<Int, Boolean> {
        var seenDot = false
        var isExponential = false

        for (endPos in startPos until s.length) {
            val c = s[endPos]
            when (c) {
                ' ', ',' -> {
                    return Pair(endPos, false)
                }

                'E', 'e' -> {
                    isExponential = true
                }

                '-' -> {
                    if (endPos != startPos && !isExponential) {
                        return Pair(endPos, true)
                    }
                    // else we are at the start of a number or an 'e' determined number, ignore
                    isExponential = false
                }

                '.' -> {
                    isExponential = false
                    if (!seenDot)
                        seenDot = true
                    else
                        return Pair(endPos, true)
                }

                else -> {
                    isExponential = false
                }
            }
        }
        return Pair(s.length, false)
    }

    /**
     * parsePathData runs outside the try, so only failures in PathSegment.toPath are wrapped with
     * the whole path data.
     */
    fun createPathFromPathData(pathData: String): Path {
        val path = Path()
        val segments = parsePathData(pathData)
        try {
            PathSegment.toPath(segments, path)
        } catch (e: RuntimeException) {
            throw RuntimeException("Error in parsing $pathData", e)
        }
        return path
    }

    fun copySegments(pathData: Array<PathSegment>) = Array(pathData.size) {
        PathSegment(pathData[it])
    }

    /**
     * The first pass walks a snapshot, so entries can be removed from the live map mid-loop. A
     * purchase whose token is already in cachedPurchaseMap is dropped; otherwise "token;seconds"
     * joins the cached set, which is saved afterwards. An exception for one entry is ignored.
     */
    fun flushPurchaseDetails() {
        val purchaseDetails = InAppPurchaseBillingClientWrapper.purchaseDetailsMap
        val skuDetails = InAppPurchaseBillingClientWrapper.skuDetailsMap
        PurchaseLogCache.readPurchaseCache()
        PurchaseLogCache.cachedPurchaseSet.apply {
            val timestamp = System.currentTimeMillis() / 1000
            val tempDetails = purchaseDetails.toMap()
            for (mutableEntry in tempDetails) {
                try {
                    val purchaseUUID = mutableEntry.key
                    val purchaseDetailJSON = mutableEntry.value
                    if (purchaseDetailJSON.has("purchaseToken")) {
                        val purchaseToken = purchaseDetailJSON.getString("purchaseToken")
                        if (PurchaseLogCache.cachedPurchaseMap.containsKey(purchaseToken)) {
                            purchaseDetails.remove(purchaseUUID)
                            continue
                        }
                        add("$purchaseToken;$timestamp")
                    }
                } catch (e: Exception) {
                }
            }
            PurchaseLogCache.sharedPreferences.edit().let {
                it.putStringSet("PURCHASE_DETAILS_SET", this)
                it.apply()
            }
        }

        // Logs only purchases whose purchaseTime, divided by 1000 to match the seconds clock, is
        // at most 86400 s old and that have SKU details. A purchase 100000 s old is skipped, as is
        // any entry without purchaseTime. Keys are the purchase JSON text.
        val alternateDB = LinkedHashMap<String, String?>()
        val currentTime = System.currentTimeMillis() / 1000
        for (mutableEntry in HashMap(purchaseDetails)) {
            val purchaseId = mutableEntry.key
            val purchaseDetailJSON = mutableEntry.value
            val skuDetailJSON = skuDetails[purchaseId]
            try {
                if (purchaseDetailJSON.has("purchaseTime")) {
                    val updateTime = purchaseDetailJSON.getLong("purchaseTime") / 1000
                    if (currentTime - updateTime > 24 * 3600) {
                        continue
                    }
                    if (skuDetailJSON == null) {
                        continue
                    }

                    alternateDB[purchaseDetailJSON.toString()] = skuDetailJSON.toString()
                }
            } catch (e: Exception) {
            }
        }
        for ((key, value) in alternateDB) {
            if (key != null && value != null) {
                AutomaticAnalyticsLogger.logPurchase(key, value, false)
            }
        }
        // Cleared after both passes, including purchases that were skipped.
        InAppPurchaseBillingClientWrapper.purchaseDetailsMap.clear()
    }

    /**
     * Compares structure only: null on either side or different lengths give false, and each pair
     * must share type and parameter count. So "M0 0L1 1" matches "M5 5L9 9".
     */
    fun isSameShape(currPoints: Array<PathSegment>?, prevPoints: Array<PathSegment>?): Boolean {
        if (currPoints == null || prevPoints == null) {
            return false
        }

        if (currPoints.size != prevPoints.size) {
            return false
        }

        for (i in currPoints.indices) {
            if (currPoints[i].type != prevPoints[i].type ||
                currPoints[i].params.size != prevPoints[i].params.size
            ) {
                return false
            }
        }
        return true
    }
}
