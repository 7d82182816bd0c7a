/*
 * Reads the launch extras in onCreate and builds one of two screens from them. A delivery launch
 * shows a support section whose contact card opens a chat built from the order id and reason.
 * Otherwise a product rating of 3 or less shows a support section with an optional ticket id, and
 * a higher rating shows the product card, star images, an optional in-app review request and a
 * list of general items. Each click listener gets this activity plus an integer code. The dialer
 * opens once permission request 11 is granted.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.util2.CommonUtils
import app.analytics.AnalyticsTracker
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Html
import app.databinding.DeliveryInstantSupportBinding
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.protobuf.StaticHelpers
import callbacks.ActivityCallbacks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dispatch9.TaskDispatcher
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ContentRepostModel
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FeedBackSubmit
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.FreshchatData
import `in`.landeno.pregnancy.baby.app.data.models.ProductRatingModel
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.prefs.AppPreferences
import app.ui.general.SplashReviewHelper
import app.analytics.params.HomeCardUtils

class FeedBackActivity : BaseInjectedActivity(3), ActivityCallbacks, TabPositionListener,
    GeoPopupLoader {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var product: ProductRatingModel? = null
    var repost: ContentRepostModel? = null
    var feedBackSubmit: FeedBackSubmit? = null
    /**
     * Assigned from screenLayout in onCreate, so using it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DeliveryInstantSupportBinding
    var isDelivery: Boolean = false
    /**
     * Stays -1 only when the intent has no extras at all, because Bundle.getInt returns 0 for a
     * missing key.
     */
    var orderId: Int = -1
    var reason: String = ""
    /**
     * Replaced by the parsed generalItem extra or, if parsing fails, by the list stored in
     * preferences.
     */
    var generalItems: ArrayList<ResponseGeneralData>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both fields are set before super.onCreate runs. The cast below relies on screenLayout
        // already being a DeliveryInstantSupportBinding once super returns.
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)
        binding = screenLayout as DeliveryInstantSupportBinding
        // getBoolean yields false for a missing key, so isDelivery becomes false whenever extras
        // exist without this key.
        intent.extras?.getBoolean("isDelivery")?.let {
            isDelivery = it
        }
        intent.extras?.getInt("orderID")?.let {
            orderId = it
        }
        // The cast throws ClassCastException if the extra holds some other Serializable type.
        intent.extras?.getSerializable("product")?.let {
            product = it as ProductRatingModel
        }

        intent.extras?.getParcelable<ContentRepostModel>("repost")?.let {
            repost = it
        }
        intent.extras?.getString("generalItem")?.let {
            // If the JSON is the literal null, fromJson returns null and the !! throws. That lands
            // in the same catch as malformed JSON, so both cases fall back to the preference list
            // after being reported to Crashlytics.
            generalItems = try {
                Gson().fromJson<ArrayList<ResponseGeneralData>>(
                    it, object : TypeToken<List<ResponseGeneralData>?>() {}.type
                )!!
            } catch (ex: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                (preferenceManager as AppPreferences).generalItems
            }
        }
        intent.extras?.getString("reason")?.let {
            reason = it
        }
        intent.extras?.getSerializable("feedBackSubmit")?.let {
            feedBackSubmit = it as FeedBackSubmit
        }
        // Only the delivery branch shows clThird. The product branch hides it and is skipped
        // entirely when no product extra was passed.
        if (isDelivery) {
            binding.clThird?.let {
                HomeCardUtils.makeVisible(it)
            }
            val freshchatData = FreshchatData()
            freshchatData.orderId = orderId
            freshchatData.tags = "generic_support"
            freshchatData.reason = reason
            freshchatData.isDelivery = true
            freshchatData.screenName = "rating_and_review_page"
            // Requires a feedBackSubmit extra with a non-null isFrom; otherwise the !! throws
            // NullPointerException and onCreate fails.
            freshchatData.isFrom = feedBackSubmit?.isFrom!!
            binding.tvFirst?.let {
                // Fills the call_you format string with the mobile number stored in the session
                // profile.
                it.text = String.format(
                    this.resources.getString(R.string.call_you),
                    SessionManager2.getInstance(applicationContext)
                        .getProfileField(
                            AppConfigKeys.MOBILE
                        )
                )
            }
            // Contact listener with code 0 gets the FreshchatData built above; the two feedback
            // listeners below get codes 0 and 1.
            binding.cvThird?.setOnClickListener(
                ContactSupportClickListener(
                    freshchatData, this, 0
                )
            )

            binding.tvFifth?.setOnClickListener(
                FeedBackClickListener(
                    this, 0
                )
            )

            binding.cvFirst?.setOnClickListener(
                FeedBackClickListener(
                    this, 1
                )
            )

        } else {
            binding.clThird?.let {
                HomeCardUtils.makeGone(it)
            }
            product?.let {
                // The comparison is on the Float itself, so 3.0 takes the support path while 3.5
                // takes the product card path.
                if (it.rating <= 3F) {
                    binding.clRoot?.let { root ->
                        HomeCardUtils.makeVisible(root)
                    }

                    // The ticket line is shown only for a non-null, non-empty ticket_id, with the
                    // ticketId string prefixed to it.
                    if (product?.ticket_id != null && product?.ticket_id?.isNotEmpty()!!) {

                        binding.tvEighth?.let { tvEighth ->
                            tvEighth.setText((StringBuilder(this.activityContext.resources.getString(R.string.ticketId))).append(product?.ticket_id).toString())
                        }
                        binding.tvEighth?.let {
                            HomeCardUtils.makeVisible(it)
                        }
                    }

                    // Feedback code 2 belongs to the low-rating support section.
                    binding.cvFifth?.setOnClickListener(
                        FeedBackClickListener(
                            this, 2
                        )
                    )
                    // Each !! below requires that field to be present. A missing feedBackSubmit or
                    // repost extra, or a null orderId, productSkunickname, isFrom or
                    // isClinicProduct, throws NullPointerException here.
                    val freshchatData = FreshchatData()
                    freshchatData.orderId = feedBackSubmit?.orderId!!
                    freshchatData.tags = "generic_support"
                    freshchatData.reason = reason
                    freshchatData.productName = feedBackSubmit?.productSkunickname!!
                    freshchatData.screenName = "rating_and_review_page"
                    freshchatData.isFrom = feedBackSubmit?.isFrom!!
                    freshchatData.isClinicProduct = repost?.isClinicProduct!!

                    // Unlike the delivery branch, this contact listener uses code 1 and carries
                    // the product nickname and clinic flag.
                    binding.cvFourth?.setOnClickListener(
                        ContactSupportClickListener(
                            freshchatData, this, 1
                        )
                    )
                } else {
                    binding.clRoot?.let { root ->
                        HomeCardUtils.makeGone(root)
                    }
                    binding.clFourth?.let {
                        HomeCardUtils.makeVisible(it)
                    }
                    // Above 3 the low-rating section is hidden and the product card is filled with
                    // image, name and delivery text.
                    binding.ivImage.let { prdIv ->
                        HomeCardUtils.loadImageAny(
                            prdIv,
                            product?.productImage
                        )
                    }
                    binding.tvSeventh.text = product?.productName
                    binding.tvThird.text = product?.deliveryText
                    // toInt truncates, so a rating of 4.0 or 4.9 both select the fourth star
                    // image.
                    if (product?.rating!!.toInt() == 4) {
                        binding.ivSecond.setImageResource(R.drawable.ic__4_star_selected)
                    }
                    // The fifth star is reset to unselected first and switched to selected only
                    // when the rating truncates to 5.
                    binding.ivThird.setImageResource(R.drawable.ic__5_star_unselected)
                    if (product?.rating!!.toInt() == 5) {
                        binding.ivThird.setImageResource(R.drawable.ic__5_star_selected)

                        try {
                            // The review request is made only when the remote config list of
                            // in-app review screens contains review_feedback. Any exception,
                            // including a failed FirebaseConfig cast, is reported rather than
                            // rethrown.
                            TaskDispatcher.getInstance()?.let { taskDispatcher ->
                                val firebaseConfig =
                                    taskDispatcher.target as FirebaseConfig?
                                val listOfInAppScreen =
                                    firebaseConfig?.inAppReviewPopupScreen()
                                if (listOfInAppScreen?.contains("review_feedback") == true) {
                                    SplashReviewHelper().requestInAppReview(currentActivity)

                                }
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }


                    }

                    // FROM_HTML_MODE_COMPACT renders the review_photo string's HTML markup into
                    // styled text.
                    binding.tvSixth?.let { tvSixth ->
                        tvSixth.text = Html.fromHtml(
                            this.activityContext.resources.getString(R.string.review_photo),
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    }
                    binding.cvSixth?.setOnClickListener(
                        FeedBackClickListener(
                            this, 3
                        )
                    )

                    try {
                        // The list is attached only when it has items; a null or empty
                        // generalItems leaves rvItems without an adapter.
                        if ((generalItems?.size ?: 0) > 0) {
                            binding.rvItems?.layoutManager =
                                WrapContentLinearLayoutManager()
                            binding.rvItems?.adapter = GeneralMainAdapter(
                                generalItems!!,
                                "general_screen",
                                false,
                                false,
                                "",
                                "",
                                0,
                                true,
                                false,
                                false,
                                false,
                                eventsData = EventsData(),
                                openPopUpListener = this,
                                sharedPreferencesUtil = this.preferenceManager,
                                false,
                                viewPagerListener = this,
                                "",
                                supportFragmentManager,
                                className = "FeedBackActivity"
                            )
                            val adaterrr = binding.rvItems?.adapter
                            // Refreshes the freshly attached adapter; errors from building it are
                            // reported to Crashlytics and leave the list empty.
                            adaterrr?.notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)

                    }

                }
            }
        }



        // Registered after both branches, so code 4 is wired on every launch.
        binding.ivFirst.setOnClickListener(
            FeedBackClickListener(
                this, 4
            )
        )
    }


    /**
     * Logs eventName with the screen name and the feedback submission details. When feedBackSubmit
     * is null, toString on the missing id, rating and reason values puts the text "null" into the
     * bundle.
     */
    fun trackRatingEvent(eventName: String) {
        val bundle = StaticHelpers.bundleWithString(
            "screen_name",
            "rating_and_review_page"
        )
        // Hands the fixed query prefix, the isFrom value and the bundle to CommonUtils.putAppended
        // under the query_params key.
        CommonUtils.putAppended(
            StringBuilder("?inApp=true&s=app&m="),
            feedBackSubmit?.isFrom, bundle, "query_params"
        )

        bundle.putString("sku_id", feedBackSubmit?.prdIds.toString())
        bundle.putString("sku_name", feedBackSubmit?.productName)
        bundle.putString("rating", feedBackSubmit?.rating.toString())
        bundle.putString("sku_nickname", feedBackSubmit?.productSkunickname)
        bundle.putString("reason", feedBackSubmit?.reasons.toString())
        (chatClient as AnalyticsTracker).logEvent(eventName, bundle)
    }

    /**
     * ACTION_DIAL only opens the dialer with the configured customer care number prefilled and
     * does not place the call.
     */
    fun dialCustomerCare() {
        val intent = Intent(
            Intent.ACTION_DIAL, Uri.parse(
                "tel:" + (TaskDispatcher.getInstance().target as FirebaseConfig).mylo_customer_care_number
            )
        )
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 11 is handled. An empty grantResults, as when the request is
        // cancelled, or a denial returns without dialing.
        when (requestCode) {
            11 -> {
                if (grantResults.size <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    return
                }
                dialCustomerCare()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.delivery_instant_support
    }

    override fun initViews() {
    }

    /**
     * This GeoPopupLoader callback is left empty, so geo popup requests from the list have no
     * effect here.
     */
    override fun loadGeoPopUp(value: Int, itemId: Int, isDirectOpen: Boolean) {

    }

    /**
     * Returns a new default StripData on every call.
     */
    override fun getStripData(): StripData {
        return StripData()
    }


    /**
     * Tab position callbacks from the list adapter are ignored.
     */
    override fun getTabPos(value: Int, tabKey: String) {

    }

}
