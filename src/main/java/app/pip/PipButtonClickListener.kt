/*
 * Handles taps on the three controls of a floating picture-in-picture window, with one listener
 * class and an index that picks the action. Each action reads and writes state held on the
 * FloatingWindowHome owner: its window manager, root view, layout params, control views and the
 * isVideoCompleted flag. That flag records which size the window currently has, and every resize
 * tap flips it.
 */
package app.pip

import android.content.Intent
import android.graphics.PixelFormat
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.services.FloatingWindowHome
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import numbers.NumberConversions

class PipButtonClickListener(
    @JvmField val owner: FloatingWindowHome,
    @JvmField val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 0 closes the window, 1 toggles its size, anything else opens the landing deeplink
        when (index) {
            0 -> {
                // Stopping the service does not by itself take the overlay off the window manager,
                // so the root view is also removed explicitly.
                owner.stopSelf()
                owner.windowManager!!.removeView(owner.rootView)
            }
            1 -> {
                // When isVideoCompleted is false the window grows to the full screen size, and
                // when it is true it shrinks back. Either way the flag is inverted at the end, so
                // the next tap takes the other branch.
                if (!owner.isVideoCompleted) {
                    owner.ivMax.setBackgroundResource(R.drawable.ic_minimise_pip)
                    val w = owner.screenWidth
                    val h = owner.screenHeight
                    // FLAG_NOT_FOCUSABLE keeps the overlay from taking key focus, so the app
                    // behind it still gets keyboard input.
                    val params = WindowManager.LayoutParams(
                        w, h,
                        owner.windowType,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT
                    )
                    owner.layoutParams = params
                    // params is the same object just stored on the owner, so setting x and y to 0
                    // here still pins the enlarged window to the top-left before updateViewLayout.
                    params.x = 0
                    params.y = 0
                    owner.rootView!!.setPadding(0, 0, 0, 0)
                    owner.windowManager!!.updateViewLayout(owner.rootView, owner.layoutParams)
                    // 36dp is converted to pixels for the current display. For example, at density
                    // 3.0 applyDimension gives 108f, which is passed through
                    // NumberConversions.floatToInt. The same size is applied to both dimensions of
                    // both buttons.
                    owner.ivCross.layoutParams.height = NumberConversions.floatToInt(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 36f,
                            owner.resources.displayMetrics
                        )
                    )
                    owner.ivCross.layoutParams.width = NumberConversions.floatToInt(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 36f,
                            owner.resources.displayMetrics
                        )
                    )
                    owner.ivMax.layoutParams.height = NumberConversions.floatToInt(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 36f,
                            owner.resources.displayMetrics
                        )
                    )
                    owner.ivMax.layoutParams.width = NumberConversions.floatToInt(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 36f,
                            owner.resources.displayMetrics
                        )
                    )
                    val hpd = owner.homePipData!!
                    // The call-to-action button is shown only when the cta text is non-null and
                    // non-empty. Only the enlarged state sets it visible here.
                    if (hpd.animationData.cta != null && hpd.animationData.cta.length > 0) {
                        owner.btn.visibility = View.VISIBLE
                    }
                } else {
                    owner.ivMax.setBackgroundResource(R.drawable.ic_maximise_pip)
                    // This restores the window to the owner's stored windowWidth and windowHeight.
                    // updateLayoutPosition runs before updateViewLayout so that the restored
                    // position goes out in the same layout update.
                    owner.layoutParams = WindowManager.LayoutParams(
                        owner.windowWidth, owner.windowHeight,
                        owner.windowType,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT
                    )
                    owner.updateLayoutPosition()
                    // Left and top padding are a fixed 8 pixels, while right and bottom use the
                    // owner's paddingPx.
                    owner.rootView!!.setPadding(
                        8,
                        8,
                        owner.paddingPx,
                        owner.paddingPx
                    )
                    owner.windowManager!!.updateViewLayout(owner.rootView, owner.layoutParams)
                    owner.resizeControls()
                }
                owner.isVideoCompleted = !owner.isVideoCompleted
            }
            else -> {
                // Nothing happens when there is no pip data or no landing data, and also when
                // DeeplinkHandler returns no intent.
                if (owner.homePipData != null && owner.homePipData!!.landingData != null) {
                    val item = ResponseListHomeBannerCardsDetails()
                    // String concatenation makes the stored value a non-null String even when the
                    // source deeplink is null.
                    item.deeplink = "" + owner.homePipData!!.landingData.deeplink
                    item.deeplink_value = owner.homePipData!!.landingData.deeplinkValue
                    val intent = DeeplinkHandler(owner).getDeeplinkIntent(item)
                    if (intent != null) {
                        // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called from
                        // a service context rather than from an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        owner.startActivity(intent)
                    }
                }
            }
        }
    }
}
