/*
 * Bridges a view-tree global layout callback to one of three static handlers picked by an integer
 * code fixed at construction. The three untyped values are cast to whatever types that handler
 * needs.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.inmobi.ads.WatermarkData
import com.inmobi.media.Ya
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders.ProfileSectionViewHolder

/**
 * Forwards each global layout pass to the handler selected by [action].
 */
class DeferredLayoutListener(
    private val owner: Any,
    private val target: Any,
    private val pending: Any,
    private val action: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Codes 0 and 1 pick the first two handlers, and every other code picks the last. Values
        // of the wrong type throw ClassCastException on the first layout pass.
        when (action) {
            0 -> PdpLoaderItemRecyclerAdapter.PdpLoaderViewHolder.onLoaderLayoutMeasured(owner as kotlin.jvm.internal.v_2, target as LinearLayout, pending as PdpLoaderItemRecyclerAdapter.PdpLoaderViewHolder)
            1 -> ProfileSectionViewHolder.onSectionLayoutMeasured(owner as kotlin.jvm.internal.v_2, target as RelativeLayout, pending as ProfileSectionViewHolder)
            else -> Ya.a(owner as Ya, target as ByteArray, pending as WatermarkData)
        }
    }
}
