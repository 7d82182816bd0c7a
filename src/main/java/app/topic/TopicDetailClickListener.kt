/*
 * Handles every click on the topic detail screen with one listener class whose actionType, fixed
 * at construction, picks the action. Type 0 goes back, type 2 follows or unfollows, and type 1
 * builds the create-content bottom sheet. Type 1 stores that sheet in activity.adManager and wires
 * its rows to new instances of this class with types 3 to 6. Types 3 to 6 and any other value
 * dereference adManager with !!, so a type 1 click must have run first. The branches that start a
 * create screen check the network first and dismiss the sheet either way.
 */
package app.topic

import app.jobs.ResourceUtil
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.analytics.AnalyticsTracker
import app.suspend.CollectionUtils
import app.util.CommonUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.CreateContentPost
import `in`.landeno.pregnancy.baby.app.ui.activity.CreateContentStory
import `in`.landeno.pregnancy.baby.app.ui.adapter.community.DialogActionListener
import `in`.landeno.pregnancy.baby.app.utils.AlertDialogHelper
import app.prefs.AppPreferences

class TopicDetailClickListener(val activity: TopicDetailActivity, val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> activity.onBackPressed()
            1 -> {
                val view = activity.layoutInflater.inflate(R.layout.bottom_sheet_create_content, null)

                // Each type 1 click replaces the stored dialog, and later dismiss calls act on the
                // latest one.
                activity.adManager = com.google.android.material.bottomsheet.BottomSheetDialog(activity, R.style.BottomSheetStyle).apply {
                    setContentView(view)
                }

                // Lookups happen after setContentView, and each !! throws if the inflated layout
                // lacks that id.
                val rlCreateStory = activity.adManager!!.findViewById<RelativeLayout>(R.id.rlCreateStory)!!
                val rlAskAnything = activity.adManager!!.findViewById<RelativeLayout>(R.id.rlAskAnything)!!
                val rlJoinContest = activity.adManager!!.findViewById<RelativeLayout>(R.id.rlJoinContest)!!
                // The join-contest and upload-photo rows are always hidden here, whatever the
                // session.
                rlJoinContest.visibility = View.GONE
                val tvCancel = activity.adManager!!.findViewById<TextView>(R.id.tvCancel)!!
                val rlUploadPhoto = activity.adManager!!.findViewById<RelativeLayout>(R.id.rlUploadPhoto)!!
                rlUploadPhoto.visibility = View.GONE

                // Male sessions also hide create-story, leaving only ask-anything and cancel
                // visible.
                if (SessionManager2.getInstance(activity).isMale()) {
                    rlCreateStory.visibility = View.GONE
                    rlJoinContest.visibility = View.GONE
                    rlUploadPhoto.visibility = View.GONE
                    rlAskAnything.visibility = View.VISIBLE
                }

                rlAskAnything.setOnClickListener(
                    TopicDetailClickListener(activity, 3)
                )
                rlCreateStory.setOnClickListener(
                    TopicDetailClickListener(activity, 4)
                )

                tvCancel.setOnClickListener(
                    TopicDetailClickListener(activity, 5)
                )

                // Type 6 has no branch of its own and is handled by the else case.
                rlUploadPhoto.setOnClickListener(
                    TopicDetailClickListener(activity, 6)
                )
                activity.adManager!!.show()
            }
            2 -> {
                // When the user does not follow the tag, the code requires a connection before
                // calling showShareOption. A followed tag instead gets a confirmation dialog.
                if ( !activity.tagDetail!!.isFollow ) {
                    if (CommonUtils.isNetworkConnected(activity)) {
                        activity.showShareOption()
                    } else {
                        Toast.makeText(activity, R.string.text_no_internet_access, Toast.LENGTH_SHORT).show()
                    }
                } else {
                val alertDialogHelper:AlertDialogHelper = AlertDialogHelper()
                alertDialogHelper.init(activity, activity.resources.getString(R.string.unfollow_group),activity.resources.getString(R.string.warning_leave_group))
                val actionInterface = com.canhub.cropper.b_2(activity, 5)
                // The "yes" label goes on the negative button and "no" on the positive one, so the
                // confirming action is the one passed to setNegativeButton.
                alertDialogHelper.setNegativeButton(activity.getString(R.string.text_yes),
                    actionInterface
                )

                val positiveButtonClickListener = DialogActionListener(alertDialogHelper, 4)
                alertDialogHelper.setPositiveButton(      activity.getString(R.string.text_no),
                positiveButtonClickListener
                )
                alertDialogHelper.showDialog()
                }

            }
            3 -> {
                (activity.chatClient as AnalyticsTracker).trackScreenIdEvent("clicked_asked_question","tab_detail")

                // The stored selected-question tags and tag id are cleared before the create
                // screen opens.
                if (CommonUtils.isNetworkConnected(activity)) {
                    (activity.preferenceManager as AppPreferences).setSelectedQuestionUserTags("")
                    (activity.preferenceManager as AppPreferences).setSelectedQuestionUserTagsId("")
                    val tagDetails=activity.topicItems
                    val bundle =
                        ResourceUtil.bundleTwoStrings("content_type",  "question", "value",  "QAFragmentJordan")
                    bundle.putBoolean("editMode", false)
                    // The activity's topic items are passed as repost_tags so the new question
                    // carries the current topic.
                    bundle.putParcelableArrayList("repost_tags", tagDetails)
                    bundle.putBoolean("isContest", false)
                    bundle.putBoolean("isFeedback", false)
                    val intent = Intent(activity, CreateContentPost::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                } else {
                    CollectionUtils.showMessage(
                        R.string.noInternet,
                        activity.findViewById(android.R.id.content)
                    )
                }
                // Dismisses the sheet whether or not the screen was opened.
                activity.adManager!!.dismiss()
            }
            4 -> {
                (activity.chatClient as AnalyticsTracker).trackScreenIdEvent("clicked_create_post","tab_detail")

                if (CommonUtils.isNetworkConnected(activity)) {
                    // Opens the story creator as an "article" with the topic items. The stored
                    // question tags are cleared after the start call.
                    CreateContentStory.startWithType(activity, "article", activity.topicItems)
                    (activity.preferenceManager as AppPreferences).setSelectedQuestionUserTags("")
                    (activity.preferenceManager as AppPreferences).setSelectedQuestionUserTagsId("")
                } else {
                    CollectionUtils.showMessage(
                        R.string.noInternet,
                        activity.findViewById(android.R.id.content)
                    )
                }
                activity.adManager!!.dismiss()
            }
            5 -> {
                activity.adManager!!.dismiss()
            }
            else -> {
                (activity.chatClient as AnalyticsTracker).trackScreenIdEvent("clicked_upload_a_photo","tab_detail")

                if (CommonUtils.isNetworkConnected(activity)) {
                    // Opens the story creator with "media" and no topic items.
                    CreateContentStory.startWithType(activity, "media", null)
                    (activity.preferenceManager as AppPreferences).setSelectedQuestionUserTags("")
                    (activity.preferenceManager as AppPreferences).setSelectedQuestionUserTagsId("")

                } else {
                    CollectionUtils.showMessage(
                        R.string.noInternet,
                        activity.findViewById(android.R.id.content)
                    )
                }
                activity.adManager!!.dismiss()

            }
        }
    }
}
