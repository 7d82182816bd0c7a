/*
 * Binds a wallet-balance card inside a RecyclerView row from MyloCashWalletPageItems. It shows
 * three amount tiles (available, pending, expiring soon) and optional FAQ and terms rows, and
 * hides the whole card when the balance history is null. bindView stores the context, the
 * analytics tracker and the screen name in fields, then attaches click listeners. Those listeners
 * later rely on the stored fields through click, openPoPup and discardPopup to log events. The
 * pending and expiring-soon tiles open a bottom sheet kept in eligibleBottomSheetDialog, while the
 * other rows pass their deeplink to openDeeplink, so bindView must run before any tap.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openDeeplink

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker
import app.analytics.params.HomeCardUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.util2.CommonUtils
import app.databinding.MyloCashBalanceBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.MyloCashWalletPageItems
import extensions.makeGone

class MyloCashBalanceHistoryViewHolder(
    var binding: MyloCashBalanceBinding

) : RecyclerView.ViewHolder(binding.rootView) {
    var context: Context? = null
    /**
     * Null until the first bindView; click, discardPopup and openPoPup skip logging while it is
     * null.
     */
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    /**
     * Screen name from the latest bindView, sent as "screen_name" and appended to the click event
     * name, so "wallet" produces "clicked_card_in_wallet"; it is empty before the first bind.
     */
    var screeName: String = ""
    /**
     * Holds the most recently built popup, and each pending or expiring-soon tap replaces it with
     * a new dialog.
     */
    var eligibleBottomSheetDialog: BottomSheetDialog? = null


    fun bindView(
        context: Context,
        data: MyloCashWalletPageItems,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        screenName: String
    ) {
        screeName = screenName
        this.context = context
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil

        // A null history falls to the run branch and collapses clRoot; otherwise clRoot is made
        // visible again, because a recycled holder may have been hidden by an earlier bind.
        data.myloCashBalanceHistory?.let { balanceHistory ->
            HomeCardUtils.makeVisible(binding.clRoot)

            val available = balanceHistory.available
            binding.tvAvailableText.text = available?.text
            HomeCardUtils.setHtmlText(binding.tvAvailableAmount, available?.amount)
            HomeCardUtils.setBackgroundColorSafe(
                binding.clAvailableAmount,
                available?.backgroundColor
            )
            binding.tvAvailableRedeem.text = available?.cta?.text
            // Each listener captures this bind's context and data, and rebinding replaces it, so a
            // recycled row acts only on its current item.
            binding.clAvailableAmount.setOnClickListener {
                onAvailableClicked(context, data, it)
            }

            val pending = balanceHistory.pending
            binding.tvPendingAmount.text = pending?.text
            // This label is looked up by id on the root view instead of through a binding
            // property.
            binding.rootView.findViewById<AppCompatTextView>(R.id.tvPendingMyloCashText).text = pending?.text
            HomeCardUtils.setHtmlText(binding.tvPendingAmount, pending?.amount)
            HomeCardUtils.setBackgroundColorSafe(binding.clPendingAmount, pending?.backgroundColor)
            binding.clPendingAmount.setOnClickListener {
                openPendingPopup(
                    context,
                    data
                )
            }

            binding.clExpiringSoonAmount.setOnClickListener {
                openExpiringSoonPopup(
                    context,
                    data
                )
            }
            val expiringSoon = balanceHistory.expiringSoon
            binding.tvExpiringSoonAmount.text = expiringSoon?.text
            binding.rootView.findViewById<AppCompatTextView>(R.id.tvExpiringSoonText).text = expiringSoon?.text
            HomeCardUtils.setHtmlText(binding.tvExpiringSoonAmount, expiringSoon?.amount)
            HomeCardUtils.setBackgroundColorSafe(
                binding.clExpiringSoonAmount,
                expiringSoon?.backgroundColor
            )


            val faq = balanceHistory.faq
            val faqText = faq?.text
            // The FAQ row is shown only when faq exists with non-empty text; a null or "" text
            // hides it, so a recycled row keeps no stale FAQ.
            if (faq != null && !faqText.isNullOrEmpty()) {
                HomeCardUtils.setHtmlText(binding.tvFaqText, faq.text)
                HomeCardUtils.loadImageAny(binding.ivFaqIcon, faq.icon)
                HomeCardUtils.makeVisible(binding.clFaq)
                binding.clFaq.setOnClickListener {
                    onFaqClicked(context, data, it)
                }
            } else {
                binding.clFaq.makeGone()
            }

            val tnc = balanceHistory.tnc
            val tncText = tnc?.text
            // Same rule as the FAQ row: a null tnc or an empty tnc text collapses clTnc.
            if (tnc != null && !tncText.isNullOrEmpty()) {
                HomeCardUtils.setHtmlText(binding.tvTncText, tnc.text)
                HomeCardUtils.loadImageAny(binding.ivTncIcon, tnc.icon)
                HomeCardUtils.makeVisible(binding.clTnc)
                binding.clTnc.setOnClickListener {
                    onTncClicked(context, data, it)
                }
            } else {
                binding.clTnc.makeGone()
            }

        } ?: run {
            binding.clRoot.makeGone()
        }
    }


    /**
     * Builds the click bundle with the parent tile, the screen name plus the deeplink written by
     * CommonUtils.putStringAndIntAsString, and deeplink_value. It then logs "clicked_card_in_"
     * followed by screeName, so parent "faq" on screen "wallet" logs "clicked_card_in_wallet".
     */
    fun click(
        parent: String,
        deeplink: Int,
        deeplink_value: String
    ) {
        val bundle = Bundle()
        bundle.putString("parent", parent)
        CommonUtils.putStringAndIntAsString(
            bundle,
            "screen_name",
            screeName, deeplink.toInt(), "deeplink"
        )
        bundle.putString("deeplink_value", deeplink_value)
        val firebaseAnalyticsUtil = this.firebaseAnalyticsUtil
        if (firebaseAnalyticsUtil != null) {
            (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("clicked_card_in_$screeName", bundle)
        }
    }
    /**
     * Logs "discard_popup" with the parent and screen name; each popup's dismiss listener calls
     * it, so it fires on any dismissal of the sheet.
     */
    fun discardPopup(parent: String) {
        val bundle = Bundle()
        bundle.putString("parent", parent)
        bundle.putString("screen_name", screeName)
        val firebaseAnalyticsUtil = this.firebaseAnalyticsUtil
        if (firebaseAnalyticsUtil != null) {
            (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("discard_popup", bundle)
        }
    }

    /**
     * Logs "viewed_popup"; both popup builders call it first, before the dialog is created or
     * shown.
     */
    fun openPoPup(parent: String) {
        val bundle = Bundle()
        bundle.putString("parent", parent)
        bundle.putString("screen_name", screeName)
        val firebaseAnalyticsUtil = this.firebaseAnalyticsUtil
        if (firebaseAnalyticsUtil != null) {
            (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("viewed_popup", bundle)
        }
    }
    /**
     * The !! calls hold because bindView attaches this listener only inside its non-null branch,
     * provided data is not changed afterwards. The opened deeplink comes from available.cta, and a
     * missing cta gives deeplink 0 and value "".
     */
    private fun onAvailableClicked(context: Context, data: MyloCashWalletPageItems, view: View) {
        click(
            "available",
            data.myloCashBalanceHistory!!.faq?.deeplink ?: 0,
            data.myloCashBalanceHistory!!.faq?.deeplinkValue.orEmpty()
        )
        openDeeplink(
            context,
            data.myloCashBalanceHistory!!.available?.cta?.deeplink ?: 0,
            data.myloCashBalanceHistory!!.available?.cta?.deeplinkValue ?: "", null, 56
        )
    }

    /**
     * Logs and opens the faq deeplink, with both falling back to 0 and "" when faq or its fields
     * are null.
     */
    private fun onFaqClicked(context: Context, data: MyloCashWalletPageItems, view: View) {
        click(
            "faq",
            data.myloCashBalanceHistory!!.faq?.deeplink ?: 0,
            data.myloCashBalanceHistory!!.faq?.deeplinkValue.orEmpty()
        )
        openDeeplink(
            context,
            data.myloCashBalanceHistory!!.faq?.deeplink ?: 0,
            data.myloCashBalanceHistory!!.faq?.deeplinkValue ?: "", null, 56
        )
    }
    /**
     * Opens the tnc deeplink with the same 0 and "" fallbacks used by the other handlers.
     */
    private fun onTncClicked(context: Context, data: MyloCashWalletPageItems, view: View) {
        click(
            "tnc",
            data.myloCashBalanceHistory!!.faq?.deeplink ?: 0,
            data.myloCashBalanceHistory!!.faq?.deeplinkValue.orEmpty()
        )
        openDeeplink(
            context,
            data.myloCashBalanceHistory!!.tnc?.deeplink ?: 0,
            data.myloCashBalanceHistory!!.tnc?.deeplinkValue ?: "", null, 56
        )
    }

    /**
     * Builds a new bottom sheet from item_cash_wallet_popup on every tap, fills the icon, heading
     * and HTML sub-text from pending.popupData, then shows it.
     */
    private fun openPendingPopup(
        context: Context,
        data: MyloCashWalletPageItems
    ) {
        openPoPup("pending")
        eligibleBottomSheetDialog = BottomSheetDialog(
            context,
            R.style.BottomSheetStyle
        )
        eligibleBottomSheetDialog?.setContentView(R.layout.item_cash_wallet_popup)
        val crossIcon =
            eligibleBottomSheetDialog?.findViewById<ImageView>(R.id.imageStateCross)
        val tvPopupHeading =
            eligibleBottomSheetDialog?.findViewById<TextView>(R.id.tvHeadingCashWallet)
        val image = eligibleBottomSheetDialog?.findViewById<ImageView>(R.id.ivImage)

        // A missing or empty icon hides the image view; if the layout lacks ivImage the view is
        // null and both branches do nothing.
        if (!data.myloCashBalanceHistory?.pending?.popupData?.icon.isNullOrEmpty()) {
            if (image != null) {
                HomeCardUtils.loadImageAny(
                    image,
                    data.myloCashBalanceHistory?.pending?.popupData?.icon ?: ""
                )
            }
        } else if (image != null) {
            image.makeGone()
        }

        val tvSubMyloCashText =
            eligibleBottomSheetDialog?.findViewById<AppCompatTextView>(R.id.tvSubMyloCashText)

        tvPopupHeading?.text = data.myloCashBalanceHistory?.pending?.popupData?.text ?: ""
        // The !! requires item_cash_wallet_popup to contain tvSubMyloCashText; if that view is
        // absent this throws before show is reached.
        HomeCardUtils.setHtmlText(
            tvSubMyloCashText!!,
            data.myloCashBalanceHistory?.pending?.popupData?.subText ?: ""
        )

        // The close listener reads eligibleBottomSheetDialog when tapped, so it dismisses
        // whichever dialog the field holds at that moment.
        crossIcon?.setOnClickListener {
            eligibleBottomSheetDialog?.dismiss()
        }
        eligibleBottomSheetDialog?.show()
        // This is registered after show(), which is enough because it only needs to fire on a
        // later dismissal.
        eligibleBottomSheetDialog?.setOnDismissListener {
            discardPopup("pending")
        }
    }

    /**
     * Works the same as openPendingPopup but reads expiringSoon.popupData and logs with parent
     * "expiring_soon". It shares the same layout and the same dialog field.
     */
    private fun openExpiringSoonPopup(
        context: Context,
        data: MyloCashWalletPageItems
    ) {
        openPoPup("expiring_soon")
        eligibleBottomSheetDialog = BottomSheetDialog(
            context,
            R.style.BottomSheetStyle
        )
        eligibleBottomSheetDialog?.setContentView(R.layout.item_cash_wallet_popup)
        val crossIcon =
            eligibleBottomSheetDialog?.findViewById<ImageView>(R.id.imageStateCross)
        val tvPopupHeading =
            eligibleBottomSheetDialog?.findViewById<TextView>(R.id.tvHeadingCashWallet)
        val image = eligibleBottomSheetDialog?.findViewById<ImageView>(R.id.ivImage)

        // The same icon rule as the pending popup applies: an empty or null icon collapses the
        // image, and a null image view is left untouched.
        if (!data.myloCashBalanceHistory?.expiringSoon?.popupData?.icon.isNullOrEmpty()) {
            if (image != null) {
                HomeCardUtils.loadImageAny(
                    image,
                    data.myloCashBalanceHistory?.expiringSoon?.popupData?.icon ?: ""
                )
            }
        } else if (image != null) {
            image.makeGone()
        }

        val tvSubMyloCashText =
            eligibleBottomSheetDialog?.findViewById<AppCompatTextView>(R.id.tvSubMyloCashText)

        tvPopupHeading?.text = data.myloCashBalanceHistory?.expiringSoon?.popupData?.text ?: ""
        // Like the pending popup, this needs tvSubMyloCashText in the layout, or the !! throws
        // before the sheet appears.
        HomeCardUtils.setHtmlText(
            tvSubMyloCashText!!,
            data.myloCashBalanceHistory?.expiringSoon?.popupData?.subText ?: ""
        )

        crossIcon?.setOnClickListener {
            eligibleBottomSheetDialog?.dismiss()
        }

        eligibleBottomSheetDialog?.show()
        // Dismissing by close icon or by any other route logs "discard_popup" with parent
        // "expiring_soon".
        eligibleBottomSheetDialog?.setOnDismissListener {
            discardPopup("expiring_soon")
        }
    }


}
