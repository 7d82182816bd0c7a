/*
 * Binds one child category row inside a category list and handles taps on it. bindDataView takes
 * the child at index i from the outer entry's items. It sets the divider according to the hosting
 * activity and the z flag, shows the Hindi or default title, and attaches a click listener. A tap
 * goes through handleCategoryClick to bindCategoryClick, which saves a sub-tab value and then
 * either hands off to AllCategoriesActivity or opens the section through openSectionCardDefaults.
 * The click path reads the context field, so bindDataView must run before any tap.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics

import app.analytics.params.HomeCardUtils
import app.analytics.FirebaseAnalyticsUtil
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.databinding.ItemCategoryInnerListBinding
import app.prefs.SharedPreferencesUtil

import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.BrandProfileActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchActivity
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class CategoriesInnerItem(val binding: ItemCategoryInnerListBinding) : RecyclerView.ViewHolder(binding.root) {

    var openPopUpListener: GeoPopupLoader? = null
    /**
     * In the branch that does not involve AllCategoriesActivity, a tap force-unwraps this
     * listener, so it must be set before the row can be clicked.
     */
    var viewPagerListener: TabPositionListener? = null
    /**
     * Holds the unwrapped host context, assigned on every bind. The click path checks its type to
     * choose between the activity hand-off and openSectionCardDefaults.
     */
    var context: Context? = null

    @SuppressLint("SetTextI18n", "SuspiciousIndentation")
    fun bindDataView(
        contexts: Context, categoryItemOuter: ResponseGeneralData, i: Int,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil, z: Boolean,
        eventsData: EventsData
    ) {
        // Unwraps FragmentContextWrapper so the activity type checks here and in bindCategoryClick see
        // the hosting activity, not the wrapper.
        context = if (contexts is FragmentContextWrapper) {
            contexts.baseContext
        } else {
            contexts
        }

        // Reads the child for this row from the outer entry. A null items list gives null data,
        // and the title then falls back to an empty string. An index outside the list throws.
        val data: ResponseGeneralData? = (categoryItemOuter.items)?.get(i!!!!)
        // In the listed activities, every row except the first shows a divider. Elsewhere, row 0
        // shows it only when z is false, and later rows show it only when z is true. For example,
        // row 3 with z false shows no divider.
        when (context) {
            is AllCategoriesDeltaActivity,is BrandProfileActivity,is ExpertProfileActivity,is SearchActivity,is TopicDetailActivity ->{
            if(i!=0){
                binding.divider.visibility=View.VISIBLE
            }else{
                binding.divider.visibility=View.GONE

            }
            }
            else ->{
                if (i==0){
                        if(!z){
                            binding.divider.visibility = View.VISIBLE
                        }else{ binding.divider.visibility = View.GONE}
                }else{
                    if(z)
                    binding.divider.visibility = View.VISIBLE
                    else binding.divider.visibility = View.GONE
                }
            }
        }


        // context was assigned just above, so the let block runs and lang is non-null.
        val lang = context?.let { SessionManager2.getInstance(it) }
        if (lang!!.langObj.language_term == Language.HINDI) {
            binding.textView.text = data?.titleHi?:""
        } else {
            binding.textView.text = data?.title?:""
        }

            // The listener captures this bind's data and index. Rebinding the holder replaces it.
            binding.constraintLayout2.setOnClickListener { view ->
                handleCategoryClick(
                    data,
                    sharedPreferencesUtil,
                    this@CategoriesInnerItem,
                    categoryItemOuter,
                    i,
                    eventsData, z, view

                )
            }



        // HomeNewArticleDetailsActivity falls into the else branch above, and this check runs
        // after it and wins. On that screen the divider is hidden only for row 0, whatever z is.
        if (context is HomeNewArticleDetailsActivity) {
            if (i == 0) {
                HomeCardUtils.makeGone(binding.divider)
            } else {
                HomeCardUtils.makeVisible(binding.divider)
            }
        }

    }


    companion object {
        @JvmStatic
        fun handleCategoryClick(
            data: ResponseGeneralData?,
            sharedPreferencesUtil: SharedPreferencesUtil,
            ref: CategoriesInnerItem,
            categoryItemOuter: ResponseGeneralData,
            i: Int,
            eventsData: EventsData,
            z: Boolean, view: View
        ) {
            bindCategoryClick(
                data, sharedPreferencesUtil, ref, categoryItemOuter, i, eventsData, z, view
            )
        }

        private fun bindCategoryClick(
            data: ResponseGeneralData?,
            sharedPreferencesUtil: SharedPreferencesUtil,
            ref: CategoriesInnerItem,
            categoryItemOuter: ResponseGeneralData,
            i: Int,
            eventsData: EventsData,
            z: Boolean, view: View
        ) {
            // Stores a sub-tab key such as "category_12" for idInt 12. Nothing is stored when data
            // or idInt is null.
            if (data?.idInt != null) {
                val categoriesId = "category_" + data.idInt
                sharedPreferencesUtil.setSubTabValue(categoriesId)
            }

            val params = Bundle()
            // This checks for AllCategoriesActivity, which is a different type from the
            // AllCategoriesDeltaActivity used in the divider rules. Taps there are logged as
            // "clicked_dropdown_item", and the activity opens the deeplink.
            if (ref.context is AllCategoriesActivity) {
                var source = ref.context as AllCategoriesActivity
                params.putString("item_type", "child")
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, data?.title ?: "")
                params.putString("id", data?.id)
                params.putString(
                    "parent",
                    categoryItemOuter.title ?: ""
                )
                // toString on a null deeplink yields the text "null", not an empty string.
                params.putString("deeplink", data?.deeplink.toString())
                params.putString("deeplink_value", data?.deeplinkValue ?: "")
                params.putString("query_param", data?.queryParam)
                (source as AllCategoriesActivity).logScreenEvent(
                    params,
                    "clicked_dropdown_item"
                )
                (source as AllCategoriesActivity).openBannerDeeplink(
                    data?.deeplink.toString(), data?.deeplinkValue ?: "",
                    data?.queryParam
                )
            } else {
                params.putString("item_type", "child")
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, data?.title ?: "")
                params.putString("id", data?.id)
                params.putString(
                    "parent",
                    categoryItemOuter.title ?: ""
                )
                params.putString("deeplink", data?.deeplink.toString())
                params.putString("deeplink_value", data?.deeplinkValue ?: "")

                // Opens the destination, with a missing deeplink becoming id 0 and the card index
                // fixed at 0. queryParam and viewPagerListener must both be non-null, or the !!
                // throws.
                extensions.openSectionCardDefaults(
                    context = ref.context!!,
                    destinationId = data?.deeplink ?: 0,
                    deepLinkPath = data?.deeplinkValue ?: "",
                    queryParam = data?.queryParam!!,
                    data = data,
                    position = i,
                    screenName = eventsData.screenName,
                    sectionName = eventsData.sectionName,
                    sectionId = eventsData.sectionId,
                    cardIndex = 0,
                    tabPositionListener = ref.viewPagerListener!!,
                    isMultiCardView = z,
                    eventsData = eventsData,
                    parentKey = eventsData.parentKey

                )
            }
        }
    }


}
