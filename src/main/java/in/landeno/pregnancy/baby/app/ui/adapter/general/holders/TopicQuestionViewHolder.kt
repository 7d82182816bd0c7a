/*
 * Fills one question row of a feed list from a ResponseGeneralData. The question message goes to
 * the subtitle, the comment count picks one of three title texts, and a week label parsed from the
 * property tags is shown capitalized or hidden. bindView registers the holder as its own destroy
 * listener, so onDestroyed is what runs when that callback fires. A tap logs an analytics event
 * built from the bound item and then opens the detail screen, and any exception on that path goes
 * to Crashlytics instead of propagating.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import app.analytics.FirebaseAnalyticsUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemDiscussionQuestionBinding
import extensions.getActivityFromContext
import extensions.makeGone
import extensions.putContentBundle
import extensions.makeVisible
import app.prefs.SharedPreferencesUtil
import java.util.Locale

class TopicQuestionViewHolder(var binding: ItemDiscussionQuestionBinding) : BaseViewHolder(binding.root), DestroyListener {
    @SuppressLint("SetTextI18n")
    fun bindView(
        responseGeneralData: ResponseGeneralData, screenName: String,
        config: FirebaseConfig?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
        sharedPreferencesUtil: SharedPreferencesUtil,
        dataPosition: Int,
        eventsData: EventsData,
        canRemoveDivider: Boolean
    ) {
        // Stays empty unless the week tag parses, and empty hides the action label below.
        var weekPreg: String? = ""
        setOnDestroyListener(this)
        // Content must be non-null; otherwise `!!` throws before any view is set.
        val feeds = responseGeneralData.content!!
        val feed = responseGeneralData.content!!.content
        // A var because it is reused below to hold and trim the week tag text.
        var text = run {
            val feedJson = responseGeneralData.content!!.content
            feedJson!!.message
        }
        // A null or empty message clears the subtitle, so a reused row does not keep the previous
        // item's text.
        if (text != null && text.length > 0) {
            binding.subtitle.setText(text)
        } else {
            binding.subtitle.setText("")
        }
        val answers = feed.comments
        // Example: 0 comments shows the prompt string, 1 uses the singular format with 1, and 7
        // uses the plural format with 7.
        when {
            answers == 0 -> {
                binding.title.setText(R.string.text_be_the_1st_one_to_answer)
            }
            answers == 1 -> {
                binding.title.text = String.format(itemView.getContext().getString(R.string.text_d_capital_answer), 1)
            }
            else -> {
                binding.title.text = String.format(itemView.getContext().getString(R.string.text_d_capital_answers), answers)
            }
        }
        //show textview with week details
        try {
            if (feed.propertytags != null && feed.propertytags.weekPreg != null && feed.propertytags.weekPreg!!.isNotEmpty()) {
                //get weekno
                text = feed.propertytags.weekPreg!!
                // Example: "abc (def)" loses ")" to become "abc (def", and splitting on "(" gives
                // "def" at index 1.
                text = text.replace("\\)".toPattern().toRegex(), "")
                weekPreg = text.split("\\(".toRegex())[1]
            }
        } catch (e: java.lang.Exception) {
            weekPreg = ""
        }
        if (weekPreg == null || weekPreg.length == 0) {
            binding.action.visibility = View.GONE
        } else {
            binding.action.visibility = View.VISIBLE
            weekPreg = capitalize(weekPreg)
        }
        binding.action.text = weekPreg

        // click handle
        binding.container.setOnClickListener {
            try {
                val params = Bundle()
                params.putString("section_name", "Featured Posts")
                params.putString(
                    "screen_name",
                    eventsData.mainScreenName
                )
                // Reads the subtitle at click time, which is the message or an empty string.
                params.putString("title", "" + binding.subtitle.text)
                params.putString("card_id", "" + feeds.feedId)
                params.putInt("screen_id", eventsData.tagDetailTagId)
                putContentBundle(params, feeds)
                // Navigation follows logging in the same try, so a failure in either step means
                // the detail screen is not opened.
                firebaseAnalyticsUtil!!.logEvent("clicked_card_in_general_screen", params)
                val DEFAULT_ID = QandAFeedDetailActivity.DEFAULT_ID
                val mContext: Context = itemView.getContext()
                val activity: Activity = getActivityFromContext(mContext)!!
                // Passes the inner content's feedId, the outer item's feedId and the whole outer
                // item.
                QandAFeedDetailActivity.openFeedDetail(activity, feed.feedId, feeds.feedId, feeds)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        //conditionally remove divider
        if (canRemoveDivider) {
            binding.divider.makeGone()
        } else {
            binding.divider.makeVisible()
        }
    }

    // Upper-cases the first character with the default locale
    private fun capitalize(text: String?): String? {
        var result = text
        if (result != null) {
            // An empty string is returned before substring(0, 1), which would throw on it; null
            // skips the whole block.
            if (result.length == 0) {
                return result
            }
            // Example: "def" becomes "Def".
            result = result.substring(0, 1).uppercase(Locale.getDefault()) + result.substring(1)
        }
        return result
    }

    /**
     * Reached through the listener set in bindView, and it only logs the class name.
     */
    override fun onDestroyed() {
        Log.d("fatal::memory", "onViewRecycled::" + TopicQuestionViewHolder::class.java.name)
    }
}
