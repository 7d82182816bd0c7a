/*
 * Binds one call-to-action button whose label and click action depend on whether the section shows
 * a bottom sticky strip and on cart state read from SharedPreferencesUtil. For strip sections the
 * label is "GO TO CART" when cartProductIds contains the stored variantProductId, and "ADD TO
 * CART" otherwise. Other sections use their heading. A click logs a "clicked_cta" event and then
 * does one of three things: it posts a CountValue on the default EventBus (deeplink 176),
 * navigates through openSectionCardDefaults after writing a deeplink into the model, or opens
 * VariantSelectionBottomSheet with the variant data as JSON. Because the click writes to
 * responseGeneralData, later binds of the same item see the changed deeplink fields.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper

import app.analytics.FirebaseAnalyticsUtil
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CtaViewBinding
import com.google.gson.Gson
import extensions.openSectionCardDefaults
import app.dialog.VariantSelectionBottomSheet
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.VariantsBottomSheetData
import app.callbacks8.TabPositionListener
import app.payload.CountValue
import app.prefs.SharedPreferencesUtil
import org.greenrobot.eventbus.EventBus

class GeneralCtaViewHolder(val binding: CtaViewBinding) : RecyclerView.ViewHolder(binding.rootView) {

    fun bindView(
        responseGeneralData: ResponseGeneralData,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        pos: Int,
        screenName: String,
        eventsData: EventsData,
        isOnlyOnce: Boolean,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        sectionId: String,
        sharedPreferencesUtil: SharedPreferencesUtil?,
        variantsBottomSheetData: VariantsBottomSheetData?,
        supportFragmentManager: FragmentManager?
    ) {
        if (responseGeneralData.showBottomStickyStrip == true) {
            // cartProductIds is searched as text, so contains matches the variant id's digits
            // anywhere in it; for example "12,34" contains "34".
            if (sharedPreferencesUtil?.cartProductIds != null && (sharedPreferencesUtil?.cartProductIds!!.length > 0)) {
                // A variantProductId of -1 or lower counts as no variant chosen, which falls back
                // to "ADD TO CART".
                if (sharedPreferencesUtil.variantProductId != null && (sharedPreferencesUtil.variantProductId) > -1) {
                    if (sharedPreferencesUtil.cartProductIds?.contains(
                            sharedPreferencesUtil.variantProductId.toString()
                        ) == true
                    )
                        binding.bottomCtaButton.text = "GO TO CART"
                    else
                        binding.bottomCtaButton.text = "ADD TO CART"
                } else {
                    binding.bottomCtaButton.text = "ADD TO CART"
                }

            } else {
                binding.bottomCtaButton.text = "ADD TO CART"
            }
        } else {
            // Sections without the sticky strip use their own heading as the label.
            binding.bottomCtaButton.text = responseGeneralData.heading
        }

        // Cart state is read again when the click happens, so the action follows the current
        // preferences even if the label was set from older values.
        binding.bottomCtaButton.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("cta", responseGeneralData.heading)
            bundle.putString("screen_name", screenName)
            bundle.putString("section_name", responseGeneralData.itemName ?: "")
            // The !! on id throws before the event is logged or any action runs. A null deeplink
            // is written as the text "null".
            bundle.putString("section_id", responseGeneralData.id!!.toString())
            bundle.putString("deeplink", responseGeneralData.deeplink.toString())
            bundle.putString("parent", parentKey)
            firebaseAnalyticsUtil?.logEvent("clicked_cta", bundle)

            // With deeplink 176, only a non-empty deeplinkValue posts a CountValue; a value that
            // is not numeric makes toInt throw NumberFormatException, and a missing value means
            // the click only logs.
            if (responseGeneralData.deeplink != null && responseGeneralData.deeplink == 176) {
                if (responseGeneralData.deeplinkValue != null && responseGeneralData.deeplinkValue!!.isNotEmpty()) {
                    responseGeneralData.deeplinkValue?.let {
                        EventBus.getDefault().post(CountValue(it.toInt()))
                    }
                }
            } else {
                // These defaults, 0 and an empty string, replace null model fields in the
                // openSectionCardDefaults calls below.
                var deeplink = 0
                var deeplinkValue = ""
                // Strip sections pick an action from cart state: go to the cart when the chosen
                // variant is already in it, open the variant when one is chosen, and otherwise ask
                // for a variant in the bottom sheet.
                if (responseGeneralData.showBottomStickyStrip == true) {
                    if (sharedPreferencesUtil?.cartProductIds != null && (sharedPreferencesUtil?.cartProductIds!!.length > 0)) {
                        if (sharedPreferencesUtil.variantProductId != null && (sharedPreferencesUtil.variantProductId) > -1) {
                            if (sharedPreferencesUtil.cartProductIds?.contains(
                                    sharedPreferencesUtil.variantProductId.toString()
                                ) == true
                            ) {
                                // The variant is already in the cart, so deeplink 80 is stored in
                                // the model and the pos argument is passed on.
                                responseGeneralData.deeplink = 80
                                openSectionCardDefaults(
                                    itemView.context,
                                    responseGeneralData.deeplink ?: deeplink,
                                    responseGeneralData.deeplinkValue ?: deeplinkValue,
                                    responseGeneralData.queryParam ?: "",
                                    responseGeneralData,
                                    pos,
                                    "",
                                    "",
                                    "",
                                    -1,
                                    false,
                                    eventsData,
                                    viewPagerListener,
                                    parentKey
                                )
                            } else if (sharedPreferencesUtil.variantProductId != null && (sharedPreferencesUtil.variantProductId) > -1) {
                                // The chosen variant is not yet in the cart, so deeplink 133 is
                                // stored with the variant id as its value. Here position is the
                                // holder's own position property, not the pos argument.
                                responseGeneralData.deeplink = 133
                                responseGeneralData.deeplinkValue = (sharedPreferencesUtil.variantProductId).toString()
                                openSectionCardDefaults(
                                    itemView.context,
                                    responseGeneralData.deeplink ?: deeplink,
                                    responseGeneralData.deeplinkValue ?: deeplinkValue,
                                    responseGeneralData.queryParam ?: "",
                                    responseGeneralData,
                                    position,
                                    "",
                                    "",
                                    "",
                                    -1,
                                    false,
                                    eventsData,
                                    viewPagerListener,
                                    parentKey
                                )
                                // The label changes at once, while the next click still decides
                                // from the stored cart ids.
                                binding.bottomCtaButton.text = "GO TO CART"
                            } else {
                                // variantsBottomSheetData is serialised with Gson under
                                // "cta_data"; supportFragmentManager must be non-null, or the !!
                                // throws before the sheet is shown.
                                val gson = Gson()
                                val bundle1 = Bundle()
                                val body = gson.toJson(variantsBottomSheetData)
                                val bottomSheet = VariantSelectionBottomSheet()
                                bundle1.putString("cta_data", body)
                                bottomSheet.arguments = bundle1
                                bottomSheet.show(
                                    supportFragmentManager!!,
                                    "verify_otp_popup"
                                )
                            }
                        } else {
                            // The cart is non-empty but no variant is chosen, so the variant sheet
                            // is opened to pick one.
                            val gson = Gson()
                            val bundle1 = Bundle()
                            val body = gson.toJson(variantsBottomSheetData)
                            val bottomSheet = VariantSelectionBottomSheet()
                            bundle1.putString("cta_data", body)
                            bottomSheet.arguments = bundle1
                            bottomSheet.show(
                                supportFragmentManager!!,
                                "verify_otp_popup"
                            )
                        }

                    } else if (sharedPreferencesUtil?.variantProductId != null && (sharedPreferencesUtil.variantProductId) > -1) {
                        responseGeneralData.deeplink = 133
                        responseGeneralData.deeplinkValue = (sharedPreferencesUtil.variantProductId).toString()
                        openSectionCardDefaults(
                            itemView.context,
                            responseGeneralData.deeplink ?: deeplink,
                            responseGeneralData.deeplinkValue ?: deeplinkValue,
                            responseGeneralData.queryParam ?: "",
                            responseGeneralData,
                            position,
                            "",
                            "",
                            "",
                            -1,
                            false,
                            eventsData,
                            viewPagerListener,
                            parentKey
                        )
                        binding.bottomCtaButton.text = "GO TO CART"
                    } else {
                        // The cart is empty and no variant is chosen, so the user is asked to pick
                        // one in the bottom sheet.
                        val gson = Gson()
                        val bundle1 = Bundle()
                        val body = gson.toJson(variantsBottomSheetData)
                        val bottomSheet = VariantSelectionBottomSheet()
                        bundle1.putString("cta_data", body)
                        bottomSheet.arguments = bundle1
                        bottomSheet.show(
                            supportFragmentManager!!,
                            "verify_otp_popup"
                        )

                    }
                } else {
                    // Sections without the strip navigate with the model's own deeplink fields,
                    // falling back to 0, an empty string and an empty query.
                    openSectionCardDefaults(
                        itemView.context,
                        responseGeneralData.deeplink ?: deeplink,
                        responseGeneralData.deeplinkValue ?: deeplinkValue,
                        responseGeneralData.queryParam ?: "",
                        responseGeneralData,
                        position,
                        "",
                        "",
                        "",
                        -1,
                        false,
                        eventsData,
                        viewPagerListener,
                        parentKey
                    )
                }
            }

        }

    }
}
