/*
 * Receives the outcome of a tag follow or unfollow request made through TagFollowHandler and
 * updates the screen that started it, with kind choosing the host type: 0 contest detail, 1 QnA
 * tab, 2 topic detail, anything else the tag community fragment. showError reports failures with a
 * long toast, while onFollowResponse flips the host's tagDetail.isFollow on success, logs
 * analytics and restyles the follow controls. The QnA and topic hosts defer restyling to a
 * runnable posted 10 ms later, ActionRunnable code 18 and TaskRunner code 13, while the other
 * hosts restyle inline. Each onFollowResponse branch ends by hiding the host's progress bar.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.analytics.FirebaseAnalyticsUtil
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import community.TagFollowHandler
import app.payload.ValueHolder
import app.ui.general.TagCommunityFragment
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.CommonTagDetail
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity
import app.dispatch2.TaskRunner
import org.greenrobot.eventbus.EventBus

/** Applies the result of a tag follow request to the screen selected by [kind]. */
class FollowResultCallback : TagFollowHandler {
    /**
     * Held as Any and cast in every method according to kind, so host and kind must be supplied as
     * a matching pair.
     */
    val host: Any
    val kind: Int

    constructor(host: Any, activity: FragmentActivity, detail: CommonTagDetail, kind: Int) : super(
        activity,
        detail
    ) {
        this.host = host
        this.kind = kind
    }

    /**
     * The topic detail constructor fixes kind at 2, so the caller cannot mismatch host and kind.
     */
    constructor(activity: TopicDetailActivity, detail: CommonTagDetail) : super(
        activity,
        detail
    ) {
        this.host = activity
        this.kind = 2
    }

    override fun showError(message: String?) {
        when (kind) {
            0 -> {
                val main = host as ContestDetailActivity
                // For kinds 0, 1 and the fragment, a null message shows no toast and leaves the
                // progress bar visible; kind 2 has no null check and always hides it.
                if (message != null) {
                    Toast.makeText(main.currentActivity, message, Toast.LENGTH_LONG).show()
                    main.binding.progressBar.visibility = View.GONE
                }
            }

            1 -> {
                val main = host as QnATabActivity
                if (message != null) {
                    Toast.makeText(main.currentActivity, message, Toast.LENGTH_LONG).show()
                    main.binding.progressBar.visibility = View.GONE
                }
            }

            2 -> {
                val main = host as TopicDetailActivity
                Toast.makeText(main, message, Toast.LENGTH_LONG).show()
                main.binding.progressBar.visibility = View.GONE
            }

            else -> {
                val main = host as TagCommunityFragment
                if (message != null) {
                    Toast.makeText(main.activity, message, Toast.LENGTH_LONG).show()
                    main.homeScreenBinding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    override fun onFollowResponse(response: APICommonResponse<*>?) {
        when (kind) {
            0 -> {
                val main = host as ContestDetailActivity
                if (response != null) {
                    // The follow state flips only on success; a failed but non-null response still
                    // restyles from the unchanged state, and a null response skips restyling but
                    // still hides the progress bar.
                    if (response.isSuccess) {
                        main.tagDetail.isFollow = main.tagDetail.isFollow.not()
                    }
                    val tagDetail2 = main.tagDetail
                    // For example, isFollow false plus a successful response becomes true, so the
                    // title reads as following, the followed icon appears and
                    // "clicked_follow_contest" is logged.
                    if (tagDetail2.isFollow) {
                        (main.chatClient as FirebaseAnalyticsUtil).trackTagScreenView(
                            main.tagId,
                            "clicked_follow_contest",
                            "contest_detail",
                            "" + tagDetail2.getDescription()
                        )
                        main.binding.titleTv.setTextColor(main.resources.getColor(R.color.colorPrimary))
                        main.binding.titleTv.setText(R.string.text_following)
                        main.binding.avatarIv.setImageResource(R.drawable.ic_followed_contest)
                    } else {
                        (main.chatClient as FirebaseAnalyticsUtil).trackTagScreenView(
                            main.tagId,
                            "clicked_unfollow_contest",
                            "contest_detail",
                            "" + tagDetail2.getDescription()
                        )
                        main.binding.titleTv.setText(R.string.text_follow_contest)
                        main.binding.titleTv.setTextColor(
                            main.resources.getColor(R.color.paleocean_green)
                        )
                        main.binding.avatarIv.setImageResource(R.drawable.ic_follow_contest)
                    }
                }
                main.binding.progressBar.visibility = View.GONE
            }

            1 -> {
                val main = host as QnATabActivity
                if (response != null) {
                    if (response.isSuccess) {
                        main.tagDetail!!.isFollow = main.tagDetail!!.isFollow.not()
                        // After an unfollow, the tag's term id is posted as a string in a
                        // ValueHolder for EventBus subscribers.
                        if (!main.tagDetail!!.isFollow) {
                            val holder = ValueHolder("" + main.tagDetail!!.getTerm_id())
                            EventBus.getDefault().post(holder)
                        }
                        if (main.tagDetail!!.isFollow) {
                            Toast.makeText(main.activityContext, "Joined Successfully", Toast.LENGTH_LONG).show()
                        }
                    }
                    // Passing this lets ActionRunnable code 18 reach the QnATabActivity through
                    // host; it runs 10 ms later on the main looper, so it sees the toggled state,
                    // and it is posted only when a response arrived.
                    Handler(Looper.getMainLooper()).postDelayed(
                        ActionRunnable(
                            this,
                            18
                        ), 10
                    )
                }
                main.binding.progressBar.visibility = View.GONE
            }

            2 -> {
                val main = host as TopicDetailActivity
                // The response is null-asserted here, so a null response throws before the
                // progress bar is hidden.
                if (response!!.isSuccess) {
                    main.tagDetail!!.isFollow = main.tagDetail!!.isFollow.not()
                    if (main.tagDetail!!.isFollow) {
                        Toast.makeText(
                            main,
                            "Followed Successfully",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                // The delayed restyle is posted to the calling thread's looper, so this must be
                // called on a thread that has one, normally the main thread.
                Handler(Looper.myLooper()!!).postDelayed(
                    TaskRunner(main, 13),
                    10
                )
                main.binding.progressBar.visibility = View.GONE
            }

            else -> {
                val main = host as TagCommunityFragment
                if (response != null) {
                    if (response.isSuccess) {
                        main.tagDetail.isFollow = main.tagDetail.isFollow.not()
                        // As with the QnA host, an unfollow posts the term id in a ValueHolder to
                        // EventBus subscribers.
                        if (!main.tagDetail.isFollow) {
                            val tagDetail2 = main.tagDetail
                            val holder2 = ValueHolder("" + tagDetail2.getTerm_id())
                            EventBus.getDefault().post(holder2)
                        }
                    }
                    // Styling is driven by the current state even when the request failed, and the
                    // logged screen name joins "old_topic" directly to the description with no
                    // separator.
                    if (main.tagDetail.isFollow) {
                        val tracker = main.analyticsTracker as FirebaseAnalyticsUtil
                        tracker.trackTagScreenView(
                            main.tagId.toInt(),
                            "clicked_follow",
                            "old_topic" + main.tagDetail.getDescription(),
                            "" + main.tagDetail.getDescription()
                        )
                        main.homeScreenBinding.textLabel2.setTextColor(main.resources.getColor(R.color.colorPrimary))
                        main.homeScreenBinding.cardFirst.setCardBackgroundColor(
                            main.resources.getColor(R.color.white)
                        )
                        main.homeScreenBinding.textLabel2.setText(R.string.text_following)
                    } else {
                        val tracker = main.analyticsTracker as FirebaseAnalyticsUtil
                        tracker.trackTagScreenView(
                            main.tagId.toInt(),
                            "clicked_unfollow",
                            "old_topic" + main.tagDetail.getDescription(),
                            "" + main.tagDetail.getDescription()
                        )
                        main.homeScreenBinding.textLabel2.setText(R.string.text_follow)
                        main.homeScreenBinding.textLabel2.setTextColor(Color.WHITE)
                        main.homeScreenBinding.cardFirst.setCardBackgroundColor(
                            main.resources.getColor(R.color.colorPrimary)
                        )
                    }
                }
                main.homeScreenBinding.progressBar.visibility = View.GONE
            }
        }
    }
}
