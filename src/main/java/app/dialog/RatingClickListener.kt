/*
 * Routes taps in the NPS rating sheet to NpsRatingDialog, with the meaning of each tap fixed by
 * the type given at construction.
 */
package app.dialog

import android.view.View
import android.widget.Toast

class RatingClickListener(private val fragment: NpsRatingDialog,
    private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // 0..4 pick a rating of 1..5, 5 closes the dialog, anything else submits the feedback
        when(type) {
            0 -> fragment.updateStarRating(1)
            1 -> fragment.updateStarRating(2)
            2 -> fragment.updateStarRating(3)
            3 -> fragment.updateStarRating(4)
            4 -> fragment.updateStarRating(5)
            5 -> fragment.dismiss()
            else -> with(fragment) {
                // Any non-empty text is sent, so a single space counts as feedback. An empty field
                // shows a toast and keeps the sheet open.
                if (binding.inputField.text.toString() != null &&
                    binding.inputField.text.toString()?.isNotEmpty() == true
                ) {
                    fragment.submitFeedback()
                } else {
                    Toast.makeText(context, "Please enter feedback", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
