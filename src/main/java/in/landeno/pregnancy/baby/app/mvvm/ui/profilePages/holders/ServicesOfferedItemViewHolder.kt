/*
 * Binds one offered-service row and routes taps on its call-to-action text. bindDataView fills the
 * row's views and stores an unwrapped context, which handleCtaClick later tests to decide what a
 * tap does. On an expert profile, a service of type online_consultation that has slots and a
 * positive id opens a slot-picker dialog. Its adapters, selection callbacks and listeners share
 * one date position, one selected-date string, one JSON object and one analytics bundle. Other
 * expert services log the tap and open their deeplink, and a brand profile opens the deeplink
 * directly.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.LayoutItemServicesOfferedBinding
import extensions.loadImageAny
import extensions.makeGone
import app.profile.listeners.ActionClickListener
import app.profile.listeners.SlotSelectionFunction
import app.prefs.AppPreferences
import app.selrotra.DialogDismissClickListener
import com.google.protobuf.StaticHelpers
import kotlin.jvm.internal.Ref
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ServiceOfferedData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.BrandProfileActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

class ServicesOfferedItemViewHolder(
    var binding: LayoutItemServicesOfferedBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Kept so handleCtaClick can test it and cast it to the hosting activity; it stays null until
     * the first bind.
     */
    var context: Context? = null
    private var indexposition = 0
    fun bindDataView(
        contexts: Context,
        indexposition: Int,
        itemData: ServiceOfferedData,
        section_title: String,
        hideDivider: Boolean
    ) {
        // Hilt wraps fragment contexts, so the wrapper is replaced by its base here; without this,
        // the activity type checks in handleCtaClick would be false for rows shown inside a
        // fragment.
        context = if (contexts is FragmentContextWrapper) {
            contexts.baseContext
        } else {
            contexts
        }
        this.indexposition = indexposition
        if (hideDivider) {
            binding.divider.visibility = View.INVISIBLE
        } else {
            binding.divider.visibility = View.VISIBLE
        }
        if (itemData.icon != null && itemData.icon.length > 0) {
            val binding = binding.image
            binding.loadImageAny(itemData.icon)
        }
        // The view named priceText shows the service name, titleText its sub-description and
        // subtitleText its call to action, which is the tappable part.
        binding.priceText.text = itemData.name
        binding.titleText.text = itemData.sub_description
        binding.subtitleText.text = itemData.cta
        // The else branch matters for recycled holders: a row with a sub-description must undo the
        // hiding done for an earlier empty one.
        if (binding.titleText.text.isEmpty()) {
            binding.titleText.makeGone()
        } else {
            binding.titleText.visibility = View.VISIBLE
        }
        // context was just assigned above, so the !! holds; the price is formatted through the
        // x_price string resource.
        binding.detailText.text = String.format(
            context!!.getString(R.string.x_price),
            itemData.price
        )
        // Replaced on every bind, so a tap uses this row's data and section title rather than a
        // recycled row's.
        binding.subtitleText.setOnClickListener {
            handleCtaClick(this, itemData, section_title, it)
        }
    }

    companion object {
        private fun handleCtaClick(
            holder: ServicesOfferedItemViewHolder,
            data: ServiceOfferedData,
            sectionTitle: String,
            view: View
        ) {
            // The condition needs a non-empty slots list and an id above zero, so a consultation
            // without slots falls through to the plain deeplink path.
            if (holder.context is ExpertProfileActivity) {
                if (data.type == "online_consultation" &&
                    data.slots != null && data.slots.size > 0 &&
                    data.id > 0
                ) {
                    val activity = holder.context as ExpertProfileActivity
                    val bottomSheetDialog =
                        Dialog(
                            activity,
                            R.style.BottomSheetStyle
                        )
                    // Stored on the activity rather than locally, so the activity's own methods
                    // can reach the dialog's views.
                    activity.slotBottomSheetBinding =
                        DataBindingUtil.inflate(
                            activity.layoutInflater,
                            R.layout.layout_expert_slot_selection_popup_dialog,
                            null,
                            false
                        )
                    bottomSheetDialog.setContentView(activity.slotBottomSheetBinding.root)
                    bottomSheetDialog.show()
                    val firebaseBundle = Bundle()
                    firebaseBundle.putString("id", data.id.toString())
                    // Joins the strike price, price and coin discount with a fixed NA; for
                    // example, 999, 799 and 50 give "999, 799, 50, NA".
                    firebaseBundle.putString(
                        "pricing_param",
                        "${data.strikeprice}, ${data.price}, ${data.coinDiscount}, ${"NA"}"
                    )
                    activity.sendAnalyticsEvent(firebaseBundle, "viewed_select_slot_screen")
                    // gson and the bundle go to both slot callbacks, both select calls and the
                    // titleText listener; the two refs below are shared the same way, except that
                    // the listener only receives selectedDate.
                    val gson = com.google.gson.JsonObject()
                    // Shared with the slot callbacks, which update the selection
                    val datePosition = Ref.IntRef()
                    // datePosition starts at 0 and selectedDate at an empty string until a
                    // callback changes them.
                    val selectedDate = Ref.ObjectRef<String>()
                    selectedDate.element = ""
                    activity.slotBottomSheetBinding.firstList.layoutManager =
                        WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL)
                    activity.slotBottomSheetBinding.firstList.setHasFixedSize(true)
                    activity.dateSlotAdapter =
                        ExpertDateSlotAdapter(
                            activity,
                            activity.preferenceManager,
                            activity.chatClient,
                            activity.notificationRepository,
                            data.slots,
                            SlotSelectionFunction(
                                data,
                                activity,
                                datePosition,
                                gson,
                                firebaseBundle,
                                selectedDate
                            )
                        )
                    activity.slotBottomSheetBinding.firstList.adapter = activity.dateSlotAdapter
                    // Called after the date adapter is attached, with datePosition's current
                    // value, which is 0 at this point.
                    activity.selectDateSlot(
                        datePosition.element,
                        firebaseBundle,
                        gson,
                        data,
                        activity,
                        datePosition,
                        selectedDate
                    )
                    // Time slots are laid out four to a row.
                    activity.slotBottomSheetBinding.secondList.layoutManager =
                        androidx.recyclerview.widget.GridLayoutManager(null, 4)
                    activity.slotBottomSheetBinding.secondList.setHasFixedSize(false)
                    // Starts with the first date's times; slots is known to be non-empty here, so
                    // index 0 exists.
                    activity.timeSlotAdapter = ExpertTimeSlotAdapter(
                        activity,
                        activity.preferenceManager,
                        activity.chatClient,
                        activity.notificationRepository,
                        data.slots[0].time,
                        SlotSelectionFunction(
                            selectedDate,
                            activity,
                            data,
                            datePosition,
                            gson,
                            firebaseBundle
                        )
                    )
                    activity.slotBottomSheetBinding.secondList.adapter = activity.timeSlotAdapter
                    // Called with -1 rather than a list index, after the time adapter is attached.
                    activity.selectTimeSlot(
                        -1,
                        firebaseBundle,
                        gson,
                        data,
                        activity,
                        datePosition,
                        selectedDate
                    )
                    // The close image and the titleText action both act on this same dialog.
                    activity.slotBottomSheetBinding.imageView.setOnClickListener(DialogDismissClickListener(bottomSheetDialog, 2))
                    activity.slotBottomSheetBinding.titleText.setOnClickListener(
                        ActionClickListener(
                            selectedDate,
                            bottomSheetDialog,
                            activity,
                            data,
                            gson,
                            firebaseBundle,
                            0
                        )
                    )
                } else {
                    val activity = holder.context as ExpertProfileActivity
                    val firebaseBundle = Bundle()
                    // Logs which CTA was tapped together with the section title the row was bound
                    // with.
                    firebaseBundle.putString("cta", data.cta)
                    firebaseBundle.putString("parent", sectionTitle)
                    activity.sendAnalyticsEvent(firebaseBundle, "clicked_cta")
                    // For this deeplink value the buy-now preferences are written first: the
                    // stored date-time slot is cleared, and the product id, product name and
                    // buy-now flag are saved before openDeeplink runs.
                    if (data.deeplink == 81) {
                        (activity.preferenceManager as AppPreferences).setSelectedExpertDateTimeSlot("")
                        (activity.preferenceManager as AppPreferences).setBuyNowProductIds(
                            data.id.toString()
                        )
                        StaticHelpers.putString(
                            activity.preferenceManager as AppPreferences,
                            "expertProductName",
                            data.name
                        )
                        (activity.preferenceManager as AppPreferences).setBuyNowClicked("true")
                    }
                    activity.openDeeplink(data.deeplink.toString(), data.deeplinkValue)
                }
            } else if (holder.context is BrandProfileActivity) {
                val activity = holder.context as BrandProfileActivity
                activity.openDeeplink(data.deeplink.toString(), data.deeplinkValue)
            }
        }
    }
}
