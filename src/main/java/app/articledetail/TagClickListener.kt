/*
 * Handles taps on an article tag. It logs a primary call-to-action click as
 * top_strip/read_more_tag, then opens either the topic detail screen or the Q&A tab screen,
 * depending on the tag's is_general_tab_eligible flag. Action 0 and every other value run the same
 * steps.
 */
package app.articledetail

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.view.View
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.QnATabActivity

class TagClickListener(
    val activity: HomeNewArticleDetailsActivity,
    val tag: TagsWithID,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.apply {
                    (chatClient as AnalyticsTracker).trackPrimaryCtaClick(
                        parentFeedId,
                        "top_strip",
                        screenName,
                        "read_more_tag",
                        contentId,
                        "",
                        ""
                    )
                }
                // Eligible tags open TopicDetailActivity with TAG_ID; an empty term_id starts
                // nothing, so the tap is only logged.
                if (tag.is_general_tab_eligible) {
                    val term_id = tag.term_id
                    val intent = Intent(activity, TopicDetailActivity::class.java)
                    // FLAG_ACTIVITY_NEW_TASK is added to the topic screen intent.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    if (term_id.isNotEmpty()) {
                        intent.putExtra("TAG_ID", term_id)
                        activity.startActivity(intent)
                    }
                } else {
                    // Ineligible tags go to QnATabActivity.openWithId with the raw term_id, and
                    // this branch does not check term_id for emptiness.
                    QnATabActivity.openWithId(activity, tag.term_id)
                }
            }

            else -> {
                activity.apply {
                    (chatClient as AnalyticsTracker).trackPrimaryCtaClick(
                        parentFeedId,
                        "top_strip",
                        screenName,
                        "read_more_tag",
                        contentId,
                        "",
                        ""
                    )
                }
                // This is the same eligibility check as action 0: the topic screen opens only for
                // a non-empty term_id, and other tags open the Q&A tab.
                if (tag.is_general_tab_eligible) {
                    val term_id = tag.term_id
                    val intent = Intent(activity, TopicDetailActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    if (term_id.isNotEmpty()) {
                        intent.putExtra("TAG_ID", term_id)
                        activity.startActivity(intent)
                    }
                } else {
                    QnATabActivity.openWithId(activity, tag.term_id)
                }
            }
        }
    }
}
