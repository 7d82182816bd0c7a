/*
 * Handles the end of an animation by switching on dataType to decide what holder, data and context
 * really are, then posting a follow-up runnable to the main thread 700 ms later. For type 0 the
 * follow-up is a PdpCartButtonUpdater built from a Lottie view, a TextView and a PdpBottomCta. For
 * any other value it is a HolderActionRunnable for a shop product view holder, and that holder's
 * CTA text view is restyled at once.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import extensions.loadDrawable
import com.airbnb.lottie.LottieAnimationView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBottomCta
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpCartButtonUpdater
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.HolderActionRunnable
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ShopProductBottomSheetViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ShopProductCardNewViewHolder

/**
 * The parameters are untyped and are cast in onAnimationEnd according to dataType, so the caller
 * must pass the matching combination.
 */
class PdpAnimatorListener(
    private val holder: Any?,
    private val data: Any?,
    private val context: Any?,
    private val dataType: Int
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(p0: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        when (dataType) {
            0 -> {
                // The casts happen inside the try, so a wrong type here is recorded to Crashlytics
                // and no update is scheduled.
                try {
                    Handler(Looper.getMainLooper()).postDelayed(
                        PdpCartButtonUpdater(
                            holder as LottieAnimationView,
                            data as TextView,
                            context as PdpBottomCta,
                            1
                        ), 700
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            1 -> {
                // This cast is outside the try, so holder must be a
                // ShopProductBottomSheetViewHolder or the exception leaves onAnimationEnd.
                val viewHolder = holder as ShopProductBottomSheetViewHolder
                try {
                    // The runnable is queued before the view changes below, so it still runs 700
                    // ms later even if one of those changes throws.
                    Handler(Looper.getMainLooper()).postDelayed(
                        HolderActionRunnable(
                            viewHolder,
                            3
                        ), 700
                    )
                    // The text comes from ctaAdded on the ResponseGeneralData, and a null data or
                    // a null ctaAdded sets null, which leaves the view empty.
                    viewHolder.binding.doctorName.text =
                        (data as ResponseGeneralData?)
                            ?.ctaAdded?.text
                    viewHolder.binding.doctorName.setTextColor(
                        Color.parseColor(
                            "#ffffff"
                        )
                    )
                    viewHolder.binding.doctorName.background =
                        loadDrawable(
                            context as Context,
                            R.drawable.bg_red_round_radius_4dp
                        )
                    viewHolder.binding.doctorName.isClickable =
                        true
                    viewHolder.binding.doctorName.isEnabled =
                        true
                } catch (e: Exception) {
                    // On any failure in the block, the Lottie view is hidden instead of being left
                    // on screen.
                    viewHolder.binding.lottieView.visibility =
                        View.INVISIBLE
                }
            }
            else -> {
                // This follows the same flow as type 1 for ShopProductCardNewViewHolder, using
                // code 4 and textView4, and this cast is also outside the try.
                val viewHolder = holder as ShopProductCardNewViewHolder
                try {
                    Handler(Looper.getMainLooper()).postDelayed(
                        HolderActionRunnable(
                            viewHolder,
                            4
                        ), 700
                    )
                    viewHolder.binding.textView4.text =
                        (data as ResponseGeneralData?)
                            ?.ctaAdded?.text
                    viewHolder.binding.textView4.setTextColor(
                        Color.parseColor(
                            "#ffffff"
                        )
                    )
                    viewHolder.binding.textView4.background =
                        loadDrawable(
                            context as Context,
                            R.drawable.bg_red_round_radius_4dp
                        )
                    viewHolder.binding.textView4.isClickable =
                        true
                    viewHolder.binding.textView4.isEnabled =
                        true
                } catch (e: Exception) {
                    viewHolder.binding.lottieView.visibility =
                        View.INVISIBLE
                }
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

}
