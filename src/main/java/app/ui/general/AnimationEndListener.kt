/*
 * Reacts to the end of an animation on a GeneralTabFragment's views in one of three ways, chosen
 * by mode. Mode 0 shows the text held in the Ref and the linearTwo row, and hides the background
 * image. Any other mode except 1 fills textSix from the fragment's headings, then loads or hides
 * the background image. It also attaches a mode-1 listener to the fade-in it sets, so mode 1 runs
 * when that fade-in ends. Mode 1 then posts a MultiTaskRunnable to the main looper after a delay.
 * Every branch reaches the views through owner.binding, so the fragment's binding must still be
 * usable when an animation ends.
 */
package app.ui.general

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.callbacks5.MultiTaskRunnable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import kotlin.jvm.internal.Ref

@Suppress("CanBeParameter")
class AnimationEndListener : Animation.AnimationListener {

    val owner: GeneralTabFragment
    /**
     * Passed unchanged to every chained listener and runnable, so all steps of one chain see the
     * same holder.
     */
    val textHolder: Ref.ObjectRef<*>
    /**
     * Selects the branch in onAnimationEnd. 0 and 1 have their own branches, and every other value
     * takes the heading branch.
     */
    val mode: Int

    constructor(fragment: GeneralTabFragment, obj: Ref.ObjectRef<*>, i: Int) {
        this.owner = fragment
        this.textHolder = obj
        this.mode = i
    }

    override fun onAnimationEnd(animation: Animation) {
        when (mode) {
            0 -> {
                val animFadeIn = AnimationUtils.loadAnimation(owner.context, R.anim.left_to_right_trust_capsule)
                owner.binding.linearTwo.setAnimation(animFadeIn)
                // The held element must be a non-null CharSequence, or this cast throws.
                owner.binding.textSix.setText(textHolder.element as CharSequence)
                owner.binding.backgroundImage.setVisibility(View.GONE)
                owner.binding.linearTwo.setVisibility(View.VISIBLE)
            }
            1 -> {
                Handler(Looper.getMainLooper()).postDelayed(
                    MultiTaskRunnable(
                        14,
                        owner,
                        textHolder
                    ),
                    owner.selectedTab2.toLong()
                )
            }
            else -> {
                val animFadeIn = AnimationUtils.loadAnimation(owner.context, R.anim.left_to_right_trust_capsule)
                owner.binding.linearTwo.setAnimation(animFadeIn)
                // Any exception from the language lookup or setText is only recorded to
                // Crashlytics. The image and visibility steps below still run.
                try {
                    if (SessionManager2.getInstance(owner.context)
                            .getLanguage() == Language.HINDI
                    ) {
                        // In Hindi, headingHindi is used when it is non-empty; otherwise
                        // subHeading is used. Every other language always uses subHeading.
                        if (owner.headingHindi.isNotEmpty()) {
                            owner.binding.textSix.setText(owner.headingHindi)
                        } else {
                            owner.binding.textSix.setText(owner.subHeading)
                        }
                    } else {
                        owner.binding.textSix.setText(owner.subHeading)
                    }
                } catch (exception: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
                // headingText is used as the image URL, and an empty value hides the image instead
                // of loading it.
                if (owner.headingText.isNotEmpty()) {
                    GlideAndShareUtils.loadUrl(owner.binding.backgroundImage, owner.headingText)
                    owner.binding.backgroundImage.setVisibility(View.VISIBLE)
                } else {
                    owner.binding.backgroundImage.setVisibility(View.GONE)
                }
                owner.binding.textSix.setVisibility(View.VISIBLE)
                // The listener is attached to the animation already set on linearTwo. When that
                // fade-in ends, mode 1 posts the delayed runnable with the same textHolder.
                animFadeIn.setAnimationListener(
                    AnimationEndListener(
                        owner,
                        textHolder,
                        1
                    )
                )
            }
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }

}
