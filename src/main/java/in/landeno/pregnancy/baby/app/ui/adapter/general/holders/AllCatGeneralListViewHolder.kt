/*
 * Binds one category-list card: it unwraps the context to find the hosting screen, shows or hides
 * header views, and attaches an inner adapter that lists the card's items. The screen type, the
 * item type and the data's optional background, image and header fields decide which views show.
 * Later steps can override earlier ones: the section colour replaces the grey backgrounds, and the
 * new heading UI hides views the image step just showed. onDestroyed detaches the adapter and
 * drops the reference to it.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.FirebaseAnalyticsUtil
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.ItemAllCatGeneralItemBinding
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories.AllCategoriesInnerAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.BrandProfileActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.prefs.SharedPreferencesUtil
import app.analytics.params.HomeCardUtils
import app.comments.dpToPx

class AllCatGeneralListViewHolder(val binding: ItemAllCatGeneralItemBinding) :
    BaseViewHolder(binding.root), DestroyListener {
    /**
     * Holds the unwrapped context from the latest bindData call and stays null until the first
     * bind; the activity type checks below run against it.
     */
    var context: Context? = null

    /**
     * Throws a NullPointerException if data, its items or, when there are items, its id is null.
     * An empty items list applies only the isAlternate visibility toggles.
     */
    fun bindData(
        data: ResponseGeneralData?,
        contexts: Context,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        screenName: String,
        sectionName: String,
        sectionId: String,
        eventsData: EventsData,
        showHeader: Boolean,
        parentKey: String,
        viewPagerListener: TabPositionListener?,
        openPopUpListener: GeoPopupLoader,
        isAlternate: Boolean
    ) {

        // Hilt wraps a fragment's context, so without unwrapping, checks such as context is
        // SearchActivity would fail even on that screen.
        if (contexts is FragmentContextWrapper) {
            context = contexts.baseContext
        } else {
            context = contexts
        }

        // Alternate layout shows only the black title, without the top title and its icon
        if (isAlternate) {

            HomeCardUtils.makeGone(binding.iconImage)
            HomeCardUtils.makeVisible(binding.primaryText)
            HomeCardUtils.makeGone(binding.secondaryText)
            binding.itemsList.setBackgroundColor(Color.parseColor("#f6f6f6"))
        } else {
            HomeCardUtils.makeVisible(binding.iconImage)
            HomeCardUtils.makeGone(binding.primaryText)
            HomeCardUtils.makeVisible(binding.secondaryText)
        }
        val itemSize = data!!.items!!.size
        if (itemSize > 0) {
            val _llm = LinearLayoutManager(binding.itemsList.context)
            binding.itemsList.layoutManager = _llm
            binding.itemsList.setHasFixedSize(true)

            // The caller's eventsData object is changed in place before the same instance goes to
            // the inner adapter, so these section fields travel with the adapter's events.
            eventsData.parentKey = parentKey
            eventsData.sectionName = data.itemName ?: ""
            eventsData.sectionId = data.id!!

            adapterInner = AllCategoriesInnerAdapter(
                context!!, data, sharedPreferencesUtil,
                firebaseAnalyticsUtil, showHeader, true,
                data.itemType ?: "" == "L1_CATEGORY_PAGE_NAVIGATOR", eventsData
            )
            adapterInner!!.viewPagerListener = viewPagerListener
            adapterInner?.openPopUpListener = openPopUpListener
            binding.itemsList.adapter = adapterInner!!

            // A missing heading in the chosen language shows as an empty string rather than
            // falling back to the other language.
            binding.primaryText.text = if (SessionManager2
                    .getInstance(context).getLanguage() == Language.HINDI
            ) {
                data.headingHi ?: ""
            } else {
                data.heading ?: ""
            }
            // Only the listed screens, or a navigator item type on any screen, enter this block.
            // HomeActivity can reach it only with the navigator type, and then the check below
            // applies black text with no icon.
            if ((context is ExpertProfileActivity) || (context is BrandProfileActivity) || (context is SearchActivity) || (context is TopicDetailActivity) || data.itemType ?: "" == "L1_CATEGORY_PAGE_NAVIGATOR") {
                // An empty or null itemName hides both the secondary title and its icon, even when
                // a heading exists.
                if (data.itemName != null && data.itemName!!.isNotEmpty()) {
                    binding.secondaryText.text = if (SessionManager2
                            .getInstance(context).getLanguage() == Language.HINDI
                    ) {
                       data.headingHi ?: ""
                    } else {
                    data.heading ?: ""
                    }
                    HomeCardUtils.makeVisible(binding.secondaryText)
                    if (context is TopicDetailActivity || context is HomeActivity) {
                        HomeCardUtils.makeGone(binding.iconImage)
                        binding.secondaryText.setTextColor(itemView.context.resources.getColor(R.color.actual_black_87))
                    } else {
                        HomeCardUtils.makeVisible(binding.iconImage)
                        binding.secondaryText.setTextColor(itemView.context.resources.getColor(R.color.paleocean_green))
                    }
                } else {
                    HomeCardUtils.makeGone(binding.secondaryText)
                    HomeCardUtils.makeGone(binding.iconImage)
                }

                if (binding.csPullDown != null) {
                    if (context is SearchActivity) {
                        val params =
                            FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            )
                        // Replaces the view's existing layout params with a full-width FrameLayout
                        // params object that has a 12 dp top margin.
                        params.setMargins(0, dpToPx(12), 0, 0)
                        binding.csPullDown.layoutParams = params
                    }
                }

                if (context is ExpertProfileActivity || context is BrandProfileActivity || context is SearchActivity) {
                    binding.itemsList.setBackgroundColor(Color.parseColor("#f3f3f4"))
                }
            }

                // This runs after the screen-specific grey backgrounds, so a non-empty start
                // colour overrides them. Color.parseColor throws IllegalArgumentException on a
                // string it cannot parse.
                data.sectionBgColorStart?.let {
                    if (it.isNotEmpty()) {
                        binding.csPullDown.setBackgroundColor(Color.parseColor(it))
                        binding.itemsList.setBackgroundColor(Color.parseColor(it))
                    }
                }
                // A background image shows closeIcon with that image and hides panelLayout;
                // without an image the two views swap.
                if (data.sectionBgImage != null && data.sectionBgImage?.isNotEmpty()!!) {
                    HomeCardUtils.loadImageAny(binding.closeIcon, data.sectionBgImage)
                    HomeCardUtils.makeVisible(binding.closeIcon)
                    HomeCardUtils.makeGone(binding.panelLayout)
                }else {
                    HomeCardUtils.makeGone(binding.closeIcon)
                    HomeCardUtils.makeVisible(binding.panelLayout)
                }

                // Checked last so that, with the new heading UI, both closeIcon and panelLayout
                // stay hidden whatever the image step chose.
                if (data.showNewHeadingUi == true) {
                    val headerCard = data.headerCard
                    HomeCardUtils.makeVisible(binding.rootLayout)
                    binding.csLine.text = headerCard?.heading
                    HomeCardUtils.makeGone(binding.closeIcon)
                    HomeCardUtils.makeGone(binding.panelLayout)
                } else {
                    HomeCardUtils.makeGone(binding.rootLayout)
                }
        }
    }

    /**
     * Replaced on every bind that has items; onDestroyed sets it back to null.
     */
    var adapterInner: AllCategoriesInnerAdapter? = null

    override fun onDestroyed() {
        // Cancels any Glide request on closeIcon and detaches the adapter, so the view no longer
        // keeps the adapter or its context reachable.
        Glide.with(itemView).clear(binding.closeIcon)
        binding.itemsList.adapter = null
        adapterInner = null
    }
}
