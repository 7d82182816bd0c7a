package app.analytics.params

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Paint
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.data.models.EventsData

/**
 * View and card helpers that the home cards and screens share: visibility, the activity behind a
 * context, the status bar colour, image loading, deeplink text and small text styles.
 */
object HomeCardUtils {

    @JvmStatic
    fun makeGone(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun makeVisible(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun makeInvisible(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    /**
     * The activity a context stands for, unwrapping context wrappers; null when there is none.
     */
    @JvmStatic
    fun getActivityFromContext(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /**
     * Sets the status bar colour of the activity. Callers pass a colour resource id or, after
     * Color.parseColor, a colour itself; a resource id (package 0x7f) is looked up first.
     */
    @JvmStatic
    fun setStatusBarColorCompat(color: Int, activity: Activity?) {
        if (activity == null) return
        val value = if (color ushr 24 == 0x7f) ContextCompat.getColor(activity, color) else color
        activity.window.statusBarColor = value
    }

    /**
     * Loads a URL, file, resource id or drawable into the image view.
     */
    @JvmStatic
    fun loadImageAny(imageView: ImageView?, source: Any?) {
        if (imageView == null) return
        Glide.with(imageView).load(source).into(imageView)
    }

    /**
     * The deeplink without its query string: everything before the first '?'.
     */
    @JvmStatic
    fun stripQueryString(deeplink: String?): String {
        if (deeplink == null) return ""
        return deeplink.substringBefore("?")
    }

    /**
     * A short vibration as feedback on a tap.
     */
    @JvmStatic
    fun vibrateShort(context: Context?) {
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? ?: return
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(50L)
        }
    }

    @JvmStatic
    fun setStrikeThrough(textView: TextView?) {
        if (textView == null) return
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    @JvmStatic
    fun htmlToSpanned(html: String?): Spanned = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

    @JvmStatic
    fun setHtmlText(textView: TextView?, html: String?) {
        textView?.text = htmlToSpanned(html)
    }

    /**
     * A background that runs from the first colour on the left to the last on the right, through
     * the others in order (colours as "#rrggbb" strings; one colour gives a flat fill).
     */
    fun createLeftRightGradient(colors: List<String>): android.graphics.drawable.GradientDrawable =
        gradient(android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT, colors)

    /** Scrolls the list back to its first item once the pending layout pass has run. */
    @JvmStatic
    fun scrollToTopDelayed(recyclerView: androidx.recyclerview.widget.RecyclerView?) {
        recyclerView?.postDelayed({ recyclerView.scrollToPosition(0) }, 100L)
    }

    /**
     * The deeplink value as an analytics parameter carries it: at most 100 characters, the longest
     * value an event parameter keeps.
     */
    @JvmStatic
    fun formatDeeplinkValue(deeplinkValue: String?): String = (deeplinkValue ?: "").take(100)

    /**
     * Loads a still image URL into the image view through the host view's Glide, showing the
     * app's pattern placeholder until it arrives (GIFs go through loadGifOrImage instead).
     */
    @JvmStatic
    fun loadImageWithPlaceholder(view: View, imageView: ImageView, url: String?) {
        Glide.with(view).load(url).placeholder(`in`.landeno.pregnancy.baby.app.R.drawable.pattern).into(imageView)
    }

    /**
     * Colours the view's background with a "#rrggbb" / "#aarrggbb" string; a missing or malformed
     * colour leaves the background as it is.
     */
    @JvmStatic
    fun setBackgroundColorSafe(view: View?, color: String?) {
        if (view == null || color.isNullOrEmpty()) return
        try {
            view.setBackgroundColor(android.graphics.Color.parseColor(color))
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * Puts an offer card's analytics extras into the bundle: its term id (as text) under termKey
     * and the parent value under parentKey.
     */
    @JvmStatic
    fun createExtraData(
        offer: `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData,
        bundle: android.os.Bundle,
        termKey: String,
        parentKey: String,
        parent: String
    ) {
        bundle.putString(termKey, offer.term_id.toString())
        bundle.putString(parentKey, parent)
    }

    /**
     * The query of a card's link as the analytics events carry it ("query_params"): the text
     * after the first '?' (the whole value when it has none), utm_source, utm_campaign,
     * utm_medium, utm_content and utm_term shortened to s, cm, m, c and t, "firstPage=true"
     * dropped, and the ad ids (AdsetID, AdID, fbclid) taken out; at most 99 characters. A
     * category link (m=categories / m=all_categories) is only cut to length. The events data and
     * section name are the calling card's context; the string itself is built from the link.
     */
    @JvmStatic
    fun buildShortQueryParams(queryParams: String?, eventsData: EventsData?, sectionName: String?): String =
        cardQueryParams(queryParams, true)

    /** As buildShortQueryParams, but the utm_ parameters keep their full names. */
    @JvmStatic
    fun buildQueryParamsWithUtm(queryParams: String?, eventsData: EventsData?, sectionName: String?): String =
        cardQueryParams(queryParams, false)

    private fun cardQueryParams(link: String?, shortKeys: Boolean): String {
        var query = link ?: ""
        if (!query.contains("m=categories") && !query.contains("m=all_categories")) {
            query = if (query.contains("?")) query.split("?")[1] else query
            if (shortKeys) {
                query = query.replace("utm_source", "s").replace("utm_campaign", "cm").replace("utm_medium", "m")
                    .replace("utm_content", "c").replace("utm_term", "t")
            }
            query = query.replace("firstPage=true&", "").replace("firstPage=true", "")
            for (pair in query.split("&")) {
                val parts = pair.split("=")
                if (parts.size == 2 && (parts[0] == "AdsetID" || parts[0] == "AdID" || parts[0] == "fbclid")) {
                    query = query.replace(pair, "")
                }
            }
            query = query.replace("&&", "&").replace("&&", "&")
        }
        return if (query.length > 99) query.substring(0, 99) else query
    }

    /**
     * Shows a product's discount text (or its Hindi form) in the price row's text view.
     * The context is the card's, which the product cards pass along with the view.
     */
    @JvmStatic
    fun setGoldPriceText(discount: String, textView: TextView, context: Context?) {
        textView.text = discount
    }

    /** Whether the URL (its query left aside) points at a GIF (see extensions.isOriginalGif). */
    @JvmStatic
    fun isOriginalGif(url: String?): Boolean = extensions.isOriginalGif(url)

    /** The animated-WebP rendition of a GIF URL (see extensions.toWebpUrl). */
    @JvmStatic
    fun toWebpUrl(url: String): String = extensions.toWebpUrl(url)

    /** Loads the image with rounded corners, a GIF as an animation (see extensions.loadRoundedImage). */
    @JvmStatic
    fun loadRoundedImage(context: Context, imageView: ImageView?, url: String?, extension: String?) {
        if (imageView == null || url == null) return
        extensions.loadRoundedImage(context, imageView, url, extension)
    }

    /** Loads a GIF URL as an animation into the image view, through the host view's Glide. */
    @JvmStatic
    fun loadGif(view: View, imageView: ImageView, url: String) {
        Glide.with(view).asGif().load(url).into(imageView)
    }

    /**
     * A background that runs from the first colour at the top to the last at the bottom, through
     * the others in order (colours as "#rrggbb" strings; one colour gives a flat fill).
     */
    @JvmStatic
    fun createTopToBottomGradient(colors: List<String>): android.graphics.drawable.GradientDrawable =
        gradient(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, colors)

    /** As createTopToBottomGradient, from the bottom (first colour) up to the top (last). */
    @JvmStatic
    fun createBottomTopGradient(colors: List<String>): android.graphics.drawable.GradientDrawable =
        gradient(android.graphics.drawable.GradientDrawable.Orientation.BOTTOM_TOP, colors)

    private fun gradient(
        orientation: android.graphics.drawable.GradientDrawable.Orientation,
        colors: List<String>
    ): android.graphics.drawable.GradientDrawable =
        android.graphics.drawable.GradientDrawable(
            orientation,
            colors.map { android.graphics.Color.parseColor(it) }.let { if (it.size == 1) it + it else it }.toIntArray()
        )

    /**
     * Fills a format string with the first [count] arguments and shows the result on [textView].
     */
    @JvmStatic
    fun setTextWithArgs(args: Array<Any?>, count: Int, format: String, textView: TextView) {
        textView.text = String.format(format, *args.copyOf(count))
    }

    /**
     * The spin wheel's slice colour for slot index (0 to 6, any other value throws
     * IndexOutOfBoundsException): the tertiary palette in the order SpinNWinActivity.getWheelColor
     * lists it.
     */
    @JvmStatic
    fun getTertiaryColor(index: Int, context: Context): Int {
        val colors = listOf(
            ContextCompat.getColor(context, `in`.landeno.pregnancy.baby.app.R.color.colorTertiaryYellow),
            ContextCompat.getColor(context, `in`.landeno.pregnancy.baby.app.R.color.colorTertiaryOrange),
            ContextCompat.getColor(context, `in`.landeno.pregnancy.baby.app.R.color.colorTertiaryBlue),
            ContextCompat.getColor(context, `in`.landeno.pregnancy.baby.app.R.color.colorTertiaryTurquoise),
            ContextCompat.getColor(context, `in`.landeno.pregnancy.baby.app.R.color.colorTertiaryPink),
            ContextCompat.getColor(context, `in`.landeno.pregnancy.baby.app.R.color.colorTertiaryGrey),
            ContextCompat.getColor(context, `in`.landeno.pregnancy.baby.app.R.color.colorTertiaryGreen)
        )
        return colors[index]
    }

    /** vibrateShort under the name the P2M card's gender buttons call (CalendarP2MCardNewViewholder). */
    @JvmStatic
    fun vibrate(context: Context?) = vibrateShort(context)

    /**
     * Returns a copy one element longer with color last, leaving the input unchanged, as the
     * holders' addColor does (gradient colour lists of HomeFragment, CommunityFragment, GetBabyInfoP2M).
     */
    @JvmStatic
    fun appendColor(colors: IntArray, color: Int): IntArray {
        val newArray = colors.copyOf(colors.size + 1)
        newArray[newArray.size - 1] = color
        return newArray
    }

    /**
     * A count held as text, with thousands separators as the count labels show them ("12345" is
     * "12,345", the "#,###" of GeneralFragment's and PromoSurveyViewHolder's amounts); text that
     * is not a whole number is returned as it is, null as "".
     */
    @JvmStatic
    fun formatCommaNumber(value: String?): String {
        val number = value?.trim()?.toLongOrNull() ?: return value ?: ""
        return java.text.DecimalFormat("#,###").format(number)
    }

    /**
     * Loads a GIF URL as an animation into the image view, through the view's own Glide (as
     * loadGif, which takes a separate host view); callers pass null for the unused first argument.
     */
    @JvmStatic
    fun ImageLoadingGif(context: Context?, imageView: ImageView, url: String) {
        Glide.with(imageView).asGif().load(url).into(imageView)
    }

    /** The app's forward screen transition (the enter/exit "foward" animations) on [activity]. */
    fun applyForwardTransition(activity: Activity?) {
        activity?.overridePendingTransition(
            `in`.landeno.pregnancy.baby.app.R.anim.enter_foward_transiton,
            `in`.landeno.pregnancy.baby.app.R.anim.exit_foward_transition
        )
    }
}
