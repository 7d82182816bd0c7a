/*
 * Fills one product card from a ResponseGeneralData item: name, image, struck-out and current
 * prices, a list of feature rows, a helpful-users line with up to three avatars, and a click
 * action. The layout variant depends on expertCardViewType, which picks which of three containers
 * are shown. The avatar row uses image URLs from the item where they exist and falls back to
 * randomly chosen bundled profile drawables. The holder keeps one piece of state between binds,
 * isAlreadyadded, which stops feature rows from being inflated a second time. Tapping the second
 * card forwards the item and its section and position data to openSectionCardDefaults.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.R
import app.analytics.params.HomeCardUtils
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import app.databinding.ItemCareProgramsBinding
import app.analytics.FirebaseAnalyticsUtil
import app.prefs.SharedPreferencesUtil
import text.StringUtils
import java.util.concurrent.ThreadLocalRandom

class ClinicProductViewHolder(val binding: ItemCareProgramsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Set to true once feature rows have been inflated, and never reset in this class. Each holder
     * instance therefore adds feature rows only on its first bind that has a non-empty features
     * list.
     */
    var isAlreadyadded = false
    /**
     * Writes every field straight onto the binding views in one pass. Each bind replaces the click
     * listener, so the listener always uses the data and position from the latest bind.
     */
    fun bindview(
        responseGeneralData: ResponseGeneralData,
        screenName: String,
        firebaseConfig: FirebaseConfig,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        position: Int,
        from: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        openPopUpListener: GeoPopupLoader,
        sectionName: String,
        sectionId: String,
        index: Int
    ) {
        binding.run {
            val image = ivDegreeIcon
            val ratingRl = rlContainer
            val planDetailsContainer = clDetails
            val actionTextContainer = llActions
            val ratingContainer = llContainer
            val cvContainer = cvSecondCard
            val hundred = tvFooterFour
            val before = tvFooterThree
            val helpfulUsersTv = tvTitle
            val tvAvatarThree = civAvatarThree
            val tvAvatarTwo = civAvatarTwo
            val tvAvatarOne = civAvatarOne
            HomeCardUtils.loadImageAny(image, responseGeneralData.image)
            tvTime.text = responseGeneralData.name

            // The same text goes to both footer views. If startingFromText is null or empty, both
            // views keep whatever text they already had.
            if (responseGeneralData.startingFromText != null && responseGeneralData.startingFromText?.isNotEmpty()!!) {
                tvFooterTwo.text = responseGeneralData.startingFromText
                tvFooterOne.text = responseGeneralData.startingFromText

            }

            // The struck-out price is strikePrice followed directly by the suffix. For example,
            // "999" and "/month" give "999/month". The hundred view gets the same text below.
            before.text = responseGeneralData.strikePrice + responseGeneralData.perMonthPriceText
            HomeCardUtils.setStrikeThrough(before)
            HomeCardUtils.setStrikeThrough(hundred)
            hundred.text = responseGeneralData.strikePrice + responseGeneralData.perMonthPriceText
            if (responseGeneralData.perMonthPrice != null)
                // Built from the price_rupee_symbol string, a space, the price and the suffix, so
                // a price of 499 with "/month" shows the symbol, then " 499/month".
                tvDate.text =
                    itemView.context.resources.getString(R.string.price_rupee_symbol) + " " + responseGeneralData.perMonthPrice + responseGeneralData.perMonthPriceText
            if (responseGeneralData.perMonthPrice != null)
                // The leading space separates the number from the symbol that tvLabelOne receives
                // two lines below.
                tvLabelTwo.text = " " + responseGeneralData.perMonthPrice
            tvAction.text = responseGeneralData.perMonthPriceText
            tvLabelOne.text = itemView.context.resources.getString(R.string.price_rupee_symbol)
            cvCard.cardElevation = 0f
            // All three conditions must hold. If features is null or empty, or rows were already
            // added by this holder, llFooter is left unchanged.
            if (responseGeneralData.features != null && responseGeneralData.features?.size!! > 0 && !isAlreadyadded) {
                val inflater = LayoutInflater.from(itemView.context)
                val linearLayout = binding.llFooter
                // The index passed as it selects the feature, so row n shows features[n].
                repeat(responseGeneralData.features!!.size) {
                    // Inflates with attachToRoot set to false so the parent's layout params apply.
                    // The view is then attached explicitly with addView.
                    val child = inflater.inflate(
                        R.layout.item_clinic_card_features,
                        linearLayout,
                        false
                    )
                    linearLayout.addView(child)
                    val checkMarkTv = child.findViewById<TextView>(R.id.tvPlanFeatures)
                    checkMarkTv.text = responseGeneralData.features!![it].feature

                    isAlreadyadded = true
                }
            }
            cvContainer.cardElevation = 4f
            if (responseGeneralData.helpfullUserText != null && responseGeneralData.helpfullUserText?.isNotEmpty()!!) {
                HomeCardUtils.makeVisible(helpfulUsersTv)
                helpfulUsersTv.text = responseGeneralData.helpfullUserText
            } else
                HomeCardUtils.makeGone(helpfulUsersTv)
            if (responseGeneralData.ctaText != null && responseGeneralData.ctaText?.isNotEmpty()!!)
                tvSubtitle.text = responseGeneralData.ctaText
            // Only these two exact values change the three containers. Any other value, or null,
            // leaves their visibility as the last bind set it.
            if (responseGeneralData.expertCardViewType != null && responseGeneralData.expertCardViewType.equals("TRUST_STRIP_HIGHLIGHTED")) {
                HomeCardUtils.makeVisible(ratingContainer)
                HomeCardUtils.makeGone(actionTextContainer)
                HomeCardUtils.makeVisible(planDetailsContainer)
            } else if (responseGeneralData.expertCardViewType != null && responseGeneralData.expertCardViewType.equals("PRICE_HIGHLIGHTED")) {
                HomeCardUtils.makeGone(ratingContainer)
                HomeCardUtils.makeVisible(actionTextContainer)
                HomeCardUtils.makeGone(planDetailsContainer)
            }
            // Fills three avatar slots in the same way. Slot k loads helpfullUserImages[k] when
            // the list is long enough and that entry is non-empty. Otherwise the slot shows a
            // bundled drawable. The whole rating row is shown only when the list has at least one
            // entry.
            if (responseGeneralData.helpfullUserImages != null && responseGeneralData.helpfullUserImages?.size!! > 0) {
                when {
                    responseGeneralData.helpfullUserImages?.size!! > 0 && responseGeneralData.helpfullUserImages?.get(0)
                        ?.isNotEmpty()!! -> {
                        if (tvAvatarOne != null)
                            HomeCardUtils.loadImageAny(
                                tvAvatarOne,
                                responseGeneralData.helpfullUserImages!![0]
                            )

                        if (tvAvatarOne != null)
                            HomeCardUtils.makeVisible(tvAvatarOne)
                    }

                    else -> {
                        if (tvAvatarOne != null)
                            HomeCardUtils.makeVisible(tvAvatarOne)
                        // nextInt(1, 31) excludes the upper bound, so the value is 1 to 30. For
                        // example, 12 gives the resource name built from "profile_image_" and 12,
                        // which is looked up as a drawable in this app's package.
                        val randomValue = ThreadLocalRandom
                            .current().nextInt(1, 31)
                        if (tvAvatarOne != null)
                            tvAvatarOne.setImageDrawable(
                                itemView.context.getDrawable(
                                    itemView.context.resources
                                        .getIdentifier(
                                            StringUtils.concat("profile_image_", randomValue),
                                            "drawable", itemView.context.packageName
                                        )
                                )
                            )
                    }
                }

                when {
                    // If the list has only one entry, this branch fails on the size check and slot
                    // two gets a random drawable instead.
                    responseGeneralData.helpfullUserImages != null && responseGeneralData.helpfullUserImages?.size!! > 1 && responseGeneralData.helpfullUserImages?.get(
                        1
                    )?.isNotEmpty()!! -> {
                        if (tvAvatarTwo != null)
                            HomeCardUtils.loadImageAny(
                                tvAvatarTwo,
                                responseGeneralData.helpfullUserImages!![1]
                            )
                        if (tvAvatarTwo != null)

                            HomeCardUtils.makeVisible(tvAvatarTwo)
                    }

                    else -> {
                        if (tvAvatarTwo != null)
                            HomeCardUtils.makeVisible(tvAvatarTwo)
                        val randomValue = ThreadLocalRandom
                            .current().nextInt(1, 31)
                        if (tvAvatarTwo != null)
                            tvAvatarTwo.setImageDrawable(
                                itemView.context.getDrawable(
                                    itemView.context.resources
                                        .getIdentifier(
                                            StringUtils.concat("profile_image_", randomValue),
                                            "drawable", itemView.context.packageName
                                        )
                                )
                            )
                    }
                }

                when {
                    // If the list has fewer than three entries, or its third entry is empty, slot
                    // three gets a random drawable.
                    responseGeneralData.helpfullUserImages != null && responseGeneralData.helpfullUserImages?.size!! > 2 && responseGeneralData.helpfullUserImages?.get(
                        2
                    )?.isNotEmpty()!! -> {
                        if (tvAvatarThree != null)
                            HomeCardUtils.loadImageAny(
                                tvAvatarThree,
                                responseGeneralData.helpfullUserImages!![2]
                            )
                        if (tvAvatarThree != null)
                            HomeCardUtils.makeVisible(tvAvatarThree)
                    }

                    else -> {
                        if (tvAvatarThree != null)
                            HomeCardUtils.makeVisible(tvAvatarThree)
                        val randomValue = ThreadLocalRandom
                            .current().nextInt(1, 31)
                        if (tvAvatarThree != null)
                            tvAvatarThree.setImageDrawable(
                                itemView.context.getDrawable(
                                    itemView.context.resources
                                        .getIdentifier(
                                            StringUtils.concat("profile_image_", randomValue),
                                            "drawable", itemView.context.packageName
                                        )
                                )
                            )
                    }
                }
                HomeCardUtils.makeVisible(ratingRl)

            } else {
                HomeCardUtils.makeGone(ratingRl)
            }
            // Null deeplink fields fall back to 0 or an empty string before forwarding. The parent
            // key passed on is eventsData.parentKey, not the parentKey argument. The from flag is
            // always passed as false.
            cvContainer.setOnClickListener {
                val context = itemView.context
                val deeplinkId = responseGeneralData.deeplink ?: 0
                val deeplinkValue = responseGeneralData.deeplinkValue.orEmpty()
                val queryParam = responseGeneralData.queryParam.orEmpty()

                openSectionCardDefaults(
                    context,
                    deeplinkId,
                    deeplinkValue,
                    queryParam,
                    responseGeneralData,
                    position,
                    screenName,
                    sectionName,
                    sectionId,
                    index,
                    false,
                    eventsData,
                    viewPagerListener,
                    eventsData.parentKey
                )
            }
        }
    }
}
