/*
 * Handles clicks on the save-memory screen, with the action number fixed at construction deciding
 * what a click does: go back, store an unsaved draft in preferences, open the date picker, save or
 * edit the memory, or open the tag picker sheet. The save path (action 3) passes through a chain
 * of gates (guest login, network, edit mode, a community tooltip shown while a preference flag is
 * unset) before it either uploads through the activity's presenter or hands the upload to a
 * background service. All state it reads and writes lives on SaveMemoryActivity: its binding,
 * calendar, frames, presenter and preferences. The tag sheet is given a copy of the frames, so it
 * never holds the activity's own Frame objects.
 */
package memories.save

import app.analytics.AnalyticsTracker
import android.app.Activity
import android.os.Bundle
import android.view.View
import app.glide.BaseMyloActivity
import app.callbacks6.MultiCallbackHandler
import com.google.protobuf.StaticHelpers
import config.RemoteConfigHolder
import app.ui.general.LoginGateDialog
import app.dispatch3.CallbackAdapter
import dispatch.TaskDispatcher
import app.utils.helpers.AppUiUtils
import intents.DimensionUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.mvvm.models.MemoryTempInfo
import `in`.landeno.pregnancy.baby.app.utils.AppUtils
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.Frame
import `in`.landeno.pregnancy.baby.app.v2.data.model.memories.Frames
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.savememory.SaveMemoryActivity
import `in`.landeno.pregnancy.baby.app.v2.ui.dialog.memories.MemoryTagBottomSheet
import it.sephiroth.android.library.tooltip.g_2
import app.network2.ApiService
import app.prefs.AppPreferences
import callbacks.ResponseDispatcher
import app.regex.StringUtils
import tooltip.TooltipAnimation
import tooltip.TooltipBuilder
import tooltip.TooltipGravity
import app.util.CommonUtils

/**
 * Any action value other than 0 to 5 falls to the else branch, which opens the tag sheet like
 * action 4 but with a different callback.
 */
class SaveMemoryClickListener(val activity: SaveMemoryActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.onBackPressed()
            // Stores the current checkbox, text, date and frames as a MemoryTempInfo in
            // preferences before finishing, so the draft outlives this activity.
            1 -> {
                val memoryTempInfo = MemoryTempInfo()
                activity.trackPhotoCardClick()
                memoryTempInfo.shareInCommunityCheck = activity.binding.selectCheck.isChecked
                memoryTempInfo.textMemory = activity.binding.inputField.text.toString()
                memoryTempInfo.timeInMillis = activity.calendar.timeInMillis
                val frames = activity.frames
                // With no frames, memoryTempInfo.frames keeps whatever MemoryTempInfo gives it by
                // default.
                if (frames.frames.size > 0) {
                    memoryTempInfo.frames = frames
                }
                memoryTempInfo.photoClick = true
                (activity.prefs as AppPreferences).memoryTempInfo = memoryTempInfo
                activity.finish()
            }
            2 -> {
                activity.trackMemoriesAction("date")
                activity.showDatePicker()
            }
            3 -> {
                val mBinding = activity.binding
                val calendar = activity.calendar
                // Tracks the topic title text, then clears any stored draft, since this path saves
                // the memory instead of keeping a draft.
                activity.trackMemoriesAction(mBinding.topicsBinding.titleView.text.toString())
                (activity.prefs as AppPreferences).memoryTempInfo = null

                // A guest account (LOGIN_TYPE equal to "guest" in any letter case) only gets the
                // login prompt, and nothing is saved on this click.
                if (AppUtils.Companion.getPrefs(activity.applicationContext).getProfileField(AppConfigKeys.LOGIN_TYPE).equals("guest", ignoreCase = true)) {
                    LoginGateDialog.showLoginPrompt(1, activity, TaskDispatcher(activity, 27))
                } else {
                    // The keyboard is hidden before the network check, so it goes away even when
                    // the no-internet screen is shown.
                    CommonUtils.hideKeyboard(activity)
                    if (!CommonUtils.isNetworkConnected(activity)) {
                        activity.showNoInternet()
                    } else {
                        // For growth_tracker entries the image URI string is stored under
                        // tempGrowthTrackerWeekPic before any of the save routes below runs.
                        if (activity.entrySource == "growth_tracker") {
                            StaticHelpers.putString(activity.prefs as AppPreferences, "tempGrowthTrackerWeekPic", activity.imageUri.toString())
                        }
                        // Edit mode changes memoryToEdit in place with the trimmed title, the
                        // selected frames and a yyyy-MM-dd date, then sends only the id, title and
                        // date to the server.
                        if (activity.isEditMode) {
                            val editedMemory = activity.memoryToEdit
                            editedMemory.title = StringUtils.trimText(mBinding.inputField.text.toString()).toString()
                            editedMemory.frames = activity.selectedFrames
                            editedMemory.date = AppUiUtils.formatTimeMillis(calendar.timeInMillis, "yyyy-MM-dd")
                            val presenter = activity.presenter
                            val memoryToEditId = activity.memoryToEdit.id
                            val title = StringUtils.trimText(mBinding.inputField.text.toString()).toString()
                            // Formatted again from the same calendar, so the request carries the
                            // same date string that was written into memoryToEdit.
                            val date = AppUiUtils.formatTimeMillis(calendar.timeInMillis, "yyyy-MM-dd")
                            // result is not sent with the update request
                            activity.getFrameTermIds()
                            // While the view is already loading, only a please-wait message is
                            // shown, and when offline only the no-internet screen; otherwise
                            // loading is shown and postIntStringsC is sent with a
                            // ResponseDispatcher built around the presenter.
                            if ((presenter.view!! as BaseMyloActivity).isLoading()) {
                                (presenter.view!! as BaseMyloActivity).showMessage(R.string.please_wait)
                            } else if (!CommonUtils.isNetworkConnected(presenter.view!! as BaseMyloActivity)) {
                                (presenter.view!! as BaseMyloActivity).showNoInternet()
                            } else {
                                (presenter.view!! as BaseMyloActivity).showLoading()
                                (presenter.service as ApiService).postIntStringsC(memoryToEditId, title, date, ResponseDispatcher(presenter, 4))
                            }
                        } else if (!(activity.prefs as AppPreferences).contextPrefs.getBoolean("post_to_community_tooltip", false) && activity.entrySource != "growth_tracker") {
                            // Reached for a new memory when post_to_community_tooltip is unset and
                            // the entry is not growth_tracker: this click shows a tooltip about
                            // posting to the community below the selection bar, and nothing is
                            // uploaded.
                            val tooltipBuilder = TooltipBuilder(300)
                            tooltipBuilder.anchor(mBinding.selectionBar, TooltipGravity.BOTTOM)
                            tooltipBuilder.checkNotBuilt()
                            tooltipBuilder.checkNotBuilt()
                            tooltipBuilder.padding = 10
                            // 90000 milliseconds, so the tooltip stays up for up to 90 seconds
                            // unless it is closed sooner.
                            tooltipBuilder.duration = 90000L
                            val tooltipText = activity.getString(R.string.text_tooltip_post_in_community)
                            tooltipBuilder.checkNotBuilt()
                            tooltipBuilder.text = tooltipText
                            tooltipBuilder.prepareStyle()
                            tooltipBuilder.style(R.style.ToolTipLayoutDefaultStyle_Custom1)
                            val animation = TooltipAnimation.SIMPLE
                            tooltipBuilder.checkNotBuilt()
                            tooltipBuilder.animation = animation
                            tooltipBuilder.checkNotBuilt()
                            // The activity receives the tooltip's events.
                            tooltipBuilder.eventListener = activity
                            tooltipBuilder.checkNotBuilt()
                            tooltipBuilder.overlay = false
                            tooltipBuilder.build()
                            g_2.a(activity, tooltipBuilder).show()
                        } else {
                            // Set on every route below, whether the upload runs on the activity or
                            // in the service.
                            activity.isTimerRunning = true
                            // A remote-config flag picks the route: when true the upload runs
                            // through the activity's presenter; when false it goes to a background
                            // service and the activity finishes at once.
                            if ((RemoteConfigHolder.getInstance().config as FirebaseConfig).isMemory_upload_on_activity) {
                                // While an upload is already in flight, a repeat tap only shows
                                // loading, so a second upload is not started.
                                if (activity.presenter.isUploading) {
                                    activity.showLoading()
                                } else {
                                    val memoryId = activity.memoryId
                                    // With a memoryId already present, startUploadService is used;
                                    // otherwise the image URI is copied to a temp file that the
                                    // presenter uploads.
                                    if (memoryId != null)
                                        activity.startUploadService(memoryId)
                                    else
                                        activity.presenter.uploadFile(activity.copyUriToTempFile(activity.imageUri))
                                }
                            } else {
                                // The intent carries the trimmed title, image URI, formatted date,
                                // frame term ids and the community checkbox, so the service needs
                                // nothing further from this activity.
                                activity.startService(DimensionUtils.createUploadIntent(activity, StringUtils.trimText(mBinding.inputField.text.toString()).toString(), activity.imageUri, AppUiUtils.formatTimeMillis(calendar.timeInMillis, "yyyy-MM-dd"), activity.getFrameTermIds(), mBinding.selectCheck.isChecked))
                                // The caller gets RESULT_OK with the launching intent as soon as
                                // the service has been started.
                                activity.setResult(Activity.RESULT_OK, activity.intent)
                                activity.finish()
                            }
                        }
                    }
                }
            }
            4 -> {
                activity.trackMemoriesAction("Edit Frame")
                // Each Frame is rebuilt field by field into a new list, so the sheet works on its
                // own copies.
                val frameArrayList = ArrayList<Frame>()
                for (frame in activity.frames.frames) {
                    frameArrayList.add(Frame(frame.selected, frame.icon,
                        frame.description, frame.term_id,
                        frame.is_general_tab_eligible, frame.isInterestTag))
                }
                val framesCopy = Frames(frameArrayList)
                val bundle = Bundle()
                bundle.putParcelable("FRAME_DATA", framesCopy)
                val memoryTagBottomSheet = MemoryTagBottomSheet()
                memoryTagBottomSheet.arguments = bundle
                // Tag selections come back through a CallbackAdapter built around the activity.
                memoryTagBottomSheet.tagListener = CallbackAdapter(activity, 28)
                val analytics = activity.analytics
                val entrySource = activity.entrySource
                val tracker = analytics as AnalyticsTracker
                // The entry source is added to the tracker's base bundle before
                // clicked_edit_memory_tag is logged.
                val eventBundle = tracker.buildBaseBundle()
                eventBundle.putString("entry_source", entrySource)
                tracker.logEvent(eventBundle, "clicked_edit_memory_tag")
                // showNow commits the fragment transaction immediately instead of queuing it.
                memoryTagBottomSheet.showNow(activity.supportFragmentManager, "SelectMemoryTags")
            }
            // Same as action 2 except that the tracked label is "Date" with a capital letter.
            5 -> {
                activity.trackMemoriesAction("Date")
                activity.showDatePicker()
            }
            else -> {
                // Same as action 4 except that the sheet's tagListener is a MultiCallbackHandler
                // instead of a CallbackAdapter.
                activity.trackMemoriesAction("Edit Frame")
                val frameArrayList = ArrayList<Frame>()
                for (frame in activity.frames.frames) {
                    frameArrayList.add(Frame(frame.selected, frame.icon,
                        frame.description, frame.term_id,
                        frame.is_general_tab_eligible, frame.isInterestTag))
                }
                val framesCopy = Frames(frameArrayList)
                val bundle = Bundle()
                bundle.putParcelable("FRAME_DATA", framesCopy)
                val memoryTagBottomSheet = MemoryTagBottomSheet()
                memoryTagBottomSheet.arguments = bundle
                memoryTagBottomSheet.tagListener = MultiCallbackHandler(activity, 29)
                val analytics = activity.analytics
                val entrySource = activity.entrySource
                val tracker = analytics as AnalyticsTracker
                val eventBundle = tracker.buildBaseBundle()
                eventBundle.putString("entry_source", entrySource)
                tracker.logEvent(eventBundle, "clicked_edit_memory_tag")
                memoryTagBottomSheet.showNow(activity.supportFragmentManager, "SelectMemoryTags")
            }
        }

    }
}
