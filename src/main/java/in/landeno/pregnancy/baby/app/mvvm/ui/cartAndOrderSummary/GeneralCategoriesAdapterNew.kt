/*
 * Shows a list of category cards, each with a description, an image, optional sold and review
 * texts, and a click that opens the card's deeplink. The secondary constructor supplies the list
 * plus the section and screen details. Each click forwards these details unchanged to
 * openSectionCardDefaults. Each view holder reads dataList and these fields through the enclosing
 * adapter, so a holder is tied to the adapter that created it.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import app.databinding.ItemInnerCategoryGeneralNewBindingImpl
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import app.prefs.SharedPreferencesUtil

class GeneralCategoriesAdapterNew() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var context: Context? = null
    private var sectionId: String? = ""
    private var sectionName: String? = ""
    private var parentKey: String? = ""
    private var isGeneralActivity: Boolean = true
    private var screenName: String? = ""
    private var dataList: ArrayList<ResponseGeneralData>? = null
    private var position: Int = 0
    private var sectionPosition: Int = 0
    private lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    private lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    /**
     * eventsData and viewPagerListener are nullable only because of the no-argument constructor.
     * The click handler unwraps them with !!, so an adapter built without the secondary
     * constructor throws when a card with a deeplink is tapped.
     */
    private var eventsData: EventsData? = null
    private var viewPagerListener: TabPositionListener? = null
    private lateinit var openPopUpListener: GeoPopupLoader
    private var outerData: ResponseGeneralData? = null

    constructor(
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        arrayList: java.util.ArrayList<ResponseGeneralData>,
        screenName: String,
        position: Int,
        isGeneralActivity: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        openPopUpListener: GeoPopupLoader,
        sectionName: String, sectionId: String,
        sectionPosition: Int,
        outerData: ResponseGeneralData
    ) : this() {
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.dataList = arrayList
        this.screenName = screenName
        this.position = position
        this.isGeneralActivity = isGeneralActivity
        this.eventsData = eventsData
        this.viewPagerListener = viewPagerListener
        this.parentKey = parentKey
        this.openPopUpListener = openPopUpListener
        this.sectionName = sectionName
        this.sectionId = sectionId
        this.sectionPosition = sectionPosition
        this.outerData = outerData
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows rather than throwing.
        return dataList?.size ?: 0
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategorInnerViewHolder) {
            val data: ResponseGeneralData? = dataList?.get(position)
            // Each element of dataList must be non-null, or the !! throws during binding.
            holder.bindView(data!!, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        val fictionLayout: ItemInnerCategoryGeneralNewBindingImpl = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_inner_category_general_new,
            parent,
            false
        )

        return CategorInnerViewHolder(fictionLayout)
    }


    inner class CategorInnerViewHolder(val binding: ItemInnerCategoryGeneralNewBindingImpl) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(tagsWithID: ResponseGeneralData, position: Int) {
            // A null description shows empty text, so a recycled row never keeps the previous
            // card's description.
            binding.textAccent.text = tagsWithID.description ?: ""

            // Images ending in ".gif" go through loadGifOrImage and all others through GlideAndShareUtils.loadUrl. A
            // null image loads nothing.
            if (tagsWithID.image?.endsWith(".gif") == true) {
                tagsWithID.image?.let { extensions.loadGifOrImage(null, binding.imageIcon, it) }
            } else {
                if (tagsWithID.image != null) {
                    GlideAndShareUtils.loadUrl(binding.imageIcon, tagsWithID.image)
                }
            }

            // Both texts are shown only when both are non-empty. If either is missing, the two
            // views keep the text from the layout or from a recycled row.
            if (tagsWithID.productsSold != null && tagsWithID.productsSold?.isNotEmpty() == true
                && tagsWithID.review != null && tagsWithID.review?.isNotEmpty() == true) {
                binding.textOne.text = tagsWithID.productsSold
                binding.textTwo.text = tagsWithID.review
            }

            // The listener captures the item and the position at bind time, so a click reports the
            // position the row had when it was last bound.
            binding.cardContainer.setOnClickListener {
                if (tagsWithID.deeplink != null && tagsWithID.deeplinkValue != null) {
                    // The campaign parameter repeats deeplinkValue, so a value of abc gives
                    // &cm=abc. The position passed is the card's index in this list, while
                    // sectionPosition places the section itself.
                    extensions.openSectionCardDefaults(itemView.context,
                        tagsWithID.deeplink!!,
                        tagsWithID.deeplinkValue?:"",
                        "&cm=${tagsWithID.deeplinkValue?:""}", outerData,
                        position, screenName, sectionName, sectionId, sectionPosition,
                        isGeneralActivity, eventsData!!, viewPagerListener!!, parentKey
                    )
                }
            }
        }
    }
}
