/*
 * Routes values from the standard payment page's observed sources into the activity. The integer
 * kind, fixed at construction, picks which branch runs on every invoke. Kinds 0, 1, 2, 4 and 5
 * hide the pay-online views, parse strip data, drive the progress bar, show toasts and fill the
 * date title. Any other kind logs a "served_strip" analytics event. Kind 3 dispatches on a payment
 * method string to the SDK payload hand-off, the order result screen, the "razorpay" checkout, the
 * failure dialog, or the Google Play billing flow, which validates the product, builds a request
 * bundle and reports failures through the billing object's j and g.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.media.session.MultiModeHandler
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.suspend.CollectionUtils
import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.gms.internal.play_billing.zzaa
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzan
import com.google.android.gms.internal.play_billing.zzb
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.internal.Primitives
import com.google.gson.internal.bind.JsonTreeReader
import com.google.protobuf.StaticHelpers
import com.landeno.dalnolor.calendar.ui.calendar.DismissClickListener
import app.util2.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dispatch.SyncController
import com.google.gson.reflect.TypeToken
import extensions.makeGone
import format.StringFormatUtils
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams as e_2
import com.android.billingclient.api.ProductDetails as i_2
import app.helpers2.m_2
import app.helpers2.n_2
import app.helpers2.q_2
import app.helpers2.s_2
import app.helpers3.CommonHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.firebase.PayOnlineStripData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import org.json.JSONObject
import params.UpdateParams
import app.prefs.AppPreferences as PreferenceManagerImpl
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

// Observer callbacks of the standard payment page; kind selects which observed value is handled
class PaymentPageHandler(
    val activity: StandardPaymentPageActivity,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Returns Unit on every normal exit, including the early returns inside the billing flow.
     * Exceptions thrown outside the try blocks, such as failed casts of p0 or the
     * IllegalArgumentExceptions of the product checks, propagate to whoever invokes the handler.
     */
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            // The value is only cast here; the views are hidden whenever skuType is anything but
            // "1", including null.
            0 -> {
                p0 as JsonObject?
                if (activity.skuType != "1") {
                    activity.binding.titlePayOnline
                        .makeGone()
                    activity.binding.detailRow
                        .makeGone()
                }
            }
            1 -> {
                // The not-null assertion sits outside the try, so a null value throws to the
                // caller instead of being recorded in Crashlytics.
                val jsonObject = (p0 as JsonObject?)!!
                try {
                    val gson = Gson()
                    // Gson reads directly from the tree through JsonTreeReader, so the JsonObject
                    // is not serialized to text first.
                    val typeToken = TypeToken.get(PayOnlineStripData::class.java)
                    val adapter =
                        gson.fromJson(
                            JsonTreeReader(jsonObject),
                            typeToken,
                        )
                    // Primitives.wrap leaves a non-primitive class unchanged, so this is a checked
                    // cast to PayOnlineStripData; a parse failure skips the assignment and keeps
                    // the previous strip data.
                    activity.payOnlineStripData =
                        Primitives.wrap(PayOnlineStripData::class.java).cast(adapter)
                } catch (e: Exception) {
                    // Only parse and cast failures reach here; they are recorded and the page
                    // carries on without new strip data.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            2 -> {
                // A non-null Boolean is required, so a null value throws rather than being read as
                // false.
                val showProgressBar = p0 as kotlin.Boolean
                if (showProgressBar) {
                    activity.showProgressBar()
                } else {
                    // In Dortarix mode a false value does not hide the progress bar.
                    if (!activity.isDortarixMode) {
                        activity.hideProgressBar()
                    }
                }
            }
            3 -> {
                // A null or unknown method string falls to the else branch, which only hides the
                // action bar.
                when (p0 as String?) {
                    "dortarix" -> {
                        try {
                            // Nothing happens when the payload is null, lacks "sdk_payload" or
                            // hyperServiceHolder is null; no analytics event is sent in those
                            // cases.
                            activity.orderViewModel.paymentPayload?.let {
                                if (it.has("sdk_payload")) {
                                    // If "sdk_payload" is not a JSON object, the cast fails and
                                    // the catch below records the payment error event.
                                    val sdkPayload =
                                        it.get("sdk_payload") as JsonObject
                                    // The Gson tree is turned into an org.json object by
                                    // serializing it to text and parsing it again, because process
                                    // takes a JSONObject.
                                    val sdkPayloadJsonObject =
                                        JSONObject(sdkPayload.toString())
                                    activity.hyperServiceHolder?.process(sdkPayloadJsonObject)
                                }
                            }
                        } catch (e: Exception) {
                            // The failure event "payment_error" carries parent "dortarix_response",
                            // the order id and "initialization_error".
                            val analyticsBundle =
                                StaticHelpers.bundleWithString(
                                    "parent",
                                    "dortarix_response",
                                )
                            CommonUtils.putIntAsString(activity.orderViewModel.orderId, analyticsBundle, "order_id", "error", "initialization_error")
                            // Reached for any exception in the block above, including a JSON parse
                            // failure or a failure inside process.
                            activity.trackEvent(analyticsBundle, "payment_error")
                        }
                    }
                    "google_play" -> {
                        // Builds the purchase parameters for the first product and launches the Play billing screen
                        val builder = MultiModeHandler(9, false)
                        // Only the first entry of itemList is used; an empty itemList throws
                        // IndexOutOfBoundsException and a non-ProductDetails entry throws
                        // ClassCastException, both outside any try.
                        val skuObject =
                            activity.itemList[0] as i_2
                        builder.b = skuObject
                        // The builder's c stays unset when a() or its a value is null.
                        if (skuObject.a() != null) {
                            val offerToken = skuObject.a().a
                            if (offerToken != null) {
                                builder.c = offerToken
                            }
                        }
                        // Both values are handed to zzaa.zzc with messages naming them as
                        // required; the offer token is checked only when the product's h is
                        // non-null.
                        zzaa.zzc(
                            builder.b as i_2?,
                            "ProductDetails is required for constructing ProductDetailsParams.",
                        )
                        if ((builder.b as i_2).h != null) {
                            zzaa.zzc(
                                builder.c as String?,
                                "offerToken is required for constructing ProductDetailsParams for subscriptions.",
                            )
                        }
                        // The list holds exactly the one product params built above.
                        val productList = listOf(e_2(builder))
                        val someList = ArrayList<Any?>(productList)
                        val empty = someList.isEmpty()
                        if (empty) {
                            throw IllegalArgumentException("Details of the products must be provided.")
                        }
                        val firstParams = someList[0] as e_2
                        // Every entry after the first must share the first entry's d value, which
                        // the error calls ProductType, unless it is "play_pass_subs". With a
                        // single entry only index 0 is visited, so this loop never throws.
                        for (index in 0 until someList.size) {
                            val params = someList[index] as e_2?
                                ?: throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                            val details = params.a
                            if (index != 0 &&
                                !details.d.equals(firstParams.a.d) &&
                                !details.d.equals("play_pass_subs")
                            ) {
                                throw IllegalArgumentException("All products should have same ProductType.")
                            }
                        }
                        // optString yields an empty string when "packageName" is missing, so
                        // absent names compare equal to each other.
                        val packageName = firstParams.a.b.optString("packageName")
                        for (item in someList) {
                            val params = item as e_2
                            // A package name mismatch is tolerated when either the first entry or
                            // the current one is "play_pass_subs"; the first entry always matches
                            // itself.
                            if (!firstParams.a.d.equals("play_pass_subs") &&
                                !params.a.d.equals("play_pass_subs") &&
                                !packageName.equals(params.a.b.optString("packageName"))
                            ) {
                                throw IllegalArgumentException("All products must have the same package name.")
                            }
                        }

                        val syncController = SyncController(5, '\u0000')
                        // Set to true only when the first product carries a non-empty
                        // "packageName"; the capability check at the "extra params" branch relies
                        // on this flag.
                        syncController.hasPackageName =
                            !empty && !(someList[0] as e_2).a.b.optString("packageName").isEmpty()
                        val hasOldPurchase =
                            if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) 0 else 1
                        val noExternalTransactionId = TextUtils.isEmpty(null)
                        if (hasOldPurchase != 0 && !noExternalTransactionId) {
                            throw IllegalArgumentException(
                                "Please provide Old SKU purchase information(token/id) or original external transaction id, not both.",
                            )
                        }
                        syncController.updateParams = UpdateParams(14)
                        // extraItems starts empty and is copied into legacyItems below, which
                        // decides between the two bundle-building branches.
                        syncController.extraItems = ArrayList<Any?>()
                        syncController.productDetailsParamsList = zzai.zzj(someList)

                        // When googlePlayBilling is null the "google_play" case ends with no
                        // feedback to the user.
                        val mGoogleBillingResourceLoader = activity.googlePlayBilling
                        if (mGoogleBillingResourceLoader != null) {
                            // If d or d.d is null, the else branch reports code 12 through j only,
                            // without calling g.
                            if (
                                mGoogleBillingResourceLoader.d != null &&
                                mGoogleBillingResourceLoader.d
                                    .d != null
                            ) {
                                // A billing object that is not ready reports code 2 and stops; the
                                // same result object goes to both j and g.
                                if (!mGoogleBillingResourceLoader.isReady()) {
                                    val result = s_2.j
                                    mGoogleBillingResourceLoader.j(q_2.a(2, 2, result))
                                    mGoogleBillingResourceLoader.g(result)
                                } else {
                                    val legacyItems = ArrayList<Any?>()
                                    legacyItems.addAll(syncController.extraItems as ArrayList<*>)
                                    val productParams = syncController.productDetailsParamsList as zzai<*>
                                    if (zzan.zza(legacyItems, null) != null) {
                                        throw ClassCastException()
                                    }
                                    // The first product params supply productId (its c) and j2
                                    // (its d), which are passed to whichever request is built
                                    // below.
                                    val zzj = zzan.zza(productParams, null) as e_2
                                    val a = zzj.a
                                    val productId = a.c
                                    val j2 = a.d

                                    // The checks run in this order and only the first failing one
                                    // reports, with codes 9, 18, 19 and 20. For example a "subs"
                                    // product with i false reports 9 even if k is also false.
                                    if (j2.equals("subs") &&
                                        !mGoogleBillingResourceLoader.i
                                    ) {
                                        zzb.zzk(
                                            "BillingClient",
                                            "Current client doesn't support subscriptions.",
                                        )
                                        val result = s_2.l
                                        mGoogleBillingResourceLoader.j(q_2.a(9, 2, result))
                                        mGoogleBillingResourceLoader.g(result)
                                    } else if (syncController.hasPackageName && !mGoogleBillingResourceLoader.k) {
                                        zzb.zzk(
                                            "BillingClient",
                                            "Current client doesn't support extra params for buy intent.",
                                        )
                                        val result = s_2.f
                                        mGoogleBillingResourceLoader.j(q_2.a(18, 2, result))
                                        mGoogleBillingResourceLoader.g(result)
                                    } else if (legacyItems.size > 1 && !mGoogleBillingResourceLoader.o) {
                                        zzb.zzk(
                                            "BillingClient",
                                            "Current client doesn't support multi-item purchases.",
                                        )
                                        val result = s_2.m
                                        mGoogleBillingResourceLoader.j(q_2.a(19, 2, result))
                                        mGoogleBillingResourceLoader.g(result)
                                    } else if (!productParams.isEmpty() && !mGoogleBillingResourceLoader.p) {
                                        zzb.zzk(
                                            "BillingClient",
                                            "Current client doesn't support purchases with ProductDetails.",
                                        )
                                        val result = s_2.o
                                        mGoogleBillingResourceLoader.j(q_2.a(20, 2, result))
                                        mGoogleBillingResourceLoader.g(result)
                                    } else {
                                        val c: Future<*>?
                                        val defaultCode: Int
                                        // With k set the request is built from a bundle via n_2;
                                        // otherwise a plain m_2 request is used and its failure
                                        // code defaults to 80 instead of 78.
                                        if (mGoogleBillingResourceLoader.k) {
                                            val l = mGoogleBillingResourceLoader.l
                                            val r0 = mGoogleBillingResourceLoader.u
                                            // The bundle starts with the billing object's b value
                                            // under "playBillingLibraryVersion"; each key below is
                                            // added only when its condition holds.
                                            val bundle =
                                                StaticHelpers.bundleWithString(
                                                    "playBillingLibraryVersion",
                                                    mGoogleBillingResourceLoader.b,
                                                )
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("accountId", null)
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("obfuscatedProfileId", null)
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putStringArrayList(
                                                    "skusToReplace",
                                                    ArrayList(Arrays.asList(*arrayOf<String?>(null))),
                                                )
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("oldSkuPurchaseToken", null)
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("oldSkuPurchaseId", null)
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("originalExternalTransactionId", null)
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("paymentsPurchaseParams", null)
                                            }
                                            // Flags l and u each add a single boolean key to the
                                            // bundle.
                                            if (l) {
                                                bundle.putBoolean("enablePendingPurchases", true)
                                            }
                                            if (r0) {
                                                bundle.putBoolean(
                                                    "enableAlternativeBilling",
                                                    true,
                                                )
                                            }

                                            if (!legacyItems.isEmpty()) {
                                                val arrayList3 =
                                                    ArrayList<kotlin.String>()
                                                ArrayList<kotlin.String>()
                                                ArrayList<kotlin.String>()
                                                ArrayList<kotlin.String>()
                                                ArrayList<kotlin.String>()
                                                val it = legacyItems.iterator()
                                                if (it.hasNext()) {
                                                    throw StringFormatUtils.nextCastException(it)
                                                }
                                                if (!arrayList3.isEmpty()) {
                                                    bundle.putStringArrayList(
                                                        "skuDetailsTokens",
                                                        arrayList3,
                                                    )
                                                }
                                                if (legacyItems.size > 1) {
                                                    val arrayList4 =
                                                        ArrayList<kotlin.String>(legacyItems.size - 1)
                                                    val arrayList5 =
                                                        ArrayList<kotlin.String>(legacyItems.size - 1)
                                                    if (1 < legacyItems.size) {
                                                        throw CommonHelpers.newClassCastException(legacyItems, 1)
                                                    }
                                                    bundle.putStringArrayList(
                                                        "additionalSkus",
                                                        arrayList4,
                                                    )
                                                    bundle.putStringArrayList(
                                                        "additionalSkuTypes",
                                                        arrayList5,
                                                    )
                                                }
                                            } else {
                                                // The extra lists hold every product after the
                                                // first, since the first is sent separately as
                                                // productId, hence the capacity of size minus one.
                                                val arrayList5 =
                                                    ArrayList<kotlin.String>(
                                                        productParams.size -
                                                            1,
                                                    )
                                                val arrayList6 =
                                                    ArrayList<kotlin.String>(
                                                        productParams.size -
                                                            1,
                                                    )
                                                val arrayList7: ArrayList<kotlin.String> =
                                                    ArrayList()
                                                val arrayList9: ArrayList<kotlin.String> =
                                                    ArrayList()
                                                val arrayList10: ArrayList<kotlin.String> =
                                                    ArrayList()
                                                // For products A, B and C in order, the offer list
                                                // gets three entries, one per product, while
                                                // additionalSkus gets B's and C's c values and
                                                // additionalSkuTypes their d values.
                                                for (i5 in 0 until productParams.size) {
                                                    val productDetailsParams = productParams[i5] as e_2
                                                    val product =
                                                        productDetailsParams.a
                                                    // Empty f values are skipped, so skuDetailsTokens
                                                    // may be shorter than the product list or be left
                                                    // out entirely.
                                                    if (!product.f
                                                            .isEmpty()
                                                    ) {
                                                        arrayList7.add(
                                                            product.f,
                                                        )
                                                    }
                                                    // Each product's b is added without an emptiness
                                                    // check, keeping this list aligned one to one with
                                                    // productParams.
                                                    arrayList9.add(productDetailsParams.b)
                                                    // Only non-empty g values are collected; the key is
                                                    // omitted when none are present.
                                                    if (!TextUtils.isEmpty(product.g)) {
                                                        arrayList10.add(product.g)
                                                    }
                                                    if (i5 > 0) {
                                                        arrayList5.add((productParams[i5] as e_2).a.c)
                                                        arrayList6.add((productParams[i5] as e_2).a.d)
                                                    }
                                                }
                                                // This key is written on every pass through the
                                                // ProductDetails branch, so the check after the
                                                // branches depends on flag m in that case.
                                                bundle.putStringArrayList(
                                                    "SKU_OFFER_ID_TOKEN_LIST",
                                                    arrayList9,
                                                )
                                                if (!arrayList7.isEmpty()) {
                                                    bundle.putStringArrayList(
                                                        "skuDetailsTokens",
                                                        arrayList7,
                                                    )
                                                }
                                                if (!arrayList10.isEmpty()) {
                                                    bundle.putStringArrayList(
                                                        "SKU_SERIALIZED_DOCID_LIST",
                                                        arrayList10,
                                                    )
                                                }
                                                // additionalSkus and additionalSkuTypes are written
                                                // together, so both are present or both absent, each
                                                // with the same number of entries.
                                                if (!arrayList5.isEmpty()) {
                                                    bundle.putStringArrayList(
                                                        "additionalSkus",
                                                        arrayList5,
                                                    )
                                                    bundle.putStringArrayList(
                                                        "additionalSkuTypes",
                                                        arrayList6,
                                                    )
                                                }
                                            }

                                            // Without flag m an offer token list cannot be sent;
                                            // code 21 is reported and the flow returns before any
                                            // request is made.
                                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !mGoogleBillingResourceLoader.m) {
                                                val result = s_2.n
                                                mGoogleBillingResourceLoader.j(q_2.a(21, 2, result))
                                                mGoogleBillingResourceLoader.g(result)
                                                return Unit
                                            }
                                            val optionalParam: Int
                                            // optionalParam records whether the first product
                                            // named a package; it feeds the request number chosen
                                            // below.
                                            if (!TextUtils.isEmpty(zzj.a.b.optString("packageName"))) {
                                                bundle.putString(
                                                    "skuPackageName",
                                                    zzj.a.b
                                                        .optString("packageName"),
                                                )
                                                optionalParam = 1
                                            } else {
                                                optionalParam = 0
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("accountName", null)
                                            }
                                            // A null activity intent is only logged and the
                                            // purchase continues without proxy data.
                                            val intent = activity.intent
                                            if (intent == null) {
                                                zzb.zzk(
                                                    "BillingClient",
                                                    "Activity's intent is null.",
                                                )
                                            } else if (!TextUtils.isEmpty(
                                                    intent.getStringExtra(
                                                        "PROXY_PACKAGE",
                                                    ),
                                                )
                                            ) {
                                                val stringExtra =
                                                    intent.getStringExtra("PROXY_PACKAGE")
                                                // When the launching intent carries "PROXY_PACKAGE",
                                                // that package and its installed versionName are
                                                // added; if the package is not installed the version
                                                // is the literal "package not found".
                                                bundle.putString(
                                                    "proxyPackage",
                                                    stringExtra,
                                                )
                                                try {
                                                    bundle.putString(
                                                        "proxyPackageVersion",
                                                        mGoogleBillingResourceLoader.e
                                                            .packageManager
                                                            .getPackageInfo(stringExtra, 0).versionName,
                                                    )
                                                } catch (unused: PackageManager.NameNotFoundException) {
                                                    bundle.putString(
                                                        "proxyPackageVersion",
                                                        "package not found",
                                                    )
                                                }
                                            }
                                            // The number passed to n_2 is 17 when p is set and
                                            // products exist, else 15 when n is set and a package
                                            // name was added, else 9 when l is set, else 6. For
                                            // example with p false, n true and a package name
                                            // present, 15 is used.
                                            c =
                                                mGoogleBillingResourceLoader.i(
                                                    n_2(
                                                        mGoogleBillingResourceLoader,
                                                        if (mGoogleBillingResourceLoader.p && !productParams.isEmpty()) {
                                                            17
                                                        } else if (mGoogleBillingResourceLoader.n && optionalParam != 0) {
                                                            15
                                                        } else if (mGoogleBillingResourceLoader.l) {
                                                            9
                                                        } else {
                                                            6
                                                        },
                                                        productId,
                                                        j2,
                                                        syncController,
                                                        bundle,
                                                    ),
                                                    5000
                                                        .toLong(),
                                                    null,
                                                    mGoogleBillingResourceLoader.c,
                                                )
                                            // defaultCode is the report code used when the call
                                            // returns a non-zero response without a bundle.
                                            defaultCode = 78
                                        } else {
                                            c =
                                                mGoogleBillingResourceLoader.i(
                                                    m_2(
                                                        mGoogleBillingResourceLoader,
                                                        productId,
                                                        j2,
                                                        2,
                                                    ),
                                                    5000
                                                        .toLong(),
                                                    null,
                                                    mGoogleBillingResourceLoader.c,
                                                )
                                            defaultCode = 80
                                        }
                                        try {
                                            // A null future reports code 25 and ends the flow
                                            // before any wait.
                                            if (c == null) {
                                                val result = s_2.j
                                                mGoogleBillingResourceLoader.j(q_2.a(25, 2, result))
                                                mGoogleBillingResourceLoader.g(result)
                                                return Unit
                                            }
                                            // Blocks the calling thread for up to 5000 ms waiting
                                            // for the response bundle; on timeout the
                                            // TimeoutException catch below reports code 4.
                                            val buy =
                                                c[5000, TimeUnit.MILLISECONDS]
                                                    as Bundle?
                                            val response =
                                                zzb.zzb(buy, "BillingClient")
                                            val debugMessage =
                                                zzb.zzg(buy, "BillingClient")
                                            // The response code and debug message are read from
                                            // the bundle by zzb.zzb and zzb.zzg; any non-zero code
                                            // stops the flow.
                                            if (response != 0) {
                                                zzb.zzk(
                                                    "BillingClient",
                                                    "Unable to buy item, Error response code: $response",
                                                )
                                                val result = s_2.a(response, debugMessage)
                                                // The reported code is 23 when a bundle came back
                                                // and defaultCode otherwise. For example a null
                                                // bundle in the k branch is reported as 78, in the
                                                // other branch as 80.
                                                mGoogleBillingResourceLoader.j(
                                                    q_2.a(if (buy != null) 23 else defaultCode, 2, result),
                                                )
                                                mGoogleBillingResourceLoader.g(result)
                                                return Unit
                                            }
                                            // The PendingIntent from the bundle's "BUY_INTENT"
                                            // entry is forwarded to ProxyBillingActivity, which is
                                            // started from the payment page itself.
                                            val intent =
                                                Intent(activity, ProxyBillingActivity::class.java)
                                            intent.putExtra(
                                                "BUY_INTENT",
                                                buy!!.getParcelable<PendingIntent>(
                                                    "BUY_INTENT",
                                                ),
                                            )
                                            activity.startActivity(intent)
                                            val okResult = s_2.a
                                        } catch (var0: TimeoutException) {
                                            // The specific catches must come before the general
                                            // Exception catch, or timeouts and cancellations would
                                            // be reported as code 5 instead of 4.
                                            zzb.zzl(
                                                "BillingClient",
                                                "Time out while launching billing flow. Try to reconnect",
                                                var0,
                                            )
                                            // Timeouts and cancellations share s_2.k and code 4,
                                            // so the two cases cannot be told apart from the
                                            // report.
                                            val result = s_2.k
                                            mGoogleBillingResourceLoader.j(q_2.a(4, 2, result))
                                            mGoogleBillingResourceLoader.g(result)
                                        } catch (var0: CancellationException) {
                                            zzb.zzl(
                                                "BillingClient",
                                                "Time out while launching billing flow. Try to reconnect",
                                                var0,
                                            )
                                            val result = s_2.k
                                            mGoogleBillingResourceLoader.j(q_2.a(4, 2, result))
                                            mGoogleBillingResourceLoader.g(result)
                                        } catch (var0: Exception) {
                                            zzb.zzl(
                                                "BillingClient",
                                                "Exception while launching billing flow. Try to reconnect",
                                                var0,
                                            )
                                            // Any other failure while waiting or launching,
                                            // including a missing bundle, reports code 5 with
                                            // s_2.j.
                                            val result = s_2.j
                                            mGoogleBillingResourceLoader.j(q_2.a(5, 2, result))
                                            mGoogleBillingResourceLoader.g(result)
                                        }
                                    }
                                }
                            } else {
                                mGoogleBillingResourceLoader.j(q_2.a(12, 2, s_2.q))
                            }
                        }
                    }
                    "cod" -> {
                        // The success page gets the current order id and query parameters; the
                        // payment page stays open underneath.
                        val orders = activity.orderViewModel.orderId
                        val queryParams = activity.queryParams

                        val intentOrders =
                            Intent(activity, OrderSuccessOrFailureActivity::class.java).apply {
                                putExtra("page_type", "success")
                                putExtra("query_params", queryParams)
                                putExtra("order_id", orders)
                            }
                        activity.startActivity(intentOrders)
                    }
                    "razorpay" -> {
                        // Delegates entirely to the activity; nothing else happens in this case.
                        activity.openRazorpayCheckout()
                    }
                    "zero_rs_free_order" -> {
                        // finish only schedules the activity to close, so the preference write and
                        // startActivity below still run on it.
                        activity.finish()
                        (activity.preferenceManager as PreferenceManagerImpl).setDisableGooglePlayBilling("false")

                        // Same success navigation as the "cod" case, read from the same order id
                        // and query parameters.
                        val orders = activity.orderViewModel.orderId
                        val queryParams = activity.queryParams

                        val intentOrders =
                            Intent(activity, OrderSuccessOrFailureActivity::class.java).apply {
                                putExtra("page_type", "success")
                                putExtra("query_params", queryParams)
                                putExtra("order_id", orders)
                            }
                        activity.startActivity(intentOrders)
                    }
                    "failed" -> {
                        // The failure case hides the action bar and then shows the dialog; other
                        // unknown values only hide the bar.
                        activity.binding.actionBar.visibility = View.GONE
                        activity.showPaymentFailedDialog()
                    }
                    else -> {
                        activity.binding.actionBar.visibility = View.GONE
                    }
                }
            }
            4 -> {
                // A nullable String is accepted, but any other type throws ClassCastException.
                val message = p0 as kotlin.String?
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            }
            5 -> {
                // The not-null assertion throws on a null value, with no try around this branch.
                val jsonElement = (p0 as JsonObject?)!!
                // The Gson tree is serialized and reparsed into org.json so its has, put and
                // getString calls can be used.
                val json = Gson().toJson(jsonElement)
                val jsonObject = JSONObject(json)
                // Putting an empty "title" when absent means getString on the next line cannot
                // throw JSONException for a missing key.
                if (!jsonObject.has("title")) jsonObject.put("title", "")
                val text = jsonObject.getString("title")
                var showTitle = false
                // In Hindi mode only "title_hi" is used, with no fallback to "title". For example
                // a Hindi session with title "Due" and title_hi "" leaves the date text hidden.
                if ((SessionManager2.getInstance(activity)).isHindi()) {
                    if (jsonObject.has("title_hi")) {
                        val titleEntry = jsonObject.getString("title_hi")
                        if (titleEntry.length > 0) {
                            activity.binding.dateText.text = jsonObject.getString("title_hi")
                            showTitle = true
                        }
                    }
                } else {
                    if (jsonObject.has("title")) {
                        val titleEntry = jsonObject.getString("title")
                        // The English title is shown only when it is non-empty, so the default
                        // empty title set above keeps the view hidden.
                        if (titleEntry.length > 0) {
                            activity.binding.dateText.text = text
                            showTitle = true
                        }
                    }
                }
                // The view is hidden whenever no non-empty title was applied, so a stale title
                // from an earlier value stays in the view but is not shown.
                if (showTitle) {
                    activity.binding.dateText.visibility = View.VISIBLE
                } else {
                    activity.binding.dateText.visibility = View.GONE
                }
                // The listener is attached even when the view is hidden, and it always receives
                // the English title text, not the Hindi one.
                activity.binding.dateText.setOnClickListener(
                    DismissClickListener(
                        jsonObject,
                        activity,
                        text,
                        14,
                    ),
                )
            }
            else -> {
                // This branch runs for every kind other than 0 to 5, and the cast throws outside
                // the try if the value is not a String.
                p0 as kotlin.String?
                try {
                    val params = Bundle()
                    val separatorTitle = "Secure Payments \u2022 Easy Returns \u2022 Instant Refunds"
                    // The parent is the fixed literal with bullet separators, while card_name
                    // comes from the string resource and can differ by locale.
                    params.putString("parent", separatorTitle)
                    params.putString(
                        "card_name",
                        activity.getString(R.string.secure_payments_easy_returns_instant_refunds),
                    )
                    activity.trackEvent(params, "served_strip")
                } catch (e: Exception) {
                    // Only failures in building or sending the event are recorded; the page keeps
                    // running.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
        // Unit is returned so the handler satisfies its (Any?) -> Any? type with no meaningful
        // result.
        return Unit
    }
}
