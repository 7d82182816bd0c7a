/*
 * Adapts many single-method callback interfaces to one class. Every override casts target to the
 * type that callback serves, and where one interface serves several screens it switches on kind to
 * pick the branch. Both values are fixed at construction and no other state is kept, so each
 * caller must pair a kind with a matching target. A mismatched pair fails with ClassCastException
 * only when the callback fires. Methods with no switch ignore kind.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList

import app.analytics.AnalyticsTracker
import android.app.Activity
import android.app.AlarmManager
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.MultiModeHandler
import android.util.Log
import android.view.Display
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import callbacks.DisplayCallbacks
import callbacks.ImpressionStorage
import callbacks.MetricsLogger
import callbacks.RateLimiterClient
import callbacks.Schedulers

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import com.inmobi.media.e1_2

import common.MenuItemClickCallback
import common.ObjectBundle
import com.google.firebase.components.ComponentContainer
import connector.Connector
import com.google.firebase.crashlytics.FirebaseCrashlytics
import credentials.SuccessHandler
import app.databinding.AdSectionBinding
import datasource.DataCallback
import db.GeneralDataEntity
import deferred.ClearingHolder
import deferred.ConnectorHolder
import display.DisplayListener
import editor.ImageEditorRunnable
import imagepicker.PickerLauncher
import inappmessage.CampaignMessage
import inappmessage.RateLimit
import inappmessage.TriggeredCampaign
import inject.ProviderHandler
import app.functional3.ValueProvider

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.spin_native.SpinNWinActivity
import `in`.landeno.pregnancy.baby.app.services.FirebaseAuthService
import `in`.landeno.pregnancy.baby.app.ui.activity.babymusic.BabyMusicActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.CommentHolderV2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import `in`.landeno.pregnancy.baby.app.ui.customviews.UnifiedGoogleAds
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.chooseImage.ChooseImageActivity

import io.MessageDisplayBinder

import java.util.Calendar
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference


import logging.PlayerLog
import mention.TextChangeListener
import mention.TextChangeSource
import app.util.CommonUtils
import app.prefs.AppPreferences
import reactive.ValueConsumer
import com.google.firebase.components.ComponentFactory

import app.ui.general.ContestListFragment as ContentListFragment
import screens.EdgeToEdgeFragment
import screens.GeneralDataCallback
import app.ui.general.SplashReviewHelper as InAppRatingHelper
import screens.PagedListFragment
import app.ui.general.HomeFragment
import app.ui.general.SearchFragment

import spin.ClaimOfferObserver
import spinwheel.SpinListener
import startup.StartupComponent
import preferences.PreferenceHelper
import timing.Clock
import utils.AppUtils
import video.VideoFrameReleaseHelper
import extensions.hide
import extensions.show

// Shared callback implementation; kind selects which target and behaviour a call is routed to.
class OrderListDispatcher(val target: Any, val kind: Int) : DisplayListener, MenuItemClickCallback,
    TextChangeListener, SwipeRefreshLayout.OnRefreshListener, OnAdManagerAdViewLoadedListener, SpinListener, ComponentFactory<Any?>,
    OnSuccessListener<Any?>, ValueConsumer, NativeAd.OnNativeAdLoadedListener, ProviderHandler,
    ActivityResultCallback<ActivityResult>, OnCompleteListener<Any?>, DataCallback, OnApplyWindowInsetsListener {

    /**
     * Uses the executor as target with kind 16, which selects the middle branch of handle.
     */
    constructor(executor: ExecutorService, component: StartupComponent) : this(executor, 16)

    /**
     * Hands the edit to the holder's static handler; target must be a CommentHolderV2.
     */
    override fun onTextChanged(source: TextChangeSource, text: CharSequence) {
        CommentHolderV2.handleTextChange(target as CommentHolderV2, source, text)
    }

    /**
     * Shows a triggered campaign through the binder's display. When the binder has no display, the
     * campaign is dropped with no callback or log. Otherwise DisplayCallbacks is built from the
     * binder's seven dependencies in fixed order (first to seventh), then the message and its
     * trigger, so reordering the dependency tuple breaks these casts.
     */
    override fun accept(value: Any?) {
        val binder = target as MessageDisplayBinder
        val triggered = value as TriggeredCampaign
        val display = binder.display
        if (display != null) {
            val message = triggered.message
            val dependencies = binder.dependencies
            val trigger = triggered.trigger
            display.displayMessage(
                message,
                DisplayCallbacks(
                    dependencies.first as ImpressionStorage, dependencies.second as Clock,
                    dependencies.third as Schedulers, dependencies.fourth as RateLimiterClient,
                    dependencies.fifth as RateLimit, dependencies.sixth as MetricsLogger,
                    dependencies.seventh as MultiModeHandler, message as CampaignMessage, trigger
                )
            )
        }
    }

    /**
     * Derives frame timing from the refresh rate. At 60 Hz, 1E09 / 60 = 16,666,666.7, which
     * truncates to 16,666,666 ns, and the offset is 16,666,666 * 80 / 100 = 13,333,332 ns by
     * integer division. The offset reads the period just written, so these two lines must keep
     * their order.
     */
    override fun onDisplayChanged(display: Display?) {
        val helper = target as VideoFrameReleaseHelper
        if (display != null) {
            helper.refreshPeriodNs = (1E09 / display.refreshRate).toLong()
            helper.vsyncOffsetNs = helper.refreshPeriodNs * 80L / 100L
            return
        }
        // With no display, a warning is logged and both fields get the same fixed negative value
        // instead of a computed one.
        PlayerLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
        helper.refreshPeriodNs = -9223372036854775807L
        helper.vsyncOffsetNs = -9223372036854775807L
    }

    /**
     * A non-OK result closes the activity. Otherwise the returned data URI wins, with the
     * launcher's captureUri as fallback, and a URI that is still null reports a crop failure.
     */
    override fun onActivityResult(result: ActivityResult) {
        val launcher = target as PickerLauncher
        val activity = launcher.host as ChooseImageActivity
        if (result.resultCode != Activity.RESULT_OK) {
            activity.finish()
            return
        }
        var uri = result.data?.data
        if (uri == null) {
            uri = launcher.captureUri as Uri?
        }
        if (uri == null) {
            activity.onCropFailed("Invalid image URI")
            return
        }
        // originalUri is stored before the permission check, so it is already set if the
        // permission request below stops the flow.
        activity.originalUri = uri
        // Without read permission, the URI is probed by opening and closing a stream; if that
        // works, processing continues. Only a failure records the exception, parks the URI in
        // pendingPermissionUri and requests the permission with the activity's request code.
        if (activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            try {
                activity.contentResolver?.openInputStream(uri)?.close()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                activity.pendingPermissionUri = uri
                activity.requestPermissions(arrayOf("android.permission.READ_EXTERNAL_STORAGE"), activity.permissionRequestCode)
                return
            }
        }
        // In crop mode, the image goes into the editor's source view and ImageEditorRunnable kind
        // 1 is posted to the main looper 5 ms later; otherwise the photo editor opens directly
        // with the URI.
        if (activity.cropMode) {
            val binding = activity.activityChooseImageBinding
            binding.photoEditor.source.setImageURI(uri)
            Handler(Looper.getMainLooper()).postDelayed(ImageEditorRunnable(activity, 1), 5)
        } else {
            activity.openPhotoEditor(uri)
        }
    }

    /**
     * removeAllViews keeps at most one ad in the binding's root FrameLayout. The margins (8 left,
     * 6 top, 6 right, 8 bottom) are raw pixels, and reassigning layoutParams makes the view
     * request a new layout.
     */
    override fun onAdManagerAdViewLoaded(adView: AdManagerAdView) {
        val binding: ViewDataBinding = target as AdSectionBinding
        val group: ViewGroup = binding.root as FrameLayout
        group.removeAllViews()
        group.addView(adView)
        val params = adView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(8, 6, 6, 8)
        adView.layoutParams = params
    }

    /**
     * kind 15 accepts only null: it clears the ClearingHolder's reference, and any non-null value
     * throws ClassCastException before the reference is touched. Kinds other than 15 and 16 store
     * the provider's value, null included, in the ConnectorHolder's reference.
     */
    override fun handle(provider: ValueProvider) {
        when (kind) {
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val reference = (target as ClearingHolder).reference as AtomicReference<Any?>
                if (provider.get() != null) {
                    throw ClassCastException()
                }
                reference.set(null)
            }
            16 -> {
                provider.get()!!
                throw ClassCastException()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                ((target as ConnectorHolder).reference as AtomicReference<Any?>).set(provider.get() as Connector?)
            }
        }
    }

    /**
     * kind 26 reports true only for an entity whose content is non-null and non-empty; a null
     * entity or empty content is logged and reported as false. Any other kind fills the
     * search-history list.
     */
    override fun onDataLoaded(value: Any?) {
        when (kind) {
            26 -> {
                val callback = target as GeneralDataCallback
                val data = value as GeneralDataEntity?
                if (data != null) {
                    val content = data.content
                    if (content != null && content.length > 0) {
                        callback.invoke(data.content != null)
                        return
                    }
                }
                Log.e("GeneralTabFragment", "generalDataInDb is null")
                callback.invoke(false)
            }
            else -> {
                val fragment = target as SearchFragment
                @Suppress("UNCHECKED_CAST")
                val list = value as List<String>
                // Empty history hides topLayout and leaves firstList as it was. More than 5
                // entries use two spans, and at most the first 10 are shown: 3 entries give one
                // span, 7 give two spans with all 7, and 12 give two spans with entries 0 to 9.
                if (list.size > 0) {
                    fragment.binding.firstList.visibility = View.VISIBLE
                    val manager = fragment.binding.firstList.layoutManager as StaggeredGridLayoutManager
                    if (list.size > 5) {
                        manager.spanCount = 2
                    } else {
                        manager.spanCount = 1
                    }
                    if (list.size > 10) {
                        fragment.searchHistoryAdapter.history = list.subList(0, 10)
                    } else {
                        fragment.searchHistoryAdapter.history = list
                    }
                    show(fragment.binding.topLayout)
                } else {
                    hide(fragment.binding.topLayout)
                }
            }
        }
    }

    /**
     * spinner.winningOffer indexes alloffers, and that offer's term_id is claimed, observed with
     * the activity as lifecycle owner. The player is stopped before release. Any exception, such
     * as null spinPageData or an index outside alloffers, goes to Crashlytics and skips the
     * remaining steps, player shutdown included.
     */
    override fun onSpinFinished() {
        val activity = target as SpinNWinActivity
        try {
            val alloffers = activity.spinPageData!!.alloffers
            val termId = alloffers[activity.spinPageData!!.spinner.winningOffer].term_id
            activity.spinViewModel.claimOffer(termId).observe(activity, ClaimOfferObserver(activity, 0))
            activity.mediaPlayer.stop()
            activity.mediaPlayer.release()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Pull-to-refresh for several screens, chosen by kind. With kind 0 and no network, only a
     * toast is shown; online, the header is shown, the list hidden and the orders fetched again.
     */
    override fun onRefresh() {
        when (kind) {
            0 -> {
                val activity = target as OrderListActivity
                if (CommonUtils.isNetworkConnected(activity)) {
                    show(activity.binding.headerLayout)
                    hide(activity.binding.recyclerList)
                    activity.viewModel.fetchOrdersList()
                } else {
                    Toast.makeText(activity, R.string.noInternet, Toast.LENGTH_LONG).show()
                }
            }
            // kind 20 resets the comment box: attached media is cleared, and the send icon is
            // dimmed to 20% opacity and disabled before the input is redrawn.
            20 -> {
                val activity = target as QandAFeedDetailActivity
                activity.attachedMedia = null
                activity.binding.layoutCommentInput.ivSend.alpha = 0.2f
                activity.isSendEnabled = false
                activity.refreshCommentInput()
            }
            23 -> (target as ContentListFragment).loadContests(false)
            // kind 24 refreshes the cards with or without a network; offline, it also shows a
            // toast.
            24 -> {
                val fragment = target as HomeFragment
                if (CommonUtils.isNetworkConnected(fragment.activity)) {
                    fragment.refreshCards()
                } else {
                    fragment.refreshCards()
                    Toast.makeText(fragment.activity, R.string.noInternet, Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                // Remaining kinds call loadPage(true, true) only when online; the offline toast
                // uses the application context.
                val fragment = target as PagedListFragment
                if (CommonUtils.isNetworkConnected(fragment.activity)) {
                    fragment.loadPage(true, true)
                } else {
                    Toast.makeText(fragment.requireContext().applicationContext, R.string.noInternet, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * kind 7 builds the component through the in-app messaging registrar's static a; every other
     * kind uses the display registrar's a.
     */
    override fun create(container: ComponentContainer): Any? {
        return when (kind) {
            7 -> FirebaseInAppMessagingRegistrar.a(target as FirebaseInAppMessagingRegistrar, container)
            else -> FirebaseInAppMessagingDisplayRegistrar.a(target as FirebaseInAppMessagingDisplayRegistrar, container)
        }
    }

    /**
     * Sets the root's bottom padding to the navigation bar inset, keeping the other padding, and
     * returns CONSUMED so child views get no insets left to apply.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val fragment = target as EdgeToEdgeFragment
        val navigationInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val root = fragment.binding.root
        root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, navigationInsets.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * kind 22 sets the firebaseAuth preference only when the task succeeded; a failed task changes
     * nothing.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            22 -> {
                val service = target as FirebaseAuthService
                if (task.isSuccessful) {
                    PreferenceHelper.setBoolean(AppPreferences(service), "firebaseAuth", true)
                }
            }
            else -> {
                // Other kinds run on every completion without reading the task's result. They
                // store the current time, formatted by formatCalendar with argument 5, as the last
                // rating time and log the launch event with status success.
                val helper = target as InAppRatingHelper
                val timestamp = app.dates.CommonUtils.formatCalendar(Calendar.getInstance(), 5)
                val prefs = helper.sharedPrefsUtil as AppPreferences
                prefs.getContextEditor().putString("inapp_rating_last_shown_timestamp", timestamp)
                prefs.getContextEditor().apply()
                val bundle = Bundle()
                bundle.putString("status", "success")
                (helper.analyticsUtil as AnalyticsTracker).logEvent("launched_inapp_rating_google", bundle)
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem) {
        val activity = target as BabyMusicActivity
        when (item.itemId) {
            // 1234 is the menu item added while a sleep timer is running; it cancels the timer.
            1234 -> {
                // Cancelling runs in this order: the cancel item is removed, both stored timer
                // times are zeroed, the alarm is cancelled if a pending intent exists, and then
                // the chronometer stops and the timer UI resets.
                activity.getSleepTimerPopup().menu.removeItem(1234)
                (activity.preferenceManager as AppPreferences).setMusicTimerEndTime(0L)
                (activity.preferenceManager as AppPreferences).setMusicTimerStartTime(0L)
                // "alarm" is the Context.ALARM_SERVICE name, so this returns the AlarmManager.
                val manager = activity.getSystemService("alarm") as AlarmManager
                val pendingIntent = activity.getSleepTimerPendingIntent()
                if (pendingIntent != null) {
                    manager.cancel(pendingIntent)
                }
                activity.binding.chronometer.stop()
                activity.resetSleepTimerUi()
                Toast.makeText(activity, "Sleep timer cancelled", Toast.LENGTH_SHORT).show()
            }
            // Preset items start a 15-, 45- or 60-minute timer; any other item id does nothing.
            R.id.fifteen_min -> activity.startSleepTimer(15)
            R.id.fourtyfive_min -> activity.startSleepTimer(45)
            R.id.sixty_min -> activity.startSleepTimer(60)
        }
    }

    /**
     * Media, headline and body views are registered on adView and the card is made visible before
     * the texts are copied from the ad. The headline view is cast to TextView, and the body text
     * is set only when a body view exists.
     */
    override fun onNativeAdLoaded(ad: NativeAd) {
        val ads = target as UnifiedGoogleAds
        ads.adView.mediaView = ads.mediaView
        ads.adCard.visibility = View.VISIBLE
        ads.adView.headlineView = ads.titleView
        ads.adView.bodyView = ads.bodyView
        (ads.adView.headlineView as TextView).text = ad.headline
        if (ads.adView.bodyView != null) {
            (ads.adView.bodyView as TextView).text = ad.body
        }
        // Set last, after the asset views are registered, so the SDK tracks them.
        ads.adView.setNativeAd(ad)
    }

    /**
     * kind 8 passes target as a function, together with the result, to e1_2.a; every other kind
     * hands the result to target as a SuccessHandler.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            @Suppress("UNCHECKED_CAST")
            8 -> e1_2.a(target as (Any?) -> Any?, result)
            else -> (target as SuccessHandler).invoke(result)
        }
    }
}
