/*
 * Receives the results of rating and feedback API calls and routes each one, by the mode fixed at
 * construction, to a handler that writes into the owning RatingActivity's view binding and state
 * fields. Mode 0 loads the feedback screen, 1 the feedback reasons, 2 the RTO reasons, 3 the
 * product details and 5 the rating submission; any other value is treated as the feedback
 * submission. onSuccess and onError2 use the same mapping. The mode 1 and mode 3 success handlers
 * fill activity.feedbackSubmit with product names and ids, and mode 3 also builds
 * activity.productRating. Some error handlers close the screen, and others restore the form so the
 * user can submit again.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.auth2.ApiCallback
import callbacks.ResultListener
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.FeedBackSubmit
import `in`.landeno.pregnancy.baby.app.data.models.GlideImageModel
import `in`.landeno.pregnancy.baby.app.data.models.ProductRatingModel
import `in`.landeno.pregnancy.baby.app.data.models.ProductRatingResponseModel
import `in`.landeno.pregnancy.baby.app.data.models.ProgramShareData
import `in`.landeno.pregnancy.baby.app.data.models.ReasonData
import `in`.landeno.pregnancy.baby.app.data.models.getFeedbackScreenData
import `in`.landeno.pregnancy.baby.app.ui.adapter.FeedBackAdapter
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import numbers.toRatingInt
import app.prefs.AppPreferences
import extensions.makeGone
import extensions.makeVisible
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Holds the target activity and the mode that picks the handler for every callback. The marker
 * byte is never read; it only gives the full constructor a different parameter list from the
 * two-argument one.
 */
class RatingCallback(
    val activity: RatingActivity,
    val mode: Int,
    @Suppress("UNUSED_PARAMETER") marker: Byte
) : ApiCallback, ResultListener {

    // Always handles the product rating submission, whatever mode is passed
    constructor(activity: RatingActivity, @Suppress("UNUSED_PARAMETER") ignoredMode: Int) : this(activity, 5, 0)

    /**
     * The cast is chosen by mode, so the caller must pair each mode with the matching request. A
     * null result passes the nullable cast and is then dropped by the handler's null check. For
     * example, a callback built with mode 4 sends its result to handleFeedbackSubmit.
     */
    override fun onSuccess(result: Any?) {
        when (mode) {
            0 -> handleFeedbackScreen(result as APICommonResponse<getFeedbackScreenData>?)
            1 -> handleFeedbackReasons(result as APICommonResponse<ReasonData>?)
            2 -> handleRtoReasons(result as APICommonResponse<ReasonData>?)
            3 -> handleProductDetails(result as APICommonResponse<ReasonData>?)
            5 -> handleProductRating(result as APICommonResponse<ProductRatingResponseModel>?)
            else -> handleFeedbackSubmit(result as APICommonResponse<FeedBackSubmit>?)
        }
    }

    /**
     * Uses the same mode mapping as onSuccess. For modes 1, 2 and 3 the error handlers are empty,
     * so a failed load leaves the screen as it was.
     */
    override fun onError2(error: ApiError) {
        when (mode) {
            0 -> handleFeedbackScreenError(error)
            1 -> handleFeedbackReasonsError(error)
            2 -> handleRtoReasonsError(error)
            3 -> handleProductDetailsError(error)
            5 -> handleProductRatingError(error)
            else -> handleFeedbackSubmitError(error)
        }
    }

    /**
     * Returns without touching the UI when data is missing. commentHints is force-unwrapped after
     * several views have already changed, so a null value throws midway through the update.
     */
    private fun handleFeedbackScreen(response: APICommonResponse<getFeedbackScreenData>?) {
        if (response?.data == null) return

        activity.binding.emptyText.makeGone()
        activity.binding.dividerTop.makeVisible()
        activity.feedbackScreenData = response.data
        activity.binding.labelSix.text = response.data?.description
        activity.binding.labelSix.makeVisible()
        activity.binding.primaryButton.text = response.data?.ctaText
        activity.binding.secondaryButton.text = response.data?.ctaText
        activity.agentHints = response.data?.commentHints!!
        activity.binding.labelNine.makeVisible()
        activity.binding.labelSeven.text = response.data?.heading
        activity.binding.labelSeven.makeVisible()
        activity.binding.bottomCard.makeVisible()

        // starClicked is a string. For example, "4" re-selects four stars with the new screen
        // data. A non-numeric value would throw NumberFormatException from toInt.
        if (activity.starClicked.isNotEmpty())
            activity.selectRating(activity.starClicked.toInt(), true)

        activity.binding.labelEight.makeGone()
        // The string template turns a null documentId into the text "null", not a null id.
        activity.ratingSubmit.id = "${response.data?.documentId}"
    }

    /**
     * Any failure to load the feedback screen shows a toast and closes the activity.
     */
    private fun handleFeedbackScreenError(error: ApiError) {
        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_LONG).show()
        activity.finish()
    }

    /**
     * The views are switched from loading to content even when feedbackOptions is null. All of the
     * data copying happens only inside the non-null branch.
     */
    private fun handleFeedbackReasons(response: APICommonResponse<ReasonData>?) {

        if (response?.data == null) return

        activity.binding.apply {
            progressBar?.makeGone()
            bottomCard?.makeVisible()
            scrollArea?.makeVisible()

            if (response.data?.feedbackOptions != null) {
                // totalItems, deliveryDate and commentHints are force-unwrapped, so each must be
                // present whenever feedbackOptions is. A null bottomText also throws, because
                // isNotEmpty()!! unwraps a null Boolean.
                activity.feedbackOptions = response.data?.feedbackOptions!!
                activity.itemCount = response.data?.totalItems!!
                activity.deliveryDate = response.data?.deliveryDate!!
                activity.starHints = response.data?.commentHints!!
                if (response.data?.bottomText?.isNotEmpty()!!)
                    labelNine.text = response.data?.bottomText
                activity.updateDeliveryText()

                val products = response.data?.products
                val prdIds: MutableList<String> = ArrayList()

                // Collects every product id as a string. products is force-unwrapped, so a null
                // list throws here, while an empty list gives an empty id list.
                for (i in 0..products!!.size - 1) {
                    prdIds.add(products[i].id.toString())
                }
                if (products.size > 0) {
                    activity.feedbackSubmit.productName = products[0].name
                    activity.feedbackSubmit.productSkunickname = products[0].nickname
                }
                // The list's toString is stored as the id string. For example, ids 12 and 34
                // become "[12, 34]", and an empty list becomes "[]".
                val strArr: String = prdIds.toString()
                activity.feedbackSubmit.prdIds = strArr
                // Falls back to -1 when there is no first product or its id is null.
                activity.feedbackSubmit.prdId = response.data?.products?.getOrNull(0)?.id ?: -1
                // The options are rebuilt and the event is tracked only when a rating above zero
                // was already chosen before the reasons arrived.
                if (activity.ratingValue.toInt() > 0) {
                    activity.populateFeedbackOptions(true)
                    activity.trackEvent("rating_selected")
                }

                activity.trackEvent("viewed_rate_the_product_page")
            }
        }
    }

    private fun handleFeedbackReasonsError(error: ApiError) {
    }

    /**
     * Reconfigures the form for the RTO case. It hides the top card, the middle row and the title,
     * and lists the returned reasons in a grid.
     */
    private fun handleRtoReasons(response: APICommonResponse<ReasonData>?) {
        if (response?.data == null) return

        activity.binding.apply {
            progressBar?.makeGone()
            bottomCard?.makeVisible()
            scrollArea?.makeVisible()

            if (response.data?.rtoFeedbackOptions != null) {
                activity.primaryReasons = response.data?.rtoFeedbackOptions?.reasons
                formContainer.makeVisible()
                bottomCard.makeVisible()
                topCard.makeGone()
                middleRow.makeGone()
                // emptyText is set here and set again further down with the same popup text. In
                // both places a null popupText appears as "null".
                emptyText.text = "${response.data?.rtoFeedbackOptions?.popupText}"
                // A two-column vertical staggered grid. The adapter force-unwraps primaryReasons,
                // so a response with rtoFeedbackOptions but no reasons throws.
                listView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                listView.adapter =
                    FeedBackAdapter(activity.primaryReasons!!, activity.context, activity.feedbackListener)
                listView.adapter?.notifyDataSetChanged()
                formContainer?.makeVisible()
                listView.makeVisible()
                // These fields and bottomText are force-unwrapped as in handleFeedbackReasons, so
                // a missing value throws after the list is already shown.
                activity.itemCount = response.data?.totalItems!!
                activity.deliveryDate = response.data?.deliveryDate!!
                activity.starHints = response.data?.commentHints!!
                if (response.data?.bottomText?.isNotEmpty()!!)
                    labelNine.text = response.data?.bottomText
                emptyText.text = response.data?.rtoFeedbackOptions?.popupText.toString()
                labelEleven.text = response.data?.rtoFeedbackOptions?.sorryText.toString()
                // labelTen is given the help text but then hidden, while labelEleven shows the
                // sorry text.
                labelTen.text = activity.context.resources.getString(R.string.help_us)
                labelTen.makeGone()
                labelEleven.makeVisible()
                titleText.makeGone()
                activity.updateDeliveryText()
                activity.trackEvent("viewed_rto_rating_popup")
            }

        }
    }

    private fun handleRtoReasonsError(error: ApiError) {
    }

    /**
     * Loads one product's details into feedbackSubmit and a new productRating, then fills the
     * header views and the delivery label.
     */
    private fun handleProductDetails(response: APICommonResponse<ReasonData>?) {
        if (response?.data == null) return

        activity.binding.apply {
            progressBar?.makeGone()
            bottomCard?.makeVisible()
            scrollArea?.makeVisible()

            if (response.data?.productFeedbackData != null) {
                activity.feedbackOptions = response.data?.productFeedbackData!!
                activity.notificationList = response.data?.generalItems
                activity.itemCount = response.data?.totalItems!!

                // parentOrderId is force-unwrapped. The orderId from the response is used only
                // when the activity has no positive order id of its own.
                activity.feedbackSubmit?.parentOrderId = response.data?.parentOrderId!!

                if (activity.orderId <= 0) {
                    activity.orderId = response.data?.orderId!!
                }
                if (activity.ratingValue.toInt() > 0) {
                    activity.populateFeedbackOptions(true)
                }

                /**
                 * changes to product rating
                 */
                val productRating = ProductRatingModel()
                // The new model is stored on the activity before it is filled, so the lines below
                // write through activity.productRating.
                activity.productRating = productRating
                productRating.productImage = response.data?.product?.image
                activity.productRating?.productName = response.data?.product?.name
                activity.productRating?.deliveryText = response.data?.deliveryText
                activity.productRating?.heading = response.data?.heading
                // The product id comes from the activity, not from the response. prdIds here holds
                // a single id rather than the bracketed list built in handleFeedbackReasons.
                activity.productRating?.productId = activity.productId
                activity.productRating?.setDeliveryTime(response.data?.deliveryDate)
                // isClinicProduct, nickname and name are force-unwrapped and throw if the product
                // or the field is missing.
                activity.productRating?.setClinicProduct(response.data?.product?.isClinicProduct!!)
                activity.productRating?.description = response.data?.product?.description
                activity.productRating?.setImageHelpfullText(response.data?.product?.imageHelpfullText)
                activity.feedbackSubmit?.productSkunickname = response.data?.product?.nickname!!
                activity.feedbackSubmit?.productName = response.data?.product?.name!!
                activity.feedbackSubmit?.prdId = activity.productId
                activity.feedbackSubmit?.prdIds = activity.productId.toString()
                activity.feedbackSubmit?.orderId = activity.orderId

                emptyText.text = activity.productRating?.heading
                titleText.text = activity.productRating?.heading
                // A null deliveryText throws here, because isNotEmpty()!! unwraps a null Boolean.
                if (activity.productRating?.deliveryText?.isNotEmpty()!!) {
                    labelEight.text = activity.productRating?.deliveryText
                }

                // Loads the product image into avatarTwo, passing R.drawable.pattern as both
                // drawable arguments.
                GlideAndShareUtils.loadImage(
                    avatarTwo,
                    GlideImageModel(
                        activity.productRating!!.productImage,
                        0.2f,
                        R.drawable.pattern,
                        R.drawable.pattern,
                        true,
                        null,
                        false
                    )
                )
                labelTen.text = activity.productRating!!.productName
                // Any parse or formatting failure is recorded to Crashlytics and skips the rest of
                // this block. labelEight then keeps whatever text it had before.
                try {
                    // The parser has no zone set, so it uses the device's default zone. The output
                    // formatter below is fixed to Asia/Kolkata.
                    val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    val date: Date = sdf.parse(activity.productRating!!.deliveryTime)
                    val cal = Calendar.getInstance()
                    cal.setTime(date)
                    // The suffix for the day of the month is quoted into the pattern as literal
                    // text. For example, with suffix "rd" the pattern is " d'rd' MMMM", which
                    // formats the third of a month as " 3rd" followed by the month name.
                    val getOrdinal = RatingActivity.getOrdinalSuffix(cal.get(Calendar.DATE))
                    // Both language branches build the same pattern and prefix it with the
                    // deliveredonrating string.
                    if (SessionManager2.getInstance(activity.context).getLangObj().language_term
                        == Language.HINDI
                    ) {
                        val datee: DateFormat = SimpleDateFormat(" d'" + getOrdinal + "' MMMM")
                        datee.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
                        activity.binding.labelEight.text =
                            activity.resources.getString(R.string.deliveredonrating) + datee.format(
                                date
                            )
                    } else {
                        val datee: DateFormat = SimpleDateFormat(" d'" + getOrdinal + "' MMMM")
                        datee.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
                        activity.binding.labelEight.text =
                            activity.resources.getString(R.string.deliveredonrating) + datee.format(
                                date
                            )

                    }
                    if (activity.productRating!!.deliveryTime.isEmpty()) {
                        activity.binding.labelEight.visibility = View.GONE
                    } else {
                        activity.binding.labelEight.visibility = View.VISIBLE
                    }

                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                // The star UI is always refreshed. The second argument is true only when a rating
                // above zero is already set.
                val ratingValue = activity.ratingValue.toRatingInt()
                if (activity.ratingValue.toInt() > 0) {
                    activity.selectRating(ratingValue, true)
                } else {
                    activity.selectRating(ratingValue, false)
                }
                activity.trackEvent("viewed_rate_the_product_page")
            }
        }
    }

    private fun handleProductDetailsError(error: ApiError) {
    }

    /**
     * Runs after a rating is submitted. It marks the linked notification, may save program share
     * data, shows the server's toast, and then hands the response back to the activity.
     */
    private fun handleProductRating(response: APICommonResponse<ProductRatingResponseModel>?) {
        if (response?.data == null) return

        // The notification is marked seen and given the submitted rating, then saved through
        // dataLoader. Nothing happens here when the screen has no notification.
        activity.notificationData?.let { notif ->
            notif.seen = true
            notif.rating = activity.ratingValue.toInt()
            activity.dataLoader.update(notif)
        }
        // Only a ProductRatingModel passed in the launching intent can produce share data.
        if (activity.intent != null && activity.intent.getSerializableExtra("productRating") != null) {
            activity.lastProductRating = activity.intent.getSerializableExtra("productRating") as ProductRatingModel
            activity.lastProductRating?.let { lastProductRating ->
                if (lastProductRating.taskId != null && lastProductRating.programId != null && lastProductRating.status != null) {
                    if (lastProductRating.taskId!!.isNotEmpty() && lastProductRating.programId!!.isNotEmpty() && lastProductRating.status!!.isNotEmpty()) {
                        lastProductRating.setStatus("2")
                        (activity.preferenceManager as AppPreferences).setProgramShareData(
                            ProgramShareData(
                                lastProductRating.taskId!!,
                                lastProductRating.programId!!,
                                lastProductRating.status!!,
                                true
                            )
                        )
                    }
                }
            }
        }
        // The toast is shown only for a non-empty toastText.
        if (response.data?.toastText != null && response.data?.toastText?.isNotEmpty() == true) {
            Toast.makeText(activity, response.data?.toastText, Toast.LENGTH_LONG).show()
        }
        // onRatingSubmitSuccess runs on the main thread 300 ms later, so it always happens after
        // this method has returned.
        Handler(Looper.getMainLooper()).postDelayed({
            activity.onRatingSubmitSuccess(response)
        }, 300)
    }

    /**
     * Shows a generic error toast. When currentActivity is non-null, the form and the button
     * background are restored so the rating can be sent again.
     */
    private fun handleProductRatingError(error: ApiError) {
        activity.apply {
            Toast.makeText(this, getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show()
            currentActivity?.let {
                binding.progressBar?.makeGone()
                binding.scrollArea?.makeVisible()
                binding.bottomCard?.makeVisible()
                binding.primaryButton?.background =
                    it.resources.getDrawable(R.drawable.rect_round_theme_raidus)
            }
        }
    }

    /**
     * Confirms and closes the screen only when deliveryFeedbackData is present. Otherwise nothing
     * changes, and the progress bar stays as it was.
     */
    private fun handleFeedbackSubmit(response: APICommonResponse<FeedBackSubmit>?) {
        if (response?.data?.deliveryFeedbackData != null) {
            Toast.makeText(
                activity.context,
                activity.context.resources.getString(R.string.thankyou),
                Toast.LENGTH_LONG
            ).show()
            activity.binding.progressBar.makeGone()
            activity.finish()
        }
    }

    /**
     * canSubmit is reset even when currentActivity is null. The views are restored and the primary
     * button is shown only when currentActivity is non-null.
     */
    private fun handleFeedbackSubmitError(error: ApiError) {
        activity.canSubmit = true
        activity.currentActivity?.let {
            activity.binding.progressBar?.makeGone()
            activity.binding.scrollArea?.makeVisible()
            activity.binding.bottomCard?.makeVisible()
            activity.binding.primaryButton?.makeVisible()
            activity.binding.primaryButton?.background =
                it.resources.getDrawable(R.drawable.rect_round_theme_raidus)
        }
    }

    // Unused error handlers
    private fun dismissError(error: ApiError) {}
    private fun ignoreError(error: ApiError) {}
    private fun clearError(error: ApiError) {}
}
