/*
 * Builds one of two objects from the same ChooseImageActivity: kind 0 wraps the activity's
 * photoEditorView through q_2 and b_2, and any other kind builds a ChooseImageRecyclerAdapter
 * switched to grid layout.
 */
package app.dispatch5

import `in`.landeno.pregnancy.baby.app.v2.ui.activity.chooseImage.ChooseImageActivity
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.chooseimage.ChooseImageRecyclerAdapter

class ChooseImageFactory(
    @JvmField val activity: ChooseImageActivity,
    @JvmField val kind: Int,
) : v00.a_2 {
    override fun invoke(): Any {
        if (kind == 0) {
            val editorView = activity.activityChooseImageBinding.photoEditorView
            return ja.burhanrashid52.photoeditor.b_2(dp.q_2(activity, editorView))
        }
        // The activity fills the adapter's first three parameters, and its firebaseAnalyticsUtil
        // fills the fourth.
        val adapter = ChooseImageRecyclerAdapter(
            activity,
            activity,
            activity,
            activity.firebaseAnalyticsUtil,
        )
        adapter.setGridLayout(true)
        return adapter
    }
}
