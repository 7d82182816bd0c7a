/*
 * Holds stateless static helpers for Java and Kotlin callers: dp-based height arithmetic,
 * on-screen height measurement, a language lookup through a helper, and many small appenders. The
 * appenders change the StringBuilder the caller passes in and usually return its full contents, so
 * order matters only among calls on one builder. Two guards turn a zero integer into a
 * NullPointerException, and a lookup maps small integers to barcode format names.
 */
package app.helpers3

import android.content.Context
import android.graphics.Rect
import android.view.View
import app.helpers4.CommonHelper
import app.comments.dpToPx
import injection.ScopedProvider
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.ui.adapter.PostType
import `in`.landeno.pregnancy.baby.app.utils.Language
import java.util.Collections
import java.util.HashMap


/**
 * Small string, view and feed helpers shared by screens and adapters.
 */
object CommonHelpers {

    /**
     * Converts topLen from dp to pixels, subtracts that from heightOffset and divides by divisor;
     * if dpToPx(10) gives 30, heightOffset 100 and divisor 7 give 70 divided by 7, which is 10.
     */
    @JvmStatic
    fun offsetDivide(topLen: Int, heightOffset: Int, divisor: Int) =
        (heightOffset - dpToPx(topLen)).div(divisor)

    /**
     * Fills a fresh Rect with the part of the view visible in global coordinates and returns its
     * height.
     */
    @JvmStatic
    fun getVisibleHeight(view: View) = Rect().apply {
        view.getGlobalVisibleRect(this)
    }.height()

    /**
     * The Language comes from the helper instance built for the view's context, so views in one
     * context share one lookup.
     */
    @JvmStatic
    fun getAppComponentFor(view: View, helper: CommonHelper): Language =
        helper.getHelperInstance(view.context).getLanguage()

    /** The same, for callers that pass SessionManager2 itself: goes through its cache helper. */
    @JvmStatic
    fun getAppComponentFor(view: View, sessionManager: `in`.landeno.pregnancy.baby.app.utils.SessionManager2.Companion): Language =
        getAppComponentFor(view, sessionManager.cache)

    /**
     * The end index is pos minus lit1's length plus offset, so start 0, pos 10, lit1 "abc" and
     * offset 1 give subSequence(0, 8); an end before start or past the text throws
     * IndexOutOfBoundsException.
     */
    @JvmStatic
    fun subSequenceFromEnd(lit1: String, pos: Int, offset: Int, wholeText: CharSequence, start: Int) =
        wholeText.subSequence(start, pos - lit1.length + offset)

    /**
     * Only returns the new exception, so the caller must throw it.
     */
    @JvmStatic
    fun newClassCastException(params: java.util.ArrayList<*>, index: Int): ClassCastException {
        // Throws NullPointerException if the element is null, or IndexOutOfBoundsException if index is out
        // of range.
        params[index]!!::class.java
        return ClassCastException()
    }

    /**
     * cap only sets the initial capacity; a longer result grows past it and is never cut.
     */
    @JvmStatic
    fun concat3(cap: Int, str1: String, str2: String, str3: String) =
        java.lang.StringBuilder(cap).append(str1).append(str2)
            .append(str3).toString()

    /**
     * The builder keeps the appended text, and the return value is its whole contents, so a
     * builder holding "x" with label "id:" and id 5 returns "xid:5".
     */
    @JvmStatic
    fun appendLabelAndValue(id: Long, label: String, builder: java.lang.StringBuilder) : String {
        builder.apply {
            append(label)
            append(id)
        }
        return builder.toString()
    }

    /**
     * Resolves recId through the context's resources, which throws Resources.NotFoundException for
     * an unknown id.
     */
    @JvmStatic
    fun getStringResource(ctx: Context, recId: Int, str: String): String =
        ctx.getString(recId)

    @JvmStatic
    fun appendFeedId(feed: CommonFeedV2, builder: java.lang.StringBuilder) : String {
        builder.append(feed.feedId)
        return builder.toString()
    }

    @JvmStatic
    fun appendOuterFeedId(pOuter: CommonFeedV2Outer, builder: java.lang.StringBuilder) : String {
        builder.append(pOuter.feedId)
        return builder.toString()
    }

    @JvmStatic
    fun appendOuterFeedIdAndSuffix(pOuter: CommonFeedV2Outer, builder: java.lang.StringBuilder, suffix: String) : String {
        builder.append(pOuter.feedId)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * The PostType part is its toString() value.
     */
    @JvmStatic
    fun postTypeWithSuffix(postType: PostType, suffix: String) = "$postType$suffix"

    @JvmStatic
    fun appendPostTypeAndSuffix(builder: java.lang.StringBuilder, postType: PostType, suffix: String) : String {
        builder.append(postType)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendSequenceCharString(pOuter: StringBuilder, upTo: CharSequence, charAt: Char, suffix: String) = pOuter.apply {
        append(upTo)
        append(charAt)
        append(suffix)
    }.toString()

    /**
     * The flag is written as "true" or "false" before x.
     */
    @JvmStatic
    fun appendBooleanAndString(pOuter: StringBuilder, x: String, isGroup: Boolean) = pOuter.apply {
        append(isGroup)
        append(x)
    }.toString()

    /**
     * Returns the builder itself, not a String, so callers can keep appending before converting.
     */
    @JvmStatic
    fun newBuilderWith4(cap: Int, start: String, mid: String, func: String, after: String) =
        java.lang.StringBuilder(cap).apply {
            append(start)
            append(mid)
            append(func)
            append(after)
        }

    @JvmStatic
    fun newBuilderFrom(it: String) =
        java.lang.StringBuilder().apply {
            append(it)
        }

    @JvmStatic
    fun newClassMap(classType: Class<out Any>, holded: ScopedProvider) = HashMap<Class<out Any>, ScopedProvider>().apply {
        this[classType] = holded
    }

    /**
     * Copying into a new HashMap first means later changes to it are not seen through the returned
     * read-only map.
     */
    @JvmStatic
    fun <C: Any, H: Any> unmodifiableCopy(it: HashMap<C, H>) : Map<C, H> =
        Collections.unmodifiableMap(HashMap(it))

    /**
     * Always throws IllegalStateException with msg.
     */
    @JvmStatic
    fun throwUnexpectedValue(msg: String): Nothing {
        error(msg)
    }

    /**
     * Zero signals failure; any other value returns normally.
     */
    @JvmStatic
    fun throwNullCheckFailure(unoRes: Int) {
        if(unoRes == 0) throw NullPointerException()
    }

    @JvmStatic
    fun throwNullCheckFailureWithMessage(unoRes: Int, message: String) {
        if(unoRes == 0) throw NullPointerException(message)
    }


    /**
     * Returns nothing, so callers read the result from pOuter.
     */
    @JvmStatic
    fun appendThree(pOuter: StringBuilder, chatbot: String, appName: String, copyText: String) {
        pOuter.apply {
            append(chatbot)
            append(appName)
            append(copyText)
        }
    }

    /**
     * Computes divisor minus dpToPx(topLen) times heightOffset; if dpToPx(2) gives 6, heightOffset
     * 3 and divisor 20 give 20 minus 18, which is 2.
     */
    @JvmStatic
    fun offsetRemainder(topLen: Int, heightOffset: Int, divisor: Int) =
        (divisor).minus(dpToPx(topLen).times(heightOffset))

    // Maps a 1-based barcode format index to its name
    @JvmStatic
    fun barcodeFormatName(value: Int) =
        when (value) {
            // Values outside 1 to 17, including 0 and negatives, reach else and return the text
            // "null", not a null reference.
            1 -> "AZTEC"
            2 -> "CODABAR"
            3 -> "CODE_39"
            4 -> "CODE_93"
            5 -> "CODE_128"
            6 -> "DATA_MATRIX"
            7 -> "EAN_8"
            8 -> "EAN_13"
            9 -> "ITF"
            10 -> "MAXICODE"
            11 -> "PDF_417"
            12 -> "QR_CODE"
            13 -> "RSS_14"
            14 -> "RSS_EXPANDED"
            15 -> "UPC_A"
            16 -> "UPC_E"
            17 -> "UPC_EAN_EXTENSION"
            else -> "null"
        }
}
