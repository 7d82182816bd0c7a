/*
 * Routes callbacks from many unrelated sources through one class that implements about ten
 * listener and reader interfaces. Each instance holds a target object and a kind code. Interfaces
 * with more than one behaviour switch on kind (onError2, onSuccess, onUpdate) and cast target to
 * the type that branch expects. The other interface methods cast target directly, so the object
 * must be built with a matching target and kind before any callback arrives. The secondary
 * constructors fix the pairing for several cases, for example a ByteBuffer with kind 18 and a
 * TelephonyManager with kind 6.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package callbacks

import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.mylosupport.SupportTag
import `in`.landeno.pregnancy.baby.app.data.models.CommonResponseFollowDetails
import `in`.landeno.pregnancy.baby.app.data.models.GUIDModel
import `in`.landeno.pregnancy.baby.app.data.models.P2MRedirectionData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseBadgeWinnerUsers
import `in`.landeno.pregnancy.baby.app.data.models.ResponseBadges
import `in`.landeno.pregnancy.baby.app.data.models.ResponseFollowUserDetailsArray
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData
import `in`.landeno.pregnancy.baby.app.data.models.TabTagDescription
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.Tabs
import `in`.landeno.pregnancy.baby.app.medicinetime.source.model.MelreRio
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetLmpDaysActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.NonLoginUserOnboarding
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetBabyInfoNewTtc
import `in`.landeno.pregnancy.baby.app.ui.adapter.BadgeWinnersDetailAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.FeedRecyclerAdapterNew
import `in`.landeno.pregnancy.baby.app.ui.adapter.FollowFollowingUserAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.topics.ViewAllTopicsAdapterNew
import `in`.landeno.pregnancy.baby.app.ui.customviews.ReactionView
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.PagerAccessibilityProvider
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.savememory.SaveMemoryActivity

import androidx.core.view.accessibility.AccessibilityViewCommand
import app.ui.actions.ActionClickListener
import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener
import app.badges.BadgeWinnersListFragment
import app.glide.BaseMyloActivity as BaseActivity
import org.greenrobot.eventbus.EventBus
import app.tracker.CacheStore
import calls.CallBlocker
import compat.Api28Impl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import detail.FeedDetailFragment
import detail.FeedModerationFragment
import app.norletix.NorleTixViewModel
import encoding.TextEncoding
import utils.AppUtils as ErrorUtils
import app.payload.PositionHolder
import app.payload.ToggleEvent
import app.feed.CommunityFeedFragment
import app.feed.FeedFragment
import app.feed.FeedScrollListener
import app.feed.CommunityFeedFragment2 as NearbyFeedFragment
import app.feed.FeedScrollListener3 as NearbyFeedScrollListener
import fling.FlingCalculator
import `in`.landeno.pregnancy.baby.app.ui.fragments.followunfollowview.FollowersFragment
import headers.RequestHeaders
import helpers.CommonHelper
import imageheader.ByteReader
import app.bogo.ImpressionScrollListener
import legacy.PreApi28Impl
import logging.BundleEventLogger
import androidx.media3.common.MimeTypes
import androidx.media3.common.Format
import melrerio.MelreRioListener
import memories.save.MemoryUploadPresenter as SaveMemoryPresenter
import app.auth2.ApiCallback
import androidx.media3.common.util.Util
import app.prefs.AppPreferences
import registry.SharedRegistry
import results.SuccessListener
import rpc.ClientStream
import rpc.StreamState
import scroll.FlingDefaults
import search.ui.AllSearchFragment
import streams.EventStream
import tracing.TaskTracer
import units.ScreenDensity
import app.ui.general.Callback as UpdateCallback

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale

/**
 * Shared callback implementation; [kind] selects which behaviour applies to [target].
 */
class ResponseDispatcher(@JvmField var target: Any?, @JvmField val kind: Int) : AnalyticsConnectorListener, ApiCallback,
    UpdateCallback, ByteReader, CallBlocker, BundleEventLogger, AccessibilityViewCommand, SuccessListener,
    OnApplyWindowInsetsListener, MelreRioListener {

    companion object {
        /** Calls the hidden `endCall` method of [iTelephony] with argument types taken from [valueArr]. */
        @JvmStatic
        @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
        fun callWithArgs(valueArr: Array<Any>, iTelephony: Any): Any? {
            // Each parameter type is taken from the runtime class of the matching argument, so a
            // value passed through Array<Any> is looked up by its boxed class. getDeclaredMethod
            // only sees methods declared on that exact class, not inherited ones, and throws
            // NoSuchMethodException when nothing matches.
            val aClass: Class<*> = iTelephony.javaClass
            val array: MutableList<Class<*>> = ArrayList(valueArr.size)
            for (value in valueArr) {
                array.add(value.javaClass)
            }
            val endCall: Method = aClass.getDeclaredMethod("endCall", *array.toTypedArray<Class<*>>())
            // The method is not public, so access checks are turned off before invoke; the invoke
            // result is returned as is, and a boolean return arrives boxed.
            endCall.isAccessible = true
            return endCall.invoke(iTelephony, *valueArr)
        }
    }

    private fun ignoreApiError(e: ApiError) {
    }

    private fun skipApiError(e: ApiError) {
    }

    private fun dropApiError(e: ApiError) {
    }

    private fun discardApiError(e: ApiError) {
    }

    private fun muteApiError(e: ApiError) {
    }

    /**
     * Only kinds 4, 7, 8, 9, 12, 13, 14 and 16 react to an error. Kinds 1, 3 and 15, and every
     * kind not listed, ignore it.
     */
    override fun onError2(e: ApiError) {
        when (kind) {
            1, 3 -> {
            }

            // The presenter's view is touched only while it is attached, so an error that arrives
            // after the screen has gone changes nothing.
            4 -> {
                val presenter = target as SaveMemoryPresenter
                if (presenter.isViewAttached()) {
                    (presenter.view!! as BaseActivity).hideProgressBar()
                    val view = presenter.view!!
                    // The snackbar shows the ApiError's own message text, not a fixed string.
                    val message: String = e.message
                    (view as BaseActivity).showSnackbar(message)
                    (presenter.view!! as BaseActivity).hideProgressBar()
                }
            }

            // This is the error side of the kind 7 feed load that onSuccess handles. It shows the
            // error state, clears the loading flag and stops any refresh spinner, so the fragment
            // is not left showing progress.
            7 -> {
                val fragment = target as FeedFragment
                ErrorUtils.showApiError(fragment.activity, e)
                fragment.showError(true)
                fragment.loading = false
                val layout = fragment.binding.refreshLayout
                // The spinner is stopped only when the refresh layout exists and is currently
                // refreshing.
                if (layout != null && layout.isRefreshing) {
                    layout.isRefreshing = false
                }
            }

            // The community feed fragment handles its own refresh teardown through finishRefresh
            // instead of having the fields reset here.
            8 -> {
                val fragment = target as CommunityFeedFragment
                ErrorUtils.showApiError(fragment.activity, e)
                fragment.showError(true)
                fragment.finishRefresh()
            }

            // This mirrors kind 7 for the fragment imported as NearbyFeedFragment, which names its
            // error hook showErrorView.
            9 -> {
                val fragment = target as NearbyFeedFragment
                ErrorUtils.showApiError(fragment.activity, e)
                fragment.showErrorView(true)
                fragment.loading = false
                val layout = fragment.binding.refreshLayout
                if (layout != null && layout.isRefreshing) {
                    layout.isRefreshing = false
                }
            }

            // The progress bar is hidden before the generic error toast, so the user is not left
            // waiting on a spinner.
            12 -> {
                val lmpDaysActivity = target as GetLmpDaysActivity
                lmpDaysActivity.binding.progressBar.visibility = View.GONE
                Toast.makeText(
                    lmpDaysActivity,
                    R.string.error_something_went_wrong,
                    Toast.LENGTH_SHORT
                ).show()
            }

            // The OTP countdown is set back to 20 and then started again, so the user can request
            // a new code after the failure.
            13 -> {
                (target as LoginActivitySeperatedV2).let {
                    it.showToast("Something Went Wrong. Please try again.")
                    it.otpTimerSeconds = 20
                    it.startOtpTimer()
                }
            }

            // A failure uses the same store-first fallback that kind 14 in onSuccess takes when no
            // profile comes back.
            14 -> {
                (target as NonLoginUserOnboarding).let {
                    it.showToast("Something Went Wrong. Please try again.")
                    it.handleStoreFirstFallback()
                }
            }

            16 -> {
                val ttcInputActivity = target as GetBabyInfoNewTtc
                ttcInputActivity.binding.progressSpinner.visibility = View.GONE
                Toast.makeText(ttcInputActivity, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show()
            }

            15 -> {
            }

            else -> {
            }
        }
    }

    /**
     * Reads two bytes high byte first, because Kotlin evaluates the left operand first. Bytes 0x12
     * then 0x34 give (0x12 shl 8) or 0x34 = 0x1234 = 4660. An EndOfFileException from either read
     * propagates.
     */
    @Throws(EndOfFileException::class)
    override fun readUnsignedShort(): Int {
        return (readUnsignedByte().toInt() shl 8) or readUnsignedByte().toInt()
    }

    /** Tries to end the ongoing call through hidden telephony methods. */
    override fun check(): Boolean {
        val telephonyManager = target as TelephonyManager
        try {
            val iTelephonyMethod: Method = telephonyManager.javaClass.getDeclaredMethod("getITelephony")
            iTelephonyMethod.isAccessible = true
            val iTelephony: Any? = iTelephonyMethod.invoke(telephonyManager)
            if (iTelephony != null) {
                val endCall = iTelephony.javaClass.getDeclaredMethod("endCall")
                endCall.isAccessible = true
                endCall.invoke(iTelephony)
                return true
            }
            // This returns true even when getITelephony yields null, so only an exception sends
            // control to the fallback path.
            return true
        } catch (ex: Exception) {
            try {
                val iTelephonyMethod: Method = telephonyManager.javaClass.getDeclaredMethod("getITelephonyMSim")
                iTelephonyMethod.isAccessible = true
                val iTelephony: Any? = iTelephonyMethod.invoke(telephonyManager)
                if (iTelephony != null) {
                    // Slot 0 is tried first, and slot 1 is tried only when that call returns
                    // exactly false. If the call returns null or anything else, slot 1 is skipped.
                    if (callWithArgs(arrayOf<Any>(0), iTelephony) == false) {
                        callWithArgs(arrayOf<Any>(1), iTelephony)
                    }
                    // Once the MSim object is found, the result is true whatever the endCall calls
                    // returned.
                    return true
                }
            } catch (ignored: Exception) {
            }
            // False is reached only when the MSim lookup throws or returns null. An exception from
            // callWithArgs also lands here.
            return false
        }
    }

    /**
     * Only event 2 is handled. Its "events" string is pushed to the EventStream target. A null
     * bundle throws on the !! assertion.
     */
    override fun onMessageTriggered(event: Int, data: Bundle?) {
        if (event == 2) {
            (target as EventStream).onNext(data!!.getString("events"))
        }
    }

    /**
     * Copies from the buffer's current position, so repeated calls read consecutive bytes. For
     * length 10 with 4 bytes remaining, 4 bytes go into bytes[0..3] and 4 is returned.
     */
    override fun readBytes(length: Int, bytes: ByteArray): Int {
        val byteBuffer = target as ByteBuffer
        val count: Int = Math.min(length, byteBuffer.remaining())
        // Returns -1 rather than 0 when nothing can be copied. That happens when the buffer is
        // exhausted, and also when length is 0.
        if (count == 0) {
            return -1
        }
        byteBuffer.get(bytes, 0, count)
        return count
    }

    /**
     * Forwards unchanged to the target, which must itself be a MelreRioListener.
     */
    override fun onAlarmSet(alarm: MelreRio) {
        (target as MelreRioListener).onAlarmSet(alarm)
    }

    @Throws(EndOfFileException::class)
    override fun readUnsignedByte(): Short {
        val byteBuffer = target as ByteBuffer
        if (byteBuffer.remaining() < 1) {
            throw EndOfFileException()
        }
        // Masking with 0xFF turns the signed byte into 0..255, so a stored byte -1 (0xFF) comes
        // back as 255 instead of -1.
        return (byteBuffer.get().toInt() and 0xFF).toShort()
    }

    /**
     * Builds a label from the track language plus its role flags, and falls back to the format's
     * own label. Both helpers resolve strings through target, so this needs a Resources target
     * (kind 5).
     */
    fun buildLanguageLabel(format: Format): String {
        val trackLocaleString = format.language
        val trackName = format.label
        var languageName: String
        // "und" is the standard undetermined-language code, so it is treated like a missing
        // language and gives an empty language name.
        if (!TextUtils.isEmpty(trackLocaleString) && "und" != trackLocaleString) {
            val trackLocale: Locale =
                if (Util.SDK_INT >= 21) Locale.forLanguageTag(trackLocaleString) else Locale(trackLocaleString)
            val displayLocale: Locale = Util.getDefaultDisplayLocale()
            languageName = trackLocale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(languageName)) {
                try {
                    // The first code point is capitalised rather than the first char, so a name
                    // that starts with a surrogate pair is not split. If the offset is out of
                    // range, the name is kept uncapitalised.
                    val firstCodePointLength: Int = languageName.offsetByCodePoints(0, 1)
                    languageName = languageName.substring(0, firstCodePointLength).uppercase(displayLocale) +
                        languageName.substring(firstCodePointLength)
                } catch (e: IndexOutOfBoundsException) {
                }
            } else {
                languageName = ""
            }
        } else {
            languageName = ""
        }
        // Language and role labels are combined through joinNonEmpty, so either one may be empty
        // without leaving a stray separator.
        val joinedName: String = joinNonEmpty(languageName, buildRoleLabel(format))
        // The format label is used only when both the language and role parts are empty; if that
        // is null or empty too, the result is "".
        return if (TextUtils.isEmpty(joinedName)) (if (TextUtils.isEmpty(trackName)) "" else trackName!!) else joinedName
    }

    /**
     * Maps role flag bits to localized labels and joins the ones present. With roleFlags 0x0C, the
     * supplementary and commentary labels are combined through exo_item_list.
     */
    fun buildRoleLabel(format: Format): String {
        val resources = target as Resources
        val flags: Int = format.roleFlags
        // flags and roleFlags hold the same value, so the first test and the later ones read
        // identical bits.
        val roleFlags: Int = format.roleFlags
        var roles: String =
            if ((flags and 2) != 0) resources.getString(R.string.exo_track_role_alternate) else ""
        if ((roleFlags and 4) != 0) {
            roles = joinNonEmpty(
                roles,
                resources.getString(R.string.exo_track_role_supplementary)
            )
        }
        if ((roleFlags and 8) != 0) {
            roles = joinNonEmpty(
                roles,
                resources.getString(R.string.exo_track_role_commentary)
            )
        }
        // Either bit of 0x440 (0x40 or 0x400) adds the closed captions label, and it is always
        // appended last.
        return if ((roleFlags and 0x440) != 0) {
            joinNonEmpty(
                roles,
                resources.getString(R.string.exo_track_role_closed_captions)
            )
        } else roles
    }

    /**
     * Picks a track type, builds a type-specific label, and returns exo_track_unknown when the
     * label comes out empty. This needs a Resources target.
     */
    fun buildTrackLabel(format: Format): String {
        val resources = target as Resources
        val sampleMimeType = format.sampleMimeType
        val bitrate: Int = format.bitrate
        val channelCount: Int = format.channelCount
        val height: Int = format.height
        val width: Int = format.width
        val codecs = format.codecs
        var trackType: Int = MimeTypes.getTrackType(sampleMimeType)
        // When the MIME type gives no track type (-1), the codecs string is checked for a video
        // codec (2), then an audio codec (1). After that, any width or height counts as video.
        // With neither channel count nor sample rate the type stays -1, and otherwise it is audio.
        if (trackType == -1) {
            // Legacy content may be missing the container MIME type.
            trackType = if (MimeTypes.getVideoMediaMimeType(codecs) == null) {
                if (MimeTypes.getAudioMediaMimeType(codecs) == null) {
                    if (width != -1 || height != -1) {
                        2
                    } else if (channelCount == -1 && format.sampleRate == -1) {
                        -1
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else {
                2
            }
        }
        // Video labels join the role flags, the resolution when both width and height are known,
        // and the bitrate.
        val trackName: String = if (trackType == 2) {
            // The bitrate is divided by 1E6 before formatting, so 2_500_000 becomes 2.5f for
            // exo_track_bitrate.
            joinNonEmpty(
                buildRoleLabel(format),
                if (width != -1 && height != -1) resources.getString(
                    R.string.exo_track_resolution,
                    width,
                    height
                ) else "",
                if (bitrate != -1) resources.getString(
                    R.string.exo_track_bitrate,
                    bitrate / 1E06f
                ) else ""
            )
        } else if (trackType == 1) {
            // Audio labels join the language and role label, the channel layout and the bitrate. A
            // missing or zero channel count adds no layout text.
            joinNonEmpty(
                buildLanguageLabel(format),
                if (channelCount != -1 && channelCount >= 1) when (channelCount) {
                    1 -> resources.getString(R.string.exo_track_mono)
                    2 -> resources.getString(R.string.exo_track_stereo)
                    // Six or seven channels both map to the 5.1 label and eight to 7.1. Counts of
                    // 3–5 or above 8 get the generic surround label.
                    6, 7 -> resources.getString(R.string.exo_track_surround_5_point_1)
                    8 -> resources.getString(R.string.exo_track_surround_7_point_1)
                    else -> resources.getString(R.string.exo_track_surround)
                } else "",
                if (bitrate != -1) resources.getString(
                    R.string.exo_track_bitrate,
                    bitrate / 1E06f
                ) else ""
            )
        } else {
            // Any other track type, text tracks included, is labelled by language and role only.
            buildLanguageLabel(format)
        }
        return if (trackName.length == 0) resources.getString(R.string.exo_track_unknown) else trackName
    }

    /**
     * Forwards unchanged to the target, which must itself be a MelreRioListener.
     */
    override fun onFinished() {
        (target as MelreRioListener).onFinished()
    }

    /**
     * Skips empty items. The first non-empty item becomes the result, and each later one is merged
     * with it through the exo_item_list format string. ("", "English", "Stereo") gives
     * exo_item_list("English", "Stereo"); no items, or only empty ones, give "".
     */
    fun joinNonEmpty(vararg items: String): String {
        var joined = ""
        for (item in items) {
            if (item.length > 0) {
                joined = if (TextUtils.isEmpty(joined)) {
                    item
                } else {
                    (target as Resources).getString(R.string.exo_item_list, joined, item)
                }
            }
        }
        return joined
    }

    /**
     * Kind 2 handles a feed detail update, and every other kind treats the target as a
     * ReactionView.
     */
    override fun onUpdate() {
        when (kind) {
            2 -> {
                val fragment = target as FeedDetailFragment
                // The feed id is posted on the default EventBus before the presenter receives
                // action 31, so subscribers see the position first.
                val positionHolder = PositionHolder(fragment.feed.getFeedId())
                EventBus.getDefault().post(positionHolder)
                fragment.presenter.onAction(31)
            }

            else -> {
                (target as ReactionView).hideReactions()
            }
        }
    }

    /**
     * Needs an AppBarLayout target. Insets are kept only while the bar fits system windows;
     * otherwise the stored value becomes null.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val appBarLayout = target as AppBarLayout
        val newInsets: WindowInsetsCompat? = if (appBarLayout.fitsSystemWindows) insets else null
        // Drawing mode and layout change only when the stored insets actually change, which avoids
        // a relayout on every repeated dispatch.
        if (appBarLayout.lastInsets != newInsets) {
            appBarLayout.lastInsets = newInsets
            // The view is marked to draw only when it has a status bar foreground and a positive
            // top inset to paint it into.
            appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.getTopInset() > 0))
            appBarLayout.requestLayout()
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

    /**
     * Dispatches a successful API result by kind. Most branches cast response to
     * APICommonResponse, but kind 15 expects CommonResponseFollowDetails. intent is filled only by
     * the deeplink steps of kinds 12 and 16.
     */
    override fun onSuccess(response: Any?) {
        var intent: Intent? = null
        when (kind) {
            1 -> {
                val apiResponse = response as APICommonResponse<*>
                val liveData = (target as NorleTixViewModel).responseLiveData
                // setValue is the main-thread LiveData setter, so this branch relies on the
                // callback arriving on the main thread. A null liveData skips the update.
                liveData?.setValue(apiResponse as APICommonResponse<Any?>)
            }

            3 -> {
                val apiResponse = response as APICommonResponse<*>
                val fragment = target as FeedModerationFragment
                // The shadow_ban tag is removed from the local item only when that was the action
                // taken, but the removal toast shows in every case.
                if (fragment.actionTag.equals("shadow_ban")) {
                    fragment.feedItem.content.tags.remove("shadow_ban")
                }
                Toast.makeText(
                    fragment.activity,
                    fragment.activity!!.getString(R.string.shadow_ban_removed),
                    Toast.LENGTH_SHORT
                ).show()
            }

            4 -> {
                val apiResponse = response as APICommonResponse<*>
                val presenter = target as SaveMemoryPresenter
                if (presenter.isViewAttached()) {
                    (presenter.view!! as BaseActivity).hideProgressBar()
                    // The edited memory is returned to the caller with RESULT_OK under
                    // "MEMORY_IMAGE", and then the activity finishes.
                    val activity = presenter.view!! as SaveMemoryActivity
                    activity.showToast(R.string.text_memory_updated_succesfully)
                    val resultIntent = Intent()
                    resultIntent.putExtra("MEMORY_IMAGE", activity.memoryToEdit)
                    activity.setResult(android.app.Activity.RESULT_OK, resultIntent)
                    activity.finish()
                    (presenter.view!! as BaseActivity).hideProgressBar()
                }
            }

            7 -> {
                val apiResponse = response as APICommonResponse<*>
                // Merges one page of feed into the fragment's list and creates the adapter and
                // RecyclerView setup when none exists. page, loading and the refresh state are
                // kept in step for the next request.
                val fragment = target as FeedFragment
                val responseListFeedData = apiResponse.data as ResponseListFeedData
                val commonFeedRecyclerList = fragment.feedItems as ArrayList<CommonFeedV2Outer>
                fragment.feedResponse = responseListFeedData
                val newFeedItems: ArrayList<CommonFeedV2Outer> = responseListFeedData.posts.items
                // itemOffset counts the posts from the server, taken before any banner card is
                // inserted below.
                fragment.itemOffset = newFeedItems.size
                // On the first page, the list and adapter are reset. A banner card is inserted
                // only at a position inside the new page: with position 3 and 10 posts it becomes
                // index 3 and the posts after it shift down by one.
                if (fragment.page == 1) {
                    commonFeedRecyclerList.clear()
                    fragment.feedAdapter = null
                    if (responseListFeedData.getBanner_card() != null &&
                        responseListFeedData.getBanner_card().getPosition() < newFeedItems.size
                    ) {
                        val commonFeedV2Outer = CommonFeedV2Outer()
                        commonFeedV2Outer.setContentType("banner_card")
                        val commonFeedV2 = CommonFeedV2()
                        commonFeedV2.setFeedId(responseListFeedData.getBanner_card().getScreen())
                        commonFeedV2Outer.setContent(commonFeedV2)
                        newFeedItems.add(responseListFeedData.getBanner_card().getPosition(), commonFeedV2Outer)
                    }
                }
                // && binds tighter than ||, so this runs on page 1 or during a pull-to-refresh.
                // The old adapter is notified of the cleared list before being dropped, so a new
                // one is built below.
                if (commonFeedRecyclerList != null && fragment.binding.refreshLayout.isRefreshing || fragment.page <= 1) {
                    commonFeedRecyclerList.clear()
                    val feedAdapter = fragment.feedAdapter
                    if (feedAdapter != null) {
                        feedAdapter.isLoading = fragment.hasMorePages()
                        fragment.feedAdapter.notifyDataSetChanged()
                    }
                    fragment.feedAdapter = null
                }
                fragment.binding.refreshLayout.isRefreshing = false
                // The page counter advances before the items are appended, so hasMorePages and
                // later requests see the next page number.
                fragment.page++
                fragment.showError(false)
                commonFeedRecyclerList.addAll(newFeedItems)
                val feedAdapter = fragment.feedAdapter
                // An existing adapter means a later page with no refresh, so it is only notified
                // and keeps its scroll position.
                if (feedAdapter != null) {
                    feedAdapter.isLoading = fragment.hasMorePages()
                    fragment.feedAdapter.notifyDataSetChanged()
                } else {
                    try {
                        val guidModel = GUIDModel()
                        guidModel.setGUIDAvailable(fragment.hasRequestGuids)
                        guidModel.setGuids(fragment.requestGuids)
                        guidModel.setGroup_name(fragment.groupName)
                        val defaultFeed = fragment.defaultFeed
                        val tagDescription: TabTagDescription = fragment.tagDescription
                        val isSupportTag = fragment.isSupportTag
                        val isCityTag = fragment.isCityTag
                        val fragmentManager = fragment.fragmentManager
                        val simpleName = fragment.activity!!.javaClass.simpleName
                        val prefsUtil = fragment.stripDataRepository
                        val analyticsUtil = fragment.analyticsTracker
                        val apiService = fragment.notificationRepository
                        val newAdapter = FeedRecyclerAdapterNew(
                            commonFeedRecyclerList, defaultFeed, guidModel, tagDescription, isSupportTag,
                            isCityTag, fragmentManager, simpleName, prefsUtil, analyticsUtil, apiService
                        )
                        fragment.feedAdapter = newAdapter
                        // Support-tag feeds get the support filter state with the pending items,
                        // and other feeds get the generic filter.
                        if (fragment.isSupportTag) {
                            newAdapter.setFilterStateMyloSupport(fragment.filterApplied, fragment.pendingItems as ArrayList<SupportTag>)
                        } else {
                            newAdapter.setFilterState(fragment.filterApplied, fragment.filter)
                        }
                        fragment.feedAdapter.setSharePermissionListener(fragment)
                        val manager = WrapContentLinearLayoutManager()
                        fragment.layoutManager = manager
                        fragment.binding.recyclerView.layoutManager = manager
                        fragment.binding.recyclerView.adapter = fragment.feedAdapter
                        fragment.binding.recyclerView.setHasFixedSize(true)
                        fragment.binding.recyclerView.isNestedScrollingEnabled = true
                        // Two FeedScrollListener instances are added, with modes 1 and 0. Every
                        // rebuild adds them again on the same RecyclerView.
                        fragment.binding.recyclerView.addOnScrollListener(FeedScrollListener(fragment, 1))
                        fragment.binding.recyclerView.addOnScrollListener(FeedScrollListener(fragment, 0))
                        // The empty-state view is decided only once per requested refresh, and the
                        // flag is cleared first so later pages do not repeat it.
                        if (fragment.refreshRequested) {
                            fragment.refreshRequested = false
                            if (commonFeedRecyclerList.size == 0) {
                                fragment.binding.emptyLayout.visibility = View.VISIBLE
                                fragment.binding.actionText.setText(R.string.text_no_posts_yet)
                                fragment.showEmptyView(fragment.binding.recyclerView, null)
                            } else {
                                fragment.binding.emptyLayout.visibility = View.GONE
                            }
                        }
                        fragment.feedAdapter.isLoading = fragment.hasMorePages()
                    } catch (ex: Exception) {
                        // A failure while building the adapter is recorded to Crashlytics and
                        // swallowed, so loading is still cleared below.
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                }
                fragment.loading = false
                val layout = fragment.binding.refreshLayout
                if (layout != null && layout.isRefreshing) {
                    layout.isRefreshing = false
                }
            }

            8 -> {
                val apiResponse = response as APICommonResponse<*>
                val fragment = target as CommunityFeedFragment
                // The community fragment merges the page itself in onFeedLoaded, and the refresh
                // is finished afterwards.
                fragment.onFeedLoaded(apiResponse.data as ResponseListFeedData)
                fragment.finishRefresh()
            }

            9 -> {
                val apiResponse = response as APICommonResponse<*>
                // This mirrors kind 7 for the nearby feed. It differs in using offset and
                // hasNextPage, hiding the empty layout before the build, adding a location update
                // listener, and always using the generic filter state.
                val fragment = target as NearbyFeedFragment
                val data = apiResponse.data as ResponseListFeedData
                val feedRecyclerList = fragment.feedItems as ArrayList<CommonFeedV2Outer>
                fragment.feedData = data
                val newFeedItems: ArrayList<CommonFeedV2Outer> = data.posts.items
                fragment.offset = newFeedItems.size
                if (fragment.page == 1) {
                    feedRecyclerList.clear()
                    fragment.feedAdapter = null
                    if (data.getBanner_card() != null && data.getBanner_card().getPosition() < newFeedItems.size) {
                        val commonFeedV2Outer = CommonFeedV2Outer()
                        commonFeedV2Outer.setContentType("banner_card")
                        val commonFeedV2 = CommonFeedV2()
                        commonFeedV2.setFeedId(data.getBanner_card().getScreen())
                        commonFeedV2Outer.setContent(commonFeedV2)
                        newFeedItems.add(
                            data.getBanner_card().getPosition(),
                            commonFeedV2Outer
                        )
                    }
                }
                // As in kind 7, && binds first: the list is cleared on page 1 or while a refresh
                // is running.
                if (feedRecyclerList != null && fragment.binding.refreshLayout.isRefreshing || fragment.page <= 1) {
                    feedRecyclerList.clear()
                    val feedAdapter = fragment.feedAdapter
                    if (feedAdapter != null) {
                        feedAdapter.isLoading = fragment.hasNextPage()
                        fragment.feedAdapter.notifyDataSetChanged()
                    }
                    fragment.feedAdapter = null
                }
                fragment.binding.refreshLayout.isRefreshing = false
                fragment.page++
                fragment.showErrorView(false)
                feedRecyclerList.addAll(newFeedItems)
                val feedAdapter = fragment.feedAdapter
                if (feedAdapter != null) {
                    feedAdapter.isLoading = fragment.hasNextPage()
                    fragment.feedAdapter.notifyDataSetChanged()
                } else {
                    try {
                        val guidModel = GUIDModel()
                        guidModel.setGUIDAvailable(fragment.hasRequestGuids)
                        guidModel.setGuids(fragment.requestGuids)
                        guidModel.setGroup_name(fragment.groupName)
                        fragment.binding.emptyLayout.visibility = View.GONE
                        val defaultFeed = fragment.defaultFeed
                        val tagDetail: TabTagDescription = fragment.tagDetail
                        val tagMatched = fragment.tagMatched
                        val showFilters = fragment.showFilters
                        val fragmentManager = fragment.fragmentManager
                        val simpleName = fragment.activity!!.javaClass.simpleName
                        val prefsUtil = fragment.stripDataRepository
                        val analyticsUtil = fragment.analyticsTracker
                        val apiService = fragment.notificationRepository
                        fragment.feedAdapter = FeedRecyclerAdapterNew(
                            feedRecyclerList, defaultFeed, guidModel, tagDetail, tagMatched, showFilters,
                            fragmentManager, simpleName, prefsUtil, analyticsUtil, apiService
                        )
                        fragment.feedAdapter.setLocationUpdateListener(fragment)
                        fragment.feedAdapter.setFilterState(fragment.filterApplied, fragment.filter)
                        fragment.feedAdapter.setSharePermissionListener(fragment)
                        val manager = WrapContentLinearLayoutManager()
                        fragment.layoutManager = manager
                        fragment.binding.recyclerView.layoutManager = manager
                        fragment.binding.recyclerView.adapter = fragment.feedAdapter
                        fragment.binding.recyclerView.setHasFixedSize(true)
                        fragment.binding.recyclerView.isNestedScrollingEnabled = true
                        fragment.binding.recyclerView.addOnScrollListener(NearbyFeedScrollListener(fragment, 1))
                        fragment.binding.recyclerView.addOnScrollListener(NearbyFeedScrollListener(fragment, 0))
                        // refreshPending plays the role of refreshRequested in kind 7. It is
                        // cleared before the empty state is decided.
                        if (fragment.refreshPending) {
                            fragment.refreshPending = false
                            if (feedRecyclerList.size == 0) {
                                fragment.binding.emptyLayout.visibility = View.VISIBLE
                                fragment.binding.actionText.setText(R.string.text_no_posts_yet)
                                fragment.showEmptyView(fragment.binding.recyclerView, null)
                            } else {
                                fragment.binding.emptyLayout.visibility = View.GONE
                            }
                        }
                        fragment.feedAdapter.isLoading = fragment.hasNextPage()
                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                }
                fragment.loading = false
                val layout = fragment.binding.refreshLayout
                if (layout != null && layout.isRefreshing) {
                    layout.isRefreshing = false
                }
            }

            12 -> {
                val apiResponse = response as APICommonResponse<*>
                val lmpDaysActivity = target as GetLmpDaysActivity
                // Tabs are cached, the profile preference is stored, and then home opens, with an
                // exit deeplink on top when one is pending.
                lmpDaysActivity.binding.progressBar.visibility = View.GONE
                if (apiResponse.data != null && (apiResponse.data as Tabs).tabs != null &&
                    (apiResponse.data as Tabs).tabs.size > 0
                ) {
                    CacheStore.getInstance(lmpDaysActivity.activityContext)
                    // CacheStore.getInstance is called with the activity context before the static
                    // getString and putString calls. The "home_tabs" JSON is rewritten only when
                    // it differs from the cached string.
                    val cachedTabs = CacheStore.getString("home_tabs")
                    val newTabs: String = Gson().toJson((apiResponse.data as Tabs).tabs)
                    if (!cachedTabs.equals(newTabs)) {
                        CacheStore.getInstance(lmpDaysActivity.activityContext)
                        val tabsJson = Gson().toJson((apiResponse.data as Tabs).tabs)
                        CacheStore.putString("home_tabs", tabsJson)
                    }
                }
                // The top-left profile preference is written only when preferences, tabs and the
                // flag are all present. The !! below is covered by that null check.
                if (lmpDaysActivity.preferenceManager != null && apiResponse.data != null &&
                    (apiResponse.data as Tabs).tabs != null && (apiResponse.data as Tabs).showTopLeftProfile != null
                ) {
                    val appPreferences = lmpDaysActivity.preferenceManager
                    val showTopLeftProfile: Boolean = (apiResponse.data as Tabs).showTopLeftProfile!!
                    (appPreferences as AppPreferences).setShowProfileOnTop(showTopLeftProfile)
                }
                // A stored exit deeplink path greater than -1 is turned into an intent only for a
                // stage change, and then cleared so it fires once.
                if (lmpDaysActivity.forStageChange &&
                    (lmpDaysActivity.preferenceManager as AppPreferences).getExitDeeplinkPath() > -1
                ) {
                    val details = ResponseListHomeBannerCardsDetails()
                    details.setDeeplink(
                        "" + (lmpDaysActivity.preferenceManager as AppPreferences).getExitDeeplinkPath()
                    )
                    details.setDeeplink_value(
                        (lmpDaysActivity.preferenceManager as AppPreferences).getExitDeeplinkValue()
                    )
                    intent = DeeplinkHandler(lmpDaysActivity).getIntent(details)
                    (lmpDaysActivity.preferenceManager as AppPreferences).clearExitDeeplink()
                }
                if (intent != null) {
                    // startActivities puts the last intent on top, so the deeplink screen opens
                    // above HomeActivity, and going back lands on home.
                    lmpDaysActivity.startActivities(arrayOf(HomeActivity.createIntent(lmpDaysActivity), intent))
                } else {
                    HomeActivity.start(lmpDaysActivity)
                }
            }

            13 -> {
                // Login completes only when the response, its data and the profile are all
                // present. Any other response is ignored silently.
                val apiResponse = response as APICommonResponse<*>?
                if (apiResponse != null && apiResponse.data != null &&
                    (apiResponse.data as ResponseLoginData).profile != null
                ) {
                    (target as LoginActivitySeperatedV2).onLoginSuccess(apiResponse.data as ResponseLoginData)
                }
            }

            14 -> {
                val apiResponse = response as APICommonResponse<*>?
                val nonLoginUserOnboarding = target as NonLoginUserOnboarding
                // Only a response with a profile returns early. A null response, null data or
                // missing profile all take the store-first fallback, as onError2 does.
                if (apiResponse != null && apiResponse.data != null) {
                    if ((apiResponse.data as ResponseLoginData).profile != null) {
                        nonLoginUserOnboarding.onLoginSuccess(
                            apiResponse.data as ResponseLoginData
                        )
                        return
                    }
                }
                nonLoginUserOnboarding.handleStoreFirstFallback()
            }

            15 -> {
                // Appends one page of followers. A null response leaves the fragment unchanged,
                // and a null result skips the scroll listener reset too.
                val details = response as CommonResponseFollowDetails?
                if (details != null) {
                    val followUserFragment = target as FollowersFragment
                    followUserFragment.response = details
                    if (details.result != null) {
                        val dataList: ArrayList<ResponseFollowUserDetailsArray>? = details.result.data
                        val arrUsers = followUserFragment.users
                        // Page 0 starts a fresh list, so old users and the adapter are dropped
                        // before this page is added.
                        if (followUserFragment.currentPage == 0) {
                            arrUsers.clear()
                            followUserFragment.adapter = null
                        }
                        followUserFragment.currentPage++
                        followUserFragment.loading = false
                        followUserFragment.updateLoadingState(false, false, null)
                        if (dataList != null) {
                            val adapter: FollowFollowingUserAdapter? = followUserFragment.adapter
                            // The insert range starts at the adapter's count before this page.
                            // With 20 shown and 10 received, 10 items are inserted from index 20.
                            val currentSize: Int = if (adapter != null) adapter.itemCount else 0
                            arrUsers.addAll(dataList)
                            if (followUserFragment.adapter != null) {
                                val resultSize = arrUsers.size - currentSize
                                followUserFragment.adapter.notifyItemRangeInserted(currentSize, resultSize)
                            } else {
                                try {
                                    val activity = followUserFragment.activity
                                    val analyticsUtil = followUserFragment.analytics
                                    val prefsUtil = followUserFragment.sharedPreferences
                                    followUserFragment.adapter = FollowFollowingUserAdapter(
                                        activity,
                                        arrUsers,
                                        analyticsUtil,
                                        prefsUtil,
                                        "followers_fragment"
                                    )
                                    val manager = WrapContentLinearLayoutManager()
                                    followUserFragment.layoutManager = manager
                                    followUserFragment.rvFollow.layoutManager = manager
                                    followUserFragment.rvFollow.adapter = followUserFragment.adapter
                                    followUserFragment.rvFollow.setHasFixedSize(false)
                                    followUserFragment.rvFollow.isNestedScrollingEnabled = false
                                    if (followUserFragment.firstLoad) {
                                        followUserFragment.firstLoad = false
                                        if (arrUsers.size == 0) {
                                            followUserFragment.llEmptyLayout.visibility = View.VISIBLE
                                            // A userId of "0" selects the wording for the viewer's
                                            // own empty follower list; any other id gets the
                                            // wording about another user.
                                            if (followUserFragment.userId.equals("0")) {
                                                followUserFragment.tv_emptyLayout.setText("There are no followers yet.")
                                            } else {
                                                followUserFragment.tv_emptyLayout.setText("User has no followers yet.")
                                            }
                                            followUserFragment.setupRecyclerView(followUserFragment.rvFollow, null)
                                        } else {
                                            followUserFragment.llEmptyLayout.visibility = View.GONE
                                        }
                                    }
                                } catch (ignored: Exception) {
                                }
                            }
                        }
                        // Listeners are cleared before one ImpressionScrollListener is added, so
                        // repeated pages never stack duplicates.
                        followUserFragment.rvFollow.clearOnScrollListeners()
                        followUserFragment.rvFollow.addOnScrollListener(
                            ImpressionScrollListener(followUserFragment, 17)
                        )
                    }
                }
            }

            16 -> {
                val apiResponse = response as APICommonResponse<*>
                val ttcInputActivity = target as GetBabyInfoNewTtc
                ttcInputActivity.binding.progressSpinner.visibility = View.GONE
                // The tab caching and profile preference steps repeat kind 12 for the TTC
                // onboarding activity.
                if (apiResponse.data != null && (apiResponse.data as Tabs).tabs != null &&
                    (apiResponse.data as Tabs).tabs.size > 0
                ) {
                    CacheStore.getInstance(ttcInputActivity.activityContext)
                    val cachedTabs = CacheStore.getString("home_tabs")
                    val newTabs: String = Gson().toJson((apiResponse.data as Tabs).tabs)
                    if (!cachedTabs.equals(newTabs)) {
                        CacheStore.getInstance(ttcInputActivity.activityContext)
                        val tabsJson = Gson().toJson((apiResponse.data as Tabs).tabs)
                        CacheStore.putString("home_tabs", tabsJson)
                    }
                }
                if (ttcInputActivity.preferenceManager != null && apiResponse.data != null &&
                    (apiResponse.data as Tabs).tabs != null && (apiResponse.data as Tabs).showTopLeftProfile != null
                ) {
                    val appPreferences = ttcInputActivity.preferenceManager
                    val showTopLeftProfile: Boolean = (apiResponse.data as Tabs).showTopLeftProfile!!
                    (appPreferences as AppPreferences).setShowProfileOnTop(showTopLeftProfile)
                }
                // A pending post-to-message redirect takes priority over an exit deeplink. It
                // needs a non-empty message and a tag id.
                if (ttcInputActivity.forStageChange &&
                    (ttcInputActivity.preferenceManager as AppPreferences).getP2mRedirectionData() != null &&
                    !(ttcInputActivity.preferenceManager as AppPreferences).getP2mRedirectionData().postMessage.isEmpty() &&
                    (ttcInputActivity.preferenceManager as AppPreferences).getP2mRedirectionData().postTagId != null
                ) {
                    val p2MRedirectionData: P2MRedirectionData =
                        (ttcInputActivity.preferenceManager as AppPreferences).getP2mRedirectionData()
                    val tagIds = ArrayList<TagsWithID>()
                    tagIds.add(p2MRedirectionData.postTagId!!)
                    val activityContext = ttcInputActivity.activityContext
                    val postMessage = p2MRedirectionData.postMessage
                    // The question post opens with the saved message and tag. Then the saved data
                    // is cleared, a community refresh is flagged and ToggleEvent(false) is posted
                    // before finish.
                    articledetail.AppUtils.openQuestionPostWithMessage(activityContext, postMessage, tagIds)
                    (ttcInputActivity.preferenceManager as AppPreferences).setP2mPostData(null)
                    (ttcInputActivity.preferenceManager as AppPreferences).setRefreshCommunityP2m(true)
                    val event = ToggleEvent(false)
                    EventBus.getDefault().post(event)
                    ttcInputActivity.finish()
                } else if (ttcInputActivity.forStageChange &&
                    (ttcInputActivity.preferenceManager as AppPreferences).getExitDeeplinkPath() > -1
                ) {
                    val details = ResponseListHomeBannerCardsDetails()
                    details.setDeeplink(
                        "" + (ttcInputActivity.preferenceManager as AppPreferences).getExitDeeplinkPath()
                    )
                    details.setDeeplink_value(
                        (ttcInputActivity.preferenceManager as AppPreferences).getExitDeeplinkValue()
                    )
                    intent = DeeplinkHandler(ttcInputActivity).getIntent(details)
                    (ttcInputActivity.preferenceManager as AppPreferences).clearExitDeeplink()
                }
                // intent stays null on the redirect branch, so HomeActivity.start also runs after
                // that finish().
                if (intent != null) {
                    ttcInputActivity.startActivities(arrayOf(HomeActivity.createIntent(ttcInputActivity), intent))
                } else {
                    HomeActivity.start(ttcInputActivity)
                }
            }

            17 -> {
                val apiResponse = response as APICommonResponse<*>
                val fragment = target as AllSearchFragment
                val activity = fragment.activity
                val data = apiResponse.data as ArrayList<TagsWithID>
                val analyticsUtil = fragment.analyticsTracker
                // The topics adapter is assigned before setupResultList runs, so that method sees
                // the new adapter.
                fragment.topicsAdapter = ViewAllTopicsAdapterNew(activity, data, analyticsUtil)
                fragment.setupResultList()
            }

            else -> {
                // Every kind not listed above reaches this branch. It fills the badge winner list
                // only when data holds at least one winner.
                val apiResponse = response as APICommonResponse<*>?
                if (apiResponse != null && apiResponse.data != null &&
                    (apiResponse.data as ResponseBadgeWinnerUsers).data.size > 0
                ) {
                    val winnersFragment = target as BadgeWinnersListFragment
                    val badgeWinnerUsers = apiResponse.data as ResponseBadgeWinnerUsers
                    winnersFragment.callbacks.itemList.setHasFixedSize(true)
                    val mLayoutManager = LinearLayoutManager(winnersFragment.context)
                    winnersFragment.callbacks.itemList.layoutManager = mLayoutManager
                    val context = winnersFragment.context
                    val badges: ResponseBadges = winnersFragment.badges
                    val mAdapter = BadgeWinnersDetailAdapter(context, badgeWinnerUsers, badges)
                    winnersFragment.callbacks.itemList.adapter = mAdapter
                    // The card click handler is ActionClickListener kind 5, built with the
                    // fragment and the same winners response.
                    winnersFragment.callbacks.cardView.setOnClickListener(
                        ActionClickListener(5, winnersFragment, badgeWinnerUsers)
                    )
                }
            }
        }
    }

    /**
     * previous is computed from the passed view's current item, but d is called on the provider's
     * pager. At item 0, previous is -1 and is passed unchanged. The command reports true even when
     * input is disabled and nothing is called.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val viewPager2 = view as ViewPager2
        val provider = target as PagerAccessibilityProvider
        val previous = viewPager2.currentItem - 1
        val viewPager = provider.viewPager as ViewPager2
        if (viewPager.isUserInputEnabled) {
            viewPager.d(previous, true)
        }
        return true
    }

    override fun skip(byteCount: Long): Long {
        val byteBuffer = target as ByteBuffer
        // The skip is clamped to the remaining bytes: with 5 left and 100 requested, 5 are skipped
        // and 5 returned.
        val bytesToSkip: Int = Math.min(byteBuffer.remaining().toLong(), byteCount).toInt()
        (byteBuffer as Buffer).position(byteBuffer.position() + bytesToSkip)
        return bytesToSkip.toLong()
    }

    /**
     * The path is "/" plus the method's full name. With a payload, the stream switches to GET and
     * the payload travels Base64-encoded in the query string.
     */
    fun sendRequest(headers: RequestHeaders, payload: ByteArray?) {
        TaskTracer.startTask()
        var path: String = "/" + ((target as ClientStream).method.fullName as String)
        if (payload != null) {
            (target as ClientStream).useGet = true
            path = path + "?" + TextEncoding.BASE64.encode(payload)
        }
        // Headers are handed over while holding the stream state's lock, so they are not applied
        // in parallel with other updates guarded by that lock.
        synchronized((target as ClientStream).state.lock) {
            StreamState.onHeadersReady((target as ClientStream).state, headers, path)
        }
    }

    /**
     * Passes the bundle with the fixed origin "clx" and event name "_ae" to logRaw.
     */
    override fun logEvent(bundle: Bundle) {
        (target as AnalyticsTracker).logRaw("clx", "_ae", bundle)
    }

    /**
     * Kind 21 chooses Api28Impl on API 28 and up and PreApi28Impl below. Kind 27 wraps the shared
     * registry's default entry. Any other kind leaves target null until assigned.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            21 -> target = if (Build.VERSION.SDK_INT >= 28) Api28Impl() else PreApi28Impl()
            27 -> target = CommonHelper.wrap(SharedRegistry.defaultEntry)
            else -> {
            }
        }
    }

    constructor(density: ScreenDensity) : this(null, 29) {
        val friction = FlingDefaults.friction
        val calculator = FlingCalculator()
        calculator.friction = friction
        val densityValue = density.density
        // The coefficient scales with display density: at density 2.0 it is 2 × 386.0878 × 160 ×
        // 0.84 ≈ 103780.4.
        calculator.physicalCoefficient = densityValue * 386.0878f * 160.0f * 0.84f
        target = calculator
    }

    /**
     * Kind 5 holds Resources, which the label builders and joinNonEmpty require.
     */
    constructor(resources: Resources) : this(resources, 5)

    constructor(context: Context) : this(null, 6) {
        // Kind 6 holds the TelephonyManager that check() uses to end a call.
        target = context.getSystemService("phone") as TelephonyManager
    }

    constructor(buffer: ByteBuffer) : this(buffer, 18) {
        // order is set on the caller's buffer object itself, so any other holder of that buffer
        // sees big-endian order too.
        buffer.order(ByteOrder.BIG_ENDIAN)
    }
}
