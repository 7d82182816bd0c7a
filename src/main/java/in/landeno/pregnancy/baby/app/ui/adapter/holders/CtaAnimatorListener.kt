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
            // Posted first, so the runnable still fires 700 ms after the animation ends even if a
            // later setter throws.
            Handler(Looper.getMainLooper()).postDelayed(HolderActionRunnable(holder, 8), 700L)
            // A null responseData or ctaAdded leaves the button text empty.
            holder.binding.tvCta.setText(responseData?.ctaAdded?.text)
            holder.binding.tvCta.setTextColor(Color.parseColor("#ffffff"))
            holder.binding.tvCta.setBackground(g20.d_2.A(context, R.drawable.bg_red_round_radius_4dp))
            holder.binding.tvCta.setClickable(true)
            holder.binding.tvCta.setEnabled(true)
        } catch (exception: Exception) {
            holder.binding.animationView.setVisibility(View.INVISIBLE)
        }
    }
}
