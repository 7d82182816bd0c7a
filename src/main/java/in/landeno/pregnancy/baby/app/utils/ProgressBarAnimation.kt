/*
 * Animates a ProgressBar from 0 up to a target value by setting its progress on every animation
 * frame.
 */
package `in`.landeno.pregnancy.baby.app.utils

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

class ProgressBarAnimation(@JvmField val progressBar: ProgressBar, @JvmField val targetProgress: Float) :
    Animation() {
    public override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        super.applyTransformation(interpolatedTime, t)
        // Linear from 0: a target of 80 at time 0.25 gives 20, and toInt truncates.
        val progress = (targetProgress - 0f) * interpolatedTime + 0f
        progressBar.progress = progress.toInt()
    }
}
