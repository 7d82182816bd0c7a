/*
 * Restyles a search product card's text button once an animation on it ends. It shows the
 * response's ctaAdded text in white on a red rounded background and makes the button clickable
 * again. It also schedules a HolderActionRunnable for the holder on the main thread, 700 ms later.
 * The start, cancel and repeat callbacks do nothing.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.HolderActionRunnable

class CtaAnimatorListener(
    val holder: SearchProductViewHolder,
    val responseData: ResponseGeneralData?,
    val context: Context
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(p0: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        try {
            // This is posted before the view changes, so the delayed action is already queued if a
            // later line throws.
            Handler(Looper.getMainLooper()).postDelayed(HolderActionRunnable(holder, 8), 700L)
            // A null responseData or ctaAdded passes null to setText, which leaves the label
            // empty.
            holder.binding.textView4.setText(responseData?.ctaAdded?.text)
            holder.binding.textView4.setTextColor(Color.parseColor("#ffffff"))
            holder.binding.textView4.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_red_round_radius_4dp))
            holder.binding.textView4.setClickable(true)
            holder.binding.textView4.setEnabled(true)
        } catch (exception: Exception) {
            holder.binding.lottieView.setVisibility(View.INVISIBLE)
        }
    }
}
