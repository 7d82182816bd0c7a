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

    /**
     * Action 0 opens the author's user profile, 1 and 2 switch the header between author and
     * expert views, 3 fills the second expert card, and any other value binds the second user
     * card.
     */
    override fun onClick(view: View) {
        when (action) {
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

            // The way the header flips depends on isExpertShown. When it is true, the author card
            // is bound in place here; otherwise bindExpertCard is called.
            1 -> {
                activity.apply {
                    if (isExpertShown) {
                        val expertData = feedItem.expertData
                        val user_details = feedItem.user_details
                        // Captured before the tab highlight is reset
                        val isExpert = isExpertShown

                        deselectTabHighlight()
                        // The author header is marked selected in black and the expert header
                        // unselected in black_38, so only one tab reads as active.
                        binding.tvExpertHeader.text = this.activity.getString(R.string.text_expert)
                        binding.tvAuthorHeader.text = this.activity.getString(R.string.text_author)
                        binding.tvAuthorHeader.isSelected = true
                        binding.tvAuthorHeader.setTextColor(ContextCompat.getColor(this, R.color.black))
                        binding.tvExpertHeader.isSelected = false
                        binding.tvExpertHeader.setTextColor(ContextCompat.getColor(this, R.color.black_38))
                        binding.clExAuCard.isSelected = true

                        // This is skipped once the activity is finishing, so no image load starts
                        // for a screen that is closing.
                        if (!isFinishing) {
                            ProfileImageLoader.ofPostUser(user_details, null, binding.ivExAuImage)
                                .setImageSizeAndLoad(resources.getDimensionPixelSize(R.dimen.size_36_dp))
                        }

                        // Zero for every side removes all four compound drawables from the name
                        // view.
                        binding.tvExAuName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.tvExAuName.text =
                            "${user_details.firstname} ${user_details.lastname}"
                        binding.tvExAuUsername.text = user_details.username
                        // The count label shows only for positive counts. For example, 12 gives
                        // "12 Posts" and 0 gives an empty label.
                        binding.tvExAuPosts.text =
                            if (user_details.contentCount > 0) "${user_details.contentCount} Posts" else ""

                        // A null or empty bio hides the body view instead of leaving a blank line.
                        if (user_details.userbio != null && user_details.userbio!!.length > 0) {
                            binding.tvExAuBody.text = user_details.userbio
                            makeVisible(binding.tvExAuBody)
                        } else {
                            makeGone(binding.tvExAuBody)
                        }
                        binding.tvViewProfile.setOnClickListener(
                            ArticleDetailClickListener(
                                this,
                                10,
                            )
                        )

                        binding.clExAuCard.setOnClickListener(
                            AuthorCardClickListener(
                                isExpert,
                                this,
                                0
                            )
                        )
                        logCardClick("Author_Header", "Expert With Author Card")
                    } else {
                        val expertData = feedItem.expertData
                        bindExpertCard(expertData)
                        logCardClick("Expert_Header", "Author Card")
                    }
                }
            }

            2 -> {
                activity.apply {
                    if (isExpertShown) {
                        val expertData = feedItem.expertData
                        bindExpertTab(expertData)
                        logCardClick("Expert_Header", "Expert With Author Card")
                    } else {
                        val user_details = feedItem.user_details
                        bindUserCard(user_details, isExpertShown)
                        logCardClick("Author_Header", "Author Card")
                    }
                }
            }

            3 -> {
                activity.apply {
                    val expertData = feedItem.expertData

                    binding.tvAuthorHeader1.isSelected = true
                    binding.tvAuthorHeader1.setTextColor(ContextCompat.getColor(this, R.color.black))
                    binding.tvExpertHeader1.isSelected = false
                    binding.tvExpertHeader1.setTextColor(ContextCompat.getColor(this, R.color.black_38))
                    binding.clExAuCard1.isSelected = true
                    // This is skipped once the activity is finishing, so no image is set for a
                    // screen that is closing.
                    if (!isFinishing) {
                        com.facebook.appevents.g_2.T(binding.ivExAuImage1, expertData.image)
                    }
                    makeVisible(binding.ivVerified1)
                    makeVisible(binding.ivHlCircle1)
                    makeVisible(binding.tvExAuBody1)
                    if (SessionManager2.getInstance(this).isEnglish()) {
                        binding.tvExAuName1.text = expertData.name
                        // The subtitle joins specialization and qualification with " | ", for
                        // example "Pediatrician | MD".
                        binding.tvExAuUsername1.text =
                            expertData.specialization + " | " + expertData.qualification
                        binding.tvExAuPosts1.text = ""
                        binding.tvExAuBody1.text = expertData.about
                    } else {
                        binding.tvExAuName1.text = expertData.name
                        binding.tvExAuUsername1.text =
                            expertData.specialization + " | " + expertData.qualification
                        binding.tvExAuPosts1.text = ""
                        binding.tvExAuBody1.text = expertData.about
                    }
                    // View profile uses action 5 and the card uses 6. ExpertCardClickListener
                    // routes both to ExpertProfileActivity with this expert's user_id.
                    binding.tvViewProfile1.setOnClickListener(
                        ExpertCardClickListener(
                            this,
                            expertData,
                            5
                        )
                    )
                    binding.clExAuCard1.setOnClickListener(
                        ExpertCardClickListener(
                            this,
                            expertData,
                            6
                        )
                    )
                }
            }

            else -> {
                val userDetails = feedItem.user_details
                activity.bindSecondUserCard(userDetails)
            }
        }
    }
}
