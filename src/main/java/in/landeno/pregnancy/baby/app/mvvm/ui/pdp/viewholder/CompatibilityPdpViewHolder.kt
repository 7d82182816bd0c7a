/*
 * Binds the compatibility line of a product page and turns a tap into an analytics event plus a
 * scroll. bindView stores the host Context and unwraps Hilt's fragment wrapper when it is present.
 * The click handler uses that Context to tell whether the host is PdpActivityNew or
 * PdpInfoGraphicActivity, and sends the event through it. After tracking, a non-negative
 * compatibility position is passed to listener.scrollToPosition.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import app.comments.dpToPx

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.internal.managers.ViewComponentManager

import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpInfoGraphicActivity

import app.databinding.ItemPdpCompatibilityBinding

class CompatibilityPdpViewHolder(var binding: ItemPdpCompatibilityBinding) : RecyclerView.ViewHolder(binding.root){

    /**
     * Holds the unwrapped host. It is null until bindView runs, and in that case a tap sends no
     * analytics.
     */
    private var context : Context? = null
    /**
     * Set by the owner. While it is null, taps are still tracked but cause no scroll.
     */
    var listener : PdpScrollListener? = null

    fun bindView(itemData: PdpCardsData , contexts: Context,isUserBlocked: Boolean) {
        if(contexts is ViewComponentManager.FragmentContextWrapper)
            this.context = contexts.baseContext
        else
            this.context = contexts
        // For example, title "Age" and text "0-6 months" show "Age:" in labelTextTwo and "0-6
        // months" in labelTextOne.
        binding.labelTextTwo.text = itemData.compatibility.title + ":"
        binding.labelTextOne.text = itemData.compatibility.text
        if (isUserBlocked) {
            // The as? cast gives null for any other LayoutParams type, and then no margin is
            // applied.
            val params = binding.root.layoutParams as? ViewGroup.MarginLayoutParams
            params?.bottomMargin = dpToPx(12)
        }
        binding.root.setOnClickListener { onTopSectionClicked(this, itemData, it) }

    }
    companion object {
        fun onTopSectionClicked(holder: CompatibilityPdpViewHolder, itemData: PdpCardsData, view: View){
            // Both host branches send the same event name with item_name "age". Any other host
            // sends nothing.
            if(holder.context is PdpActivityNew)
            {
                val analyticsBundle = Bundle()
                analyticsBundle.putString("item_name", "age")
                (holder.context as PdpActivityNew).trackEvent("clicked_top_section_in_pdp", analyticsBundle)
            }else if(holder.context is PdpInfoGraphicActivity){
                val analyticsBundle = Bundle()
                analyticsBundle.putString("item_name", "age")
                (holder.context as PdpInfoGraphicActivity).sendAnalyticsEvent("clicked_top_section_in_pdp", analyticsBundle)
            }
            // A position of -1 or lower means there is no target, so no scroll happens. Zero is a
            // valid target.
            if(itemData.compatibility.position> -1 && holder.listener != null) {
                holder.listener?.scrollToPosition(itemData.compatibility.position)
                return
            }
            if(itemData.compatibility.position >-1){
                holder.listener?.scrollToPosition(itemData.compatibility.position)
            }
        }




    }
}
