/*
 * Routes clicks on the memories screen to MemoriesActivity, with one listener instance per action
 * code. Each code reads or sets state on the activity, such as selectedFrameIndex,
 * selectedMemories, the tooltip and the snackbar. It then calls one activity method or starts an
 * activity for a result. Several codes behave the same and differ only in their analytics labels,
 * so each view must be given the right code when its listener is created.
 */
package `in`.landeno.pregnancy.baby.app.v2.ui.activity.babymemories

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.view.View
import app.util.CommonUtils
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.memorydetail.MemoryDetailActivity
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.savememory.SaveMemoryActivity

/**
 * action picks the branch in onClick. Codes 0 to 13 have fixed meanings, and any other value opens
 * the edit screen for the first selected memory.
 */
class MemoriesClickListener(private val activity:MemoriesActivity,private val action:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0->{
                activity.onBackPressed()
            }
            // Codes 1 and 3 track the add-image FAB and open the popup, in opposite order. Code 2
            // opens the popup without tracking.
            1->{
                (activity.chatClient as AnalyticsTracker).trackFabAddImage(activity.memoryEntrySource, activity.queryParams, activity.screenName)
                activity.selectedFrameIndex=0
                activity.showMemoryPopup()
            }
            2->{
                activity.selectedFrameIndex=0
                activity.showMemoryPopup()
            }
            3->{
                activity.selectedFrameIndex=0
                (activity.chatClient as AnalyticsTracker).trackFabAddImage(activity.memoryEntrySource, activity.queryParams, activity.screenName)
                activity.showMemoryPopup()
            }
            // Codes 4, 6 and 11 go to the camera and 5, 7 and 12 to the gallery, each dismissing
            // the tooltip and resetting selectedFrameIndex to 0 first. Only 11 and 12 use the "Add
            // Your First Photo" label.
            4->{
                activity.currentTooltip?.dismiss()
                activity.trackMemoryAction("Camera", "Add Photo Memory")
                activity.selectedFrameIndex=0
                activity.onAddClicked()
            }
            5->{
                activity.trackMemoryAction("Gallery", "Add Photo Memory")
                activity.currentTooltip?.dismiss()
                activity.selectedFrameIndex=0
                activity.launchChooseImage(0)
            }
            6->{
                activity.currentTooltip?.dismiss()
                activity.trackMemoryAction("Camera", "Add Photo Memory")
                activity.selectedFrameIndex=0
                activity.onAddClicked()
            }
            7->{
                activity.trackMemoryAction("Gallery", "Add Photo Memory")
                activity.currentTooltip?.dismiss()
                activity.selectedFrameIndex=0
                activity.launchChooseImage(0)
            }
            8->{
                // The id string for analytics is built from the whole current selection. null is
                // passed to confirmDeleteMemory instead of a single memory.
                val selectedMemoriesList = CommonUtils.getFeedIdsString(activity.selectedMemories)

                (activity.chatClient as AnalyticsTracker).trackToolbarMenuSelected(selectedMemoriesList, "delete", activity.screenName)
                activity.confirmDeleteMemory(null)
            }
            // Code 9 is attached to the saved snackbar by MemoriesDelayedTask. It hides the
            // snackbar and opens the detail screen for the activity's innerContentId.
            9->{
                activity.hideSnackBar()
                val feedId = activity.innerContentId
                val postedInCommunity = activity.isPostedInCommunity
                val memoryEntrySource = activity.memoryEntrySource
                val queryParams = activity.queryParams
                val intent = Intent(activity, MemoryDetailActivity::class.java)
                intent.putExtra("FEED_ID", feedId)
                intent.putExtra("POSTED_IN_COMMUNITY", postedInCommunity)
                intent.putExtra("EXTRA_MEMORY_ENTRY_SOURCE", memoryEntrySource)
                intent.putExtra("QUERY_PARAM", queryParams)
                // The edit branch below uses the same request code 23454, so the activity's result
                // handling receives both under one code.
                activity.startActivityForResult(intent, 23454)
            }
            // Codes 10 and 13 both reload through onRefresh and differ only in the tracked sticker
            // label.
            10->{
                activity.trackMemoryAction("View All", "memories_sticker_span-1")
                activity.onRefresh()
            }
            11->{
                activity.trackMemoryAction("Camera", "Add Your First Photo")
                activity.currentTooltip?.dismiss()
                activity.selectedFrameIndex=0
                activity.onAddClicked()
            }
            12->{
                activity.trackMemoryAction("Gallery", "Add Your First Photo")
                activity.currentTooltip?.dismiss()
                activity.selectedFrameIndex=0
                activity.launchChooseImage(0)
            }
            13->{
                activity.trackMemoryAction("View All", "memories_sticker_span-2")
                activity.onRefresh()
            }
            else->{
                // Runs only when something is selected, and only the first selected memory is
                // edited. selectedMemories must be non-null here or the !! throws.
                if (activity.selectedMemories!!.size > 0) {
                    (activity.chatClient as AnalyticsTracker).trackToolbarMenuSelected(CommonUtils.getFeedIdsString(activity.selectedMemories), "edit", activity.screenName)
                    val memoryImage = activity.selectedMemories!![0]
                    val frames = activity.frames
                    val intent = Intent(activity,
                        SaveMemoryActivity::class.java)
                    intent.putExtra("MEMORY_IMAGE", memoryImage)
                    intent.putExtra("IS_FOR_EDIT", true)
                    intent.putExtra("FRAMES",frames)
                    activity.startActivityForResult(intent, 23454)
                }
            }
        }
    }
}
