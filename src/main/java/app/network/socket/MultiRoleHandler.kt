/*
 * Bundles many unrelated callbacks and helpers into one class whose role is fixed at construction:
 * each constructor sets kind and fills the untyped slots first, second and third with that role's
 * objects. Interface methods and public helpers either branch on kind or simply cast the slots to
 * the types their constructor stored, so a method only works on an instance built by the matching
 * constructor, and a mismatch fails at a cast. Several roles are multi-step: init must precede
 * consume, fromKeyset or readEncrypted produce the instance that getPrimitive uses, and process
 * relies on the cache bits that hasGlyph keeps in each rasterizer. The slots are mutable public
 * fields, so state written by one call, such as the Format replaced in consume, is what the next
 * call reads.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // the compose DrawContext arm reaches CanvasDrawScope.drawParams

package app.network.socket

import com.google.crypto.tink.Aead
import aeadkeys.EaxKey
import com.google.crypto.tink.aead.AesEaxParameters
import aeadkeys.GcmSivKey
import com.google.crypto.tink.aead.AesGcmSivParameters
import app.analytics.AnalyticsTracker as Analytics
import app.analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.KeyEvent
import android.view.View
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation
import app.auth2.ApiCallback
import com.google.firebase.FirebaseApp
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import androidx.media3.common.audio.AudioProcessor
import androidx.media3.common.audio.SonicAudioProcessor
import androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor
import bufferutil.ByteBufferInput
import com.bumptech.glide.util.ByteBufferUtil
import com.bumptech.glide.util.Preconditions
import com.google.crypto.tink.util.Bytes
import androidx.compose.ui.graphics.Canvas
import com.android.installreferrer.api.InstallReferrerStateListener
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.facebook.appevents.i_2
import com.google.crypto.tink.internal.TinkBugException
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.firebase.database.tubesock.WebSocketException
import com.google.gson.Gson
import com.google.protobuf.StaticHelpers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import defaults.DefaultValues
import di.AppComponent
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import drawtransform.ScopedAction
import emoji.EmojiNode
import emoji.EmojiProcessCallback
import emoji.EmojiRasterizer
import emoji.EmojiSpanBase
import emoji.GlyphChecker
import emoji.PaintGlyphChecker
import emojicallbacks.MarkCallback
import emojistate.ProcessorStateMachine
import app.launch.AppEntryPoint
import factories.SharedFactory
import app.community.CommentRegisterCallback as CommentResultCallback
import app.community.FollowCallback as FollowResultCallback
import app.community.CommentCallback as UpdateResultCallback
import app.network.ApiCallbackHandler as FavouriteResultCallback
import app.feed.reactions.FeedDetailView as FeedView
import flowsupport.ValueSink
import grpcattrs.Attrs
import com.bumptech.glide.load.ImageHeaderParser
import helpers.AppHelpers
import holders.EmojiRepo
import holders.ValueHolder
import imagedecode.BitmapDecoding
import imagedecode.ImageSourceReader
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import initializers.Initializer
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.UserMentionData
import `in`.landeno.pregnancy.baby.app.data.models.UserMotherChildAge
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestCreateComment
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2
import `in`.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialAutoCompleteTextView
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import keyserial.PrimitiveRegistry
import keyserial.PrimitiveRegistryState
import com.google.crypto.tink.internal.ProtoKeySerialization
import keyserial.SerializationRegistry
import com.google.crypto.tink.proto.EncryptedKeyset
import com.google.crypto.tink.proto.KeyData.KeyMaterialType
import com.google.crypto.tink.proto.Keyset.Key
import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.proto.OutputPrefixType
import lazyutil.Lazies
import links.LinkResultCallback
import locking.LockToken
import mackeys.CmacKey
import com.google.crypto.tink.mac.AesCmacParameters
import mackeys.HmacKeyImpl
import com.google.crypto.tink.mac.HmacParameters
import com.airbnb.lottie.model.content.Mask
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.TrackOutput
import androidx.media3.common.Format
import androidx.media3.common.Format.Builder
import androidx.media3.extractor.ts.SectionPayloadReader
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.TimestampAdjuster
import com.google.crypto.tink.monitoring.MonitoringAnnotations
import notifications.NotificationIntents
import com.google.common.base.MoreObjects
import com.bumptech.glide.load.ImageHeaderParserUtils
import com.google.common.base.Preconditions as Guards
import app.prefs.AppPreferences
import prefs.PreferenceStore
import primitiveset.PrimitiveSetImpl
import realtime.ActionCallback
import realtime.CacheClient
import realtime.FetchHandler
import realtime.MetadataClient
import realtime.RealtimeHttpClient
import com.android.installreferrer.api.InstallReferrerClient
import app.network2.ApiService
import resultcache.CacheKey
import resultcache.CacheRequest
import resultcache.CachedValue
import scattercollections.ScatterEntries
import scattercollections.ScatterMap
import app.util6.ResultHandler as ContextCallback
import com.google.firebase.installations.FirebaseInstallationsApi
import splash.SplashCallback
import splash.SplashConfig
import com.google.crypto.tink.util.SecretBytes
import support.ViewTracker
import threadmode.SafetyMode
import tinkcore.KeyEntry
import tinkcore.KeyRegistry
import tinkcore.KeysetInfoUtil
import tinkcore.KeysetStreamReader
import tinkcore.PrimitiveEntry
import tinkcore.PrimitiveWrap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.IOException
import java.net.URI
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONException
import org.json.JSONObject

/**
 * Each instance plays the single role its constructor chose, and kind records that role while the
 * three slots hold the role's objects. The four interfaces are implemented together, so one
 * instance can be passed wherever a section reader, API callback, image source reader or referrer
 * listener is expected. Public methods must only be called on an instance built for them.
 */
class MultiRoleHandler :
    SectionPayloadReader, ApiCallback, ImageSourceReader, InstallReferrerStateListener {
    /**
     * Role selector set once by every constructor. onError2, onSuccess, decodeBitmap, hasJpegMrf,
     * getImageOrientation, getImageType and toString branch on it, while the other methods assume
     * it implicitly through their casts.
     */
    @JvmField
    val kind: Int
    /**
     * First role slot, whose type depends on the constructor. Examples are the ArrayPool for
     * descriptor readers, the Keyset for keyset wrappers, or the current Format for the section
     * reader, which consume replaces when the subsample offset changes.
     */
    @JvmField
    var first: Any? = null
    /**
     * Second role slot. Examples are the parser list for image readers, the ApiService for feed
     * actions, or the TimestampAdjuster that init stores for the section reader.
     */
    @JvmField
    var second: Any? = null
    /**
     * Third role slot. Examples are the CanvasDrawScope behind the draw-parameter accessors, the
     * LockToken guarding storeResult, or the TrackOutput that init stores for consume.
     */
    @JvmField
    var third: Any? = null

    /**
     * Sets only kind and leaves all three slots null. The marker argument only selects this
     * overload and is not stored.
     */
    constructor(
        type: Int,
        marker: Char
    ) {
        this.kind = type
    }

    private fun skip() {}
    private fun idle() {}

    private fun ignoreError(e: ApiError?) {
    }

    /**
     * Stores the objects in argument order: o1 in first, o2 in second and o3 in third. Roles such
     * as kinds 11, 13 and 15 read slots that only this constructor or the rotated one below can
     * fill.
     */
    constructor(
        o1: Any?,
        o2: Any?,
        o3: Any?,
        type: Int
    ) {
        this.kind = type
        this.first = o1
        this.second = o2
        this.third = o3
    }

    /**
     * Works like the previous constructor but rotates the arguments: o1 goes to third, o2 to first
     * and o3 to second. abc only selects this overload and is not stored.
     */
    constructor(
        o1: Any?,
        o2: Any?,
        o3: Any?,
        type: Int,
        abc: Boolean
    ) {
        this.kind = type
        this.third = o1
        this.first = o2
        this.second = o3
    }

    /**
     * Builds kind 9 from mask descriptors. third keeps the original list, first gets one path
     * animation per mask and second one opacity animation per mask, so index i in all three lists
     * refers to the same mask. An element that is not a Mask fails at the cast.
     */
    constructor(masks: List<*>) {
        this.kind = 9
        this.third = masks
        // Both lists are pre-sized to the mask count, since exactly one entry per mask is appended
        // below.
        this.first = ArrayList<Any?>(masks.size)
        this.second = ArrayList<Any?>(masks.size)
        for (i in masks.indices) {
            (this.first as ArrayList<Any?>).add(
                ShapeKeyframeAnimation((masks[i] as Mask).maskPath.keyframes)
            )
            (this.second as ArrayList<Any?>).add(
                (masks[i] as Mask).opacity.createAnimation()
            )
        }
    }

    /**
     * Kind 18 sets up the result cache that storeResult writes while holding the LockToken in
     * third. Any other kind gets DefaultValues.INITIAL and an empty list, with third left null.
     * marker is not stored.
     */
    constructor(
        marker: Byte,
        type: Int
    ) {
        this.kind = type
        when (type) {
            18 -> {
                first = ScatterMap(16)
                second = ScatterEntries()
                third = LockToken(1)
            }
            else -> {
                first = DefaultValues.INITIAL
                second = ArrayList<Any?>()
            }
        }
    }

    /**
     * Kind 1 holds three parallel row arrays of the given length, all null until setRow fills
     * them. size must not be negative.
     */
    constructor(
        size: Int
    ) {
        this.kind = 1
        this.first = arrayOfNulls<Array<String>>(size)
        this.second = arrayOfNulls<IntArray>(size)
        this.third = arrayOfNulls<IntArray>(size)
    }

    /**
     * Kind 27 backs handleAction and createComment. Its dependencies come from the application's
     * Hilt entry point, not from arguments, so the application instance must already exist. second
     * must be usable as the ApiService those methods cast it to.
     */
    constructor(feedView: FeedView) {
        this.kind = 27
        val component =
            dagger.hilt.EntryPoints.get(MyloApplication.getInstance(), AppEntryPoint::class.java) as AppComponent
        second = component.provideRepository()
        first = component.provideHelper()
        this.third = feedView
    }

    /**
     * Kind 4 builds the section reader's initial Format, which carries only the sample MIME type.
     * init later sends this format to the track, and consume may replace it.
     */
    constructor(mimeType: String) {
        this.kind = 4
        val builder = Builder()
        builder.setSampleMimeType(mimeType)
        first = builder.build()
    }

    /**
     * For kind 12, the listener set is kept in first and also handed to the RealtimeHttpClient by
     * reference. beginRealtime therefore checks the very set the client was given.
     */
    constructor(
        app: FirebaseApp,
        installations: FirebaseInstallationsApi,
        fetchHandler: FetchHandler,
        cacheClient: CacheClient,
        context: Context,
        namespace: String,
        metadataClient: MetadataClient,
        executor: ScheduledExecutorService
    ) {
        this.kind = 12
        val listeners = LinkedHashSet<Any?>()
        this.first = listeners
        this.second = RealtimeHttpClient(
            app,
            installations,
            fetchHandler,
            cacheClient,
            context,
            namespace,
            listeners,
            metadataClient,
            executor
        )
        this.third = executor
    }

    /**
     * Kind 21 keeps the view, a lazily created value whose initializer receives this instance with
     * selector 13, and a ViewTracker over the same view.
     */
    constructor(view: View) {
        this.kind = 21
        first = view
        second = Lazies.create(SafetyMode.NONE, Initializer(this, 13))
        third = ViewTracker(view)
    }

    /**
     * Kind 6 wraps a CanvasDrawScope in third. The density, layout direction, size and canvas
     * accessors all read or write its drawParams, and first holds a ScopedAction bound to this
     * instance.
     */
    constructor(drawScope: CanvasDrawScope) {
        this.kind = 6
        this.third = drawScope
        this.first = ScopedAction(this, 28)
    }

    /**
     * Kind 22 sets up emoji matching. The slots are assigned before the loop because process reads
     * the EmojiRepo from second.
     */
    constructor(
        repo: EmojiRepo,
        factory: SharedFactory,
        checker: PaintGlyphChecker,
        codePointSets: Set<*>
    ) {
        this.kind = 22
        first = factory
        second = repo
        third = checker
        // Each element of the set must be an IntArray of code points. Each one becomes a string
        // that passes once through process over its whole length, with a limit of one emoji and
        // replaceAll true, so hasGlyph is never consulted here and MarkCallback handles any match.
        if (!codePointSets.isEmpty()) {
            for (intArray in codePointSets) {
                val codePoints = intArray as IntArray
                val text = String(codePoints, 0, codePoints.size)
                val callback = MarkCallback(text, 2)
                process(
                    text,
                    0,
                    text.length,
                    1,
                    true,
                    callback
                )
            }
        }
    }

    /**
     * Kind 24 builds a processor chain. The given processors keep their order, then a
     * silence-skipping stage and a Sonic stage are appended; both new stages are also kept in
     * second and third for direct access. With three inputs the array has five entries, and the
     * new stages sit at indices 3 and 4.
     */
    constructor(arrData: Array<AudioProcessor>) {
        this.kind = 24
        val silenceStage = SilenceSkippingAudioProcessor()
        val speedStage = SonicAudioProcessor()
        val arraySize = arrData.size
        val objs = arrayOfNulls<AudioProcessor>(arraySize + 2)
        this.first = objs
        System.arraycopy(arrData, 0, objs, 0, arraySize)
        this.second = silenceStage
        this.third = speedStage
        objs[arraySize] = silenceStage
        objs[arraySize + 1] = speedStage
    }

    /**
     * Kind 14 reads image headers from a file descriptor, with the pool in first, the parser list
     * in second and a rewinder in third. A null pool or parser list is rejected before it is
     * stored. The pool's slot differs from kind 13, where first holds the buffer and third the
     * pool.
     */
    constructor(
        descriptor: ParcelFileDescriptor,
        parsers: ArrayList<*>?,
        pool: ArrayPool?
    ) {
        this.kind = 14
        Preconditions.checkNotNull(pool, "Argument must not be null")
        first = pool
        Preconditions.checkNotNull(parsers, "Argument must not be null")
        second = parsers
        third = ParcelFileDescriptorRewinder(descriptor)
    }

    /**
     * Kind 5 pairs a keyset with its parsed entries, index for index, and starts with empty
     * monitoring annotations. fromKeyset is the path that builds the matching entry list.
     */
    constructor(
        keyset: Keyset,
        entries: List<*>
    ) {
        this.kind = 5
        first = keyset
        second = entries
        third = MonitoringAnnotations.EMPTY
    }

    /**
     * Kind 17 holds addresses, attributes and custom options, each of which must be non-null. The
     * checks run in this order, so when several arguments are null the message names addresses.
     */
    constructor(
        addresses: List<*>?,
        attrs: Attrs?,
        customOptions: Array<Array<Any?>>?
    ) {
        this.kind = 17
        Guards.checkNotNull(addresses, "addresses are not set")
        first = addresses
        Guards.checkNotNull(attrs, "attrs")
        second = attrs
        Guards.checkNotNull(customOptions, "customOptions")
        third = customOptions
    }

    /**
     * Kind 6 only. The density is written straight into the wrapped scope's draw parameters, so
     * any later drawing through that scope sees it.
     */
    fun setDensity(density: Density) {
        (this.third as CanvasDrawScope).drawParams.density = density
    }

    /**
     * Error callback for two roles; every other kind ignores the error. Kind 11 ends the login
     * flow but still routes into home, and kind 15 reports a failed config to the SplashCallback
     * in first.
     */
    override fun onError2(e: ApiError?) {
        when (kind) {
            11 -> {
                // Kind 11 slot layout: first is the Intent to open after home, and second and
                // third are login activities. On this path the activity is finished before the
                // next screens start.
                val activity = this.third as LoginActivitySeperatedV2
                activity.finish()
                activity.onFlowFinished()
                // Users who are not shop-first get home plus the stored intent as one back stack,
                // with home underneath.
                if (!activity.isShopFirstUser) {
                    activity.logScreenStep("step19_childerrorif")
                    activity.startActivities(
                        arrayOf(
                            HomeActivity.createIntent(MyloApplication.getInstance().applicationContext),
                            first as Intent
                        )
                    )
                } else {
                    // The permission detour needs every one of these: API 33 or later, a first app
                    // open, the popup not yet shown, the permission not granted
                    // (checkSelfPermission returning non-zero), and the session's prompt flag
                    // unset. If any condition fails, control falls through to a plain
                    // HomeActivity.start.
                    if (Build.VERSION.SDK_INT >= 33 &&
                        (activity.preferenceManager as AppPreferences).isFirstOpen() &&
                        !(activity.preferenceManager as AppPreferences).isNotifPopupShown()
                    ) {
                        val context = activity.activityContext
                        Objects.requireNonNull(context)
                        if (context!!.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                            val loginActivity = second as LoginActivitySeperatedV2
                            if (!SessionManager2.getInstance(loginActivity).isNotificationPromptShown()) {
                                (activity.preferenceManager as AppPreferences).setNotifPermissionPopupAvailable(false)
                                Gson().toJson(activity.onboardingData)
                                activity.logScreenStep("step19_childerrorif2")
                                // The popup is marked unavailable before launching, then home
                                // opens with the permission screen on top. The early return skips
                                // the plain home start below.
                                val intent = HomeActivity.createIntent(activity)
                                activity.startActivities(
                                    arrayOf(intent, NotificationIntents.permissionIntent(activity))
                                )
                                return
                            }
                        }
                    }
                    activity.logScreenStep("step19_childerrorelse")
                    HomeActivity.start(activity)
                }
                return
            }
            15 -> {
                (first as SplashCallback).onConfigFailed()
                return
            }
            else -> return
        }
    }

    /**
     * Kind 1 only. Replaces the given row in all three parallel arrays at once so they stay
     * aligned. Null values are allowed, and a row outside 0 until size throws
     * ArrayIndexOutOfBoundsException.
     */
    fun setRow(row: Int, strArr: Array<String>?, iArr: IntArray?, iArr2: IntArray?) {
        (this.first as Array<Array<String>?>)[row] = strArr
        (this.second as Array<IntArray?>)[row] = iArr
        (this.third as Array<IntArray?>)[row] = iArr2
    }

    fun setLayoutDirection(direction: LayoutDirection) {
        (this.third as CanvasDrawScope).drawParams.layoutDirection = direction
    }

    /**
     * size is a packed Size value, the same form getSize returns, so setSize(getSize()) leaves the
     * size unchanged.
     */
    fun setSize(size: Long) {
        (this.third as CanvasDrawScope).drawParams.size = androidx.compose.ui.geometry.Size(size)
    }

    /**
     * Kind 13 decodes from the buffer in first after rewinding it to position 0. Every other kind
     * decodes from the descriptor in third, which is rewound first, so repeated decodes always
     * start at the beginning. This instance is passed along as the third argument.
     */
    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        when (kind) {
            13 -> {
                val buffer = ByteBufferUtil.rewind(first as ByteBuffer)
                return BitmapDecoding.decodeStream(ByteBufferInput(buffer), options, this)
            }
            else -> return BitmapDecoding.decodeFileDescriptor(
                (third as ParcelFileDescriptorRewinder).rewindAndGet().fileDescriptor,
                options,
                this
            )
        }
    }

    override fun consume(data: ParsableByteArray) {
        Assertions.checkStateNotNull(second as TimestampAdjuster)
        val adjuster = second as TimestampAdjuster
        val lastAdjustedTimestampUs = adjuster.getLastAdjustedTimestampUs()
        val timestampOffsetUs = (second as TimestampAdjuster).getTimestampOffsetUs()
        // A sample is written only after init has run and the adjuster knows both the last
        // adjusted timestamp and the offset. Until then the data is dropped without being read.
        if (lastAdjustedTimestampUs != TIME_UNSET && timestampOffsetUs != TIME_UNSET) {
            val format = first as Format
            // The subsample offset is tracked in the stored Format. When the adjuster's offset
            // changes, a rebuilt format replaces first and is sent to the track before the sample.
            // The next call then compares against the new value, and no format is resent while the
            // offset stays the same.
            if (timestampOffsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.setSubsampleOffsetUs(timestampOffsetUs)
                val updated = builder.build()
                first = updated
                (this.third as TrackOutput).format(updated)
            }
            // The whole unread remainder of the section becomes one sample, stamped with the last
            // adjusted timestamp.
            val size = data.bytesLeft()
            (this.third as TrackOutput).sampleData(data, size)
            (this.third as TrackOutput).sampleMetadata(lastAdjustedTimestampUs, 1, size, 0, null)
        }
    }

    /**
     * first must already hold a Format, which the mime-type constructor provides. The format
     * is sent to the new track before any consume call writes samples.
     */
    override fun init(
        timestampAdjuster: TimestampAdjuster,
        output: ExtractorOutput,
        idGenerator: TrackIdGenerator
    ) {
        // Kept for consume, which reads its timestamps on every call.
        second = timestampAdjuster
        // A new id must be generated before trackId is read, so each init opens its own track.
        idGenerator.generateNewId()
        val trackOutput = output.track(idGenerator.trackId, 5)
        // Kept for consume, which writes formats and samples to this track.
        third = trackOutput
        trackOutput.format(first as Format)
    }

    @Throws(IOException::class)
    override fun hasJpegMrf(): Boolean {
        // Asks each parser in list order and returns true at the first one that finds the marker.
        // Returns false if none do or, for kind 13, if rewinding yields no buffer. A parser
        // exception propagates after the cleanup in finally.
        when (this.kind) {
            13 -> {
                val parsers: List<*> = this.second as List<*>
                val wrapped = ByteBufferUtil.rewind(this.first as ByteBuffer)
                val pool = this.third as ArrayPool
                if (wrapped != null) {
                    val size = parsers.size
                    var i = 0
                    while (i < size) {
                        val next = parsers[i] as ImageHeaderParser
                        // The position is reset to 0 after every parser, even on an exception,
                        // because a parser may read past the start and the next parser must see
                        // the full buffer.
                        val found = try {
                            next.hasJpegMrfInBuffer(wrapped, pool)
                        } finally {
                            (wrapped as Buffer).position(0)
                        }
                        if (found) {
                            return true
                        }
                        i++
                    }
                    return false
                }
                return false
            }

            else -> {
                // On the descriptor path the pool is in first and the rewinder in third, the
                // reverse of the buffer path.
                val parsers: List<*> = this.second as List<*>
                val rewinder = this.third as ParcelFileDescriptorRewinder
                val pool = this.first as ArrayPool
                val size2 = parsers.size
                var parserIndex = 0
                while (parserIndex < size2) {
                    val parser = parsers[parserIndex] as ImageHeaderParser
                    // Each parser gets a fresh buffered stream over a freshly rewound descriptor.
                    // finally releases the stream's pooled buffer and rewinds again, leaving the
                    // descriptor at its start. If opening the stream throws, stream is still null
                    // and only the rewind runs.
                    var stream: RecyclableBufferedInputStream? = null
                    val found = try {
                        stream = RecyclableBufferedInputStream(
                            FileInputStream(rewinder.rewindAndGet().fileDescriptor),
                            pool
                        )
                        parser.hasJpegMrfInStream(stream, pool)
                    } finally {
                        stream?.release()
                        rewinder.rewindAndGet()
                    }
                    if (found) {
                        return true
                    }
                    parserIndex++
                }
                return false
            }
        }
    }

    override fun stopGrowingBuffers() {
    }

    /**
     * Connects at once, with zero delay, only when at least one listener is registered; with none
     * it does nothing. The method is synchronized on this instance, so concurrent calls run one at
     * a time.
     */
    @Synchronized
    fun beginRealtime() {
        if ((first as LinkedHashSet<*>).isNotEmpty()) {
            (second as RealtimeHttpClient).makeConnection(0L)
        }
    }

    @Throws(IOException::class)
    override fun getImageOrientation(): Int {
        // Returns the first orientation other than -1 reported by the parsers in order, or -1 when
        // none reports one. Buffer and descriptor handling is the same as in hasJpegMrf.
        when (this.kind) {
            13 -> {
                val parsers: List<*> = this.second as List<*>
                val wrapped = ByteBufferUtil.rewind(this.first as ByteBuffer)
                val pool = this.third as ArrayPool
                if (wrapped != null) {
                    val size = parsers.size
                    for (i in 0 until size) {
                        val parser = parsers[i] as ImageHeaderParser
                        // The buffer is reset after each parser so the next one reads from the
                        // start.
                        val orientation = try {
                            parser.getOrientation(wrapped, pool)
                        } finally {
                            (wrapped as Buffer).position(0)
                        }
                        if (orientation != -1) {
                            return orientation
                        }
                    }
                    return -1
                }
                return -1
            }

            else -> {
                val parsers: List<*> = this.second as List<*>
                val rewinder = this.third as ParcelFileDescriptorRewinder
                val pool = this.first as ArrayPool
                val size = parsers.size
                for (i in 0 until size) {
                    val parser = parsers[i] as ImageHeaderParser
                    var stream: RecyclableBufferedInputStream? = null
                    val orientation = try {
                        stream = RecyclableBufferedInputStream(
                            FileInputStream(rewinder.rewindAndGet().fileDescriptor),
                            pool
                        )
                        parser.getOrientation(stream, pool)
                    } finally {
                        stream?.release()
                        rewinder.rewindAndGet()
                    }
                    if (orientation != -1) {
                        return orientation
                    }
                }
                return -1
            }
        }
    }

    /**
     * Validates the inputs before returning a new key: parameters and key material must both be
     * set and their sizes must match. The ID requirement in third must be present exactly when the
     * variant adds a prefix. NO_PREFIX must have no ID, CRUNCHY and TINK must have one, and any
     * other variant throws IllegalStateException.
     */
    @Throws(GeneralSecurityException::class)
    fun buildEaxKey(): EaxKey {
        val parameters = this.first as AesEaxParameters?
        if (parameters != null) {
            val keyMaterial = this.second as SecretBytes?
            if (keyMaterial != null) {
                if (parameters.keySizeBytes != keyMaterial.size()) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val variant = parameters.variant
                val noPrefix = AesEaxParameters.Variant.NO_PREFIX
                if (variant !== noPrefix && (third as Int?) == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (variant === noPrefix && (third as Int?) != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                // Prefix bytes are empty for NO_PREFIX. Otherwise they are five bytes: a leading 0
                // for CRUNCHY or 1 for TINK, followed by the ID in big-endian order. For example,
                // TINK with ID 258 gives 01 00 00 01 02.
                if (variant === noPrefix) {
                    Bytes.copyFrom(ByteArray(0))
                } else if (variant === AesEaxParameters.Variant.CRUNCHY) {
                    Bytes.copyFrom(
                        ByteBuffer.allocate(5).put(0.toByte()).putInt(third as Int).array()
                    )
                } else {
                    if (variant !== AesEaxParameters.Variant.TINK) {
                        throw IllegalStateException(
                            "Unknown AesEaxParameters.Variant: " + (this.first as AesEaxParameters).variant
                        )
                    }
                    Bytes.copyFrom(
                        ByteBuffer.allocate(5).put(1.toByte()).putInt(third as Int).array()
                    )
                }
                return EaxKey()
            }
        }
        // Reached when either the parameters or the key material is null.
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    /**
     * Runs the same checks and prefix rules as buildEaxKey, using the GCM-SIV parameter and
     * variant types.
     */
    @Throws(GeneralSecurityException::class)
    fun buildGcmSivKey(): GcmSivKey {
        val parameters = this.first as AesGcmSivParameters?
        if (parameters != null) {
            val keyMaterial = this.second as SecretBytes?
            if (keyMaterial != null) {
                if (parameters.keySizeBytes != keyMaterial.size()) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val variant = parameters.variant
                val noPrefix = AesGcmSivParameters.Variant.NO_PREFIX
                if (variant !== noPrefix && (third as Int?) == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (variant === noPrefix && (third as Int?) != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                if (variant === noPrefix) {
                    Bytes.copyFrom(ByteArray(0))
                } else if (variant === AesGcmSivParameters.Variant.CRUNCHY) {
                    Bytes.copyFrom(
                        ByteBuffer.allocate(5).put(0.toByte()).putInt(third as Int).array()
                    )
                } else {
                    if (variant !== AesGcmSivParameters.Variant.TINK) {
                        throw IllegalStateException(
                            "Unknown AesGcmSivParameters.Variant: " + (this.first as AesGcmSivParameters).variant
                        )
                    }
                    Bytes.copyFrom(
                        ByteBuffer.allocate(5).put(1.toByte()).putInt(third as Int).array()
                    )
                }
                return GcmSivKey()
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    /**
     * Works like buildEaxKey, but LEGACY is also accepted and shares the 0-led prefix with
     * CRUNCHY. The prefix is passed to the new key together with the parameters.
     */
    @Throws(GeneralSecurityException::class)
    fun buildCmacKey(): CmacKey {
        val parameters = this.first as AesCmacParameters?
        if (parameters != null) {
            val keyMaterial = this.second as SecretBytes?
            if (keyMaterial != null) {
                if (parameters.keySizeBytes != keyMaterial.size()) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val variant = parameters.variant
                val noPrefix = AesCmacParameters.Variant.NO_PREFIX
                if (variant !== noPrefix && (third as Int?) == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (variant === noPrefix && (third as Int?) != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                // Branch order: NO_PREFIX comes first; any variant other than LEGACY or CRUNCHY
                // must then be TINK and gets the 1-led prefix. LEGACY and CRUNCHY fall through to
                // the else branch, so ID 7 gives 00 00 00 00 07 for either of them.
                val outputPrefix: Bytes
                if (variant === noPrefix) {
                    outputPrefix = Bytes.copyFrom(ByteArray(0))
                } else if (variant !== AesCmacParameters.Variant.LEGACY && variant !== AesCmacParameters.Variant.CRUNCHY) {
                    if (variant !== AesCmacParameters.Variant.TINK) {
                        throw IllegalStateException(
                            "Unknown AesCmacParametersParameters.Variant: " + (this.first as AesCmacParameters).variant
                        )
                    }
                    outputPrefix = Bytes.copyFrom(
                        ByteBuffer.allocate(5).put(1.toByte()).putInt(third as Int).array()
                    )
                } else {
                    outputPrefix = Bytes.copyFrom(
                        ByteBuffer.allocate(5).put(0.toByte()).putInt(third as Int).array()
                    )
                }
                return CmacKey(this.first as AesCmacParameters, outputPrefix)
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    @Throws(IOException::class)
    override fun getImageType(): ImageType {
        // Kind 13 hands the rewound buffer to the parsers helper in one call. Other kinds try each
        // parser on a fresh stream and return the first type other than UNKNOWN, or UNKNOWN when
        // every parser gives up.
        when (this.kind) {
            13 -> return ImageHeaderParserUtils.getType(
                this.second as List<ImageHeaderParser>,
                ByteBufferUtil.rewind(this.first as ByteBuffer)
            )

            else -> {
                val parsers: List<*> = this.second as List<*>
                val rewinder = this.third as ParcelFileDescriptorRewinder
                val pool = this.first as ArrayPool
                val size = parsers.size
                for (i in 0 until size) {
                    val parser = parsers[i] as ImageHeaderParser
                    var stream: RecyclableBufferedInputStream? = null
                    val type = try {
                        stream = RecyclableBufferedInputStream(
                            FileInputStream(rewinder.rewindAndGet().fileDescriptor),
                            pool
                        )
                        parser.getType(stream)
                    } finally {
                        stream?.release()
                        rewinder.rewindAndGet()
                    }
                    if (type != ImageType.UNKNOWN) {
                        return type
                    }
                }
                return ImageType.UNKNOWN
            }
        }
    }

    /**
     * Same validation and prefix rules as buildCmacKey, using HMAC parameters. A key-size mismatch
     * is detected before the variant is examined.
     */
    @Throws(GeneralSecurityException::class)
    fun buildHmacKey(): HmacKeyImpl {
        val parameters = this.first as HmacParameters?
        if (parameters != null) {
            val keyMaterial = this.second as SecretBytes?
            if (keyMaterial != null) {
                if (parameters.keySizeBytes != keyMaterial.size()) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val variant = parameters.variant
                val noPrefix = HmacParameters.Variant.NO_PREFIX
                if (variant !== noPrefix && (third as Int?) == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (variant === noPrefix && (third as Int?) != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                val outputPrefix: Bytes
                if (variant === noPrefix) {
                    outputPrefix = Bytes.copyFrom(ByteArray(0))
                } else if (variant !== HmacParameters.Variant.LEGACY && variant !== HmacParameters.Variant.CRUNCHY) {
                    if (variant !== HmacParameters.Variant.TINK) {
                        throw IllegalStateException(
                            "Unknown HmacParameters.Variant: " + (this.first as HmacParameters).variant
                        )
                    }
                    outputPrefix = Bytes.copyFrom(
                        ByteBuffer.allocate(5).put(1.toByte()).putInt(third as Int).array()
                    )
                } else {
                    outputPrefix = Bytes.copyFrom(
                        ByteBuffer.allocate(5).put(0.toByte()).putInt(third as Int).array()
                    )
                }
                return HmacKeyImpl(this.first as HmacParameters, outputPrefix)
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    /**
     * Kind 27 only. action is shifted down by one before dispatch: 14 creates a comment, 30
     * toggles a favourite, 31 follows, 34 sends event params, 79 submits an update and 80 a
     * report; other values do nothing. second is cast to ApiService before the switch, so even an
     * unmatched action fails on an instance of another kind.
     */
    fun handleAction(action: Int) {
        val aVar = this.third
        val aVar2 = this.second as ApiService
        when (action - 1) {
            13 -> try {
                (aVar as FeedView).setLoading(true, false)
                // The value that i_2.c returns for the message decides the path. When it is
                // non-empty, it is posted with the test key if it contains "test-app" and the live
                // key otherwise, and the callback receives this instance and the comment.
                // Otherwise the comment is created directly.
                val comment = aVar.getCreateCommentRequest()
                val link = i_2.c(comment.message)
                if (link != null && !link.isEmpty()) {
                    val context = aVar.getContext()
                    val branchKey = if (link.contains("test-app")) context!!.getString(R.string.branch_key_test)
                    else context!!.getString(R.string.branch_key_live)
                    aVar2.postStringPair(LinkResultCallback(this, comment), link, branchKey)
                } else {
                    createComment(comment)
                }
            } catch (e: Exception) {
                // Any exception in this branch, including one from a null context, is recorded
                // rather than rethrown.
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            29 -> {
                // The view is told the new favourite state before the request is sent. The
                // callback receives the same flag, captured before the call.
                val feed = (aVar as FeedView).getFavouriteRequest()
                val abc = feed.isFavorite
                aVar.onFavouriteToggled(abc)
                aVar2.postStringMap(
                    AppHelpers.favouriteRequest(
                        feed.postId,
                        feed.content_type,
                        feed.isFavorite
                    ), FavouriteResultCallback(this, feed, abc, 17)
                )
            }

            30 -> {
                // The follow flag is read before the request and handed to the callback.
                val feed = (aVar as FeedView).getFollowRequest()
                val abc = feed.isFollow
                aVar2.followFeed(FollowResultCallback(this, abc, 1), feed)
            }

            33 -> try {
                val params = (aVar as FeedView).getEventParams()
                val context = aVar.getContext()
                aVar2.sendEvent(params, ContextCallback(4, this, context, false))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            78 -> try {
                val bVar2 = aVar as FeedView
                // Loading is shown before the update request is submitted; the callback receives
                // this instance with selector 1.
                bVar2.setLoading(true, false)
                aVar2.submitUpdate(bVar2.getUpdateRequest(), UpdateResultCallback(this, 1))
            } catch (e: Exception) {
                // failures here are deliberately not reported
            }

            79 -> try {
                val callback = ActionCallback(this, 20)
                aVar2.submitReport((aVar as FeedView).getReportRequest(), callback)
            } catch (e: Exception) {
                // failures here are deliberately not reported
            }
        }
    }

    override // com.android.installreferrer.api.InstallReferrerStateListener
    fun onInstallReferrerServiceDisconnected() {
    }

    override // com.android.installreferrer.api.InstallReferrerStateListener
    /**
     * Acts only when the response code is 0 and the ValueHolder holds a client; otherwise nothing
     * happens. The holder's slots supply the client (third), the analytics tracker (first) and the
     * preference store (second).
     */
    fun onInstallReferrerSetupFinished(responseCode: Int) {
        val holder = this.first as ValueHolder

        if (responseCode == 0) {
            val client = holder.third as InstallReferrerClient?
            val analytics = holder.first as Analytics
            if (client == null) {
                return
            }
            try {
                val referrer: String = client.installReferrer.installReferrer
                val bundleObject = Bundle()
                // The logged url is capped at 99 characters: a 150-character referrer keeps its
                // first 99, while one of 40 is kept whole. Everything else uses the untruncated
                // referrer.
                bundleObject.putString(
                    "url",
                    if (referrer.length > 99) referrer.substring(0, 99) else referrer
                )
                ValueHolder.putReferrerParams(bundleObject, referrer)
                // substringAfter returns the whole referrer when it contains no "?"; for example,
                // "a?b=1" gives "b=1".
                val query = referrer.substringAfter("?")
                SessionManager2.getInstance(this.second as SplashActivity).referrerQuery = query
                ValueHolder.handleReferrer(holder, referrer, bundleObject, this.third as SharedFactory)
                (analytics as AnalyticsTracker).logEvent("playstore_referrer_data", bundleObject)
                (analytics as AnalyticsTracker).logEvent("installed_app", bundleObject)
                val store = holder.second as PreferenceStore
                // A case-sensitive substring test, so only the exact lowercase parameter marks an
                // organic install. The flag is written as true or false on every successful read.
                val organic = referrer.contains("utm_medium=organic", false)
                val preferences = store as AppPreferences
                preferences.getContextEditor().putBoolean("isOrganicInstallUser", organic)
                preferences.getContextEditor().apply()
                return
            } catch (e: RemoteException) {
                // A RemoteException while reading is logged, and the connection is ended.
                Log.e("InstallReferrerHandler", "Error getting install referrer", e)
                client.endConnection()
            }
            return
        }
    }

    /**
     * Success callback. Kind 11 saves the child-age data and routes into home, kind 15 applies the
     * splash config, and every other kind treats the result as a mention search for a text view.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            11 -> {
                val response = result as APICommonResponse<*>
                val intent = this.first as Intent
                val activity = this.third as LoginActivitySeperatedV2
                val store = activity.preferenceManager
                val data = response.data as UserMotherChildAge?
                val preferences = store as AppPreferences
                // The response data, which may be null, is stored as JSON under this key before
                // any navigation starts.
                StaticHelpers.putString(preferences, "UserMotherChildAgeData", AppPreferences.gson.toJson(data))
                if (!activity.isShopFirstUser) {
                    activity.logScreenStep("step19_childif")
                    activity.startActivities(
                        arrayOf(
                            HomeActivity.createIntent(MyloApplication.getInstance().applicationContext),
                            intent
                        )
                    )
                } else if (Build.VERSION.SDK_INT >= 33 &&
                    (activity.preferenceManager as AppPreferences).isFirstOpen() &&
                    !(activity.preferenceManager as AppPreferences).isNotifPopupShown()
                ) {
                    // Reached only on API 33 or later, on a first open with the popup unshown. A
                    // denied permission with the prompt flag unset puts the permission screen on
                    // top of home and the stored intent; any other combination starts just home
                    // and the intent.
                    val context = activity.activityContext
                    Objects.requireNonNull(context)
                    if (context!!.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                        val loginActivity = this.second as LoginActivitySeperatedV2
                        if (!SessionManager2.getInstance(loginActivity).isNotificationPromptShown()) {
                            (activity.preferenceManager as AppPreferences).setNotifPermissionPopupAvailable(false)
                            Gson().toJson(activity.onboardingData)
                            activity.logScreenStep("step19_childif2")
                            val homeIntent =
                                HomeActivity.createIntent(MyloApplication.getInstance().applicationContext)
                            activity.startActivities(
                                arrayOf(
                                    homeIntent,
                                    intent,
                                    NotificationIntents.permissionIntent(MyloApplication.getInstance().applicationContext)
                                )
                            )
                        } else {
                            activity.logScreenStep("step19_childelse2")
                            activity.startActivities(
                                arrayOf(
                                    HomeActivity.createIntent(MyloApplication.getInstance().applicationContext),
                                    intent
                                )
                            )
                        }
                    } else {
                        activity.logScreenStep("step19_childelse2")
                        activity.startActivities(
                            arrayOf(
                                HomeActivity.createIntent(MyloApplication.getInstance().applicationContext),
                                intent
                            )
                        )
                    }
                } else {
                    activity.logScreenStep("step19_childelse2")
                    activity.startActivities(
                        arrayOf(
                            HomeActivity.createIntent(MyloApplication.getInstance().applicationContext),
                            intent
                        )
                    )
                }
                // Unlike the error path, the activity is finished only after the next screens have
                // started.
                activity.finish()
                activity.onFlowFinished()
                return
            }

            // A null response or a JSONException reports failure, for example a response whose
            // JSON has no data key. Otherwise the data object, the SplashConfig in second and the
            // SplashActivity in third go to applyConfig together with the callback.
            15 -> {
                val response = result as APICommonResponse<*>?
                val callback = this.first as SplashCallback
                if (response != null) {
                    try {
                        // The response is round-tripped through Gson into a JSONObject so its data
                        // field can be read without a type.
                        val json = JSONObject(Gson().toJson(response))
                        val config = this.second as SplashConfig
                        val activity = this.third as SplashActivity
                        val data = json.get("data")
                        SplashConfig.applyConfig(config, activity, data as JSONObject, callback)
                    } catch (e: JSONException) {
                        callback.onConfigFailed()
                    }
                } else {
                    callback.onConfigFailed()
                }
                return
            }

            else -> {
                // Default kind: first holds the mentions already chosen, second the typed query
                // text and third the text view.
                val response = result as APICommonResponse<*>
                val selected = this.first as ArrayList<UserMentionData>
                val textView = this.third as SocialAutoCompleteTextView
                // All updates are skipped when the view has no context or its activity is
                // finishing. The context must be an Activity for the cast to succeed.
                if (textView.context != null && !(textView.context as Activity).isFinishing) {
                    textView.getMentionAdapter().clear()
                    val data = response.data as ArrayList<UserMentionData>
                    // Chosen mentions are removed from the results and then inserted at the front,
                    // so they appear first with no duplicates by equality. For example, chosen [A]
                    // with results [B, A, C] gives [A, B, C].
                    val size = selected.size
                    var i = 0
                    while (i < size) {
                        val item: Any? = selected[i]
                        i++
                        data.remove(item as UserMentionData)
                    }
                    data.addAll(0, selected)
                    textView.getMentionAdapter().addAll(data)
                    textView.addUserMentions(data)
                    // The drop-down opens only when the query is empty once every @ is removed:
                    // "@" opens it, but "@an" does not.
                    if ((this.second as CharSequence).toString().replace("@", "").isEmpty()) {
                        textView.showDropDown()
                    }
                }
                return
            }
        }
    }

    fun getCanvas(): Canvas {
        return (this.third as CanvasDrawScope).drawParams.canvas
    }

    fun buildHandshake(): ByteArray {
        val map = this.third as HashMap<String, String?>
        val uri = this.first as URI
        val path = uri.path
        val query = uri.query
        // A null query adds nothing, so /chat stays /chat, while a query of x=1 gives /chat?x=1.
        val pathAndQuery = StringBuilder(path).append(if (query == null) "" else "?" + query).toString()
        val host = uri.host
        val hostHeader = if (uri.port != -1) StaticHelpers.stringBuilderOf(host, ":").append(uri.port).toString() else host
        // The map keeps insertion order, so the required headers are written first and in this
        // order.
        val map1 = LinkedHashMap<String, String?>()
        map1["Host"] = hostHeader
        map1["Upgrade"] = "websocket"
        map1["Connection"] = "Upgrade"
        map1["Sec-WebSocket-Version"] = "13"
        map1["Sec-WebSocket-Key"] = second as String
        // Extra headers are added only under names not already present, so they can never replace
        // the five fixed ones. The check is case-sensitive, so a "host" entry would be added
        // beside "Host".
        for (entry in map.keys) {
            if (!map1.containsKey(entry)) {
                map1[entry] = map[entry]
            }
        }
        // Each header line ends in CRLF, and one more CRLF after the last line marks the end of
        // the header block.
        val requestLine = StringBuilder("GET " + pathAndQuery + " HTTP/1.1\r\n")
        var headerLines = ""
        for (key in map1.keys) {
            headerLines = StringBuilder().append(headerLines).append(key).append(": ")
                .append(map1[key]).append("\r\n").toString()
        }
        // Encoded with the platform default charset; the copy returns a fresh array of the same
        // length.
        val init = (requestLine.append(headerLines).toString() + "\r\n")
            .toByteArray(Charset.defaultCharset())
        val bytes = ByteArray(init.size)
        System.arraycopy(init, 0, bytes, 0, init.size)
        return bytes
    }

    /**
     * Kind 5 only. Checks the keyset, builds a primitive set from its enabled keys, and returns
     * that set wrapped by the wrapper registered for wrapperClass. Throws GeneralSecurityException
     * when no wrapper is registered, when the keyset fails validation, or when the wrapper's input
     * type differs from the set's.
     */
    @Throws(GeneralSecurityException::class)
    fun getPrimitive(wrapperClass: Class<*>): Any? {
        var inputClass: Class<*>? = null
        // A failed lookup is treated like a missing wrapper and reported by the null check below.
        try {
            inputClass = PrimitiveRegistry.globalInstance.getInputPrimitiveClass(wrapperClass)
        } catch (e: GeneralSecurityException) {
        }
        if (inputClass == null) {
            throw GeneralSecurityException("No wrapper found for " + wrapperClass.name)
        }
        val entries = this.second as List<*>
        val keyset = this.first as Keyset
        val primaryKeyId = keyset.getPrimaryKeyId()
        val iterator = keyset.getKeyList().iterator()
        var allPublic = true
        var enabledCount = 0
        var hasPrimary = false
        val enabled = KeyStatusType.ENABLED
        // Validation pass. Only ENABLED keys count, and each one needs key data and a known prefix
        // type. At most one of them may carry the primary ID, and their key material types decide
        // whether a primary is required.
        while (iterator.hasNext()) {
            val key = iterator.next() as Key
            if (key.getStatus() != enabled) {
                continue
            }
            if (!key.hasKeyData()) {
                throw GeneralSecurityException(String.format("key %d has no key data", key.getKeyId()))
            }
            if (key.getOutputPrefixType() == OutputPrefixType.UNKNOWN_PREFIX) {
                throw GeneralSecurityException(String.format("key %d has unknown prefix", key.getKeyId()))
            }
            if (key.getStatus() == KeyStatusType.UNKNOWN_STATUS) {
                throw GeneralSecurityException(String.format("key %d has unknown status", key.getKeyId()))
            }
            // Primary identity is by key ID, so two enabled keys sharing the primary ID fail.
            if (key.getKeyId() == primaryKeyId) {
                if (hasPrimary) {
                    throw GeneralSecurityException("keyset contains multiple primary keys")
                }
                hasPrimary = true
            }
            if (key.getKeyData().getKeyMaterialType() != KeyMaterialType.ASYMMETRIC_PUBLIC) {
                allPublic = false
            }
            enabledCount++
        }
        if (enabledCount == 0) {
            throw GeneralSecurityException("keyset must contain at least one ENABLED key")
        }
        // A keyset without an enabled primary key is accepted only when every enabled key is
        // public asymmetric material.
        if (!hasPrimary && !allPublic) {
            throw GeneralSecurityException("keyset doesn't contain a valid primary key")
        }
        // The ValueHolder acts as a set builder: second is the entry map, first the primitive
        // class, fourth the annotations, and third is later read as the primary entry. The null
        // check guards against use after build, which clears second.
        val builder = ValueHolder()
        builder.second = ConcurrentHashMap<Any?, Any?>()
        builder.first = inputClass
        builder.fourth = MonitoringAnnotations.EMPTY
        val annotations = this.third as MonitoringAnnotations
        if ((builder.second as ConcurrentHashMap<*, *>?) == null) {
            throw IllegalStateException("setAnnotations cannot be called after build")
        }
        builder.fourth = annotations
        // The second pass goes by index because fromKeyset built entries in key-list order, so
        // entries[i] must describe key i.
        for (i in 0 until keyset.getKeyCount()) {
            val key = keyset.getKey(i)
            if (key.getStatus().equals(enabled)) {
                var primitive: Any?
                try {
                    val keyData = key.getKeyData()
                    primitive = KeyRegistry.getPrimitive(keyData.getTypeUrl(), keyData.getValue(), inputClass)
                } catch (e: GeneralSecurityException) {
                    // A missing key manager or an unsupported primitive type leaves only the
                    // legacy primitive null; any other failure aborts. A failed full primitive
                    // always falls back to null.
                    if (!e.message!!.contains("No key manager found for key type ") &&
                        !e.message!!.contains(" not supported by key manager of type ")
                    ) {
                        throw e
                    }
                    primitive = null
                }
                val fullPrimitive: Any?
                if (entries[i] != null) {
                    val parsedKey = (entries[i] as KeyEntry).key
                    fullPrimitive = try {
                        KeyRegistry.getFullPrimitive(parsedKey, inputClass)
                    } catch (e: GeneralSecurityException) {
                        null
                    }
                } else {
                    fullPrimitive = null
                }
                // The primary flag tells addEntry which entry becomes the set's primary.
                if (key.getKeyId() == keyset.getPrimaryKeyId()) {
                    builder.addEntry(fullPrimitive, primitive, key, true)
                } else {
                    builder.addEntry(fullPrimitive, primitive, key, false)
                }
            }
        }
        val entryMap = builder.second as ConcurrentHashMap<*, *>?
        if (entryMap == null) {
            throw IllegalStateException("build cannot be called twice")
        }
        val primary = builder.third as PrimitiveEntry?
        val labels = builder.fourth as MonitoringAnnotations
        val primitiveClass = builder.first as Class<*>
        val primitiveSet = PrimitiveSetImpl(entryMap, primary, labels, primitiveClass)
        // Clearing the map ends the builder's use, which is what the build-twice check above
        // guards against.
        builder.second = null
        // The wrapper comes from the registry's current state and must accept exactly the
        // primitive class the set was built with.
        val wrappers = (PrimitiveRegistry.globalInstance.stateRef.get() as PrimitiveRegistryState).wrappers
        if (!wrappers.containsKey(wrapperClass)) {
            throw GeneralSecurityException("No wrapper found for " + wrapperClass)
        }
        val wrapper = wrappers[wrapperClass] as PrimitiveWrap
        if (primitiveClass != wrapper.getInputPrimitiveClass() || wrapper.getInputPrimitiveClass() != primitiveClass) {
            throw GeneralSecurityException("Input primitive type of the wrapper doesn't match the type of primitives in the provided PrimitiveSet")
        }
        return wrapper.wrap(primitiveSet)
    }

    fun getSize(): Long {
        return (this.third as CanvasDrawScope).drawParams.size.packedValue
    }

    /**
     * Checks whether the paint can draw the text in [start, end). The result is cached in the
     * rasterizer, so the paint is asked at most once per rasterizer.
     */
    fun hasGlyph(chars: CharSequence, start: Int, end: Int, rasterizer: EmojiRasterizer): Boolean {
        // The low two flag bits cache the glyph check: 0 unchecked, 1 missing, 2 present.
        if ((rasterizer.cacheFlags and 3) == 0) {
            // Runs only on the first call for a rasterizer; later calls answer from the cached
            // bits without touching the paint.
            val checker = this.third as GlyphChecker
            val item = rasterizer.getMetadataItem()
            val offset = item.fieldOffset(8)
            if (offset != 0) {
                (item.buffer as ByteBuffer).getShort(offset + item.bufferPosition)
            }
            val paintChecker = checker as PaintGlyphChecker
            // A per-thread StringBuilder is reused and cleared, so callers on different threads
            // never share text.
            val builderHolder = PaintGlyphChecker.STRING_BUILDER as ThreadLocal<Any?>
            if (builderHolder.get() == null) {
                builderHolder.set(StringBuilder())
            }
            val sb = builderHolder.get() as StringBuilder
            sb.setLength(0)
            for (index in start until end) {
                sb.append(chars[index])
            }
            val paint = paintChecker.paint
            val text = sb.toString()
            val found = paint.hasGlyph(text)
            // Bit 4 is kept while the low bits are set. For example, flags 4 with a found glyph
            // become 6, and 6 and 3 is 2, so later calls return true.
            val exclusionFlag = rasterizer.cacheFlags and 4
            rasterizer.cacheFlags = if (found) exclusionFlag or 2 else exclusionFlag or 1
        }
        return (rasterizer.cacheFlags and 3) == 2
    }

    override fun toString(): String {
        // Kind 5 describes the keyset through KeysetInfoUtil. Kind 17 lists the addresses, the
        // attributes and the options, rendered with deepToString so nested arrays show their
        // contents. Other kinds use the default Object form.
        return when (this.kind) {
            5 -> {
                KeysetInfoUtil.getKeysetInfo(this.first as Keyset).toString()
            }

            17 -> {
                val kVar = MoreObjects.toStringHelper(this)
                kVar.add("addrs", this.first as List<*>)
                kVar.add("attrs", this.second as Attrs)
                kVar.add(
                    "customOptions",
                    java.util.Arrays.deepToString(this.third as Array<Array<Any?>>)
                )
                kVar.toString()
            }

            else -> {
                super.toString()
            }
        }
    }

    /**
     * handleAction calls this when the comment has no link; the callback receives this instance
     * with selector 1.
     */
    fun createComment(comment: RequestCreateComment) {
        (this.second as ApiService).createComment(CommentResultCallback(this, 1), comment)
    }

    /**
     * Walks the code points in [start, end) through the emoji trie rooted in the repo in second
     * and passes each match to callback. It stops at end, after maxEmojiCount matches, or when
     * handleEmoji returns false. With replaceAll false, a match the paint already draws is
     * skipped. start must be a valid index, since its code point is read before any check. Returns
     * callback.getResult().
     */
    fun process(
        sequence: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        replaceAll: Boolean,
        callback: EmojiProcessCallback
    ): Any? {
        val stateMachine = ProcessorStateMachine((this.second as EmojiRepo).rootNode as EmojiNode)
        var currentOffset = start
        var codePoint = Character.codePointAt(sequence, currentOffset)
        var addedCount = 0
        var keepProcessing = true
        // Each outer pass starts a new candidate region at currentOffset. The inner loop picks an
        // action per code point: 1 for a miss, 2 to advance, and 3 for a finished match that ends
        // before the current code point.
        outer@ while (true) {
            val regionStart = currentOffset
            while (currentOffset < end && addedCount < maxEmojiCount && keepProcessing) {
                val children = (stateMachine.currentNode as EmojiNode).children
                val node: EmojiNode? = if (children == null) {
                    null
                } else {
                    children.get(codePoint) as EmojiNode?
                }
                val action: Int
                // Outside a match, a child of the current node starts one at depth 1, and anything
                // else is a miss.
                if (stateMachine.state != 2) {
                    if (node == null) {
                        stateMachine.reset()
                        action = 1
                    } else {
                        stateMachine.state = 2
                        stateMachine.currentNode = node
                        stateMachine.currentDepth = 1
                        action = 2
                    }
                } else if (node != null) {
                    // Inside a match, a child extends it one level deeper.
                    stateMachine.currentNode = node
                    stateMachine.currentDepth++
                    action = 2
                } else if (codePoint == 65038) {
                    stateMachine.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    val current = stateMachine.currentNode as EmojiNode
                    if (current.data != null) {
                        if (stateMachine.currentDepth == 1) {
                            if (!stateMachine.isEmojiStyle()) {
                                stateMachine.reset()
                                action = 1
                            } else {
                                stateMachine.flushNode = stateMachine.currentNode as EmojiNode
                                stateMachine.reset()
                                action = 3
                            }
                        } else {
                            stateMachine.flushNode = current
                            stateMachine.reset()
                            action = 3
                        }
                    } else {
                        stateMachine.reset()
                        action = 1
                    }
                } else {
                    action = 2
                }
                stateMachine.lastCodePoint = codePoint
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // The region [regionStart, currentOffset) excludes the current code point.
                        // That code point is not consumed and starts the next region.
                        if (!replaceAll && hasGlyph(sequence, regionStart, currentOffset, (stateMachine.flushNode as EmojiNode).data)) {
                            continue@outer
                        }
                        keepProcessing = callback.handleEmoji(sequence, regionStart, currentOffset, (stateMachine.flushNode as EmojiNode).data)
                        addedCount++
                        continue@outer
                    }
                    // Advances by one or two chars, depending on whether the code point is a
                    // surrogate pair.
                    currentOffset = Character.charCount(codePoint) + currentOffset
                    if (currentOffset < end) {
                        codePoint = Character.codePointAt(sequence, currentOffset)
                    }
                    continue
                }
                // After a miss, the scan restarts one code point after the region start, not after
                // the failing point, so a sequence can begin inside an abandoned one.
                currentOffset = Character.charCount(Character.codePointAt(sequence, regionStart)) + regionStart
                if (currentOffset < end) {
                    codePoint = Character.codePointAt(sequence, currentOffset)
                }
                continue@outer
            }
            // A match still open at the end of the input is flushed here under the same rules:
            // data present, depth above one or emoji style, limits not reached, and replaceAll or
            // no drawable glyph. Its handleEmoji result is ignored. Example: with a trie path P
            // then Q, data at Q, and text xPQ, x misses and the scan restarts at 1. P opens at
            // depth 1, Q deepens to 2 at the end, and this flush reports [1, 3).
            if (stateMachine.state == 2 && (stateMachine.currentNode as EmojiNode).data != null &&
                (stateMachine.currentDepth > 1 || stateMachine.isEmojiStyle()) && addedCount < maxEmojiCount && keepProcessing &&
                (replaceAll || !hasGlyph(sequence, regionStart, currentOffset, (stateMachine.currentNode as EmojiNode).data))
            ) {
                callback.handleEmoji(sequence, regionStart, currentOffset, (stateMachine.currentNode as EmojiNode).data)
            }
            return callback.getResult()
        }
    }

    fun setCanvas(canvas: Canvas) {
        (this.third as CanvasDrawScope).drawParams.canvas = canvas
    }

    companion object {
        // Marker for a timestamp that has not been set.
        private const val TIME_UNSET = -9223372036854775807L

        /**
         * Expects header names already lower-cased in the map. The values must equal "websocket"
         * and "upgrade" exactly, so any other case or a missing header throws.
         */
        @JvmStatic
        fun verifyHandshakeHeaders(map: HashMap<String, *>) {
            if ("websocket" != map["upgrade"]) {
                throw WebSocketException("connection failed: missing header field in server handshake: Upgrade")
            }
            if ("upgrade" != map["connection"]) {
                throw WebSocketException("connection failed: missing header field in server handshake: Connection")
            }
        }

        @JvmStatic
        fun verifyStatusLine(line: String) {
            // The three-digit code sits at indices 9 to 11 of a line such as HTTP/1.1 101
            // Switching Protocols. A line shorter than 12 chars, or non-digits at those indices,
            // throws before any check. Only 101 passes.
            val status = Integer.parseInt(line.substring(9, 12))
            if (status == 407) {
                throw WebSocketException("connection failed: proxy authentication not supported")
            }
            if (status == 404) {
                throw WebSocketException("connection failed: 404 not found")
            }
            if (status != 101) {
                throw WebSocketException("connection failed: unknown status code " + status)
            }
        }

        /**
         * Deletes a whole emoji span when a key without modifiers is pressed at a collapsed
         * cursor: forward delete at the span start, backspace at the span end, or either anywhere
         * strictly inside. For a span over [3, 5), backspace at 5, forward delete at 3, or a
         * cursor at 4 removes chars 3 and 4. Returns true after the first deleted span, so the key
         * counts as handled, and false otherwise.
         */
        @JvmStatic
        fun deleteEmojiSpan(editable: Editable, event: KeyEvent, forwardDelete: Boolean): Boolean {
            if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    val spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpanBase::class.java)
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart ||
                                selectionStart > spanStart && selectionStart < spanEnd
                            ) {
                                editable.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        /**
         * Builds the kind-5 instance with one entry per key in key-list order and null where a key
         * cannot be parsed. The indices therefore line up with the keyset for getPrimitive.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun fromKeyset(keyset: Keyset): MultiRoleHandler {
            if (keyset.getKeyCount() <= 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val count = keyset.getKeyCount()
            val keyEntries = ArrayList<Any?>(count)
            for (key in keyset.getKeyList() as List<Key>) {
                val keyId = key.getKeyId()
                // RAW keys carry no ID requirement; every other prefix type uses the key's own ID.
                val idRequirement: Int? = if (key.getOutputPrefixType() == OutputPrefixType.RAW) null else keyId
                val serialization: ProtoKeySerialization = try {
                    ProtoKeySerialization.create(
                        key.getKeyData().getTypeUrl(),
                        key.getKeyData().getValue(),
                        key.getKeyData().getKeyMaterialType(),
                        key.getOutputPrefixType(),
                        idRequirement
                    )
                } catch (e: GeneralSecurityException) {
                    // A serialization that cannot even be created is raised as an internal error,
                    // not recorded as an unparsable key.
                    throw TinkBugException("Creating a protokey serialization failed", e)
                }
                try {
                    val parsed = SerializationRegistry.globalInstance.parseKey(serialization)
                    val ordinal = key.getStatus().ordinal
                    // Status ordinals other than 1, 2 and 3 throw inside the try, so such a key
                    // also ends up as a null entry instead of failing the whole keyset.
                    if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                        throw GeneralSecurityException("Unknown key status")
                    }
                    keyEntries.add(KeyEntry(parsed))
                } catch (e: GeneralSecurityException) {
                    keyEntries.add(null)
                }
            }
            // The entry list is a read-only view, so it cannot change after being paired with the
            // keyset.
            val entries = Collections.unmodifiableList(keyEntries)
            return MultiRoleHandler(keyset, entries)
        }

        /**
         * Records value under a key derived from request while holding the LockToken of a kind-18
         * handler. A non-null value goes to the ScatterMap, and a null one is stored as an empty
         * CachedValue in ScatterEntries, so null results are kept apart from real ones.
         */
        @JvmStatic
        fun storeResult(handler: MultiRoleHandler, request: CacheRequest, sink: ValueSink, value: Any?) {
            val key = CacheKey(request)
            synchronized(handler.third as LockToken) {
                if (value == null) {
                    (handler.second as ScatterEntries).setEntry(key, CachedValue(null))
                } else {
                    (handler.first as ScatterMap).put(key, CachedValue(value))
                }
            }
        }

        /**
         * Reads an EncryptedKeyset from the reader's stream, decrypts it with aead using empty
         * associated data, and builds a kind-5 instance through fromKeyset. The stream must be a
         * ByteArrayInputStream, and it is closed even when parsing fails.
         */
        @JvmStatic
        @Throws(IOException::class, GeneralSecurityException::class)
        fun readEncrypted(reader: KeysetStreamReader, aead: Aead): MultiRoleHandler {
            val associatedData = ByteArray(0)
            val stream = reader.stream as ByteArrayInputStream
            val encrypted = try {
                EncryptedKeyset.parseFrom(stream, ExtensionRegistryLite.getEmptyRegistry())
            } finally {
                stream.close()
            }
            // An empty ciphertext is rejected before any decryption is attempted.
            if (encrypted.getEncryptedKeyset().size() == 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val keyset = try {
                val decrypted = Keyset.parseFrom(
                    aead.decrypt(encrypted.getEncryptedKeyset().toByteArray(), associatedData),
                    ExtensionRegistryLite.getEmptyRegistry()
                )
                if (decrypted.getKeyCount() <= 0) {
                    throw GeneralSecurityException("empty keyset")
                }
                decrypted
            } catch (e: InvalidProtocolBufferException) {
                // Only protobuf parse failures are rewrapped here; a decryption failure from aead
                // propagates unchanged.
                throw GeneralSecurityException("invalid keyset, corrupted key material")
            }
            return fromKeyset(keyset)
        }
    }
}
