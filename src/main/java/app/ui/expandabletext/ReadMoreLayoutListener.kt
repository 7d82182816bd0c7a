/*
 * Rewrites a laid-out TextView so its text ends with a trailing label, then passes the result to
 * the holder to make that label clickable. It runs once after layout because it needs the
 * TextView's Layout to find where a line ends. That cut point is handed on as lineEndIndex.
 */
package app.ui.expandabletext

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.ViewTreeObserver
import android.widget.TextView
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.GstDetailPriceItemViewHolder

class ReadMoreLayoutListener(
    val textView: TextView,
    val maxLines: Int,
    val moreText: String,
    val expanded: Boolean,
    val holder: GstDetailPriceItemViewHolder,
    val clickable: Boolean
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Unregistered first because setting the text below triggers another layout pass, which
        // would otherwise run this listener again.
        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        var text: CharSequence
        val lineEndIndex: Int

        if(maxLines == 0){
            lineEndIndex = textView.layout.getLineEnd(0)
            // Trims characters from the end of the first line to make room for the label.
            // coerceAtLeast stops the end index from going negative when the line is shorter than
            // the label.
            val rawTxt = textView.text.subSequence(0, (lineEndIndex - moreText.length + 1).coerceAtLeast(0))
            text = "$rawTxt $moreText"

        }else if (maxLines > 0 && textView.lineCount >= maxLines) {
            lineEndIndex = textView.layout.getLineEnd(maxLines - 1)
            text = if (lineEndIndex > moreText.length) {
                if (!expanded) {
                    // For a line ending at 120 and a 9-character label, characters 0 to 111 are
                    // kept, then a space and the label are appended.
                    val rawTxt = textView.text.subSequence(0, lineEndIndex - moreText.length + 1)
                    "$rawTxt $moreText"
                } else {
                    "${textView.text.subSequence(0, lineEndIndex)} $moreText"
                }
            } else {
                "${textView.text.subSequence(0, lineEndIndex)} $moreText"
            }
        } else {
            // With fewer lines than the limit, the whole text is kept and the label is appended.
            lineEndIndex = textView.layout.getLineEnd(textView.layout.lineCount - 1)
            text = "${textView.text.subSequence(0, lineEndIndex)} $moreText"
        }
        textView.text = text
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.autoLinkMask = 1
        textView.linksClickable = true

        if (expanded) {
            val str = SpannableString(textView.text.toString())
            // Only the expanded case passes the extra true flag. Both cases give the holder a
            // SpannableString copy of the new plain text.
            text = holder.addClickablePartTextViewResizable(
                str,
                textView,
                lineEndIndex,
                moreText,
                clickable,
                true
            )
            textView.setText(text, TextView.BufferType.SPANNABLE)
        } else {
            val str = SpannableString(textView.text.toString())
            text = holder.addClickablePartTextViewResizable(
                str,
                textView,
                lineEndIndex,
                moreText,
                clickable
            )
            textView.setText(text, TextView.BufferType.SPANNABLE)
        }
    }


}
