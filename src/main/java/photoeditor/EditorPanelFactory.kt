/*
 * Creates an editor component for PhotoEditorActivity on each invoke, chosen by mode: 0 builds a
 * PhotoEditor on the crop binding's view, 1 an emoji sheet, and any other value a text tool
 * fragment for the activity's current toolType.
 */
package photoeditor

import ja.burhanrashid52.photoeditor.PhotoEditor

import `in`.landeno.pregnancy.baby.app.v2.ui.activity.photoeditor.PhotoEditorActivity
import `in`.landeno.pregnancy.baby.app.v2.ui.editor.fragments.EmojiBSFragment
import `in`.landeno.pregnancy.baby.app.v2.ui.editor.fragments.TextToolFragment

import ja.burhanrashid52.photoeditor.PhotoEditorView


class EditorPanelFactory(val activity: PhotoEditorActivity, val mode: Int) : () -> Any {

    /**
     * The return type is Any, so callers must cast to the type their mode produces; the activity
     * is set as the listener on both fragments.
     */
    override fun invoke(): Any {
        if (mode == 0) {
            val photoEditorView: PhotoEditorView = activity.cropBinding.photoEditor
            val editorBuilder = PhotoEditor.Builder(activity, photoEditorView)
            return editorBuilder.build()
        }
        else if (mode == 1) {
            val emojiBSFragment = EmojiBSFragment()
            emojiBSFragment.emojiListener = activity
            return emojiBSFragment
        }

        val textToolFragment = TextToolFragment.newInstance(activity.toolType)
        textToolFragment.listener = activity
        return textToolFragment
    }
}
