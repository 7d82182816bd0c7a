/*
 * Binds one cart or order-summary section into a row of a RecyclerView: an optional offer strip, a
 * nested list of cart products, and an optional free-sample chooser. bindDataView does all the
 * work in one pass and stores the section, the sample list and the disabled flag in fields. Later
 * clicks read those fields through the companion handlers and through the callbacks given to
 * SamplingProductAdapter. The chosen free sample is persisted as an id in SharedPreferencesUtil,
 * so a later bind can restore the choice. Analytics and navigation happen only when the unwrapped
 * context is a CartAndOrderSummaryActivity.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.prefs.SharedPreferencesUtil
import util.StringUtils
import app.databinding.LayoutCartItemsSectionBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.data.models.FreebieProductData
import `in`.landeno.pregnancy.baby.app.data.models.SampleProductData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.ItemsInCartAndSavedForLaterAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.SamplingProductAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import java.lang.ref.WeakReference
import java.util.ArrayList
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

/**
 * The holder is recycled, so every field below can still hold values from an earlier bind until
 * bindDataView overwrites them.
 */
class ItemsInCartViewHolder(val binding: LayoutCartItemsSectionBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    /**
     * Read later by onFreeProductAdd to decide whether the chosen sample gets the free label and
     * icon.
     */
    private var sectionData: CartAndOrderSummaryItem? = null
    /**
     * Rebuilt on every bind that has products; notifySelectedExpertSlot needs it to be non-null.
     */
    private var itemsInCartAdapter: ItemsInCartAndSavedForLaterAdapter? = null

    /**
     * The unwrapped context from bindDataView; the companion handlers cast it to
     * CartAndOrderSummaryActivity before logging or navigating.
     */
    private var context: Context? = null
    private var samplingProductAdapter: SamplingProductAdapter? = null
    /**
     * Shared by both nested lists: within one bind the horizontal sample manager is stored first,
     * then the products manager replaces it.
     */
    private var layoutManager: WrapContentLinearLayoutManager? = null
    /**
     * Set by setSampleProductData; onFreeProductAdd and selectOtherFreeProduct index into it.
     */
    private var sampleProductDataList: ArrayList<SampleProductData>? = null
    /**
     * True when the freebie offer is disabled; this makes the sample area show the toggle checkbox
     * and the offer error, and it is passed to SamplingProductAdapter.
     */
    private var isDisabled = false

    /**
     * The parameters sectorPosition, originalItemCount and previousElementIndex only decide
     * whether the section heading shows; sectorPosition also goes to the products adapter and to
     * analytics.
     */
    fun bindDataView(
        contexts: Context,
        sectionData: CartAndOrderSummaryItem,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sectorPosition: Int,
        originalItemCount: Int,
        previousElementIndex: Int,
        activity: WeakReference<Activity>
    ) {
        // Any exception, including a failed !! assertion, is recorded to Crashlytics and ends the
        // bind at that point, so views after the failing step keep their earlier state.
        try {
            this.sectionData = sectionData
            if (sectionData.freebieProductData != null) {
                // Only written when freebieProductData exists; otherwise the value from an earlier
                // bind of this holder stays in place.
                isDisabled = sectionData.freebieProductData?.isDisabled!!
            }

            // A Hilt fragment wrapper is unwrapped to its base context so that the later is
            // CartAndOrderSummaryActivity and is OrderSuccessOrFailureActivity checks can match
            // the hosting activity.
            if (contexts is FragmentContextWrapper) {
                context = contexts.baseContext
            } else {
                context = contexts
            }

            if (sectionData.freebieProductData != null) {
                // The gradient, heading and subheading are asserted non-null; empty values leave
                // the previous image or text on the view.
                if (sectionData.freebieProductData?.gradientList!!.size > 0) {
                    sectionData.freebieProductData?.gradientList?.let {
                        `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadDrawable(
                            binding.mCardImageTwo,
                            HomeCardUtils.createLeftRightGradient(
                                it
                            )
                        )
                    }
                }
                if (sectionData.freebieProductData?.heading!!.length > 0) {
                    binding.mCardTextThree.setText(sectionData.freebieProductData?.heading)
                }
                if (sectionData.freebieProductData?.subHeading!!.length > 0) {
                    binding.mCardTextFour.setText(sectionData.freebieProductData?.subHeading)
                }
            }

            // The heading shows only for a non-blank heading, when this position equals
            // previousElementIndex and originalItemCount is above zero. For example, position 3
            // with previousElementIndex 3 and 2 items shows it, but position 4 hides it. On the
            // order success or failure screen it always shows.
            if (sectionData.heading != null && sectionData.heading.length > 0 && !sectionData.heading.isBlank() && sectorPosition == previousElementIndex && originalItemCount > 0
            ) {
                binding.mCardTextSeven.setVisibility(View.VISIBLE)
                binding.mCardTextSeven.setText(sectionData.heading)
            } else if (context is OrderSuccessOrFailureActivity) {
                binding.mCardTextSeven.setText(sectionData.heading)
                binding.mCardTextSeven.setVisibility(View.VISIBLE)
            } else {
                binding.mCardTextSeven.setVisibility(View.GONE)
            }

            // sample product recycler data
            if (context != null && sectionData.freebieProducts.size > 0) {
                context?.let {
                    setSampleProductData(
                        it,
                        sectionData.freebieProducts,
                        sharedPreferencesUtil,
                        firebaseAnalyticsUtil,
                        sectorPosition,
                        sectionData.freebieProductData
                    )
                }
                // The gift-count text is hidden in both branches. Only its formatted count
                // differs: 1 when freebies exist, 0 otherwise.
                HomeCardUtils.makeGone(binding.mCardTextSix)
                binding.mCardTextSix.text =
                    String.format(context!!.getString(R.string.text_free_gift), 1)
            } else {
                HomeCardUtils.makeGone(binding.mCardLayoutFive)
                HomeCardUtils.makeGone(binding.mCardLayoutSix)
                HomeCardUtils.makeGone(binding.mCardLayoutSeven)
                sharedPreferencesUtil.setFreeSampleProductId("")
                HomeCardUtils.makeGone(binding.mCardTextSix)
                binding.mCardTextSix.text =
                    String.format(context!!.getString(R.string.text_free_gift), 0)
            }

            // The offer strip is filled only when offer details exist and there are no freebie
            // products. Otherwise the else branch at the end hides it.
            if (sectionData.offerDetails != null && sectionData.freebieProducts.size == 0) {
                // A not-applicable offer with a non-empty strip uses the offer's own description
                // and heading in dark orange. Every other case uses green and the Hindi or default
                // name and description, chosen by the session language.
                if (!sectionData.offerDetails?.isOfferApplicable!! && sectionData.offerDetails?.notApplicableStrip != null && sectionData.offerDetails!!.notApplicableStrip!!.text.length > 0) {
                    binding.mCardTextNine.setText(sectionData.offerDetails!!.offerDescription)
                    binding.mCardTextTen.setText(sectionData.offerDetails!!.offerHeading)
                    HomeCardUtils.makeVisible(binding.mCardTextNine)
                    binding.mCardTextOne.setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            context!!,
                            R.color.color_dark_orange
                        )
                    )
                } else {
                    HomeCardUtils.makeVisible(binding.mCardTextNine)
                    binding.mCardTextOne.setTextColor(androidx.core.content.ContextCompat.getColor(context!!,R.color.paleocean_green))
                    if (SessionManager2.getInstance(context).isHindi()) {
                        binding.mCardTextNine.setText(sectionData.offerDetails!!.hindi_meta_description)
                        binding.mCardTextTen.setText(sectionData.offerDetails!!.name_hi)
                    } else {
                        binding.mCardTextNine.setText(sectionData.offerDetails!!.meta_description)
                        binding.mCardTextTen.setText(sectionData.offerDetails!!.name)
                    }
                }

                // Visibility is decided again from the text actually set, so a null or empty field
                // hides the view even after the branch above made it visible.
                if (binding.mCardTextNine.text.toString().length > 0) {
                    HomeCardUtils.makeVisible(binding.mCardTextNine)
                } else {
                    HomeCardUtils.makeGone(binding.mCardTextNine)
                }

                if (binding.mCardTextTen.text.toString().length > 0) {
                    HomeCardUtils.makeVisible(binding.mCardTextTen)
                } else {
                    HomeCardUtils.makeGone(binding.mCardTextTen)
                }

                // The offer icon is loaded only for an applicable offer with a non-empty icon url.
                if (sectionData.offerDetails?.isOfferApplicable!!) {
                    if (sectionData.offerDetails!!.icon != null && sectionData.offerDetails!!.icon!!.length > 0) {
                        HomeCardUtils.makeVisible(binding.mCardImageFour)
                        HomeCardUtils.loadImageAny(
                            binding.mCardImageFour,
                            sectionData.offerDetails!!.icon
                        )
                    } else {
                        HomeCardUtils.makeGone(binding.mCardImageFour)
                    }
                } else {
                    HomeCardUtils.makeGone(binding.mCardImageFour)
                }

                if (sectionData.offerDetails!!.appliedText != null && sectionData.offerDetails!!.appliedText!!.length > 0) {
                    binding.mCardTextOne.setText(sectionData.offerDetails!!.appliedText)
                    HomeCardUtils.makeVisible(binding.mCardTextOne)
                } else {
                    HomeCardUtils.makeGone(binding.mCardTextOne)
                }

                // The whole strip container follows the heading text. When no heading was set, the
                // strip is hidden even if a description or applied text exists.
                if (binding.mCardTextTen.text.toString().length > 0) {
                    binding.mCardLayoutTwo.setVisibility(View.VISIBLE)
                } else {
                    binding.mCardLayoutTwo.setVisibility(View.GONE)
                }

                // The throw turns pure black into the same fallback as an unparseable colour. For
                // example, "#FFF3E0" gives that background, while "#000000" or "orange-ish" gives
                // transparent. An empty or blank colour touches neither branch and leaves the
                // background as it was.
                try {
                    if (sectionData.offerDetails!!.bgColour != null && sectionData.offerDetails!!.bgColour!!.length > 0 && !sectionData.offerDetails!!.bgColour!!.isBlank()
                    ) {
                        if (sectionData.offerDetails!!.bgColour.equals("#000000", false)
                        ) {
                            throw Exception()
                        }
                        binding.mCardLayoutOne.setBackgroundColor(
                            Color.parseColor(
                                sectionData.offerDetails!!.bgColour
                            )
                        )
                    }
                } catch (ignore: Exception) {
                    binding.mCardLayoutOne.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context!!,R.color.transparent))
                }

                // A non-blank CTA replaces the applied text and icon with a clickable button.
                // Without one, the applied text is shown and the icon comes back only when an icon
                // url exists.
                if (sectionData.offerDetails!!.cta != null && sectionData.offerDetails!!.cta!!.text != null && sectionData.offerDetails!!.cta!!.text!!.length > 0 &&
                    !sectionData.offerDetails!!.cta!!.text!!.isBlank()
                ) {
                    binding.mCardTextTwo.setText(sectionData.offerDetails!!.cta!!.text)
                    binding.mCardTextTwo.setVisibility(View.VISIBLE)
                    binding.mCardTextOne.setVisibility(View.GONE)
                    binding.mCardImageFour.setVisibility(View.GONE)
                    binding.mCardTextTwo.setOnClickListener {
                        onOfferCtaClick(this, sectionData, it)
                    }
                } else {
                    binding.mCardTextTwo.setVisibility(View.GONE)
                    binding.mCardTextOne.setVisibility(View.VISIBLE)
                    if (sectionData.offerDetails!!
                            .icon != null && sectionData.offerDetails!!.icon!!.length > 0
                    ) {
                        binding.mCardImageFour.setVisibility(View.VISIBLE)
                    }
                }
            } else {
                binding.mCardLayoutTwo.setVisibility(View.GONE)
                binding.mCardLayoutOne.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context!!,R.color.transparent))
            }


            // A new adapter and layout manager are created on each bind rather than updating an
            // existing adapter.
            if (sectionData.products != null && sectionData.products!!
                    .size > 0
            ) {
                binding.mCardRecyclerOne.also {
                    itemsInCartAdapter = ItemsInCartAndSavedForLaterAdapter(
                        context!!,
                        1,
                        sectionData.products!!,
                        sectorPosition,
                        sectionData.bogoCard,
                        sectionData.bxGyAsFreebieeLockedCard,
                        sectionData.jsonForBxGyAsFreeBiePopPup,
                        sharedPreferencesUtil
                    )
                    binding.mCardRecyclerOne.setAdapter(itemsInCartAdapter)
                    layoutManager = WrapContentLinearLayoutManager()
                    layoutManager!!.s0()
                    layoutManager!!.g1()
                    it.layoutManager = layoutManager
                    // Passes the offer details to the products adapter so it can render the
                    // not-applicable state.
                    if (sectionData.offerDetails != null) {
                        itemsInCartAdapter!!.setNotApplicable(sectionData.offerDetails!!)
                    }
                    HomeCardUtils.makeVisible(it)
                    // A bogo card with deeplink "140" triggers fetchBogoProducts on the activity
                    // during every such bind; its three values are asserted non-null.
                    if (sectionData.bogoCard != null && sectionData.bogoCard?.deeplink == "140") {
                        if (context is CartAndOrderSummaryActivity) {
                            (context as CartAndOrderSummaryActivity).fetchBogoProducts(
                                sectionData.bogoCard?.deeplinkValue!!,
                                sectionData.bogoCard?.offerId!!,
                                sectionData.bogoCard?.productId!!
                            )
                        }
                    }
                }
            } else {
                HomeCardUtils.makeGone(binding.mCardRecyclerOne)
            }

            // In the disabled state, layoutFour becomes a toggle that shows the offer error. In
            // the enabled state, its listener is replaced with a no-op so a toggle left over from
            // an earlier disabled bind no longer fires.
            if (isDisabled) {
                HomeCardUtils.makeVisible(binding.mCardImageOne)
                binding.mCardImageOne.setSelected(true)
                HomeCardUtils.makeVisible(binding.mCardViewTwo)
                HomeCardUtils.makeGone(binding.mCardTextSix)
                binding.mCardTextEight.setText(if (sectionData.freebieProductData != null) sectionData.freebieProductData?.offerError else null)
                binding.mCardLayoutFour.setOnClickListener { onSamplingToggleClick(this, it) }
                HomeCardUtils.makeGone(binding.mCardLayoutSix)
                HomeCardUtils.makeGone(binding.mCardLayoutSeven)
                HomeCardUtils.makeVisible(binding.mCardDivider)
            } else {
                binding.mCardLayoutFour.setOnClickListener { onNoOpClick(it) }
                HomeCardUtils.makeGone(binding.mCardTextSix)
                HomeCardUtils.makeGone(binding.mCardImageOne)
                HomeCardUtils.makeGone(binding.mCardViewTwo)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }



    /**
     * The delayed transition animates the visibility changes below inside layoutFour.
     */
    private fun expandFreeProductView() {
        AutoTransition().also {
            TransitionManager.beginDelayedTransition(binding.mCardLayoutFour, it)
        }
        HomeCardUtils.makeVisible(binding.mCardLayoutThree)
        HomeCardUtils.makeVisible(binding.mCardDivider)
    }

    /**
     * The list must be stored before the restore loop runs, because onFreeProductAdd reads the
     * field and not the parameter.
     */
    private fun setSampleProductData(
        context: Context,
        sampleProductDataList: ArrayList<SampleProductData>,
        preferenceManager: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sectorPosition: Int, freebieProductData: FreebieProductData? = null
    ) {
        this.sampleProductDataList = sampleProductDataList

        HomeCardUtils.makeVisible(binding.mCardLayoutFive)
        HomeCardUtils.makeGone(binding.mCardLayoutEight)
        // When disabled, the sample list area starts collapsed, and onSamplingToggleClick opens
        // it.
        if (isDisabled) {
            HomeCardUtils.makeGone(binding.mCardLayoutThree)
        } else {
            expandFreeProductView()
        }

        var isSelectProductHidden = false

        // Restores an earlier choice by matching the stored id against each sample's id. For
        // example, a stored id equal to the third item's id calls onFreeProductAdd(2), which
        // collapses the chooser and shows that item. Only the first match is used.
        val selectedSampleProductId = preferenceManager.getFreeSampleProductId()
        if (selectedSampleProductId.isNullOrEmpty() || isDisabled) {
            HomeCardUtils.makeGone(binding.mCardTextSix)
            binding.mCardTextSix.text =
                String.format(context.getString(R.string.text_free_gift), 0)
        } else {
            HomeCardUtils.makeGone(binding.mCardTextSix)
            binding.mCardTextSix.text =
                String.format(context.getString(R.string.text_free_gift), 1)

            sampleProductDataList.let {
                for (i in sampleProductDataList.indices) {
                    val data = sampleProductDataList[i]
                    if (data.id.equals(selectedSampleProductId)) {
                        isSelectProductHidden = true
                        onFreeProductAdd(i)
                        break
                    }
                }
            }
        }

        // The chooser is animated open when no choice was restored and the offer is not
        // auto-applied or is disabled. An enabled auto-apply offer with no restored choice skips
        // this call.
        if (!isSelectProductHidden && (freebieProductData == null || !freebieProductData.autoApplyOfferedProduct || isDisabled)) {
            showSelectFreeProduct()
        }

        // The adapter reports a pick through onFreeProductAdd and asks for a shake through
        // shakeAnimation, and it gets the disabled flag.
        samplingProductAdapter = SamplingProductAdapter(
            context,
            sampleProductDataList,
            preferenceManager,
            firebaseAnalyticsUtil,
            ::onFreeProductAdd,
            isDisabled,
            ::shakeAnimation
        )

        // Overwrites the shared layoutManager field; bindDataView replaces it again when products
        // exist.
        layoutManager =
            WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL)
        binding.mCardRecyclerTwo.setHasFixedSize(false)
        binding.mCardRecyclerTwo.setLayoutManager(layoutManager)
        binding.mCardRecyclerTwo.setAdapter(samplingProductAdapter)

        // Both change-product controls reopen the chooser and log the same clicked_cta event with
        // the section position.
        binding.mCardTextFive.setOnClickListener {
            onChangeProductTap(
                this,
                context,
                sectorPosition,
                it
            )
        }
        binding.mCardViewOne.setOnClickListener {
            onChangeProductClick(
                this,
                context,
                sectorPosition,
                it
            )
        }
        // The add button relays to mCardViewOne's click, so it follows the same change-product
        // path.
        binding.mCardLayoutSeven.setOnClickListener { onAddButtonRelay(this, it) }

    }

    /**
     * The position is not used; any call shakes mCardViewTwo.
     */
    fun shakeAnimation(position: Int) {
        val shake = AnimationUtils.loadAnimation(context, R.anim.anim_shake_size_pdp)
        binding.mCardViewTwo.startAnimation(shake)
    }


    /**
     * Makes layoutFour visible inside a delayed auto transition.
     */
    private fun showSelectFreeProduct() {
        val transition = AutoTransition()
        TransitionManager.beginDelayedTransition(binding.mCardLayoutFour, transition)
        HomeCardUtils.makeVisible(binding.mCardLayoutFour)
    }

    /**
     * Only valid after a bind that had products, since the adapter is created only in that case.
     */
    fun notifySelectedExpertSlot(selectedExpertDateTimeSlot: String) {
        itemsInCartAdapter!!.notifySelectedExpertSlot(selectedExpertDateTimeSlot)
    }

    /**
     * The position must be a valid index into sampleProductDataList. Nothing happens while that
     * list is null or empty.
     */
    fun onFreeProductAdd(position: Int) {
        if (sampleProductDataList != null && sampleProductDataList!!.size > 0) {
            HomeCardUtils.makeGone(binding.mCardLayoutFour)
            HomeCardUtils.makeGone(binding.mCardLayoutThree)
            HomeCardUtils.makeGone(binding.mCardLayoutSix)
            HomeCardUtils.makeGone(binding.mCardDivider)
            HomeCardUtils.makeVisible(binding.mCardLayoutSeven)
            val data =
                sampleProductDataList!![position]
            // The free label and icon need freebieProductData.isFree to be true; a missing section
            // or flag counts as not free.
            if (sectionData?.freebieProductData?.isFree ?: false) {
                HomeCardUtils.makeVisible(binding.mCardImageThree)
                binding.mCardTextEleven.text = context!!.getString(R.string.text_free) + " " +
                        data.name
            } else {
                HomeCardUtils.makeGone(binding.mCardImageThree)
                binding.mCardTextEleven.text = data.name
            }

            binding.mCardTextTwelve.text = data.price
            binding.mCardTextThirteen.text = data.strikePrice

            HomeCardUtils.loadImageAny(binding.mCardImageFive, data.image)
            // Persisting the chosen id here is what lets the restore loop in setSampleProductData
            // reselect it on the next bind.
            if (context is CartAndOrderSummaryActivity) {
                // result unused; throws if the id is not numeric
                val sampleProductId = data.id?.toInt()
                (context as CartAndOrderSummaryActivity?)!!.preferenceManager.setFreeSampleProductId(
                    data.id
                )
            }
        }
    }

    /**
     * The handlers receive the holder explicitly and reach its private fields and binding through
     * it.
     */
    companion object {
        /**
         * The view argument is not used.
         */
        private fun onAddButtonRelay(itemsInCartViewHolder: ItemsInCartViewHolder, view: View?) {
            itemsInCartViewHolder.binding.mCardViewOne.performClick()
        }

        /**
         * Flips the checkbox and shows the sample list only while it is unchecked, starting from
         * the checked state set in bindDataView. The event records whether the offer was disabled.
         */
        private fun onSamplingToggleClick(
            itemsInCartViewHolder: ItemsInCartViewHolder,
            view: View?
        ) {
            if (!itemsInCartViewHolder.binding.mCardImageOne.isSelected) {
                itemsInCartViewHolder.binding.mCardImageOne.setSelected(true)
                HomeCardUtils.makeGone(itemsInCartViewHolder.binding.mCardLayoutThree)
            } else {
                itemsInCartViewHolder.binding.mCardImageOne.setSelected(false)
                HomeCardUtils.makeVisible(itemsInCartViewHolder.binding.mCardLayoutThree)
            }
            val context = itemsInCartViewHolder.context
            if (context is CartAndOrderSummaryActivity) {
                val cartAndOrderSummaryActivity: CartAndOrderSummaryActivity =
                    context as CartAndOrderSummaryActivity
                val data = Bundle()
                data.putString("section_name", "choose_freebie")
                data.putBoolean("is_offer_disabled", itemsInCartViewHolder.isDisabled)
                cartAndOrderSummaryActivity.trackEvent("clicked_cta", data, true)
            }
        }

        /**
         * Logs the CTA's deeplink and value, then hands them to the activity's deeplink handler.
         * The CTA is asserted non-null, which holds because this listener is only set when a CTA
         * text exists.
         */
        fun onOfferCtaClick(
            holder: ItemsInCartViewHolder,
            item: CartAndOrderSummaryItem,
            view: View?
        ) {
            val context = holder.context
            if (context is CartAndOrderSummaryActivity) {
                val cartAndOrderSummaryActivity: CartAndOrderSummaryActivity =
                    context as CartAndOrderSummaryActivity

                val data = Bundle()
                data.putString(
                    "deeplink",
                    item.offerDetails!!.cta!!.deeplink.toString()
                )
                data.putString(
                    "deeplinkValue",
                    item.offerDetails!!.cta!!.deeplinkValue
                )
                cartAndOrderSummaryActivity.trackEvent("clicked_add_to_cart", data, false)
                cartAndOrderSummaryActivity.handleDeeplink(
                    item.offerDetails!!.cta!!.deeplink.toString(),
                    item.offerDetails!!.cta!!.deeplinkValue,
                    null
                )
            }
        }

        /**
         * Reopens the chooser, then logs clicked_cta only inside CartAndOrderSummaryActivity.
         */
        private fun onChangeProductTap(
            holder: ItemsInCartViewHolder,
            context: Context?,
            sectorPosition: Int,
            view: View?
        ) {
            holder.selectOtherFreeProduct()
            if (context is CartAndOrderSummaryActivity) {
                val cartAndOrderSummaryActivity: CartAndOrderSummaryActivity =
                    context as CartAndOrderSummaryActivity

                val data = Bundle()
                data.putString("section_name", "add_free_products")
                data.putString("cta", "Change Product")
                data.putString("section_position", sectorPosition.toString())
                cartAndOrderSummaryActivity.trackEvent("clicked_cta", data, true)
            }
        }

        /**
         * Performs the same steps and event as onChangeProductTap for the other control.
         */
        private fun onChangeProductClick(
            holder: ItemsInCartViewHolder,
            context: Context?,
            sectorPosition: Int,
            view: View?
        ) {
            holder.selectOtherFreeProduct()
            if (context is CartAndOrderSummaryActivity) {
                val cartAndOrderSummaryActivity: CartAndOrderSummaryActivity =
                    context as CartAndOrderSummaryActivity

                val data = Bundle()
                data.putString("section_name", "add_free_products")
                data.putString("cta", "Change Product")
                data.putString("section_position", sectorPosition.toString())
                cartAndOrderSummaryActivity.trackEvent("clicked_cta", data, true)
            }
        }

        /**
         * Intentionally empty; it is assigned to replace the disabled-state toggle listener.
         */
        private fun onNoOpClick(view: View?) {

        }
    }


    /**
     * Reverses onFreeProductAdd by showing the chooser and hiding the chosen-item row. The list is
     * asserted non-null, which holds because the listeners that call this method are installed by
     * setSampleProductData after it stores the list.
     */
    private fun selectOtherFreeProduct() {
        val size = sampleProductDataList!!.size
        if (size > 0) {
            HomeCardUtils.makeVisible(binding.mCardLayoutFour)
            HomeCardUtils.makeVisible(binding.mCardLayoutThree)
            HomeCardUtils.makeVisible(binding.mCardDivider)
            HomeCardUtils.makeGone(binding.mCardLayoutSix)
            HomeCardUtils.makeGone(binding.mCardLayoutSeven)
        }
    }
}
