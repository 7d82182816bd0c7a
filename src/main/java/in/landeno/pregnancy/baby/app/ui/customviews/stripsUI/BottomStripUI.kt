/*
 * Shows a dismissible promotional strip at the bottom of a screen, driven by server-provided strip
 * data, and reports its lifecycle to Firebase Analytics. The constructor resolves the analytics
 * helper through the service locator and inflates the strip layout into this RelativeLayout.
 * showBottomStrip picks the entry for the current screen and fills the title, message,
 * call-to-action and icon views. It then wires click and close handlers, plays an entry animation
 * and logs a served event. Every event reuses one Bundle built for that call, and any exception
 * during setup is sent to Crashlytics instead of propagating.
 */
package `in`.landeno.pregnancy.baby.app.ui.customviews.stripsUI

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import app.analytics.FirebaseAnalyticsUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.CustomNuxStripBottomBinding
import app.launch.AppEntryPoint
import app.helpers.ServiceLocator
import app.component.SingletonComponentImpl
import app.utils.helpers.AppUiUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.FacebookSdk
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.velnorex.ScreenStripDataInner
import `in`.landeno.pregnancy.baby.app.data.models.velnorex.TopStripData
import java.lang.reflect.Type

class BottomStripUI(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /**
     * Initializers run in declaration order, so the analytics helper is resolved before the
     * binding is inflated and before showBottomStrip can use it.
     */
    init {
        firebaseAnalyticsUtil = (ServiceLocator.get(
            MyloApplication.getInstance(),
            AppEntryPoint::class.java
        ) as SingletonComponentImpl).cache
    }

    private val view: View by lazy { binding.root }

    val binding: CustomNuxStripBottomBinding =
        CustomNuxStripBottomBinding.inflate(LayoutInflater.from(getContext()), this, true)

    /**
     * Reading the lazy view after binding has been assigned forces binding.root to resolve here;
     * placed above the binding declaration it would dereference a binding that is still null.
     */
    init {
        view
    }

    /**
     * Does nothing visible when screenName has no matching entry; otherwise it shows the strip and
     * logs "served_strip" once per call, and repeated calls rebind the same views and replace
     * their listeners.
     */
    fun showBottomStrip(bottomStripData: ScreenStripDataInner, screenName: String?) {
        try {
            // Serializing screens to JSON and parsing it back converts whatever type screens holds
            // into a map of screen name to TopStripData, so with screens {"home": {...}} a
            // screenName of "home" finds its entry.
            val type: Type = object : TypeToken<HashMap<String?, TopStripData?>>() {}.type
            val topStripCache: HashMap<String?, TopStripData?> =
                Gson().fromJson<HashMap<String?, TopStripData?>>(Gson().toJson(bottomStripData.screens), type)
            // An unknown or null screen name returns before any view is touched or any event is
            // logged.
            val topStripData: TopStripData = topStripCache[screenName] ?: return

            val eventLabel = Bundle()
            topStripData.run {
                if (deeplink != null) {
                    eventLabel.putString("deeplink", "" + topStripData.deeplink)
                }
                if (deeplink_value != null) {
                    eventLabel.putString("deeplink_value", "" + topStripData.deeplink_value)
                }
                // The label is prefixed with the position, so a nux_id of "p1" is logged as
                // "bottom_p1"; a null or empty id leaves strip_type out.
                if (bottomStripData.nux_id != null && bottomStripData.nux_id.length > 0) {
                    eventLabel.putString(
                        "strip_type",
                        "bottom_" + bottomStripData.nux_id
                    )
                }

                eventLabel.putString("screen_name", screenName)

                eventLabel.putString(
                    "position", "bottom"
                )
            }

            // Holds the English CTA text, not a link; it stays empty when there is no CTA, and the
            // click handler logs it as cta_text.
            var deepLink = ""
            if (topStripData.title != null) {
                if (topStripData.title.en.length > 0) {
                    eventLabel.putString("title", topStripData.title.en)
                    // The title is shown only when its English text is non-empty, and an
                    // unparseable color string makes Color.parseColor throw, which the outer catch
                    // records.
                    binding.dateText.setText(AppUiUtils.getLocalizedText(this.context, topStripData.title))
                    if (topStripData.title.textColor != null && topStripData.title.textColor.length > 0) {
                        binding.dateText.setTextColor(Color.parseColor(topStripData.title.textColor))
                    }
                }
            }

            if (topStripData.message != null) {
                if (topStripData.message.en.length > 0) {
                    binding.subtitleText.setText(Html.fromHtml(AppUiUtils.getLocalizedText(this.context,
                                    topStripData.message
                            )
                    ))
                    if (topStripData.message.textColor != null && topStripData.message.textColor.length > 0) {
                        binding.subtitleText.setTextColor(
                            Color.parseColor(
                                topStripData.message.textColor
                            )
                        )
                    }
                }
            }

            if (topStripData.cta != null) {
                if (topStripData.cta.en.length > 0) {
                    binding.titleText.setText(
                            AppUiUtils.getLocalizedText(
                                    this.context, topStripData.cta
                            )
                    )
                    deepLink = topStripData.cta.en
                    if (topStripData.cta.textColor != null && topStripData.cta.textColor.length > 0) {
                        binding.titleText.setTextColor(Color.parseColor(topStripData.cta.textColor))
                    }
                }
            }


            // The icon view is made visible right away, and the asynchronous failure callback
            // hides it later; returning false from both callbacks lets Glide go on to update the
            // target itself.
            if (topStripData.icon != null && topStripData.icon.length > 0) {
                Glide.with(this)
                    .load(topStripData.icon)
                    .apply(com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).centerInside())
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.secondaryImage.visibility = View.GONE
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
                    .into(binding.secondaryImage)
                binding.secondaryImage.visibility = View.VISIBLE
            } else {
                binding.secondaryImage.visibility = View.GONE
            }

            val finalDeepLink: String = deepLink
            // The background color is parsed with no emptiness check, so a value parseColor
            // rejects aborts the rest of the setup: no click handlers, no animation and no served
            // event.
            binding.headerLayout.setBackgroundColor(Color.parseColor(topStripData.background_color))

            // The same Bundle is shared by all three events, so after a click the cta_text key
            // also appears in any later closed_strip event.
            binding.headerLayout.setOnClickListener {
                eventLabel.putString("cta_text", finalDeepLink)
                firebaseAnalyticsUtil.logEvent("clicked_strip", eventLabel)
            }

            // Closing only hides headerLayout, and nothing in this class shows it again until
            // showBottomStrip runs once more.
            binding.primaryImage.setOnClickListener {
                binding.headerLayout.visibility = View.GONE
                firebaseAnalyticsUtil.logEvent("closed_strip", eventLabel)
            }

            // Finally start animation!
            val animation = AnimationUtils.loadAnimation(
                FacebookSdk.getApplicationContext(),
                R.anim.bottom_strip_anim
            )
            // The strip is made visible just before the animation starts so that the animation
            // runs on a shown view.
            binding.headerLayout.visibility = View.VISIBLE
            binding.headerLayout.startAnimation(animation)
            firebaseAnalyticsUtil.logEvent("served_strip", eventLabel)
        } catch (e: Exception) {
            // Failures are recorded rather than rethrown, so a bad payload leaves the strip partly
            // filled or hidden without crashing the host screen.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
