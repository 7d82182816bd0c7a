/*
 * Bundles several callback interfaces into one class whose integer type picks the behavior where
 * more than one is possible. handleEvent and onApplyWindowInsets branch on type. The other
 * callbacks forward their arguments or log them, and ignore type. The companion object holds
 * stateless static helpers: they cast an untyped value to a platform type, return fixed java.nio
 * option constants or the default storage UUID, or write a field on a Configuration or
 * WindowManager.LayoutParams passed in.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.growthTracker

import com.google.firebase.components.ComponentContainer

import dimensions.DimensionUtils

import android.app.ApplicationExitInfo
import android.app.usage.StorageStatsManager
import android.content.res.Configuration
import android.graphics.Color
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import android.view.View
import android.view.WindowManager
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import android.view.contentcapture.ContentCaptureSession
import android.window.OnBackInvokedDispatcher

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.abt.component.AbtRegistrar
import com.inmobi.media.wa

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import app.helpers2.AnalyticsEvent
import app.helpers2.AnalyticsCallback

import com.google.android.gms.tasks.OnFailureListener

import java.nio.file.StandardCopyOption
import java.nio.file.StandardOpenOption
import java.util.UUID

import com.google.firebase.components.ComponentFactory

import app.callbacks8.GeoPopupLoader

/**
 * type is fixed at construction. Only 6 in handleEvent and 20 in onApplyWindowInsets select their
 * own branch, and every other value falls to the else branch of both.
 */
class GrowthTrackerHandler(@JvmField val type: Int) : GeoPopupLoader, OnSuccessListener<Any?>, AnalyticsCallback, OnFailureListener, ComponentFactory<Any>, OnApplyWindowInsetsListener {

    companion object {
        @JvmStatic
        fun getColorMode(configuration: Configuration): Int {
            return configuration.colorMode
        }

        /**
         * Each to... helper is a nullable cast. A null argument returns null, and a non-null value
         * of any other type throws ClassCastException instead of returning null.
         */
        @JvmStatic
        fun  toApplicationExitInfo (value: Any?):ApplicationExitInfo? = value as ApplicationExitInfo?
        @JvmStatic
        fun  toStorageStatsManager (value: Any?):StorageStatsManager? = value as StorageStatsManager?
        @JvmStatic
        fun  toStorageVolume (value: Any?):StorageVolume? = value as StorageVolume?
        @JvmStatic
        fun  toAutofillId (value: Any?):AutofillId? = value as AutofillId?
        @JvmStatic
        fun  toAutofillValue (value: Any?):AutofillValue? = value as AutofillValue?
        @JvmStatic
        fun  toContentCaptureSession (value: Any?):ContentCaptureSession? = value as ContentCaptureSession?
        @JvmStatic
        fun  toOnBackInvokedDispatcher (value: Any?):OnBackInvokedDispatcher? = value as OnBackInvokedDispatcher?
        @JvmStatic
        fun  atomicMoveOption ():StandardCopyOption = StandardCopyOption.ATOMIC_MOVE
        @JvmStatic
        fun  readOption ():StandardOpenOption = StandardOpenOption.READ
        @JvmStatic
        fun  defaultStorageUuid ():UUID = StorageManager.UUID_DEFAULT
        /**
         * The Configuration passed in is changed in place, and nothing is returned.
         */
        @JvmStatic
        fun  setColorMode(configuration: Configuration, colorMode: Int) {
            configuration.colorMode = colorMode
        }
        @JvmStatic
        fun  setLayoutInDisplayCutoutMode(params: WindowManager.LayoutParams, layoutInDisplayCutoutMode: Int) {
            params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode
        }
        @JvmStatic
        fun  replaceExistingOption ():StandardCopyOption = StandardCopyOption.REPLACE_EXISTING
        @JvmStatic
        fun  createNewOption ():StandardOpenOption = StandardOpenOption.CREATE_NEW
        @JvmStatic
        fun  createOption ():StandardOpenOption = StandardOpenOption.CREATE
    }

    override fun onFailure(exception: Exception) {

    }

    /**
     * type 6 hands the event and items to wa.a, and any other type hands them to wa.b.
     */
    override fun handleEvent(logEvent: AnalyticsEvent, items: List<Any>) {
        when (type) {
            6 -> {
                wa.a(logEvent, items)
            }

            else -> {
                wa.b(logEvent, items)

            }
        }
    }

    override fun create(container: ComponentContainer): Any {
        return AbtRegistrar.a(container)

    }

    override fun loadGeoPopUp(position: Int, data: Int, isStartPopUp: Boolean) {
        GrowthTrackerAdapter.handleCreateFlagEvent(position,data,isStartPopUp)
    }

    /**
     * Both branches pad v from the insets and return the same insets object unchanged, so none of
     * them are consumed here.
     */
    override fun onApplyWindowInsets(v: View, _insets: WindowInsetsCompat): WindowInsetsCompat {
        return when (type) {
            20 -> {
                // Apply the insets paddings to the view; the bottom follows the keyboard while it is visible.
                val impl = _insets
                val isImeVisible = impl.isVisible(8)
                val imeInsets = impl.getInsets(8)
                val systemBarsInsets = impl.getInsets(519)
                // Example: if the mask-8 insets are visible with a bottom of 800 and the mask-519
                // bottom is 48, the bottom padding is 800. Once they are hidden, it drops back to
                // 48.
                val bottomPadding = if (isImeVisible) imeInsets.bottom else systemBarsInsets.bottom
                v.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, bottomPadding)
                _insets
            }

            else -> {
                // Unlike type 20, this branch ignores mask-8 visibility and always uses the
                // mask-519 bottom. It also paints the view white on each inset pass.
                val systemInsets = _insets.getInsets(519)
                v.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom)
                v.setBackgroundColor(Color.WHITE)
                _insets
            }
        }
    }



    override fun onSuccess(result: Any?) {
        // The cast throws ClassCastException for a non-String result, and a null result is logged
        // as the text null.
        DimensionUtils.logInfo("Starting InAppMessaging runtime with Installation ID ${result as String?}");
    }

}
