package databinding

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

/**
 * Views of the NPS thank-you layout (app_rating_thankyou_dialog): the caller that inflates the
 * layout finds each view by id and sets it here, and NpsThankYouDialog fills and wires them.
 */
class AppRatingThankyouDialogBinding {
    lateinit var ivCross: AppCompatImageView
    lateinit var thankYouSubheadingTv: AppCompatTextView
    lateinit var thankyouImg: AppCompatImageView
    lateinit var thankyouTv: TextView
}
