/*
 * Routes success, failure, cancellation, login and payment responses, window insets, touch
 * hit-testing and image-header byte reads through a single class, picking each behaviour from the
 * `type` set at construction and the object held in `target`. The constructors pair a type with
 * its target: a countdown latch, a two-slot location array, a wrapped EditText or a
 * caller-supplied screen, sheet, stream or delegate. onSuccess and onError2 branch on `type` to
 * update the matching screen. The stream, hit-test, inset and delegating methods ignore `type` and
 * cast `target` directly. So a target must match the methods that will run, or their casts throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package app.dispatch8

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Toast
import app.auth2.ApiCallback
import app.callback2.AdTrackerContext
import app.feed.reactions.FeedDetailView
import app.feed.reactions.FeedPostView
import app.feed.reactions.LoginView
import app.analytics.AnalyticsTracker
import app.component.SingletonComponentImpl
import app.gesture.AppLinkDispatcher
import app.glide.AppServiceAdapter
import app.locale.LocaleHelper
import dagger.hilt.android.internal.managers.ComponentSupplier
import app.badges.InsideSalePaymentSheet
import app.badges.PaymentActionClickListener
import app.badges.PaymentSheetClickListener
import app.helpers4.ViewTargetFinder
import app.helpers4.WeakViewReference
import app.network.socket.MultiRoleHandler
import app.prefs.AppPreferences
import app.profile.update.DependencyProvider
import app.tracker.CacheStore
import app.util3.Dependency
import app.util6.ResultHandler
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.CardClickListener3
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.gson.Gson
import com.google.protobuf.StaticHelpers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ScrollingView
import androidx.core.view.WindowInsetsCompat
import feedback.HelpfulFeedbackBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.PaymentStatusResponse
import `in`.landeno.pregnancy.baby.app.data.models.RefreshGroupFeed
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.Tabs
import `in`.landeno.pregnancy.baby.app.data.models.searchnew.Search
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetLmpDaysNewTtcActivity
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import melrerio.AlarmListListener
import imageheader.ByteReader
import sdk.SdkHandle
import search.ui.CommonSearchFragment
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

class CallbackDispatcher : OnSuccessListener<Any?>,
    OnFailureListener,
    OnCanceledListener,
    ApiCallback,
    ByteReader,
    DependencyProvider,
    OnApplyWindowInsetsListener,
    Continuation<Any?, Any?>,
    AlarmListListener,
    ViewTargetFinder,
    ComponentSupplier {
    /**
     * Chooses the branch in onSuccess, onError2 and toString. It cannot change after construction,
     * while `target` can be reassigned.
     */
    val type: Int
    /**
     * The object every callback acts on. A cast of a null target to a non-null type throws, so it
     * must be set before any method that reads it runs.
     */
    var target: Any? = null

    /**
     * The flag is ignored and `target` stays null here.
     */
    constructor(type: Int, unusedFlag: Boolean) {
        this.type = type
    }

    constructor(value: Any?, type: Int) {
        this.type = type
        this.target = value
    }

    /**
     * Always builds a type 16 instance whose target is a ResultHandler wrapping the given
     * EditText.
     */
    constructor(weakTextReference: EditText) {
        this.type = 16
        this.target = ResultHandler(weakTextReference)
    }

    /**
     * Type 17 gets a two-slot scratch array that the hit-test methods pass to isPointInsideView.
     * Every other type gets a one-count latch. For type 0, the first of onSuccess, onFailure or
     * onCanceled drops the count to zero and releases any thread waiting on it.
     */
    constructor(type: Int) {
        this.type = type
        when(type)
        {

            17 -> {
                this.target = IntArray(2)
            }
            else -> {
                this.target = CountDownLatch(1)
            }
        }
    }

    /**
     * Failure path, keyed by `type`. Types not listed here do nothing on error.
     */
    override fun onError2(error: ApiError?) {
        when(type)
        {
            1->{

                // Type 1 only clears the progress bar and shows a generic error toast. It does not
                // start any activity.
                val activity = target as GetLmpDaysNewTtcActivity
                activity.binding.progressBar.visibility = View.GONE
                Toast.makeText(activity, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show()

            }
            2 -> {
                val fragment = target as CommonSearchFragment

                fragment.isLoading = false
                fragment.binding.headerLayout.visibility = View.GONE

            }
            7 -> {
                val sheet = target as InsideSalePaymentSheet


                // Counts 0, 1 and 2 show the retry state, and 3 or more close the sheet. onSuccess
                // type 7 applies the same rule when no payment nudge can be shown.
                if (sheet.retryCount <= 2)
                {
                    sheet.showRetryState()
                } else {

                    sheet.dismiss()
                }
            }
            18 -> {
                val post = target as HelpfulFeedbackBinding

                (post.view as FeedDetailView).hideLoading()
            }
            // Hides progress, shows a fixed toast, then reports the failure message to the view,
            // in that order. A null error throws at the last call, after the toast has already
            // shown.
            19 -> {

                val presenter = target as AdTrackerContext

                (presenter.view as LoginView).hideProgress()
                (presenter.view as LoginView).showToast("Something Went Wrong. Please try again.")
                (presenter.view as LoginView).onLoginFailure(error!!.message)

            }
        }

    }

    companion object {
        @JvmStatic
        fun isPointInsideView(view: View, x: Float, y: Float, location: IntArray): Boolean {
            view.getLocationInWindow(location)
            val viewX = location[0]
            val viewY = location[1]

            // Check whether the point is inside the view's bounds
            return !(x < viewX || x > viewX + view.width || y < viewY || y > viewY + view.height)
        }

    }

    private fun ignoreError(error: ApiError?) {}

    @Throws(IOException::class)
    override fun readUnsignedShort(): Int {
        // Big-endian: the first byte is the high one, so bytes 0x01, 0x02 give 258. readUnsignedByte only
        // returns 0..255, so no masking is needed before the shift. End of stream on either byte
        // throws.
        return this.readUnsignedByte().toInt() shl 8 or this.readUnsignedByte().toInt()
    }

    /**
     * Performs only a cast and discards the result. It throws ClassCastException if target is not
     * a CardClickListener3.
     */
    fun verify() {
        target as CardClickListener3
    }

    @Throws(IOException::class)
    override fun readBytes(byteCount: Int, buffer: ByteArray): Int {
        var readFully = 0
        var read = 0
        while (readFully < byteCount) {
            read = (target as InputStream).read(buffer, readFully, byteCount - readFully)
            if (read == -1) {
                break
            }
            readFully += read
        }
        if (readFully == 0 && read == -1) {
            throw EndOfFileException()
        }
        return readFully

    }

    /**
     * Tests only the given view, not its children. The view qualifies if the point lies inside it,
     * it is VISIBLE, and its class is a ScrollingView, AbsListView or ScrollView or extends one of
     * them. Needs the type 17 array as target.
     */
    override fun findScrollableTarget(
        viewTree: View,
        x: Float,
        y: Float
    ): WeakViewReference? {
        if (isPointInsideView(
                viewTree,
                x,
                y,
                target as IntArray
            ) && viewTree.visibility == View.VISIBLE && (ScrollingView::class.java.isAssignableFrom(
                viewTree.javaClass
            ) || AbsListView::class.java.isAssignableFrom(
                viewTree.javaClass
            ) || ScrollView::class.java.isAssignableFrom(viewTree.javaClass))
        ) {
            // The weak reference lets the view be collected even while the returned holder is
            // still kept.
            val weakViewRef: WeakReference<View?> = WeakReference<View?>(viewTree)
            return WeakViewReference(weakViewRef)
        }

        return null

    }

    @Throws(IOException::class)
    override fun readUnsignedByte(): Short {
        val ch: Int = (target as InputStream).read()
        if (ch == -1) {
            throw EndOfFileException()
        } else {
            return ch.toShort()
        }
    }

    /**
     * Same hit-test as findScrollableTarget, but it requires isClickable instead of a scrolling
     * class.
     */
    override fun findClickableTarget(
        viewTree: View,
        x: Float,
        y: Float
    ): WeakViewReference? {
        if (isPointInsideView(
                viewTree,
                x,
                y,
                target as IntArray
            ) && viewTree.isClickable && viewTree.visibility == View.VISIBLE
        ) {
            val weakViewRef: WeakReference<View?> = WeakReference<View?>(viewTree)
            return WeakViewReference(weakViewRef)
        }
        return null
    }

    /**
     * Forwards the loaded list unchanged to the listener held in target.
     */
    override fun onAlarmsLoaded(items: ArrayList<*>?) {
        (target as AlarmListListener).onAlarmsLoaded(items)
    }

    override fun initialize(
        sdkCore: SdkHandle,
        context: Context
    ) {
    }

    override fun onAttach(context: Context) {
    }



    /**
     * Keeps the insets only when the layout fits system windows, otherwise null. It stores them
     * and requests a layout only when they differ from what is stored, so repeated equal
     * dispatches cause no relayout. The returned insets have the system window part consumed.
     */
    override fun onApplyWindowInsets(containerView: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val layout = this.target as CollapsingToolbarLayout
        val insets: WindowInsetsCompat? = if (layout.getFitsSystemWindows()) windowInsets else null
        if (!(layout.y == insets)) {
            layout.y = insets
            layout.requestLayout()
        }
        return windowInsets.consumeSystemWindowInsets()

    }

    /**
     * Cancellation and failure release the latch whatever `type` is, so the target must be the
     * latch.
     */
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onSuccess(value: Any?) {

when(type)
{
    // Counts down on success. Together with onFailure and onCanceled, any task outcome releases
    // the waiter.
    0->{
        (target as CountDownLatch).countDown()

    }
    // Type 1: caches the home tabs, saves the profile flag, then opens the home screen, with a
    // stored exit deeplink if present.
    1 ->{
        val success = value as APICommonResponse<*>

        val activity = target as GetLmpDaysNewTtcActivity
        activity.binding.progressBar.visibility = View.GONE

        // A null or empty tab list leaves the cache untouched.
        if (success.data != null && (success.data as Tabs).tabs != null && (success.data as Tabs).tabs.size > 0) {
            CacheStore.getInstance(activity.activityContext)
            val stored_list_tabs = CacheStore.getString("home_tabs")
            val  list_tabs= Gson().toJson((success.data as Tabs).tabs)
            // Compares the serialized JSON and writes "home_tabs" only when it changed.
            if (!stored_list_tabs.equals(list_tabs)) {
                CacheStore.getInstance(activity.activityContext)
                CacheStore.putString("home_tabs", Gson().toJson((success.data as Tabs).tabs))
            }
        }

        if (activity.preferenceManager!= null) {
            // The profile flag is saved only when tabs are present as well.
            if (success.data != null && (success.data as Tabs).tabs != null &&
                (success.data as Tabs).showTopLeftProfile != null
            ) {
                (activity.preferenceManager as AppPreferences).setShowProfileOnTop((success.data as Tabs).showTopLeftProfile!!)
            }
        }

        var deeplinkIntent: Intent? = null
        // A stored path above -1 marks a pending exit deeplink. It is copied into a banner-card
        // object so DeeplinkHandler can build the intent. It is cleared right away so it fires
        // once.
        if (activity.forStageChange && (activity.preferenceManager as AppPreferences).getExitDeeplinkPath() > -1) {
            val homeCardsDetails = ResponseListHomeBannerCardsDetails()
            homeCardsDetails.setDeeplink("" + (activity.preferenceManager as AppPreferences).getExitDeeplinkPath())
            homeCardsDetails.setDeeplink_value((activity.preferenceManager as AppPreferences).getExitDeeplinkValue())
            deeplinkIntent = DeeplinkHandler(activity).getDeeplinkIntent(homeCardsDetails)
            // Clear stored deeplink data
            (activity.preferenceManager as AppPreferences).clearExitDeeplink()
        }

        if (deeplinkIntent != null) {
            // Start HomeActivity with deeplink intent
            activity.startActivities(arrayOf(HomeActivity.createIntent(activity), deeplinkIntent))
            activity.overridePendingTransition(R.anim.enter_back_transition, R.anim.exit_back_transition)
        } else {
            // Normal flow - start HomeActivity without deeplink
            HomeActivity.start(activity)
            activity.overridePendingTransition(R.anim.enter_back_transition, R.anim.exit_back_transition)
        }

    }
    // Type 2: one page of search results. Only the first element of the response list is read.
    2->{
        val success = value as APICommonResponse<*>?
        val fragment = target as CommonSearchFragment

        try {
        if (success != null) {
            if(success.data != null && (success.data as List<*>).size > 0){
            fragment.isLoading = false
            fragment.binding.headerLayout.visibility = View.GONE
            // The footer is hidden only when results exist. Otherwise the empty-result text is set
            // and the footer keeps its state.
            if (((success.data as List<*>)[0] as Search).data != null && ((success.data as List<*>)[0] as Search).data!!.size > 0) {
                if (((success.data as List<*>)[0] as Search).data != null && ((success.data as List<*>)[0] as Search).data!!.size > 0)
                    fragment.binding.footerLayout.visibility = View.GONE
            } else {
                fragment.binding.emptyText.setText(R.string.text_no_search_result)
            }

            // Page 0 replaces the list. Later pages append, then rebuild the grid rows from the
            // whole accumulated list.
            if (fragment.currentPage == 0) {
                fragment.searchItems.clear()
                // A null inner list throws here. The catch below records it, leaving the UI partly
                // updated.
                fragment.searchItems.addAll(((success.data as List<*>)[0] as Search).data!!)
                fragment.searchAdapter.setData(
                    CommonSearchFragment.buildGridRows(fragment.viewType, ((success.data as List<*>)[0] as Search).data),
                    fragment.productFlag
                )
            } else {
                fragment.searchItems.addAll(((success.data as List<*>)[0] as Search).data!!)
                fragment.searchAdapter.setData(
                    CommonSearchFragment.buildGridRows(fragment.viewType, fragment.searchItems),
                    fragment.productFlag
                )
            }

                // On a page after the first, fewer than 10 items sets isSearching. For example,
                // page 2 with 7 items sets it, while page 0 with 7 items does not.
                if (fragment.currentPage > 0 && ((success.data as List<*>)[0] as Search).data!!.size < 10) {
                    fragment.isSearching = true
                }
            }

            }

            } catch (e: Exception) {
            // Any exception in this branch is reported to Crashlytics instead of crashing the
            // callback.
            FirebaseCrashlytics.getInstance().recordException(e)

        }
    }
    7->{
        val success = value as APICommonResponse<*>?
        val sheet = target as InsideSalePaymentSheet

        // Type 7: a confirmed payment swaps the sheet to its success layout and logs
        // "order_completed".
        if (success != null && (success.data as PaymentStatusResponse).paymentSuccess) {
            val binding = sheet.binding
            // Show success state
            binding.layoutSymptomsByUserCl.visibility = View.GONE
            binding.parentAppointMentBodyConstraint.visibility = View.GONE
            binding.headerRoot.visibility = View.GONE


            binding.rootOrderItem.visibility = View.VISIBLE
            val bundle = Bundle()
            bundle.putString("screen_name", "inside_sale_payment")

            bundle.putString("order_id", sheet.paymentPopUpData!!.orderId.toString())
            bundle.putString("source", "app")
            bundle.putString("value", sheet.paymentPopUpData!!.totalAmount.toString())

            (sheet.firebaseAnalyticsUtil as AnalyticsTracker).logEvent("order_completed", bundle)


            // The card and the pending label get separate listeners, built with different
            // constructor arguments.
            binding.parentCard.setOnClickListener(
                PaymentSheetClickListener(
                    sheet,
                    binding, 0
                )
            )
            binding.tvPending.setOnClickListener(
                PaymentSheetClickListener(
                    binding, sheet
                )
            )
        } else {

            val binding = sheet.binding
            // Otherwise a nudge is shown only if the CTA has a non-empty deeplink value. A null or
            // empty value falls back to the retry rule.
            if (sheet.paymentPopUpData!!.ctaData.deeplinkValue != null ) {
                if (sheet.paymentPopUpData!!.ctaData
                        .deeplinkValue.length > 0
                ) {


                    // Logs the same keys as the success event, under "viewed_inapp_payment_nudge".
                    val bundle = StaticHelpers.bundleWithString("screen_name", "inside_sale_payment")

                    bundle.putString("order_id", sheet.paymentPopUpData!!.orderId.toString())
                    bundle.putString("source", "app")
                    bundle.putString("value", sheet.paymentPopUpData!!.totalAmount.toString())

                    (sheet.firebaseAnalyticsUtil as AnalyticsTracker).logEvent("viewed_inapp_payment_nudge", bundle)




                    binding.layoutSymptomsByUserCl.visibility = View.GONE
                    binding.parentAppointMentBodyConstraint.visibility = View.VISIBLE
                    binding.headerRoot.visibility = View.GONE

                    // Loads the icon only while the activity is not finishing. requireActivity
                    // itself throws if the sheet is not attached.
                    if (sheet.requireActivity() != null && !sheet.requireActivity()
                            .isFinishing()
                    ) {
                        val activity = sheet.requireActivity()!!
                        val requestManager = Glide.getRetriever(activity).get(activity)
                        requestManager.load(sheet.paymentPopUpData!!.icon)
                            .into(binding.ivWishList)
                    }


                    binding.tvDuration.setText(sheet.paymentPopUpData!!.heading)
                    binding.tvLabReportTime.setText(sheet.paymentPopUpData!!.subHeading)
                    binding.tvValue.setText(sheet.paymentPopUpData!!.itemCount.toString())

                    val priceFormat = sheet.requireActivity()!!
                        .getString(R.string.price_rupee)
                    // Fills the price_rupee format with the total amount as text.
                    binding.tvDate.setText(String.format(priceFormat, *(arrayOf<Any>(
                            sheet.paymentPopUpData!!.totalAmount
                                .toString()
                        ))))

                    binding.tvOptionToBeFollowed.setText(sheet.paymentPopUpData!!.ctaData.text)

                    binding.layoutSymptomsByUserCv.setOnClickListener(
                        PaymentActionClickListener(
                            sheet, 1
                        )
                    )

                } else {
                    if (sheet.retryCount <= 2)
                    {
                        sheet.showRetryState()
                    } else {

                        sheet.dismiss()
                    }
                }
            } else {
                if ((sheet.retryCount <= 2))
                {
                    sheet.showRetryState()
                } else {

                    sheet.dismiss()
                }
            }
        }
    }
    // Type 18: after the feed detail loads, it posts a refresh event on the default EventBus. A
    // null response does nothing.
    18->{
    val success = value as APICommonResponse<*>?
    val post = target as HelpfulFeedbackBinding
     if (success != null) {
         (post.view as FeedDetailView).onFeedLoaded(success.data as ResponseListFeedData?)
         val refreshGroupFeed = RefreshGroupFeed()
         refreshGroupFeed.isRefresh = true
         org.greenrobot.eventbus.EventBus.getDefault().post(refreshGroupFeed)
     }

 }

    // Type 19: a non-null result reaches the view as a login success, and a null one only shows a
    // toast.
    19->  {
        val result = value as APICommonResponse<*>?
        val presenter = target as AdTrackerContext
        if (result != null)
            (presenter.view as LoginView).onLoginSuccess(result.data as ResponseLoginData?)
else
            (presenter.view as LoginView).showToast("Result is Empty")
    }


    else->   {
        // Every unlisted type lands here. The response must be non-null, and target must be a
        // MultiRoleHandler whose third item is a FeedDetailView.
        val success = value as APICommonResponse<*>
        val presenter = target as MultiRoleHandler
        if (success.isSuccess())
            (presenter.third as FeedDetailView).onFavouriteSuccess()
         else
            (presenter.third as FeedDetailView).showToast(success.message)

    }

}
    }

    @Throws(IOException::class)
    override fun skip(n: Long): Long {
        val `is` = target as InputStream
        if (n < 0) {
            return 0
        }

        var toSkip = n

        while (toSkip > 0) {
            var skipped = `is`.skip(toSkip)
            if (skipped <= 0) {
                // Try to read if skip is returning 0
                if (`is`.read() == -1) {
                    break // No more data to read
                }
                skipped = 1 // If we can read, we consider that we skipped 1 byte
            }
            toSkip -= skipped
        }

        return n - toSkip
    }

    /**
     * Type 6 is the application's component supplier (BaseApplication hands it to its
     * ApplicationComponentManager, `target` being the application): it builds the singleton
     * component from its modules, the application-context module first.
     */
    override fun get(): Any {
        val application = target as android.app.Application
        return SingletonComponentImpl(
            AppLinkDispatcher(application, 7),
            AppServiceAdapter(2),
            LocaleHelper(),
            AppServiceAdapter(3),
            AppServiceAdapter(2)
        )
    }

    /**
     * Ignores the task's result and failure, and returns whatever the Callable in target returns.
     * An exception from call fails the continuation task.
     */
    override fun then(task: Task<Any?>): Any? {

        return (target as Callable<*>).call()
    }

    /**
     * Delegates to the provider in target and turns a null result into a NullPointerException
     * instead of returning it.
     */
    override fun provide(): Dependency
    {
        val result: Dependency? = (target as DependencyProvider).provide() as Dependency?
        if (result == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return result
    }
    /**
     * Type 13 reads target as a nullable Int and reports either its value or that it is not set
     * yet. Any other type uses the default Object text.
     */
    override fun toString(): String {
            when(type) {

            13 ->
                        return "NotNullProperty(" + (if ((target as Int?) != null) "value=$target" else "value not initialized yet") + ')'
                    else -> return super.toString()
               }

    }

}
