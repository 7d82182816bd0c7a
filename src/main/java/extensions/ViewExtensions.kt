package extensions

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.params.HomeCardUtils

/**
 * The receiver forms of the view helpers that the screens call on a view, a context, a string or
 * a resource id (`view.makeGone()`). They do what the plain forms in ViewHelpers.kt and
 * HomeCardUtils do, with the first argument as the receiver.
 */

fun View?.makeGone() = HomeCardUtils.makeGone(this)

fun View?.makeVisible() = HomeCardUtils.makeVisible(this)

fun View?.makeInvisible() = HomeCardUtils.makeInvisible(this)

fun View?.show() = HomeCardUtils.makeVisible(this)

fun View?.hide() = HomeCardUtils.makeGone(this)

fun ImageView.loadImageAny(source: Any?) = HomeCardUtils.loadImageAny(this, source)

fun ImageView.loadImage(url: String?) = loadImage(this, url)

fun TextView.setStrikeThrough() = HomeCardUtils.setStrikeThrough(this)

fun Context?.getActivityFromContext(): Activity? = HomeCardUtils.getActivityFromContext(this)

fun Context.vibrateShort() = HomeCardUtils.vibrateShort(this)

fun String.stripQueryString(): String = HomeCardUtils.stripQueryString(this)

/** A dimension resource id, read through the view's resources, in whole pixels. */
fun Int.dimenToPx(view: View): Int = view.resources.getDimensionPixelSize(this)

fun RecyclerView.scrollToTopDelayed() = scrollToTopDelayed(this)

/**
 * A background that runs from the first colour at the top to the last at the bottom, through the
 * others in order (colours as "#rrggbb" strings).
 */
fun List<String>.createTopToBottomGradient(): GradientDrawable =
    GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        map { android.graphics.Color.parseColor(it) }.let { if (it.size == 1) it + it else it }.toIntArray()
    )

fun Context.loadDrawable(id: Int): android.graphics.drawable.Drawable? = loadDrawable(this, id)

fun android.view.ViewGroup?.animateLayoutChange() = animateLayoutChange(this)

/** Density-independent pixels to whole pixels, through the system's display density (truncated). */
fun Int.dpToPx(): Int = (this * android.content.res.Resources.getSystem().displayMetrics.density).toInt()

fun List<String>.createLeftRightGradient(): GradientDrawable = HomeCardUtils.createLeftRightGradient(this)

fun View?.setBackgroundColorSafe(color: String?) = HomeCardUtils.setBackgroundColorSafe(this, color)

fun TextView?.setHtmlText(html: String?) = HomeCardUtils.setHtmlText(this, html)

/** Loads the product image URL into the view (see loadImage: a null or empty URL leaves it as it is). */
fun ImageView.loadImageSized(url: String?) = loadImage(this, url)

/** Shows the view (View.VISIBLE); the short form some screens call. */
fun View?.visible() = HomeCardUtils.makeVisible(this)

/** Hides the view and frees its space (View.GONE); the short form some screens call. */
fun View?.gone() = HomeCardUtils.makeGone(this)
