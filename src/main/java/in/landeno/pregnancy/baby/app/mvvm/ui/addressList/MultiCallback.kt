/*
 * Routes many unrelated callbacks through one class. Each instance holds a target object and an
 * integer kind, and every interface method casts the target to the type it needs. onSuccess and
 * onError switch on kind to update LiveData, preferences, services, adapters or dialogs after an
 * API call. The other overrides forward player, menu, window-inset, location, sorting, subtitle
 * and ad-signal callbacks to the target. Two secondary constructors build the target themselves: a
 * JSONObject of player parameters, or platform AudioAttributes converted from the media3 ones.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList

import androidx.media3.common.util.Util
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.viewbinding.ViewBindings
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.media.AudioAttributes
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.ads.internal.client.zzbd
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.zzv
import com.google.android.gms.ads.nonagon.signalgeneration.zzaa
import com.google.android.gms.ads.nonagon.signalgeneration.zzau
import com.google.android.gms.ads.nonagon.signalgeneration.zzbk
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.ads.zzbdc
import com.google.android.gms.internal.ads.zzgcx
import com.google.android.gms.internal.location.zzaz
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX

import dagger.hilt.android.internal.managers.ViewComponentManager

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CartDetails
import `in`.landeno.pregnancy.baby.app.data.models.CommentProgressBar
import `in`.landeno.pregnancy.baby.app.data.models.ProductRatingResponseModel
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.SpinPageData
import `in`.landeno.pregnancy.baby.app.mvvm.models.OrderDataCOD
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.APICallService
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.ClothDiaperViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.TaggedCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SelroTraDetailActivityNew
import `in`.landeno.pregnancy.baby.app.services.RatingSubmitService
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorFragment
import `in`.landeno.pregnancy.baby.app.ui.adapter.OnPositionChangedListener as PositionChangeListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.FeedTrackerViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.NewHomeCardsAdapter
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderFaq.OrderFaqViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.productReviews.ProductReviewsViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpBannerFragment
import `in`.landeno.pregnancy.baby.app.v2.ui.editor.adapter.ColorPickerClickListener

import app.bogo.BogoPopupSheet

import app.util.QandAViewModel as CommentsViewModel

import databinding.AppRatingThankyouDialogBinding

import app.dialog.ExitNudgeDialog
import app.dialog.NpsRatingDialog
import app.dialog.NpsThankYouDialog

import app.launch.AppEntryPoint as AnalyticsEntryPoint

import utils.AppUtils as ErrorHandler

import events.ArticleClickListener
import app.payload.FeedingHistoryDeletedEvent
import events.RatingSubmittedEvent

import java.util.Collections

import app.compat2.f0_2

import app.feed.visibility.StepperValueListener

import livedata.ResponsePoster

import app.auth2.ApiCallback

import org.json.JSONException
import org.json.JSONObject

import r.y2_2

import app.ui.general.SortComparator

import app.callbacks2.PdpLoadingState as SpinWheelViewModel

import tasks.PreferenceUpdateTask

/**
 * Each callback reads target as one fixed type, so the creator must pair target and kind to match
 * the callback that will fire; any mismatch only surfaces as a ClassCastException when that
 * callback runs.
 */
class MultiCallback(val target: Any, val kind: Int) :
    ApiCallback,
    gl.c_2,
    StepperValueListener,
    ColorPickerClickListener,
    androidx.media3.extractor.text.Subtitle,
    androidx.appcompat.view.menu.MenuBuilder.Callback,
    PositionChangeListener,
    OnApplyWindowInsetsListener,
    q.i_2,
    RemoteCall<zzaz, TaskCompletionSource<Any?>>,
    jz.c_2,
    zzgcx<zzbk> {

    private fun handleApiErrorF(e: ApiError?) {}

    private fun handleApiErrorE(e: ApiError?) {}

    private fun handleApiErrorD(e: ApiError?) {}

    private fun handleApiErrorC(e: ApiError?) {}

    private fun handleApiErrorB(e: ApiError?) {}

    private fun handleApiErrorA(e: ApiError?) {}

    /**
     * Makes target a JSONObject of player parameters with kind 22, filled entry by entry through
     * putJsonInt and putJsonOrigin, which cast target back to JSONObject.
     */
    constructor(context: Context) : this(JSONObject(), 22) {
        putJsonInt(0, "autoplay")
        putJsonInt(0, "mute")
        putJsonInt(0, "controls")
        putJsonInt(1, "enablejsapi")
        putJsonInt(0, "fs")
        putJsonOrigin("https://${context.packageName}")
        putJsonInt(0, "rel")
        putJsonInt(3, "iv_load_policy")
        putJsonInt(0, "cc_load_policy")
    }

    /**
     * Makes target a platform android.media.AudioAttributes copied from the media3 attributes,
     * with kind 28.
     */
    constructor(audioParams: androidx.media3.common.AudioAttributes) : this(
        AudioAttributes.Builder()
            .setContentType(audioParams.contentType)
            .setFlags(audioParams.flags)
            .setUsage(audioParams.usage)
            .let { builder ->
                val sdkInt = Util.SDK_INT
                // setAllowedCapturePolicy only exists from API 29, so on older devices the capture
                // policy is dropped rather than calling a missing method.
                if (sdkInt >= 29) {
                    builder.setAllowedCapturePolicy(audioParams.allowedCapturePolicy)
                }
                // setSpatializationBehavior only exists from API 32, so it is likewise applied
                // only on those devices.
                if (sdkInt >= 32) {
                    builder.setSpatializationBehavior(audioParams.spatializationBehavior)
                }
                builder.build()
            },
        28
    )

    /**
     * Kinds without a branch here (for example 3, 10, 12, 17, 19) ignore errors entirely, and e is
     * only dereferenced in kinds 11 and 24.
     */
    override fun onError2(e: ApiError?) {
        when (kind) {
            // Clears the loading flag so the address screen stops its progress indicator when the
            // request fails.
            0 -> (target as AddressListViewModel).loadingStatus.setValue(false)

            1 -> (target as SmsViewModel).addressLiveData.setValue(false)

            // The service stops on failure just as it does on success, so it never keeps running
            // after its single request ends.
            2 -> {
                val service = target as APICallService
                service.stopForeground(true)
                service.stopSelf()
            }

            4 -> Log.d("TAG", "onError: ")

            5 -> {
                val vm = target as PaymentViewModel
                // Publishes the "failed" state before dropping isLoading, so observers see the
                // failure state first.
                vm.progressState.setValue("failed")
                vm.isLoading.setValue(false)
            }

            // Resets both the plain isLoading flag and the visible spinner, letting the next page
            // request be issued again.
            7 -> {
                val vm = target as ProductReviewsViewModel
                vm.isLoading = false
                vm.progressVisibility.setValue(false)
            }

            // An empty string is stored as the cart count when the cart request fails.
            8 -> (target as SelroTraDetailActivityNew).preferenceManager.setCartItemCount("")

            11 -> {
                val adapter = target as NewHomeCardsAdapter
                // e must be non-null for this kind, since it is force-unwrapped to show the error.
                ErrorHandler.showApiError(adapter.activity, e!!)
                // The ad highlight card is removed because its data could not be loaded.
                adapter.removeHomeCard("AD_HIGHLIGHT")
                // A failed request still counts toward the batch, so with parallelRequest 3, two
                // successes plus this failure reach 3 and the next fetch still starts.
                adapter.loadedCardCount++
                if (adapter.loadedCardCount >= adapter.parallelRequest) {
                    adapter.isLoading = false
                    adapter.fetchCardsFromAPI()
                }
            }

            // Only the loading flag is cleared; dataLiveData keeps its previous value.
            14 -> (target as SpinWheelViewModel).loadingLiveData.setValue(false)

            24 -> {
                // Uses the same CommentProgressBar as the success path, except that the second
                // argument is true here.
                val progressBar = CommentProgressBar(false, true)
                val vm = target as CommentsViewModel
                vm.boostLiveData?.setValue(progressBar)
                // e must be non-null; its message is what observers of similarLiveData receive.
                vm.similarLiveData?.setValue(e!!.message)
            }
        }
    }

    /**
     * Forwards the stepper value to the fragment's view model.
     */
    override fun onValueChanged(value: Int) {
        (target as DalnoLorFragment).viewModel.setMcycle(value)
    }

    /**
     * Completes the task with the result of t.zzz, passing the client's attribution tag.
     */
    override fun accept(t: zzaz, u: TaskCompletionSource<Any?>) {
        val fusedLocationProviderClient = target as FusedLocationProviderClient
        u.setResult(t.zzz(fusedLocationProviderClient.getContextAttributionTag()))
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any?): Any? {
        val list = t as MutableList<Any?>
        val sortComparator = target as SortComparator as Comparator<Any?>
        Collections.sort(list, sortComparator)
        return list
    }

    /**
     * This subtitle has a single event, so -1 tells the caller there is no later event to wait
     * for.
     */
    override fun getNextEventTimeIndex(time: Long): Int {
        return -1
    }

    /**
     * The banner is opened before the dialog is dismissed, so the position is handled while the
     * dialog is still attached.
     */
    override fun onPositionChanged(position: Int) {
        val dialog = target as ExitNudgeDialog
        dialog.openBannerAt(position)
        dialog.dismiss()
    }

    /**
     * Returning false leaves the item unhandled here, so other handlers still get it.
     */
    override fun onMenuItemSelected(menu: androidx.appcompat.view.menu.MenuBuilder, item: MenuItem): Boolean {
        return false
    }

    /**
     * j(false) is called only when n accepts the new typeface.
     */
    override fun e(typeface: Typeface) {
        val textHelper = target as jk.b_2
        if (textHelper.n(typeface)) {
            textHelper.j(false)
        }
    }

    /**
     * The result of a.a.o() picks the branch: when true the panel is reported closed and the
     * method returns; otherwise onMenuOpened fires only if onPreparePanel agrees.
     */
    override fun onMenuModeChange(menu: androidx.appcompat.view.menu.MenuBuilder) {
        val actionBar = target as f0_2
        val callback = actionBar.b
        if (actionBar.a.a.o()) {
            callback.onPanelClosed(108, menu)
            return
        }
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    /**
     * Turns the checked JSONException into an unchecked RuntimeException that names the key and
     * value, so constructors can call this without try/catch.
     */
    fun putJsonInt(value: Int, key: String) {
        try {
            (target as JSONObject).put(key, value)
        } catch (e: JSONException) {
            throw RuntimeException("Illegal JSON value $key: $value")
        }
    }

    /**
     * Same wrapping as putJsonInt, for the fixed "origin" key.
     */
    fun putJsonOrigin(origin: String) {
        try {
            (target as JSONObject).put("origin", origin)
        } catch (e: JSONException) {
            throw RuntimeException("Illegal JSON value origin: $origin")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getCues(time: Long): List<androidx.media3.common.text.Cue> {
        return target as List<androidx.media3.common.text.Cue>
    }

    /**
     * The TaggedCallback reuses this instance's JSONObject target with kind 22, so changes through
     * either object affect the same parameters.
     */
    fun newClothDiaperHolder(): TaggedCallback {
        val callback = target as JSONObject
        return TaggedCallback(callback, 22)
    }

    /**
     * Keeps the player on the fragment, then cues the fragment's video before wiring its
     * listeners.
     */
    override fun n(provider: YouTubePlayerSupportFragmentX, player: j9.c_2) {
        val pdpBannerFragment = target as PdpBannerFragment
        pdpBannerFragment.youTubeCallback = player
        val videoId = pdpBannerFragment.youTubeVideoId
        // Cues the video directly through the embedded player binder
        try {
            val playerDelegate = player.c as hl.b_2
            // Both parcels come from the shared pool and are recycled in the finally block even
            // when transact or readException throws.
            val _data = Parcel.obtain()
            val _reply = Parcel.obtain()
            try {
                _data.writeInterfaceToken("com.google.android.youtube.player.internal.IEmbeddedPlayer")
                _data.writeString(videoId)
                _data.writeInt(0)
                playerDelegate.a.transact(2, _data, _reply, 0)
                // readException rethrows any exception the remote side wrote into the reply, so
                // remote failures surface here.
                _reply.readException()
            } finally {
                _reply.recycle()
                _data.recycle()
            }
        } catch (e: RemoteException) {
            // A RemoteException from the binder call is wrapped in an unchecked q_2 exception, so
            // the listeners below are not registered.
            throw com.google.android.youtube.player.internal.q_2(e)
        }

        // Listeners are attached through youTubeCallback after the cue call, and each call is
        // skipped if it has become null.
        pdpBannerFragment.youTubeCallback?.t(pdpBannerFragment.addressListener)
        pdpBannerFragment.youTubeCallback?.s(pdpBannerFragment.itemListener)
        pdpBannerFragment.youTubeCallback?.u()
    }

    /**
     * Reports player initialization failure only when the fragment is hosted by PdpActivityNew; in
     * any other host nothing is logged.
     */
    override fun o(provider: YouTubePlayerSupportFragmentX, youTubeInitializationResult: gl.b_2) {
        val pdpBannerFragment = target as PdpBannerFragment
        // The fragment context must be a Hilt FragmentContextWrapper, or this cast throws before
        // the host check.
        if ((pdpBannerFragment.context as ViewComponentManager.FragmentContextWrapper).baseContext is PdpActivityNew) {
            val pdpActivity = (pdpBannerFragment.context as ViewComponentManager.FragmentContextWrapper)
                .baseContext as PdpActivityNew
            val bundle = Bundle().apply {
                putString(
                    "url",
                    "https://www.youtube.com/watch?v=" + pdpBannerFragment.youTubeVideoId
                )
                putString("autoplay", "1")
                putString(
                    "position", pdpBannerFragment.videoPosition.toString()
                )
                // The failure reason is sent as the result's string form.
                putString("reason", youTubeInitializationResult.toString())
            }
            pdpActivity.nativePdpFragment?.trackEvent("error_api", bundle)
        }
    }

    /**
     * Moves the system top inset onto the view in delegate.v as margins, maintains a view in
     * delegate.C sized to that margin, and decides whether the top inset passed on to children is
     * zeroed.
     */
    override fun onApplyWindowInsets(
        v: View, insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Kept to detect at the end whether the top inset was changed, so unchanged insets are
        // passed on as is.
        val oldTop = insets.systemWindowInsetTop
        val delegate = target as androidx.appcompat.app.b_2
        val context = delegate.k_3
        var newTop = insets.systemWindowInsetTop
        // Whether the status bar guard view should be shown
        var newContent: Boolean

        val actionModeView = delegate.v
        // Without a view having margin layout params there is nothing to adjust, and the view in C
        // is hidden.
        if (actionModeView != null && actionModeView.layoutParams is ViewGroup.MarginLayoutParams) {
            val mlp = delegate.v.layoutParams as ViewGroup.MarginLayoutParams
            // Whether the action mode margins have to be applied again
            var cutoutTop = true
            val setInsets = delegate.v.isShown
            if (setInsets) {
                // Both rects are allocated once and reused on later inset passes.
                if (delegate.c0 == null) {
                    delegate.c0 = Rect()
                    delegate.d0 = Rect()
                }
                val rect1 = delegate.c0
                val rect2 = delegate.d0
                rect1.set(
                    insets.systemWindowInsetLeft,
                    insets.systemWindowInsetTop,
                    insets.systemWindowInsetRight,
                    insets.systemWindowInsetBottom
                )
                val root = delegate.A
                // The reflective method is optional; if it is null or throws, rect1 keeps the raw
                // system insets.
                val computeFitSystemWindows = y2_2.a
                if (computeFitSystemWindows != null) {
                    try {
                        computeFitSystemWindows.invoke(root, rect1, rect2)
                    } catch (e: Exception) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                    }
                }
                val newTop1 = rect1.top
                val newLeft = rect1.left
                val newRight = rect1.right
                val rootInsets1 = ViewCompat.getRootWindowInsets(delegate.A)
                // Side margins for the view in C come from the root view's insets, falling back to
                // 0 when none are attached yet.
                val leftInset =
                    if (rootInsets1 == null) 0 else rootInsets1.systemWindowInsetLeft
                val rightInset =
                    if (rootInsets1 == null) 0 else rootInsets1.systemWindowInsetRight
                // Skips the layout update when margins already match, avoiding a needless relayout
                // on repeated inset passes.
                if (mlp.topMargin == newTop1 && mlp.leftMargin == newLeft && mlp.rightMargin == newRight) {
                    cutoutTop = false
                } else {
                    mlp.topMargin = newTop1
                    mlp.leftMargin = newLeft
                    mlp.rightMargin = newRight
                    cutoutTop = true
                }
                // The view in C is created only once a positive top margin appears, starting as
                // GONE with full width (-1), height equal to the top margin, anchored top-left.
                if (newTop1 > 0 && delegate.C == null) {
                    delegate.C = View(context)
                    delegate.C.visibility = View.GONE
                    val lp = FrameLayout.LayoutParams(
                        -1, mlp.topMargin, Gravity.TOP or Gravity.LEFT
                    )
                    lp.leftMargin = leftInset
                    lp.rightMargin = rightInset
                    delegate.A.addView(
                        delegate.C, -1, lp
                    )
                } else {
                    val guard = delegate.C
                    if (guard != null) {
                        val lp = guard.layoutParams as ViewGroup.MarginLayoutParams
                        // An existing view in C is re-laid out only when its height or side
                        // margins differ, so a top margin of 0 shrinks it to height 0.
                        if (lp.height != mlp.topMargin || lp.leftMargin != leftInset || lp.rightMargin != rightInset) {
                            lp.height = mlp.topMargin
                            lp.leftMargin = leftInset
                            lp.rightMargin = rightInset
                            delegate.C.setLayoutParams(lp)
                        }
                    }
                }
                val statusBarGuardScrim = delegate.C
                // The view in C is to be shown whenever it exists while the view in v is shown.
                newContent = statusBarGuardScrim != null
                // The colour is chosen only when the view becomes visible, light or dark depending
                // on the light status bar flag.
                if (newContent && statusBarGuardScrim.visibility != View.VISIBLE) {
                    val scrim = delegate.C
                    val shouldUseLightGuard =
                        (scrim.windowSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
                    scrim.setBackgroundColor(
                        if (shouldUseLightGuard) androidx.core.content.ContextCompat.getColor(
                            context,
                            R.color.abc_decor_view_status_guard_light
                        ) else androidx.core.content.ContextCompat.getColor(
                            context,
                            R.color.abc_decor_view_status_guard
                        )
                    )
                }
                // Unless H is set, a visible view in C takes over the top inset, so children
                // receive 0; e.g. a top inset of 63 becomes a 63 px margin and children see top 0.
                if (!delegate.H && newContent) {
                    newTop = 0
                }
            } else if (mlp.topMargin != 0) {
                mlp.topMargin = 0
                newContent = false
            } else {
                newContent = false
                cutoutTop = false
            }
            if (cutoutTop) {
                delegate.v.setLayoutParams(mlp)
            }
        } else {
            newContent = false
        }
        // Visibility of the view in C is set last, after every branch has settled newContent.
        val statusBarGuard2Scrim = delegate.C
        if (statusBarGuard2Scrim != null) {
            statusBarGuard2Scrim.setVisibility(
                if (newContent) View.VISIBLE else View.GONE
            )
        }
        // Insets are copied only when the top changed; otherwise the original object is
        // dispatched.
        return ViewCompat.onApplyWindowInsets(
            v,
            if (oldTop != newTop) insets.replaceSystemWindowInsets(
                insets.systemWindowInsetLeft,
                newTop,
                insets.systemWindowInsetRight,
                insets.systemWindowInsetBottom
            ) else insets
        )
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                val response = result as APICommonResponse<*>?
                val vm = target as AddressListViewModel
                // A missing response or data posts an empty list, so observers always get a list;
                // loadingStatus is cleared in both cases.
                if (response != null && response.data != null) {
                    vm.resultLiveData?.setValue(response.data)
                } else {
                    vm.resultLiveData?.setValue(ArrayList<Any>())
                }
                vm.loadingStatus.setValue(false)
            }

            1 -> {
                val response = result as APICommonResponse<*>?
                val vm = target as SmsViewModel
                // true is posted only for a non-null response with isSuccess; null and failures
                // both post false.
                if (response != null && response.isSuccess) {
                    vm.addressLiveData.setValue(true)
                } else {
                    vm.addressLiveData.setValue(false)
                }
            }

            // The service stops in both branches; a non-blank previous screen name only adds an
            // EventBus post before stopping.
            2 -> {
                val service = target as APICallService
                val screenName = service.previousScreenName
                if (screenName != null && !screenName.isBlank() && screenName.length > 0) {
                    val event = ArticleClickListener()
                    org.greenrobot.eventbus.EventBus.getDefault().post(event)
                    service.stopForeground(true)
                    service.stopSelf()
                } else {
                    service.stopForeground(true)
                    service.stopSelf()
                }
            }

            // The response is handed over as is, null included, for ResponsePoster to publish.
            3 -> ResponsePoster.post(
                (target as ClothDiaperViewModel).resultLiveData,
                result as APICommonResponse<*>?
            )

            4 -> {
                val response = result as APICommonResponse<*>?
                if (response != null && response.data != null) {
                    // Nothing is posted when the response or its data is missing.
                    val liveData = (target as OrderFaqViewModel).liveData
                    val data = response.data
                    liveData.setValue(data!!)
                }
            }

            5 -> {
                val response = result as APICommonResponse<*>?
                val vm = target as PaymentViewModel
                // A failed response shows its message only when non-empty, while isLoading is
                // cleared afterwards in every case.
                if (response != null && !response.isSuccess) {
                    val message = response.message
                    if (message != null && message.length > 0) {
                        vm.errorMessage.setValue(response.message)
                    }
                } else {
                    // Any response not marked as failed must carry OrderDataCOD data with a
                    // non-null orderId, since both are force-unwrapped.
                    val orderId = (response!!.data as OrderDataCOD).orderId!!
                    vm.orderId = orderId
                    vm.progressState.setValue("zero_rs_free_order")
                }
                vm.isLoading.setValue(false)
            }

            7 -> {
                val response = result as APICommonResponse<*>?
                val vm = target as ProductReviewsViewModel
                // Only a response with data advances pageNumber and clears loading, so the next
                // page request follows a successful one.
                if (response != null && response.data != null) {
                    vm.reviewsResult!!.setValue(response.data as PDPReviewResponse)
                    vm.pageNumber++
                    vm.isLoading = false
                    vm.progressVisibility.setValue(false)
                }
            }

            8 -> {
                val response = result as APICommonResponse<*>
                val vm = target as SelroTraDetailActivityNew
                // With the onboarding freebie active one extra item is counted: cart_count 0
                // stores "1", cart_count 2 stores "3"; without it, 0 stores "" and 2 stores "2".
                if ((response.data as CartDetails).cart_count == 0) {
                    if (vm.preferenceManager.isUserOnboardingFreebieActivated()) {
                        vm.preferenceManager.setCartItemCount("1")
                    } else {
                        vm.preferenceManager.setCartItemCount("")
                    }
                } else if (vm.preferenceManager.isUserOnboardingFreebieActivated()) {
                    vm.preferenceManager.setCartItemCount("" + ((response.data as CartDetails).cart_count + 1))
                } else {
                    vm.preferenceManager.setCartItemCount("" + (response.data as CartDetails).cart_count)
                }

                try {
                    vm.binding.cardView!!.visibility = View.VISIBLE

                    // The subtitle shows the stored count only when it is non-empty and not "na";
                    // the return skips the hiding below.
                    if (vm.preferenceManager.getCartItemCount() != null) {
                        val cartItemCount: String = vm.preferenceManager.getCartItemCount()
                        if (cartItemCount.length > 0 &&
                            !vm.preferenceManager.getCartItemCount().equals("na", ignoreCase = true)
                        ) {
                            vm.binding.subtitleText.text = vm.preferenceManager.getCartItemCount()
                            vm.binding.subtitleText!!.visibility = View.VISIBLE
                            return
                        }
                    }
                    vm.binding.subtitleText!!.visibility = View.GONE
                } catch (e: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    try {
                        vm.binding.subtitleText!!.visibility = View.GONE
                    } catch (ex: java.lang.Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                }
            }

            10 -> {
                val holder = target as FeedTrackerViewHolder
                holder.hideKeyboard()
                val firebaseAnalyticsUtil = holder.firebaseAnalyticsUtil
                // The tracking call is skipped when the analytics helper is null.
                firebaseAnalyticsUtil?.trackToolSuccessAction("Feeding Tracker", "saved_feeding")
                Toast.makeText(
                    holder.itemView.context,
                    "Feeding history updated successfully!",
                    Toast.LENGTH_SHORT
                ).show()
                // Other screens are notified through EventBus after the toast is shown.
                org.greenrobot.eventbus.EventBus.getDefault().post(FeedingHistoryDeletedEvent())
            }

            11 -> {
                // The fetched post is stored in a static field of NewHomeCardsAdapter, so it is
                // shared across adapter instances.
                NewHomeCardsAdapter.adHighLightData =
                    ((result as APICommonResponse<*>).data as ResponseListFeedData).post
                val vm = target as NewHomeCardsAdapter
                // Counts this request; once all parallelRequest requests have answered, loading
                // ends and the next cards are fetched.
                vm.loadedCardCount++
                if (vm.loadedCardCount >= vm.parallelRequest) {
                    vm.isLoading = false
                    vm.fetchCardsFromAPI()
                }
            }

            12 -> {
                val prefs = (target as PreferenceUpdateTask).preferences
                // Stores the "isLb" flag as true; the result itself is not read.
                prefs.getEditor().putBoolean("isLb", true)
                prefs.getEditor().apply()
            }

            14 -> {
                val response = result as SpinPageData
                val vm = target as SpinWheelViewModel
                vm.loadingLiveData.setValue(false)
                vm.dataLiveData.setValue(response)
                // Resetting the SessionManager2 cache timestamp to 0 after new data arrives.
                SessionManager2.getInstance(null).cacheTimestamp = 0L
            }

            17 -> {
                val response = result as APICommonResponse<*>
                val vm = target as BogoPopupSheet
                vm.bindHeader(
                    (response.data as ResponseGeneralList).header
                )
                // items must be non-null; the header is bound before the adapter items are built.
                val items = (response.data as ResponseGeneralList).items!!
                vm.buildAdapterItems(items)
            }

            19 -> {
                val vm = target as NpsRatingDialog
                // The thank-you dialog is shown only when the rating dialog still has a live
                // activity; otherwise it is just dismissed.
                if (vm.activity != null && !vm.requireActivity().isFinishing) {
                    val view = vm.layoutInflater.inflate(R.layout.app_rating_thankyou_dialog, null, false)
                    // Binds the thank-you layout, failing on the first view that is missing
                    var missingId = R.id.cvMainCard
                    // cvMainCard is only checked for presence; it is not stored in the binding.
                    if (ViewBindings.findChildViewById<View>(view, R.id.cvMainCard) as CardView? != null) {
                        missingId = R.id.iv_cross
                        val crossView = ViewBindings.findChildViewById<View>(view, R.id.iv_cross) as AppCompatImageView?
                        if (crossView != null) {
                            missingId = R.id.thankYouSubheadingTv
                            val subheadingView =
                                ViewBindings.findChildViewById<View>(view, R.id.thankYouSubheadingTv) as AppCompatTextView?
                            if (subheadingView != null) {
                                missingId = R.id.thankyouImg
                                val imageView =
                                    ViewBindings.findChildViewById<View>(view, R.id.thankyouImg) as AppCompatImageView?
                                if (imageView != null) {
                                    missingId = R.id.thankyouTv
                                    val titleView = ViewBindings.findChildViewById<View>(view, R.id.thankyouTv) as TextView?
                                    if (titleView != null) {
                                        val layout = view as ConstraintLayout
                                        val binding = AppRatingThankyouDialogBinding()
                                        binding.ivCross = crossView
                                        binding.thankYouSubheadingTv = subheadingView
                                        binding.thankyouImg = imageView
                                        binding.thankyouTv = titleView
                                        val context: Context = vm.requireContext()
                                        vm.requireActivity()
                                        // thankYouData must be set on the rating dialog, since it
                                        // is force-unwrapped here.
                                        val nps = vm.thankYouData!!
                                        val thankYouDialog = NpsThankYouDialog(context)
                                        thankYouDialog.thankYouData = nps
                                        // The analytics helper is fetched through a Hilt entry
                                        // point from the application, as the dialog is built by
                                        // hand here.
                                        thankYouDialog.firebaseAnalyticsUtil =
                                            (dagger.hilt.android.EntryPointAccessors.fromApplication(context, AnalyticsEntryPoint::class.java) as AnalyticsEntryPoint)
                                                .analyticsUtil()
                                        thankYouDialog.binding = binding
                                        thankYouDialog.setCancelable(true)
                                        thankYouDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                        thankYouDialog.setContentView(layout)
                                        // A colour drawable of 0 gives the window a transparent
                                        // background, so only the layout's card is visible.
                                        thankYouDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                                        thankYouDialog.show()
                                        vm.dismiss()
                                        vm.dismiss()
                                        // Returning here keeps the successful path from reaching
                                        // the missing-view exception below.
                                        return
                                    }
                                }
                            }
                        }
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                }
                vm.dismiss()
                vm.dismiss()
            }

            24 -> {
                val response = result as APICommonResponse<*>?
                val progressBar = CommentProgressBar(false, false)
                val vm = target as CommentsViewModel
                vm.boostLiveData?.setValue(progressBar)

                if (response != null) {
                    vm.loadingLiveData?.setValue(response.data)
                } else {
                    // A null response is reported through similarLiveData with a fixed message, as
                    // in the error path.
                    val error = Throwable("Sorry ! some problem with server.")
                    vm.similarLiveData?.setValue(error.message)
                }
            }

            else -> {
                // Every kind not listed above lands here and expects a RatingSubmitService target
                // and a non-null response.
                val response = result as APICommonResponse<*>
                val service = target as RatingSubmitService
                // Nothing happens when the response has no data.
                if (response.data != null) {
                    val ratingSubmitServiceModel: ProductRatingResponseModel =
                        response.data as ProductRatingResponseModel
                    // The rating id is logged as its string form.
                    service.logSubmitRating("${ratingSubmitServiceModel.ratingId}")
                    if (service.applicationContext != null) {
                        Toast.makeText(
                            service.applicationContext,
                            service.applicationContext.resources.getString(R.string.thankyou),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    org.greenrobot.eventbus.EventBus.getDefault().post(RatingSubmittedEvent())
                    // Stores "true" so the order list knows to refresh.
                    service.preferences.setRefreshOrderList("true")
                }
            }
        }
    }

    /**
     * The single event starts at time 0, so its cues apply from the start.
     */
    override fun getEventTime(index: Int): Long {
        return 0L
    }

    /**
     * Exactly one event, matching getEventTime and getCues.
     */
    override fun getEventTimeCount(): Int {
        return 1
    }

    /**
     * Records the failure, logs an "sgf" event with the current value of C, and may call P1 again.
     */
    override fun zza(throwable: Throwable) {
        zzv.D.h.zzw(
            throwable,
            "SignalGeneratorImpl.initializeWebViewForSignalCollection"
        )
        val signalGenerator = target as zzau
        // C is read for the "sgi_rn" value here and is also the attempt counter checked below.
        val clickUrl = signalGenerator.C
        zzaa.d(
            signalGenerator.k,
            "sgf",
            Pair.create("sgf_reason", throwable.message),
            Pair.create("se", "query_g"),
            Pair.create("ad_format", "BANNER"),
            Pair.create("rtype", Integer.toString(6)),
            Pair.create("scar", java.lang.Boolean.toString(true)),
            Pair.create("sgi_rn", Integer.toString(clickUrl.get()))
        )
        zzo.e("Failed to initialize webview for loading SDKCore. ", throwable)
        val zzjV = zzbdc.zzjV
        val flags = zzbd.d
        // P1 is called again only while the zzjV flag is on and B is still unset; since C is
        // compared before incrementing, a limit of 3 allows this call at counts 0, 1 and 2.
        if (flags.c.zzb(zzjV) as Boolean && !signalGenerator.B.get()) {
            val attempt = clickUrl.getAndIncrement()
            val zzjW = zzbdc.zzjW
            if (attempt < (flags.c.zzb(zzjW) as Int)) {
                signalGenerator.P1()
            }
        }
    }

    /**
     * Logs success and, when the zzjV flag is on, records an "sgs" event with the current value of
     * C.
     */
    override fun zzb(result: zzbk?) {
        zzo.b("Initialized webview successfully for SDKCore.")
        val zzjV = zzbdc.zzjV
        if (zzbd.d.c.zzb(zzjV) as Boolean) {
            val signalGenerator = target as zzau
            zzaa.d(
                signalGenerator.k,
                "sgs",
                Pair.create("se", "query_g"),
                Pair.create("ad_format", "BANNER"),
                Pair.create("rtype", Integer.toString(6)),
                Pair.create("scar", java.lang.Boolean.toString(true)),
                Pair.create("sgi_rn", Integer.toString(signalGenerator.C.get()))
            )
            // Setting B here stops the calls to P1 in zza once this has succeeded.
            signalGenerator.B.set(true)
        }
    }
}
