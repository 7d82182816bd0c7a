/*
 * Binds one offers section of a general list. It chooses a heading (text or image) and a
 * background (image or flat color) from the section data, using the Hindi fields when the app
 * language is Hindi. It then fills a horizontal recycler with the section's user coupons.
 * bindDataView runs on every bind: it rebuilds the layout manager, may replace the adapter, and
 * re-attaches the scroll listener. onDestroyed cancels the Glide loads on both image views and
 * detaches the adapter.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.graphics.Color

import app.analytics.FirebaseAnalyticsUtil
import app.databinding.AvailableOffersItemBinding
import com.bumptech.glide.Glide
import languages.getAppLanguage
import app.prefs.SharedPreferencesUtil
import uiextensions.loadImageAny
import uiextensions.makeGone
import viewextensions.showView

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.AvailableOfferOptionAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.LanguageConfig

class AllAvailableOffersViewHolder(val binding: AvailableOffersItemBinding) :
    BaseViewHolder(binding.root), DestroyListener {

    lateinit var layoutManager: WrapContentLinearLayoutManager

    var adapter: AvailableOfferOptionAdapter? = null

    var lastVisibleCard = -1

    private fun setScrollListener() {
        // Clearing first stops repeated binds of a recycled holder from stacking one more listener
        // on itemsRecycler each time.
        binding.itemsRecycler.clearOnScrollListeners()
        binding.itemsRecycler.addOnScrollListener(androidx.recyclerview.widget.c0_2(this, 23))
    }

    fun bindDataView(
        responseGeneralData: ResponseGeneralData, screenName: String,
        sectionName: String,
        sectionId: String,
        index: Int,
        offerIndex: Int,
        isOfferSection: Boolean,
        eventsData: EventsData, parentKey: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        className: String
    ) {

        // Hindi users get the localized heading, title image and background image
        if (itemView.getAppLanguage(LanguageConfig.languageStore) == Language.HINDI) {
            // Heading text wins over the title image. When isSelfCreatedSection is true, both
            // branches are skipped and the whole title area is hidden. A null isSelfCreatedSection
            // counts as not self-created, because the test is != true.
            if (responseGeneralData.headingHi?.isNotEmpty() == true && responseGeneralData.isSelfCreatedSection != true) {
                binding.innerBinding.rTitle.text = responseGeneralData.headingHi
                binding.innerBinding.titleIcon?.showView()
                binding.innerBinding.clTitle?.showView()
                binding.innerBinding.titleIv.makeGone()

            } else if (responseGeneralData.imageHi?.isNotEmpty() == true && responseGeneralData.isSelfCreatedSection != true) {
                binding.innerBinding.titleIv.loadImageAny(responseGeneralData.imageHi)
                binding.innerBinding.titleIv?.showView()
                binding.innerBinding.titleIcon?.makeGone()
                binding.innerBinding.clTitle?.showView()
            } else {
                binding.innerBinding.titleIcon?.makeGone()
                binding.innerBinding.clTitle?.makeGone()
                binding.innerBinding.titleIv?.makeGone()
            }

            // The background image wins over the flat color, whatever the color fields hold.
            if (responseGeneralData.bgImageHi?.isNotEmpty() == true) {
                binding.bgImageView.loadImageAny(responseGeneralData.bgImageHi)
                binding.bgImageView.showView()
                binding.bgImageViewColor.makeGone()
            } else if (responseGeneralData.sectionBgColorStart?.isNotEmpty() == true && responseGeneralData.sectionBgColorEnd?.isNotEmpty() == true && responseGeneralData.sectionBgColorStart == responseGeneralData.sectionBgColorEnd) {
                binding.bgImageViewColor.setBackgroundColor(Color.parseColor(responseGeneralData.sectionBgColorStart))
                binding.bgImageViewColor?.showView()
                binding.bgImageView?.makeGone()
            } else {
                binding.bgImageView?.makeGone()
                binding.bgImageViewColor?.makeGone()
            }


        } else {
            if (responseGeneralData.heading?.isNotEmpty() == true && responseGeneralData.isSelfCreatedSection != true) {
                binding.innerBinding.rTitle.text = responseGeneralData.heading
                binding.innerBinding.titleIcon?.showView()
                binding.innerBinding.clTitle?.showView()
                binding.innerBinding.titleIv.makeGone()

                // Only the non-Hindi branch sets the heading color. An exact match on
                // "TopicDetailActivity" gets actual_black_87, and any other className gets
                // paleocean_green.
                if (className.equals("TopicDetailActivity")) {
                    binding.innerBinding.rTitle.setTextColor(binding.root.context.resources.getColor(R.color.actual_black_87))

                } else {
                    binding.innerBinding.rTitle.setTextColor(binding.root.context.resources.getColor(R.color.paleocean_green))
                }
            } else if (responseGeneralData.image?.isNotEmpty() == true && responseGeneralData.isSelfCreatedSection != true) {
                binding.innerBinding.titleIv.loadImageAny(responseGeneralData.image)
                binding.innerBinding.titleIv?.showView()
                binding.innerBinding.titleIcon?.makeGone()
                binding.innerBinding.clTitle?.showView()
            } else {
                binding.innerBinding.titleIcon?.makeGone()
                binding.innerBinding.clTitle?.makeGone()
                binding.innerBinding.titleIv?.makeGone()
            }

            if (responseGeneralData.bgImage?.isNotEmpty() == true) {
                binding.bgImageView.loadImageAny(responseGeneralData.bgImage)
                binding.bgImageView.showView()
                binding.bgImageViewColor.makeGone()
            } else if (responseGeneralData.sectionBgColorStart?.isNotEmpty() == true && responseGeneralData.sectionBgColorEnd?.isNotEmpty() == true && responseGeneralData.sectionBgColorStart == responseGeneralData.sectionBgColorEnd) {
                binding.bgImageViewColor.setBackgroundColor(Color.parseColor(responseGeneralData.sectionBgColorStart))
                binding.bgImageViewColor?.showView()
                binding.bgImageView?.makeGone()
            } else {
                binding.bgImageView?.makeGone()
                binding.bgImageViewColor?.makeGone()
            }
        }

        itemView.context
        // A new manager is created on every bind and stored in the field before being set on the
        // recycler, replacing any earlier one.
        layoutManager = WrapContentLinearLayoutManager(0)
        binding.itemsRecycler.layoutManager = layoutManager
        // setHasFixedSize tells the recycler that adapter content changes do not resize the
        // recycler itself, so it can skip a full layout pass on those updates.
        binding.itemsRecycler.setHasFixedSize(true)

        val dataList = responseGeneralData.userCoupons

        // When userCoupons is null or empty, nothing is assigned. The recycler and the adapter
        // field then keep whatever a previous bind of this recycled holder attached.
        if (dataList?.isNotEmpty() == true) {
            // A new adapter is built per bind. A null itemName is passed as an empty string. A
            // null id throws NullPointerException here, before the adapter is attached.
            adapter = AvailableOfferOptionAdapter(
                dataList,
                true,
                firebaseAnalyticsUtil,
                eventsData,
                offerIndex,
                screenName,
                responseGeneralData.itemName ?: "",
                responseGeneralData.id!!,
                sharedPreferencesUtil
            )

            binding.itemsRecycler.adapter = adapter
        }
        // The listener is attached even when no adapter was set in this bind.
        setScrollListener()
    }

    /**
     * Glide.clear cancels pending loads into these two views and releases their targets. Nulling
     * both the recycler's adapter and the field drops every reference this holder keeps to the
     * coupon list.
     */
    override fun onDestroyed() {
        binding.bgImageView.let { Glide.with(itemView).clear(it) }
        binding.innerBinding.titleIv.let { Glide.with(itemView).clear(it) }
        binding.itemsRecycler.adapter = null
        adapter = null
    }
}
