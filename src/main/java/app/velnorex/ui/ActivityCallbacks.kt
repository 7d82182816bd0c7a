/*
 * Groups several unrelated callback interfaces into one class, with the constructor's kind
 * deciding behaviour inside each one. The callbacks cover window insets, task failures, geo popup
 * flag dispatch, a notification result and a Firebase component factory. Kind values not matched
 * in a given method fall to that method's else branch, so one instance can meaningfully serve
 * several interfaces at once.
 */
package app.velnorex.ui

import android.content.res.Configuration
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.notifications.cache.NotificationCallback
import com.google.firebase.components.ComponentFactory
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.database.DatabaseRegistrar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.callbacks8.GeoPopupLoader
import host.CallbackHost
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.adapter.FeedRecyclerAdapterNew
import `in`.landeno.pregnancy.baby.app.ui.adapter.growthTracker.GrowthTrackerAdapter
import com.google.firebase.components.ComponentContainer

class ActivityCallbacks(@JvmField val kind: Int) : OnApplyWindowInsetsListener,
    ComponentFactory<Any>, OnFailureListener, GeoPopupLoader,
    NotificationCallback {

    /**
     * Every branch returns the incoming insets unchanged, so they are not consumed and child views
     * still receive them.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when (kind) {
            // Kinds 0 and 1 pad all four sides by the insets for type mask 519 and paint the view
            // opaque white.
            0 -> {
                val bars = insets.getInsets(519)
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                view.setBackgroundColor(0xFFFFFFFF.toInt())
                insets
            }
            1 -> {
                val bars = insets.getInsets(519)
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                view.setBackgroundColor(0xFFFFFFFF.toInt())
                insets
            }
            14 -> {
                val nav = insets.getInsets(519)
                // Kind 14 keeps the view's existing left, top and right padding and replaces only
                // the bottom padding.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), nav.bottom)
                insets
            }
            15 -> {
                val isIme = insets.isVisible(WindowInsetsCompat.Type.ime())
                val sysBars = insets.getInsets(519)
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                // While the keyboard is visible its inset sets the bottom padding, otherwise the
                // bar inset does. For example, with an IME bottom of 800 and a bar bottom of 48,
                // the padding is 800 with the keyboard open and 48 with it closed.
                val bottom = if (isIme) imeInsets.bottom else sysBars.bottom
                view.setPadding(sysBars.left, sysBars.top, sysBars.right, bottom)
                insets
            }
            16 -> {
                val isIme = insets.isVisible(WindowInsetsCompat.Type.ime())
                val sysBars = insets.getInsets(519)
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                val navBottom = if (isIme) imeInsets.bottom else sysBars.bottom
                // Kind 16 differs only here. With no keyboard and a bottom inset of 0, it uses the
                // navigation_bar_min_height dimension so the content still keeps a bottom gap.
                val bottom = if (!isIme && navBottom == 0) {
                    view.getResources().getDimensionPixelSize(R.dimen.navigation_bar_min_height)
                } else navBottom
                view.setPadding(sysBars.left, sysBars.top, sysBars.right, bottom)
                insets
            }
            // Kinds 15, 17 to 23 and the else branch all compute the same keyboard-aware padding
            // as kind 15.
            17 -> {
                val isIme = insets.isVisible(WindowInsetsCompat.Type.ime())
                val sysBars = insets.getInsets(519)
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                val bottom = if (isIme) imeInsets.bottom else sysBars.bottom
                view.setPadding(sysBars.left, sysBars.top, sysBars.right, bottom)
                insets
            }
            18 -> {
                val isIme = insets.isVisible(WindowInsetsCompat.Type.ime())
                val sysBars = insets.getInsets(519)
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                val bottom = if (isIme) imeInsets.bottom else sysBars.bottom
                view.setPadding(sysBars.left, sysBars.top, sysBars.right, bottom)
                insets
            }
            19 -> {
                val isIme = insets.isVisible(WindowInsetsCompat.Type.ime())
                val sysBars = insets.getInsets(519)
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                val bottom = if (isIme) imeInsets.bottom else sysBars.bottom
                view.setPadding(sysBars.left, sysBars.top, sysBars.right, bottom)
                insets
            }
            20 -> {
                val isIme = insets.isVisible(WindowInsetsCompat.Type.ime())
                val sysBars = insets.getInsets(519)
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                val bottom = if (isIme) imeInsets.bottom else sysBars.bottom
                view.setPadding(sysBars.left, sysBars.top, sysBars.right, bottom)
                insets
            }
            21 -> {
                val isIme = insets.isVisible(WindowInsetsCompat.Type.ime())
                val sysBars = insets.getInsets(519)
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                val bottom = if (isIme) imeInsets.bottom else sysBars.bottom
                view.setPadding(sysBars.left, sysBars.top, sysBars.right, bottom)
                insets
            }
            22 -> {
                val isIme = insets.isVisible(WindowInsetsCompat.Type.ime())
                val sysBars = insets.getInsets(519)
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                val bottom = if (isIme) imeInsets.bottom else sysBars.bottom
                view.setPadding(sysBars.left, sysBars.top, sysBars.right, bottom)
                insets
            }
            23 -> {
                val isIme = insets.isVisible(WindowInsetsCompat.Type.ime())
                val sysBars = insets.getInsets(519)
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                val bottom = if (isIme) imeInsets.bottom else sysBars.bottom
                view.setPadding(sysBars.left, sysBars.top, sysBars.right, bottom)
                insets
            }
            else -> {
                val isIme = insets.isVisible(WindowInsetsCompat.Type.ime())
                val sysBars = insets.getInsets(519)
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                val bottom = if (isIme) imeInsets.bottom else sysBars.bottom
                view.setPadding(sysBars.left, sysBars.top, sysBars.right, bottom)
                insets
            }
        }
    }

    /**
     * Kind 12 only writes to logcat. Every other kind reports the exception to Crashlytics as a
     * non-fatal.
     */
    override fun onFailure(e: Exception) {
        when (kind) {
            12 -> {
                Log.e("AddEditAddress", "SMS retriever failed", e)
            }
            else -> {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * The three arguments are forwarded unchanged to one static adapter method chosen by kind.
     * Kind 10, which the secondary constructor uses, goes to GrowthTrackerAdapter.
     */
    override fun loadGeoPopUp(t: Int, t1: Int, t2: Boolean) {
        when (kind) {
            25 -> FeedRecyclerAdapterNew.createViewFlagsD(t, t1, t2)
            26 -> FeedRecyclerAdapterNew.bindImpressionFlagsA(t, t1, t2)
            27 -> FeedRecyclerAdapterNew.bindImpressionFlagsE(t, t1, t2)
            else -> GrowthTrackerAdapter.handleBindFlagEvent(t, t1, t2)
        }
    }

    override fun onResult2(data: Any?) {
        // The cast lets null through and throws ClassCastException for any non-list value.
        val rawList = data as List<*>?
    }

    /**
     * This ignores kind and returns whatever DatabaseRegistrar.a produces from the container.
     */
    override fun create(deps: ComponentContainer): Any {
        return DatabaseRegistrar.a(deps)
    }

    /**
     * The host argument is not kept. Instances built this way take the else branch in every
     * method.
     */
    constructor(host: CallbackHost) : this(10)

    companion object {
        @JvmStatic
        fun getFontWeightAdjustment(config: Configuration): Int {
            // Configuration.fontWeightAdjustment exists only from API level 31, so callers must
            // check the SDK level first.
            return config.fontWeightAdjustment
        }

        @JvmStatic
        fun toAutofillManager(service: Any?): AutofillManager? {
            // null stays null, and any object that is not an AutofillManager throws
            // ClassCastException.
            return service as AutofillManager?
        }

        @JvmStatic
        fun getAutofillManagerClass(): Class<AutofillManager> {
            return AutofillManager::class.java
        }
    }
}
