/*
 * Renders the cart strip for applying or removing Mylo cash and turns checkbox taps into a
 * preference change plus a cart reload. bindDataView fills six texts, two from the item itself and
 * four from its data, then sets the checkbox state and rebinds its click listener to the current
 * item. The companion tap handler reads the holder's context, so bindDataView must have run and
 * the context must be the cart activity.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.LayoutApplyRemoveMyloCashStripBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import app.tooltip.Tooltip
import app.prefs.SharedPreferencesUtil
import app.tooltip.TooltipBuilder
import app.tooltip.TooltipGravity
import app.tooltip.TooltipPosition

class ApplyRemoveMyloCashViewHolder(var binding: LayoutApplyRemoveMyloCashStripBinding) :
    RecyclerView.ViewHolder(binding.getRoot()) {
    /**
     * Set by bindDataView and cast to CartAndOrderSummaryActivity by the click handler.
     */
    var context: Context? = null
    fun bindDataView(
        contexts: Context, sectionData: CartAndOrderSummaryItem,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        // A Hilt fragment wrapper is replaced by its base context so the later cast to the cart
        // activity can succeed.
        context = if (contexts is FragmentContextWrapper) {
            contexts.baseContext
        } else {
            contexts
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvMyloCashHeading.text = Html.fromHtml(
                sectionData.heading,
                Html.FROM_HTML_MODE_COMPACT
            )
            binding.tvMyloCashBalance.text = Html.fromHtml(
                sectionData.subHeading,
                Html.FROM_HTML_MODE_COMPACT
            )
            binding.tvUseMyloCash.text = Html.fromHtml(
                sectionData.data!!.heading, Html.FROM_HTML_MODE_COMPACT
            )
            binding.tvYouSave.text = Html.fromHtml(
                sectionData.data!!.subHeading,
                Html.FROM_HTML_MODE_COMPACT
            )
            binding.tvYouUsed.text = Html.fromHtml(
                sectionData.data!!.text, Html.FROM_HTML_MODE_COMPACT
            )
            binding.tvYouUsedRs.text = Html.fromHtml(
                sectionData.data!!.subText,
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            binding.tvMyloCashHeading.text = Html.fromHtml(sectionData.heading)
            binding.tvMyloCashBalance.text = Html.fromHtml(sectionData.subHeading)
            binding.tvUseMyloCash.text = Html.fromHtml(sectionData.data!!.heading)
            binding.tvYouSave.text = Html.fromHtml(sectionData.data!!.subHeading)
            binding.tvYouUsed.text = Html.fromHtml(sectionData.data!!.text)
            binding.tvYouUsedRs.text = Html.fromHtml(sectionData.data!!.subText)
        }
        // Null flags count as false: the checkbox is enabled and checked only for an explicit
        // true.
        binding.applyRemoveMyloCashCheckBox.isEnabled = sectionData.data!!.enabled == true
        binding.applyRemoveMyloCashCheckBox.isChecked = sectionData.data!!.applied == true
        // The listener is replaced on each bind so a recycled holder acts on the item it currently
        // shows.
        binding.applyRemoveMyloCashCheckBox.setOnClickListener {
            onApplyMyloCashClicked(sectionData, this, sharedPreferencesUtil, it)
        }
    }

    /**
     * Uses tooltip id 36, the same id the coupon strip's tooltip uses, anchored below the
     * checkbox.
     */
    fun showToolTip(toolTipText: String) {
        val builder = TooltipBuilder(36)
        builder.apply {
            attachTo(binding.applyRemoveMyloCashCheckBox, TooltipGravity.BOTTOM)
            ensureNotBuilt()
            offset = 10
            duration = 10000L
            ensureNotBuilt()
            text = toolTipText
            applyText()
            style(R.style.ToolTipLayoutDefaultStyle_Custom1)
            ensureNotBuilt()
            maxWidth = 650
            ensureNotBuilt()
            position = TooltipPosition.DEFAULT
            ensureNotBuilt()
            cancelable = false
            build()
        }
        Tooltip.make(context, builder).show()
    }

    companion object {
        fun onApplyMyloCashClicked(
            _sectionData: CartAndOrderSummaryItem, holder: ApplyRemoveMyloCashViewHolder,
            _sharedPreferencesUtil: SharedPreferencesUtil,
            view: View?
        ) {
            // Only an explicit false shows the disable message and stops; a null enabled flag goes
            // on to toggling.
            if (_sectionData.data!!.enabled == false) {
                Toast.makeText(
                    holder.context,
                    _sectionData.data!!.coinDisableMessage,
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            // Toggles the stored flag as a string: applied true stores "false", while false or
            // null stores "true".
            _sharedPreferencesUtil.myloCashUsed = (_sectionData.data!!.applied != true).toString()
            // A context of another type makes this cast throw ClassCastException, and a null
            // context fails at the !! below.
            val activity = holder.context as CartAndOrderSummaryActivity?
            activity!!.reloadCartData()
            val cartParams = Bundle()
            // The event carries the fixed position "price_details" and the data's subText as
            // extra_params.
            cartParams.putString("position", "price_details")
            cartParams.putString("extra_params", _sectionData.data!!.subText)
            activity.trackEvent("clicked_apply_mylo_cash", cartParams, false)
        }
    }
}
