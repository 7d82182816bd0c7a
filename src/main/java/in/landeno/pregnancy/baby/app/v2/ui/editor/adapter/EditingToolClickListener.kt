/*
 * Handles a tap on an editing-tool row by forwarding it to the photo editor screen. It reads the
 * ToolType of the tapped item and casts the adapter's selection listener to PhotoEditorActivity.
 * It then enters crop mode, opens the sticker or emoji sheet, or sets up a text editor with an
 * EditorTextListener. Sticker and text taps also log an analytics event tagged with the activity's
 * entry source.
 */
package `in`.landeno.pregnancy.baby.app.v2.ui.editor.adapter

import app.analytics.AnalyticsTracker
import android.view.View

import androidx.core.content.ContextCompat


import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.photoeditor.PhotoEditorActivity
import `in`.landeno.pregnancy.baby.app.v2.ui.editor.fragments.TextEditorFragment

import listeners.EditorTextListener

class EditingToolClickListener(
    val holder: EditingToolsAdapter.ViewHolder
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        val listener = holder.adapter.mOnItemSelected
        // layoutPosition picks the tapped entry. Every item in mToolList must be a
        // CategoryIconListener, and mOnItemSelected must be a PhotoEditorActivity, or these casts
        // throw.
        val toolType = (holder.adapter.mToolList[holder.layoutPosition] as CategoryIconListener).toolType
        val activity = listener as PhotoEditorActivity
        when(toolType) {
            ToolType.CROP -> {
                activity.selectTool("crop_image")
                // originalPicUri must already be set when crop is tapped, because the !! throws on
                // null.
                activity.showCropMode(activity.originalPicUri!!)
            }
            ToolType.STICKER -> {
                activity.selectTool("sticker")
                // The activity's chatClient must also implement AnalyticsTracker for the sticker
                // and text branches to run.
                val analytics = activity.chatClient as AnalyticsTracker
                val params = analytics.buildBaseBundle()
                params.putString("entry_source", activity.entrySource)
                analytics.logEvent("clicked_select_sticker", params)
                activity.stickerBSFragment.show(activity.supportFragmentManager, activity.stickerBSFragment.tag)
            }
            ToolType.TEXT -> {
                activity.selectTool("text")
                val analytics = activity.chatClient as AnalyticsTracker
                val params = analytics.buildBaseBundle()
                params.putString("entry_source", activity.entrySource)
                analytics.logEvent("clicked_write_text", params)
                TextEditorFragment.newInstance(
                    activity, "", ContextCompat.getColor(activity, R.color.white)
                ).let { textEditor ->
                    textEditor.listener = EditorTextListener(activity)
                }
            }
            ToolType.EMOJI -> {
                activity.emojiBSFragment.show(activity.supportFragmentManager, activity.emojiBSFragment.tag)
            }
            else -> {}
        }
    }
}
