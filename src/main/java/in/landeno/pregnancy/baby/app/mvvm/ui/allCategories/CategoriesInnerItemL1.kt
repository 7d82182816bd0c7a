/*
 * Binds one child category row in a store-style list and handles taps on it. bindViewForStore
 * picks the child at the given position and sets the divider, the title and the click listener.
 * When the child's isGridNewView is true, it also shows an icon with a darker label and a custom
 * font. A tap goes through handleStoreClick to bindStoreClick, which saves a sub-tab value and
 * then either hands off to AllCategoriesActivity or opens the section for the outer entry. In the
 * second case, it first copies the child's key onto the outer entry and records any exception with
 * Crashlytics.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics

import app.analytics.params.HomeCardUtils
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.databinding.ItemL1CatInnerBinding
import app.prefs.SharedPreferencesUtil

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

import com.google.firebase.crashlytics.FirebaseCrashlytics

import androidx.core.content.res.ResourcesCompat

class CategoriesInnerItemL1(val binding: ItemL1CatInnerBinding) : RecyclerView.ViewHolder(binding.root) {

    var openPopUpListener: GeoPopupLoader? = null
    var viewPagerListener: TabPositionListener? = null
    /**
     * Holds the unwrapped host context, assigned on each bind and read by the click path to pick a
     * branch.
     */
    var context: Context? = null

    @SuppressLint("SetTextI18n")
    fun bindViewForStore(
        contexts: Context, categoryItemOuter: ResponseGeneralData, position: Int,
        sharedPreferencesUtil: SharedPreferencesUtil,
       z: Boolean,
        eventsData: EventsData
    ) {
        context = if (contexts is FragmentContextWrapper) {
            contexts.baseContext
        } else {
            contexts
        }
        // A null items list gives null data. An out-of-range position throws.
        val data: ResponseGeneralData? =categoryItemOuter.items?.get(position!!)
        // Only the first row hides its divider.
        if (position != 0) {
            binding.dividerView.visibility = View.VISIBLE
        } else {
            binding.dividerView.visibility = View.GONE
        }
        val lang = SessionManager2.getInstance(context)
        // Unlike the default-title case, a missing title here leaves the label text null rather
        // than empty.
        if (lang.langObj.language_term == Language.HINDI) {
            binding.labelText.text = data?.titleHi
        } else {
            binding.labelText.text = data?.title
        }
        // The listener captures this bind's data and position, and each rebind replaces it.
        binding.contentLayout.setOnClickListener { view ->
            handleStoreClick(
                sharedPreferencesUtil, data, this@CategoriesInnerItemL1,
                categoryItemOuter, position, eventsData, z, view
            )
        }
        if (context is HomeNewArticleDetailsActivity) {
            if (position == 0) {
                HomeCardUtils.makeGone(binding.dividerView)
            } else {
                HomeCardUtils.makeVisible(binding.dividerView)
            }
        }

        // Grid styling applies only when the flag is true. An empty or missing image hides
        // detailsLayout. A null or false flag leaves the layout and label styling unchanged.
        if (data?.isGridNewView != null) {
            if (data.isGridNewView!!) {
                if ((data.image)?.isNotEmpty() == true){
                    HomeCardUtils.makeVisible(binding.detailsLayout)

                    HomeCardUtils.loadImageAny(binding.iconImage, data.image)

                    binding.labelText.setTextColor(contexts.getColor(R.color.actual_black_87))
                    val typeface1 = ResourcesCompat.getFont(contexts, R.font.fsaldrin_medium)
                                val typeface=typeface1!!
                                binding.labelText.setTypeface(typeface)
                }else
                    HomeCardUtils.makeGone(binding.detailsLayout)
            }
        }
    }


    companion object {
        @JvmStatic
        fun handleStoreClick(
            sharedPreferencesUtil: SharedPreferencesUtil,
            data: ResponseGeneralData?,
            ref: CategoriesInnerItemL1,
            categoryItemOuter: ResponseGeneralData,
            position: Int,
            eventsData: EventsData,
            z: Boolean,
            view: View
        ) {
            bindStoreClick(sharedPreferencesUtil,data, ref, categoryItemOuter, position,eventsData,z, view)
        }

        private fun bindStoreClick(
            sharedPreferencesUtil: SharedPreferencesUtil,
            data: ResponseGeneralData?,
            ref: CategoriesInnerItemL1,
            categoryItemOuter: ResponseGeneralData,
            position: Int,
            eventsData: EventsData,
            z: Boolean,
            view: View
        ) {
            // data must be non-null. A null idInt is concatenated as text, giving "category_null".
            val categoriesId = "category_" + data!!.idInt
            sharedPreferencesUtil.setSubTabValue(categoriesId)
            // This branch has no try block, so exceptions from the activity calls propagate to the
            // click handler.
            if (ref.context is AllCategoriesActivity) {
                val params = Bundle()
                var source = ref.context as AllCategoriesActivity
                params.putString("item_type", "child")
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, data.title)
                params.putString("id", data.id)
                params.putString(
                    "parent",
                    categoryItemOuter.title ?: null
                )
                params.putString("deeplink", data.deeplink.toString())
                params.putString("deeplink_value", data.deeplinkValue)
                params.putString("query_param", data.queryParam)
                (source as AllCategoriesActivity).logScreenEvent(
                    params,
                    "clicked_dropdown_item"
                )
                (source as AllCategoriesActivity).openBannerDeeplink(
                    data.deeplink.toString(), data.deeplinkValue,
                    data.queryParam
                )
            } else {
                // Any exception in this branch, including one from a !! unwrap, is recorded to
                // Crashlytics, and the tap then ends without navigating.
                try {
                    val params = Bundle()
                    params.putString("item_type", "child")
                    params.putString(FirebaseAnalytics.Param.ITEM_NAME, data!!.title)
                    params.putString("id", data!!.id)
                    params.putString(
                        "parent",
                        categoryItemOuter.title ?: null
                    )
                    params.putString("deeplink", data!!.deeplink.toString())
                    params.putString("deeplink_value", data!!.deeplinkValue)

                    // Copies a non-empty child key onto the shared outer entry, which is passed as
                    // data below. The change persists for later binds of its sibling rows. A null
                    // or empty key leaves the outer key as it was.
                    if (data!!.key != null && data.key!!.isNotEmpty()) {
                        categoryItemOuter.key = data.key
                    }
                    // Unlike in the other holder, a missing queryParam becomes an empty string
                    // here. The outer entry, not the child, is passed as data.
                    extensions.openSectionCardDefaults(
                        context = ref.context!!,
                        destinationId = data!!.deeplink ?: 0,
                        deepLinkPath = data?.deeplinkValue ?: "",
                        queryParam = data?.queryParam ?: "",
                        data = categoryItemOuter,
                        position = position,
                        screenName = eventsData.screenName,
                        sectionName = eventsData.sectionName,
                        sectionId = eventsData.sectionId,
                        cardIndex = 0,
                        tabPositionListener =  ref.viewPagerListener!!,
                        isMultiCardView = z,
                        eventsData = eventsData,
                        parentKey = eventsData.parentKey

                    )

                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

}
