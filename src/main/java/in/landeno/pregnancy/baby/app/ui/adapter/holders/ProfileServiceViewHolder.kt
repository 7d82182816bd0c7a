/*
 * Fills one service offer card from data.serviceOfferData. The offer's name, meta description,
 * call-to-action, nickname, duration and image go into the card's views. The current price is
 * shown next to a struck-through strike price, and both card taps are given empty listeners.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders

import androidx.recyclerview.widget.RecyclerView

import app.analytics.AnalyticsTracker
import app.databinding.ItemProfileOnlineConsultBinding
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import app.prefs.SharedPreferencesUtil
import extensions.makeGone
import extensions.setStrikeThrough

class ProfileServiceViewHolder(val binding: ItemProfileOnlineConsultBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindView(
        data: ResponseGeneralData,
        screenName: String,
        firebaseConfig: FirebaseConfig,
        firebaseAnalyticsUtil: AnalyticsTracker,
        sharedPreferencesUtil: SharedPreferencesUtil,
        position: Int,
        isHeightScalable: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        openPopUpListener: GeoPopupLoader,
        sectionName: String,
        sectionId: String,
        sectionIndex: Int
    ) {
        val context = itemView.context
        // Throws if serviceOfferData is null, so only rows that carry an offer may be bound here.
        val serviceOfferData = data.serviceOfferData!!
        val text: String?

        val duration = binding.statusText
        val price = binding.sizeText
        duration.text = serviceOfferData.name

        val name = binding.ageText
        name.text = serviceOfferData.metaDescription
        binding.nameText.text = serviceOfferData.cta
        // Checked after the text is set, so a null or empty meta description hides this line.
        if (name.text.isEmpty()) {
            makeGone(name)
        }
        val type = binding.dueText
        // Both prices use the same x_price format string with the value's toString, so the two
        // price lines are formatted alike.
        type.text = String.format(context.getString(R.string.x_price), serviceOfferData.price.toString())

        val des = binding.weightText
        des.text = serviceOfferData.nickname

        val month = binding.weekText
        // A missing extraSpecification or a missing durationText leaves the duration line empty,
        // which also clears any text left by an earlier bind.
        text = if (serviceOfferData.extraSpecification == null) "" else if (serviceOfferData.extraSpecification!!.durationText == null) "" else serviceOfferData.extraSpecification!!.durationText
        month.text = (text)
        price.text = String.format(context.getString(R.string.x_price), serviceOfferData.strikeprice.toString())
        // Only the strike price view gets the strike-through; the current price stays plain.
        setStrikeThrough(price)
        GlideAndShareUtils.loadUrl(binding.avatar, serviceOfferData.image)
        // Clicks are consumed without further action
        binding.nameText.setOnClickListener { }
        binding.card.setOnClickListener { }
    }
}
