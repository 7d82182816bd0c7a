/*
 * Fills a clinic package card with its image, name, prices, feature rows and a strip of three user
 * avatars with helpful text, then wires a tap that opens the card's deeplink. The isAlreadyadded
 * field ties feature inflation to the holder instance, so rows are built on the first bind that
 * has features and then kept. Visibility of the price row and the helpful strip is set first by
 * expertCardViewType, then by the avatar data, then by expertCardViewType again, so the type rule
 * wins whenever it matches.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemArticleClinicPackageBinding
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.analytics.params.HomeCardUtils
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import java.util.concurrent.ThreadLocalRandom

/**
 * Keeps the binding so bindview and the click handler reach the same card views.
 */
class ClinicArticlePackageViewHolder(val binding: ItemArticleClinicPackageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Set once feature rows have been inflated and never reset, so later binds of this holder skip
     * feature inflation even when the new data lists different features.
     */
    var isAlreadyadded: Boolean = false
    /**
     * Sets every view from responseGeneralData in one pass. The section arguments and position are
     * captured for the click; fromLocalSource and parentKey are not forwarded.
     */
    fun bindview(
        responseGeneralData: ResponseGeneralData,
        screenName: String,
        firebaseConfig: FirebaseConfig,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        position: Int,
        fromLocalSource: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        openPopUpListener: GeoPopupLoader,
        sectionName: String,
        sectionId: String,
        cardIndex: Int
    ) {

        val context = itemView.context

        val imagePackageIcon = binding.ivPackageIcon
        val password = binding.tvStrikePrice
        val helpfull = binding.helpfullText
        val helpfullUserImage3 = binding.ivHelpfullUser3
        val helpfullUserImage2 = binding.ivHelpfullUser2
        val helpfullUserImage = binding.ivHelpfullUser1
        val pricell = binding.priceLl
        val helfullll = binding.helpfullLL

        HomeCardUtils.loadImageAny(imagePackageIcon, responseGeneralData.image)
        binding.tvPackageName.setText(responseGeneralData.name)
        if (responseGeneralData.headingRightIcon != null) {
            HomeCardUtils.loadImageAny(
                binding.ivRightIcon,
                responseGeneralData.headingRightIcon
            )
        }
        // Starting-from text and CTA text are written only when non-empty; otherwise the view
        // keeps its current text, including text from an earlier bind.
        if (responseGeneralData.startingFromText != null) {
            if (responseGeneralData.startingFromText!!.isNotEmpty()) {
                binding.tvStartingFrom.setText(responseGeneralData.startingFromText)
            }
        }
        // password is the strike-price view: it shows strikePrice followed directly by
        // perMonthPriceText, with strike-through applied.
        password.setText(responseGeneralData.strikePrice + responseGeneralData.perMonthPriceText)
        HomeCardUtils.setStrikeThrough(password)
        // A leading space separates the per-month price from the rupee symbol view.
        binding.tvPerMonthPrice.setText(" " + responseGeneralData.perMonthPrice)
        binding.tvPerMonthPriceText.setText(responseGeneralData.perMonthPriceText ?: "")
        binding.tvRupeeSymbol.setText(context.resources.getString(R.string.price_rupee_symbol))
        if (responseGeneralData.features != null && responseGeneralData.features!!.isNotEmpty() && !isAlreadyadded) {
            val inflater = LayoutInflater.from(itemView.context)

            // Rows are appended to the existing container without clearing it. Each feature
            // inflates item_article_clinic_card_features with attachToRoot false, adds it by hand,
            // and fills its feature text and tick image.
            val packageView = binding.root.findViewById<ViewGroup>(R.id.rvCarePackageDescription)
            for (i in 0 until responseGeneralData.features!!.size) {
                val planDescView = inflater.inflate(
                    R.layout.item_article_clinic_card_features,
                    packageView,
                    false
                )
                packageView.addView(planDescView)
                val planFeatures = planDescView.findViewById<TextView>(R.id.tvPlanFeatures)
                val iconTick = planDescView.findViewById<AppCompatImageView>(R.id.ic_tick)
                planFeatures.text = responseGeneralData.features!![i].feature
                HomeCardUtils.loadImageAny(iconTick, responseGeneralData.features!![i].image)
            }
            isAlreadyadded = true
        }
        if (responseGeneralData.ctaText != null) {
            if (responseGeneralData.ctaText!!.isNotEmpty()) {
                binding.tvCtaText.setText(responseGeneralData.ctaText)
            }
        }
        // First type pass: TRUST_STRIP_HIGHLIGHTED shows the helpful strip and hides prices, and
        // PRICE_HIGHLIGHTED does the reverse. Other values leave both views as they were.
        if (responseGeneralData.expertCardViewType == "TRUST_STRIP_HIGHLIGHTED") {
            HomeCardUtils.makeVisible(helfullll)
            HomeCardUtils.makeGone(pricell)
        } else if (responseGeneralData.expertCardViewType == "PRICE_HIGHLIGHTED") {
            HomeCardUtils.makeGone(helfullll)
            HomeCardUtils.makeVisible(pricell)
        }
        // The helpful strip ends visible only if helpfullUserImages is non-null and non-empty; a
        // null or empty list hides it before the second type pass.
        if (responseGeneralData.helpfullUserImages != null) {
            if (responseGeneralData.helpfullUserImages!!.isNotEmpty()) {
                // Each of the three avatar slots loads its URL when the list has a non-empty entry
                // at that index, otherwise it shows a random bundled profile_image_N. For
                // ["a.jpg"], slot 1 loads a.jpg and slots 2 and 3 get random placeholders, so all
                // three avatars are visible whenever the list is non-empty.
                if (responseGeneralData.helpfullUserImages!![0].isNotEmpty()) {
                    if (helpfullUserImage != null) {
                        HomeCardUtils.loadImageAny(
                            helpfullUserImage,
                            responseGeneralData.helpfullUserImages!![0]
                        )
                    }
                    if (helpfullUserImage != null) {
                        HomeCardUtils.makeVisible(helpfullUserImage)
                    }
                } else {
                    if (helpfullUserImage != null) {
                        HomeCardUtils.makeVisible(helpfullUserImage)
                    }
                    // nextInt's upper bound is exclusive, so N runs from 1 to 30. The drawable is
                    // found by name through getIdentifier, and a fresh pick is made on every bind.
                    val nestInt = ThreadLocalRandom.current().nextInt(1, 30 + 1)
                    helpfullUserImage?.setImageDrawable(
                        context.getDrawable(
                            binding.root.context.resources.getIdentifier(
                                "profile_image_" + nestInt,
                                "drawable",
                                context.packageName
                            )
                        )
                    )
                }
                // The size > 1 check keeps index 1 in range when the list has a single entry.
                if (responseGeneralData.helpfullUserImages != null
                    && responseGeneralData.helpfullUserImages!!.size > 1
                    && responseGeneralData.helpfullUserImages!![1].isNotEmpty()
                ) {
                    if (helpfullUserImage2 != null) {
                        HomeCardUtils.loadImageAny(
                            helpfullUserImage2,
                            responseGeneralData.helpfullUserImages!![1]
                        )
                    }
                    if (helpfullUserImage2 != null) {
                        HomeCardUtils.makeVisible(helpfullUserImage2)
                    }
                } else {
                    if (helpfullUserImage2 != null) {
                        HomeCardUtils.makeVisible(helpfullUserImage2)
                    }
                    val nestInt = ThreadLocalRandom.current().nextInt(1, 30 + 1)
                    helpfullUserImage2?.setImageDrawable(
                        context.getDrawable(
                            binding.root.context.resources.getIdentifier(
                                "profile_image_" + nestInt,
                                "drawable",
                                context.packageName
                            )
                        )
                    )
                }

                // Same rule for the third slot: fewer than three entries or an empty third entry
                // falls back to a random placeholder.
                if (responseGeneralData.helpfullUserImages != null
                    && responseGeneralData.helpfullUserImages!!.size > 2
                    && responseGeneralData.helpfullUserImages!![2].isNotEmpty()
                ) {
                    if (helpfullUserImage3 != null) {
                        HomeCardUtils.loadImageAny(
                            helpfullUserImage3,
                            responseGeneralData.helpfullUserImages!![2]
                        )
                    }
                    if (helpfullUserImage3 != null) {
                        HomeCardUtils.makeVisible(helpfullUserImage3)
                    }
                } else {
                    if (helpfullUserImage3 != null) {
                        HomeCardUtils.makeVisible(helpfullUserImage3)
                    }
                    val nestInt = ThreadLocalRandom.current().nextInt(1, 30 + 1)
                    helpfullUserImage3?.setImageDrawable(
                        context.getDrawable(
                            binding.root.context.resources.getIdentifier(
                                "profile_image_" + nestInt,
                                "drawable",
                                context.packageName
                            )
                        )
                    )
                }
                // The helpful text is shown only when it is non-null and non-empty, and is gone
                // otherwise.
                if (responseGeneralData.helpfullUserText != null) {
                    if (responseGeneralData.helpfullUserText!!.isNotEmpty()) {
                        HomeCardUtils.makeVisible(helpfull)
                        helpfull.setText(responseGeneralData.helpfullUserText)
                    } else {
                        HomeCardUtils.makeGone(helpfull)
                    }
                } else {
                    HomeCardUtils.makeGone(helpfull)
                }
                HomeCardUtils.makeVisible(helfullll)
            } else {
                HomeCardUtils.makeGone(helfullll)
            }
        } else {
            HomeCardUtils.makeGone(helfullll)
        }

        // The type rule repeats because the avatar block above may have shown or hidden the strip.
        // With PRICE_HIGHLIGHTED and avatars present, helfullll is made visible at the block's end
        // and hidden again here. For other types, the avatar data alone decides.
        if (responseGeneralData.expertCardViewType == "TRUST_STRIP_HIGHLIGHTED") {
            HomeCardUtils.makeVisible(helfullll)
            HomeCardUtils.makeGone(pricell)
        } else if (responseGeneralData.expertCardViewType == "PRICE_HIGHLIGHTED") {
            HomeCardUtils.makeGone(helfullll)
            HomeCardUtils.makeVisible(pricell)
        }

        // The listener is replaced on each bind and captures this bind's data.
        binding.clPackageCard.setOnClickListener { view ->
            onPackageClick(
                context,
                responseGeneralData,
                position,
                screenName,
                sectionName,
                sectionId,
                cardIndex,
                eventsData,
                viewPagerListener,
                view
            )
        }
    }

    /**
     * A missing deeplink becomes 0, and missing deeplinkValue and queryParam become empty strings.
     * fromLocalSource is always sent as false, and parentKey is read from eventsData.
     */
    private fun onPackageClick(
        context: Context,
        responseGeneralData: ResponseGeneralData,
        position: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        cardIndex: Int,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        view: View
    ) {
        openSectionCardDefaults(
            context,
            responseGeneralData?.deeplink ?: 0,
            responseGeneralData.deeplinkValue ?: "",
            responseGeneralData.queryParam ?: "",
            responseGeneralData,
            position,
            screenName,
            sectionName, sectionId, cardIndex, false, eventsData, viewPagerListener
            , eventsData.parentKey
        )
    }
}
