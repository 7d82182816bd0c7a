/*
 * Fills a cart summary list row that shows four HTML-formatted texts and a switch for applying or
 * removing coins. Binding stores an unwrapped context that the switch's click listener reads
 * later. A click either shows the disable message or flips the applied state. The flipped state is
 * then saved to preferences and, when the context is the cart activity, passed to it and logged as
 * an event.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import app.databinding.LayoutApplyRemoveMyloCoinStripBinding
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil

class ApplyRemoveMyloCoinsViewHolder(val binding: LayoutApplyRemoveMyloCoinStripBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by bindDataView and read by the click listener, so it is null until the first bind.
     */
    var context: Context? = null

    fun bindDataView(contexts : Context, sectionData : CartAndOrderSummaryItem, sharedPreferencesUtil: SharedPreferencesUtil) {
        // Unwrap the wrapper so the activity check in the click handler can match
        context = if (contexts is FragmentContextWrapper) {
            contexts.baseContext
        } else {
            contexts
        }
        // The two-argument fromHtml with a mode flag exists only from API 24 (N); older devices
        // use the one-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            binding.subtitleText.text =
                Html.fromHtml(sectionData.heading, Html.FROM_HTML_MODE_COMPACT)
            binding.titleText.text = Html.fromHtml(
                sectionData.subHeading,
                Html.FROM_HTML_MODE_COMPACT
            )
            binding.valueText.text = Html.fromHtml(
                sectionData.data!!.heading,
                Html.FROM_HTML_MODE_COMPACT
            )
            binding.detailText.text = Html.fromHtml(
                sectionData.data!!.subHeading,
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            binding.subtitleText.text = Html.fromHtml(sectionData.heading)
            binding.titleText.text = Html.fromHtml(sectionData.subHeading)
            binding.valueText.text = Html.fromHtml(sectionData.data!!.heading)
            binding.detailText.text = Html.fromHtml(sectionData.data!!.subHeading)
        }
        // A zero balance disables the switch and leaves it unchecked even when applied is true.
        binding.toggleSwitch.isEnabled = sectionData.data!!.myloCoinsBalance>0
        binding.toggleSwitch.isChecked = (sectionData.data!!.myloCoinsBalance>0 && sectionData.data!!.applied==true)

        binding.toggleSwitch.setOnClickListener {
            // Only an explicit false blocks the click; a null enabled lets it proceed.
            if(sectionData.data!!.enabled==false){
                Toast.makeText(
                    context, sectionData.data!!.coinDisableMessage,
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            // This is the new state: applied true gives false (remove), while applied false or
            // null gives true (apply).
            val isApplied = (sectionData.data!!.applied!=true)
            (sharedPreferencesUtil as AppPreferences).setGullackCoinsUsed((isApplied).toString())
            // With any other context the preference is still saved, but no callback or event is
            // sent.
            if(context is CartAndOrderSummaryActivity){
                val activity = context as CartAndOrderSummaryActivity
                activity.onCoinsApplyResult(sectionData.data!!.myloCoins,sectionData.data!!.myloCoinsValue,(isApplied).toString())
                val bundle = Bundle()
                bundle.putString("position", "top_strip")
                // The event name follows the new state, so turning coins on logs
                // clicked_apply_coins.
                activity.trackEvent(
                    if(isApplied) "clicked_apply_coins" else "clicked_remove_coins", bundle, false
                )
            }
        }

    }
}
