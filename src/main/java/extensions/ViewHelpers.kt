package extensions

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import app.analytics.params.HomeCardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.snackbar.Snackbar

/**
 * The plain forms of the view helpers (`makeGone(view)`), the same work as HomeCardUtils, plus the
 * image-URL and snackbar helpers that the shop screens call.
 */

fun makeGone(view: View?) = HomeCardUtils.makeGone(view)

fun makeVisible(view: View?) = HomeCardUtils.makeVisible(view)

fun makeInvisible(view: View?) = HomeCardUtils.makeInvisible(view)

fun show(view: View?) = HomeCardUtils.makeVisible(view)

fun hide(view: View?) = HomeCardUtils.makeGone(view)

fun loadImageAny(imageView: ImageView?, source: Any?) = HomeCardUtils.loadImageAny(imageView, source)

/** Loads an image URL into the view; a null or empty URL leaves the view as it is. */
fun loadImage(imageView: ImageView?, url: String?) {
    if (imageView == null || url.isNullOrEmpty()) return
    Glide.with(imageView).load(url).into(imageView)
}

/** The Glide-named form of [loadImage] (the cart product holders call it so). */
fun loadImageGlide(imageView: ImageView?, url: String?) = loadImage(imageView, url)

/**
 * Loads the image at the URL with the given format suffix (".webp", ".png", ...) put in place of
 * the URL's own extension.
 */
fun loadImageWithFormat(imageView: ImageView?, url: String?, format: String) {
    if (url.isNullOrEmpty()) return
    val dot = url.lastIndexOf('.')
    val slash = url.lastIndexOf('/')
    val formatted = if (dot > slash) url.substring(0, dot) + format else url + format
    loadImage(imageView, formatted)
}

/** Loads a GIF URL as an animation and anything else as a still image. */
fun loadGifOrImage(context: Context?, imageView: ImageView?, url: String) {
    if (imageView == null) return
    val manager = if (context != null) Glide.with(context) else Glide.with(imageView)
    if (isOriginalGif(url)) manager.asGif().load(url).into(imageView) else manager.load(url).into(imageView)
}

/**
 * Loads the image with rounded corners (8 px). The extension tells GIFs, which are loaded as
 * animations, from still images.
 */
fun loadRoundedImage(context: Context, imageView: ImageView, url: String, extension: String?) {
    if (extension != null && extension.endsWith("gif", true)) {
        Glide.with(context).asGif().load(url).transform(RoundedCorners(8)).into(imageView)
    } else {
        Glide.with(context).load(url).transform(RoundedCorners(8)).into(imageView)
    }
}

fun setStrikeThrough(textView: TextView?) = HomeCardUtils.setStrikeThrough(textView)

fun getActivityFromContext(context: Context?): Activity? = HomeCardUtils.getActivityFromContext(context)

fun vibrateShort(context: Context?) = HomeCardUtils.vibrateShort(context)

/** Scrolls the list back to its first item once the pending layout pass has run. */
fun scrollToTopDelayed(recyclerView: RecyclerView?) = HomeCardUtils.scrollToTopDelayed(recyclerView)

/** Whether the URL (its query left aside) points at a GIF. */
fun isOriginalGif(url: String?): Boolean =
    url != null && url.substringBefore("?").endsWith(".gif", true)

/**
 * The animated-WebP rendition of a GIF URL: the same file under an "animated_webp" folder with a
 * ".webp" extension (".../a/b.gif" gives ".../a/animated_webp/b.webp"). Other URLs stay as they are.
 */
fun toWebpUrl(url: String): String {
    if (!isOriginalGif(url)) return url
    val path = url.substringBefore("?")
    val query = url.substring(path.length)
    val slash = path.lastIndexOf('/')
    val name = path.substring(slash + 1)
    return path.substring(0, slash + 1) + "animated_webp/" + name.dropLast(4) + ".webp" + query
}

/**
 * The deeplink value as an analytics parameter carries it: at most 100 characters, the longest
 * value an event parameter keeps.
 */
fun formatDeeplinkValue(deeplinkValue: String?): String = HomeCardUtils.formatDeeplinkValue(deeplinkValue)

/** A short snackbar on the view, raised by the given bottom margin in pixels. */
fun showSnackbarWithMargin(view: View, text: CharSequence, bottomMargin: Int) {
    val snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT)
    val snackView = snackbar.view
    val params = snackView.layoutParams
    if (params is android.view.ViewGroup.MarginLayoutParams) {
        params.bottomMargin = bottomMargin
        snackView.layoutParams = params
    }
    snackbar.show()
}

/** The drawable of a resource id, through AppCompat (vector drawables included). */
fun loadDrawable(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

/** Colours the activity's status bar: a colour, or a colour resource id. */
fun applyStatusBarColor(color: Int, activity: Activity?) = HomeCardUtils.setStatusBarColorCompat(color, activity)

fun setStatusBarColor(color: Int, activity: Activity?) = HomeCardUtils.setStatusBarColorCompat(color, activity)

/** Animates the next change of the group's layout (a card opening or closing). */
fun animateLayoutChange(view: android.view.ViewGroup?) {
    if (view != null) android.transition.TransitionManager.beginDelayedTransition(view)
}

/** The plain forms of the gradient and deeplink-text helpers, as HomeCardUtils does them. */
fun createLeftRightGradient(colors: List<String>): android.graphics.drawable.GradientDrawable =
    HomeCardUtils.createLeftRightGradient(colors)

fun stripQueryString(deeplink: String?): String = HomeCardUtils.stripQueryString(deeplink)

fun setGoldPriceText(discount: String, textView: TextView, context: Context?) =
    HomeCardUtils.setGoldPriceText(discount, textView, context)

/** The same, through the host view's Glide (the card that shows the image); a null URL loads nothing. */
fun loadGifOrImage(host: View, imageView: ImageView?, url: String?) {
    if (imageView == null || url == null) return
    if (isOriginalGif(url)) Glide.with(host).asGif().load(url).into(imageView) else Glide.with(host).load(url).into(imageView)
}
