package photoeditor

import editor.EditorBuilder

import `in`.landeno.pregnancy.baby.app.v2.ui.activity.photoeditor.PhotoEditorActivity
import `in`.landeno.pregnancy.baby.app.v2.ui.editor.fragments.EmojiBSFragment
import `in`.landeno.pregnancy.baby.app.v2.ui.editor.fragments.TextToolFragment

import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.b_2

import v00.a_2

class EditorPanelFactory(val activity: PhotoEditorActivity, val mode: Int) : a_2<Any> {

    /**
     * Return type is Any, so callers must cast to the builder result or fragment for their mode.
     */
    override fun invoke(): Any {
        if (mode == 0) {
            val photoEditorView: PhotoEditorView = activity.binding.photoEditor
            val editorBuilder = EditorBuilder(activity, photoEditorView)
            return b_2(editorBuilder)
        }
        else if (mode == 1) {
            val emojiBSFragment = EmojiBSFragment()
            emojiBSFragment.emojiListener = activity
            return emojiBSFragment
        }

        // Any mode other than 0 or 1 gives the text tool for the activity's current toolType.
        val textToolFragment = TextToolFragment.newInstance(activity.toolType)
        textToolFragment.listener = activity
        return textToolFragment
    }
}
