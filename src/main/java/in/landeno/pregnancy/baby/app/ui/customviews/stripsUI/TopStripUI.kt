/*
 * Renders a one-line strip at the top of a screen from server-provided strip data and grows it
 * open with a height animation. The constructor resolves the analytics helper and inflates the
 * layout into this RelativeLayout. showTopStrip looks up the entry for the current screen, then
 * chooses between two layouts. When both a message and a non-empty CTA exist it uses
 * containerStart, with the title, subtitle and end image; otherwise it uses containerEnd, with the
 * footer text and start image. It fills a Bundle that the served event and every later click event
 * share, and any exception is recorded in Crashlytics.
 */
package `in`.landeno.pregnancy.baby.app.ui.customviews.stripsUI

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.analytics.FirebaseAnalyticsUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.CustomNuxStripTopBinding
import app.launch.AppEntryPoint
import app.helpers.ServiceLocator
import app.component.SingletonComponentImpl
import app.comments.dpToPx
import app.utils.helpers.AppUiUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.velnorex.ScreenStripDataInner
import `in`.landeno.pregnancy.baby.app.data.models.velnorex.TopStripData
import java.lang.reflect.Type

class TopStripUI(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    var eventFired: Boolean = false

    /**
     * Declaration order matters: this block runs first, so analytics is available before any strip
     * is shown.
     */
    init {
        firebaseAnalyticsUtil = (ServiceLocator.get(
            MyloApplication.getInstance(),
            AppEntryPoint::class.java
        ) as SingletonComponentImpl).cache
    }

    private val view: View by lazy { binding.root }

    private val binding: CustomNuxStripTopBinding =
        CustomNuxStripTopBinding.inflate(LayoutInflater.from(getContext()), this, true)

    /**
     * Touching view resolves the lazy binding.root, which is valid only because binding was
     * assigned just above.
     */
    init {
        view
    }

    /**
     * Returns silently for a screen with no entry, and in that case logs no served event;
     * otherwise it configures the views, expands the strip and logs "served_strip".
     */
    fun showTopStrip(topStripData: ScreenStripDataInner, screenName: String?) {
        try {
            // The JSON round trip turns screens into a map of screen name to TopStripData,
            // whatever its declared type.
            val type: Type = object : TypeToken<HashMap<String?, TopStripData?>>() {}.type
            val topStripDataList: HashMap<String?, TopStripData?> = Gson().fromJson<HashMap<String?, TopStripData?>>(
                Gson().toJson(topStripData.screens),
                type
            )
            // A missing key, including a null screenName with no null key in the map, ends the
            // call here.
            val stripData: TopStripData = topStripDataList[screenName] ?: return

            val eventLabel = Bundle()
            if (stripData.deeplink != null) {
                eventLabel.putString("deeplink", "" + stripData.deeplink)
            }
            if (stripData.deeplink_value != null) {
                eventLabel.putString("deeplink_value", "" + stripData.deeplink_value)
            }

            // Unlike a position-prefixed label, the raw nux_id is used, so "p1" is logged as "p1".
            if (topStripData.nux_id != null && topStripData.nux_id.length > 0) {
                eventLabel.putString("strip_type", topStripData.nux_id)
            }

            eventLabel.putString("screen_name", screenName)

            eventLabel.putString(
                "position", "top"
            )

            // Both containers start hidden, so whichever branch runs below leaves exactly one of
            // them visible.
            binding.containerEnd.setVisibility(View.GONE)
            binding.containerStart.setVisibility(View.GONE)

            // The two-line layout needs a message and a CTA with non-empty English text; a CTA
            // whose en is empty, for example, falls through to the single footer layout.
            if (stripData.message != null && stripData.cta != null && stripData.cta.en != null && stripData.cta.en.length > 0) {
                eventLabel.putString("title", stripData.message.en)
                binding.titleText.setText(
                    Html.fromHtml(
                        AppUiUtils.getLocalizedText(
                            context,
                            stripData.message
                        )
                    )
                )
                binding.subtitleText.setText(
                    Html.fromHtml(
                        AppUiUtils.getLocalizedText(
                            context,
                            stripData.cta
                        )
                    )
                )
                // Setting the text view as selected is what lets a TextView with marquee
                // ellipsizing scroll its text.
                binding.titleText.setSelected(true)
                // The end image is shown at once and hidden only if the load fails; returning
                // false in both callbacks leaves Glide's normal handling in place.
                if (stripData.icon != null && stripData.icon.length > 0) {
                    Glide.with(context)
                        .load(stripData.icon)
                        .apply(
                            com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                        )
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.imageEnd.setVisibility(View.GONE)
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }
                        })
                        .into(binding.imageEnd)
                    binding.imageEnd.setVisibility(View.VISIBLE)
                } else {
                    binding.imageEnd.setVisibility(View.GONE)
                }
                // Each text color is applied only when it is non-empty; a malformed value throws
                // from parseColor and ends setup through the outer catch.
                if (stripData.message.textColor != null && stripData.message.textColor.length > 0) {
                    binding.titleText.setTextColor(Color.parseColor(stripData.message.textColor))
                }
                if (stripData.cta.textColor != null && stripData.cta.textColor.length > 0) {
                    binding.subtitleText.setTextColor(Color.parseColor(stripData.cta.textColor))
                }
                binding.containerEnd.setVisibility(View.GONE)
                binding.containerStart.setVisibility(View.VISIBLE)
            } else {
                // In the single-line layout the footer carries the message alone, and no CTA text
                // is shown even when one exists.
                if (stripData.message != null) {
                    eventLabel.putString("title", stripData.message.en)
                    binding.footerText.setText(
                        Html.fromHtml(
                            AppUiUtils.getLocalizedText(
                                context,
                                stripData.message
                            )
                        )
                    )
                    if (stripData.message.textColor != null && stripData.message.textColor.length > 0) {
                        binding.footerText.setTextColor(Color.parseColor(stripData.message.textColor))
                    }
                } else {
                    // Clearing the footer keeps text left over from an earlier call from showing
                    // when this entry has no message.
                    binding.footerText.setText("")
                }
                binding.footerText.setSelected(true)
                // The start image in this layout follows the same show-first, hide-on-failure
                // pattern as the end image above.
                if (stripData.icon != null && stripData.icon.length > 0) {
                    Glide.with(context)
                        .load(stripData.icon)
                        .apply(
                            com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                        )
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.imageStart.setVisibility(View.GONE)
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }
                        })
                        .into(binding.imageStart)
                    binding.imageStart.setVisibility(View.VISIBLE)
                } else {
                    binding.imageStart.setVisibility(View.GONE)
                }
                binding.containerStart.setVisibility(View.GONE)
                binding.containerEnd.setVisibility(View.VISIBLE)
            }


            // The row keeps its existing background when no color is given.
            if (stripData.background_color != null && stripData.background_color.length > 0) {
                binding.rowLayout.setBackgroundColor(Color.parseColor(stripData.background_color))
            }

            // cta_text holds the localized CTA text, not a link; if localization throws, it stays
            // the empty string instead of aborting the strip.
            var deepLink = ""
            try {
                deepLink = AppUiUtils.getLocalizedText(
                    context,
                    stripData.cta
                )
            } catch (ignored: Exception) {
            }
            // Each click adds cta_text to the shared Bundle and logs "clicked_strip"; since the
            // key is overwritten with the same value, repeated clicks send identical labels.
            binding.rowLayout.setOnClickListener {
                eventLabel.putString("cta_text", deepLink)
                firebaseAnalyticsUtil.logEvent("clicked_strip", eventLabel)
            }
            binding.rowLayout.setVisibility(View.VISIBLE)
            // Expand the strip to its final height
            val valueAnimator =
                ValueAnimator.ofInt(binding.root.getMeasuredHeight(), dpToPx(32))
            // The height is animated from the root's current measured height (0 if it has not been
            // measured yet) to 32 dp, and each frame writes the new value into the root's layout
            // params.
            valueAnimator.addUpdateListener { animation ->
                val params = binding.root.layoutParams
                params.height = animation.animatedValue as Int
                binding.root.layoutParams = params
            }
            // The expansion takes 300 ms and runs asynchronously, so the served event below is
            // logged as soon as it starts.
            valueAnimator.setDuration(300).start()
            firebaseAnalyticsUtil.logEvent("served_strip", eventLabel)
        } catch (e: Exception) {
            // Exceptions are only recorded, so a failed setup may leave the strip unexpanded or
            // partly filled while the host screen continues.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
