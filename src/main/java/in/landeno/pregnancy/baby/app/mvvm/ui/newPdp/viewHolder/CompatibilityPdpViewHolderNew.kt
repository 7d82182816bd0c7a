/*
 * Binds a compatibility row that shows the compatibility title with a trailing colon, followed by
 * its text. When asked, it gives the container a 12 dp bottom margin. A tap posts a
 * clicked_top_section_in_pdp bundle on EventBus, then asks the listener to scroll to the
 * compatibility position.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder

import android.os.Bundle
import android.view.ViewGroup
import app.databinding.ItemPdpCompatibilityNewBinding
import app.comments.dpToPx
import app.payload.BundleWithKey
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import app.banner.PositionScrollTarget
import org.greenrobot.eventbus.EventBus

class CompatibilityPdpViewHolderNew(val binding: ItemPdpCompatibilityNewBinding) : BaseViewHolder(
    binding.getRoot()
), DestroyListener {
    var listener: PositionScrollTarget? = null

    fun bindView(itemData: PdpCardsData, margin: Boolean) {
        // For a title "Age" the subtitle reads "Age:".
        binding.subtitleText.setText(itemData.compatibility.title + ":")
        binding.titleText.setText(itemData.compatibility.text)

        setOnDestroyListener(this)

        if (margin) {
            val layoutParams = binding.container.getLayoutParams()
            // Only MarginLayoutParams can hold a margin; any other params type leaves the layout
            // untouched.
            val marginLayoutParams = if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams else null
            if (marginLayoutParams != null) marginLayoutParams.bottomMargin = dpToPx(12)
        }
        binding.container.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("item_name", "age")

            val bundleWithKey = BundleWithKey(bundle, "clicked_top_section_in_pdp")
            EventBus.getDefault().post(bundleWithKey)


            // A position of -1 or lower, or no listener, means a tap only posts the analytics
            // event.
            if (itemData.compatibility.position > -1) if (listener != null) {
                listener!!.scrollToPosition(itemData.compatibility.position)
                return@setOnClickListener
            }

            if (itemData.compatibility.position > -1) if (listener != null) listener!!.scrollToPosition(
                itemData.compatibility.position
            )
        }
    }

    override fun onDestroyed() {
        // The listener is assigned from outside and cleared here, so it must be set again after
        // the holder is rebound.
        listener = null
    }
}
