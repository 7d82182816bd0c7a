/*
 * Makes a span of article text clickable: a click logs a profile click to analytics and then opens
 * a profile, with kind choosing the logged id, the placement label and the screen opened. Every
 * kind draws the span in the same color.
 */
package app.articledetail

import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity
import app.analytics.FirebaseAnalyticsUtil
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.landeno.dalnolor.R
import `in`.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.UserProfileView

class ArticleLinkSpan(private val activity: HomeNewArticleDetailsActivity,
                      private val profileId: Int,
                      private val kind: Int
) : ClickableSpan() {
    override fun onClick(view: View) {
        when(kind) {
            // Kind 0 logs the article creator's id from feedContent (0 when absent) rather than
            // profileId, labelled above_article, then opens the user profile for profileId.
            0 -> {
                (activity.chatClient as FirebaseAnalyticsUtil).trackProfileClick(
                    activity.parentFeedId,
                    activity.screenName,
                    activity.contentId,
                    activity.contentType,
                    activity?.feedContent?.created_by?.toInt() ?: 0,
                    "above_article",
                    ""
                )
                activity?.let { host -> UserProfileView.startWithUserId(profileId, host) }
            }
            // Kind 1 logs profileId with the above_article label and leaves navigation to the
            // activity's showExpertProfile, so profileId does not pick the screen.
            1 -> {
                (activity.chatClient as FirebaseAnalyticsUtil).trackProfileClick(
                    activity.parentFeedId,
                    activity.screenName,
                    activity.contentId,
                    activity.contentType,
                    profileId,
                    "above_article",
                    ""
                )
                activity?.showExpertProfile()
            }
            // Kind 2 logs with an empty placement label and opens the user profile, as kind 0
            // does.
            2 -> {
                (activity.chatClient as FirebaseAnalyticsUtil).trackProfileClick(
                    activity.parentFeedId,
                    activity.screenName,
                    activity.contentId,
                    activity.contentType,
                    profileId,
                    "",
                    ""
                )
                activity?.let { host -> UserProfileView.startWithUserId(profileId, host) }
            }
            else -> {
                (activity.chatClient as FirebaseAnalyticsUtil).trackProfileClick(
                    activity.parentFeedId,
                    activity.screenName,
                    activity.contentId,
                    activity.contentType,
                    profileId,
                    "",
                    ""
                )
                // Any other kind opens ExpertProfileActivity for profileId.
                activity?.startActivity(
                    ExpertProfileActivity.createIntent(
                        profileId, activity)
                )
            }
        }

    }

    /**
     * Overriding without calling super skips ClickableSpan's default link color and underline;
     * only the text color is set.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        when(kind) {
            0 -> textPaint.color = activity.getColor(R.color.actual_black_64)
            1 -> textPaint.color = activity.getColor(R.color.actual_black_64)
            2 -> textPaint.color = activity.getColor(R.color.actual_black_64)
            else -> textPaint.color = activity.getColor(R.color.actual_black_64)
        }
    }

}
