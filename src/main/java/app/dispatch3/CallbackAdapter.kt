/*
 * Implements eleven unrelated callback interfaces in one class, and two fields decide what each
 * callback does: target is the object acted on, and kind picks the behaviour. onSuccess and
 * onError2 switch on kind to choose a screen or view model and cast target to it. Kinds 2, 9, 10,
 * 12, 13, 18, 19 and 21 cast target to the same type on both paths. Every other callback ignores
 * kind and casts target to the one type it needs, so a mismatched target fails with a
 * ClassCastException only when that callback fires. bind checks a layout before wrapping it, and
 * the secondary constructors fix kind for their targets.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package app.dispatch3

import utils.AppUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.lambda.SyncManager
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.measurement.zzs
import com.google.android.gms.internal.measurement.zzv
import com.google.android.gms.measurement.internal.zzfy
import com.google.android.gms.measurement.internal.zzgt
import com.google.android.gms.measurement.internal.zznc
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.auth.internal.zzbr
import com.google.gson.Gson
import app.tracker.CacheStore as DiskCache
import hf.RecyclerViewUtils
import app.support.SupportUtils
import app.auth2.ApiCallback
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CartDetails
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.GenericRepost
import `in`.landeno.pregnancy.baby.app.data.models.RefreshGroupFeed
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListTagsData
import `in`.landeno.pregnancy.baby.app.data.models.growthTracker.GrowthTrackerData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.DueDateListenerAdapter
import `in`.landeno.pregnancy.baby.app.ui.activity.AdEventListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.AllTagsAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.growthTracker.GrowthTrackerAdapter
import `in`.landeno.pregnancy.baby.app.ui.fragments.GeneralFragment
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.Frames
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.GetFramesData
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.photoeditor.PhotoEditorActivity
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.savememory.SaveMemoryActivity
import `in`.landeno.pregnancy.baby.app.v2.ui.dialog.memories.FramesSelectionListener
import app.prefs.AppPreferences
import app.errors.Checks
import androidx.media3.extractor.ts.TsPayloadReader.EsInfo
import app.compat2.ActionBarImpl
import app.util.EnumMappers as AnalyticsBundles
import app.glide.BaseMyloActivity
import app.ui.compose.HandleMode
import androidx.media3.common.Format
import androidx.media3.common.Format.Builder
import app.rum.registry.SessionListener
import coupon.ui.ActionViewModel
import app.network.socket.NetworkResponseListener
import app.dispatch4.ListenerAdapter
import app.ui.general.HomeFragment
import app.ui.general.ScrollListener as FeedScrollListener
import app.ui.general.FollowedTagsFragment
import app.ui.general.AdLoadedListener as GrowthAdListener
import app.ui.general.GrowthTrackerFragment
import app.ui.general.MyFeedFragment as PostDetailFragment
import app.ui.general.RefreshableFragment
import app.compose.callbacks2.CreateContentPostUiState
import app.compose.callbacks2.CreatePostViewModel as CreatePollViewModel
import app.compose.callbacks2.PollCreatedTask
import app.compose.callbacks2.PostSuspendLambda as PollStateTask
import app.lorrefen.SelectTagBottomSheet as AutoTagBottomSheet
import androidx.appcompat.view.menu.MenuBuilder
import androidx.media3.common.util.ParsableByteArray
import executor.TokenChangeListener
import app.selection.SelectionController
import app.selection.SelectionRule
import org.greenrobot.eventbus.EventBus
import app.norletix.NorleTixViewModel
import app.detail.handlers.ImageGifFeedDetailFragment as ArticleDetailFragment
import app.detail.handlers.OwnArticleFeedDetailFragment as QuestionDetailFragment
import s2.TextRangeUtils
import sn.QueryView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.AnalyticsTracker
import preferences.PreferenceHelper
import x2.EditResult
import config.AdSlotIds
import app.dates.CommonUtils as CommonExtensions
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.Date
import java.util.Objects
import java.util.concurrent.ExecutorService

/**
 * Shared callback implementation; [kind] selects which behaviour applies to [target].
 */
class CallbackAdapter(@JvmField val target: Any?, @JvmField val kind: Int) :
    TreeVisitor<Any?, Any?>,
    TokenChangeListener,
    ApiCallback,
    zzv,
    NetworkResponseListener,
    org.chromium.net.c_2,
    app.ui.general.Callback,
    SessionListener,
    MenuBuilder.Callback,
    Continuation<Any?, Any?>,
    FramesSelectionListener {

    /**
     * Wraps a zznc target with kind 6, the target type that onResponse casts to; the name argument
     * is not stored anywhere.
     */
    constructor(target: zznc, name: String) : this(target, 6)

    /**
     * On API 24 and above the target is a ModernImpl, and below that a LegacyImpl; kind is 29
     * either way, and no kind switch in this class handles 29.
     */
    constructor() : this(if (Build.VERSION.SDK_INT >= 24) s3.ModernImpl() else app.callbacks5.LegacyImpl(), 29)

    companion object {
        @JvmStatic
        fun bind(view: View): CallbackAdapter {
            // id always holds the child currently being checked, so the exception message names
            // whichever child was missing first.
            var id = R.id.linearLayout8
            if ((androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.linearLayout8) as LinearLayout?) != null) {
                // id is switched before the second lookup, so a missing linearLayout9 is reported
                // by its own name and not by linearLayout8's.
                id = R.id.linearLayout9
                if ((androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.linearLayout9) as LinearLayout?) != null) {
                    // The root itself must be a ConstraintLayout; any other root type fails here
                    // with a ClassCastException even when both children exist.
                    return CallbackAdapter(view as ConstraintLayout, 17)
                }
            }
            // The resource name, such as the package-qualified id entry name, makes the missing
            // child identifiable in crash logs.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    private fun ignoreError(e: ApiError) {}

    private fun discardError(e: ApiError) {}

    private fun skipError(e: ApiError) {}

    private fun swallowError(e: ApiError) {}

    /**
     * Failure counterpart of onSuccess for the same kind, with target cast to the same type as
     * there. Kinds without a case, and kind 11, do nothing on error.
     */
    override fun onError2(error: ApiError) {
        when (kind) {
            // The view model's loading flag is cleared so the screen leaves its loading state even
            // though no data arrived.
            2 -> {
                (target as ActionViewModel).loading.k(false)
                return
            }
            9 -> {
                val fragment = target as HomeFragment
                // The guard skips all UI work when the fragment is detached or its binding pd is
                // gone, because touching pd after the view is destroyed would throw.
                if (fragment.pd != null && fragment.activity != null && fragment.isAdded && fragment.view != null && fragment.pd != null) {
                    AppUtils.showApiError(fragment.context, error)
                    // Stops the spinner, shows the root content again and re-enables
                    // pull-to-refresh so the user can retry; onSuccess disables refresh after a
                    // good load.
                    fragment.pd.refreshLayout.isRefreshing = false
                    fragment.pd.constraintRoot.visibility = View.VISIBLE
                    fragment.pd.refreshLayout.isEnabled = true
                }
                return
            }
            // An error empties the stored cart count, the same value kind 10's success path writes
            // for an empty cart without the freebie.
            10 -> {
                ((target as GeneralFragment).sharedPreferences as AppPreferences).setCartItemCount("")
                return
            }
            // Growth tracker failures leave the screen as it is; no error is shown.
            11 -> {
            }
            // Unlike the other cases this branch has no explicit return, but nothing follows the
            // when, so the effect is the same.
            12 -> {
                val fragment = target as PostDetailFragment
                AppUtils.showApiError(fragment.activity, error)
                fragment.showError(true)
                fragment.onFeedFailed()
            }
            13 -> {
                val fragment = target as FollowedTagsFragment
                // Passing a null adapter leaves the tag list empty, and the card that holds it is
                // hidden so no blank card is shown.
                fragment.setupRecyclerWithoutAdapter(fragment.binding.recyclerView, null)
                fragment.binding.cardView.visibility = View.GONE
                return
            }
            18 -> {
                val viewModel = target as CreatePollViewModel
                val state = viewModel.postState
                // The post state is replaced with a copy built from the current value, so
                // observers of postState see a fresh state object.
                val newState = CreateContentPostUiState.copy(state.value as CreateContentPostUiState, null, false, 0.0f, false, 223)
                state.value = newState
                // Loading is switched on before PollStateTask starts, and the task runs in
                // viewModelScope, so it is cancelled if the view model is cleared.
                viewModel.setLoading(true)
                viewModel.viewModelScope.launch(block = PollStateTask(viewModel, null, 9))
                return
            }
            19 -> {
                AppUtils.showApiError((target as AutoTagBottomSheet).activity, error)
                return
            }
            21 -> {
                val activity: BaseMyloActivity = target as PhotoEditorActivity
                // The progress bar is hidden before the message is shown so the error is not left
                // behind a spinner.
                activity.hideProgressBar()
                val message = error.message
                activity.showError(message)
                return
            }
            else -> return
        }
    }

    /**
     * Called when the auth token changes. The new token is always stored on the connection; a
     * message is sent only while connected, either re-authenticating with the token or sending an
     * unauth action when it is null.
     */
    override fun onTokenChange(token: String?) {
        val repo = target as DatabaseRepo
        repo.logger.debug(null, "Auth token changed, triggering auth token refresh")
        val connection = repo.connection
        connection.logger.debug(null, "Auth token refreshed.")
        // Stored before the connection check, so a disconnected connection still keeps the latest
        // token.
        connection.authToken = token
        if (connection.isConnected()) {
            if (token != null) {
                // A non-null token is sent right away over the live connection instead of waiting
                // for a reconnect.
                connection.sendAuth(false)
                return
            }
            // Both assertions hold by construction here, since the connection was just checked and
            // the token was just set to null; they guard the precondition of sending unauth.
            Checks.hardAssert(connection.isConnected(), "Must be connected to send unauth.")
            Checks.hardAssert(connection.authToken == null, "Auth token must not be set.")
            connection.sendAction("unauth", false, Collections.EMPTY_MAP, null)
        }
    }

    /**
     * Returns a FileChannel over a regular file descriptor and takes ownership of the descriptor
     * in every path.
     */
    @Throws(IOException::class)
    override fun b(): FileChannel {
        val descriptor = target as ParcelFileDescriptor
        // ParcelFileDescriptor reports a stat size of -1 for descriptors that are not regular
        // files, such as pipes or sockets.
        if (descriptor.statSize == -1L) {
            // Closed before throwing, so the caller does not leak the descriptor when it is
            // rejected.
            descriptor.close()
            throw IllegalArgumentException("Not a file: " + descriptor)
        }
        // The AutoCloseInputStream now owns the descriptor, so closing the returned channel's
        // stream also closes the descriptor.
        return ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
    }

    /**
     * Fans one session change out to other listeners held in target.
     */
    override fun onSessionChanged(sessionId: String, active: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val listeners = target as Array<SessionListener>
        // Exactly the first two entries are notified; the array must hold at least two listeners
        // or this throws ArrayIndexOutOfBoundsException.
        for (i in 0 until 2) {
            listeners[i].onSessionChanged(sessionId, active)
        }
    }

    /**
     * Menu item clicks on an ActionMenuView are routed to its Toolbar; returns true only if the
     * item was consumed.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val listener = (target as ActionMenuView).A
        if (listener != null) {
            val toolbar = (listener as ListenerAdapter).target as Toolbar
            val handled: Boolean
            // toolbar.G.a(item) is asked first; when it returns true the window callback is never
            // consulted.
            if (toolbar.G.a(item)) {
                handled = true
            } else {
                // Without an item click listener on the toolbar the item is reported as unhandled.
                val itemClickListener = toolbar.I
                handled = if (itemClickListener != null)
                    ((itemClickListener as DueDateListenerAdapter).actionBar as ActionBarImpl).windowCallback
                        .onMenuItemSelected(0, item)
                else false
            }
            // Any path that did not set handled to true, including a missing listener A, ends in
            // false.
            if (handled) {
                return true
            }
        }
        return false
    }

    /**
     * Mode changes are forwarded only when the ActionMenuView has a callback v set; otherwise they
     * are dropped.
     */
    override fun onMenuModeChange(menu: MenuBuilder) {
        val callback = (target as ActionMenuView).v
        if (callback != null) {
            callback.onMenuModeChange(menu)
        }
    }

    /**
     * Receives the user's frame selection and stores it on the activity before populateTags runs.
     */
    override fun onFramesSelected(selectedTags: Frames) {
        val activity = target as SaveMemoryActivity
        activity.frames = selectedTags
        activity.populateTags()
    }

    /**
     * Only the status code, error and body reach the zznc target together with true; the url and
     * headers are not passed on.
     */
    override fun onResponse(url: String, code: Int, error: Throwable?, body: ByteArray?, headers: Map<Any?, Any?>?) {
        (target as zznc).w(true, code, error, body)
    }

    /**
     * Reads the caption formats from an MPEG-TS elementary stream's descriptor bytes. The list
     * held in target is the default and is returned unchanged when no tag-134 descriptor is
     * present.
     */
    fun readCaptionFormats(section: EsInfo): List<*> {
        // The result starts as the default formats, and a later tag-134 descriptor replaces it
        // wholesale; with several such descriptors the last one wins.
        var formats = target as List<*>
        val buffer = ParsableByteArray(section.descriptorBytes)
        // Each descriptor is one tag byte, one length byte and length bytes of payload, so the
        // loop walks descriptor by descriptor until the buffer is used up.
        while (buffer.bytesLeft() > 0) {
            val tag = buffer.readUnsignedByte()
            val length = buffer.readUnsignedByte()
            // The end of the payload is fixed before it is parsed, so unknown tags are skipped and
            // a caption descriptor that reads fewer bytes than its length still leaves the buffer
            // at the next descriptor.
            val nextPosition = buffer.position + length
            // Descriptor tag 134 lists the closed-caption services of the stream
            if (tag == 134) {
                val list = ArrayList<Format>()
                // Only the low five bits give the service count; for example a byte 0xE3 yields 3
                // services, and the high bits are ignored.
                val count = buffer.readUnsignedByte() and 0x1f
                for (i in 0 until count) {
                    val language = buffer.readString(3, Charsets.UTF_8)
                    val flags = buffer.readUnsignedByte()
                    // Bit 0x80 of the flag byte marks a CEA-708 service; for example 0x85 gives
                    // CEA-708 on channel 0x85 and 0x3f = 5.
                    val isCea708 = (flags and 0x80) != 0
                    val channel: Int
                    val mimeType: String
                    if (isCea708) {
                        channel = flags and 0x3f
                        mimeType = "application/cea-708"
                    } else {
                        // CEA-608 services always use accessibility channel 1; the low bits of the
                        // flag byte are not used for them.
                        mimeType = "application/cea-608"
                        channel = 1
                    }
                    // The next byte's 0x40 bit is kept only for CEA-708 services, and one more
                    // byte is skipped, so each service uses six bytes in total: three for the
                    // language and three for flags.
                    val flagByte = buffer.readUnsignedByte().toByte()
                    buffer.skipBytes(1)
                    // For CEA-708 the initialization data is a single one-byte array, [1] when bit
                    // 0x40 is set and [0] otherwise; CEA-608 formats get null.
                    val initData = if (isCea708)
                        Collections.singletonList(if ((flagByte.toInt() and 0x40) != 0) byteArrayOf(1) else byteArrayOf(0))
                    else null
                    val builder = Builder()
                    builder.setSampleMimeType(mimeType)
                    builder.setLanguage(language)
                    builder.setAccessibilityChannel(channel)
                    builder.setInitializationData(initData)
                    list.add(builder.build())
                }
                formats = list
            }
            // Jumps to the precomputed end so the next iteration starts at a tag byte whatever
            // this branch consumed.
            buffer.setPosition(nextPosition)
        }
        return formats
    }

    fun noOp() {}

    /**
     * Tree visitor that drops the queries under one node of the sync tree and records each dropped
     * query's normalized form in the manager's pending keys. It always returns null, so the
     * accumulator carries nothing between nodes.
     */
    override fun visit(path: TreePath, value: Any?, accumulator: Any?): Any? {
        val viewPoint = value as ViewPoint
        val manager = target as SyncManager
        val pendingKeys = manager.pendingKeys as KeySet
        // Below the root, a node with a complete view is handled through that single view's query;
        // the root or a node without one falls through to all of its query views.
        if (!path.isEmpty() && viewPoint.hasCompleteView()) {
            val query = viewPoint.getCompleteView().query
            val normalized = SyncManager.normalize(query)
            // Each query is normalized before it is removed, and the normalized form is what lands
            // in pendingKeys, so duplicates that normalize alike collapse to one key if KeySet is
            // a set.
            manager.removeQuery(query)
            pendingKeys.add(normalized)
        } else {
            // With no query views the loop does nothing and no keys are added.
            val views = viewPoint.getQueryViews()
            val size = views.size
            var i = 0
            while (i < size) {
                val view = views.get(i)
                i++
                val query = (view as QueryView).query
                val normalized = SyncManager.normalize(query)
                manager.removeQuery(query)
                pendingKeys.add(normalized)
            }
        }
        return null
    }

    /**
     * The login gate's callback (app.ui.general.Callback): once the user has logged in, the target
     * fragment refreshes.
     */
    override fun onUpdate() {
        val fragment = target as RefreshableFragment
        val executorService: ExecutorService = RefreshableFragment.EXECUTOR
        fragment.refresh()
    }

    /**
     * Success counterpart of onError2. kind picks which screen or view model target is and how the
     * response is applied; any kind without its own case is handled as an ArticleDetailFragment.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        val target = this.target
        when (kind) {
            // The response is posted to responseData before loading is cleared, so observers see
            // the data by the time the loading indicator stops.
            2 -> {
                val response = result as APICommonResponse<*>
                val viewModel = target as ActionViewModel
                RecyclerViewUtils.post(viewModel.responseData, response)
                viewModel.loading.k(false)
                return
            }
            9 -> {
                val response = result as APICommonResponse<*>?
                val fragment = target as HomeFragment
                // Null responses, null data or an empty card list leave the screen untouched,
                // including a running refresh spinner.
                if (response != null && response.data != null && (response.data as ArrayList<*>).size > 0) {
                    Log.d(
                        "DailyTipDebug",
                        "DigestFragment getCardsV2 SUCCESS | cardCount=" + (response.data as ArrayList<*>).size
                    )
                    val data = response.data as ArrayList<*>
                    val size = data.size
                    var i = 0
                    while (i < size) {
                        val item = data.get(i)
                        i++
                        val card = item as ResponseListFetchHomeCards
                        // Only cards whose name equals "Daily Tip" exactly are logged; the loop
                        // has no other effect.
                        if ("Daily Tip" == card.name) {
                            Log.d(
                                "DailyTipDebug",
                                "DigestFragment Daily Tip card found | id=" + card.id + " | title=" + card.title +
                                    " | headingBgColor=" + card.headingBgColor + " | desc=" + card.description
                            )
                        }
                    }
                    // Applies the cards only while the activity is alive and the binding exists;
                    // otherwise the else branch restores the pull-to-refresh state instead.
                    if (fragment.activity != null && !fragment.activity!!.isFinishing && fragment.pd != null) {
                        val cards = response.data as ArrayList<*>
                        // The cards are serialized to JSON and cached on disk under home_cache1 so
                        // the home screen can later be rebuilt from the cache.
                        val json = com.google.gson.Gson().toJson(cards)
                        try {
                            fragment.notificationRepository.fetchDefaultResult()
                            // A failure in fetchDefaultResult or the cache write is recorded to
                            // Crashlytics and does not stop the rest of the update; the cache date
                            // is still written below.
                            DiskCache.putString("home_cache1", json)
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                        val preferences = fragment.stripDataRepository
                        // The date stored as HOME_CACHE_DATE comes from
                        // CommonExtensions.formatDate with format code 3 applied to the current
                        // time.
                        val date = CommonExtensions.formatDate(3, Date())
                        com.google.protobuf.StaticHelpers.putString(preferences as AppPreferences, "HOME_CACHE_DATE", date)
                        // The existing list is cleared and refilled rather than replaced, so any
                        // other holder of that list object sees the new cards.
                        val list = fragment.responsecards
                        if (list != null) {
                            list.clear()
                            fragment.responsecards.addAll(response.data as Collection<ResponseListFetchHomeCards>)
                        }
                        // With an existing adapter the feed is cleared and cards are added to it;
                        // on a first load a new adapter is built.
                        if (fragment.mAdapter != null) {
                            fragment.clearFeed()
                            fragment.buildCardList(response.data as ArrayList<ResponseListFetchHomeCards>)
                            val adapter = fragment.mAdapter
                            val newCards = response.data as ArrayList<ResponseListFetchHomeCards>
                            adapter.addData(newCards, false, false, true)
                        } else {
                            val newCards = response.data as ArrayList<ResponseListFetchHomeCards>
                            fragment.setupAdapter(newCards, false, false, true)
                        }
                        // After a successful load the empty or error root is hidden and
                        // pull-to-refresh is disabled.
                        fragment.pd.constraintRoot.visibility = View.GONE
                        fragment.pd.refreshLayout.isEnabled = false
                        // The daily tip flags are reset for each fresh card set: the shake
                        // animation is re-armed and the stored answer is emptied, and both writes
                        // finish before handleDailyTip runs.
                        PreferenceHelper.putBoolean(fragment.stripDataRepository as AppPreferences, "ShakeDailyTipAnimation", true)
                        val appPreferences = fragment.stripDataRepository as AppPreferences
                        appPreferences.getContextEditor().putString("dailyTipAnswer", "")
                        appPreferences.getContextEditor().apply()
                        fragment.handleDailyTip(response.data as ArrayList<ResponseListFetchHomeCards>)
                    } else if (fragment.pd != null) {
                        fragment.pd.constraintRoot.visibility = View.VISIBLE
                        fragment.pd.refreshLayout.isRefreshing = false
                        val swipeRefreshLayout = fragment.pd.refreshLayout
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.isEnabled = true
                        }
                    }
                }
                return
            }
            // The cart badge count is stored as a string, with one extra item counted while the
            // onboarding freebie is active.
            10 -> {
                val response = result as APICommonResponse<*>
                val fragment = target as GeneralFragment
                // Worked cases: count 0 with the freebie gives "1", count 0 without it gives "",
                // count 3 with it gives "4", and count 3 without it gives "3".
                if ((response.data as CartDetails).cart_count == 0) {
                    if ((fragment.sharedPreferences as AppPreferences).isUserOnboardingFreebieActivated()) {
                        (fragment.sharedPreferences as AppPreferences).setCartItemCount("1")
                    } else {
                        (fragment.sharedPreferences as AppPreferences).setCartItemCount("")
                    }
                } else if ((fragment.sharedPreferences as AppPreferences).isUserOnboardingFreebieActivated()) {
                    val preferences = fragment.sharedPreferences
                    val count = "" + ((response.data as CartDetails).cart_count + 1)
                    (preferences as AppPreferences).setCartItemCount(count)
                } else {
                    val preferences = fragment.sharedPreferences
                    val count = "" + (response.data as CartDetails).cart_count
                    (preferences as AppPreferences).setCartItemCount(count)
                }
                // The badge is refreshed after the stored count is written, so it reads the new
                // value; the cart listener is notified only when one is set.
                fragment.updateCartBadge()
                val listener = fragment.cartListener
                if (listener != null) {
                    listener.refreshCart()
                }
                return
            }
            // Loads the growth tracker data, requests ads for the tracked slots, puts ad
            // placeholders between articles, builds the list and logs analytics.
            11 -> {
                val response = result as APICommonResponse<*>
                val fragment = target as GrowthTrackerFragment
                // A null data payload skips everything below, so the screen keeps whatever it
                // showed before.
                fragment.growthData = response.data as GrowthTrackerData?
                if (fragment.growthData != null) {
                    // These maps belong to the fragment and are filled by the ad listeners; at
                    // this point they hold only ads that have already loaded.
                    val loadedAdViews = fragment.adManagerAdViews as HashMap<String, com.google.android.gms.ads.admanager.AdManagerAdView>
                    val loadedAds = fragment.nativeAds as HashMap<String, com.google.android.gms.ads.nativead.NativeAd>
                    try {
                        if (fragment.activity != null && !fragment.activity!!.isFinishing && fragment.context != null) {
                            var i = 0
                            while (true) {
                                // Each slot in growthTrackerSlots gets its own ad request when it
                                // is tracked, and the slot index i goes to the listeners so each
                                // ad can be matched back to its slot.
                                val slots = AdSlotIds.growthTrackerSlots
                                if (i >= slots.size) {
                                    break
                                }
                                val preferences = fragment.stripDataRepository
                                // Untracked slots get no request and, below, no placeholder in the
                                // article list.
                                if (SupportUtils.isTrackedAdSlot(slots.get(i) as String, preferences)) {
                                    GrowthTrackerFragment.logErrorEvent("ad_served", slots.get(i) as String, "", fragment.analyticsTracker)
                                    val activity = fragment.activity
                                    Objects.requireNonNull(activity)
                                    val slotId = slots.get(i) as String
                                    // The activity was checked as non-null above; requireNonNull
                                    // only restates that before the builder uses it.
                                    val builder = AdLoader.Builder(activity!!, slotId)
                                    // The same loader accepts either a native ad or a
                                    // medium-rectangle Ad Manager banner for the slot, and both
                                    // formats report back through listeners built with the same
                                    // slot index.
                                    builder.forNativeAd(GrowthAdListener(fragment, i))
                                    builder.forAdManagerAdView(GrowthAdListener(fragment, i), AdSize.MEDIUM_RECTANGLE)
                                    builder.withAdListener(AdEventListener(fragment, i, 5))
                                    val optionsBuilder = AdManagerAdViewOptions.Builder()
                                    builder.withAdManagerAdViewOptions(optionsBuilder.build())
                                    val loader = builder.build()
                                    val requestBuilder = AdManagerAdRequest.Builder()
                                    loader.loadAd(requestBuilder.build())
                                }
                                i++
                            }
                            // Ads already loaded from earlier requests are passed to the current
                            // adapter; ads that arrive later are handled by the listeners.
                            if (loadedAds.size > 0 || loadedAdViews.size > 0) {
                                fragment.adapter.adsData(loadedAds, loadedAdViews)
                            }
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    val data = fragment.growthData
                    // Rebuilds the article list so each tracked ad slot precedes the article at
                    // the same index.
                    if (data != null && data.articleData != null && fragment.growthData.articleData.size > 0) {
                        val list = ArrayList<CommonFeedV2Outer>()
                        for (i in 0 until fragment.growthData.articleData.size) {
                            val slots = AdSlotIds.growthTrackerSlots
                            // Worked example: three articles and two tracked slots give [ad0,
                            // article0, ad1, article1, article2]; articles beyond the slot count
                            // get no ad before them.
                            if (i < slots.size) {
                                val preferences = fragment.stripDataRepository
                                if (SupportUtils.isTrackedAdSlot(slots.get(i) as String, preferences)) {
                                    val outer = CommonFeedV2Outer()
                                    outer.setAdSection(true)
                                    outer.setSlotname(slots.get(i) as String)
                                    list.add(outer)
                                }
                            }
                            list.add(fragment.growthData.articleData.get(i) as CommonFeedV2Outer)
                        }
                        // The interleaved list replaces the fetched article list, so later code
                        // and the new adapter see the ad placeholders as items.
                        fragment.growthData.setArticleData(list)
                    }
                    val articleData = fragment.growthData.articleData
                    val activity = fragment.activity
                    val weekCard = fragment.growthData.week_card
                    val week = fragment.week
                    // A new adapter is built on every successful load, so it replaces the one that
                    // received adsData above.
                    fragment.adapter = GrowthTrackerAdapter(articleData, activity, false, weekCard, null, week)
                    fragment.activity
                    fragment.layoutManager = WrapContentLinearLayoutManager(1)
                    val manager = fragment.layoutManager
                    // A prefetch count of 3 and a view cache of 15 keep rows ready while the user
                    // scrolls the mixed article and ad list.
                    manager.initialPrefetchItemCount = 3
                    fragment.binding.recyclerView.layoutManager = manager
                    fragment.binding.recyclerView.adapter = fragment.adapter
                    fragment.binding.recyclerView.setHasFixedSize(true)
                    fragment.binding.recyclerView.setItemViewCacheSize(15)
                    // The scroll listener is added on each load without removing earlier ones, so
                    // repeated loads stack listeners on the same RecyclerView.
                    fragment.binding.recyclerView.addOnScrollListener(FeedScrollListener(1, null, fragment))
                    // Each similar-product section reports the IDs it served; items are preferred,
                    // and products are used only when items are null or empty.
                    for (i in 0 until fragment.growthData.articleData.size) {
                        val outer = fragment.growthData.articleData.get(i) as CommonFeedV2Outer
                        if (outer.isSimilarProduct && outer.items != null && !outer.items.isEmpty()) {
                            val builder = StringBuilder()
                            val items = outer.items
                            val size = items.size
                            var j = 0
                            while (j < size) {
                                val item = items.get(j)
                                j++
                                builder.append("" + (item as CommonFeedV2Outer).feedId)
                                // Every ID is followed by a comma, so feed IDs 12 and 34 are
                                // reported as "12,34,".
                                builder.append(",")
                            }
                            (fragment.analyticsTracker as AnalyticsTracker).trackProductsServed(builder, "content", "growth_tracker")
                        } else if (outer.isSimilarProduct && outer.products != null && outer.products.size > 0) {
                            val builder = StringBuilder()
                            val products = outer.products
                            val size = products.size
                            var j = 0
                            while (j < size) {
                                val product = products.get(j)
                                j++
                                val repost = product as GenericRepost
                                // Reposts without an id are skipped and add nothing, not even a
                                // comma.
                                if (repost.id != null) {
                                    builder.append(repost.id)
                                    builder.append(",")
                                }
                            }
                            (fragment.analyticsTracker as AnalyticsTracker).trackProductsServed(builder, "products", "growth_tracker")
                        }
                    }
                    try {
                        val analytics = fragment.analyticsTracker
                        val entrySource = fragment.entrySource
                        // If the week text is not a number, parseInt throws, the exception is
                        // recorded, and both analytics calls in this block are skipped.
                        val babyWeek = Integer.parseInt(fragment.growthData.week_card.week)
                        val analyticsImpl = analytics as AnalyticsTracker
                        val bundle = analyticsImpl.buildBaseBundle()
                        bundle.putString("entry_source", entrySource)
                        bundle.putInt("baby_week", babyWeek)
                        analyticsImpl.sendEvent(bundle, "viewed_baby_growth_tracker")
                        val screenAnalytics = fragment.analyticsTracker
                        val sourceScreen = fragment.entrySource
                        (screenAnalytics as AnalyticsTracker).trackToolViewed("Growth Tracker", sourceScreen)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                return
            }
            // The parsed feed goes to the fragment, and onFeedFailed is then called on the success
            // path as well.
            12 -> {
                val response = result as APICommonResponse<*>
                val fragment = target as PostDetailFragment
                fragment.onFeedLoaded(response.data as ResponseListFeedData?)
                fragment.onFeedFailed()
                return
            }
            // A null response or a null followed list leaves the screen as it is.
            13 -> {
                val response = result as APICommonResponse<*>?
                if (response != null) {
                    val items = (response.data as ResponseListTagsData).followedList.items
                    val fragment = target as FollowedTagsFragment
                    if (items != null) {
                        val activity = fragment.activity
                        val analytics = fragment.analyticsTracker
                        fragment.adapter = AllTagsAdapter(activity, items, analytics)
                        fragment.context
                        val manager = WrapContentLinearLayoutManager(1)
                        fragment.binding.recyclerView.layoutManager = manager
                        fragment.binding.recyclerView.adapter = fragment.adapter
                        // An adapter with no followed tags hides its card, matching what the error
                        // path does.
                        if (fragment.adapter.itemCount == 0) {
                            fragment.binding.cardView.visibility = View.GONE
                        }
                    }
                }
                return
            }
            // A created poll is reported and broadcast, and the form state is reset before
            // PollCreatedTask runs with the new post data; a response without data does nothing.
            18 -> {
                val response = result as APICommonResponse<*>
                val viewModel = target as CreatePollViewModel
                if (response.data != null) {
                    val data = response.data as ResponseListFeedData
                    val analytics = viewModel.firebaseAnalyticsUtil
                    val feedId = data.post.feedId
                    (analytics as AnalyticsTracker).trackQuestionAsked(feedId, "create_poll", "", "", "")
                    val feed = RefreshGroupFeed()
                    feed.isRefresh = true
                    // RefreshGroupFeed with isRefresh set is posted on the default EventBus so any
                    // subscribed feeds reload and show the new poll.
                    EventBus.getDefault().post(feed)
                    val state = viewModel.postState
                    state.value = CreateContentPostUiState.copy(state.value as CreateContentPostUiState, null, false, 0.0f, false, 223)
                    viewModel.viewModelScope.launch(block = PollCreatedTask(viewModel, data, null))
                }
                return
            }
            // Nothing happens once the sheet's activity is gone or finishing, so the toast and the
            // dismissal never run against a dead activity.
            19 -> {
                val sheet = target as AutoTagBottomSheet
                if (sheet.activity != null && !sheet.activity!!.isFinishing) {
                    val analytics = sheet.analytics
                    val tagName = sheet.currentTagDescription
                    val contentId = sheet.contentId
                    val analyticsImpl = analytics as AnalyticsTracker
                    analyticsImpl.logEvent(
                        "updated_auto_selected_tag",
                        AnalyticsBundles.buildBundle(analyticsImpl, "tag_name", tagName, "content_id", contentId)
                    )
                    // A selected term id equal to "4135" also records a ticket event; contentId
                    // must parse as an integer here or parseInt throws.
                    if (sheet.selectedTermId == "4135") {
                        val tagAnalytics = sheet.analytics
                        val parsedContentId = Integer.parseInt(sheet.contentId)
                        val name = sheet.currentTagDescription
                        val tagId = sheet.selectedTermId
                        (tagAnalytics as AnalyticsTracker).trackTicketRaised(parsedContentId, "user_tagged_mylo_support", name, tagId)
                    }
                    Toast.makeText(sheet.activity, sheet.activity!!.getString(R.string.text_interest_updated), Toast.LENGTH_SHORT)
                        .show()
                    // The sheet is dismissed only when a listener is present to refresh the tags;
                    // without one it stays open after the toast.
                    val listener = sheet.tagRepository
                    if (listener != null) {
                        listener.onRefreshRequested()
                        sheet.dismiss()
                    }
                }
                return
            }
            // Applies the fetched photo frames, caching them unless the server reports no change,
            // and always stores the response timestamp when data is present.
            21 -> {
                val response = result as APICommonResponse<*>?
                val activity = target as PhotoEditorActivity
                // The progress bar is hidden first, whether or not the response carries usable
                // data.
                activity.hideProgressBar()
                val cacheKey = activity.MEMORIES_DATA_KEY
                if (response != null) {
                    val data = response.data as GetFramesData?
                    if (data != null) {
                        // On "No change in data" the response is applied only if some cached value
                        // exists under the key; the cached string is checked but not read, and the
                        // frames come from the response.
                        if (response.message == "No change in data") {
                            DiskCache.getInstance(activity)
                            // Worked case: with an empty cache and a no-change message, no frames
                            // are set and the tools stay hidden, yet the timestamp below is still
                            // saved.
                            if (DiskCache.getString(cacheKey).length > 0) {
                                try {
                                    val frames = data.frames
                                    val list = frames ?: ArrayList()
                                    // Null frames become an empty list, so frameData is never
                                    // built from null.
                                    activity.frameData = Frames(list)
                                    val rvEditorTools = activity.cropBinding.rvEditorTools
                                    CommonExtensions.showView(rvEditorTools)
                                    activity.setupTools()
                                } catch (e: Exception) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                }
                            }
                        } else {
                            try {
                                DiskCache.getInstance(activity)
                                // The whole data object is cached as JSON before the frames are
                                // applied; a write failure is recorded and does not stop the
                                // frames from being shown.
                                DiskCache.putString(cacheKey, Gson().toJson(data))
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                            val frames = data.frames
                            val list = frames ?: ArrayList()
                            activity.frameData = Frames(list)
                            val rvEditorTools = activity.cropBinding.rvEditorTools
                            CommonExtensions.showView(rvEditorTools)
                            activity.setupTools()
                        }
                        val preferences = activity.preferenceManager
                        // The timestamp is saved for both branches, so the next request can
                        // compare against the latest server data.
                        val timestamp = data.timestamp.toString()
                        com.google.protobuf.StaticHelpers.putString(preferences as AppPreferences, "memory_api_timestamp", timestamp)
                    }
                }
                return
            }
            // The whole response, including any error fields, is handed to the live data; it is
            // posted only when the live data exists.
            25 -> {
                val response = result as APICommonResponse<Any?>
                val liveData = (target as NorleTixViewModel).responseLiveData
                if (liveData != null) {
                    liveData.setValue(response)
                }
                return
            }
            26 -> {
                val fragment = target as QuestionDetailFragment
                // Only a tagText of exactly "shadow_ban" removes that tag from the loaded post,
                // but the confirmation toast is shown in every case.
                if (fragment.tagText == "shadow_ban") {
                    fragment.feedOuter!!.content.tags.remove("shadow_ban")
                }
                Toast.makeText(fragment.activity, fragment.activity!!.getString(R.string.shadow_ban_removed), Toast.LENGTH_SHORT).show()
                return
            }
            else -> {
                // Every kind not listed above lands here, so target must be an
                // ArticleDetailFragment; the tag is removed only when actionType is "shadow_ban",
                // and the toast is shown regardless.
                val fragment = target as ArticleDetailFragment
                if (fragment.actionType == "shadow_ban") {
                    fragment.feedItem.content.tags.remove("shadow_ban")
                }
                Toast.makeText(fragment.activity, fragment.activity!!.getString(R.string.shadow_ban_removed), Toast.LENGTH_SHORT).show()
                return
            }
        }
    }

    /**
     * Updates the selection with the dragged handle's new position, then sets the handle mode from
     * the result: a collapsed range switches the handles to Cursor, and any non-empty range stays
     * in Selection.
     */
    fun updateHandleState(value: EditResult, position: Long, isStartHandle: Boolean, rule: SelectionRule) {
        val controller = target as SelectionController
        controller.setHandleState(
            if (TextRangeUtils.isCollapsed(SelectionController.updateSelection(controller, value, position, isStartHandle, false, rule, false)))
                HandleMode.Cursor
            else HandleMode.Selection
        )
    }

    /**
     * Continuation run after the reCAPTCHA client task finishes. On success it runs the target
     * action with that client; on failure it passes the error on, except for zzbr errors.
     */
    override fun then(task: Task<Any?>): Any? {
        if (task.isSuccessful) {
            // The result is the Task from executeTask, so a chained caller waits on the action
            // itself and not on the client.
            return (task.result as RecaptchaTasksClient).executeTask(target as RecaptchaAction)
        }
        val exception = task.exception
        // A failed task always carries an exception; the check makes a missing one fail here, not
        // later in the instanceof test.
        Preconditions.checkNotNull(exception)
        // zzbr failures are turned into a successful task so the chain goes on without reCAPTCHA;
        // they are logged only when INFO logging is enabled for this tag.
        if (exception is zzbr) {
            if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
                Log.i(
                    "RecaptchaHandler",
                    "Ignoring error related to fetching recaptcha config - " + exception.message
                )
            }
            return Tasks.forResult("")
        }
        // Any other failure is returned as a failed task holding the same exception, so callers
        // see the original cause.
        return Tasks.forException<Any?>(exception!!)
    }

    /**
     * Routes a measurement log call to one of the target component's loggers, chosen by level,
     * remote and internal, and then by how many arguments there are.
     */
    override fun zza(level: zzs, message: String, args: List<String>, remote: Boolean, internal: Boolean) {
        val component = target as zzgt
        // ERROR and WARN each pick among three loggers: remote goes first, then non-internal, then
        // internal. DEBUG and VERBOSE have one logger each, and any other level uses m.
        val logger: zzfy = when (level) {
            zzs.DEBUG -> component.zzj().n
            zzs.ERROR -> if (remote) {
                component.zzj().h
            } else if (!internal) {
                component.zzj().i
            } else {
                component.zzj().g
            }
            zzs.WARN -> if (remote) {
                component.zzj().k
            } else if (!internal) {
                component.zzj().l
            } else {
                component.zzj().j
            }
            zzs.VERBOSE -> component.zzj().o
            else -> component.zzj().m
        }
        // The logger methods take at most three arguments. For example, four arguments fall
        // through to a(message), which logs the message alone and drops them.
        val size = args.size
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    // Zero arguments also reach this branch, so an empty list logs just the
                    // message.
                    logger.a(message)
                    return
                }
                logger.d(message, args[0], args[1], args[2])
                return
            }
            logger.c(message, args[0], args[1])
            return
        }
        // Exactly one argument goes through b together with the message.
        logger.b(message, args[0])
    }
}
