/*
 * Places the tapped emoji onto the photo being edited, then closes the emoji sheet. The emoji
 * string is taken by layout position from the adapter's list. It is written into the text view of
 * a view created for PhotoEditorItem.EMOJI, which gets a PhotoEditorTouchListener carrying a
 * GestureControlListener and is then handed back to the photo editor.
 */
package `in`.landeno.pregnancy.baby.app.v2.ui.editor.fragments

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import app.click.PhotoEditorItem
import app.click.PhotoEditorTouchListener

import gestures.GestureControlListener

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.photoeditor.PhotoEditorActivity

class EmojiItemClickListener(
    val holder: EmojiBSFragment.EmojiAdapter.ViewHolder
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        // If editorListener is null, nothing is added, but the sheet is still dismissed below.
        holder.adapter.fragment.editorListener?.let {
            val emojisList = holder.adapter.emojisList
            val emojiUnicode = emojisList[holder.layoutPosition]
            val activity = it as PhotoEditorActivity
            Bundle().putString("overlay", "emoji")
            val bPhotoEditor = activity.photoEditor()
            bPhotoEditor.e.setBrushDrawingMode(false)
            val itemType = PhotoEditorItem.EMOJI
            val emojiRootView = bPhotoEditor.c(itemType)
            val emojiTextView = emojiRootView.findViewById<TextView>(R.id.tvPhotoEditorText)
            val frameBorder = emojiRootView.findViewById<FrameLayout>(R.id.frmBorder)
            val closeImageView = emojiRootView.findViewById<ImageView>(R.id.imgPhotoEditorClose)
            // A plain float textSize is read as scaled pixels, so the emoji is drawn at 56sp.
            emojiTextView.textSize = 56.0f
            emojiTextView.text = emojiUnicode
            val touchListener = PhotoEditorTouchListener(bPhotoEditor.d, bPhotoEditor.h)
            touchListener.gestureListener = GestureControlListener(7, frameBorder, closeImageView, false)
            emojiRootView.setOnTouchListener(touchListener)
            bPhotoEditor.a(emojiRootView, itemType)
        }
        holder.adapter.fragment.dismiss()
    }
}
