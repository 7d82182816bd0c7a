/*
 * A clickable span that switches a TextView between its full text and a collapsed form. Each span
 * is built by one of two holder types and records in kind which one to call back. A click first
 * restores the full text kept in the view's tag. It then asks that holder's makeTextViewResizable
 * to lay the text out again with the settings that expanded selects. updateDrawState styles the
 * link text the same way for both kinds.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import androidx.core.content.res.ResourcesCompat

class ReadMoreSpan :
    ClickableSpan {
    // 0 for AboutSectionViewHolder, 1 for ProfileSectionViewHolder
    val kind: Int
    val textView: TextView
    /**
     * Chooses the click outcome: true passes -1 lines, an empty label and false, while false
     * passes 6 lines, the "...See More" label and true.
     */
    val expanded: Boolean
    /**
     * Typed as the common base class; kind tells onClick which cast is valid.
     */
    val holder: RecyclerView.ViewHolder
    val commonFeed: CommonFeedV2Outer
    val typeface: Typeface

    constructor(
        textView: TextView,
        expanded: Boolean,
        holder: AboutSectionViewHolder,
        commonFeed: CommonFeedV2Outer,
        context: Context
    ) : super() {
        kind = 0
        this.textView = textView
        this.expanded = expanded
        this.holder = holder
        this.commonFeed = commonFeed
        // The !! makes construction throw if the font resource can't be loaded.
        typeface = ResourcesCompat.getFont(context, R.font.font_fsaldrin_medium)!!
    }

    constructor(
        textView: TextView,
        expanded: Boolean,
        holder: ProfileSectionViewHolder,
        commonFeed: CommonFeedV2Outer,
        context: Context
    ) : super() {
        kind = 1
        this.textView = textView
        this.expanded = expanded
        this.holder = holder
        this.commonFeed = commonFeed
        typeface = ResourcesCompat.getFont(context, R.font.font_fsaldrin_medium)!!
    }

    override fun onClick(widget: View) {
        when (kind) {
            0 -> {
                // Setting the same layout params back on the view triggers a fresh layout request
                // before the text is reset.
                val lp   = textView.getLayoutParams()
                textView.setLayoutParams(lp)
                // Restores the full text from the view's tag, so the tag must already hold it;
                // makeTextViewResizable then starts from the untruncated text rather than the
                // current truncated one.
                textView.setText(textView.tag.toString(), TextView.BufferType.SPANNABLE)
                textView.invalidate()
                if (expanded) (holder as AboutSectionViewHolder).makeTextViewResizable(
                    textView,
                    -1,
                    "",
                    false,
                    commonFeed
                ) else (holder as AboutSectionViewHolder).makeTextViewResizable(
                    textView,
                    6,
                    "...See More",
                    true,
                    commonFeed
                )
            }
            else -> {
                val lp = textView.getLayoutParams()
                textView.setLayoutParams(lp)
                textView.setText(textView.tag.toString(), TextView.BufferType.SPANNABLE)
                textView.invalidate()
                if (expanded) (holder as ProfileSectionViewHolder).makeTextViewResizable(textView, -1, "", false, commonFeed) else (holder as ProfileSectionViewHolder).makeTextViewResizable(
                    textView,
                    6,
                    "...See More",
                    true,
                    commonFeed
                )
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Both kinds draw the link without an underline, in the same fixed color and in the font
        // loaded at construction.
        when (kind) {
            0 -> {
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#ef4e5e")
                ds.typeface = typeface
            }
            else -> {
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#ef4e5e")
                ds.typeface = typeface
            }
        }
    }
}
