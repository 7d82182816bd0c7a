@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package app.callback2

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.impl.WorkDatabase

import com.android.volley.AuthFailureError
import com.android.volley.ClientError
import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.HttpResponse
import androidx.collection.ArrayMap
import com.bumptech.glide.util.MultiClassKey
import com.elyeproj.loaderviewlibrary.LoaderImageView
import com.elyeproj.loaderviewlibrary.LoaderTextView
import com.facebook.g0_2
import com.google.android.gms.common.internal.Objects
import com.google.android.gms.internal.firebase_auth_api.zzacl
import com.google.android.gms.measurement.internal.zzbf
import com.google.android.gms.measurement.internal.zzfw
import com.google.android.gms.measurement.internal.zzhj
import com.google.android.gms.measurement.internal.zziv
import com.google.android.gms.measurement.internal.zzmu
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.internal.GenericIdpActivity
import com.google.gson.JsonObject

import androidx.compose.ui.layout.SubcomposeSlotReusePolicy

import app.auth2.ApiCallback

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonType
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestFavouriteFeed
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList.IndexedCallback
import `in`.landeno.pregnancy.baby.app.ui.activity.InfographicDetailPage
import `in`.landeno.pregnancy.baby.app.utils.DrawerMenuHelper
import `in`.landeno.pregnancy.baby.app.utils.SplashAnimationContinuation
import `in`.landeno.pregnancy.baby.app.v2.service.AddToCartService

import io.reactivex.exceptions.CompositeException
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Consumer

import kotlinx.coroutines.launch

import app.prefs.AppPreferences

import java.util.TimeZone

import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

import app.ui.userinfo.UserInfoViewModel

import app.gesture.FeedItemBinder as ShadowBanHandler

import community.GalleryImageLoadListener

import androidx.media3.common.Format

import app.dispatch3.z_2

import app.network.socket.k0_2

import app.databinding.MultiImagePostBinding

import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.TrackOutput
import androidx.work.impl.model.Preference
import androidx.work.impl.StartStopToken
import androidx.work.impl.model.WorkGenerationalId

import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker

/**
 * Callback and helper shared by several features; [kind] picks the behaviour each member runs.
 */
class TypedHandler : ApiCallback, e00.e_2, ff.a_2, SubcomposeSlotReusePolicy, z_2, SingleObserver<Any?>, OnCompleteListener<Uri>, lm.b_2 {
    @JvmField
    val kind: Int

    @JvmField
    var owner: Any? = null

    @JvmField
    var payload: Any? = null

    constructor(kind: Int, payload: Any?, owner: Any?) {
        this.kind = kind
        this.payload = payload
        this.owner = owner
    }

    constructor(kind: Int, owner: Any?, payload: Any?, flag: Boolean) {
        this.kind = kind
        this.owner = owner
        this.payload = payload
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(sdkCore: xb.a_2, callback: sa.f_2) {
        kind = 8
        owner = sdkCore
        payload = callback
    }

    constructor(database: WorkDatabase) {
        kind = 0
        owner = database
        payload = b_2(database, 1, false)
    }

    constructor(deferredProvider: sm.m_2) {
        kind = 14
        owner = deferredProvider
        payload = AtomicReference<Any?>()
        deferredProvider.a(IndexedCallback(this, 17))
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                owner = AtomicReference<Any?>()
                payload = ArrayMap<Any?, Any?>(0)
                return
            }
            else -> {
                owner = Any()
                payload = LinkedHashMap<Any?, Any?>()
                return
            }
        }
    }

    constructor(generator: sn.g_2) {
        kind = 25
        owner = generator
        payload = generator.b.g
    }

    constructor(formats: List<*>) {
        kind = 22
        owner = formats
        payload = arrayOfNulls<TrackOutput>(formats.size)
    }

    constructor(stack: BaseHttpStack) {
        kind = 4
        val pool = com.android.volley.toolbox.a_2()
        owner = stack
        payload = pool
    }

    constructor(contentFactory: j0.s_2) {
        kind = 13
        owner = contentFactory
        payload = LinkedHashMap<Any?, Any?>()
    }

    private fun resetApiError(error: ApiError?) {}

    private fun clearApiError(error: ApiError?) {}

    override fun onError2(error: ApiError?) {
        when (kind) {
            3 -> {}
            11 -> (owner as CartAndOrderSummaryViewModel).loadingLiveData.setValue(false)
            15 -> {
                val viewModel = payload as UserInfoViewModel
                viewModel.message.setValue("false")
                viewModel.loading.setValue(false)
                return
            }
            12 -> return
            else -> {
                val service = payload as AddToCartService
                service.postCartEvent(false, "")
                service.stopSelf()
                return
            }
        }
    }

    override fun onSubscribe(handle: Disposable) {
        when (kind) {
            18 -> {
                kz.a_2.c(owner as tz.b_2?, handle)
                return
            }
            else -> {
                (owner as SingleObserver<Any?>).onSubscribe(handle)
                return
            }
        }
    }

    override fun getSlotsToRetain(slotIds: SubcomposeSlotReusePolicy.SlotIdsSet) {
        val counts = payload as LinkedHashMap<Any?, Any?>
        counts.clear()
        val iterator = slotIds.iterator()
        while (true) {
            val slotIterator = iterator as d1.c_2
            if (!slotIterator.hasNext()) {
                return
            }
            val slotId = slotIterator.next()
            val contentType = (owner as j0.s_2).b(slotId)
            val stored = counts[contentType] as Int?
            var count: Int
            if (stored != null) {
                count = stored
            } else {
                count = 0
            }
            // at most seven slots are kept per content type
            if (count == 7) {
                slotIterator.remove()
                continue
            }
            count++
            counts[contentType] = count
        }
    }

    override fun c(id: Int, extras: Bundle) {
        val message = "Analytics listener received message. ID: " + id + ", Extras: " + extras
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name = extras.getString("name")
        if (name != null) {
            var params = extras.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            val receiver: wm.b_2?
            if ("clx" == params.getString("_o")) {
                receiver = owner as oa.k_2?
            } else {
                receiver = payload as s4.a_2?
            }
            if (receiver != null) {
                receiver.j(params, name)
            }
        }
    }

    override fun d() {
        val frame: View = owner as FrameLayout
        val tag = frame.tag
        val visible = 0
        val selected: Boolean
        if (tag != null && frame.tag as Boolean) {
            selected = true
        } else {
            selected = false
        }
        frame.setBackgroundResource(if (selected) 0 else R.drawable.rounded_border_tv)
        (payload as ImageView).setVisibility(if (selected) 8 else visible)
        frame.tag = !selected
    }

    override fun e(forceRefresh: Boolean, listener: k_2) {
        val provider = (payload as AtomicReference<*>).get() as rm.a_2?
        if (provider != null) {
            (provider as FirebaseAuth).a(forceRefresh).addOnSuccessListener(jn.a_2(listener))
                .addOnFailureListener(jn.a_2(listener))
            return
        }
        listener.r(null)
    }

    override fun equals(other: Any?): Boolean {
        when (kind) {
            28 -> {
                var result = false
                if (other is d4.b_2) {
                    val first = other.a
                    val ownFirst = owner as String?
                    if (first === ownFirst || first != null && first == ownFirst) {
                        val second = other.b
                        val ownSecond = payload as String?
                        if (second === ownSecond || second != null && second == ownSecond) {
                            result = true
                        }
                    }
                }
                return result
            }
            else -> return super.equals(other)
        }
    }

    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        val contentFactory = owner as j0.s_2
        return contentFactory.b(slotId) == contentFactory.b(reusableSlotId)
    }

    override fun g(record: xe.b_2) {
        val feature: bc.r_2? = (owner as xb.a_2).getFeature("session-replay")
        if (feature != null) {
            val callback = b0.q_2(7, record, this)
            feature.b(i00.x_2.a, callback)
        }
    }

    override fun hashCode(): Int {
        when (kind) {
            28 -> {
                val first = owner as String?
                val hash = if (first == null) 0 else first.hashCode()
                val second = payload as String?
                return hash xor (if (second != null) second.hashCode() else 0)
            }
            else -> return super.hashCode()
        }
    }

    fun handleEvent(type: Int) {
        val target = owner as du.a_2
        val index = a0.k_2.e(type)
        if (index != 2) {
            if (index != 69) {
                return
            }
            target.q(z9.d_2(this, 3))
            return
        }
        target.B3(r20.h_2(this, 5))
    }

    fun contains(id: WorkGenerationalId): Boolean {
        val containsKey: Boolean
        synchronized(owner!!) {
            containsKey = (payload as LinkedHashMap<Any?, Any?>).containsKey(id)
        }
        return containsKey
    }

    fun createOutputs(extractorOutput: ExtractorOutput, idGenerator: TrackIdGenerator) {
        val outputs = payload as Array<TrackOutput?>
        for (i in outputs.indices) {
            idGenerator.generateNewId()
            val output = extractorOutput.track(idGenerator.getTrackId(), 3)
            val format = (owner as List<*>)[i] as Format
            val mimeType = format.sampleMimeType
            val valid = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            androidx.media3.common.util.Assertions.checkArgument(valid, "Invalid closed caption MIME type provided: " + mimeType)
            var formatId = format.id
            if (formatId == null) {
                formatId = idGenerator.getFormatId()
            }
            val builder = Format.Builder()
            builder.setId(formatId)
            builder.setSampleMimeType(mimeType)
            builder.setSelectionFlags(format.selectionFlags)
            builder.setLanguage(format.language)
            builder.setAccessibilityChannel(format.accessibilityChannel)
            builder.setInitializationData(format.initializationData)
            output.format(builder.build())
            outputs[i] = output
        }
    }

    fun addEventsOfType(
        events: ArrayList<Any?>,
        type: Int,
        changes: ArrayList<*>,
        registrations: List<*>,
        eventCache: vn.m_2
    ) {
        val matching = ArrayList<sn.b_2>()
        val size = changes.size
        var j = 0
        var i = 0
        while (i < size) {
            val item = changes[i]
            i++
            val change = item as sn.b_2
            if (a0.k_2.c(change.a, type)) {
                matching.add(change)
            }
        }
        Collections.sort(matching, sn.e_2(this))
        val matchingSize = matching.size
        while (j < matchingSize) {
            val change = matching[j]
            j++
            for (registration in registrations as List<nn.b0_2>) {
                if (type == 5) {
                    val changeType = change.a
                    val node = change.b
                    val childKey = change.d
                    val resolvedType = change.a
                    val resolved: sn.b_2
                    if (!a0.k_2.c(changeType, 5) && !a0.k_2.c(resolvedType, 1)) {
                        val childNode = node.a
                        val index = payload as vn.l
                        val cacheIndex = eventCache.c
                        if (!cacheIndex.equals(vn.n_2.a) && !cacheIndex.equals(index)) {
                            throw IllegalArgumentException("Index not available in IndexedNode!")
                        }
                        eventCache.b()
                        if (Objects.equal(eventCache.b, vn.m_2.d)) {
                            eventCache.a.D(childKey)
                        } else {
                            val indexed = eventCache.b
                            val named = vn.q_2(childKey, childNode)
                            val predecessor = indexed.a.m(named) as vn.q_2?
                        }
                        resolved = sn.b_2(resolvedType, node, childKey, change.c)
                    } else {
                        resolved = change
                    }
                    val generator = owner as sn.g_2
                    val path = registration.d
                    val queryParams = generator.a
                    val reference = `in`.b_2(path, queryParams)
                    val snapshotNode = resolved.b
                    val snapshot = android.support.v4.media.session.MultiModeHandler(11, reference, snapshotNode, false)
                    events.add(sn.c_2(registration, snapshot))
                }
            }
        }
    }

    fun getLongValue(key: String?): Long? {
        val database = owner as androidx.room.RoomDatabase
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1)
        if (key == null) query.bindNull(1) else query.bindString(1, key)
        database.assertNotMainThread()
        val cursor: Cursor = database.query(query)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    fun insertPreference(preference: Preference?) {
        val database = owner as androidx.room.RoomDatabase
        database.assertNotMainThread()
        database.beginTransaction()
        try {
            (payload as b_2).C(preference)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun loadImage(url: String?, view: ImageView, position: Int, cardView: CardView, type: String?) {
        try {
            if (view.context != null) {
                if (type.equals("gif", false)) {
                    if (view.context != null) {
                        com.bumptech.glide.Glide.with(view.context).asBitmap().load(url)
                            .listener(GalleryImageLoadListener(position, cardView, this, url, 0))
                            .into(view)
                        return
                    }
                } else if (view.context != null) {
                    com.bumptech.glide.Glide.with(view.context).load(url).apply(com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                        .listener(GalleryImageLoadListener(position, cardView, this, url, 1)).into(view)
                }
            }
            return
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            return
        }
    }

    override fun onComplete(task: Task<Uri>) {
        val activity = owner as GenericIdpActivity
        val packageName = payload as String?
        val intent = Intent("android.intent.action.VIEW")
        if (activity.packageManager.resolveActivity(intent, 0) != null) {
            val services: List<ResolveInfo>? = activity.packageManager
                .queryIntentServices(Intent("android.support.customtabs.action.CustomTabsService"), 0)
            if (services != null && !services.isEmpty()) {
                val customTabsIntent = androidx.browser.customtabs.CustomTabsIntent.Builder().build()
                Log.i("GenericIdpActivity", "Opening IDP Sign In link in a custom chrome tab.")
                customTabsIntent.launchUrl(activity, task.result)
                return
            }
            val browserIntent = Intent("android.intent.action.VIEW", task.result)
            browserIntent.putExtra("com.android.browser.application_id", packageName)
            Log.i("GenericIdpActivity", "Opening IDP Sign In link in a browser window.")
            browserIntent.addFlags(1073741824)
            browserIntent.addFlags(268435456)
            activity.startActivity(browserIntent)
            return
        }
        Log.e("GenericIdpActivity", "Device cannot resolve intent for: android.intent.action.VIEW")
        zzacl.zzb(activity, packageName)
    }

    override fun onError(error: Throwable) {
        var failure = error
        when (kind) {
            18 -> {
                (payload as SingleObserver<Any?>).onError(failure)
                return
            }
            else -> {
                try {
                    ((payload as sz.b_2).c as Consumer<in Throwable>).accept(failure)
                } catch (e: Throwable) {
                    Exceptions.throwIfFatal(e)
                    failure = CompositeException(failure, e)
                }
                (owner as SingleObserver<Any?>).onError(failure)
                return
            }
        }
    }

    override fun onSuccess(arg: Any) {
        val defaultEnabled = true
        when (kind) {
            3 -> {
                val handler = payload as ShadowBanHandler
                if (handler.tagValue.equals("shadow_ban")) {
                    handler.feed.getContent().getTags().remove("shadow_ban")
                }
                val context = owner as Context
                Toast.makeText(context, context.getString(R.string.shadow_ban_removed), 0).show()
                return
            }
            11 -> {
                val viewModel = owner as CartAndOrderSummaryViewModel
                viewModel.loadingLiveData.setValue(false)
                viewModel.loadCartSummary(payload as String, false, false, false, false)
                return
            }
            12 -> {
                val response = arg as APICommonResponse<*>?
                val request = owner as RequestFavouriteFeed
                val page = payload as InfographicDetailPage
                if (response != null && response.isSuccess()) {
                    if (response.getData() != null && (response.getData() as CommonFeedV2).isFavorite()) {
                        page.feed.setSaved((response.getData() as CommonFeedV2).isFavorite())
                        val analytics = page.chatClient
                        val builder = StringBuilder("")
                        val feedText = builder.append(page.feed).toString()
                        val feedId = page.feedOuter.getFeedId()
                        (analytics as AnalyticsTracker).trackSavePost(feedId, "OwnArticle", feedText)
                        Toast.makeText(page, page.getString(R.string.save_feed), 0).show()
                        val applicationContext = page.applicationContext
                        val flags = arrayOf<Boolean?>(true)
                        val flag = flags[0]
                        val enabled = if (flag != null) flag else defaultEnabled
                        DrawerMenuHelper.scope.launch(
                            block = SplashAnimationContinuation(enabled, applicationContext, null)
                        )
                        val tracker = page.chatClient
                        val contentType = request.getContent_type()
                        val postId = request.getPostId()
                        val innerFeedId = page.feedOuter.getFeedId()
                        (tracker as AnalyticsTracker).trackSavePost(innerFeedId, contentType, postId)
                    } else {
                        val analytics = page.chatClient
                        val builder = StringBuilder("")
                        val feedText = builder.append(page.feed).toString()
                        val feedId = page.feedOuter.getFeedId()
                        (analytics as AnalyticsTracker).trackUnsavePost(feedId, "OwnArticle", feedText)
                        Toast.makeText(page, page.getString(R.string.unsave_feed), 0).show()
                        val tracker = page.chatClient
                        val contentType = request.getContent_type()
                        val postId = request.getPostId()
                        val innerFeedId = page.feedOuter.getFeedId()
                        (tracker as AnalyticsTracker).trackUnsavePost(innerFeedId, contentType, postId)
                    }
                }
                return
            }
            15 -> {
                val response = arg as APICommonResponse<*>?
                val viewModel = payload as UserInfoViewModel
                if ((owner as String?) == "add") {
                    val addressId = (response!!.getData() as JsonObject).get("addressId").toString()
                    viewModel.message.setValue(addressId)
                } else {
                    viewModel.message.setValue("true")
                }
                viewModel.loading.setValue(false)
                return
            }
            16 -> {
                val service = payload as AddToCartService
                service.postCartEvent(true, service.productId)
                val cartIds = (service.sharedPreferencesUtil as AppPreferences).getCartProductIds()
                if (!cartIds.contains(service.productId, false)) {
                    val currentIds = (service.sharedPreferencesUtil as AppPreferences).getCartProductIds()
                    if (currentIds.length > 0) {
                        val updatedIds =
                            (service.sharedPreferencesUtil as AppPreferences).getCartProductIds() + "," + (owner as String?)
                        (service.sharedPreferencesUtil as AppPreferences).setCartProductIds(updatedIds)
                    } else {
                        val preferences = service.sharedPreferencesUtil
                        val productId = service.productId
                        (preferences as AppPreferences).setCartProductIds(productId)
                    }
                }
                service.stopSelf()
                return
            }
            18 -> {
                (payload as SingleObserver<Any?>).onSuccess(arg)
                return
            }
            else -> {
                (owner as SingleObserver<Any?>).onSuccess(arg)
                return
            }
        }
    }

    override fun p() {}

    fun bindGallery(
        binding: MultiImagePostBinding,
        commonFeedV2: CommonFeedV2,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        val gallery = binding.galleryLayout
        try {
            owner = binding
            payload = firebaseAnalyticsUtil
            if (commonFeedV2.getMultiImage() != null && commonFeedV2.getMultiImage().size > 0) {
                var size = commonFeedV2.getMultiImage().size
                if (size > 3) {
                    size = 4
                }
                if (size != 1) {
                    if (size == 2) {
                        val url = (commonFeedV2.getMultiImage()[0] as CommonType).url
                        val url1 = (commonFeedV2.getMultiImage()[1] as CommonType).url
                        gallery.galleryPic1.setVisibility(0)
                        gallery.galleryPic2.setVisibility(0)
                        gallery.imageIcon1.setVisibility(8)
                        gallery.imageIcon2.setVisibility(8)
                        gallery.moreImagesLayout.setVisibility(8)
                        gallery.moreImagesOverlay.setVisibility(8)
                        gallery.galleryPic3.setVisibility(4)
                        val galleryPic1 = gallery.galleryPic1
                        val imageIcon1 = gallery.imageIcon1
                        loadImage(url, galleryPic1, 1, imageIcon1, (commonFeedV2.getMultiImage()[0] as CommonType).type)
                        val galleryPic2 = gallery.galleryPic2
                        val imageIcon2 = gallery.imageIcon2
                        loadImage(url1, galleryPic2, 2, imageIcon2, (commonFeedV2.getMultiImage()[1] as CommonType).type)
                        return
                    }
                    if (size == 3) {
                        val url = (commonFeedV2.getMultiImage()[0] as CommonType).url
                        val url1 = (commonFeedV2.getMultiImage()[1] as CommonType).url
                        val url2 = (commonFeedV2.getMultiImage()[2] as CommonType).url
                        gallery.galleryPic1.setVisibility(0)
                        gallery.galleryPic2.setVisibility(0)
                        gallery.galleryPic3.setVisibility(0)
                        gallery.imageIcon1.setVisibility(8)
                        gallery.imageIcon2.setVisibility(8)
                        gallery.imageIcon3.setVisibility(8)
                        gallery.moreImagesLayout.setVisibility(8)
                        gallery.moreImagesOverlay.setVisibility(8)
                        val galleryPic1 = gallery.galleryPic1
                        val imageIcon1 = gallery.imageIcon1
                        loadImage(url, galleryPic1, 1, imageIcon1, (commonFeedV2.getMultiImage()[0] as CommonType).type)
                        val galleryPic2 = gallery.galleryPic2
                        val imageIcon2 = gallery.imageIcon2
                        loadImage(url1, galleryPic2, 2, imageIcon2, (commonFeedV2.getMultiImage()[1] as CommonType).type)
                        val galleryPic3 = gallery.galleryPic3
                        val imageIcon3 = gallery.imageIcon3
                        loadImage(url2, galleryPic3, 3, imageIcon3, (commonFeedV2.getMultiImage()[2] as CommonType).type)
                        return
                    }
                    if (size == 4) {
                        val url = (commonFeedV2.getMultiImage()[0] as CommonType).url
                        val url1 = (commonFeedV2.getMultiImage()[1] as CommonType).url
                        val url2 = (commonFeedV2.getMultiImage()[2] as CommonType).url
                        gallery.galleryPic1.setVisibility(0)
                        gallery.galleryPic2.setVisibility(0)
                        gallery.galleryPic3.setVisibility(0)
                        gallery.imageIcon1.setVisibility(8)
                        gallery.imageIcon2.setVisibility(8)
                        gallery.imageIcon3.setVisibility(8)
                        gallery.moreImagesLayout.setVisibility(0)
                        gallery.moreImagesOverlay.setVisibility(0)
                        if (commonFeedV2.getMultiImage().size >= 3) {
                            val remaining = commonFeedV2.getMultiImage().size - 2
                            gallery.moreImagesCount.setText(remaining.toString())
                        }
                        val galleryPic1 = gallery.galleryPic1
                        val imageIcon1 = gallery.imageIcon1
                        loadImage(url, galleryPic1, 1, imageIcon1, (commonFeedV2.getMultiImage()[0] as CommonType).type)
                        val galleryPic2 = gallery.galleryPic2
                        val imageIcon2 = gallery.imageIcon2
                        loadImage(url1, galleryPic2, 2, imageIcon2, (commonFeedV2.getMultiImage()[1] as CommonType).type)
                        val galleryPic3 = gallery.galleryPic3
                        val imageIcon3 = gallery.imageIcon3
                        loadImage(url2, galleryPic3, 3, imageIcon3, (commonFeedV2.getMultiImage()[2] as CommonType).type)
                        return
                    }
                } else {
                    val url = (commonFeedV2.getMultiImage()[0] as CommonType).url
                    gallery.galleryPic1.setVisibility(0)
                    gallery.imageIcon1.setVisibility(8)
                    gallery.moreImagesLayout.setVisibility(8)
                    gallery.moreImagesOverlay.setVisibility(8)
                    gallery.galleryPic3.setVisibility(8)
                    gallery.galleryPic2.setVisibility(8)
                    val galleryPic1 = gallery.galleryPic1
                    val imageIcon1 = gallery.imageIcon1
                    loadImage(url, galleryPic1, 1, imageIcon1, (commonFeedV2.getMultiImage()[0] as CommonType).type)
                }
            }
            return
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            return
        }
    }

    fun onRegisterTriggerFailure(throwable: Throwable) {
        val service = payload as zziv
        service.E()
        service.j = false
        val host = service.b as zzhj
        if (!host.g.P(null, zzbf.F0)) {
            service.h0()
            service.zzj().g.b("registerTriggerAsync failed with throwable", throwable)
            return
        }
        service.c0().add(owner as zzmu)
        // the retry delay doubles on each failure and starts over after 64 seconds
        if (service.k > 64) {
            service.k = 1
            service.zzj().j
                .c(
                    "registerTriggerAsync failed. May try later. App ID, throwable", zzfw.K(host.j().L()),
                    zzfw.K(throwable.toString())
                )
            return
        }
        service.zzj().j
            .d(
                "registerTriggerAsync failed. App ID, delay in seconds, throwable", zzfw.K(host.j().L()),
                zzfw.K(service.k.toString()), zzfw.K(throwable.toString())
            )
        val delaySeconds = service.k
        if (service.l == null) {
            service.l = k0_2(service, host, 0)
        }
        service.l.b((delaySeconds * 1000).toLong())
        service.k = service.k shl 1
    }

    override fun toString(): String {
        when (kind) {
            28 -> return "Pair{" + (owner as String?) + " " + (payload as String?) + "}"
            else -> return super.toString()
        }
    }

    fun performRequest(request: com.android.volley.Request<*>): com.android.volley.NetworkResponse {
        val requestStart = SystemClock.elapsedRealtime()
        while (true) {
            var responseContents: ByteArray? = null
            var httpResponse: HttpResponse? = null
            try {
                val cacheEntry = request.getCacheEntry()
                val headers: Map<String, String>
                if (cacheEntry == null) {
                    headers = Collections.emptyMap()
                } else {
                    val cacheHeaders = HashMap<String, String>()
                    val etag = cacheEntry.etag
                    if (etag != null) {
                        cacheHeaders["If-None-Match"] = etag
                    }
                    val lastModified = cacheEntry.lastModified
                    if (lastModified > 0L) {
                        val locale = Locale.US
                        val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", locale)
                        format.timeZone = TimeZone.getTimeZone("GMT")
                        cacheHeaders["If-Modified-Since"] = format.format(Date(lastModified))
                    }
                    headers = cacheHeaders
                }
                httpResponse = (owner as BaseHttpStack).executeRequest(request, headers)
                val statusCode = httpResponse.statusCode
                val responseHeaders = Collections.unmodifiableList(httpResponse.headers)
                if (statusCode == 304) {
                    SystemClock.elapsedRealtime()
                    return bg.g_2.J(request, responseHeaders)
                }
                val content = httpResponse.content as InputStream?
                if (content == null) {
                    responseContents = ByteArray(0)
                } else {
                    responseContents = bg.g_2.R(content, httpResponse.contentLength, payload as com.android.volley.toolbox.a_2)
                }
                val requestLifetime = SystemClock.elapsedRealtime() - requestStart
                if (com.android.volley.VolleyLog.DEBUG || requestLifetime > 3000L) {
                    val size: Any
                    if (responseContents != null) {
                        size = responseContents.size
                    } else {
                        size = "null"
                    }
                    com.android.volley.VolleyLog.d(
                        "HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                        request, requestLifetime, size, statusCode, request.getRetryPolicy().getCurrentRetryCount()
                    )
                }
                if (statusCode < 200 || statusCode > 299) {
                    throw IOException()
                }
                SystemClock.elapsedRealtime()
                return com.android.volley.NetworkResponse(statusCode, responseContents, false, SystemClock.elapsedRealtime() - requestStart, responseHeaders)
            } catch (e: IOException) {
                val retryInfo: k_2
                if (e is SocketTimeoutException) {
                    retryInfo = k_2(4, "socket", TimeoutError())
                } else {
                    if (e is MalformedURLException) {
                        throw RuntimeException("Bad URL " + request.getUrl(), e)
                    }
                    if (httpResponse != null) {
                        val statusCode = httpResponse.statusCode
                        com.android.volley.VolleyLog.e("Unexpected response code %d for %s", statusCode, request.getUrl())
                        if (responseContents != null) {
                            val responseHeaders = Collections.unmodifiableList(httpResponse.headers)
                            SystemClock.elapsedRealtime()
                            val networkResponse = com.android.volley.NetworkResponse(statusCode, responseContents, false, SystemClock.elapsedRealtime() - requestStart, responseHeaders)
                            if (statusCode != 401 && statusCode != 403) {
                                if (statusCode >= 400 && statusCode <= 499) {
                                    throw ClientError(networkResponse)
                                }
                                if (statusCode < 500 || statusCode > 599 || !request.shouldRetryServerErrors()) {
                                    throw ServerError(networkResponse)
                                }
                                retryInfo = k_2(4, "server", ServerError(networkResponse))
                            } else {
                                retryInfo = k_2(4, "auth", AuthFailureError(networkResponse))
                            }
                        } else {
                            retryInfo = k_2(4, "network", NetworkError())
                        }
                    } else {
                        if (!request.shouldRetryConnectionErrors()) {
                            throw NoConnectionError(e)
                        }
                        retryInfo = k_2(4, "connection", NoConnectionError())
                    }
                }
                val logPrefix = retryInfo.b as String?
                val retryPolicy = request.getRetryPolicy()
                val timeoutMs = request.getTimeoutMs()
                try {
                    val error = retryInfo.c as VolleyError
                    val policy = retryPolicy as ja.c_2
                    val retryCount = ++policy.b
                    val currentTimeout = policy.a
                    policy.a = currentTimeout + (currentTimeout * policy.d).toInt()
                    if (retryCount > policy.c) {
                        throw error
                    }
                } catch (giveUp: VolleyError) {
                    request.addMarker(logPrefix + "-timeout-giveup [timeout=" + timeoutMs + "]")
                    throw giveUp
                }
                request.addMarker(logPrefix + "-retry [timeout=" + timeoutMs + "]")
            }
        }
    }

    fun put(modelClass: Class<*>?, resourceClass: Class<*>?, transcodeClass: Class<*>?, resourceClasses: List<*>?) {
        synchronized(payload as ArrayMap<*, *>) {
            (payload as ArrayMap<Any?, Any?>).put(MultiClassKey(modelClass!!, resourceClass!!, transcodeClass), resourceClasses)
            return
        }
    }

    fun remove(id: WorkGenerationalId): StartStopToken? {
        val token: StartStopToken?
        synchronized(owner!!) {
            token = (payload as LinkedHashMap<Any?, Any?>).remove(id) as StartStopToken?
        }
        return token
    }

    fun removeAllFor(workSpecId: String): List<*> {
        val removed: List<*>
        synchronized(owner!!) {
            val tokens = payload as LinkedHashMap<Any?, Any?>
            val matching = LinkedHashMap<Any?, Any?>()
            for (entry in tokens.entries) {
                if ((entry.key as WorkGenerationalId).workSpecId == workSpecId) {
                    matching[entry.key] = entry.value
                }
            }
            for (id in matching.keys) {
                (payload as LinkedHashMap<Any?, Any?>).remove(id as WorkGenerationalId)
            }
            removed = matching.values.toList()
        }
        return removed
    }

    fun tokenFor(id: WorkGenerationalId): StartStopToken {
        val token: StartStopToken
        synchronized(owner!!) {
            val tokens = payload as LinkedHashMap<Any?, Any?>
            var existing = tokens[id]
            if (existing == null) {
                existing = StartStopToken(id)
                tokens[id] = existing
            }
            token = existing as StartStopToken
        }
        return token
    }

    fun saveCachedTime(result: qr.b_2) {
        synchronized(this) {
            val preferences = owner as g0_2
            val currentTime = result.a
            preferences.a.edit().putLong("com.lyft.kronos.cached_current_time", currentTime).apply()
            val elapsedPreferences = owner as g0_2
            val elapsedTime = result.b
            elapsedPreferences.a.edit().putLong("com.lyft.kronos.cached_elapsed_time", elapsedTime).apply()
            val offsetPreferences = owner as g0_2
            val offset = result.c
            offsetPreferences.a.edit().putLong("com.lyft.kronos.cached_offset", offset).apply()
        }
    }

    companion object {
        @JvmStatic
        fun bind(view: View): TypedHandler {
            var id = R.id.clTopContributors
            if (androidx.viewbinding.ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clTopContributors) != null) {
                id = R.id.ivInterestBgImage
                if (androidx.viewbinding.ViewBindings.findChildViewById<LoaderImageView>(view, R.id.ivInterestBgImage) != null) {
                    id = R.id.ivProfileImage
                    if (androidx.viewbinding.ViewBindings.findChildViewById<CardView>(view, R.id.ivProfileImage) != null) {
                        id = R.id.ivProfileImage2
                        if (androidx.viewbinding.ViewBindings.findChildViewById<CardView>(view, R.id.ivProfileImage2) != null) {
                            id = R.id.ivProfileImage3
                            if (androidx.viewbinding.ViewBindings.findChildViewById<CardView>(view, R.id.ivProfileImage3) != null) {
                                id = R.id.llFollowers
                                if (androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, R.id.llFollowers) != null) {
                                    id = R.id.llPosts
                                    if (androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, R.id.llPosts) != null) {
                                        id = R.id.rlInterestContent
                                        if (androidx.viewbinding.ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlInterestContent)
                                            != null
                                        ) {
                                            id = R.id.rvTopContributor
                                            if (androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, R.id.rvTopContributor)
                                                != null
                                            ) {
                                                id = R.id.tvInterestTitle
                                                if (androidx.viewbinding.ViewBindings.findChildViewById<LoaderTextView>(view, R.id.tvInterestTitle)
                                                    != null
                                                ) {
                                                    id = R.id.tvTopContributor
                                                    if (androidx.viewbinding.ViewBindings.findChildViewById<LoaderTextView>(view, R.id.tvTopContributor) != null
                                                    ) {
                                                        id = R.id.tvUserName
                                                        if (androidx.viewbinding.ViewBindings.findChildViewById<LoaderTextView>(view, R.id.tvUserName) != null
                                                        ) {
                                                            id = R.id.tvUserStage
                                                            if (androidx.viewbinding.ViewBindings.findChildViewById<LoaderTextView>(view, R.id.tvUserStage) != null
                                                            ) {
                                                                id = R.id.viewFollowSeparator
                                                                val followSeparator = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.viewFollowSeparator)
                                                                if (followSeparator != null) {
                                                                    id = R.id.viewSeperatorTc
                                                                    val contributorSeparator =
                                                                        androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.viewSeperatorTc)
                                                                    if (contributorSeparator != null) {
                                                                        view as LinearLayout
                                                                        return TypedHandler(
                                                                            21,
                                                                            followSeparator,
                                                                            contributorSeparator,
                                                                            false
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
