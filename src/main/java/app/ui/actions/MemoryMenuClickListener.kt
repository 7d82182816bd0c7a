/*
 * Routes clicks on the memory detail screen by action code: back, caption toggle, edit, opening
 * the community post, sharing, and a popup menu for any other code. Each branch works on the
 * activity given at construction, reading its binding, analytics client and feed id. The two
 * analytics branches log their event before acting.
 */
package app.ui.actions

import app.analytics.AnalyticsTracker
import app.util.EnumMappers
import android.view.View
import android.widget.PopupMenu



import com.google.firebase.crashlytics.FirebaseCrashlytics

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.activity.ImageGifFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorMenuHandler
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.memorydetail.MemoryDetailActivity
import extensions.makeGone
import extensions.makeVisible

class MemoryMenuClickListener(val activity: MemoryDetailActivity, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                // The toggle checks for VISIBLE only, so an INVISIBLE caption counts as hidden and
                // is made visible.
                if (activity.activityBinding.captionTv.getVisibility() == View.VISIBLE) {
                    activity.activityBinding.captionTv.makeGone()
                } else {
                    activity.activityBinding.captionTv.makeVisible()
                }
            }
            2 -> {
                activity.editMemory()
            }
            3 -> {
                val tracker = activity.chatClient
                // The community-post event uses a fixed screen name, while the share event below
                // uses the activity's pageName. Both add the same content type and entry source.
                val bundle = EnumMappers.buildBundleWithInt(tracker as AnalyticsTracker, "screen", "memory_photo_page", "content_id", activity.feed_id)
                bundle.putString("content_type", "memory_photo")
                bundle.putString("entry_source", activity.entrySource)
                tracker.sendEvent(bundle, "click_see_community_post")
                // The intent is built from this memory's feed id, so the opened detail screen
                // shows that post.
                activity.startActivity(ImageGifFeedDetailActivity.buildIntent(activity.feed_id, activity))
            }
            4 -> {
                val tracker = activity.chatClient
                val bundle = EnumMappers.buildBundleWithInt(tracker as AnalyticsTracker, "screen", activity.pageName, "content_id", activity.feed_id)
                bundle.putString("content_type", "memory_photo")
                bundle.putString("entry_source", activity.entrySource)
                tracker.sendEvent(bundle, "share_memory")
                activity.shareMemory()
            }
            else -> {
                // Menu item clicks go to a DalnoLorMenuHandler bound to this activity.
                val popup = PopupMenu(activity, v)
                popup.inflate(R.menu.menu_memory_detail)
                popup.setOnMenuItemClickListener(DalnoLorMenuHandler(activity, 3))
                // Force the popup to show menu item icons through its internal helper
                try {
                    // Looks the helper field up by name among PopupMenu's own declared fields. If
                    // no such field exists, the block is skipped and the menu shows without forced
                    // icons.
                    val fieldPopup = popup.javaClass.getDeclaredFields().find { it.name == "mPopup" }
                    if (fieldPopup != null) {
                        fieldPopup.isAccessible = true
                        val menuPopupHelper = fieldPopup.get(popup)
                        val classPopupHelper = Class.forName(menuPopupHelper.javaClass.name)
                        // getMethod finds only public methods, and the boolean parameter must be
                        // given as the primitive type for the lookup to match.
                        val setForceShowIcon = classPopupHelper.getMethod("setForceShowIcon", Boolean::class.javaPrimitiveType)
                        setForceShowIcon.invoke(menuPopupHelper, true)
                    }
                } catch (e: Throwable) {
                    // Any reflection failure, including a missing method or a null helper, is
                    // recorded, and the popup is still shown.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                popup.show()
            }
        }
    }
}
