/*
 * Handles the close of many different dialogs through one DialogInterface.OnDismissListener,
 * choosing the behaviour by the integer action code and casting target and payload to the types
 * that branch expects. Branches 1, 2, 3 and 6 handle reposting. Each turns the host screen's outer
 * feed into a repost model and saves up to three tag descriptions and ids in preferences as
 * "%%"-joined strings. It then opens the repost screen that matches the post type chosen in the
 * dialog. The remaining branches log analytics for the report, spin, phone-number and
 * voice-recording dialogs, track or submit a review, or turn a week and day pick into a date. The
 * code that builds a handler must pair each action with target and payload objects of the right
 * types, because a cast that fails throws only when the dialog closes.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.analytics.FirebaseAnalyticsUtil
import app.util2.CommonUtils
import app.analytics.AnalyticsTracker
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.util.EnumMappers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dialog.ChangeDateDialog
import app.dialog.MobileNumberDialog
import app.dialog.ReportSpamDialog
import app.dialog.ReviewPhotoDialog
import app.dialog.VoiceRecordDialog
import app.dates.CommonUtils as EventLogUtils
import app.ui.general.GeneralTabFragment
import app.ui.general.HomeFragment
import app.ui.general.ProfileFragment
import app.utils.helpers.AppUiUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.GstDetailPriceItemViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.CommentBox
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.PostType
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import kotlinx.coroutines.launch
import app.prefs.AppPreferences
import app.feed.visibility.RepostOptionsDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import articledetail.AppUtils

/**
 * Stores a branch code plus two untyped references that onDismiss interprets together. Nothing is
 * checked when the object is built, so a wrong pairing only fails later, at dismissal.
 */
class DismissHandler(
    val action: Int,
    val target: Any?,
    val payload: Any?
) : android.content.DialogInterface.OnDismissListener {
    /**
     * Most branches reuse the name dialog for the cast target, which is usually a screen and not
     * the dialog being closed. Only branch 5 uses the DialogInterface passed in.
     */
    override fun onDismiss(dialog: DialogInterface) {
        when (action) {
            // When selectedAction is non-zero, the value minus one picks the step: 2 tracks adding
            // an image and 3 submits the review. The value 1, and any value above 3, matches no
            // case and does nothing.
            0 -> {
                val dialog = target as CreateReviewProductActivity
                val instance = payload as ReviewPhotoDialog
                val DEFAULT_CODE = CreateReviewProductActivity.DEFAULT_CODE;

                val selectedAction = instance.selectedAction
                if (selectedAction != 0) {
                    when (selectedAction - 1) {
                        1 -> {
                            dialog.trackAddImageReview()
                        }
                        2 -> {
                            dialog.submitReview()
                        }
                    }
                } else {
                    // When no action was selected, dismiss is called again on the review photo
                    // dialog itself.
                    instance.dismiss()
                }
            }
            // Repost from the image/GIF detail screen. It reads outerFeed for the model, reads
            // feed for the tags and writes through preferenceManager.
            1 -> {
                val dialog = target as ImageGifFeedDetailActivity
                val instance = payload as RepostOptionsDialog
                val DEFAULT_REQUEST = ImageGifFeedDetailActivity.DEFAULT_REQUEST;
                val defaultFlag = CreateContentPost.defaultFlag;
                // The !! throws if the conversion returns null. Branch 6 is the only repost branch
                // that checks for null and shows a toast instead.
                val contentRepostModel = AppUiUtils.toContentRepostModel(dialog.outerFeed)
                contentRepostModel!!.setContent_switch(true)
                var tagsSize = dialog.feed!!.tagsWithId.size
                // Caps the number of stored tags at three. A feed with 5 tags stores only indexes
                // 0 to 2, one with 2 tags stores both, and one with none stores empty strings.
                if (tagsSize <= 2) {
                    tagsSize = dialog.feed!!.tagsWithId.size
                } else tagsSize = 3
                val idz = ArrayList<String>()
                val descriptionz = ArrayList<String?>()
                for (i in 0 until tagsSize) {
                    idz.add("" + dialog.feed!!.tagsWithId[i].term_id)
                    descriptionz.add(dialog.feed!!.tagsWithId[i].description)
                }
                (dialog.preferenceManager as AppPreferences).setSelectedQuestionUserTags(
                    CommonUtils.joinWithDelimiters("%%", descriptionz, StringBuilder(), "%%")
                )
                (dialog.preferenceManager as AppPreferences).setSelectedQuestionUserTagsId(
                    CommonUtils.joinWithDelimiters("%%", idz, StringBuilder(), "%%")
                )
                // The post type chosen in the dialog picks the next screen. Image/GIF starts the
                // story creator, question and poll go through openRepostPost with a "question" or
                // "poll" string, videos show the home dialog, and any other type does nothing. In
                // that last case the preferences have already been written. Each screen receives
                // the full tag list, not the capped three.
                when (instance.repostType) {
                    PostType.IMAGE_GIF -> {
                        CreateContentStory.startRepost(
                            dialog,
                            contentRepostModel,
                            dialog.feed!!.tagsWithId
                        )
                    }
                    PostType.QUESTION -> {
                        AppUtils.openRepostPost(
                            dialog,
                            "question",
                            contentRepostModel,
                            dialog.feed!!.tagsWithId
                        )
                    }
                    PostType.POLLS -> {
                        AppUtils.openRepostPost(
                            dialog,
                            "poll",
                            contentRepostModel,
                            dialog.feed!!.tagsWithId
                        )
                    }
                    PostType.VIDEOS -> {
                        AppUiUtils.showHomeDialog(dialog)
                    }
                    else -> {}
                }
            }
            // Same repost flow as branch 1, for the live video session screen. It reads feedOuter
            // and feedContent and writes through its sessionManager.
            2 -> {
                val dialog = target as LiveVideoSessionActivity
                val instance = payload as RepostOptionsDialog
                val NO_POSITION = LiveVideoSessionActivity.NO_POSITION;
                val defaultFlag = CreateContentPost.defaultFlag;
                val contentRepostModel = AppUiUtils.toContentRepostModel(dialog.feedOuter)
                contentRepostModel!!.setContent_switch(true)
                var tagsSize = dialog.feedContent!!.tagsWithId.size
                tagsSize = if (tagsSize <= 2) {
                    dialog.feedContent!!.tagsWithId.size
                } else 3
                val idz = ArrayList<String>()
                val descriptionz = ArrayList<String?>()
                for (i in 0 until tagsSize) {
                    idz.add("" + dialog.feedContent!!.tagsWithId[i].term_id)
                    descriptionz.add(dialog.feedContent!!.tagsWithId[i].description)
                }
                (dialog.sessionManager as AppPreferences).setSelectedQuestionUserTags(
                    CommonUtils.joinWithDelimiters("%%", descriptionz, StringBuilder(), "%%")
                )
                (dialog.sessionManager as AppPreferences).setSelectedQuestionUserTagsId(
                    CommonUtils.joinWithDelimiters("%%", idz, StringBuilder(), "%%")
                )
                when (instance.repostType) {
                    PostType.IMAGE_GIF -> {
                        CreateContentStory.startRepost(
                            dialog,
                            contentRepostModel,
                            dialog.feedContent!!.tagsWithId
                        )
                    }
                    PostType.QUESTION -> {
                        AppUtils.openRepostPost(
                            dialog,
                            "question",
                            contentRepostModel,
                            dialog.feedContent!!.tagsWithId
                        )
                    }
                    PostType.POLLS -> {
                        AppUtils.openRepostPost(
                            dialog,
                            "poll",
                            contentRepostModel,
                            dialog.feedContent!!.tagsWithId
                        )
                    }
                    PostType.VIDEOS -> {
                        AppUiUtils.showHomeDialog(dialog)
                    }
                    else -> {}
                }
            }
            // Same repost flow as branch 1, for the own-article detail screen, using outerFeed,
            // feed and preferenceManager.
            3 -> {
                val dialog = target as OwnArticleFeedDetailActivityNew
                val instance = payload as RepostOptionsDialog
                val DEFAULT_ID = OwnArticleFeedDetailActivityNew.DEFAULT_ID;
                val defaultFlag = CreateContentPost.defaultFlag;
                val contentRepostModel = AppUiUtils.toContentRepostModel(dialog.outerFeed)
                contentRepostModel!!.setContent_switch(true)
                var tagsSize = dialog.feed!!.tagsWithId.size
                if (tagsSize <= 2) {
                    tagsSize = dialog.feed!!.tagsWithId.size
                } else tagsSize = 3
                val idz = ArrayList<String>()
                val descriptionz = ArrayList<String?>()
                for (i in 0 until tagsSize) {
                    idz.add("" + dialog.feed!!.tagsWithId[i].term_id)
                    descriptionz.add(dialog.feed!!.tagsWithId[i].description)
                }
                (dialog.preferenceManager as AppPreferences).setSelectedQuestionUserTags(
                    CommonUtils.joinWithDelimiters("%%", descriptionz, StringBuilder(), "%%")
                )
                (dialog.preferenceManager as AppPreferences).setSelectedQuestionUserTagsId(
                    CommonUtils.joinWithDelimiters("%%", idz, StringBuilder(), "%%")
                )
                when (instance.repostType) {
                    PostType.IMAGE_GIF -> {
                        CreateContentStory.startRepost(
                            dialog,
                            contentRepostModel,
                            dialog.feed!!.tagsWithId
                        )
                    }
                    PostType.QUESTION -> {
                        AppUtils.openRepostPost(
                            dialog,
                            "question",
                            contentRepostModel,
                            dialog.feed!!.tagsWithId
                        )
                    }
                    PostType.POLLS -> {
                        AppUtils.openRepostPost(
                            dialog,
                            "poll",
                            contentRepostModel,
                            dialog.feed!!.tagsWithId
                        )
                    }
                    PostType.VIDEOS -> {
                        AppUiUtils.showHomeDialog(dialog)
                    }
                    else -> {}
                }
            }
            // Report dialog closed on the DalnoLor screen; here the target is the dialog and the
            // payload is the screen. After a submission the code logs clicked_cta with the
            // localized option label as the cta, shows the success toast and sends the note.
            // Without a submission it logs only discard_popup.
            4 -> {
                val dialog = target as ReportSpamDialog
                val instance = payload as DalnoLorActivity
                val DEFAULT_POSITION = DalnoLorActivity.DEFAULT_POSITION;
                if (dialog.submitted) {
                    val reportOption =
                        instance.currentContext.resources.getString(R.string.text_report_dialog_option)
                    val tracker = instance.chatClient as AnalyticsTracker
                    val bundle = EnumMappers.buildBundle(
                        tracker,
                        "screen_name",
                        "Period Tracker",
                        "previous_screen",
                        instance.previousScreen
                    )
                    bundle.putString("parent", "report_issue")
                    bundle.putString("cta", reportOption)
                    tracker.sendEvent(bundle, "clicked_cta")
                    Toast.makeText(
                        instance.currentContext, R.string.text_reported_issue_successfully,
                        Toast.LENGTH_SHORT
                    ).show()
                    try {
                        val dailyLogsViewModel = instance.calendarViewModel
                        val selectedReport = dialog.selectedReport
                        val reason: String =
                            if (selectedReport != null) selectedReport.spam_message else ""
                        val messageText: String = if (dialog.messageText != null) dialog.messageText!! else ""
                        // The LiveData is created only when it is absent, so an existing instance
                        // keeps its earlier value and observers.
                        if (dailyLogsViewModel.noteLiveData == null) {
                            dailyLogsViewModel.noteLiveData = MutableLiveData()
                        }
                        // The note is sent from a coroutine in the view model's scope, so this
                        // call returns before there is a result. The observer registered below
                        // receives the outcome.
                        dailyLogsViewModel.viewModelScope.launch {
                            dailyLogsViewModel.reportIssueNote(reason, messageText)
                        }
                        // A new observer tied to the screen's lifecycle is added on every
                        // submitted dismissal. A true result dismisses the report dialog; false or
                        // null shows the error toast.
                        dailyLogsViewModel.noteLiveData!!.observe(instance, Observer<Boolean> { result ->
                            if (result == true) {
                                dialog.dismiss()
                            } else {
                                Toast.makeText(instance.currentContext, "An error occurred please try again", Toast.LENGTH_SHORT).show()
                            }
                        })
                    } catch (e: java.lang.Exception) {
                        // Any exception in this block is only recorded, and the user sees no
                        // further message.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else {
                    val tracker = instance.chatClient as AnalyticsTracker
                    val bundle = EnumMappers.buildBundle(
                        tracker,
                        "screen_name",
                        "Period Tracker",
                        "previous_screen",
                        instance.previousScreen
                    )
                    bundle.putString("parent", "report_issue")
                    tracker.sendEvent(bundle, "discard_popup")
                }
            }
            // Hands the whole case to the view holder's static handler, passing the string target,
            // the analytics helper and the dialog that was closed.
            5 -> {
                GstDetailPriceItemViewHolder.handleDismiss(
                    target as String,
                    payload as FirebaseAnalyticsUtil,
                    dialog
                )
            }
            // Repost from the Q&A detail screen. It follows the same steps as branch 1 but
            // tolerates a missing model, missing content and a missing tag list.
            6 -> {
                val dialog = target as QandAFeedDetailActivity
                val instance = payload as RepostOptionsDialog
                val DEFAULT_ID = QandAFeedDetailActivity.DEFAULT_ID;
                val defaultFlag = CreateContentPost.defaultFlag;
                var contentRepostModel = AppUiUtils.toContentRepostModel(dialog.feedOuter)
                contentRepostModel?.setContent_switch(true)
                // A null repost model shows a generic error toast and skips both the preference
                // writes and the navigation.
                if (contentRepostModel == null) {
                    Toast.makeText(
                        dialog.currentContext,
                        dialog.getString(R.string.error_something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Missing content or a missing tag list counts as zero tags, so empty strings
                    // are stored.
                    var tagsSize = dialog.feedContent?.tagsWithId?.size ?: 0
                    if (tagsSize <= 2) {
                        tagsSize = dialog.feedContent?.tagsWithId?.size ?: 0
                    } else tagsSize = 3
                    val idz = ArrayList<String>()
                    val descriptionz = ArrayList<String?>()
                    for (i in 0 until tagsSize) {
                        // String concatenation turns a null term_id chain into the text "null"
                        // instead of throwing.
                        idz.add("" + "" + dialog.feedContent?.tagsWithId?.get(i)?.term_id)
                        descriptionz.add(
                            dialog.feedContent?.tagsWithId?.get(i)?.description
                        )
                    }
                    (dialog.preferenceManager as AppPreferences).setSelectedQuestionUserTags(
                        CommonUtils.joinWithDelimiters("%%", descriptionz, StringBuilder(), "%%")
                    )
                    (dialog.preferenceManager as AppPreferences).setSelectedQuestionUserTagsId(
                        CommonUtils.joinWithDelimiters("%%", idz, StringBuilder(), "%%")
                    )
                    val repostType: PostType? = instance.repostType
                    when (repostType) {
                        PostType.QUESTION -> {
                            AppUtils.openRepostPost(
                                dialog,
                                "question",
                                contentRepostModel,
                                dialog.feedContent?.tagsWithId ?: ArrayList()
                            )
                        }
                        PostType.IMAGE_GIF -> {
                            CreateContentStory.startRepost(
                                dialog,
                                contentRepostModel,
                                dialog.feedContent?.tagsWithId ?: ArrayList()
                            )
                        }
                        PostType.VIDEOS -> {
                            AppUiUtils.showHomeDialog(dialog)
                        }
                        PostType.POLLS -> {
                            AppUtils.openRepostPost(
                                dialog,
                                "poll",
                                contentRepostModel,
                                dialog.feedContent?.tagsWithId ?: ArrayList()
                            )
                        }
                        else -> {}
                    }
                }
            }
            // Date-change dialog closed on the home screen. It acts only when both week and day
            // are non-zero, and sets the floating button label, for example "W - 12  D - 4".
            7 -> {
                val dialog = target as HomeFragment
                val instance = payload as ChangeDateDialog
                val backgroundExecutor = HomeFragment.bgTasks;
                if (instance.selectedWeek != 0 && instance.selectedDay != 0) {
                    dialog.pd.fabButton.text =
                        "W - " + instance.selectedWeek + "  D - " + instance.selectedDay
                    var calendar: Calendar = GregorianCalendar()
                    val activity = dialog.activity
                    val sessionManager = SessionManager2.instance
                    // For a pregnant user the date moves forward from today by 281 minus week*7
                    // minus day. For example, week 10 day 3 gives 281 - 70 - 3 = 208 days ahead,
                    // formatted as yyyy-MM-dd with the English locale before the profile update 56
                    // is dispatched.
                    if (SessionManager2.getInstance(activity).isPregnant()) {
                        calendar.add(
                            Calendar.DAY_OF_MONTH,
                            281 - (instance.selectedWeek * 7) - instance.selectedDay
                        )
                        dialog.dueDate =
                            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.time)
                        dialog.profileUpdater.dispatch(56)
                    } else if (SessionManager2.getInstance(dialog.activity)
                            .isMother()
                    ) {
                        // For a mother the date moves back by (week-1)*7 + (day-1) days. Week 1
                        // day 1 keeps today, and week 3 day 2 goes back 15 days; the profile
                        // update dispatched is 55.
                        calendar.add(
                            Calendar.DAY_OF_MONTH,
                            -((instance.selectedWeek - 1) * 7) - (instance.selectedDay - 1)
                        )
                        dialog.dueDate =
                            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.time)
                        dialog.profileUpdater.dispatch(55)
                    }
                    // The toast runs even when neither profile check matched, so it then shows
                    // whatever dueDate already held.
                    Toast.makeText(dialog.activity, "" + dialog.dueDate, Toast.LENGTH_SHORT).show()
                }
            }
            // Spin popup closed. Here the target is the event bundle, which is filled in and
            // logged as the discard_spin_popup screen event. Without a discount it reports
            // spin_completed, and with one it reports spin_not_completed.
            8 -> {
                val dialog = target as Bundle
                val instance = payload as GeneralTabFragment
                dialog.putString(
                    "support_variable",
                    if (!instance.hasDiscount) "spin_completed" else "spin_not_completed"
                )
                dialog.putString("parent", "spin_popup")
                EventLogUtils.logScreenView(instance.requireContext(),
                    instance.firebaseAnalyticsUtil,
                    instance.sharedPreferencesUtil,
                    instance.parentScreen, "discard_spin_popup", "", dialog
                )
            }
            9 -> {
                val dialog = target as ProfileFragment
                val instance = payload as MobileNumberDialog
                // A non-empty phone updates the profile and logs select_number_to_add. A null or
                // empty phone logs only dismiss_phone_number_popup.
                if (instance.phone != null && instance.phone!!.isNotEmpty()) {
                    dialog.updateMobileNumber(instance.phone)
                    val tracker = dialog.analyticsTracker as AnalyticsTracker
                    tracker.sendEvent(
                        tracker.buildBaseBundle(),
                        "select_number_to_add"
                    )
                } else {
                    val tracker = dialog.analyticsTracker as AnalyticsTracker
                    tracker.sendEvent(
                        tracker.buildBaseBundle(),
                        "dismiss_phone_number_popup"
                    )
                }
            }
            else -> {
                // Every action outside 0 to 9, negative values included, lands here. It logs
                // dismiss_va with the current feed's post id, and the !! throws when there is no
                // current feed.
                val voiceRecordDialog = target as VoiceRecordDialog
                val commentBox = payload as CommentBox
                val defaultType = CommentBox.defaultType;
                val analyticsUtil = voiceRecordDialog.firebaseAnalyticsUtil
                val feedId = commentBox.currentFeed!!.content.feedId
                val tracker = analyticsUtil as AnalyticsTracker
                val bundle = tracker.buildBaseBundle()
                bundle.putInt("post_id", feedId)
                tracker.sendEvent(bundle, "dismiss_va")
            }
        }
    }

}
