/*
 * Runs one delayed change to a GeneralTabFragment, chosen by variant. The suspending run must be
 * called from a coroutine; each branch waits with delay before touching the fragment. Because the
 * branches change views, the caller must resume it on the main thread. Only variant 3 and the
 * fallback branch check the binding before use; the others assume the view still exists when the
 * delay ends. Variant 4 gets the festive toolbar text ready and hands the old text to an
 * AnimationEndListener.
 */
package app.ui.general

import android.view.View
import android.view.animation.AnimationUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.utils.showPagerView
import `in`.landeno.pregnancy.baby.app.R
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * Delayed UI updates of [GeneralTabFragment]; [variant] picks which one runs.
 *
 * variant 0: delay(1s) → showPagerView + updateStockState(isFestiveOfferActive)
 * variant 1: delay(3s) → isBannerVisible=true + smoothScrollBy(2px)
 * variant 2: delay(140ms) → adapter.moveSubstageToPos(selectedSubStage)
 * variant 3: delay(1ms) → loadData() if added + binding != null
 * variant 4: delay(2s) → festive toolbar texts + slide-out animation of the toolbar text
 * variant 5: delay(3s) → isBannerVisible=true + smoothScrollBy(2px)
 * else:      guarded on binding && checkPosition >= 0 → delay(1.5s) → isBannerVisible=true + smoothScrollToPosition(checkPosition+1)
 */
class DelayedUiUpdate(
    val fragment: GeneralTabFragment,
    val variant: Int
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                delay(1000)
                // The !! throws if the view was destroyed during the one-second wait.
                val binding = fragment.binding!!
                showPagerView(binding.constraintOne)
                fragment.updateStockState(fragment.isFestiveOfferActive)
            }

            1 -> {
                delay(3000)
                fragment.isBannerVisible = true
                // 1 * 2 gives the same 2px nudge as variant 5.
                fragment.binding!!.listOne.smoothScrollBy(0, 1 * 2)
            }

            2 -> {
                delay(140)
                fragment.adapter?.moveSubstageToPos(fragment.selectedSubStage)
            }

            3 -> {
                delay(1)
                // Checked after the delay, since the fragment may detach or lose its view while
                // suspended.
                if (!fragment.isAdded || fragment.binding == null) return
                fragment.loadData()
            }

            4 -> {
                delay(2000)
                fragment.isSwipeEnabled = true
                // Cleared first, so any field the current offer lacks ends up empty instead of
                // keeping an earlier value.
                fragment.headingText = ""
                fragment.headingHindi = ""
                fragment.subHeading = ""
                try {
                    val binding = fragment.binding!!
                    // Captures the text shown before this update so it can be passed to the
                    // listener attached below.
                    val oldText = Ref.ObjectRef<CharSequence>()
                    oldText.element = binding.textSix.text
                    val slideLeftOut = AnimationUtils.loadAnimation(fragment.context, R.anim.slide_left_out)
                    binding.textSix.animation = slideLeftOut
                    if (!fragment.festiveOfferData?.toolbarImage.isNullOrEmpty()) {
                        fragment.headingText = fragment.festiveOfferData?.toolbarImage ?: ""
                    }
                    if (!fragment.festiveOfferData?.toolbarTextHi.isNullOrEmpty()) {
                        fragment.headingHindi = fragment.festiveOfferData?.toolbarTextHi ?: ""
                    }
                    if (!fragment.festiveOfferData?.toolbar_text.isNullOrEmpty()) {
                        fragment.subHeading = fragment.festiveOfferData?.toolbar_text ?: ""
                    }
                    // Only a positive toolbarDelay overwrites selectedTab2; a zero or missing
                    // value keeps the previous setting.
                    if ((fragment.festiveOfferData?.toolbarDelay ?: 0) > 0) {
                        fragment.selectedTab2 = fragment.festiveOfferData?.toolbarDelay ?: 0
                    }
                    // Example: toolbarDelay 5, toolbar_text "X" and an empty toolbarTextHi give
                    // headingHindi "X" and attach the listener. If toolbar_text is empty, the text
                    // stays visible and no listener is set.
                    if (fragment.selectedTab2 > 0 && fragment.subHeading.isNotEmpty()) {
                        if (fragment.headingHindi.isEmpty()) {
                            fragment.headingHindi = fragment.subHeading
                        }
                        binding.textSix.visibility = View.INVISIBLE
                        slideLeftOut.setAnimationListener(
                            AnimationEndListener(
                                fragment,
                                oldText,
                                2
                            )
                        )
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            5 -> {
                delay(3000)
                fragment.isBannerVisible = true
                fragment.binding!!.listOne.smoothScrollBy(0, 2)
            }

            else -> {
                // The guard runs before the delay, so neither condition is checked again after the
                // 1.5 s wait.
                if (fragment.binding == null || fragment.checkPosition < 0) return
                delay(1500)
                fragment.isBannerVisible = true
                // Example: checkPosition 3 scrolls the list to position 4.
                fragment.binding!!.listOne.smoothScrollToPosition(fragment.checkPosition + 1)
            }
        }
    }
}
