/*
 * Handles clicks on the author/expert header of the article detail screen, with the action code
 * choosing the reaction. Action 0 logs a profile click and opens the author's profile. Actions 1
 * and 2 switch the header content based on the activity's isExpertShown flag and log the card
 * click. Action 3 fills the second expert row from feedItem.expertData and installs its listeners.
 * Any other value rebinds the second user card. The listener keeps no state of its own, so the
 * activity's binding, flags and helper methods must be ready before any click arrives.
 */
package app.articledetail

import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

import app.analytics.AnalyticsTracker
import android.view.View
import androidx.core.content.ContextCompat
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.UserProfileView
import `in`.landeno.pregnancy.baby.app.utils.ProfileImageLoader

// Click handler for the author/expert header views; [action] selects which view was clicked.
class AuthorExpertHeaderClickListener(
    val activity: HomeNewArticleDetailsActivity,
    val feedItem: CommonFeedV2,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any value not matched below, including negative codes, reaches the else branch, so an
        // unexpected action rebinds the second user card instead of doing nothing.
        when (action) {
            // The same created_by id is sent to analytics under the placement above_article and
            // then given to the profile screen, so the event and the opened profile refer to the
            // same user.
            0 -> {
                (activity.chatClient as AnalyticsTracker).trackProfileClick(
                    activity.parentFeedId,
                    activity.screenName,
                    activity.contentId,
                    activity.contentType,
                    feedItem.created_by.toInt(),
                    "above_article",
                    ""
                )
                UserProfileView.startWithUserId(feedItem.created_by.toInt(), activity)
            }

            1 -> {
                // apply makes the activity the receiver, so binding, getString, resources and
                // isFinishing in this block all belong to the activity.
                activity.apply {
                    // If the expert is currently shown, this branch rebuilds the header as the
                    // author card; otherwise the expert card is bound.
                    if (isExpertShown) {
                        val expertData = feedItem.expertData
                        val user_details = feedItem.user_details
                        // Captured before the tab highlight is reset
                        val isExpert = isExpertShown

                        deselectTabHighlight()
                        // The tab labels are rewritten, then textView13 is selected and drawn in
                        // black while textView15 is unselected and dimmed to black_38, so the
                        // author tab reads as active.
                        binding.textView15.text = getString(R.string.text_expert)
                        binding.textView13.text = getString(R.string.text_author)
                        binding.textView13.isSelected = true
                        binding.textView13.setTextColor(ContextCompat.getColor(this, R.color.black))
                        binding.textView15.isSelected = false
                        binding.textView15.setTextColor(ContextCompat.getColor(this, R.color.black_38))
                        binding.linearRow3.isSelected = true

                        // The avatar load is skipped once the activity is finishing, so no image
                        // is loaded into a screen that is closing.
                        if (!isFinishing) {
                            ProfileImageLoader.ofPostUser(user_details, null, binding.avatar1)
                                .setImageSizeAndLoad(resources.getDimensionPixelSize(R.dimen.size_36_dp))
                        }

                        // Passing 0 for all four sides removes any compound drawable from the name
                        // view before the author's name is set.
                        binding.textView11.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        // First and last name are joined with one space, e.g. "Asha" and "Rao"
                        // give "Asha Rao".
                        binding.textView11.text =
                            "${user_details.firstname} ${user_details.lastname}"
                        binding.textView9.text = user_details.username
                        // For example, a contentCount of 3 shows "3 Posts", while 0 or less leaves
                        // the label empty.
                        binding.textView7.text =
                            if (user_details.contentCount > 0) "${user_details.contentCount} Posts" else ""

                        // A null or empty bio hides textView5 with makeGone so it takes no layout
                        // space; a non-empty bio is shown.
                        if (user_details.userbio != null && user_details.userbio!!.length > 0) {
                            binding.textView5.text = user_details.userbio
                            makeVisible(binding.textView5)
                        } else {
                            makeGone(binding.textView5)
                        }
                        // New listener objects are installed on each click and replace the
                        // previous ones; textView30 gets action 10 of ArticleDetailClickListener.
                        binding.textView30.setOnClickListener(
                            ArticleDetailClickListener(
                                this,
                                10,
                            )
                        )

                        binding.linearRow3.setOnClickListener(
                            AuthorCardClickListener(
                                isExpert,
                                this,
                                0
                            )
                        )
                        // The card click is logged only after the author view has been populated.
                        logCardClick("Author_Header", "Expert With Author Card")
                    } else {
                        val expertData = feedItem.expertData
                        // With the expert not shown, the expert card is bound from the feed item's
                        // expertData and logged as Expert_Header.
                        bindExpertCard(expertData)
                        logCardClick("Expert_Header", "Author Card")
                    }
                }
            }

            2 -> {
                activity.apply {
                    // Action 2 maps the flag the other way from action 1: an expert already shown
                    // leads to bindExpertTab, otherwise the author's user card is bound.
                    if (isExpertShown) {
                        val expertData = feedItem.expertData
                        bindExpertTab(expertData)
                        logCardClick("Expert_Header", "Expert With Author Card")
                    } else {
                        val user_details = feedItem.user_details
                        // isExpertShown is always false in this else branch, so bindUserCard
                        // receives false.
                        bindUserCard(user_details, isExpertShown)
                        logCardClick("Author_Header", "Author Card")
                    }
                }
            }

            3 -> {
                activity.apply {
                    val expertData = feedItem.expertData

                    // Action 3 selects textView14 in black and dims textView16 to black_38, so the
                    // expert row appears selected.
                    binding.textView14.isSelected = true
                    binding.textView14.setTextColor(ContextCompat.getColor(this, R.color.black))
                    binding.textView16.isSelected = false
                    binding.textView16.setTextColor(ContextCompat.getColor(this, R.color.black_38))
                    binding.linearRow4.isSelected = true
                    if (!isFinishing) {
                        // As above, the expert's image is loaded only while the activity is not
                        // finishing.
                        `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadUrl(binding.avatar2, expertData.image)
                    }
                    // The expert-only views are made visible before their text is set.
                    makeVisible(binding.avatar5)
                    makeVisible(binding.imageView3)
                    makeVisible(binding.textView6)
                    if (SessionManager2.getInstance(this).isEnglish()) {
                        binding.textView12.text = expertData.name
                        // Specialization and qualification are joined with " | ", e.g.
                        // "Gynaecologist | MBBS"; textView8 is cleared.
                        binding.textView10.text =
                            expertData.specialization + " | " + expertData.qualification
                        binding.textView8.text = ""
                        binding.textView6.text = expertData.about
                    } else {
                        binding.textView12.text = expertData.name
                        binding.textView10.text =
                            expertData.specialization + " | " + expertData.qualification
                        binding.textView8.text = ""
                        binding.textView6.text = expertData.about
                    }
                    // textView31 maps to action 5 of ExpertCardClickListener and linearRow4 to
                    // action 6, which reaches that listener's else branch; both open the expert
                    // profile screen.
                    binding.textView31.setOnClickListener(
                        ExpertCardClickListener(
                            this,
                            expertData,
                            5
                        )
                    )
                    binding.linearRow4.setOnClickListener(
                        ExpertCardClickListener(
                            this,
                            expertData,
                            6
                        )
                    )
                }
            }

            else -> {
                // Any other action rebinds the second user card from the feed item's user_details.
                val userDetails = feedItem.user_details
                activity.bindSecondUserCard(userDetails)
            }
        }
    }
}
