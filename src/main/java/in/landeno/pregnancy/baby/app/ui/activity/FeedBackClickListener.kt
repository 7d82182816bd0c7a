/*
 * Routes clicks on FeedBackActivity views by mode. Modes 0, 2 and 4 and any unlisted value just
 * close the activity, mode 3 opens the product review screen and then closes, and mode 5 dials
 * customer care. Mode 1 reveals the callback panel and fills its texts with the customer care
 * number from remote config and the stored mobile number. It also attaches new listeners in modes
 * 5 and 6 to the call buttons. Mode 6 falls through to the closing branch, and the call-now click
 * exists only after mode 1 has run.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.view.View
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.analytics.params.HomeCardUtils
import app.dispatch9.TaskDispatcher

internal class  FeedBackClickListener(
   private val activity: FeedBackActivity
, private val mode: Int, ): View.OnClickListener {
   override fun onClick(view: View) {
      when(mode) {
         0-> {
            activity.finish()
         }

         1-> {
            if (activity.binding.clSecond != null) {
               HomeCardUtils.makeVisible(activity.binding.clSecond)
            }

            if (activity.binding.clThird != null) {
               HomeCardUtils.makeGone(activity.binding.clThird)
            }

            if (activity.binding.tvSecond != null) {
               var string = activity.resources
                  .getString(R.string.callus)
               // The dispatcher's target must be a FirebaseConfig, or this cast throws.
               val remoteConfig = TaskDispatcher.getInstance()
                  .target as FirebaseConfig
               string = String.format(
                  string,
                  remoteConfig.mylo_customer_care_number
               )
               activity.binding.tvSecond.text = string
            }

            if (activity.binding.tvNinth != null) {
               var string = activity.resources
                  .getString(R.string.will_call)
               val sessionManager = SessionManager2.cache
                  .getHelperInstance(activity.applicationContext)
               val mobile = sessionManager.getProfileField(
                  AppConfigKeys.MOBILE
               )
               string = String.format(
                  string,
                  mobile
               )
               activity.binding.tvNinth.text = string
            }

            activity.binding.cvSecond.setOnClickListener(
               FeedBackClickListener(
                  activity, 5
               )
            )
            if (activity.binding.tvFourth != null) {
               activity.binding.tvFourth.setOnClickListener(
                  FeedBackClickListener(
                     activity, 6
                  )
               )
            }

            activity.trackRatingEvent(
               "clicked_request_a_callback"
            )
         }

         2-> {
            activity.finish()
         }

         3-> {
            // The flag is set on the repost object before it goes to
            // CreateReviewProductActivity.start, so the review screen gets it already set. If
            // repost is null, the safe calls skip the flag and the tags, and start receives null
            // for both.
            activity.repost?.setShowNewPrdCl(true)

            val repost = activity.repost
            CreateReviewProductActivity.start(
               activity,
               repost,
               repost?.getTags()
            )
            activity.trackRatingEvent(
               "clicked_post_review"
            )
            activity.finish()
         }

         4-> {
            activity.finish()
         }

         5-> {
            activity.dialCustomerCare()
            activity.trackRatingEvent(
               "clicked_call_now"
            )
         }

         else -> {
            activity.finish()
         }
      }
   }
}
