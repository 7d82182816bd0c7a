/*
 * Adapts one object to many callback interfaces, using the integer kind and the untyped target
 * fixed at construction to decide what each callback does. The API result callbacks onSuccess,
 * onError2 and onUpdate switch on kind, cast target to the screen, view model, dialog or worker
 * that kind expects, and push the result into its views, preferences, live data or background
 * work. The menu, window-inset, canvas, file, asset, Recaptcha and completable callbacks ignore
 * kind and cast target straight to the one type each serves. The caller must therefore set a
 * target whose runtime type matches the callback and kind before any callback fires, because a
 * mismatched or null target fails at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package app.dispatch3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.prefs.AppPreferences
import app.analytics.AnalyticsTracker
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.measurement.internal.zzim
import com.google.android.gms.measurement.internal.zzin
import com.google.android.gms.measurement.internal.zznc
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

import aderrors.AdErrorInfo
import app.support.SupportUtils as AdSlotChecker
import adscheduling.RefreshScheduler
import config.AdSlotIds as AdSlotConfig
import app.auth2.ApiCallback
import app.tracker.CacheStore as CachePrefs
import caching.SizedCache
import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.reactivex.disposables.Disposable
import drawscope.CanvasDrawState
import drawscope.DrawTransformer
import utils.AppUtils as ErrorHandler
import org.greenrobot.eventbus.EventBus
import faqs.SavedFaqsPageViewModel
import app.payload.PositionHolder as FeedRefreshEvent
import fragments.AccountFragment
import app.ui.general.Callback as ActionCallback
import app.ui.general.AllTagsFragment
import app.ui.general.MyFeedFragment as FeedListFragment
import fragments.FeedbackDialogFragment
import app.ui.general.SizeComparisonAdLoadedListener as GrowthTrackerAdListener
import app.ui.general.GrowthTrackerFragment
import app.ui.general.BabySizeComparisonFragment
import app.ui.general.ScrollListener as GrowthTrackerScrollListener
import graphics.GraphicsChecks
import groups.GroupRefreshTask
import groups.GroupViewModel
import idcallbacks.IdResultListener
import com.bumptech.glide.request.RequestOptions
import androidx.appcompat.view.menu.MenuBuilder.Callback as MenuCallback
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.SubMenuBuilder
import androidx.appcompat.view.menu.MenuPresenter.Callback as PresenterCallback
import com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import app.dates.CommonUtils
import app.detail.handlers.OwnArticleFeedDetailFragment as PostDetailFragment
import posts.PostListFragment
import predicates.ErrorPredicate
import com.google.gson.Gson
import publish.CreatePostFragment
import io.reactivex.CompletableObserver
import recaptcha.RecaptchaCall
import records.IdRecord
import videolink.VideoLinkDialogHolder
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import viewcompat.MenuContributor
import viewmodels.ResponseViewModel
import androidx.work.Data
import androidx.work.OneTimeWorkRequest.Builder
import androidx.work.WorkManager

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.GenericRepost
import `in`.landeno.pregnancy.baby.app.data.models.RefreshGroupFeed
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData
import `in`.landeno.pregnancy.baby.app.data.models.growthTracker.GrowthTrackerData
import `in`.landeno.pregnancy.baby.app.data.models.youtube.ResponseYoutube
import `in`.landeno.pregnancy.baby.app.mvvm.models.SplashData
import `in`.landeno.pregnancy.baby.app.mvvm.models.SplashScreenData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.JsonPrefs as PrefsJsonWriter
import `in`.landeno.pregnancy.baby.app.services.workmanager.FeedBackUpdateWorker
import `in`.landeno.pregnancy.baby.app.services.workmanager.SplashAnimationDataWorker
import `in`.landeno.pregnancy.baby.app.ui.activity.AdEventListener as AdLoadListener
import `in`.landeno.pregnancy.baby.app.ui.activity.BabySizeComparisonNew
import `in`.landeno.pregnancy.baby.app.ui.activity.BabySizeClickListener as ViewIn3dClickListener
import `in`.landeno.pregnancy.baby.app.ui.activity.BabySizeImageListener as ViewIn3dImageListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.AllTagsListAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.growthTracker.GrowthTrackerAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.savememory.SaveMemoryActivity

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.nio.channels.FileChannel
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

import vdo.ai.android.mediation.bidder.adview.BannerAdView

class TaskDispatcher : ApiCallback, DrawTransformer, org.chromium.net.c_2, CompletableObserver, IdResultListener,
    OnApplyWindowInsetsListener, PresenterCallback, MenuCallback, Continuation<Any?, Any?>, ActionCallback, ModelLoaderFactory<android.net.Uri, Any?>,
    AssetFetcherFactory<Any?> {

    /**
     * Chooses the branch taken by onError2, onSuccess and onUpdate. It is fixed at construction,
     * and every other callback ignores it.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the object that every callback acts on; it is untyped and cast at each use. It is
     * public and mutable, so whoever builds the instance keeps its runtime type in line with kind
     * and with the callbacks that will fire.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so any path that casts target fails until a caller assigns it through
     * the public field.
     */
    public constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * The general form: kind picks the branch, and target is the object that branch casts to.
     */
    public constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Creates kind 3 with a new SizedCache as its target.
     */
    public constructor() {
        kind = 3
        target = SizedCache(10)
    }

    /**
     * Creates kind 12 around another CompletableObserver; onSubscribe and onComplete are forwarded
     * to the observer stored as target.
     */
    public constructor(predicate: ErrorPredicate?, observer: CompletableObserver?) {
        kind = 12
        target = observer
    }

    /**
     * Reacts to a failed API call according to kind. Kinds 7, 8, 11 and 17 change nothing. Any
     * kind without its own branch falls to the else branch, which treats target as a
     * ResponseViewModel.
     */
    public override fun onError2(error: ApiError?) {
        when (kind) {
            // For kind 1, false is passed to k on the saved-FAQs view model's statusLiveData.
            1 -> {
                (target as SavedFaqsPageViewModel).statusLiveData.k(false)
                return
            }

            7, 8 -> {
            }

            9 -> {
                val dialog = target as FeedbackDialogFragment
                // Any exception raised while showing the toast or dismissing the dialog is
                // recorded to Crashlytics and not propagated.
                try {
                    Toast.makeText(dialog.getActivity(), R.string.text_thankyou_feedback, 1).show()
                    dialog.isSubmitted = false
                    dialog.dismiss()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            // Kind 10 needs a non-null error: the !! below throws before the fragment can show its
            // error state.
            10 -> {
                val fragment = target as FeedListFragment
                ErrorHandler.showApiError(fragment.getActivity(), error!!)
                fragment.showError(true)
                fragment.onFeedFailed()
                return
            }

            // Kind 16 marks the group view model as loading and starts GroupRefreshTask in
            // viewModelScope with 0 as its third argument; onSuccess starts the same task with 1.
            // The coroutine is cancelled along with the view model's scope.
            16 -> {
                val viewModel = target as GroupViewModel
                viewModel.setLoading(true)
                viewModel.viewModelScope.launch(block = GroupRefreshTask(viewModel, null, 0))
            }

            11, 17 -> return

            // For kind 20, the link dialog's error text is revealed; 0 is View.VISIBLE.
            20 -> {
                ((target as VideoLinkDialogHolder).errorText as TextView).setVisibility(0)
            }

            else -> {
                // Clears the response live data to null so its observers see that no data arrived.
                // setValue must be called on the main thread.
                val liveData = (target as ResponseViewModel).responseLiveData
                if (liveData != null) {
                    liveData.setValue(null)
                }
                return
            }
        }
    }

    /**
     * Hands the subscription to the wrapped observer, so that observer can dispose the upstream
     * work.
     */
    public override fun onSubscribe(subscription: Disposable) {
        (target as CompletableObserver).onSubscribe(subscription)
    }

    /**
     * Opens a new FileInputStream on the File held in target and returns its channel. The stream
     * is not closed here, so the caller owns the channel, and closing the channel also closes the
     * stream. A missing file throws FileNotFoundException.
     */
    @Throws(FileNotFoundException::class)
    public override fun b(): FileChannel {
        return FileInputStream(target as File).channel
    }

    /**
     * When a submenu closes, its root menu is closed as well; the false argument means that not
     * all menus are being closed. The event then goes to the presenter's callback, if one is set.
     */
    public override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        if (menu is SubMenuBuilder) {
            menu.rootMenu.close(false)
        }
        val callback = (target as androidx.appcompat.view.menu.BaseMenuPresenter).callback
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing)
        }
    }

    /**
     * Reports every item selection as unhandled, so the menu's default handling decides what
     * happens.
     */
    public override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        return false
    }

    /**
     * Completes the pending lookup with null by invoking the function held in target.
     */
    public override fun onNoResult() {
        (target as Function1<Any?, Any?>).invoke(null)
    }

    /**
     * Tells the toolbar's menu providers and its listener that the menu has changed.
     */
    public override fun onMenuModeChange(menu: MenuBuilder) {
        val toolbar = target as Toolbar
        val presenter = toolbar.a.t
        // Providers are skipped only when toolbar.a.t exists and its k() returns true. Otherwise
        // each provider has s called with the menu.
        if (presenter == null || !presenter.k()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so a provider that adds or
            // removes providers during the loop does not break the iteration.
            for (provider in toolbar.G.menuProviders as CopyOnWriteArrayList<MenuContributor>) {
                (provider as androidx.fragment.app.x0_2).a.s(menu)
            }
        }
        // The toolbar's listener is told in every case, even when the providers were skipped.
        val listener = toolbar.O
        if (listener != null) {
            listener.onMenuStateChanged(menu)
        }
    }

    /**
     * Passes the record's uuid to the function held in target, or null when no record came back.
     */
    public override fun onIdResult(record: IdRecord?) {
        (target as Function1<Any?, Any?>).invoke(if (record != null) record.uuid as UUID? else null)
    }

    /**
     * Forwards the URL, status, throwable, body and headers unchanged to q on the zznc held in
     * target.
     */
    public override fun onResponse(
        url: String?,
        status: Int,
        throwable: Throwable?,
        body: ByteArray?,
        headers: Map<*, *>?
    ) {
        (target as zznc).q(url, status, throwable, body, headers)
    }

    public fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val state = target as CanvasDrawState
        val canvas = state.canvas()
        // the size is packed as two float bit patterns: width in the high 32 bits, height in the low 32 bits
        val width = Float.fromBits((state.size() shr 32).toInt()) - (right + left)
        // Unpacks the height from the low half and subtracts the vertical insets. For example, a
        // 100 by 60 size with left 10, top 5, right 20 and bottom 5 becomes 70 by 50.
        val height = Float.fromBits((state.size() and 0xffffffffL).toInt()) - (bottom + top)
        // When the width and height are packed back, the height's bits are masked to 32 bits. A
        // negative height has its sign bit set, and toLong would sign-extend it into the width
        // half without the mask.
        val widthBits = width.toRawBits().toLong()
        val newSize = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        // Unpacks the new size to test both dimensions. Insets larger than the size fail this
        // test: a width of 20 with left 15 and right 10 gives -5. NaN also fails, because every
        // comparison with NaN is false.
        if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f
                    && Float.fromBits((newSize and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            GraphicsChecks.fail("Width and height must be greater than or equal to zero")
        }
        state.updateSize(newSize)
        // Shifting the origin by (left, top) puts (0, 0) at the inset corner, so drawing within
        // the reduced size stays inside the inset area.
        canvas.translate(left, top)
    }

    /**
     * Builds a new fetcher from j_2 for every asset request. target is not read here.
     */
    public override fun buildFetcher(assetManager: AssetManager?, assetPath: String?): com.bumptech.glide.load.data.DataFetcher<Any?> {
        return com.bumptech.glide.load.data.j_2(assetManager, assetPath, 0)
    }

    /**
     * Returns false when the submenu is presenter.c itself. Any other submenu goes to the
     * presenter's callback, and the callback's answer is returned; without a callback the result
     * is false.
     */
    public override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        val presenter = target as androidx.appcompat.view.menu.BaseMenuPresenter
        if (subMenu === presenter.c) {
            return false
        }
        val callback = presenter.callback
        if (callback != null) {
            return callback.onOpenSubMenu(subMenu)
        }
        return false
    }

    /**
     * Handles a failed banner load. When adView.h is true and refresh is enabled, only the pending
     * refresh task is removed. Otherwise the error code is mapped to a reason and may be reported
     * to the listener.
     */
    public fun onAdFailed(error: AdErrorInfo) {
        val adView = target as BannerAdView
        val refreshConfig = adView.i
        val refreshEnabled: Boolean = if (refreshConfig != null) {
            refreshConfig.isEnabled
        } else {
            false
        }
        if (adView.h && refreshEnabled) {
            if (refreshConfig != null && refreshConfig.isEnabled) {
                // The shared handler is created on first use and bound to the main looper,
                // whichever thread calls. removeCallbacks drops the queued refreshTask, and the
                // method returns without reporting.
                if (RefreshScheduler.handler == null) {
                    RefreshScheduler.handler = Handler(Looper.getMainLooper())
                }
                val handler = RefreshScheduler.handler
                handler.removeCallbacks(refreshConfig.refreshTask)
                return
            }
        } else {
            // maps the bidder's error code to the listener's failure reason
            val code = error.code
            val codeValue: Int = code
            // Worked mapping: code 0 gives reason 1, 1 gives 2, 2 gives 4 and 3 gives 3. Any other
            // code, including a negative one, gives 5.
            var reason = 1
            if (codeValue != 0) {
                if (code == 1) {
                    reason = 2
                } else if (code == 2) {
                    reason = 4
                } else {
                    reason = 3
                    if (code != 3) {
                        reason = 5
                    }
                }
            }
            // The failure is cancelled and reported only when adView.j is zero or less, or when
            // refresh is off. In every other case nothing is cancelled or reported.
            if (adView.j <= 0L || !refreshEnabled) {
                RefreshScheduler.cancel(adView.i)
                val listener = adView.f
                if (listener != null) {
                    listener.onLoadFailed(reason)
                }
            }
        }
    }

    /**
     * Runs after an update succeeds, with the branch chosen by kind. Kind 25 refreshes the post,
     * kind 26 reloads the post list, and any other kind clicks the save-memory topics action
     * button.
     */
    public override fun onUpdate() {
        when (kind) {
            25 -> {
                // Kind 25 needs feedOuter and actionDispatcher on the fragment; either !! throws
                // if one is null. The event is posted to the default EventBus before action 31
                // runs, so subscribers are notified first.
                val fragment = target as PostDetailFragment
                val event = FeedRefreshEvent(fragment.feedOuter!!.feedId)
                EventBus.getDefault().post(event)
                fragment.actionDispatcher!!.handleAction(31)
                return
            }

            26 -> {
                val fragment = target as PostListFragment
                // The flag is set first, so it is already true while loadData runs.
                fragment.needsRefresh = true
                fragment.loadData()
                return
            }

            else -> {
                val binding = (target as SaveMemoryActivity).binding
                // performClick runs the button's click listener as if the user had tapped it,
                // which reuses its existing handler.
                binding.topicsBinding.actionButton.performClick()
                return
            }
        }
    }

    /**
     * Stores the new insets, and draws a status-bar background only when the top inset is
     * positive. The insets are then offered to the behavior of each fitsSystemWindows child, in
     * child order, until one consumes them.
     */
    public override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        var currentInsets = insets
        val layout = target as CoordinatorLayout
        // Insets equal to the last ones are skipped entirely, so a repeated dispatch of the same
        // value triggers no layout pass.
        if (layout.lastWindowInsets != currentInsets) {
            layout.o = currentInsets
            val drawStatusBar = currentInsets!!.systemWindowInsetTop > 0
            layout.p = drawStatusBar
            // With no status-bar drawing and no background there is nothing to draw, so the layout
            // opts out of onDraw. Either of the two turns drawing back on.
            layout.setWillNotDraw(!drawStatusBar && layout.background == null)
            // Already-consumed insets are not offered to any child.
            if (!currentInsets.isConsumed) {
                val childCount = layout.childCount
                for (i in 0 until childCount) {
                    val child = layout.getChildAt(i)
                    if (child.fitsSystemWindows) {
                        val behavior = (child.layoutParams as LayoutParams).behavior
                        if (behavior != null) {
                            // Each behavior receives whatever the previous one returned. The loop
                            // stops at the first consumed result, so later children never see
                            // consumed insets.
                            currentInsets = behavior.onApplyWindowInsets(layout, child, currentInsets)
                            if (currentInsets!!.isConsumed) {
                                break
                            }
                        }
                    }
                }
            }
            // Layout is requested after any change, even when a behavior consumed the insets, so
            // that children are measured again with the new values.
            layout.requestLayout()
        }
        // Returns the insets as the last behavior left them, or the input unchanged when no
        // behavior replaced it.
        return currentInsets
    }

    /**
     * Forwards completion to the wrapped observer.
     */
    public override fun onComplete() {
        (target as CompletableObserver).onComplete()
    }

    public override fun onError(e: Throwable) {
        (target as CompletableObserver).onComplete()
    }

    /**
     * Delivers a successful API result to the screen chosen by kind, casting o to the response
     * type that kind expects. Most kinds expect an APICommonResponse and read getData(); kind 20
     * expects a ResponseYoutube. Kinds without their own branch fall to the else branch, which
     * posts the data to a ResponseViewModel.
     */
    public override fun onSuccess(o: Any?) {
        // A single disk cache policy serves the Glide loads of kinds 7 and 20. RESOURCE caches the
        // decoded, transformed image, so a reload skips decoding.
        val cachePolicy = DiskCacheStrategy.RESOURCE
        // A typed null that kind 7 passes to the adapter when there is no baby data.
        val noDetails: ResponseListFetchHomeCardsDetails? = null
        when (kind) {
            // Kind 1 expects a JsonObject payload with a boolean "applied". True is passed to k on
            // appliedLiveData, false posts nothing, and a missing "applied" member throws.
            1 -> {
                val response = o as APICommonResponse<*>
                val data = response.getData()!!
                if ((data as com.google.gson.JsonObject).get("applied").asBoolean) {
                    (target as SavedFaqsPageViewModel).appliedLiveData.k(true)
                }
                return
            }

            // Kind 7 builds the growth tracker screen from GrowthTrackerData in this order: cache
            // the week's image, set up the view-in-3D banner, request ads, interleave ad
            // placeholders into the articles, build the adapter and list, and log the served
            // products. Nothing runs if the data is null.
            7 -> {
                val response = o as APICommonResponse<*>
                val fragment = target as BabySizeComparisonFragment
                fragment.growthData = response.getData() as GrowthTrackerData?
                if (fragment.growthData != null) {
                    // The week-to-image map stays empty unless the first baby entry and the stored
                    // map both exist. In that case the stored map is loaded and gains this week's
                    // image before being saved under "TrackerImage".
                    var map = HashMap<Int, String?>()
                    val data = fragment.growthData
                    if (data != null && data.getBaby_data() != null && fragment.growthData.getBaby_data().size > 0
                        && fragment.growthData.getBaby_data().get(0) != null
                        && (fragment.stripDataRepository as AppPreferences).getTrackerImage() != null
                    ) {
                        map = (fragment.stripDataRepository as AppPreferences).getTrackerImage()
                        if (map.size > 0) {
                            map.put(
                                fragment.week,
                                (fragment.growthData.getBaby_data().get(0) as ResponseListFetchHomeCardsDetails).image
                            )
                        } else {
                            map.put(
                                fragment.week,
                                (fragment.growthData.getBaby_data().get(0) as ResponseListFetchHomeCardsDetails).image
                            )
                        }
                    }
                    val editor: SharedPreferences.Editor = (fragment.stripDataRepository as AppPreferences).getContextEditor()
                    PrefsJsonWriter.putJson(Gson(), map, editor, "TrackerImage")
                    val weekData = fragment.growthData
                    // The view-in-3D banner is set up only when the week card carries a
                    // showViewin3dText flag and the host activity is BabySizeComparisonNew.
                    if (weekData != null && weekData.getWeek_card() != null
                        && fragment.growthData.getWeek_card().getShowViewin3dText() != null
                        && fragment.getActivity() is BabySizeComparisonNew
                    ) {
                        (fragment.getActivity() as BabySizeComparisonNew).prepareViewIn3d()
                        val activity = fragment.getActivity() as BabySizeComparisonNew
                        val viewin3dText = fragment.growthData.getWeek_card().getViewin3dText()
                        val viewin3dImage = fragment.growthData.getWeek_card().getViewin3dImage()
                        val showViewin3dText = fragment.growthData.getWeek_card().getShowViewin3dText()
                        // When the flag is true, the title, the image and a click handler are
                        // shown. When it is false, both views are hidden; 8 is View.GONE and 0 is
                        // View.VISIBLE.
                        if (showViewin3dText) {
                            activity.binding.tabTitle.setText(viewin3dText)
                            activity.binding.contentLayout.setVisibility(0)
                            activity.binding.closeIcon.setVisibility(0)
                            // The placeholder drawable shows until the load finishes. The listener
                            // receives the image URL, and the activity gets the click handler.
                            com.bumptech.glide.Glide.with(activity).load(viewin3dImage)
                                .apply(
                                    RequestOptions().diskCacheStrategy(cachePolicy)
                                        .placeholder(R.drawable.view_in_3d_babyby).centerCrop()
                                )
                                .listener(ViewIn3dImageListener(activity, viewin3dImage, 0) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>)
                                .into(activity.binding.closeIcon)
                            activity.binding.closeIcon.setOnClickListener(ViewIn3dClickListener(activity, 0))
                        } else {
                            activity.binding.contentLayout.setVisibility(8)
                            activity.binding.closeIcon.setVisibility(8)
                        }
                    }
                    val bannerAds = fragment.adManagerAdViews
                    val nativeAds = fragment.nativeAds
                    // Ad loading is skipped when the activity is gone or finishing, or when there
                    // is no context. Any exception during loading is recorded to Crashlytics, so
                    // the rest of the screen is still built.
                    try {
                        if (fragment.getActivity() != null && !fragment.getActivity()!!.isFinishing()
                            && fragment.getContext() != null
                        ) {
                            var index = 0
                            // Creates one native-or-banner loader for each growth tracker slot
                            // that isTrackedAdSlot accepts. The listeners receive the slot index,
                            // so each asynchronous result can be matched to its slot. Each
                            // accepted slot is logged as "ad_served" before its request is sent.
                            while (true) {
                                val slots = AdSlotConfig.growthTrackerSlots
                                if (index >= slots.size) {
                                    break
                                }
                                val prefs = fragment.stripDataRepository
                                if (AdSlotChecker.isTrackedAdSlot(slots.get(index) as String, prefs)) {
                                    GrowthTrackerFragment.logErrorEvent("ad_served", slots.get(index) as String, "", fragment.analyticsTracker)
                                    val activity = fragment.getActivity()!!
                                    val slotName = slots.get(index) as String
                                    val builder = AdLoader.Builder(activity, slotName)
                                    builder.forNativeAd(GrowthTrackerAdListener(fragment, index))
                                    builder.forAdManagerAdView(GrowthTrackerAdListener(fragment, index), AdSize.MEDIUM_RECTANGLE)
                                    builder.withAdListener(AdLoadListener(fragment, index, 2))
                                    val viewOptionsBuilder = AdManagerAdViewOptions.Builder()
                                    builder.withAdManagerAdViewOptions(viewOptionsBuilder.build())
                                    val loader = builder.build()
                                    val requestBuilder = AdManagerAdRequest.Builder()
                                    loader.loadAd(requestBuilder.build())
                                }
                                index++
                            }
                            // Ads already held in the fragment's maps are handed to the adapter
                            // the fragment currently holds. The same is done again for the new
                            // adapter below.
                            if (nativeAds.size > 0 || bannerAds.size > 0) {
                                fragment.growthAdapter.adsData(nativeAds as HashMap<String, com.google.android.gms.ads.nativead.NativeAd>, bannerAds as HashMap<String, com.google.android.gms.ads.admanager.AdManagerAdView>)
                            }
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    val articleSource = fragment.growthData
                    if (articleSource != null && articleSource.getArticleData() != null
                        && fragment.growthData.getArticleData().size > 0
                    ) {
                        // Interleaving: for article i, if slot i exists and is tracked, an ad
                        // placeholder named after that slot goes just before the article. Example:
                        // with three slots where only slot 1 is tracked and four articles, the
                        // list becomes article 0, ad slot 1, article 1, article 2, article 3.
                        val list = ArrayList<CommonFeedV2Outer>()
                        var index = 0
                        while (index < fragment.growthData.getArticleData().size) {
                            val slots = AdSlotConfig.growthTrackerSlots
                            if (index < slots.size) {
                                val prefs = fragment.stripDataRepository
                                if (AdSlotChecker.isTrackedAdSlot(slots.get(index) as String, prefs)) {
                                    val adItem = CommonFeedV2Outer()
                                    adItem.setAdSection(true)
                                    adItem.setSlotname(slots.get(index) as String)
                                    list.add(adItem)
                                }
                            }
                            list.add(fragment.growthData.getArticleData().get(index) as CommonFeedV2Outer)
                            index++
                        }
                        fragment.growthData.setArticleData(list)
                    }
                    val articleData = fragment.growthData.getArticleData()
                    val activity = fragment.getActivity()
                    val babySource = fragment.growthData
                    // The adapter receives the first baby entry as its details, or null when there
                    // is none.
                    val details = if (babySource != null && babySource.getBaby_data() != null
                        && fragment.growthData.getBaby_data().size > 0
                    ) {
                        fragment.growthData.getBaby_data().get(0) as ResponseListFetchHomeCardsDetails
                    } else {
                        noDetails
                    }
                    val week = fragment.week
                    fragment.growthAdapter = GrowthTrackerAdapter(articleData, activity, true, null, details, week)
                    if (nativeAds.size > 0 || bannerAds.size > 0) {
                        fragment.growthAdapter.adsData(nativeAds as HashMap<String, com.google.android.gms.ads.nativead.NativeAd>, bannerAds as HashMap<String, com.google.android.gms.ads.admanager.AdManagerAdView>)
                    }
                    fragment.layoutManager = WrapContentLinearLayoutManager(1)
                    val manager: LinearLayoutManager = fragment.layoutManager
                    manager.initialPrefetchItemCount = 3
                    fragment.binding.recyclerView.setLayoutManager(manager)
                    // This promises RecyclerView that adapter changes never change its own size,
                    // so it can skip laying itself out again. Fifteen item views are kept
                    // offscreen for reuse.
                    fragment.binding.recyclerView.setHasFixedSize(true)
                    fragment.binding.recyclerView.setItemViewCacheSize(15)
                    if (fragment.growthData.getP2MNewData() != null) {
                        fragment.growthAdapter.setP2MNewData(fragment.growthData.getP2MNewData())
                    }
                    fragment.binding.recyclerView.setAdapter(fragment.growthAdapter)
                    fragment.binding.recyclerView.addOnScrollListener(GrowthTrackerScrollListener(0, null, fragment))
                    // Logs the served products of each similar-product section. When the section
                    // has items, their feed ids are sent under "content"; otherwise its products'
                    // ids are sent under "products", skipping null ids. Every id is followed by a
                    // comma, so ids 12 and 15 are sent as "12,15,".
                    var position = 0
                    while (position < fragment.growthData.getArticleData().size) {
                        val outer = fragment.growthData.getArticleData().get(position) as CommonFeedV2Outer
                        if (outer.isSimilarProduct() && outer.getItems() != null && !outer.getItems().isEmpty()) {
                            val builder = StringBuilder()
                            val items: ArrayList<CommonFeedV2Outer> = outer.getItems()
                            for (item: CommonFeedV2Outer in items) {
                                builder.append("" + item.getFeedId())
                                builder.append(",")
                            }
                            (fragment.analyticsTracker as AnalyticsTracker).trackProductsServed(builder, "content", "growth_tracker")
                        } else if (outer.isSimilarProduct() && outer.getProducts() != null
                            && outer.getProducts().size > 0
                        ) {
                            val builder = StringBuilder()
                            val products: ArrayList<GenericRepost> = outer.getProducts()
                            for (repost: GenericRepost in products) {
                                if (repost.getId() != null) {
                                    builder.append(repost.getId())
                                    builder.append(",")
                                }
                            }
                            (fragment.analyticsTracker as AnalyticsTracker).trackProductsServed(builder, "products", "growth_tracker")
                        }
                        position++
                    }
                }
                return
            }

            8 -> {
                // Kind 8 stores the returned login data in the session and then calls onResume
                // directly. A null response changes nothing.
                val response = o as APICommonResponse<*>?
                val fragment = target as AccountFragment
                if (response != null) {
                    val login = ResponseLogin()
                    login.data = response.getData() as ResponseLoginData?
                    SessionManager2.getInstance(fragment.getContext()).saveLogin(login)
                    fragment.onResume()
                }
                return
            }

            // Kind 9, when a question has been submitted: queue a FeedBackUpdateWorker with the
            // feed id as QUESTION_ID and WORK_TYPE 1. Then, if the activity is still alive, open
            // the question, thank the user and dismiss the dialog with isSubmitted set to true.
            9 -> {
                val response = o as APICommonResponse<*>?
                val dialog = target as FeedbackDialogFragment
                if (response != null) {
                    val feedId = (response.getData() as ResponseListFeedData).getPost().getContent().getFeedId()
                    // The !! requires the dialog to still be attached to a context when the
                    // response arrives.
                    val applicationContext = dialog.getContext()!!.getApplicationContext()
                    val map = HashMap<String, Any>()
                    map.put("QUESTION_ID", "" + feedId)
                    map.put("WORK_TYPE", 1)
                    val taggedBuilder = Builder(FeedBackUpdateWorker::class.java)
                        .addTag("FEEDBACK_UPDATE_UTIL_1")
                    val inputData = Data(map)
                    Data.toByteArrayInternal(inputData)
                    val requestBuilder = taggedBuilder.setInputData(inputData)
                    val constraints = FeedBackUpdateWorker.buildConstraints()
                    requestBuilder.setConstraints(constraints)
                    val request = requestBuilder.build()
                    // WorkManager.getInstance throws IllegalStateException when WorkManager is not
                    // initialised. That exception is recorded, and the UI steps below still run.
                    try {
                        WorkManager.getInstance(applicationContext).enqueue(request)
                    } catch (e: IllegalStateException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    // The UI steps are skipped when the activity is gone or finishing, even though
                    // the work request has already been queued.
                    if (dialog.getActivity() != null && !dialog.getActivity()!!.isFinishing()) {
                        val activity = dialog.getActivity()
                        CommonUtils.openQuestionNotification(
                            (response.getData() as ResponseListFeedData).getPost().getContent().getFeedId(),
                            activity
                        )
                        Toast.makeText(dialog.getActivity(), R.string.text_thankyou_feedback, 1).show()
                        dialog.isSubmitted = true
                        dialog.dismiss()
                    }
                }
                return
            }

            10 -> {
                val response = o as APICommonResponse<*>
                val fragment = target as FeedListFragment
                fragment.onFeedLoaded(response.getData() as ResponseListFeedData)
                fragment.onFeedFailed()
                // An absent or empty title sets the screen title to an empty string rather than
                // keeping the previous one.
                if ((response.getData() as ResponseListFeedData).getTitle() != null
                    && !(response.getData() as ResponseListFeedData).getTitle().isEmpty()
                ) {
                    FeedListFragment.setTitle(fragment, (response.getData() as ResponseListFeedData).getTitle())
                } else {
                    FeedListFragment.setTitle(fragment, "")
                }
                return
            }

            // Kind 11 builds the tag list only when both the response and its data list exist.
            // Otherwise the screen is left untouched.
            11 -> {
                val response = o as APICommonResponse<*>?
                if (response != null) {
                    val data = response.getData() as ArrayList<*>?
                    val fragment = target as AllTagsFragment
                    if (data != null) {
                        fragment.layoutManager = WrapContentLinearLayoutManager()
                        val activity = fragment.getActivity()
                        val analytics = fragment.analyticsTracker
                        fragment.adapter = AllTagsListAdapter(activity, data as ArrayList<`in`.landeno.pregnancy.baby.app.data.models.ResponseListAllTagsData>, analytics)
                        fragment.binding.recyclerView.setLayoutManager(fragment.layoutManager)
                        fragment.binding.recyclerView.setAdapter(fragment.adapter)
                    }
                }
                return
            }

            16 -> {
                val response = o as APICommonResponse<*>
                val viewModel = target as GroupViewModel
                // Only a successful response causes a refresh. A RefreshGroupFeed with isRefresh
                // set goes to every EventBus subscriber, and then GroupRefreshTask starts with 1,
                // where onError2 uses 0.
                if (response.isSuccess()) {
                    val feed = RefreshGroupFeed()
                    feed.isRefresh = true
                    EventBus.getDefault().post(feed)
                    viewModel.viewModelScope.launch(block = GroupRefreshTask(viewModel, null, 1))
                }
                return
            }

            // Kind 17 handles splash content for the worker. A null response or null data stops
            // here. So does an exception raised while reading the ad field, which is recorded
            // first.
            17 -> {
                val response = o as APICommonResponse<*>?
                val worker = target as SplashAnimationDataWorker
                val prefs = worker.prefs
                if (response != null) {
                    try {
                        if (response.getData() == null) {
                            return
                        }
                        (response.getData() as SplashScreenData).ad
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        return
                    }
                    // Every splash item is appended to the worker's list with its retry count
                    // reset to 0. The list is filtered, and the filtered list is cached as JSON
                    // under SPLASH_VIDEO_FROM_CACHE when CachePrefs is available. Its animations
                    // are then downloaded.
                    val splashItems = worker.splashItems
                    try {
                        // Ad slots are saved as a JSON array under "adSlots". apply() writes to
                        // disk asynchronously.
                        if (prefs != null) {
                            val adSlots: ArrayList<String> = (response.getData() as SplashScreenData).adSlots
                            (prefs as AppPreferences).getContextEditor().putString("adSlots", Gson().toJson(adSlots)).apply()
                        }
                        if ((response.getData() as SplashScreenData).splashData != null
                            && (response.getData() as SplashScreenData).splashData.size > 0
                        ) {
                            for (data: SplashData in (response.getData() as SplashScreenData).splashData) {
                                splashItems.add(data)
                                if (data.animationData != null) {
                                    data.animationData.currRetryCount = 0
                                }
                            }
                            val list = SplashAnimationDataWorker.filterSplashItems(worker, splashItems)
                            if (CachePrefs.getInstance(worker.appContext) != null) {
                                CachePrefs.putString("SPLASH_VIDEO_FROM_CACHE", com.google.gson.Gson().toJson(list))
                            }
                            SplashAnimationDataWorker.downloadAnimations(worker, list)
                        }
                        // PIP data is saved and fetched only when its animation type is set. The
                        // JSON under home_pip_data is written before the fetch starts.
                        if ((response.getData() as SplashScreenData).pipData != null
                            && (response.getData() as SplashScreenData).pipData.animationData != null
                            && (response.getData() as SplashScreenData).pipData.animationData.type != null
                        ) {
                            val gson = com.google.gson.Gson()
                            val data = response.getData() as SplashScreenData?
                            val pipJson = gson.toJson(if (data != null) data.pipData else null)
                            if (prefs != null) {
                                (prefs as AppPreferences).getContextEditor().putString("home_pip_data", pipJson).apply()
                            }
                            worker.fetchAnimation(
                                (response.getData() as SplashScreenData).pipData.animationData,
                                null,
                                0
                            )
                        }
                        // An exception at any step is recorded, and steps already finished, such
                        // as preference writes, are kept.
                        return
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                return
            }

            // For kind 20, a resolved video fills the post form. The title, the thumbnail, a watch
            // address built from the id extracted from the typed link, and the preview are set,
            // and then the link dialog closes. A null result shows the dialog's error text
            // instead.
            20 -> {
                val youtube = o as ResponseYoutube?
                val holder = target as VideoLinkDialogHolder
                if (youtube != null) {
                    val fragment = holder.owner as CreatePostFragment
                    fragment.binding.videoTitle.setText(youtube.getTitle())
                    com.bumptech.glide.Glide.with(fragment).load(youtube.getThumbnail_url())
                        .apply(RequestOptions().diskCacheStrategy(cachePolicy).centerCrop())
                        .into(fragment.binding.videoThumbnail)
                    fragment.videoUrl = "https://www.youtube.com/watch?v=" +
                            CreatePostFragment.extractVideoId((holder.linkInput as EditText).getText().toString())
                    val videoUrl = fragment.videoUrl
                    fragment.binding.videoLink.setText(videoUrl)
                    fragment.binding.videoPreview.setVisibility(0)
                    fragment.linkDialog.dismiss()
                } else {
                    (holder.errorText as TextView).setVisibility(0)
                }
                return
            }

            else -> {
                // Any other kind posts the response data to the view model's live data, if that
                // live data exists.
                val response = o as APICommonResponse<*>
                val liveData = (target as ResponseViewModel).responseLiveData
                if (liveData != null) {
                    liveData.setValue(response.getData())
                }
                return
            }
        }
    }

    /**
     * Creates an asset Uri loader over the AssetManager held in target, passing this object as the
     * fetcher factory so buildFetcher supplies its fetchers. The registry is not consulted.
     */
    public override fun build(registry: MultiModelLoaderFactory): ModelLoader<android.net.Uri, Any?> {
        return AssetUriLoader(target as AssetManager, this@TaskDispatcher)
    }

    // Glide's asset loader factories hold nothing to release.
    public override fun teardown() {}

    /**
     * Scales about a pivot by moving the pivot to the origin, scaling, and moving it back, so the
     * pivot stays fixed. The pivot packs x in the high 32 bits and y in the low 32 bits as float
     * bits. Example: pivot (50, 20) with scale 2 maps the point (60, 20) to (70, 20).
     */
    public fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (target as CanvasDrawState).canvas()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    /**
     * Moves only the canvas origin; the stored size is untouched, unlike in inset.
     */
    public fun translate(x: Float, y: Float) {
        (target as CanvasDrawState).canvas().translate(x, y)
    }

    /**
     * Continues the Recaptcha call held in target with a token taken from the task.
     */
    public override fun then(task: Task<Any?>): Any? {
        val call = target as RecaptchaCall
        if (!task.isSuccessful) {
            val exception = task.exception
            // A failed task is expected to carry an exception; checkNotNull throws
            // NullPointerException if it does not.
            Preconditions.checkNotNull(exception)
            Log.e(
                "RecaptchaCallWrapper",
                "Failed to get Recaptcha token, error - " + exception!!.message + "\n\n Failing open with a fake token."
            )
            // After logging the failure, the call proceeds with the fixed string "NO_RECAPTCHA" in
            // place of a token.
            return call.proceedWithToken("NO_RECAPTCHA")
        }
        // A successful task's result is passed on as a String, and a null result is passed on as
        // null.
        return call.proceedWithToken(task.result as String?)
    }

    companion object {
        /**
         * Builds a kind-4 instance. Its target is the value zzin.b returns for the first character
         * when the name is exactly one character long. A null, empty or longer name gives
         * zzim.UNINITIALIZED.
         */
        @JvmStatic
        public fun forSingleChar(name: String?): TaskDispatcher {
            val setting = if (!TextUtils.isEmpty(name) && name!!.length <= 1) {
                zzin.b(name[0])
            } else {
                zzim.UNINITIALIZED
            }
            return TaskDispatcher(setting, 4)
        }
    }
}
