/*
 * Adapts one target object to many callback interfaces. For API results, callbackType picks what
 * onSuccess and onError2 do, and each branch casts target to the type it expects, so a mismatched
 * pair throws ClassCastException. Most branches push a response field into the target's live data
 * or close a dialog. Others start follow-up work such as sharing a referral, opening a detail
 * screen, paging reactions or finishing an upload service. The remaining interface methods ignore
 * callbackType and cast target directly, including the time-offset loader callbacks, which either
 * resolve or process the manifest with true.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.b_2

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.Gson

import dagger.hilt.android.internal.managers.ViewComponentManager

import app.util.QandAViewModel as ActionStatusViewModel
import org.greenrobot.eventbus.EventBus
import app.lambda.CallbackDispatcher
import collections.ObjectVector
import app.dispatch9.TaskDispatcher as ConfigManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dialogs.BirthClubPostDialog
import app.dialog.FeaturedTagBottomSheet
import app.dialog.ReactionsDialog
import display.DisplayCallback
import app.payload.FeedingHistoryDeletedEvent
import app.payload.ReportIssueEvent2
import impression.ImpressionLogger
import impression.ImpressionTimerListener
import impressions.ImpressionCallbacks
import initialization.InitializedCallback
import androidx.media3.exoplayer.upstream.Loader.LoadErrorAction
import androidx.media3.exoplayer.upstream.Loader
import androidx.media3.exoplayer.upstream.Loader.Loadable
import androidx.media3.exoplayer.upstream.Loader.Callback as LoaderCallback
import logging.ErrorLogger
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter.Callback as MenuCallback
import messaging.MessageDisplay
import app.auth2.ApiCallback
import app.feed.visibility.StepperValueListener
import nodes.NodeEntry
import offset.TimeOffsetResolver
import referral.LazyViewModel
import results.ResultCallback
import app.bogo.ImpressionScrollListener as PaginationScrollListener
import streaming.StreamingMediaSource
import sync.SyncCallback
import androidx.media3.exoplayer.util.SntpClient
import app.callbacks2.PdpLoadingState as UpdateViewModel

import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CommonResponseFollowDetails
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ReferralUrl
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData
import `in`.landeno.pregnancy.baby.app.mvvm.models.ReturnOptionsResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.ServiceFormData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.DiaperSelectionCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList.OrderListDispatcher
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpBannerFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpViewModel2
import `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.ReturnRequestedViewModel
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.PeriodCalendarHistoryActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorActionHandler
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorFragment
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorViewModel2
import `in`.landeno.pregnancy.baby.app.ui.adapter.FollowFollowingUserAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.FeedTrackerViewHolder
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.v2.service.MemoryUploadService

import java.io.IOException
import java.util.ConcurrentModificationException

/**
 * Callback implementation shared by several targets.
 * [callbackType] selects the behaviour and [target] is the object it acts on.
 */
class ApiCallbackDispatcher(@JvmField val target: Any, @JvmField val callbackType: Int) :
    ApiCallback, DiaperSelectionCallback, InitializedCallback, DisplayCallback, DalnoLorActionHandler,
    MenuCallback, ImpressionTimerListener, LoaderCallback<Loadable>, CustomEventBannerListener, ResultCallback, SyncCallback, StepperValueListener {

    /**
     * Builds a dispatcher with callbackType 14 over a fresh ObjectVector whose backing array holds
     * 16 null slots.
     */
    constructor() : this(ObjectVector(arrayOfNulls<NodeEntry>(16)), 14)

    /**
     * Each branch casts obj for its own type. Types 0, 1 and 15 cast it as non-null, so a null obj
     * throws there, while branches using a nullable cast handle null themselves.
     */
    override fun onSuccess(obj: Any?) {
        when (callbackType) {
            // Success wraps data in a fresh ResponseLogin. An unsuccessful response posts null, as
            // onError2 does, so null is this live data's failure signal.
            0 -> {
                val response = obj as APICommonResponse<*>
                val viewModel = target as SmsViewModel
                if (response.isSuccess) {
                    val login = ResponseLogin()
                    login.data = response.data as ResponseLoginData?
                    viewModel.pendingLiveData.setValue(login)
                } else {
                    viewModel.pendingLiveData.setValue(null)
                }
            }

            // Forwards only response.data, and posts nothing if responseLiveData is null.
            1 -> {
                val response = obj as APICommonResponse<*>
                val liveData = (target as CartAndOrderSummaryViewModel).responseLiveData
                liveData?.setValue(response.data)
            }

            // Loading is switched off before the response is posted, so observers of the response
            // already see loading false; a null obj is posted as null.
            4 -> {
                val response = obj as APICommonResponse<*>?
                val viewModel = target as PdpViewModel2
                viewModel.loadingLiveData.setValue(false)
                viewModel.responseLiveData.setValue(response)
            }

            // The form live data changes only when data is non-null, while loading is cleared in
            // every case.
            5 -> {
                val response = obj as APICommonResponse<*>?
                val viewModel = target as PdpViewModel
                if ((response?.data as ServiceFormData?) != null) {
                    viewModel.serviceFormLiveData?.setValue(response!!.data)
                }
                viewModel.loadingLiveData.setValue(false)
            }

            // A null response or null data posts null, replacing any earlier options.
            6 -> {
                val response = obj as APICommonResponse<*>?
                (target as ReturnRequestedViewModel).returnOptionsLiveData
                    .setValue(response?.data as ReturnOptionsResponse?)
            }

            // Posts the whole response rather than data, and only when data is present; otherwise
            // the live data keeps its last value.
            9 -> {
                val response = obj as APICommonResponse<*>?
                if (response != null && response.data != null) {
                    (target as DalnoLorViewModel2).motherDataLiveData?.setValue(response)
                }
            }

            // obj is unused here. The keyboard is hidden before the toast, and
            // FeedingHistoryDeletedEvent reaches every EventBus subscriber of that type.
            10 -> {
                val holder = target as FeedTrackerViewHolder
                holder.hideKeyboard()
                Toast.makeText(holder.itemView.context, "Feeding history updated successfully!", Toast.LENGTH_SHORT).show()
                val event = FeedingHistoryDeletedEvent()
                EventBus.getDefault().post(event)
            }

            // Shares a referral message only when the URL is non-empty. The snippet text is Hindi
            // when the session language is HINDI and English otherwise, and its {{branch_link}}
            // placeholder is replaced with the URL. For example, text "Join via {{branch_link}}"
            // with url "X" shares "Join via X". viewModel.host must be both a Context and an
            // Activity.
            12 -> {
                val response = obj as APICommonResponse<*>?
                val viewModel = target as LazyViewModel
                if ((response?.data as ReferralUrl?) != null) {
                    val referralUrl = response!!.data as ReferralUrl
                    if (referralUrl.url.length > 0) {
                        val firebaseConfig = ConfigManager.getInstance().getConfig() as FirebaseConfig
                        val referralSnippet = firebaseConfig.getReferral_snippet()
                        val text: String? = if (SessionManager2.getInstance(viewModel.host as Context).language == Language.HINDI) {
                            referralSnippet.text.hi
                        } else {
                            referralSnippet.text.en
                        }
                        val message = text!!.replace("{{branch_link}}", referralUrl.url)
                        `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.shareText(viewModel.host as Activity, message, referralUrl.medium)
                    }
                }
            }

            // obj is ignored; lastAddToCartBuyNow is reset to 0 after the update is marked done.
            13 -> {
                (target as UpdateViewModel).updatedLiveData.setValue(true)
                SessionManager2.getInstance(null).lastAddToCartBuyNow = 0L
            }

            // The dialog's progress view is hidden and the dialog dismissed whatever the data
            // holds. The detail screen opens only when data, its post and the post content are all
            // present, and it receives the JSON copy of data as feedDetail.
            15 -> {
                val response = obj as APICommonResponse<*>
                val json = Gson().toJson(response.data)
                val dialog = target as BirthClubPostDialog
                dialog.progressView.visibility = View.GONE
                dialog.dismiss()
                if (response.data != null && (response.data as ResponseListFeedData).post != null
                    && (response.data as ResponseListFeedData).post.content != null
                ) {
                    // quesID carries the content's feedId, feedID is fixed at 0, and the boolean
                    // flags are constant on this path.
                    val context: Context = dialog.dialogContext
                    val feedId = (response.data as ResponseListFeedData).post.content.feedId
                    val bundle = Bundle()
                    bundle.putInt("quesID", feedId)
                    bundle.putInt("feedID", 0)
                    bundle.putBoolean("IS_COMING_FROM_NOTIFICATION", false)
                    bundle.putBoolean("coming_from_duplicate", false)
                    bundle.putBoolean("IS_COMING_FROM_FEED", false)
                    bundle.putString("feedDetail", json)
                    bundle.putBoolean("IS_BIRTH_CLUB_POST", true)
                    val intent = Intent(context, QandAFeedDetailActivity::class.java)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }

            // On a null or unsuccessful response the sheet stays open and no message is shown.
            16 -> {
                val response = obj as APICommonResponse<*>?
                val sheet = target as FeaturedTagBottomSheet
                if (response != null && response.isSuccess) {
                    Toast.makeText(sheet.context, "Featured Post Added Successfully", Toast.LENGTH_LONG).show()
                    sheet.dismiss()
                }
            }

            // Pages reactions into the dialog, and meta is taken from every non-null response.
            // When pageNo is 1 or less the list is cleared first, so a first-page reply replaces
            // old entries while later pages append. An empty or null page dismisses the dialog.
            // Example: pageNo 1 with 10 users clears the list, adds 10 and moves pageNo to 2; the
            // next reply with 10 users appends to make 20 and moves pageNo to 3.
            17 -> {
                val details = obj as CommonResponseFollowDetails?
                if (details != null) {
                    val dialog = target as ReactionsDialog
                    dialog.meta = details.result.meta
                    if (details.result.data != null && details.result.data.size > 0) {
                        val data = details.result.data
                        val userList = dialog.userList
                        if (userList != null && dialog.pageNo <= 1) {
                            userList.clear()
                            dialog.adapter?.notifyDataSetChanged()
                        }
                        // pageNo advances only when a non-empty page arrives.
                        dialog.pageNo++
                        if (data != null && data.size > 0) {
                            userList!!.addAll(data)
                            val adapter = dialog.adapter
                            if (adapter != null) {
                                adapter.notifyDataSetChanged()
                            } else {
                                // The adapter, layout manager and scroll listener are created
                                // once, on the first non-empty page while the adapter is still
                                // null; later pages only notify the existing adapter.
                                try {
                                    dialog.adapter = FollowFollowingUserAdapter(
                                        dialog.dialogContext,
                                        userList,
                                        dialog.analyticsHelper,
                                        dialog.sharedPreferencesUtil,
                                        "reaction_popup"
                                    )
                                    val manager = WrapContentLinearLayoutManager()
                                    dialog.layoutManager = manager
                                    dialog.recyclerView.setLayoutManager(manager)
                                    dialog.recyclerView.setAdapter(dialog.adapter)
                                    dialog.recyclerView.setHasFixedSize(false)
                                    dialog.recyclerView.addOnScrollListener(PaginationScrollListener(dialog, 2))
                                } catch (e: Exception) {
                                    // Adapter setup failures are ignored
                                }
                            }
                        } else {
                            dialog.dismiss()
                        }
                    } else {
                        dialog.dismiss()
                    }
                }
            }

            // statusLiveData gets true only for a non-null successful response and false in every
            // other case; onError2 leaves it unchanged.
            25 -> {
                val response = obj as APICommonResponse<*>?
                val viewModel = target as ActionStatusViewModel
                if (response != null && response.isSuccess) {
                    if (response.isSuccess) {
                        viewModel.statusLiveData?.setValue(true)
                    } else {
                        viewModel.statusLiveData?.setValue(false)
                    }
                } else {
                    viewModel.statusLiveData?.setValue(false)
                }
            }

            else -> {
                // Serves every type without its own branch, and forCommunityPost is set first in
                // every case. With post data, the content feed id is stored. A community post then
                // has its feed fetched again through a CallbackDispatcher built with service,
                // feedId and 18; any other post reports success directly. A null response or null
                // data cancels the service's notification and stops the service.
                val response = obj as APICommonResponse<*>?
                val service = target as MemoryUploadService
                service.forCommunityPost = true
                val notificationId = service.notificationId
                if (response != null) {
                    val listFeedData = response.data as ResponseListFeedData?
                    if (listFeedData != null) {
                        service.innerContentId = listFeedData.post.content.feedId
                        if (service.postedInCommunity) {
                            val feedId = listFeedData.post.feedId
                            service.dataManager.fetchFeedById(feedId, CallbackDispatcher(service, feedId, 18))
                        } else {
                            service.notifyUploadSuccess(listFeedData.post.feedId, service.innerContentId)
                        }
                    } else {
                        service.notificationManager.cancel(notificationId)
                        service.stopForeground(true)
                        service.stopSelf()
                    }
                } else {
                    service.notificationManager.cancel(notificationId)
                    service.stopForeground(true)
                    service.stopSelf()
                }
            }
        }
    }

    /**
     * Types 6, 9, 10, 12, 16, 17 and 25 ignore errors, so their targets keep their last state.
     * Every type without a branch calls showFailureNotification(0) on the service.
     */
    override fun onError2(e: ApiError) {
        when (callbackType) {
            0 -> (target as SmsViewModel).pendingLiveData.setValue(null)
            1 -> (target as CartAndOrderSummaryViewModel).loadingLiveData.setValue(false)
            4 -> (target as PdpViewModel2).loadingLiveData.setValue(false)
            5 -> (target as PdpViewModel).loadingLiveData.setValue(false)
            6, 9, 10, 12 -> {}
            // Clears loading and posts false, the opposite of the success branch, which posts
            // true.
            13 -> {
                val viewModel = target as UpdateViewModel
                viewModel.loadingLiveData.setValue(false)
                viewModel.updatedLiveData.setValue(false)
            }

            15 -> (target as BirthClubPostDialog).progressView.setVisibility(View.GONE)
            16, 17, 25 -> {}
            else -> (target as MemoryUploadService).showFailureNotification(0)
        }
    }

    /**
     * Completes the task with the string. A TaskCompletionSource can be completed only once, so a
     * second call here or to onError throws IllegalStateException.
     */
    override fun onSuccess(s: String?) {
        (target as TaskCompletionSource<String?>).setResult(s)
    }

    /**
     * The message becomes the text of a plain Exception; a null message gives an Exception with no
     * message.
     */
    override fun onError(s: String?) {
        (target as TaskCompletionSource<*>).setException(Exception(s))
    }

    /**
     * target must be a WindowManager; its default display is handed to the dispatcher.
     */
    override fun onDisplayReady(dispatcher: OrderListDispatcher) {
        dispatcher.dispatch((target as WindowManager).defaultDisplay)
    }

    /**
     * Drops the first displayed item, then reports removal at position 0 so the adapter's count
     * matches the list. displayItems must not be empty, or removeAt throws. Other parts of the app
     * learn of it through the EventBus event and a report_issue broadcast.
     */
    fun onReportIssue() {
        val fragment = target as DalnoLorFragment
        fragment.displayItems.removeAt(0)
        fragment.adapter?.notifyItemRemoved(0)
        val event = ReportIssueEvent2()
        EventBus.getDefault().post(event)
        val intent = Intent("report_issue")
        fragment.context?.sendBroadcast(intent)
    }

    /**
     * Both tab fields take the same position.
     */
    override fun onValueChanged(tabposition: Int) {
        val activity = target as PeriodCalendarHistoryActivity
        activity.tabSelected = tabposition
        activity.activeTabPosition = tabposition
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        (target as b_2).s(menu)
    }

    /**
     * Always returns true, whether or not a menu callback is set.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val callback = (target as b_2).l_2.callback
        // 108 is the support action bar feature id
        callback?.onMenuOpened(108, menu)
        return true
    }

    /**
     * Fires only when both a message and callbacks are set; the campaign id is logged before
     * onImpressionDetected is called.
     */
    override fun onDataDownloaded() {
        val display = target as MessageDisplay
        val state = display.displayState
        if (state.message != null && state.callbacks != null) {
            ImpressionLogger.logDebug("Impression timer onFinish for: " + display.displayState.message!!.metadata.campaignId)
            (display.displayState.callbacks as ImpressionCallbacks).onImpressionDetected()
        }
    }

    override fun onVideoPause() {
        // No-op
    }

    /**
     * Destroys the current player. When the fragment sits in PdpActivityNew, it then asks the
     * activity's listener to replay, with a watch URL built from the video id, autoplay 1 and the
     * last videoPosition as text. Any exception, such as a context that is not a
     * FragmentContextWrapper, is recorded to Crashlytics and not rethrown.
     */
    override fun onVideoReplay() {
        val fragment = target as PdpBannerFragment
        try {
            val player = fragment.playerCallbacks
            if (player != null) {
                player.destroy()
                if ((fragment.context as ViewComponentManager.FragmentContextWrapper).baseContext
                            is PdpActivityNew
                ) {
                    val activity = (fragment.context as ViewComponentManager.FragmentContextWrapper).baseContext
                            as PdpActivityNew
                    val params = fragment.youTubeVideoId
                    val bundle = Bundle()
                    bundle.putString("url", "https://www.youtube.com/watch?v=$params")
                    bundle.putString("action", "replay")
                    bundle.putString("autoplay", "1")
                    bundle.putString(
                        "position",
                        fragment.videoPosition.toString() + ""
                    )
                    val listener = activity.pushMessageListener
                    if (listener != null) {
                        listener.sendEvent("video_action", bundle)
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The load info, duration and byte count are unused; the outcome depends only on the
     * SntpClient state.
     */
    override fun onLoadCompleted(loadEventInfo: Loadable, loadDurationMs: Long, bytesLoaded: Long) {
        val resolver = target as TimeOffsetResolver
        // initialized is read while holding SntpClient.lock.
        val initialized = run {
            SntpClient.isInitialized()
        }
        // If SntpClient is not initialized, this counts as a failed load. An IOException wrapping
        // ConcurrentModificationException is logged, the manifest is processed with true, and
        // onResolved is skipped.
        if (!initialized) {
            val error = IOException(ConcurrentModificationException())
            val source = resolver.source as StreamingMediaSource
            ErrorLogger.logError("DashMediaSource", "Failed to resolve time offset.", error)
            source.processManifest(true)
            return
        }
        resolver.onResolved()
    }

    /**
     * Logs with the same tag and message as the uninitialised path in onLoadCompleted and
     * processes the manifest with true. It returns DONT_RETRY, so the loader does not retry this
     * load.
     */
    override fun onLoadError(loadEventInfo: Loadable, loadDurationMs: Long, bytesLoaded: Long, error: IOException, errorCode: Int): LoadErrorAction {
        val source = (target as TimeOffsetResolver).source as StreamingMediaSource
        ErrorLogger.logError("DashMediaSource", "Failed to resolve time offset.", error)
        source.processManifest(true)
        return Loader.DONT_RETRY
    }

    override fun onLoadCanceled(loadEventInfo: Loadable, loadDurationMs: Long, bytesLoaded: Long, cause: Boolean) {
        // No-op
    }
}
