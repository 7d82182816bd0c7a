/*
 * Binds one expert consultation entry in a RecyclerView to its row layout, for lists hosted by
 * either the cart summary screen or the order result screen. bindDataView fills the texts, badge
 * and slot line, then attaches click listeners that log analytics through whichever activity is
 * the host and open the product's deeplink. Tapping the slot line opens a bottom-sheet picker
 * whose date and time lists are wired to that activity's static selection helpers. The picker's
 * callbacks all share one set of selection holders. notifySelectedExpertSlot lets outside code
 * redraw the slot line once a new date and time string is chosen.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import androidx.databinding.DataBindingUtil
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.selrotra.DialogDismissClickListener
import app.selrotra.SwitchClickListener as SlotConfirmClickListener
import app.selrotra.SwitchClickListener

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.SlotSelectionFunction
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders.ExpertDateSlotAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders.ExpertTimeSlotAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

import kotlin.jvm.internal.Ref


import app.databinding.LayoutExpertSlotSelectionPopupDialogBindingImpl
import app.databinding.ItemExpertInCartBinding

import com.google.firebase.crashlytics.FirebaseCrashlytics

import extensions.makeGone
import extensions.loadImage
import extensions.visible

/**
 * Each bind replaces the stored context and product. handleDeeplink and notifySelectedExpertSlot
 * read that state, so they only give sensible results after bindDataView has run for the row.
 */
class ItemExpertInCartViewHolder(val binding: ItemExpertInCartBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Holds the host context after any Hilt fragment wrapper has been removed. The click listeners
     * test its type to pick the analytics call. It stays null until the first bind.
     */
    var context: Context? = null

    /**
     * The most recently bound item. handleDeeplink reads it with a safe call because it can still
     * be null before the first bind.
     */
    var product: CartAndOrderSummaryProductItem? = null

    /**
     * The lint suppression covers the SimpleDateFormat instances built without an explicit Locale
     * further down. Month and weekday names therefore follow the device default locale.
     */
    @SuppressLint("SimpleDateFormat")
    fun bindDataView(
        contexts: Context,
        product: CartAndOrderSummaryProductItem,
        totalItemCount: Int,
        position: Int
    ) {
        // Set the appropriate-context
        var ctx = contexts
        // When the row is inflated inside a Hilt fragment, the context passed in is a
        // FragmentContextWrapper. Unwrapping to baseContext lets the activity type checks in the
        // listeners match the wrapped activity instead of the wrapper.
        if (ctx is FragmentContextWrapper)
            ctx = ctx.baseContext
        this.context = ctx

        // Stored so that handleDeeplink, which takes no arguments, can read the deeplink of the
        // row that was tapped.
        this.product = product

        binding.profileRootLayout.setOnClickListener {
            if (context is CartAndOrderSummaryActivity) {
                val activity = context as CartAndOrderSummaryActivity
                val bundle = Bundle()
                bundle.putString("deeplink", product.deeplink.toString())
                bundle.putString("deeplinkValue", product.deeplinkValue)
                activity.trackEvent(
                    "clicked_product",
                    bundle,
                    false
                )
                activity.handleDeeplink(
                    product.deeplink.toString(),
                    product.deeplinkValue,
                    null
                )
            } else if (contexts is OrderSuccessOrFailureActivity) {
                val activity = context as OrderSuccessOrFailureActivity
                activity.openDeeplink(
                    product.deeplink.toString(),
                    product.deeplinkValue
                )

                if (product.cta != null && product.cta!!.isNotEmpty()) {

                    val props = Bundle()

                    props.putString("card_id", product.id)
                    props.putString("card_name", "service_card")
                    props.putString("section_name", "expert_card_with_bundle")
                    props.putInt("profile_id", product.expertId)
                    props.putString("deeplink", product.deeplink.toString())
                    props.putString("deeplinkValue", product.deeplinkValue)
                    props.putString("cta", product.cta)
                    props.putInt("position", position)

                    props.putString(
                        "screen_name",
                        "order_success"
                    )

                    activity.logAnalyticsEvent(
                        props,
                        "clicked_card_in_order_success"
                    )
                }
            }

        }
        with(binding) {

            ivDoctorImage.loadImage(product.image)

            // Html.fromHtml with a flags argument exists only from API 24, so older devices take
            // the one-argument branch below. Both branches use the same field-to-view mapping.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Each text is shown only when its field is non-null. Otherwise the view is
                // hidden, so a recycled holder never keeps the previous item's text. An empty
                // string is non-null, so it still shows an empty view.
                if (product.name != null) {
                    visitTv.visibility = View.VISIBLE
                    visitTv.text = Html.fromHtml(
                        product.name,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else visitTv.visibility = View.GONE

                if (product.qualification != null) {
                    tvMomComment.visibility = View.VISIBLE
                    tvMomComment.text = Html.fromHtml(
                        product.qualification,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else tvMomComment.visibility = View.GONE

                if (product.price != null) {
                    tvLastDate.visibility = View.VISIBLE
                    tvLastDate.text = Html.fromHtml(
                        product.price,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else tvLastDate.visibility = View.GONE

                if (product.strikePrice != null) {
                    tvUpdateTag.visibility = View.VISIBLE
                    tvUpdateTag.text = Html.fromHtml(
                        product.strikePrice,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else tvUpdateTag.visibility = View.GONE

                if (product.discountText != null) {
                    tvMomAge.visibility = View.VISIBLE
                    tvMomAge.text = Html.fromHtml(
                        product.discountText,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else tvMomAge.visibility = View.GONE
            } else {
                // Same mapping as above, through the single-argument fromHtml for API levels below
                // 24.
                if (product.name != null) {
                    visitTv.visibility = View.VISIBLE
                    visitTv.text = Html.fromHtml(product.name)
                } else visitTv.visibility = View.GONE

                if (product.qualification != null) {
                    tvMomComment.visibility = View.VISIBLE
                    tvMomComment.text = Html.fromHtml(product.qualification)
                } else tvMomComment.visibility = View.GONE

                if (product.price != null) {
                    tvLastDate.visibility = View.VISIBLE
                    tvLastDate.text = Html.fromHtml(product.price)
                } else tvLastDate.visibility = View.GONE

                if (product.strikePrice != null) {
                    tvUpdateTag.visibility = View.VISIBLE
                    tvUpdateTag.text = Html.fromHtml(product.strikePrice)
                } else tvUpdateTag.visibility = View.GONE

                if (product.discountText != null) {
                    tvMomAge.visibility = View.VISIBLE
                    tvMomAge.text = Html.fromHtml(product.discountText)
                } else tvMomAge.visibility = View.GONE
            }

            // A non-empty cta switches the card to button mode, where tvLastUpdatedSection is
            // shown and the slot line is hidden. The slot block further down can hide
            // tvExpertTimeSlot but never shows it again. With a non-empty cta the slot line
            // therefore stays hidden even when expertSlot is set.
            if (product.cta != null && product.cta!!.isNotEmpty()) {
                tvLastUpdatedSection.visible()
                parentLayout.makeGone()
                tvExpertTimeSlot.makeGone()
            } else {
                tvLastUpdatedSection.makeGone()
                parentLayout.visible()
                tvExpertTimeSlot.visible()
            }

            // Replaces any listener already on the root layout. The tap is logged according to the
            // host, then the deeplink always opens.
            binding.profileRootLayout.setOnClickListener {

                // On the cart screen every row tap is logged as clicked_product, with only the two
                // deeplink fields in the bundle.
                if (context is CartAndOrderSummaryActivity) {

                    val bundle = Bundle()

                    bundle.putString("deeplink", product.deeplink.toString())
                    bundle.putString("deeplinkValue", product.deeplinkValue)

                    (context as CartAndOrderSummaryActivity).trackEvent(
                        "clicked_product",
                        bundle,
                        false
                    )
                } else if (contexts is OrderSuccessOrFailureActivity) {

                    // On the order result screen a row tap is logged only for cards that carry a
                    // non-empty cta.
                    if (product.cta != null && product.cta!!.isNotEmpty()) {

                        val props = Bundle()

                        props.putString("card_id", product.id)
                        props.putString("card_name", "service_card")
                        props.putString("section_name", "expert_card_with_bundle")
                        props.putInt("profile_id", product.expertId)
                        props.putString("deeplink", product.deeplink.toString())
                        props.putString("deeplinkValue", product.deeplinkValue)
                        props.putString("cta", product.cta)
                        props.putInt("position", position)

                        props.putString(
                            "screen_name",
                            "order_success"
                        )

                        (context as OrderSuccessOrFailureActivity).logAnalyticsEvent(
                            props,
                            "clicked_card_in_order_success"
                        )
                    }
                }
                // Runs after the logging for every host, including a host that matches neither
                // activity type.
                handleDeeplink()
            }

            // The cta button opens the deeplink first, then logs the tap. Both hosts log the same
            // event name with the same card fields; only the cart screen's trackEvent takes the
            // extra boolean.
            binding.tvLastUpdatedSection.setOnClickListener {
                handleDeeplink()

                if (context is CartAndOrderSummaryActivity) {

                    val bundle = Bundle()

                    bundle.putString("card_id", product.id)
                    bundle.putString("card_name", "service_card")
                    bundle.putString("section_name", "expert_card_with_bundle")
                    bundle.putInt("profile_id", product.expertId)
                    bundle.putString("deeplink", product.deeplink.toString())
                    bundle.putString("deeplinkValue", product.deeplinkValue)
                    bundle.putString("cta", product.cta)
                    bundle.putInt("position", position)

                    (context as CartAndOrderSummaryActivity).trackEvent(
                        "clicked_card_in_order_success",
                        bundle,
                        false
                    )
                } else if (contexts is OrderSuccessOrFailureActivity) {

                    val props = Bundle()

                    props.putString("card_id", product.id)
                    props.putString("card_name", "service_card")
                    props.putString("section_name", "expert_card_with_bundle")
                    props.putInt("profile_id", product.expertId)
                    props.putString("deeplink", product.deeplink.toString())
                    props.putString("deeplinkValue", product.deeplinkValue)
                    props.putString("cta", product.cta)
                    props.putInt("position", position)

                    props.putString(
                        "screen_name",
                        "order_success"
                    )

                    (context as OrderSuccessOrFailureActivity).logAnalyticsEvent(
                        props,
                        "clicked_card_in_order_success"
                    )
                }
            }

            // The verified badge is hidden rather than left invisible, so it takes no space when
            // verifiedTick is false.
            binding.ivBgUserProfile.visibility =
                if (product.verifiedTick) View.VISIBLE else View.GONE

            // A booked slot shows its formatted date line and hides the callback layout. Without a
            // slot, the row instead shows the callback layout with callBackMessage.
            if (product.expertSlot != null) {
                try {
                    // The quoted 'th' is literal text, and d prints the day without padding. This
                    // pattern is the fallback for every day that does not take st, nd or rd.
                    val spf = SimpleDateFormat("EEE, d'th' MMMM, h:mm a")
                    val cal: Calendar = Calendar.getInstance()
                    cal.time = product.expertSlot
                    // DAY_OF_MONTH is read in the device default time zone. This is the same zone
                    // the formatters below use, so the suffix matches the printed day.
                    val day = cal.get(Calendar.DAY_OF_MONTH)

                    // 11th to 13th take "th" like any other day outside 1, 2 and 3
                    binding.tvExpertTimeSlot.text =
                        when (if (day in 11..13) 0 else day % 10) {
                            // Worked cases: day 21 gives 21 % 10 = 1, so "st". Day 22 gives "nd".
                            // Day 13 is forced to 0 and falls to the "th" pattern. Day 30 gives 0,
                            // also "th".
                            1 -> SimpleDateFormat("EEE, d'st' MMMM, h:mm a").format(product.expertSlot)
                            2 -> SimpleDateFormat("EEE, d'nd' MMMM, h:mm a").format(product.expertSlot)
                            3 -> SimpleDateFormat("EEE, d'rd' MMMM, h:mm a").format(product.expertSlot)
                            else -> spf.format(product.expertSlot)
                        }

                } catch (e: Exception) {
                    // Any failure while formatting hides the slot line instead of showing partial
                    // text.
                    binding.tvExpertTimeSlot.makeGone()
                }

                // With a slot present, the callback prompt is hidden so that only one of the two
                // lines shows.
                binding.llCallBackConsult.makeGone()
            } else {
                binding.tvExpertTimeSlot.makeGone()
                binding.llCallBackConsult.visible()
                binding.tvMomName.text = product.callBackMessage
            }

            // Opens the date and time picker. The code takes one of two near-identical branches,
            // depending on whether the host is the cart screen or the order result screen. For any
            // other host nothing happens.
            binding.tvExpertTimeSlot.setOnClickListener {

                if (context is CartAndOrderSummaryActivity) {

                    val activity = context as CartAndOrderSummaryActivity

                    val slots = product.slots
                    // With no slots there is nothing to pick, so no dialog opens and no analytics
                    // event is sent.
                    if (slots.isNullOrEmpty()) return@setOnClickListener
                    if (slots != null) {
                        // Selection state shared with the slot callbacks and listeners
                        val selectedIndex = Ref.IntRef()
                        // The chosen time string is kept in an ObjectRef, so the list callbacks
                        // and the confirm listener all read and write the same holder. The IntRef
                        // above starts at 0, the first date.
                        val selectedTimeTemp = Ref.ObjectRef<String>()
                        selectedTimeTemp.element = ""

                        // Inflated with a null parent and without attaching, because the dialog
                        // takes ownership of the root view through setContentView.
                        val dateTimeSlotSelectionDialogBinding: LayoutExpertSlotSelectionPopupDialogBindingImpl =
                            DataBindingUtil.inflate(
                                activity.layoutInflater,
                                R.layout.layout_expert_slot_selection_popup_dialog,
                                null,
                                false
                            )

                        // A fresh Dialog is built on every tap. The dialog is shown before its
                        // lists get adapters, so the lists fill in once the adapters are attached
                        // below.
                        val slotSelectionDialog =
                            Dialog(activity, R.style.BottomSheetStyle)
                        slotSelectionDialog.setContentView(dateTimeSlotSelectionDialogBinding.root)
                        slotSelectionDialog.show()

                        // One Bundle, and the JsonObject below, are created for each dialog. The
                        // same instances are handed to every callback, selection helper and
                        // listener here, so values written by one are visible to the others.
                        val bundle = Bundle()

                        activity.trackEvent(
                            "viewed_select_slot_screen",
                            null,
                            true
                        )

                        val gson = com.google.gson.JsonObject()

                        // Dates scroll in a single horizontal strip.
                        dateTimeSlotSelectionDialogBinding.firstList.layoutManager =
                            WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL)
                        dateTimeSlotSelectionDialogBinding.firstList.setHasFixedSize(true)

                        // The date adapter receives the full slot list. Casting
                        // SlotSelectionFunction to (Int) -> Unit requires that class to implement
                        // that function type; otherwise the cast throws ClassCastException when
                        // the dialog opens.
                        val expertDateAdapter = ExpertDateSlotAdapter(
                            activity,
                            activity.preferenceManager,
                            activity.chatClient,
                            activity.notificationRepository,
                            slots,
                            SlotSelectionFunction(
                                slots,
                                activity,
                                selectedIndex,
                                gson,
                                bundle,
                                dateTimeSlotSelectionDialogBinding,
                                selectedTimeTemp
                            ) as (Int) -> Unit
                        )
                        // Kept on the activity as well. Opening the dialog again overwrites this
                        // reference with the newest adapter.
                        activity.expertDateAdapter = expertDateAdapter

                        dateTimeSlotSelectionDialogBinding.firstList.adapter = expertDateAdapter

                        // Called with selectedIndex.element, which is still 0 here, after the date
                        // adapter is attached. At this point the time list has no adapter yet.
                        CartAndOrderSummaryActivity.selectDateSlot(
                            selectedIndex.element,
                            bundle,
                            gson,
                            activity,
                            slots,
                            selectedIndex,
                            selectedTimeTemp,
                            dateTimeSlotSelectionDialogBinding
                        )

                        // Times are laid out four per row.
                        dateTimeSlotSelectionDialogBinding.secondList.layoutManager =
                            GridLayoutManager(
                                activity, 4
                            )
                        //setting true will prevent view size change relative to cells present
                        dateTimeSlotSelectionDialogBinding.secondList.setHasFixedSize(false)

                        // The time list starts with the times of slots[0], matching the initial
                        // date index of 0. slots[0] is reachable because the empty-list case
                        // returned earlier.
                        val expertTimeAdapter = ExpertTimeSlotAdapter(
                            activity,
                            activity.preferenceManager,
                            activity.chatClient,
                            activity.notificationRepository,
                            slots[0].time,
                            SlotSelectionFunction(
                                selectedTimeTemp,
                                dateTimeSlotSelectionDialogBinding,
                                activity,
                                slots,
                                selectedIndex,
                                gson,
                                bundle
                            ) as (Int) -> Unit
                        )
                        // Overwritten on each opening, like the date adapter reference.
                        activity.expertTimeAdapter = expertTimeAdapter

                        dateTimeSlotSelectionDialogBinding.secondList.adapter = expertTimeAdapter

                        // Runs only after both adapters are attached. The shared selection holders
                        // and binding are passed in so the helper can act on this dialog.
                        CartAndOrderSummaryActivity.selectTimeSlot(
                            -1,
                            bundle,
                            gson,
                            activity,
                            slots,
                            selectedIndex,
                            selectedTimeTemp,
                            dateTimeSlotSelectionDialogBinding
                        )

                        // The close icon and the title each get a listener built around the same
                        // dialog. The confirm listener also receives the shared time holder,
                        // JsonObject and Bundle.
                        dateTimeSlotSelectionDialogBinding.imageView.setOnClickListener(
                            DialogDismissClickListener(slotSelectionDialog, 4)
                        )

                        dateTimeSlotSelectionDialogBinding.titleText.setOnClickListener(
                            SlotConfirmClickListener(
                                selectedTimeTemp,
                                slotSelectionDialog,
                                gson,
                                bundle,
                                activity,
                                1
                            )
                        )
                    }
                } else if (context is OrderSuccessOrFailureActivity) {

                    // Mirrors the cart branch but uses this activity's own static helpers, adapter
                    // fields and logAnalyticsEvent.
                    val activity = context as OrderSuccessOrFailureActivity

                    val slots = product.slots
                    if (slots.isNullOrEmpty()) return@setOnClickListener
                    if (slots != null) {
                        // Selection state shared with the slot callbacks and listeners
                        val selectedIndex = Ref.IntRef()
                        val selectedTimeTemp = Ref.ObjectRef<String>()
                        selectedTimeTemp.element = ""

                        val slotSelectionDialog =
                            Dialog(activity, R.style.BottomSheetStyle)

                        val dateTimeSlotSelectionDialogBinding =
                            DataBindingUtil.inflate<LayoutExpertSlotSelectionPopupDialogBindingImpl>(activity.layoutInflater, R.layout.layout_expert_slot_selection_popup_dialog, null, false)

                        slotSelectionDialog.setContentView(dateTimeSlotSelectionDialogBinding.root)
                        slotSelectionDialog.show()

                        val bundle = Bundle()

                        // Logged without a properties bundle.
                        activity.logAnalyticsEvent(null, "viewed_select_slot_screen")

                        val gson = com.google.gson.JsonObject()

                        dateTimeSlotSelectionDialogBinding.firstList.layoutManager =
                            WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL)
                        dateTimeSlotSelectionDialogBinding.firstList.setHasFixedSize(true)

                        // SwitchClickListener and SlotConfirmClickListener are one imported class
                        // under two names. The seven-argument constructors here act as the list
                        // callbacks, and the six-argument form further down is the confirm
                        // listener.
                        val expertDateAdapter = ExpertDateSlotAdapter(
                            activity,
                            activity.preferenceManager,
                            activity.chatClient,
                            activity.notificationRepository,
                            slots,
                            SwitchClickListener(
                                slots,
                                activity,
                                selectedIndex,
                                dateTimeSlotSelectionDialogBinding,
                                gson,
                                bundle,
                                selectedTimeTemp
                            )
                        )
                        // This activity keeps the adapters in dateSlotAdapter and timeSlotAdapter.
                        // Each opening of the dialog replaces them.
                        activity.dateSlotAdapter = expertDateAdapter

                        dateTimeSlotSelectionDialogBinding.firstList.adapter = expertDateAdapter

                        OrderSuccessOrFailureActivity.selectDateSlot(
                            selectedIndex.element,
                            bundle,
                            gson,
                            activity,
                            slots,
                            selectedIndex,
                            selectedTimeTemp,
                            dateTimeSlotSelectionDialogBinding
                        )

                        dateTimeSlotSelectionDialogBinding.secondList.layoutManager =
                            GridLayoutManager(
                                activity, 4
                            )
                        dateTimeSlotSelectionDialogBinding.secondList.setHasFixedSize(false)

                        // As in the cart branch, the initial time list comes from the first date's
                        // slot.
                        val expertTimeAdapter = ExpertTimeSlotAdapter(
                            activity,
                            activity.preferenceManager,
                            activity.chatClient,
                            activity.notificationRepository,
                            slots[0].time,
                            SwitchClickListener(
                                selectedTimeTemp,
                                dateTimeSlotSelectionDialogBinding,
                                activity,
                                slots,
                                selectedIndex,
                                gson,
                                bundle
                            )
                        )
                        activity.timeSlotAdapter = expertTimeAdapter

                        dateTimeSlotSelectionDialogBinding.secondList.adapter = expertTimeAdapter

                        OrderSuccessOrFailureActivity.selectTimeSlot(
                            -1,
                            bundle,
                            gson,
                            activity,
                            slots,
                            selectedIndex,
                            selectedTimeTemp,
                            dateTimeSlotSelectionDialogBinding
                        )

                        // Built the same way as the cart branch, but with 0 in place of 4 here and
                        // 0 in place of 1 for the confirm listener.
                        dateTimeSlotSelectionDialogBinding.imageView.setOnClickListener(
                            DialogDismissClickListener(slotSelectionDialog, 0)
                        )

                        dateTimeSlotSelectionDialogBinding.titleText.setOnClickListener(
                            SlotConfirmClickListener(
                                selectedTimeTemp,
                                slotSelectionDialog,
                                gson,
                                bundle,
                                activity,
                                0
                            )
                        )
                    }
                }
            }

        }
    }

    /**
     * Builds a minimal ResponseListHomeBannerCardsDetails holding only the two deeplink fields and
     * lets DeeplinkHandler turn it into an Intent. Any exception is sent to Crashlytics and
     * swallowed, so a bad deeplink never crashes the tap.
     */
    fun handleDeeplink() {
        try {
            val item = ResponseListHomeBannerCardsDetails()
            // Kotlin's toString on a nullable receiver yields the text "null" when product or its
            // deeplink is null. The same applies to the deeplink strings put into the analytics
            // bundles.
            item.deeplink = product?.deeplink.toString()
            item.deeplink_value = product?.deeplinkValue

            val intent = DeeplinkHandler(context).getIntent(item)
            // The safe call skips the launch when no context has been bound yet.
            context?.startActivity(intent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Redraws the slot line from a timestamp string that matches the parse pattern below. Both a
     * parse failure and a format failure end in the catch block. It never makes the line visible,
     * so a line hidden earlier stays hidden.
     */
    @SuppressLint("SimpleDateFormat")
    fun notifySelectedExpertSlot(selectedExpertDateTimeSlot: String) {
        try {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            // The input is read as GMT, matching the literal Z. For example, a time of 23:30 in
            // the string falls on the next calendar day on a device at UTC+5:30.
            format.timeZone = TimeZone.getTimeZone("GMT")
            val time: Date = format.parse(selectedExpertDateTimeSlot)

            // The Calendar and the formatters below both use the device default zone. In the
            // example above, the suffix and the printed day both come from the local day.
            val cal: Calendar = Calendar.getInstance()
            cal.time = time
            val day = cal.get(Calendar.DAY_OF_MONTH)

            // 11th to 13th take "th" like any other day outside 1, 2 and 3
            binding.tvExpertTimeSlot.text =
                when (if (day in 11..13) 0 else day % 10) {
                    // Uses the same suffix rule as the bind code: day 31 gives 1, so "st"; day 23
                    // gives "rd"; day 11 gives "th". This pattern uses dd where the bind code uses
                    // d.
                    1 -> SimpleDateFormat("EEE, dd'st' MMMM, h:mm a").format(time)
                    2 -> SimpleDateFormat("EEE, dd'nd' MMMM, h:mm a").format(time)
                    3 -> SimpleDateFormat("EEE, dd'rd' MMMM, h:mm a").format(time)
                    else -> SimpleDateFormat("EEE, dd'th' MMMM, h:mm a").format(time)
                }

        } catch (e: Exception) {
            // Any failure hides the slot line, as the bind code does.
            binding.tvExpertTimeSlot.makeGone()
        }
    }
}
