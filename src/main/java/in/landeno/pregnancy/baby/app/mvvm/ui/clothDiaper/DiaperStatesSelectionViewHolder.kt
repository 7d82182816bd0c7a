/*
 * Shows a two-tab switch whose labels come from the first two items of the row's data, with the
 * selected tab drawn in pink with white text. Binding styles the tabs from each item's selected
 * flag and attaches click handlers that share the same data object. A tap on the unselected tab
 * restyles both tabs and asks ClothDiaperActivity to fetch content for that tab's deeplinkValue.
 * It then flips the two selected flags so that a later rebind shows the same choice.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.databinding.TwoTextHolder

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

import java.lang.ref.WeakReference

class DiaperStatesSelectionViewHolder(var binding: TwoTextHolder) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        private fun onFirstTabClick(data: ResponseGeneralData, holder: DiaperStatesSelectionViewHolder, wrActivity: WeakReference<Activity>?, view: View) {
            // Tapping the tab that is already selected does nothing, so no repeat fetch starts.
            if (!data.items?.get(0)?.selected!!) {
                holder.binding.nameText.background =  holder.binding.nameText.context.getDrawable(R.drawable.rect_round_corner_pink_theme_radius16)
                holder.binding.nameText.setTextColor(holder.binding.nameText.context.getColor(R.color.white))
                holder.binding.subtitleText.background = null
                holder.binding.subtitleText.setTextColor(holder.binding.subtitleText.context.getColor(R.color.actualBlack_70))

                // If the weak reference is empty or the host is another activity, the tabs still
                // restyle and the flags still flip, but no fetch starts.
                when(val activity = wrActivity?.get()) {
                    is ClothDiaperActivity -> {
                        activity.showProgressAndFetch(data.items?.get(0)?.deeplinkValue!!)
                    }
                }

                // The flags change after the fetch call; they live on the shared data, so the
                // other tab's handler sees this choice.
                data.items?.get(0)?.selected = true
                data.items?.get(1)?.selected = false
            }

        }

        private fun onSecondTabClick(data: ResponseGeneralData, holder: DiaperStatesSelectionViewHolder, wrActivity: WeakReference<Activity>?, view: View) {
            if (!data.items?.get(1)?.selected!!) {
                holder.binding.subtitleText.background =  holder.binding.subtitleText.context.getDrawable(R.drawable.rect_round_corner_pink_theme_radius16)
                holder.binding.subtitleText.setTextColor(holder.binding.subtitleText.context.getColor(R.color.white))
                holder.binding.nameText.background = null
                holder.binding.nameText.setTextColor(holder.binding.nameText.context.getColor(R.color.actualBlack_70))

                when(val activity = wrActivity?.get()) {
                    is ClothDiaperActivity -> {
                        activity.showProgressAndFetch(data.items?.get(1)?.deeplinkValue!!)
                    }
                }

                data.items?.get(1)?.selected = true
                data.items?.get(0)?.selected = false
            }
        }
    }

    fun bindView(responseGeneralData: ResponseGeneralData, wrActivity: WeakReference<Activity>?) {
        // The first tab is restyled only when its flag is true; the second-tab block below runs
        // afterwards, so if both flags were true the second tab would end up highlighted.
        if (responseGeneralData.items != null && responseGeneralData.items!!.size > 0) {
            binding.nameText.text = responseGeneralData.items?.get(0)?.tabName
            if (responseGeneralData.items?.get(0)?.selected!!) {
                binding.nameText.background =  binding.nameText.context.getDrawable(R.drawable.rect_round_corner_pink_theme_radius16)
                binding.nameText.setTextColor(binding.nameText.context.getColor(R.color.white))
                binding.subtitleText.background = null
                binding.subtitleText.setTextColor(binding.subtitleText.context.getColor(R.color.actualBlack_70))
            }
        }

        if (responseGeneralData.items != null && responseGeneralData.items!!.size > 1) {
            binding.subtitleText.text = responseGeneralData.items?.get(1)?.tabName
            if (responseGeneralData.items?.get(1)?.selected!!) {
                binding.subtitleText.background =  binding.subtitleText.context.getDrawable(R.drawable.rect_round_corner_pink_theme_radius16)
                binding.subtitleText.setTextColor(binding.subtitleText.context.getColor(R.color.white))
                binding.nameText.background = null
                binding.nameText.setTextColor(binding.nameText.context.getColor(R.color.actualBlack_70))
            }
        }

        // The handlers capture this bind's data and weak activity reference, so each tap updates
        // the item currently shown.
        binding.nameText.setOnClickListener { onFirstTabClick(responseGeneralData, this, wrActivity, it) }
        binding.subtitleText.setOnClickListener { onSecondTabClick(responseGeneralData, this, wrActivity, it) }
    }

}
