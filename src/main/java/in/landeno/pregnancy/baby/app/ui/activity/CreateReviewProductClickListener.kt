/*
 * Handles clicks on the create-review screen, where the actionId given to the constructor picks
 * one of five behaviours for this listener. It can remove a picked photo, open the rating screen,
 * log an event and open the photo picker, delegate to trackAddImageReview, or submit the review.
 * Every branch reads or changes state held on CreateReviewProductActivity, such as
 * selectedPhotoUris, repostModel and uploadedImagePaths, and calls back into it, so the activity
 * owns the data and this class only routes the click. Any actionId outside 0 to 3 falls through to
 * the submit branch.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import app.analytics.AnalyticsTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dialog.ReviewPhotoDialog
import `in`.landeno.pregnancy.baby.app.data.models.ProductRatingModel

class CreateReviewProductClickListener(
    private val activity: CreateReviewProductActivity,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionId) {

            0 -> { // remove photo
                try {
                    // The photo index travels in the view tag as text, so it is parsed back to an
                    // int. A null view or tag, a non-numeric tag, or an index outside the list
                    // throws; the exception is recorded to Crashlytics and the list and UI stay
                    // unchanged.
                    val position = view!!.tag.toString().toInt()
                    activity.selectedPhotoUris.removeAt(position)
                    activity.refreshPhotoList()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            1 -> { // open rating screen
                // No rating screen is launched from an activity that is already finishing.
                if (activity.isFinishing) return

                val context = activity.activityContext
                val model = ProductRatingModel().apply {
                    activity.repostModel?.let {
                        productId = it.contentData.id
                        productImage = it.contentData.imageUrl
                        productName = it.contentData.title
                        rating = it.contentData.starsRating
                        // deliveryTime is copied only when present, so a null keeps the model's
                        // own default value.
                        if (it.contentData.deliveryTime != null) {
                            deliveryTime = it.contentData.deliveryTime
                        }
                    }
                }

                val intent = Intent(context, RatingActivity::class.java)
                if (model.source == "isOrderDetail") {
                    intent.putExtra("src", "fromOrderDetail")
                    // The star count is truncated, e.g. a rating of 3.7 sends "3". Any rating
                    // below 1.0 truncates to 0, and then no starClicked extra is sent at all.
                    if (model.rating.toInt() > 0) intent.putExtra("starClicked", model.rating.toInt().toString())
                } else {
                    intent.putExtra("productRating", model)
                }
                activity.startActivity(intent)
            }

            2 -> { // add image button
                activity.repostModel?.let {
                    val id = it.contentData.id
                    val title = it.contentData.title
                    val intValue = it.contentData.starsRating.toInt()
                    val tracker = activity.chatClient as AnalyticsTracker
                    val bundle = tracker.buildBaseBundle()
                    bundle.putInt("prod_id", id)
                    bundle.putInt("rating", intValue)
                    bundle.putString("prod_name", title)
                    tracker.sendEvent(bundle, "add_image_review")
                }
                // The picker opens even when repostModel is null; only the analytics event is
                // skipped.
                activity.showPhotoPickerDialog()
            }

            3 -> {
                activity.trackAddImageReview()
            }

            else -> { // submit review
                activity.repostModel?.let {
                    // When the popup is enabled and no images have been uploaded, submission is
                    // handed to the dialog instead of happening now.
                    if (it.isShowImagePopup && (activity.uploadedImagePaths.isNullOrEmpty())) {
                        val dialog = ReviewPhotoDialog(activity.currentActivity)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                        dialog.setOnDismissListener { d ->
                            (d as ReviewPhotoDialog).let {
                                // Submits only if the dialog recorded a proceed choice. Clearing
                                // the flag first stops a later dismiss from submitting a second
                                // time.
                                if (it.getProceed()) {
                                    it.setProceed(false)
                                    activity.submitReview()
                                }
                            }
                        }
                        dialog.show()
                        // Returning here keeps the submitReview call below from running before the
                        // user has answered the dialog.
                        return
                    }
                }
                activity.submitReview()
            }
        }
    }
}
