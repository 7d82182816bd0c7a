/*
 * Binds a category search result to a shop-category tile that shows its icon and a label in Hindi
 * or the default language, and handles taps on the tile. bindDataView reads the item's general
 * data once and captures it in the click listener. onCategoryClick then logs a search-result
 * click, sends a clicked_trending_category event with the query, sub-tab, deeplink value and
 * category id, and finally opens the category's deeplink. All of the click steps run inside one
 * try block, so a failure at any step skips the steps after it and is recorded to Crashlytics
 * instead of crashing the app.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders

import app.analytics.AnalyticsTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.databinding.ViewCategoryShopBinding
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.searchnew.SearchItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.utils.Language
import com.bumptech.glide.load.engine.DiskCacheStrategy
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class SearchCategoryViewHolder(val binding: ViewCategoryShopBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindDataView(
        searchItem: SearchItem,
        context: Context,
        itemPosition: Int,
        queryParam: String,
        tabName: String,
        isQuizAvailable: Boolean,
        query: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        eventsData: EventsData
    ) {

        // Category items must have general data: a null result throws here during bind, where no
        // try block catches it.
        val generalData : ResponseGeneralData = searchItem.getGeneralData()!!

        // The listener receives the general data and the code 2, where the article holder passes
        // 1.
        Glide.with(context)
            .load(generalData.icon)
            .apply(PdpUtils.createDefaultInstance()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .listener(
                GlideImageLoadListener(
                    firebaseAnalyticsUtil,
                    generalData,
                    2
                )
            )
            .into(binding.ivIcon)

        if(SessionManager2.getInstance(context).getLanguage()
            == Language.HINDI){
            HomeCardUtils.loadImageAny(binding.ivIcon, generalData.icon)
            // A missing name in the chosen language shows an empty label and does not fall back to
            // the other language.
            binding.tvLabel.text = generalData.nameHi?:""
        }else{
            HomeCardUtils.loadImageAny(binding.ivIcon, generalData.icon)
            binding.tvLabel.text = generalData.name?: ""
        }

        // The listener is replaced on each bind and captures this bind's generalData, context and
        // eventsData.
        binding.clRoot.setOnClickListener { view ->
            onCategoryClick(
                firebaseAnalyticsUtil,
                searchItem,
                this,
                isQuizAvailable,
                queryParam,
                tabName,
                generalData,
                eventsData,
                context,
                view
            )
        }

    }

    companion object {

        fun onCategoryClick(
            analyticsUtil: FirebaseAnalyticsUtil,
            item: SearchItem,
            searchCategoryViewHolder: SearchCategoryViewHolder,
            isQuizAvailable: Boolean,
            source: String,
            subTabName: String,
            data : ResponseGeneralData,
            sectionData : EventsData,
            context: Context,
            view: View
        ) {
            try {
                // The tracked id is the category id parsed as an Int, so "42" gives 42. A null or
                // non-numeric id throws here, and the catch below records it before any event or
                // navigation happens. The analytics object must also be an AnalyticsTracker.
                val id = item.getGeneralData()!!.id!!.toInt()
                (analyticsUtil as AnalyticsTracker).trackSearchResultClick(
                    id, searchCategoryViewHolder.adapterPosition,sectionData.sectionPosition,
                    "category", source,
                    subTabName, data.name,sectionData.sectionName, isQuizAvailable
                )

                val categoryId = data.id
                val deeplinkValue = data.deeplinkValue ?: ""
                // The event bundle starts from the util's base bundle and adds the search source,
                // sub-tab, deeplink value and raw string id.
                val bundle = analyticsUtil.buildBaseBundle()
                bundle.putString("query_param",source)
                bundle.putString("subtab_screen_name", subTabName)
                bundle.putString("deeplink_value", deeplinkValue)
                bundle.putString("id", categoryId)
                bundle.putString("support_variable","{'screen': search_result}")
                analyticsUtil.sendEvent(bundle, "clicked_trending_category")


                // Missing deeplink fields fall back to 0 and empty strings, so navigation is still
                // attempted.
                extensions.openDeeplink(
                    context,
                    data.deeplink ?: 0,
                    data.deeplinkValue ?: "",
                    data.queryParam ?: ""
            )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

    }
}
