/*
 * Binds one coupon or offer item into a RecyclerView row. It sets texts, colours, alpha,
 * visibility and click handlers from the item data, the UI language, the clipboard contents and
 * stored preference values. All the work happens in bindDataView as one ordered pass, and later
 * blocks overwrite text, colour and alpha set by earlier ones, so moving a block changes what the
 * row shows. When the host screen was opened from cart or order summary, the main button applies
 * the coupon through the host activity. Otherwise it copies the code to the clipboard. Clicks
 * reach the host only when the unwrapped context is a CouponListActivity.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.couponList.holders

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.LayoutAvailableCouponViewBinding
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.couponList.CouponListActivity
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.comments.dpToPx

/**
 * Holds the generated row binding; the bind method reads and writes its views directly.
 */
class AvailableCouponItemViewHolder(val binding: LayoutAvailableCouponViewBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Kept as a field so the click lambdas created during a bind can reach the host activity when
     * they fire later.
     */
    var context: Context? = null
    /**
     * Switches the main button between apply mode and copy mode; it is set to true only inside
     * bindDataView.
     */
    private var fromCartAndOrderSummary = false
    /**
     * Must run on every bind because it assigns or clears every listener and visibility it depends
     * on; sharedPreferencesUtil is cast to AppPreferences, so any other implementation throws
     * ClassCastException.
     */
    fun bindDataView(contexts: Context, itemData: CouponOrOfferData, sharedPreferencesUtil: SharedPreferencesUtil) {

        binding.valueFour.setSelected(true);
        // Hilt wraps fragment contexts in FragmentContextWrapper; taking the base context lets the
        // CouponListActivity checks below succeed when the list sits inside a fragment.
        context = if (contexts is FragmentContextWrapper) contexts.baseContext else contexts
        // Only the exact screen names "cart" and "order_summary" switch the row into apply mode.
        if (context is CouponListActivity && (context as CouponListActivity).previousScreen != null && ((context as CouponListActivity).previousScreen == "cart" || (context as CouponListActivity).previousScreen == "order_summary")) {
            fromCartAndOrderSummary = true;
        }
        // The footer strip appears only for a non-applicable item whose strip text is non-empty;
        // the !! calls in the else branch cannot fail because a non-empty text implies a non-null
        // strip.
        if(itemData.isApplicable || itemData.notApplicableStrip?.text.isNullOrEmpty()){
            binding.footerLayout.makeGone();
            binding.valueOne.setTextColor(Color.parseColor("#ef4e5e"))
        }else{
            loadImageAny(binding.badgeIcon, itemData.notApplicableStrip!!.icon)
            binding.titleText.text = itemData.notApplicableStrip!!.text
            binding.footerLayout.makeVisible();
            binding.valueOne.setTextColor(Color.parseColor("#61000000"))
        }
        // Picks Hindi or default description and not-applicable texts from the session's language
        // setting; valueSix is hidden when the chosen text is null or empty.
        if (SessionManager2.getInstance(context).langObj.language_term == Language.HINDI) {

            binding.valueThree.text = itemData.name;
            binding.valueFour.text = itemData.hindi_meta_description;

            if (!itemData.not_applicable_text_hi.isNullOrEmpty()) {
                binding.valueSix.text = itemData.not_applicable_text_hi;
                binding.valueSix.makeVisible()
            } else {
                binding.valueSix.makeGone()
            }

        } else {

            binding.valueThree.text = itemData.name;
            binding.valueFour.text = itemData.meta_description;
            if (!itemData.not_applicable_text.isNullOrEmpty()) {
                binding.valueSix.text = itemData.not_applicable_text;
                binding.valueSix.makeVisible()
            } else {
                binding.valueSix.makeGone()
            }
        }
        // An empty or null icon leaves iconTwo unchanged.
        if (itemData.icon != null && itemData.icon?.isNotEmpty()!!) {
            loadImageAny(binding.iconTwo, itemData.icon);
        }
        // Replaces the description set just above, so valueFour ends up showing the coupon code.
        binding.valueFour.text = itemData.code;
        // The same clipboard is read for the initial label and alpha and written by the copy
        // click.
        val clipboard = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Label choice: in apply mode a non-applicable item reads text_applicable, and an
        // applicable one reads coupon_applied or apply_new. Outside apply mode it reads
        // text_coupon_copied when the clipboard's first item already equals the code, else
        // text_tap_to_copy.
        binding.valueOne.text = if (fromCartAndOrderSummary) {
            if(!itemData.isApplicable){
                context?.getString(R.string.text_applicable)
            }else{
                var shredPref = sharedPreferencesUtil as AppPreferences;
                // Counts as applied if the item is active, or the stored applied code matches, or
                // the stored coupon matches while removedCouponCode is the string "false".
                if (itemData.active || (shredPref.appliedCouponCode == itemData.code || (shredPref.coupon == itemData.code && shredPref.removedCouponCode.equals("false")))) {
                    context?.getString(R.string.coupon_applied)
                } else {
                    context?.getString(R.string.apply_new)
                }
            }
        } else {
            if (clipboard.primaryClip != null && clipboard.primaryClip!!.getItemAt(0) != null && clipboard.primaryClip!!.getItemAt(0)
                    .getText() != null &&
                clipboard.primaryClip!!.getItemAt(0).getText().equals(itemData.code)
            ) {
                context?.getString(R.string.text_coupon_copied)
            } else {
                context?.getString(R.string.text_tap_to_copy)
            }
        }
        // A recharge CTA with text takes over the label, hides the code and the CTA link views,
        // and shows titleText, which is filled with the cta text when present.
        if(itemData.rechargeNowCta?.text?.isNotEmpty() == true){
            binding.valueOne.setText(itemData.rechargeNowCta?.text)
            binding.valueFour.makeGone()
            binding.titleText.makeVisible()
            binding.valueNine.makeGone()
            binding.iconThree.makeGone()
            if (itemData.cta?.text != null && itemData.cta?.text?.length!! > 0) {
                binding.titleText.setText(itemData.cta?.text)
            }
        }else{
            binding.valueFour.makeVisible()
            binding.titleText.makeGone()
        }

        // Only applicable items in apply mode get the green tick and colour or a cleared drawable
        // and red colour; the tick uses a 4dp gap.
        if (fromCartAndOrderSummary) {
            if(itemData.isApplicable) {
                var shredPref = sharedPreferencesUtil as AppPreferences;
                if (itemData.active || (shredPref.appliedCouponCode == itemData.code || (shredPref.coupon == itemData.code && shredPref.removedCouponCode.equals("false")))) {
                    binding.valueOne.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_verified_tick_green_small, 0, 0, 0);
                    binding.valueOne.setCompoundDrawablePadding(dpToPx(4));
                    binding.valueOne.setTextColor(Color.parseColor("#63b0a8"))
                } else {
                    binding.valueOne.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    binding.valueOne.setTextColor(Color.parseColor("#ef4e5e"))
                }
            }
        }

        // The button is disabled by comparing its shown text with the text_applicable string, so a
        // recharge CTA label keeps it enabled.
        if(binding.valueOne.text.toString() == context?.getString(R.string.text_applicable)) {
            binding.valueOne.isClickable = false
            binding.valueOne.isEnabled = false
        } else {
            binding.valueOne.isClickable = true
            binding.valueOne.isEnabled = true
        }

        // With a cta, taps on cardTwo are forwarded to listContainer, and both it and valueNine
        // open the cta deeplink. Without one, all three listeners are cleared so a reused row
        // keeps none.
        if (itemData.cta?.text != null && itemData.cta?.text?.length!! > 0) {
            binding.valueNine.setText(itemData.cta?.text)
            binding.cardTwo.setOnClickListener {
                binding.listContainer.performClick();
            }
            binding.listContainer.setOnClickListener {
                if(context is CouponListActivity &&  context != null) {
                    (context as CouponListActivity).openDeeplink(itemData.cta!!.deeplink.toString(), itemData.cta!!.deeplinkValue);
                }
            }
            binding.valueNine.setOnClickListener {
                if (context is CouponListActivity && context != null) {
                    (context as CouponListActivity).openDeeplink(itemData.cta!!.deeplink.toString(), itemData.cta!!.deeplinkValue)
                }
            }
            // A recharge CTA hides the cta link views even though their listeners stay set.
            if(itemData.rechargeNowCta?.text?.isNotEmpty() == true){
                binding.valueNine.makeGone()
                binding.iconThree.makeGone()
            }else{
                binding.iconThree.makeVisible()
                binding.valueNine.makeVisible()
            }

        } else {
            binding.iconThree.makeGone()
            binding.valueNine.makeGone()
            binding.cardTwo.setOnClickListener(null)
            binding.listContainer.setOnClickListener(null)
            binding.valueNine.setOnClickListener(null)
        }
        var formattedDate: String
        var date: Date

        // Copy mode dims a code already on the clipboard (label 0.38, code 0.26); in apply mode
        // non-applicable items dim only the label.
        if(fromCartAndOrderSummary){
            if(itemData.isApplicable){
                binding.valueOne.alpha = 1f
                binding.valueFour.alpha = 1f
            }else{
                binding.valueOne.alpha = .38f
            }
        }else{
            if (clipboard.primaryClip != null && clipboard.primaryClip!!.getItemAt(0) != null && clipboard.primaryClip!!.getItemAt(0)
                    .getText() != null &&
                clipboard.primaryClip!!.getItemAt(0).getText().equals(itemData.code)
            ) {
                binding.valueOne.alpha = .38f
                binding.valueFour.alpha = .26f
            }else{
                binding.valueOne.alpha = 1f
                binding.valueFour.alpha = 1f
            }
        }

        // Only items with canApply get a click handler; a recharge CTA with a deeplink value is
        // handled first, opens its deeplink, logs clicked_cta and returns before any apply or
        // copy.
        if (itemData.canApply) {
            binding.valueOne.setOnClickListener {
                if(itemData.rechargeNowCta != null && itemData.rechargeNowCta?.deeplinkValue != null) {
                    if(context is CouponListActivity &&  context != null) {
                        (context as CouponListActivity).openDeeplink(itemData.rechargeNowCta?.deeplink.toString(), itemData.rechargeNowCta?.deeplinkValue);
                        var data = Bundle()
                        data.putString("term_id", itemData.term_id.toString());
                        data.putString("parent", "offer_details");
                        data.putString("cta", itemData.rechargeNowCta?.text);
                        (context as CouponListActivity).trackEvent(data, "clicked_cta");
                    }
                    return@setOnClickListener
                }
                if(context is CouponListActivity &&  context != null) {
                    if(fromCartAndOrderSummary){
                        // From cart or order summary the tap goes to the activity; elsewhere it copies the code
                        if(!itemData.active){
                            (context as CouponListActivity).onCouponClicked(
                                itemData.code!!,
                                itemData.term_id.toString(),
                                itemData.cta?.deeplink.toString(),
                                itemData.cta?.deeplinkValue ?: "",
                                itemData.globalCoupon
                            )
                        }
                    }else{
                        // Copies the code as plain text labelled "TEXT", shows a toast and logs
                        // clicked_cta with cta "TAP TO COPY".
                        val clipData: ClipData = ClipData.newPlainText("TEXT", itemData.code!!)
                        clipboard.setPrimaryClip(clipData)
                        Toast.makeText(
                            context!!,
                            context!!.getString(R.string.text_coupon_copied_toast),
                            Toast.LENGTH_SHORT
                        ).show()
                        var data = Bundle()
                        data.putString("term_id", itemData.term_id.toString());
                        data.putString("parent", "offer_details");
                        data.putString("cta", "TAP TO COPY");
                        (context as CouponListActivity).trackEvent(data, "clicked_cta");

                    }

                    // Rechecks the clipboard after the click so a fresh copy dims the row at once,
                    // without waiting for a rebind.
                    if (clipboard.primaryClip != null && clipboard.primaryClip!!.getItemAt(0) != null && clipboard.primaryClip!!.getItemAt(
                            0
                        ).getText() != null &&
                        clipboard.primaryClip!!.getItemAt(0).getText().equals(itemData.code)
                    ) {
                        this.binding.valueOne.alpha = .38f
                        this.binding.valueFour.alpha = .26f
                    }else{
                        this.binding.valueOne.alpha = 1f
                        this.binding.valueFour.alpha = 1f
                    }
                }
            }

        } else {
            binding.valueOne.setOnClickListener(null)
        }

        formattedDate = ""
        var date_in_milli: String? = null
        // Prefers end_date over expire_date; a null or empty value in both leaves no date.
        date_in_milli = if (itemData.end_date != null && !itemData.end_date?.isEmpty()!!) itemData.end_date else if (itemData.expire_date != null && !itemData.expire_date?.isEmpty()!!) itemData.expire_date else null
        run {
            // The parse pattern has a literal Z, so the string is read in the device zone. The
            // output has the day number, a literal "th", the abbreviated month, an apostrophe and
            // a two-digit year. A parse failure is reported to Crashlytics and leaves
            // formattedDate empty.
            if (date_in_milli != null && !date_in_milli.isEmpty()) {
                try {
                    val dateparser: SimpleDateFormat
                    dateparser =
                        SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            Locale.getDefault()
                        )
                    val format1 = SimpleDateFormat("d'th' MMM''yy", Locale.getDefault())
                    date = dateparser.parse(date_in_milli)!!
                    formattedDate = format1.format(date)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        // A non-empty date fills the valid_till template and shows it with its icon; otherwise
        // both are hidden along with valueEight.
        if (formattedDate.isNotEmpty()) {
            binding.valueSeven.text = String.format(context!!.getString(R.string.valid_till), formattedDate)
            binding.valueSeven.makeVisible()
            binding.iconOne.makeVisible()
        } else {
            binding.valueEight.makeGone()
            binding.valueSeven.makeGone()
            binding.iconOne.makeGone()
        }
        // The footer opens the host's terms popup for this item; the listener is set whether or
        // not the footer is visible.
        binding.footerLayout.setOnClickListener {
            if(context is CouponListActivity &&  context != null) {
                (context as CouponListActivity).showTermsPopup(itemData);
            }
        }

        // Shows the constraint error text only when it is non-empty.
        if(itemData.offerConstraintError!=null && itemData.offerConstraintError!!.isNotEmpty()!!){
            binding.valueFive.text = itemData.offerConstraintError
            binding.valueFive.makeVisible()
        }else{
            binding.valueFive.makeGone()
        }

        // Final colour pass that overrides all earlier label colours. Unlike the earlier applied
        // check, the stored coupon match here also requires apply mode. Items that can apply also
        // hide the footer and mark the code view selected; the others clear that selection.
        if (!itemData.canApply) {
            var shredPref = sharedPreferencesUtil as AppPreferences;
            if (itemData.active || (shredPref.appliedCouponCode == itemData.code || (shredPref.coupon == itemData.code && shredPref.removedCouponCode.equals("false") && fromCartAndOrderSummary))) {
                binding.valueOne.setTextColor(Color.parseColor("#63b0a8"))
            } else {
                binding.valueOne.setTextColor(Color.parseColor("#61000000"))
            }
            binding.valueFour.setSelected(false)
        } else {
            binding.valueFour.setSelected(true)
            binding.footerLayout.makeGone();
            var shredPref = sharedPreferencesUtil as AppPreferences;
            if (itemData.active || (shredPref.appliedCouponCode == itemData.code || (shredPref.coupon == itemData.code && shredPref.removedCouponCode.equals("false") && fromCartAndOrderSummary))) {
                binding.valueOne.setTextColor(Color.parseColor("#63b0a8"))
            } else {
                binding.valueOne.setTextColor(Color.parseColor("#ef4e5e"))
            }
        }
    }
}
