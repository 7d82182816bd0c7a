/*
 * Routes many unrelated callbacks through one object whose integer kind picks the branch, with
 * index as the number a branch uses and target as the object it acts on. API success and error
 * callbacks, ad-loaded callbacks and toString switch on kind, while the codec, version, logging,
 * var-length, accessibility and transcode members ignore kind and cast target to the type they
 * expect. The constructors fix kind and seed target and index to match the branch the caller
 * needs. If kind and target's runtime type disagree, the mismatch surfaces as a ClassCastException
 * at the cast in whichever member runs. The codec lookups cache an array into target on first use,
 * and readVarLong advances index, so both mutate shared state between calls.
 */
package app.lambda

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.auth2.ApiCallback
import app.dispatch7.MultiDispatcher
import app.feed.CommunityFeedFragment
import app.feed.TagFeedFragment
import app.glide.BaseMyloActivity
import app.prefs.AppPreferences
import app.profile.listeners.ExpertProfileViewModel
import app.ui.general.NotificationFragment
import com.bumptech.glide.load.resource.bytes.BytesResource
import app.tracker.CacheStore
import codec.CodecListSource
import collections.IntKeyedMap
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
import com.google.android.gms.wallet.callback.OnCompleteListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.protobuf.StaticHelpers
import config.AdSlotIds
import androidx.media3.extractor.ExtractorInput
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponseWithStatus
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.PaymentStatusData
import `in`.landeno.pregnancy.baby.app.data.models.calendar.DalnoLorItems
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestProfileView
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentResultRunnable
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.StandardPaymentPageActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.AnimationStateListener
import `in`.landeno.pregnancy.baby.app.ui.activity.ImageGifFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.NoteListActivity
import `in`.landeno.pregnancy.baby.app.data.models.request.Note
import app.util.EnumMappers
import `in`.landeno.pregnancy.baby.app.ui.activity.RatingActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.RatingFinishRunnable
import `in`.landeno.pregnancy.baby.app.ui.activity.ScanToolActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.UserProfileView
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorViewModel
import `in`.landeno.pregnancy.baby.app.utils.FollowingUsersManager
import `in`.landeno.pregnancy.baby.app.v2.service.MemoryUploadService
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.memorydetail.MemoryDetailActivity
import java.io.ByteArrayOutputStream
import java.util.HashSet
import java.util.concurrent.atomic.AtomicReference
import app.ui.actions.MediaPresenter as MemoryDetailPresenter
import app.ui.actions.LoadingScreen as MemoryDetailView
import navigation.ActivityIntents
import com.bumptech.glide.load.Options
import androidx.media3.common.util.ParsableByteArray
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import version.VersionProvider

/**
 * Shared implementation of several callback interfaces; [kind] selects the behaviour a member runs,
 * [index] and [target] hold the value and the object it works on.
 */
class CallbackDispatcher : ResourceTranscoder<Bitmap, ByteArray>,
    AccessibilityViewCommand,
    CodecListSource,
    ApiCallback,
    OnAdManagerAdViewLoadedListener,
    VersionProvider,
    OnCompleteListener {

    /**
     * Fixed at construction; selects the branch in onError2, onSuccess, onAdManagerAdViewLoaded
     * and toString, and is read nowhere else.
     */
    @JvmField
    val kind: Int

    /**
     * Holds a branch's number: an order or note position, a rating, a page, a codec-list kind, a
     * compress quality, a bottom-sheet state, a minimum log level or a running byte count that
     * readVarLong adds to.
     */
    @JvmField
    var index: Int = 0

    /**
     * Untyped on purpose, so each member casts it to the type it needs: an activity, fragment,
     * view model, service, presenter, codec array, AtomicReference, ParsableByteArray, compress
     * format, tag set or IntKeyedMap.
     */
    @JvmField
    var target: Any? = null

    /**
     * Takes index before target; the constructor further down takes the same three values with the
     * first two swapped.
     */
    constructor(index: Int, target: Any?, kind: Int) {
        this.kind = kind
        this.index = index
        this.target = target
    }

    private fun ignoreFailure(e: ApiError) {}

    private fun ignoreError(e: ApiError) {}

    /**
     * Error path of the API callback; kinds 10 and 16 do nothing, and any kind not listed falls to
     * the memory-detail presenter branch.
     */
    override fun onError2(error: ApiError) {
        when (kind) {
            10 -> { }
            // Runs the same two calls as kind 11 in onSuccess, so the cart screen gets index back
            // whether the request succeeds or fails.
            11 -> {
                val view = target as CartAndOrderSummaryActivity
                view.onOrderResult(index)
                view.hideProgressBar()
            }
            12 -> {
                val activity = target as StandardPaymentPageActivity
                val result = index
                // An index of -1 leads to the success page here; the activity finishes and Google
                // Play billing is re-enabled only after the new screen is started.
                if (result == -1) {
                    activity.orderViewModel.isLoading.setValue(false)
                    val orderId = activity.orderViewModel.orderId
                    val queryParams = activity.queryParams
                    val intent = Intent(activity, OrderSuccessOrFailureActivity::class.java)
                    intent.putExtra("page_type", "success")
                    intent.putExtra("query_params", queryParams)
                    intent.putExtra("order_id", orderId)
                    activity.startActivity(intent)
                    activity.finish()
                    (activity.preferenceManager as AppPreferences).setDisableGooglePlayBilling("false")
                } else if (activity.orderViewModel.orderId > 0 && result > 0) {
                    val orderId = activity.orderViewModel.orderId
                    val queryParams = activity.queryParams
                    val intent = Intent(activity, OrderSuccessOrFailureActivity::class.java)
                    intent.putExtra("page_type", "failure")
                    intent.putExtra("query_params", queryParams)
                    intent.putExtra("order_id", orderId)
                    activity.startActivity(intent)
                }
            }
            // Stops the pull-to-refresh spinner first, then records the error message under the
            // tracking code shown, so the list never stays in its refreshing state after a failed
            // delete.
            13 -> {
                val activity = target as NoteListActivity
                activity.binding.refreshLayout.setRefreshing(false)
                val analytics = activity.chatClient
                val message = error.message
                (analytics as AnalyticsTracker).trackInBackground(600, 0, "note_delete_error", message)
            }
            // A failed rating submission simply closes the rating screen, with no message shown.
            14 -> {
                val view = target as RatingActivity
                view.finish()
            }
            17 -> {
                val viewModel = target as DalnoLorViewModel
                // An empty DalnoLorItems is posted so observers leave their loading state;
                // the toast is skipped when the context is gone.
                viewModel.loggingHistory.setValue(DalnoLorItems())
                val ctx = viewModel.context
                if (ctx != null) {
                    Toast.makeText(ctx, "Something Went Wrong.", Toast.LENGTH_SHORT).show()
                }
            }
            16 -> { }
            // Passes index as the position of the upload whose failure notification should be
            // shown.
            18 -> {
                val service = target as MemoryUploadService
                val position = index
                service.showFailureNotification(position)
            }
            else -> {
                // Does nothing when the presenter has no attached view; otherwise it shows the
                // error message and hides the progress bar through the attached activity.
                val presenter = target as MemoryDetailPresenter
                if (presenter.isViewAttached()) {
                    val memoryView = presenter.view as MemoryDetailView
                    val message = error.message
                    (memoryView as BaseMyloActivity).showError(message)
                    (presenter.view as BaseMyloActivity).hideProgressBar()
                }
            }
        }
    }

    /**
     * Creates the codec array lazily, with index as the MediaCodecList kind, and keeps it in
     * target, so later calls and getCodecCount reuse the same array; a position outside the array
     * throws ArrayIndexOutOfBoundsException.
     */
    override fun codecInfoAt(position: Int): MediaCodecInfo {
        if ((target as Array<MediaCodecInfo>?) == null) {
            target = MediaCodecList(index).codecInfos
        }
        return (target as Array<MediaCodecInfo>)[position]
    }

    /**
     * Creates a listener with the given default and the default easing, stores it in the
     * IntKeyedMap held in target under key, and returns it, replacing whatever the map held for
     * that key.
     */
    fun cacheFloat(key: Int, defaultValue: Float?): ExpandLayoutListener {
        val listener = ExpandLayoutListener(defaultValue, Easings.DEFAULT_EASING)
        (target as IntKeyedMap).put(key, listener)
        return listener
    }

    /**
     * Stores into the AtomicReference set up by the version constructor; getVersion reads it back.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setVersion(value: String?) {
        (target as AtomicReference<String?>).set(value)
    }

    /**
     * Each branch looks up the slot id for index in its own slot list and files the loaded ad view
     * under that id, so index must be a valid position in that list.
     */
    override fun onAdManagerAdViewLoaded(adView: AdManagerAdView) {
        when (kind) {
            15 -> {
                val scanToolActivity = target as ScanToolActivity
                val publisherAdViews = scanToolActivity.managerAds
                publisherAdViews.put(AdSlotIds.scanSlots.get(index) as String, adView)
                val nativeAdViews = scanToolActivity.nativeAds
                // The adapter receives the native-ad map and the manager-ad map together once
                // either one has entries.
                if (nativeAdViews.size > 0 || publisherAdViews.size > 0) {
                    scanToolActivity.adapter.adsData(nativeAdViews as HashMap<String, com.google.android.gms.ads.nativead.NativeAd>, publisherAdViews as HashMap<String, AdManagerAdView>)
                }
            }
            // The map is dereferenced with !! before the null checks below, so this branch assumes
            // the fragment's manager map already exists; the adapter is refreshed only when both
            // maps exist, either has entries and an adapter is attached.
            19 -> {
                val fragment = target as NotificationFragment
                val publisherAdViews = fragment.adManagerViews
                publisherAdViews!!.put(AdSlotIds.notifSlots.get(index) as String, adView)
                val targetAdViews = fragment.nativeAds
                if (targetAdViews != null && publisherAdViews != null &&
                    (targetAdViews.size > 0 || publisherAdViews.size > 0)) {
                    val adapter = fragment.adapter
                    if (adapter != null) {
                        adapter.setAddData(targetAdViews, publisherAdViews)
                    }
                }
            }
            // Only stores the ad view; no adapter refresh happens in this branch.
            22 -> {
                val view = target as CommunityFeedFragment
                view.managerAdViews.put(AdSlotIds.communitySlots.get(index) as String, adView)
            }
            else -> {
                // Any kind not listed is treated as the tag feed and follows the same
                // put-then-refresh steps as the scan tool branch.
                val feedFragment = target as TagFeedFragment
                val publisherAdViews = feedFragment.adManagerAds
                val nativeAdViews = feedFragment.adManagerAds
                publisherAdViews.put(AdSlotIds.tagSlots.get(index) as String, adView)
                val snapshot = feedFragment.nativeAds
                if (snapshot.size > 0 || nativeAdViews.size > 0) {
                    feedFragment.feedAdapter.adsData(snapshot as HashMap<String, com.google.android.gms.ads.nativead.NativeAd>, nativeAdViews as HashMap<String, AdManagerAdView>)
                }
            }
        }
    }

    /**
     * The answer depends only on the feature name passed to the codec capabilities.
     */
    override fun checkFeatureSupported(feature: String, optional: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureSupported(feature)
    }

    /**
     * Casts whatever the reference holds to String, so a null stored through setVersion makes this
     * throw.
     */
    override fun getVersion(): String = (target as AtomicReference<*>).get() as String

    override fun getValue(): Int = index

    /**
     * Levels 1 to 4 map to debug, info, warn and error; a call logs only when level is at least
     * index, and a debug call also needs a null tag set or a tag that is in the set.
     */
    @Suppress("UNCHECKED_CAST")
    fun logMessage(level: Int, tag: String?, message: String?) {
        // A null target means no tag filter at all.
        val tagFilter = target as HashSet<String?>?
        if ((level - 1) >= (index - 1) &&
            (tagFilter == null || (level - 1) > 0 || tagFilter.contains(tag))) {
            // Example: with index 2, a level-1 call is skipped and level 3 goes to Log.w; a level
            // of 5 or more that passes the gate throws.
            when (level - 1) {
                0 -> Log.d(tag, message)
                1 -> Log.i(tag, message)
                2 -> Log.w(tag, message)
                3 -> Log.e(tag, message)
                else -> throw RuntimeException("Should not reach here!")
            }
        }
    }

    /**
     * Peeks an unsigned variable-length integer whose byte count is given by the leading zero bits
     * of its first byte, and adds the bytes peeked to [index].
     */
    fun readVarLong(input: ExtractorInput): Long {
        // Reads into the shared scratch array; built with ParsableByteArray(8), it fits the one
        // prefix byte plus up to seven more.
        val buffer = target as ParsableByteArray
        // The prefix byte is peeked into offset 0 and the payload into offsets 1 onward, so a
        // value with byteLen above 7 would overrun the eight-byte scratch array.
        val scratch = buffer.data
        var read = 0
        // Peeks, not reads, so the input position stays unchanged and the caller decides how far
        // to skip using index.
        input.peekFully(scratch, 0, 1, false)
        val prefix = buffer.data[0].toInt() and 0xFF
        // A zero first byte marks no valid length, and Long.MIN_VALUE is returned without changing
        // index.
        if (prefix == 0) {
            return Long.MIN_VALUE
        }
        var bitFlag = 0x80
        var byteLen = 0
        // Counts the zero bits before the first set bit; example: prefix 0x40 stops at bitFlag
        // 0x40 with byteLen 1, while prefix 0x81 stops at once with byteLen 0.
        while ((prefix and bitFlag) == 0) {
            bitFlag = bitFlag shr 1
            byteLen++
        }
        // Clears the length marker bit and keeps the rest of the prefix as the high part of the
        // value; for 0x81 this leaves 1.
        var result = prefix and bitFlag.inv()
        input.peekFully(buffer.data, 1, byteLen, false)
        // Shifts eight bits left per payload byte and adds it in; for prefix 0x40 followed by 0x05
        // the result is 0 shifted then plus 5, giving 5.
        while (read < byteLen) {
            val bytes = buffer.data
            read++
            result = (bytes[read].toInt() and 0xFF) + (result shl 8)
        }
        // Adds the prefix byte plus the payload bytes; the 0x40 0x05 example adds 2.
        index = byteLen + 1 + index
        return result.toLong()
    }

    /**
     * Like checkFeatureSupported, the result comes straight from the codec capabilities.
     */
    override fun checkFeatureRequired(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureRequired(feature)
    }

    /**
     * Shares the lazy codec array with codecInfoAt, so whichever of the two runs first builds it.
     */
    override fun getCodecCount(): Int {
        if ((target as Array<MediaCodecInfo>?) == null) {
            target = MediaCodecList(index).codecInfos
        }
        return (target as Array<MediaCodecInfo>).size
    }

    /**
     * Success path of the API callback; data is cast per kind, and any kind not listed falls to
     * the memory-detail presenter branch.
     */
    override fun onSuccess(data: Any?) {
        when (kind) {
            // Only a response with status 1 triggers the follow-up request, which records a
            // profile view for the user id built from index and reports its result to a
            // MultiDispatcher of kind 24.
            10 -> {
                val response = data as APICommonResponseWithStatus<*>?
                if (response != null && response.status == 1) {
                    val view = target as ExpertProfileViewModel
                    val dataManager = view.dataManager
                    val listener = MultiDispatcher(view, 24)
                    val recordProfileView = RequestProfileView()
                    recordProfileView.user_id = "" + index
                    dataManager.recordProfileView(listener, recordProfileView)
                }
            }
            11 -> {
                val view = target as CartAndOrderSummaryActivity
                view.onOrderResult(index)
                view.hideProgressBar()
            }
            // Nothing happens when the response or its data is null, or when the payment status
            // matches neither case below.
            12 -> {
                val response = data as APICommonResponse<*>?
                val activity = target as StandardPaymentPageActivity
                if (response != null && response.data != null) {
                    val pageData = response.data as PaymentStatusData
                    val status = pageData.payment_status
                    when {
                        // Statuses 2 and -1 take the failure route; the timer and exit dialog are
                        // cleared and the poll card hidden before any navigation.
                        status == 2 || status == -1 -> {
                            val timer = activity.loaderTimer
                            if (timer != null) timer.cancel()
                            val dialog = activity.exitDialog
                            if (dialog != null) dialog.dismiss()
                            val cl = activity.binding.pollItemBinding.constraintLayout
                            HomeCardUtils.makeGone(cl)
                            activity.orderViewModel.isLoading.setValue(false)
                            // When delayResult is set, the spinner is switched back on and a
                            // PaymentResultRunnable with code 3 runs after one second instead of
                            // opening the failure page here.
                            if (activity.orderViewModel.delayResult) {
                                activity.orderViewModel.isLoading.setValue(true)
                                Handler(Looper.getMainLooper()).postDelayed(
                                    PaymentResultRunnable(activity, 3), 1000L
                                )
                            } else {
                                ActivityIntents.openFailurePage(
                                    activity,
                                    activity.orderViewModel.orderId,
                                    activity.queryParams
                                )
                                activity.finish()
                                (activity.preferenceManager as AppPreferences).setDisableGooglePlayBilling("false")
                            }
                        }
                        // Status 3 counts as success only when index is nonzero; with index 0 it
                        // falls through and nothing happens.
                        status == 3 && index != 0 -> {
                            val timer = activity.loaderTimer
                            if (timer != null) timer.cancel()
                            val dialog = activity.exitDialog
                            if (dialog != null) dialog.dismiss()
                            val cl = activity.binding.pollItemBinding.constraintLayout
                            HomeCardUtils.makeGone(cl)
                            // The success route mirrors the failure route but posts code 4, and
                            // unlike the failure route it never sets isLoading to false first.
                            if (activity.orderViewModel.delayResult) {
                                activity.orderViewModel.isLoading.setValue(true)
                                Handler(Looper.getMainLooper()).postDelayed(
                                    PaymentResultRunnable(activity, 4), 1000L
                                )
                            } else {
                                ActivityIntents.openSuccessPage(
                                    activity,
                                    activity.orderViewModel.orderId,
                                    activity.queryParams
                                )
                                activity.finish()
                                (activity.preferenceManager as AppPreferences).setDisableGooglePlayBilling("false")
                            }
                        }
                    }
                }
            }
            // Runs after a note is deleted: a toast, an analytics event with the note's title and
            // id, then removal from the list and adapter.
            13 -> {
                val view = target as NoteListActivity
                Toast.makeText(view, R.string.text_note_delete, Toast.LENGTH_SHORT).show()
                val analytics = view.chatClient
                // The title and id are read before removeAt, because removal shifts later notes
                // down and index would then point at another note.
                val noteId = (view.notes[index] as Note).noteId
                val noteTitle = (view.notes[index] as Note).title
                val analyticsTracker = analytics as AnalyticsTracker
                val bundle = EnumMappers.buildBundle(
                    analyticsTracker,
                    "title",
                    noteTitle,
                    "noteId",
                    noteId
                )
                analyticsTracker.sendEvent(bundle, "delete_note_success")
                // Removing from the backing list and then notifying the adapter with the same
                // index keeps the list and the RecyclerView in step.
                view.notes.removeAt(index)
                view.notesAdapter.notifyItemRemoved(index)
                // Once the last note is gone, the activity switches to its content state.
                if (view.notes.size == 0) {
                    NoteListActivity.showContent(view)
                }
                view.binding.refreshLayout.setRefreshing(false)
            }
            // Index is the star rating from 1 to 5 and drives both the analytics events and which
            // result artwork is shown.
            14 -> {
                val rating = index
                val bundle = StaticHelpers.bundleWithString("parent", "ticket_resolved_rating")
                val view = target as RatingActivity
                // The screen_name checks run in order, so if more than one source flag is true the
                // last one set wins, and notification_popup overrides the rest.
                if (view.isFromOrderList) {
                    bundle.putString("screen_name", "order_and_booking")
                }
                if (view.isFromOrderDetail) {
                    bundle.putString("screen_name", "order_detail")
                }
                if (view.isFromHome) {
                    bundle.putString("screen_name", "app_open")
                }
                if (view.isFromNotification) {
                    bundle.putString("screen_name", "notification_popup")
                }
                bundle.putString(
                    "ticket_id",
                    (view.preferenceManager as AppPreferences).interactionId.toString()
                )
                bundle.putString("value", rating.toString())
                (view.chatClient as AnalyticsTracker).logEvent("rating_submitted", bundle)
                // The second event carries the selected reasons as a string list under value; it
                // fills the same parent, screen_name and ticket_id keys as the first.
                val b2 = Bundle()
                b2.putString("parent", "ticket_resolved_rating")
                if (view.isFromOrderList) {
                    b2.putString("screen_name", "order_and_booking")
                }
                if (view.isFromOrderDetail) {
                    b2.putString("screen_name", "order_detail")
                }
                if (view.isFromHome) {
                    b2.putString("screen_name", "app_open")
                }
                b2.putString(
                    "ticket_id",
                    (view.preferenceManager as AppPreferences).interactionId.toString()
                )
                if (view.isFromNotification) {
                    b2.putString("screen_name", "notification_popup")
                }
                b2.putStringArrayList("value", view.ratingSubmit.reasons)
                (view.chatClient as AnalyticsTracker).logEvent("reasons_submitted", b2)
                // The free-text feedback event is logged only when the input field has text.
                if (view.binding.inputField.text.length > 0) {
                    val b3 = StaticHelpers.bundleWithString("parent", "ticket_resolved_rating")
                    if (view.isFromOrderList) {
                        b3.putString("screen_name", "order_and_booking")
                    }
                    if (view.isFromOrderDetail) {
                        b3.putString("screen_name", "order_detail")
                    }
                    if (view.isFromHome) {
                        b3.putString("screen_name", "app_open")
                    }
                    if (view.isFromNotification) {
                        b3.putString("screen_name", "notification_popup")
                    }
                    b3.putString(
                        "ticket_id",
                        (view.preferenceManager as AppPreferences).interactionId.toString()
                    )
                    b3.putString("value", view.binding.inputField.text.toString())
                    (view.chatClient as AnalyticsTracker).logEvent("feedback_submitted", b3)
                }
                // Hides the rating form and shows the result labels before the rating-specific
                // artwork is applied.
                view.binding.scrollArea.let { HomeCardUtils.makeGone(it) }
                view.binding.primaryButton.let { HomeCardUtils.makeGone(it) }
                view.binding.secondaryButton.let { HomeCardUtils.makeGone(it) }
                view.binding.bottomCard.let { HomeCardUtils.makeGone(it) }
                view.binding.labelTwelve.let { HomeCardUtils.makeVisible(it) }
                view.binding.labelThirteen.let { HomeCardUtils.makeVisible(it) }
                view.binding.labelFourteen.let { HomeCardUtils.makeVisible(it) }
                // A rating outside 1 to 5 matches no case, so only the shared steps after this
                // block run.
                when (rating) {
                    1 -> {
                        HomeCardUtils.loadImageAny(view.binding.avatarOne, R.drawable.horrible_cx_rating)
                        view.binding.animationOne.setAnimation(R.raw.horrible_cx_rating_final)
                        view.binding.animationOne.let { HomeCardUtils.makeVisible(it) }
                        view.binding.labelTwelve.let { HomeCardUtils.makeVisible(it) }
                        view.binding.labelThirteen.setText("Horrible")
                        view.binding.labelFourteen.setText("We are sorry for your experience. This feedback helps us server you better in the future")
                    }
                    // Ratings 2, 3 and 4 schedule a RatingFinishRunnable after four seconds with
                    // codes 0, 1 and 2; ratings 1 and 5 schedule nothing here.
                    2 -> {
                        HomeCardUtils.loadImageAny(view.binding.avatarOne, R.drawable.bad_cx_rating_newone)
                        view.binding.animationTwo.setAnimation(R.raw.bad_rating_cs_rating_final)
                        view.binding.animationTwo.let { HomeCardUtils.makeVisible(it) }
                        view.binding.labelTwelve.let { HomeCardUtils.makeVisible(it) }
                        view.binding.labelThirteen.setText("Bad")
                        view.binding.labelFourteen.setText("We are sorry for your experience. This feedback helps us server you better in the future.")
                        Handler(Looper.getMainLooper()).postDelayed(
                            RatingFinishRunnable(view, 0), 4000L
                        )
                    }
                    3 -> {
                        HomeCardUtils.loadImageAny(view.binding.avatarOne, R.drawable.average_cx_rating)
                        view.binding.animationOne.setAnimation(R.raw.test_flight)
                        view.binding.animationOne.let { HomeCardUtils.makeVisible(it) }
                        view.binding.labelTwelve.let { HomeCardUtils.makeVisible(it) }
                        view.binding.labelThirteen.setText("Average")
                        view.binding.labelFourteen.setText("Thank you for your valuable feedback. We appreciate your input.")
                        Handler(Looper.getMainLooper()).postDelayed(
                            RatingFinishRunnable(view, 1), 4000L
                        )
                    }
                    // Rating 4 hides the animation view and shakes the avatar instead, though
                    // playAnimation below still runs on the hidden view.
                    4 -> {
                        HomeCardUtils.loadImageAny(view.binding.avatarOne, R.drawable.good_cx_rating)
                        val avatar: View = view.binding.avatarOne
                        val anim = AnimationUtils.loadAnimation(view.activityContext, R.anim.shake_buton_new)
                        avatar.startAnimation(anim)
                        view.binding.animationOne.let { HomeCardUtils.makeGone(it) }
                        view.binding.animationOne.setAnimation(R.raw.test_flight)
                        view.binding.labelTwelve.let { HomeCardUtils.makeVisible(it) }
                        view.binding.labelThirteen.setText("Good")
                        view.binding.labelFourteen.setText("Glad to hear your feedback, you just made our day!")
                        Handler(Looper.getMainLooper()).postDelayed(
                            RatingFinishRunnable(view, 2), 4000L
                        )
                    }
                    5 -> {
                        HomeCardUtils.loadImageAny(view.binding.avatarOne, R.drawable.excellent_cx_rating)
                        view.binding.animationOne.setAnimation(R.raw.excellent_cx_rating_lottie)
                        view.binding.animationOne.let { HomeCardUtils.makeVisible(it) }
                        view.binding.labelTwelve.let { HomeCardUtils.makeVisible(it) }
                        view.binding.labelThirteen.setText("Excellent")
                        view.binding.labelFourteen.setText("Glad to hear your feedback, you just made our day!")
                    }
                }
                // These steps run for every rating; the listener added to the animation receives
                // the view with code 1.
                view.binding.labelTwelve.let { HomeCardUtils.makeVisible(it) }
                view.binding.animationOne.playAnimation()
                view.binding.avatarOne.let { HomeCardUtils.makeVisible(it) }
                view.binding.animationOne.addAnimatorListener(AnimationStateListener(view, 1))
                Toast.makeText(view, "Thank you for your valuable feedback", Toast.LENGTH_LONG).show()
            }
            // On status 1 the profile reloads and index chooses the action, so 1 adds the user to
            // the local following list and any other value removes them.
            16 -> {
                val res = data as APICommonResponseWithStatus<*>?
                val view = target as UserProfileView
                if (res != null) {
                    if (res.status == 1) {
                        view.loadProfile(false)
                        // The follow list is updated only after the server reports success, which
                        // keeps local state from running ahead of the server.
                        if (index == 1) {
                            FollowingUsersManager.getInstance(view.applicationContext).addFollowing(view.userId)
                        } else {
                            FollowingUsersManager.getInstance(view.applicationContext).removeFollowing(view.userId)
                        }
                    } else {
                        Toast.makeText(view, "" + res.message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(view, "Something Went Wrong.", Toast.LENGTH_SHORT).show()
                }
            }
            // Index is the page number; page 1 is also cached as JSON under the view model's key,
            // later pages are only posted, and a page of 0 or less is ignored.
            17 -> {
                val response = data as APICommonResponse<*>?
                val page = index
                val viewModel = target as DalnoLorViewModel
                val liveData = viewModel.loggingHistory
                if (response != null && response.data != null) {
                    // Example: a page-1 response is written to CacheStore, stamped with page 1 and
                    // posted; page 3 is stamped with 3 and posted without caching.
                    if (page == 1) {
                        CacheStore.getInstance(viewModel.context)
                        val key = viewModel.loggingHistoryKey
                        val serialized = Gson().toJson(response.data)
                        CacheStore.putString(key, serialized)
                        (response.data as DalnoLorItems).page = page
                        liveData.setValue(response.data as DalnoLorItems)
                    } else if (page > 1) {
                        (response.data as DalnoLorItems).page = page
                        liveData.setValue(response.data as DalnoLorItems)
                    }
                }
            }
            // Index is the upload position, passed along with the service's inner content id.
            18 -> {
                val service = target as MemoryUploadService
                service.notifyUploadSuccess(index, service.innerContentId)
            }
            else -> {
                // Runs only while the presenter's view is attached; index is the id of the
                // community post just created.
                val presenter = target as MemoryDetailPresenter
                if (presenter.isViewAttached()) {
                    val memoryView = presenter.view as MemoryDetailView
                    val postId = index
                    val activity = memoryView as MemoryDetailActivity
                    // Marks the memory as posted and rebinds it, so the screen reflects the new
                    // state before the result is set.
                    activity.feed_id = postId
                    activity.memory.postedInCommunity = true
                    activity.bindMemory(activity.memory)
                    val intent = Intent()
                    // The result code -1 is Activity.RESULT_OK, returned along with the updated
                    // memory under MEMORY_IMAGE; the feed detail for the new post is then opened.
                    activity.setResult(-1, intent.putExtra("MEMORY_IMAGE", activity.memory))
                    activity.startActivity(ImageGifFeedDetailActivity.buildIntent(postId, activity))
                    (presenter.view as BaseMyloActivity).hideProgressBar()
                }
            }
        }
    }

    /**
     * Sets the bottom sheet to the state held in index, then reports the command as handled.
     */
    override fun perform(v: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        (target as BottomSheetBehavior<*>).setState(index)
        return true
    }

    /**
     * Always reports readiness without checking any state.
     */
    override fun isReady(): Boolean = true

    /**
     * Only kind 0 has a custom text; other kinds use the default Object.toString.
     */
    override fun toString(): String {
        return when (kind) {
            0 -> {
                val builder = StringBuilder("AnimationResult(endReason=")
                val reason = index
                // An index of 1 prints BoundReached, 2 prints Finished and any other value prints
                // null, followed by the snapshot held in target.
                builder.append(if (reason != 1) (if (reason != 2) "null" else "Finished") else "BoundReached")
                    .append(", endState=")
                    .append(target as AnimationSnapshot)
                    .append(')')
                    .toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Compresses the bitmap with the format in target and the quality in index, then returns the
     * encoded bytes as a new resource.
     */
    override fun transcode(
        values: Resource<Bitmap>,
        options: Options
    ): Resource<ByteArray> {
        val byteStream = ByteArrayOutputStream()
        val bitmap = values.get() as Bitmap
        // With the kind 2 constructor this is JPEG at quality 100.
        bitmap.compress(target as Bitmap.CompressFormat, index, byteStream)
        // Recycling happens after compress finishes, since the bitmap must not be released while
        // it is still being encoded.
        values.recycle()
        return BytesResource(byteStream.toByteArray())
    }

    /**
     * Same fields as the first constructor, with target passed before index.
     */
    constructor(target: Any?, index: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.index = index
    }

    /**
     * Wraps the version in an AtomicReference so that setVersion and getVersion share one holder.
     */
    constructor(version: String, index: Int) {
        this.kind = 21
        this.index = index
        this.target = AtomicReference(version)
    }

    /**
     * Leaves target null, so only members that need nothing but index, such as getValue, are
     * usable with this constructor.
     */
    constructor(index: Int) {
        this.kind = 25
        this.target = null
        this.index = index
    }

    /**
     * Kind picks how target and index are seeded; kind 5 leaves index 0 and target null.
     */
    constructor(flag: Byte, kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                val format = Bitmap.CompressFormat.JPEG
                this.target = format
                this.index = 100
            }
            5 -> { }
            // Eight bytes leaves room for readVarLong's prefix byte plus up to seven payload
            // bytes.
            8 -> {
                this.target = ParsableByteArray(8)
            }
            else -> {
                // Any other kind gets an empty IntKeyedMap for cacheFloat and an index of 300.
                this.index = 300
                this.target = IntKeyedMap()
            }
        }
    }

    /**
     * Kind 7 reports its flag through getValue.
     */
    constructor(first: Boolean, second: Boolean) {
        this.kind = 7
        // Index is 0 only when both flags are false and 1 otherwise; for example, false with true
        // gives 1.
        this.index = if (!first && !second) 0 else 1
    }
}
