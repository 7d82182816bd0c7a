/*
 * Bridges Android views and system services into app code. The Compose wrappers hand remembered
 * factories to AndroidView, and createSocialTextView builds the SocialAutoCompleteTextView that
 * SocialTextField shows. The other functions are thin extensions over battery, lock state,
 * receivers, notifications, autofill and menu items. Apart from the remembered factory, the
 * Compose functions keep no state, so a factory is rebuilt only when one of its remember keys
 * changes. scheduleCancelNotification makes sure its channel exists before it enqueues work, and
 * registerReceiverCompat picks between two registerReceiver overloads from the flag bits it
 * receives.
 */
package app.viewhelpers

import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Icon
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.PowerManager
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import autofill.AutofillBridge
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ContentRepostModel
import `in`.landeno.pregnancy.baby.app.fcm.CancelNotificationWorker
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.MultiplexTextWatcher
import `in`.landeno.pregnancy.baby.app.ui.activity.NotificationReminderActivityNew
import `in`.landeno.pregnancy.baby.app.ui.adapter.growthTracker.GrowthTrackerHandler
import `in`.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialAutoCompleteTextView
import permissions.ReceiverPermissionHelper
import app.compose.callbacks2.RepostViewFactory
import androidx.work.WorkManager
import androidx.work.OneTimeWorkRequest.Builder
import androidx.work.Data
import widgets.EmptyViewFactory
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Configures the view in one apply block and calls onViewCreated last, after the text, caret and
 * watcher are in place, so the callback sees a fully set-up view before it is returned.
 */
fun createSocialTextView(
    hint: String,
    textSize: Float,
    fontRes: Int?,
    text: String?,
    onViewCreated: (View) -> Unit,
    onTextChanged: (View) -> Unit,
    context: android.content.Context
): SocialAutoCompleteTextView {
    val textView = SocialAutoCompleteTextView(context, null).apply {
        layoutParams = android.view.ViewGroup.LayoutParams(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        )
        this.hint = hint
        this.textSize = textSize
        alpha = 0.87f
        setTextColor(context.resources.getColor(R.color.black, null))
        setHintTextColor(context.resources.getColor(R.color.actualBlack_50, null))
        background = null
        gravity = android.view.Gravity.START
        // The multi-line flag lets input wrap over several lines, and the sentence flag
        // capitalises the start of each sentence.
        inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
            android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE
        // A null fontRes keeps the default typeface; a font that fails to load is ignored and also
        // leaves the default typeface.
        fontRes?.let {
            try {
                typeface = context.resources.getFont(it)
            } catch (e: Exception) {
                // Font loading failed
            }
        }
        
        // Set initial text if provided
        if (!text.isNullOrEmpty()) {
            setText(text)
            // Puts the caret after the last character, so typing continues at the end: text "abc"
            // gives selection 3.
            setSelection(text.length)
        }
        
        // Add text change listener
        addTextChangedListener(MultiplexTextWatcher(onTextChanged, 6))
        
        // Notify caller of view creation
        onViewCreated(this)
    }
    
    return textView
}

/**
 * Adaptive icons are masked by the platform, so the outer area of the bitmap may be clipped when
 * shown.
 */
fun createAdaptiveIcon(bitmap: Bitmap): Icon = Icon.createWithAdaptiveBitmap(bitmap)

@Composable
fun ContentRepost(
    contentRepostModel: ContentRepostModel,
    modifier: Modifier
) {
    val context = LocalContext.current
    // Keying remember on the model keeps one RepostViewFactory across recompositions and builds a
    // new one only when a different model arrives.
    val factory = remember(contentRepostModel) {
        RepostViewFactory(contentRepostModel, 1)
    }

    AndroidView(
        factory = factory,
        modifier = modifier
    )
}

@Composable
fun ContentRepostWithFlags(
    contentRepostModel: ContentRepostModel,
    modifier: Modifier
) {
    val context = LocalContext.current
    // Same as ContentRepost except that 0 is passed to RepostViewFactory.
    val factory = remember(contentRepostModel) {
        RepostViewFactory(contentRepostModel, 0)
    }

    AndroidView(
        factory = factory,
        modifier = modifier
    )
}

@Composable
fun ContentRepostBasic(
    contentRepostModel: ContentRepostModel,
    modifier: Modifier
) {
    val context = LocalContext.current
    // Same as ContentRepost except that 2 is passed to RepostViewFactory.
    val factory = remember(contentRepostModel) {
        RepostViewFactory(contentRepostModel, 2)
    }

    AndroidView(
        factory = factory,
        modifier = modifier
    )
}

@Composable
fun SocialTextField(
    hint: String,
    textSize: Float,
    fontRes: Int? = null,
    text: String? = null,
    modifier: Modifier,
    onViewCreated: (View) -> Unit,
    onTextChanged: (View) -> Unit
) {
    // Every parameter is a remember key, so a change in any of them, including a lambda that is
    // not equal to the previous one, builds a new factory; the view is then made by
    // createSocialTextView with the context that AndroidView supplies.
    val factory = remember(hint, textSize, fontRes, text, onViewCreated, onTextChanged) {
        { context: android.content.Context ->
            createSocialTextView(
                hint = hint,
                textSize = textSize,
                fontRes = fontRes,
                text = text,
                onViewCreated = onViewCreated,
                onTextChanged = onTextChanged,
                context = context
            )
        }
    }
    
    AndroidView(
        factory = factory,
        modifier = modifier
    )
}

@Composable
fun EmptyComposeView(
    modifier: Modifier
) {
    val context = LocalContext.current
    // With no keys, the factory is created once and reused for as long as this call stays in
    // composition.
    val factory = remember {
        EmptyViewFactory(10)
    }
    
    AndroidView(
        factory = factory,
        modifier = modifier
    )
}

/**
 * Compares two 2-bit fields of the color mode, under mask 3 and mask 12, between source and other;
 * for each field that differs, other's bits are ORed into toText's current mode. Example: source 1
 * and other 2 give 1 and 2 under mask 3, which differ, so toText becomes its mode or 2; both have
 * 0 under mask 12, so that field is left as it is.
 */
fun copyConfigurationLayoutBits(source: Configuration, other: Configuration, toText: Configuration) {
    if ((GrowthTrackerHandler.getColorMode(source) and 3) != (GrowthTrackerHandler.getColorMode(other) and 3)) {
        GrowthTrackerHandler.setColorMode(
            toText,
            GrowthTrackerHandler.getColorMode(toText) or (GrowthTrackerHandler.getColorMode(other) and 3)
        )
    }

    if ((GrowthTrackerHandler.getColorMode(source) and 12) != (GrowthTrackerHandler.getColorMode(other) and 12)) {
        GrowthTrackerHandler.setColorMode(
            toText,
            GrowthTrackerHandler.getColorMode(toText) or (GrowthTrackerHandler.getColorMode(other) and 12)
        )
    }
}

/**
 * Plain getter wrappers; this function and the two scroll-factor functions below add no logic of
 * their own.
 */
fun getAutofillId(v: View): AutofillId? = v.autofillId

fun getHorizontalScrollFactor(t: ViewConfiguration): Float = t.scaledHorizontalScrollFactor

fun getVerticalScrollFactor(t: ViewConfiguration): Float = t.scaledVerticalScrollFactor

val NotificationReminderActivityNew.isBatteryCharging: Boolean
    get() {
        // Passing a null receiver returns the current sticky battery intent without registering
        // anything. The !! throws if there is no such intent, and a missing status extra reads as
        // -1, which counts as not charging.
        val currentFenceStatus = registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED), Context.RECEIVER_NOT_EXPORTED)!!.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // A full battery also counts as charging, so a device at 100% on the charger returns true.
        return currentFenceStatus == BatteryManager.BATTERY_STATUS_CHARGING || currentFenceStatus == BatteryManager.BATTERY_STATUS_FULL
    }

/**
 * Counts the device as locked when the keyguard restricts input, or else when the screen is not
 * interactive, so a screen that is off counts as locked even without a keyguard.
 */
val Context.isDeviceLocked: Boolean
    get() {
        val keyguardManager = this.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        if(keyguardManager.inKeyguardRestrictedInputMode()) return true
        val powerManager = this.getSystemService(Context.POWER_SERVICE) as PowerManager
        return !powerManager.isInteractive
    }

/**
 * Returns at once when the autofill tree has no nodes. Otherwise each value is converted through
 * its key: a value that converts to null throws at the !!, and date, list and toggle values end in
 * NotImplementedError.
 */
fun AutofillBridge.fillValues(values: SparseArray<*>) {
    if (autofillTree.nodes.isEmpty()) {
        return
    }

    for (i in 0 until values.size()) {
        val id: Int = values.keyAt(i)
        val autofillValue: AutofillValue? = GrowthTrackerHandler.toAutofillValue(values[id])

        when {
            autofillValue!!.isText() -> {
                val tree = autofillTree
                autofillValue.textValue.toString()
                if (tree.nodes[id] != null) {
                    throw ClassCastException()
                }
            }
            autofillValue.isDate() -> throw NotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for date")
            autofillValue.isList() -> throw NotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for list")
            autofillValue.isToggle() -> throw NotImplementedError("An operation is not implemented: b/138604541:  Add onFill() callback for toggle")
        }
    }
}

/**
 * When bit 4 of requestedWidth is set and no permission is given, a permission from
 * ReceiverPermissionHelper is used with the four-argument overload, which takes no flags. In every
 * other case only bit 1 of requestedWidth is passed on. Example: 5 with a null permission takes
 * the first branch, while 6 with a permission passes flags 6 and 1 = 0.
 */
fun Context.registerReceiverCompat(id: BroadcastReceiver, t: IntentFilter, filterChainId: String?, layout: Handler?, requestedWidth: Int): Intent? {
    if ((requestedWidth and 4) != 0 && filterChainId == null) {
        return registerReceiver(id, t, ReceiverPermissionHelper.obtainAndCheckReceiverPermission(this), layout)
    }
    return registerReceiver(id, t, filterChainId, layout, requestedWidth and 1)
}

/**
 * productId serves as the delay in milliseconds before CancelNotificationWorker runs, and the
 * worker receives notificationId under the key "notificationId".
 */
fun Context.scheduleCancelNotification(notificationId: Int, productId: Long) {
    val channelId = "cancel_notification_channel"
    // Notification channels exist only from API 26, so older devices skip this step; creating the
    // same channel id again on later calls does not add a second channel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel = NotificationChannel(channelId, "Notification Cancel Channel", NotificationManager.IMPORTANCE_DEFAULT)
        channel.description = "Channel for canceling notifications"
        getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
    }

    val workManager = WorkManager.getInstance(this)
    val inputValues = HashMap<String, Any?>()
    inputValues["notificationId"] = notificationId
    val data = Data(inputValues)
    Data.toByteArrayInternal(data)
    val workRequest = Builder(CancelNotificationWorker::class.java)
        .setInitialDelay(productId, TimeUnit.MILLISECONDS)
        .setInputData(data)
        .build()

    // Each call enqueues a new one-time request, so repeated calls for the same notification
    // schedule separate workers.
    workManager.enqueue(workRequest)
}

/**
 * Forwards straight to startForegroundService, which exists only from API 26.
 */
fun Context.startForegroundServiceCompat(service: Intent) {
    startForegroundService(service)
}

/**
 * Passes every argument unchanged to the five-argument registerReceiver, with requestedWidth as
 * the permission and containerHeight as the flags.
 */
fun registerReceiverInternal(context: Context, action: BroadcastReceiver, layoutId: IntentFilter, requestedWidth: String?, connection: Handler?, containerHeight: Int): Intent? {
    return context.registerReceiver(action, layoutId, requestedWidth, connection, containerHeight)
}

/**
 * Each method forwards to the MenuItem setter of the same name; all of these setters were added in
 * API 26, so callers must check the API level first.
 */
object MenuItemCompatApi26Impl {
	fun setTooltipText(item: MenuItem, tooltipText: CharSequence?) {
		item.setTooltipText(tooltipText)
	}

	fun setContentDescription(item: MenuItem, contentDescription: CharSequence?) {
		item.setContentDescription(contentDescription)
	}

	fun setAlphabeticShortcut(item: MenuItem, alphaChar: Char, alphaModifiers: Int) {
		item.setAlphabeticShortcut(alphaChar, alphaModifiers)
	}

	fun setNumericShortcut(item: MenuItem, numericChar: Char, numericModifiers: Int) {
		item.setNumericShortcut(numericChar, numericModifiers)
	}

	fun setIconTintList(item: MenuItem, tint: ColorStateList?) {
		item.setIconTintList(tint)
	}

	fun setIconTintMode(item: MenuItem, tintMode: PorterDuff.Mode?) {
		item.setIconTintMode(tintMode)
	}
}
