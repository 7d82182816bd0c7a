/*
 * Routes many unrelated listener and callback interfaces through one class: the target field holds
 * the object each callback acts on, and the kind field picks the branch in onError2, onSuccess and
 * onUpdate. Each method casts target to the type it needs, so an instance works only for callbacks
 * that match the target it was built with; a mismatch throws ClassCastException. The secondary
 * constructors fix target and kind: the PDF one starts a coroutine during construction, and the
 * ViewHelper one supplies the target that pingNtpServer casts back. pingNtpServer builds and sends
 * a 48-byte NTP request, reads the reply, checks it with validateNtpPacket and computes a clock
 * offset using the companion's read and write helpers. Several handlers pass follow-up work to
 * CallbackRunnable, giving it this and a kind code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package app.callbacks6

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.analytics.params.CancelListener
import app.callback.ResponseHandler
import an.FiamLogger
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.google.android.gms.measurement.internal.zzfu
import com.google.android.gms.measurement.internal.zzhj
import com.google.android.gms.measurement.internal.zznc
import com.google.gson.Gson
import app.click.ScrollStateListener
import app.viewhelpers.CallbackRunnable
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.tracker.CacheStore
import fz.EmitterSource
import app.auth2.ApiCallback
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.CommonTagDetail
import `in`.landeno.pregnancy.baby.app.data.models.RefreshGroupFeed
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListTagsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.Tabs
import `in`.landeno.pregnancy.baby.app.mvvm.models.ClinicAssesmentResponseData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.couponList.holders.SearchCouponStripViewHolder
import `in`.landeno.pregnancy.baby.app.ui.fragments.GeneralFragment
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.utils.ShareHelper
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.Frames
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.photoeditor.PhotoEditorActivity
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.savememory.SaveMemoryActivity
import `in`.landeno.pregnancy.baby.app.v2.ui.dialog.memories.FramesSelectionListener
import app.prefs.AppPreferences
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ExecutorService
import ja.burhanrashid52.photoeditor.OnSaveBitmap
import app.ui.general.Callback
import app.ui.general.FeedListFragment
import app.ui.general.HomeFragment
import app.ui.general.HomeTabsFragment
import app.ui.general.CommunityFragment
import app.ui.general.SyncFragment
import app.ui.general.TagCommunityFragment as TagDetailFragment
import app.ui.general.VerticalVideoFragment
import app.compose.callbacks2.CreateContentPostUiState
import app.compose.callbacks2.CreatePostViewModel as CreateContentPostViewModel
import app.compose.callbacks2.PostSuspendLambda as PostErrorEffect
import app.compose.callbacks2.PostRouteEffect
import pz.Emitter
import q.CascadingPopup
import androidx.appcompat.view.menu.MenuBuilder
import q.PopupInfo
import app.clock.SyncTimes
import androidx.appcompat.widget.MenuItemHoverListener
import r.PageChangeListener
import androidx.appcompat.widget.SearchView.OnQueryTextListener
import app.analytics.AnalyticsTracker
import preferences.PreferenceHelper
import utils.AppUtils

class MultiCallbackHandler(@JvmField val target: Any?, @JvmField val kind: Int) : app.dispatch3.AppCheckTokenListener,
    ApiCallback, jb.ParamsFactory, zzfu, OnSaveBitmap, OnQueryTextListener, Callback, OnApplyWindowInsetsListener,
    MenuItemHoverListener, ScrollStateListener, PageChangeListener, CancelListener, EmitterSource, FramesSelectionListener {
    /**
     * Keeps the callback as target with kind 2, then starts PdfLoadCoroutine with this handler and
     * the uri before the constructor returns; GlobalScope ties that coroutine to no lifecycle
     * scope.
     */
    constructor(uri: String, callback: app.ui.common.LoadCallback) : this(callback, 2) {
        val onComplete = app.pdf.PdfLoadCoroutine(0, this, uri)
        kotlinx.coroutines.GlobalScope.launch { onComplete.invoke(this) }
    }

    /**
     * Only viewHelper is stored as target, with kind 21; pingNtpServer later casts target back to
     * ViewHelper.
     */
    constructor(viewHelper: app.ui.helpers.ViewHelper, resultCallback: app.clock.TimeCallback, errorCallback: app.clock.TimeCallback) : this(viewHelper, 21)

    /**
     * The default instance wraps a fresh ResponseHandler with kind 0, which is the target type
     * that setItemSelected casts to.
     */
    constructor() : this(ResponseHandler(0.toByte(), 18), 0)

    /**
     * Performs one SNTP round trip over UDP port 123 and returns the local reply time, the
     * elapsed-realtime stamp of the reply and the estimated server-minus-local offset, all in
     * milliseconds. timeout must be non-null because it is forced with !!, and it becomes the
     * socket read timeout in ms, so a silent server makes receive throw SocketTimeoutException, an
     * IOException. Validation failures propagate as NtpException.
     */
    @Throws(IOException::class)
    fun pingNtpServer(host: String, timeout: Long?): SyncTimes {
        var socket: DatagramSocket? = null
        try {
            val address = InetAddress.getByName(host)
            socket = DatagramSocket()
            socket.soTimeout = timeout!!.toInt()

            // An NTP header without extension fields is 48 bytes. The array starts zeroed, so only
            // the first byte and the transmit timestamp need setting.
            val buffer = ByteArray(48)
            val request = DatagramPacket(buffer, buffer.size, address, 123)

            // --- Build request (LI=0, VN=3, MODE=3) ---
            buffer[0] = (0 shl 6 or (0x3 shl 3) or 0x3).toByte()

            // Wall-clock time feeds the transmit timestamp, while the elapsed-realtime reading
            // taken right after is used later to measure the round trip on a clock that wall-clock
            // changes do not move.
            val requestReferenceMs = System.currentTimeMillis()
            val requestElapsed = SystemClock.elapsedRealtime()
            val requestSeconds = requestReferenceMs / 1000

            // The seconds go into bytes 40-43, shifted to the NTP era by adding 2208988800 (the
            // seconds between 1900 and 1970). Bytes 44-47 get the millisecond remainder scaled to
            // a 32-bit fraction; for example, a remainder of 500 ms gives 500 * 2^32 / 1000 =
            // 0x80000000.
            writeSeconds(buffer, 40, requestSeconds + 2208988800L)
            writeFraction(
                buffer, 44,
                ((requestReferenceMs - requestSeconds * 1000) * 0x100000000L) / 1000
            )

            // The last byte of the transmit timestamp is randomized
            buffer[47] = (Math.random() * 255.0).toInt().toByte()

            // Per NTP, the server copies these transmit bytes into its originate field at offset
            // 24, which is why originateTime below reads back this request's own send time.
            socket.send(request)

            // --- Receive ---
            val receivedBuffer = Arrays.copyOf(buffer, buffer.size)
            // The reply is read into a separate copy of the request bytes. receive blocks until a
            // datagram arrives or soTimeout elapses.
            val response = DatagramPacket(receivedBuffer, receivedBuffer.size)
            socket.receive(response)
            val responseElapsed = SystemClock.elapsedRealtime()
            // The reply time on the wall-clock scale is the request wall time plus the monotonic
            // elapsed difference. For example, a request at 1000 ms wall time with elapsed
            // readings of 5000 and then 5040 gives 1040.
            val responseReferenceMs = responseElapsed - requestElapsed + requestReferenceMs

            // --- Parse response ---
            val byte0 = receivedBuffer[0].toInt()
            // The top two bits of byte 0 are the leap indicator and the low three bits are the
            // mode.
            val leapIndicator: Byte = ((byte0 shr 6) and 0x3).toByte()
            val mode: Byte = (byte0 and 0x7).toByte()
            // Masking with 0xFF keeps stratum in 0..255, so values above 127 do not turn negative
            // before the range check.
            val stratum = receivedBuffer[1].toInt() and 0xFF

            // Timestamps
            val originateTime = readTimestamp(24, receivedBuffer)
            // Receive (offset 32) and transmit (offset 40) are the server clock when the request
            // arrived and when the reply left, already converted to Unix milliseconds.
            val receiveTime = readTimestamp(32, receivedBuffer)
            val transmitTime = readTimestamp(40, receivedBuffer)

            // --- Validation ---
            validateNtpPacket(leapIndicator, mode, stratum, transmitTime)

            // --- Compute ---
            val clockOffset = ((transmitTime - responseReferenceMs) +
                    (receiveTime - originateTime)) / 2

            // clockOffset is the mean of the two one-way differences. For example, originate 1000,
            // receive 1100, transmit 1105 and local reply 1010 give ((1105-1010)+(1100-1000))/2 =
            // 97 ms, meaning the server is ahead. target must be a ViewHelper, or this cast
            // throws.
            return SyncTimes(responseReferenceMs, responseElapsed, clockOffset, target as app.ui.helpers.ViewHelper)
        } finally {
            // Closing in finally releases the socket whether the exchange succeeds, times out or
            // fails validation. socket stays null only if the name lookup or socket creation
            // threw.
            socket?.close()
        }
    }

    /**
     * Returns true only when the measurement target's b field is empty and its logger passes the
     * M(3) check. A non-empty b returns false without touching the logger. zzhj.d is called with
     * the logger before the logger is queried.
     */
    fun shouldLogMissingAppId(): Boolean {
        val measurement = this.target as zzhj
        if (TextUtils.isEmpty(measurement.b)) {
            val logger = measurement.i
            zzhj.d(logger)
            if (logger.M(3)) {
                return true
            }
        }
        return false
    }

    /**
     * Static helpers for pingNtpServer: validation of the reply header and big-endian conversion
     * between 32-bit NTP fields and Kotlin numbers.
     */
    companion object {
        /**
         * Rejects an unusable reply. The checks run in order and the first failure throws, so a
         * packet with several problems reports only the first. Leap indicator 3 marks an
         * unsynchronized clock, mode must be 4 (server) or 5 (broadcast), stratum must be 1..15,
         * and transmitTime must be non-zero.
         */
        @JvmStatic
        @Throws(ba.NtpException::class)
        fun validateNtpPacket(
            leapIndicator: Byte,
            mode: Byte,
            stratum: Int,
            transmitTime: Long
        ) {
            if (leapIndicator.toInt() == 3) {
                throw ba.NtpException("unsynchronized server")
            }
            if (mode.toInt() != 4 && mode.toInt() != 5) {
                throw ba.NtpException("untrusted mode: " + mode.toInt())
            }
            if (stratum == 0 || stratum > 15) {
                throw ba.NtpException("untrusted stratum: " + stratum)
            }
            if (transmitTime == 0L) {
                throw ba.NtpException("zero transmitTime")
            }
        }

        /**
         * Reads 4 bytes starting at the specified offset and converts them to a long integer.
         *
         * In the context of NTP, this method is used to read various timestamp fields from the NTP packet.
         *
         * @param offset The starting position in the buffer to read from.
         * @param buffer The byte array containing the NTP packet data.
         * @return The 32-bit unsigned integer value as a Long.
         */
        @JvmStatic
        fun readNtpInt(offset: Int, buffer: ByteArray): Long {
            val byte1 = buffer[offset].toInt()
            val byte2 = buffer[offset + 1].toInt()
            val byte3 = buffer[offset + 2].toInt()
            val byte4 = buffer[offset + 3].toInt()

            // NTP uses big-endian byte order, so the first byte is the most significant.
            // Masking constants
            val mask = 0x80
            val maxLength = 127

            // Each byte becomes its unsigned value 0..255. toInt() sign-extends, so a byte with
            // the top bit set is rebuilt as its low seven bits plus 128; for example, byte 0xFF
            // reads as -1, and (-1 and 127) + 128 = 255.
            val value1 = ((byte1 and mask) == 128).let { if (it) ((byte1 and maxLength) + 128) else byte1 }.toLong()
            val value2 = ((byte2 and mask) == 128).let { if (it) ((byte2 and maxLength) + 128) else byte2 }.toLong()
            val value3 = ((byte3 and mask) == 128).let { if (it) ((byte3 and maxLength) + 128) else byte3 }.toLong()
            val value4 = ((byte4 and mask) == 128).let { if (it) ((byte4 and maxLength) + 128) else byte4 }.toLong()

            // The bytes are combined most significant first in a Long, so results up to 4294967295
            // stay positive; bytes 00 00 01 00 give 256.
            return ((value1 shl 24) + (value2 shl 16) + (value3 shl 8) + value4)
        }

        /**
         * Reads an NTP timestamp from a byte array at the specified offset.
         *
         * NTP timestamps are represented as 64-bit values, consisting of:
         * - The integer part (first 32 bits): Number of seconds since January 1, 1900 (the NTP epoch).
         * - The fractional part (last 32 bits): Fraction of a second, expressed as a fraction of 2^32.
         *
         * This function reads the integer and fractional parts and combines them to get the timestamp
         * in milliseconds since the Unix epoch (January 1, 1970).
         *
         * @param offset The starting position in the buffer to read from.
         * @param buffer The byte array containing the NTP packet data.
         * @return The NTP timestamp as a Long representing milliseconds since the Unix epoch.
         */
        @JvmStatic
        fun readTimestamp(offset: Int, buffer: ByteArray): Long {
            val seconds = readNtpInt(offset, buffer)
            val fraction = readNtpInt(offset + 4, buffer)

            // NTP’s “seconds” count began on Jan 1, 1900, but Unix time began on Jan 1, 1970.
            // To shift from NTP’s epoch to Unix’s epoch, subtract 70 years
            val ntpToUnixEpochOffset = 2208988800L

            // The fraction is always between 0.000 and 0.999...ish. To turn that fraction into
            // exactly how many milliseconds that is, multiply it by 1000 and then divide by 2^32 (the denominator of the fraction).
            val millisecondsConversionFactor = 1000L

            val fractionDenominator = 0x1_0000_0000L

            // For example, seconds 2208988801 with fraction 0x80000000 give 1 * 1000 + 2^31 * 1000
            // / 2^32 = 1500 ms, and the fraction term truncates toward zero. fraction * 1000 stays
            // below 2^42, so the Long cannot overflow. An all-zero timestamp gives a negative
            // result.
            return (seconds - ntpToUnixEpochOffset) * millisecondsConversionFactor + ((fraction * millisecondsConversionFactor) / fractionDenominator)
        }

        /**
         * Writes value big-endian into four bytes starting at off. ushr with the 0xFF mask
         * extracts each byte regardless of sign, and a null buf makes every write a no-op.
         */
        private fun writeInt32(buf: ByteArray?, off: Int, value: Int) {
            buf?.set(off + 0, (value ushr 24 and 0xFF).toByte())
            buf?.set(off + 1, (value ushr 16 and 0xFF).toByte())
            buf?.set(off + 2, (value ushr 8 and 0xFF).toByte())
            buf?.set(off + 3, (value and 0xFF).toByte())
        }

        /**
         * Keeps only the low 32 bits, so seconds past 2^32 wrap into the 32-bit field. toInt may
         * turn negative, and writeInt32 still writes the right bytes.
         */
        private fun writeSeconds(buf: ByteArray?, off: Int, seconds: Long) {
            val low32 = seconds and 0xFFFFFFFFL
            writeInt32(buf, off, low32.toInt())
        }

        /**
         * Applies the same truncation to the fraction. The value from pingNtpServer is always
         * below 2^32 because the remainder is at most 999 ms.
         */
        private fun writeFraction(buf: ByteArray?, off: Int, fraction: Long) {
            val low32 = fraction and 0xFFFFFFFFL
            writeInt32(buf, off, low32.toInt())
        }
    }

    /**
     * Dispatches on kind. Kinds 9, 11, 12, 13, 15 and any unlisted kind ignore the error, so only
     * 3, 16, 19 and 26 react.
     */
    override fun onError2(e: ApiError) {
        when (this.kind) {
            3 -> {
                (this.target as coupon.ui.SubmitViewModel).loading.k(false)
            }

            9, 11, 12, 13, 15 -> {
            }

            16 -> {
                val fragment = this.target as VerticalVideoFragment
                // Display and tracking sit inside the try, so any exception there, including a
                // failed cast of analyticsTracker, is recorded to Crashlytics instead of escaping
                // the callback. The fragment cast above sits outside the try. The toast text and
                // the tracked message are the same string.
                try {
                    AppUtils.showApiError(fragment.context, e)
                    val activity = fragment.activity
                    val errorMessage = "Something Went Wrong. Please try again."
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, errorMessage, 0).show()
                    (fragment.analyticsTracker as AnalyticsTracker).trackApiError(
                        "feedDetailByID",
                        "" + e.message,
                        "VerticalVideo",
                        errorMessage,
                        ""
                    )
                } catch (e2: Exception) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e2)
                }
            }

            19 -> {
                Log.e("CreateContentPost", "API ERROR: code=" + e.statusCode + ", msg=" + e.message)
                // Replaces the current UI state with a copy built from the fixed arguments shown,
                // then sets loading and launches PostErrorEffect in viewModelScope, which is
                // cancelled together with the view model.
                val postViewModel = this.target as CreateContentPostViewModel
                val uiState = postViewModel.postState
                val resetState = CreateContentPostUiState.copy(
                    uiState.value as CreateContentPostUiState, null, false, 0.0f, false, 223
                )
                uiState.value = resetState
                postViewModel.setLoading(true)
                postViewModel.viewModelScope.launch(block = PostErrorEffect(postViewModel, null, 10))
            }

            26 -> {
                // Posts null to the view model's error LiveData when that LiveData exists.
                // setValue must be called on the main thread.
                val errorLiveData = (this.target as app.norletix.NorleTixViewModel).errorLiveData
                if (errorLiveData != null) {
                    errorLiveData.setValue(null)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Stores the token on the connection in every case but transmits something only while
     * connected. There, a non-null token is sent, and a null token instead sends an unappcheck
     * action with an empty map. Both asserts hold because connectivity was just checked and the
     * token was just set to null.
     */
    override fun onAppCheckTokenChanged(token: String?) {
        val bootstrapper = this.target as app.dispatch3.DatabaseRepo
        bootstrapper.logger.debug(null, "App check token changed, triggering app check token refresh")
        val connection = bootstrapper.connection
        connection.logger.debug(null, "App check token refreshed.")
        connection.appCheckToken = token
        if (connection.isConnected()) {
            if (token != null) {
                connection.sendAppCheckToken(false)
                return
            }
            app.errors.AssertUtils.hardAssert(connection.isConnected(), "Must be connected to send unauth.")
            app.errors.AssertUtils.hardAssert(connection.appCheckToken == null, "App check token must not be set.")
            connection.sendAction("unappcheck", false, Collections.EMPTY_MAP, null)
        }
    }

    /**
     * When appId is null or empty (TextUtils.isEmpty covers both), logs the event name and
     * returns, skipping the log if the l field is null. Otherwise the event becomes a kind 8
     * CallbackRunnable carrying this, appId, eventName and bundle, which is passed to zzl().N.
     */
    override fun b(appId: String?, eventName: String?, bundle: Bundle?) {
        val measurement = this.target as zznc
        if (TextUtils.isEmpty(appId)) {
            val l1 = measurement.l
            if (l1 != null) {
                val logger = l1.i
                zzhj.d(logger)
                logger.g.b("AppId not known when logging event", eventName)
            }
            return
        }
        measurement.zzl().N(
            CallbackRunnable(
                this,
                appId,
                eventName,
                bundle,
                8,
                false
            )
        )
    }

    /**
     * Builds a RequestParams from the source's config and options; each cast must match, or a
     * ClassCastException is thrown.
     */
    override fun buildParams(): Any {
        val source = this.target as c20.ParamsSource
        return app.core.RequestParams(source.config as ib.RequestConfig, source.options as po.RequestOptions)
    }

    /**
     * Stores the edited bitmap on the activity, saves it, and opens SaveMemoryActivity with the
     * saved result plus the original picture uri, frames, entry source and query parameters. A
     * null save result shows a generic error toast and stops there. originalPicUri and frameData
     * must already be set, since !! throws otherwise.
     */
    override fun onBitmapReady(bitmap: Bitmap) {
        val photoEditorActivity = this.target as PhotoEditorActivity
        if (bitmap == null) {
            Toast.makeText(photoEditorActivity, "Failed to save image", 0).show()
            return
        }
        photoEditorActivity.memoryBitmap = bitmap
        val bitmapSaveRequest = photoEditorActivity.saveBitmap(bitmap)
        if (bitmapSaveRequest == null) {
            Toast.makeText(photoEditorActivity, R.string.error_something_went_wrong, 0).show()
            return
        }
        val originalPicUri = photoEditorActivity.originalPicUri!!
        val frames = photoEditorActivity.frameData!!
        val memoryEntrySource = photoEditorActivity.entrySource
        val queryParams = photoEditorActivity.queryParams
        val intent = Intent(photoEditorActivity, SaveMemoryActivity::class.java)
        intent.putExtra("IMAGE_URI", bitmapSaveRequest)
        intent.putExtra("ORIGINAL_PIC_URI", originalPicUri)
        intent.putExtra("FRAMES", frames)
        intent.putExtra("EXTRA_MEMORY_ENTRY_SOURCE", memoryEntrySource)
        intent.putExtra("QUERY_PARAM", queryParams)
        // The result returns through the activity's onActivityResult under request code 7889.
        photoEditorActivity.startActivityForResult(intent, 7889)
    }

    /**
     * Scroll state changes and page changes are both accepted and ignored.
     */
    override fun onScrollStateChanged(state: Int) {
    }

    override fun onPageChanged(position: Int) {
    }

    /**
     * Replaces the activity's frames with the selection, then repopulates its tags.
     */
    override fun onFramesSelected(selectedTags: Frames) {
        val mSaveMemoryActivity = this.target as SaveMemoryActivity
        mSaveMemoryActivity.frames = selectedTags
        mSaveMemoryActivity.populateTags()
    }

    /**
     * Wraps the emitter in a new ResponseDispatcher and registers it with the connector under the
     * name fiam. The returned handle is stored on the subscriber, and each call overwrites the
     * previous handle.
     */
    override fun subscribeAnalyticsListener(emitter: Emitter) {
        FiamLogger.debug("Subscribing to analytics events.")

        val subscriber = (this.target as callbacks.AnalyticsSubscriber)
        val connector = subscriber.connector
        val dispatcher = callbacks.ResponseDispatcher(0)
        dispatcher.target = emitter
        subscriber.listenerHandle = connector.registerListener("fiam", dispatcher)
    }

    /**
     * Only selected = true marks the position; false leaves the handler unchanged, so deselection
     * is never passed on.
     */
    fun setItemSelected(position: Int, selected: Boolean) {
        val handler = this.target as ResponseHandler
        if (selected) {
            handler.markSelected(position)
        }
    }

    override fun onItemHoverExit(menuBuilder0: MenuBuilder, targetIndex: MenuItem) {
        val handler = (this.target as CascadingPopup).handler

        // The menu is the token passed to postAtTime in onItemHoverEnter, so this removes exactly
        // that pending callback.
        handler.removeCallbacksAndMessages(menuBuilder0)
    }

    /**
     * Dispatches on kind: 10 calls referFriend on HomeFragment, 14 reloads the feed list, and
     * every other kind treats target as EditUserInfoActivity. An instance built for another target
     * type therefore throws here.
     */
    override fun onUpdate() {
        when (this.kind) {
            10 -> {
                val homeFragment = this.target as HomeFragment
                val service: ExecutorService = HomeFragment.bgTasks

                homeFragment.referFriend()
            }

            14 -> {
                (this.target as FeedListFragment).reload()
            }

            else -> {
                val editUserInfoActivity = this.target as app.detail.handlers.EditUserInfoActivity
                editUserInfoActivity.isEdited = true
                editUserInfoActivity.updateProfile()
            }
        }
    }

    /**
     * Clears every pending message, since a null token matches all of them, then schedules a kind
     * 9 CallbackRunnable 200 ms later for the popup level after parentMenu. If parentMenu is not
     * among the showing menus, nothing is scheduled.
     */
    override fun onItemHoverEnter(parentMenu: MenuBuilder, targetIndex: MenuItem) {
        val multiLevelHost = this.target as CascadingPopup
        val handler = multiLevelHost.handler
        handler.removeCallbacksAndMessages(null)

        val hostStack = multiLevelHost.showingMenus
        // The level is found by reference equality, not equals, so only the exact menu object
        // matches.
        val currentIndex = hostStack
            .indexOfFirst { (it as PopupInfo).menu === parentMenu }
            .takeIf { it >= 0 } ?: return

        // nextInfo is null when parentMenu is the deepest open level; for example, with three
        // menus showing and parentMenu at index 2, index 3 is out of range.
        val nextInfo = (currentIndex + 1)
            .takeIf { it < hostStack.size }
            ?.let { hostStack[it] as PopupInfo }

        // postAtTime expects a time on the uptimeMillis clock, so the 200 ms delay is measured on
        // that clock.
        val refreshTime = SystemClock.uptimeMillis() + 200L

        handler.postAtTime(
            CallbackRunnable(
                this,
                nextInfo,
                targetIndex,
                parentMenu,
                9,
                false
            ),
            parentMenu,
            refreshTime
        )
    }

    /**
     * Copies the left, top and right system window insets into the layout and applies them; the
     * bottom inset is not copied. The insets are returned unchanged.
     */
    override fun onApplyWindowInsets(
        view: View,
        insetsCompat: WindowInsetsCompat
    ): WindowInsetsCompat {
        val layout = this.target as pk.InsetsLayout
        layout.insetLeft = insetsCompat.systemWindowInsetLeft
        layout.insetTop = insetsCompat.systemWindowInsetTop
        layout.insetRight = insetsCompat.systemWindowInsetRight
        layout.applyInsets()
        return insetsCompat
    }

    override fun onCancel() {
        val dialog = (this.target as r8.CancelHandle)
        dialog.cancel()
    }

    /**
     * On a failed photo save, prints the stack trace and shows the same failure toast that
     * onBitmapReady uses for a null bitmap.
     */
    fun onFailure(e: java.lang.Exception) {
        e.printStackTrace()
        Toast.makeText(this.target as PhotoEditorActivity, "Failed to save image", 0).show()
    }

    /**
     * Hides the clear icon once the query is empty; this listener never shows it again. Returning
     * false leaves SearchView's default handling in place.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        if (newText.length == 0) {
            (this.target as SearchCouponStripViewHolder).binding.clearIcon.setVisibility(View.GONE)
        }
        return false
    }

    /**
     * Returning true marks the submit as handled, so SearchView skips its default submit action.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        return true
    }

    /**
     * Dispatches on kind, and each branch casts target to its own type. result is cast to a
     * nullable APICommonResponse except in kinds 12 and 19, where a null result throws.
     */
    override fun onSuccess(result: Any?) {
        when (this.kind) {
            // Passes the response to ResponseUtils with the app context, then clears loading, the
            // same end state as the kind 3 error path.
            3 -> {
                val response = result as APICommonResponse<*>?
                val viewModel = this.target as coupon.ui.SubmitViewModel
                hf.ResponseUtils.handleResponse(viewModel.appContext, response)
                viewModel.loading.k(false)
            }

            9 -> {
                val response = result as APICommonResponse<*>?
                val fragment = this.target as CommunityFragment
                if (response != null) {
                    // Saves the login data to the session. Only when a non-empty referral code
                    // came back does it set refer source 4 and share the store link with the refer
                    // message.
                    val login = ResponseLogin()
                    login.data = response.data as ResponseLoginData
                    SessionManager2.getInstance(fragment.context).saveLogin(login)
                    if ((response.data as ResponseLoginData).getReferral_code() != null &&
                        !(response.data as ResponseLoginData).getReferral_code().isEmpty()
                    ) {
                        fragment.referSource = 4
                        val referMessage = fragment.getString(R.string.text_refer_message)
                        ShareHelper(
                            fragment.activity,
                            "https://play.google.com/store/apps/details?id=in.landeno.pregnancy.baby.app",
                            referMessage,
                            fragment.referSource,
                            "refer",
                            false
                        )
                            .shareContent()
                    }
                }
            }

            11 -> {
                val response = result as APICommonResponse<*>?
                val fragment = this.target as GeneralFragment
                if (response != null && response.data != null) {
                    // reloadPage must be non-null, since !! throws otherwise. When it is true, the
                    // coins tabs are reloaded, and if coins is the current tab, refresh_coin_data
                    // is set to true.
                    val data = response.data as ClinicAssesmentResponseData?
                    val reload: Boolean? = data?.reloadPage
                    if (reload!!) {
                        fragment.loadTabs("coins", true, true)
                        if (fragment.tabKey == "coins") {
                            PreferenceHelper.setBoolean(fragment.sharedPreferences as AppPreferences, "refresh_coin_data", true)
                        }
                    }
                }
            }

            12 -> {
                val response = result as APICommonResponse<*>
                val fragment = this.target as HomeTabsFragment
                // Caches the tabs list as JSON under home_tabs only when the list is non-empty.
                // CacheStore.getInstance runs with the fragment context before the static
                // putString.
                if ((response.data != null) && ((response.data as Tabs).tabs != null) && ((response.data as Tabs).tabs.size > 0)) {
                    CacheStore.getInstance(fragment.context)
                    val json = Gson().toJson((response.data as Tabs).tabs)
                    CacheStore.putString("home_tabs", json)
                }
                // Saves the profile flag only when preferences exist, data and tabs are present
                // and showTopLeftProfile is set; an empty tabs list still allows the save.
                if (fragment.preferences != null && ((response.data != null)) && (((response.data as Tabs).tabs != null)) && (response.data as Tabs).showTopLeftProfile != null) {
                    val preferences = fragment.preferences
                    val data: Boolean = (response.data as Tabs).showTopLeftProfile!!
                    (preferences as AppPreferences).setShowProfileOnTop(data)
                }
            }

            13 -> {
                val response = result as APICommonResponse<*>?
                if (response != null) {
                    val repository = (this.target as SyncFragment).repository
                    // Wraps the response in a kind 24 ResponseTask carrying this, then wraps that
                    // in a RepositoryTask with the fragment's repository and runs it on
                    // SyncRepository's executor.
                    val task = app.handlers.ResponseTask(24, this, response)
                    app.notifications.cache.SyncRepository.executor.execute(app.notifications.cache.RepositoryTask(repository, task, 1))
                }
            }

            15 -> {
                val response = result as APICommonResponse<*>?
                val fragment = this.target as TagDetailFragment
                if (response != null) {
                    // The tag detail is the first item of the returned tag list, assigned before
                    // bindTagDetails renders it.
                    fragment.tagDetail = (response.data as ResponseListTagsData).getTagList().getItems()
                        .get(0) as CommonTagDetail
                    fragment.bindTagDetails()
                }
            }

            16 -> {
                val response = result as APICommonResponse<*>?
                val fragment = this.target as VerticalVideoFragment
                // result must be non-null because of !!. Only a successful response that contains
                // a post appends that post to the fragment's items and rebuilds the player
                // adapter.
                if (response!!.isSuccess && response.data != null) {
                    val data = response.data as ResponseListFeedData?
                    if (data?.getPost() != null) {
                        val data1 = response.data!!
                        val post: CommonFeedV2Outer = (data1 as ResponseListFeedData).getPost()
                        fragment.items.add(post)
                        fragment.initPlayerAdapter()
                    }
                }
            }

            19 -> {
                val response = result as APICommonResponse<*>
                val postViewModel = this.target as CreateContentPostViewModel
                val analytics = postViewModel.firebaseAnalyticsUtil
                Log.d(
                    "CreateContentPost",
                    "API SUCCESS: response=true, data=" + ((response.data as ResponseListFeedData?) != null)
                )
                // When data is null, nothing happens beyond the log. Otherwise, group feeds are
                // told to refresh through the EventBus, the question is tracked, and preferences
                // are updated before the UI state is reset and PostRouteEffect is launched.
                if (response.data != null) {
                    val refresh = RefreshGroupFeed()
                    refresh.isRefresh = true
                    org.greenrobot.eventbus.EventBus.getDefault().post(refresh)
                    val data2 = response.data as ResponseListFeedData
                    val appPreferences = postViewModel.sharedPreferencesUtil
                    val feedId = data2.getPost().getFeedId()
                    val st = postViewModel.postConfig.source
                    (analytics as AnalyticsTracker).trackQuestionAsked(feedId, "ask_question", "", "", st)
                    val preferences = appPreferences as AppPreferences
                    // The first-question state (firstques defaults to true) is cleared together
                    // with the stored group and guid. ask_nudge_shown is set on every success that
                    // has data.
                    if (preferences.getIconPrefs().getBoolean("firstques", true)) {
                        preferences.clearFirstQues()
                        preferences.setGroup("")
                        preferences.setGuid("")
                    }
                    PreferenceHelper.putBoolean(preferences, "ask_nudge_shown", true)
                    // For issue reports, a ticket event is tracked with the first tag's
                    // description and term id, but only when the tag list exists and is non-empty.
                    if (postViewModel.postConfig.isIssueReport) {
                        val post: CommonFeedV2Outer? = data2.getPost()
                        val content: CommonFeedV2? = post?.getContent()
                        val tagsWithId: ArrayList<TagsWithID>? = content?.getTagsWithId()
                        if (tagsWithId != null && data2.getPost().getContent().getTagsWithId().size > 0) {
                            analytics.trackTicketRaised(
                                data2.getPost().getFeedId(), "user_reported_issue",
                                data2.getPost().getContent().getTagsWithId().get(0).getDescription(),
                                data2.getPost().getContent().getTagsWithId().get(0).getTerm_id()
                            )
                        }
                    }

                    // Runs the same state reset as the kind 19 error path, then launches
                    // PostRouteEffect in viewModelScope.
                    val uiState = postViewModel.postState
                    uiState.value =
                        CreateContentPostUiState.copy(
                            uiState.value as CreateContentPostUiState, null, false, 0.0f, false, 223
                        )

                    postViewModel.viewModelScope.launch(block = PostRouteEffect(
                            data2,
                            postViewModel,
                            null
                        ))
                }
            }

            // On success, posts the response itself to the same errorLiveData that the error path
            // sets to null.
            26 -> {
                val response5 = result as APICommonResponse<*>?
                val errorLiveData = (this.target as app.norletix.NorleTixViewModel).errorLiveData
                if (errorLiveData != null) {
                    errorLiveData.setValue(response5)
                }
            }

            else -> {
                // Any other kind is handled as a moderation result. For the shadow_ban action the
                // shadow_ban tag is removed from the feed's tags, and the shadow-ban-removed toast
                // is shown whatever the action.
                val fragment = this.target as app.detail.handlers.PostModerationFragment
                if (fragment.moderationAction.equals("shadow_ban")) {
                    fragment.feed.getContent().getTags().remove("shadow_ban")
                }
                val activity = fragment.activity
                val removed = fragment.activity.getString(R.string.shadow_ban_removed)
                Toast.makeText(activity, removed, 0).show()
                return
            }
        }
    }
}
