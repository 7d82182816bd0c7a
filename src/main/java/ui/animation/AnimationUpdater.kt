/*
 * Drives one view property per animation frame, with kind choosing both the view type and what
 * changes. Kinds 0 and 2 scale the scrubber of two different time bar classes and need a Float
 * animated value. Kind 1 sets a strip's container height and needs an Int. Any other kind moves
 * each column of a RollingTextView through its character list by the animator's fraction, then
 * blends the column's offset and width.
 */
package ui.animation

import android.animation.ValueAnimator
import android.view.View
import androidx.media3.ui.DefaultTimeBar as Media3DefaultTimeBar
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.yy.mobile.rollingtextview.RollingTextView
import `in`.landeno.pregnancy.baby.app.ui.customviews.stripsUI.TopStripUI
import rolling.RollingCharState
import utils.ListUtils

class AnimationUpdater(
    val target: View,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val bar = target as DefaultTimeBar
                bar.scrubberScale = animation.animatedValue as Float
                // Redraws only the seek area instead of the whole bar.
                bar.invalidate(bar.seekBounds)
            }

            1 -> {
                val ui = target as TopStripUI
                val intValue = animation.animatedValue as Int
                val layoutParams = ui.binding.stripContainer.layoutParams
                layoutParams.height = intValue
                // Assigning the params back makes the view request a new layout; changing the
                // height field alone would not.
                ui.binding.stripContainer.layoutParams = layoutParams
            }

            2 -> {
                val bar = target as Media3DefaultTimeBar
                bar.scrubberScale = animation.animatedValue as Float
                bar.invalidate(bar.seekBounds)
            }

            else -> {
                val view = target as RollingTextView
                val manager = view.textManager
                val animatedFraction = animation.animatedFraction
                // The seed carries the animator's fraction as progress. Each column reads progress
                // from the previous state and passes the same value on, so every column uses it.
                var previous = RollingCharState(0, 0.0, animatedFraction.toDouble(), '\u0000', 0.0f)
                val columns = manager.columns
                if (columns.isNotEmpty()) {
                    // Columns are updated from the last one to the first, each feeding the next
                    val iterator = columns.listIterator(columns.size)
                    while (iterator.hasPrevious()) {
                        val columnIndex = iterator.previousIndex()
                        val column = iterator.previous()
                        val charList = manager.charColumns[columnIndex]
                        // Example: 5 characters give lastPosition 4. At progress 0.6 that is 2.4,
                        // so charIndex 2 and fraction 0.4.
                        val lastPosition = (charList.size - 1).toDouble()
                        val progress = previous.progress
                        val scaledPosition = lastPosition * progress
                        var charIndex = scaledPosition.toInt()
                        val fraction = scaledPosition - charIndex
                        val offsetFraction =
                            if (fraction >= 0.0) {
                                fraction * 1.0 - 0.0
                            } else {
                                0.0
                            }
                        val paint = column.paint
                        val chars = column.chars
                        val owner = column.manager
                        // The old width is saved only when the character changes, so blending
                        // starts from the width shown before the switch.
                        if (column.index != charIndex) {
                            column.previousWidth = column.currentWidth
                        }
                        column.index = charIndex
                        val currentChar = chars[charIndex]
                        column.currentChar = currentChar
                        val baseOffset = (1.0 - progress) * 0.0
                        val direction = column.direction
                        val orientation = direction.orientation
                        val sign = direction.sign
                        // Orientation 0 moves the column by its width; any other orientation moves
                        // it by the text height.
                        val size =
                            if (orientation == 0) {
                                column.currentWidth
                            } else {
                                owner.textHeight
                            }
                        // Example: width 20, fraction 0.4 and sign -1 give an offset of -8, since
                        // baseOffset is always 0.
                        column.offset = size * offsetFraction * sign + baseOffset
                        var width: Float
                        // Past halfway, the next character's width is used, with the index capped
                        // at the last character.
                        if (offsetFraction <= 0.5) {
                            width = owner.charWidth(currentChar, paint)
                        } else {
                            charIndex++
                            width = owner.charWidth(chars[Math.min(charIndex, ListUtils.lastIndex(chars))], paint)
                        }
                        if (!(offsetFraction <= 0.0)) {
                            // Blend between the previous and the new character width
                            val previousWidth = column.previousWidth
                            // Example: previous width 10, target 20 and fraction 0.4 give 14.
                            width = ((width - previousWidth) * offsetFraction + previousWidth).toFloat()
                        }
                        column.currentWidth = width
                        previous = RollingCharState(column.index, offsetFraction, progress, column.currentChar, width)
                    }
                }
                // Width changes may alter the view's size, so a relayout check comes before the
                // redraw.
                view.checkForReLayout()
                view.invalidate()
            }
        }
    }
}
