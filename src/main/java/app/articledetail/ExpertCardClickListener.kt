/*
 * Handles clicks on the expert card of the article detail screen, with the action code choosing
 * the path. Every path reports a profile click through the activity's chatClient cast to
 * AnalyticsTracker, tagged with the activity's feed and content fields and the doctor's user_id.
 * Action 0 asks the activity to show the expert profile. Actions 1 to 3 serialize the doctor's
 * details to JSON, open a DoctorProfileBottomSheet sized to the display height, and give it the
 * activity's cached feed data when that data exists. Action 4 only tracks, and action 5 or any
 * other value opens ExpertProfileActivity. All data is read from the activity and the
 * doctorProfile passed in.
 */
package app.articledetail

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import com.google.gson.Gson
import `in`.landeno.pregnancy.baby.app.data.models.DoctorProfileDailyTipData
import `in`.landeno.pregnancy.baby.app.data.models.DoctorProfileData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.DoctorProfileBottomSheet
import `in`.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity

// Click handler for the expert card views; [action] selects which view was clicked.
class ExpertCardClickListener(
    val activity: HomeNewArticleDetailsActivity,
    val doctorProfile: DoctorProfileData,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // The cast throws ClassCastException if chatClient does not implement
            // AnalyticsTracker, so every branch needs that to hold. This action uses the placement
            // above_article with an empty extra label.
            0 -> {
                (activity.chatClient as AnalyticsTracker).trackProfileClick(
                    activity.parentFeedId,
                    activity.screenName,
                    activity.contentId,
                    activity.contentType,
                    doctorProfile.user_id,
                    "above_article",
                    ""
                )
                doctorProfile.also {
                    // showExpertProfile takes no argument, so this listener's doctorProfile is not
                    // passed to it.
                    activity.showExpertProfile()
                }
            }

            // Actions 1, 2 and 3 run the same steps: log the card click, send a
            // below_article/expert tracker event, then open the doctor bottom sheet.
            1 -> {
                activity.apply {
                    logCardClick("Expert", "Expert With Author Card")
                    (chatClient as AnalyticsTracker).trackProfileClick(
                        parentFeedId,
                        screenName,
                        contentId,
                        contentType,
                        doctorProfile.user_id,
                        "below_article",
                        "expert"
                    )

                    // The sheet's payload is built from name, image, qualification, specialization
                    // and experience, with "article_detail" as its source, and sent as a Gson JSON
                    // string so it fits in a Bundle.
                    val data = DoctorProfileDailyTipData(
                        doctorProfile.name,
                        doctorProfile.image,
                        doctorProfile.qualification,
                        doctorProfile.specialization,
                        doctorProfile.experience,
                        "article_detail",
                    )
                    val dataString = Gson().toJson(data)
                    // getMetrics fills displayMetrics from the default display, and its
                    // heightPixels becomes window_height; for example, a 1080x2340 screen gives
                    // 2340.
                    val displayMetrics = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(displayMetrics)
                    val height = displayMetrics.heightPixels
                    // The qualified this names the listener's activity property, which is the same
                    // object as the apply receiver.
                    val baseActivity = this@ExpertCardClickListener.activity
                    val fragment = DoctorProfileBottomSheet()
                    val bundle = Bundle()
                    bundle.putInt("window_height", height)
                    bundle.putString("data", dataString)
                    // The arguments are attached before show(), because a fragment's arguments
                    // cannot be changed once its state has been saved.
                    fragment.arguments = bundle
                    fragment.firebaseAnalyticsUtil = chatClient
                    fragment.hostActivity = baseActivity
                    // A cancelable sheet can be dismissed by back press or by touching outside it.
                    fragment.isCancelable = true
                    fragment.show(
                        supportFragmentManager,
                        "doctor_daily_tip_profile"
                    )
                    // Feed data is handed over after show() only when both feedListData and
                    // feedOuterCached are non-null; otherwise the sheet opens without it. The
                    // activity fills two parameters.
                    feedListData?.also { feedList ->
                        feedOuterCached?.also { feedOuterCached ->
                            fragment.setFeedData(
                                feedList,
                                feedOuterCached,
                                this,
                                this,
                                chatClient,
                                sourceFrom,
                                notificationRepository,
                                doctorProfile.firstname
                            )
                        }
                    }
                }
            }

            2 -> {
                activity.apply {
                    logCardClick("Expert", "Expert With Author Card")
                    (chatClient as AnalyticsTracker).trackProfileClick(
                        parentFeedId,
                        screenName,
                        contentId,
                        contentType,
                        doctorProfile.user_id,
                        "below_article",
                        "expert"
                    )
                    // The payload, display height and sheet setup match action 1.
                    val data = DoctorProfileDailyTipData(
                        doctorProfile.name,
                        doctorProfile.image,
                        doctorProfile.qualification,
                        doctorProfile.specialization,
                        doctorProfile.experience,
                        "article_detail",
                    )
                    val dataString = Gson().toJson(data)
                    val displayMetrics = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(displayMetrics)
                    val height = displayMetrics.heightPixels
                    val baseActivity = this@ExpertCardClickListener.activity
                    val fragment = DoctorProfileBottomSheet()
                    val bundle = Bundle()
                    bundle.putInt("window_height", height)
                    bundle.putString("data", dataString)
                    fragment.arguments = bundle
                    fragment.firebaseAnalyticsUtil = chatClient
                    fragment.hostActivity = baseActivity
                    fragment.isCancelable = true
                    fragment.show(
                        supportFragmentManager,
                        "doctor_daily_tip_profile"
                    )

                    // As in action 1, feed data is passed only if both cached values exist.
                    feedListData?.also { feedList ->
                        feedOuterCached?.also { feedOuterCached ->
                            fragment.setFeedData(
                                feedList,
                                feedOuterCached,
                                this,
                                this,
                                chatClient,
                                sourceFrom,
                                notificationRepository,
                                doctorProfile.firstname
                            )
                        }
                    }
                }
            }

            3 -> {
                activity.apply {
                    (chatClient as AnalyticsTracker).trackProfileClick(
                        parentFeedId,
                        screenName,
                        contentId,
                        contentType,
                        doctorProfile.user_id,
                        "below_article",
                        "expert"
                    )
                    logCardClick("Expert", "Expert With Author Card")
                    val data = DoctorProfileDailyTipData(
                        doctorProfile.name,
                        doctorProfile.image,
                        doctorProfile.qualification,
                        doctorProfile.specialization,
                        doctorProfile.experience,
                        "article_detail",
                    )
                    val dataString = Gson().toJson(data)
                    val displayMetrics = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(displayMetrics)
                    val height = displayMetrics.heightPixels
                    val baseActivity = this@ExpertCardClickListener.activity
                    val fragment = DoctorProfileBottomSheet()
                    val bundle = Bundle()
                    bundle.putInt("window_height", height)
                    bundle.putString("data", dataString)
                    fragment.arguments = bundle
                    fragment.firebaseAnalyticsUtil = chatClient
                    fragment.hostActivity = baseActivity
                    fragment.isCancelable = true
                    fragment.show(supportFragmentManager, "doctor_daily_tip_profile")

                    // The feed data hand-off again requires both cached values.
                    feedListData?.also { feedList ->
                        feedOuterCached?.also { feedOuterCached ->
                            fragment.setFeedData(
                                feedList,
                                feedOuterCached,
                                this,
                                this,
                                chatClient,
                                sourceFrom,
                                notificationRepository,
                                doctorProfile.firstname
                            )
                        }
                    }
                }
            }

            // Action 4 only records the below_article/expert event and does not navigate.
            4 -> {
                activity.apply {
                    (chatClient as AnalyticsTracker).trackProfileClick(
                        parentFeedId, screenName, contentId, contentType,
                        doctorProfile.user_id, "below_article", "expert"
                    )
                }
            }

            5 -> {
                // Action 5 tracks with an empty placement and label, then starts
                // ExpertProfileActivity with the doctor's user_id as the profile_id extra.
                activity.apply {
                    (chatClient as AnalyticsTracker).trackProfileClick(
                        parentFeedId, screenName, contentId, contentType,
                        doctorProfile.user_id, "", ""
                    )
                }
                val profileId = doctorProfile.user_id
                val intent = Intent(activity, ExpertProfileActivity::class.java)
                intent.putExtra(
                    "profile_id",
                    profileId
                )
                activity.startActivity(intent)
            }

            else -> {
                // Any other code, such as action 6 set by the header listener, behaves the same as
                // action 5.
                activity.apply {
                    (chatClient as AnalyticsTracker).trackProfileClick(
                        parentFeedId, screenName, contentId, contentType,
                        doctorProfile.user_id, "", ""
                    )
                }
                val profileId = doctorProfile.user_id
                val intent = Intent(activity, ExpertProfileActivity::class.java)
                intent.putExtra(
                    "profile_id",
                    profileId
                )
                activity.startActivity(intent)
            }
        }
    }
}
