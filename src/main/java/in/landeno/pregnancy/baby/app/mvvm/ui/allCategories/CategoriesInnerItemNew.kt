/*
 * Shows one child entry of a category group as a list row and decides what a tap on it opens.
 * bindDataViewNew takes the child at index i from the outer group's items and fills the title,
 * subtitle, price text and thumbnail, hiding each optional view when its value is null or empty.
 * It then attaches a CategoryItemOnClickListener that holds the holder, the child, the outer group
 * and the event data. The context saved during binding decides which route a tap takes, so a row
 * must be bound before it is clicked.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cart.BaseNotificationActivity
import app.analytics.FirebaseAnalyticsUtil
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.ItemCategoryInnerListNewBinding
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import extensions.openCardDeeplink
import extensions.openSectionCardDefaults
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CategoriesInnerItemNew(val binding: ItemCategoryInnerListNewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var openPopUpListener: GeoPopupLoader? = null
    /**
     * The generic tap route passes this with !!, so if it is null the tap falls through to the
     * openCardDeeplink fallback.
     */
    var viewPagerListener: TabPositionListener? = null

    /**
     * Set on every bind and read by the click listener, which checks its type to choose between
     * the AllCategoriesActivity route and the generic route.
     */
    var context: Context? = null

    fun bindDataViewNew(
        contexts: Context,
        categoryItemOuter: ResponseGeneralData,
        i: Int,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sessionSwitchStatus: Boolean,
        eventsData: EventsData
    ) {
        // Unwrap a FragmentContextWrapper so the later checks against AllCategoriesActivity and
        // HomeNewArticleDetailsActivity see the activity itself. A wrapped context would fail both
        // checks, and clicks would take the generic route.
        this.context = if (contexts is FragmentContextWrapper) {
            contexts.baseContext
        } else {
            contexts
        }
        // Null when the outer group has no items list. An index past the end of the list throws
        // here instead.
        val categoryItemInner: ResponseGeneralData? = categoryItemOuter.items?.get(i)

        // The accent view acts as a separator between rows. For example, i = 0 hides it on the
        // first child, and i = 2 shows it.
        if (i != 0) {
            binding.accentView.visibility = View.VISIBLE
        } else {
            binding.accentView.visibility = View.GONE
        }

        binding.titleText.text = categoryItemInner?.title

        val subTitleText = categoryItemInner?.metaDescription
        // Subtitle, price text and thumbnail follow the same rule: the view is shown only when the
        // child exists and its value is neither null nor empty. Otherwise it is set to gone, so a
        // recycled row does not keep an older value.
        if (categoryItemInner != null && !subTitleText.isNullOrEmpty()) {
            binding.subtitleText.text = categoryItemInner.metaDescription
            binding.subtitleText.makeVisible()
        } else {
            binding.subtitleText.makeGone()
        }

        val detailText = categoryItemInner?.priceText
        if (categoryItemInner != null && !detailText.isNullOrEmpty()) {
            binding.detailText.text = categoryItemInner.priceText
            binding.detailText.makeVisible()
        } else {
            binding.detailText.makeGone()
        }


        val imageThumb = categoryItemInner?.image
        if (categoryItemInner != null && !imageThumb.isNullOrEmpty()) {
            binding.thumbImage.run {
                loadImageAny(categoryItemInner.image)
                makeVisible()
            }
        } else {
            binding.thumbImage.makeGone()
        }

        // A new listener is built on each bind, so a recycled row acts on the child and index from
        // its latest bind.
        binding.cardLayout.setOnClickListener(
            CategoryItemOnClickListener(
                sharedPreferencesUtil,
                categoryItemInner,
                this,
                categoryItemOuter,
                i,
                eventsData,
                sessionSwitchStatus
            )
        )
        // Applies the same first-row accent rule again through the view extensions when the host
        // is HomeNewArticleDetailsActivity.
        if (this.context is HomeNewArticleDetailsActivity) {
            if (i == 0) {
                binding.accentView.makeGone()
            } else {
                binding.accentView.makeVisible()
            }
        }
    }

    /**
     * Keeps the values from bind time, so a tap acts on the child and event data that the row was
     * bound with.
     */
    class CategoryItemOnClickListener(
        val sharedPreferencesUtil: SharedPreferencesUtil,
        val item: ResponseGeneralData?,
        val holder: CategoriesInnerItemNew,
        val categoryItemOuter: ResponseGeneralData?,
        val pos: Int,
        val data: EventsData,
        val sessionSwitchStatus: Boolean

    ) : View.OnClickListener {
        /**
         * Before routing, saves "category_" followed by the child's idInt as the sub-tab value in
         * AppPreferences.
         */
        override fun onClick(v: View?) {

            (sharedPreferencesUtil as AppPreferences).setSubTabValue("category_" + item!!.idInt)

            // The activity route logs a "clicked_dropdown_item" screen event and lets the activity
            // open the deeplink. Any other host goes through the section-card helpers.
            if (holder.context is AllCategoriesActivity) {

                val baseNotificationActivity: BaseNotificationActivity = holder.context as AllCategoriesActivity

                val bundle = Bundle()
                // "child" marks a nested entry; expandViewNew in CategoriesL1Item logs "parent"
                // for whole groups.
                bundle.putString("item_type", "child")

                bundle.putString("item_name", item.title)
                bundle.putString("id", item.id)
                bundle.putString("parent", categoryItemOuter?.title)
                // deeplink is not a String (the generic route defaults it to 0), so its string
                // form goes into the bundle.
                bundle.putString("deeplink", item.deeplink.toString())
                bundle.putString("deeplink_value", item.deeplinkValue)
                bundle.putString("query_param", item.queryParam)
                (baseNotificationActivity.currentActivity as AllCategoriesActivity).logScreenEvent(bundle, "clicked_dropdown_item")

                (baseNotificationActivity.currentActivity as AllCategoriesActivity).openBannerDeeplink(
                    item.deeplink.toString(), item.deeplinkValue, item.queryParam
                )
            } else try {
                val bundle: Bundle = Bundle()
                bundle.putString("item_type", "child")
                bundle.putString("item_name", item!!.title)
                bundle.putString("id", item.id)
                bundle.putString("parent", categoryItemOuter?.title)
                bundle.putString("deeplink", item!!.deeplink.toString())
                bundle.putString("deeplink_value", item!!.deeplinkValue)
                // Copies title into name, the outer group's itemType into the child and idInt into
                // id, so openSectionCardDefaults receives these fields filled.
                item!!.name = item!!.title!!
                item!!.itemType = categoryItemOuter!!.itemType
                item!!.id = item!!.idInt.toString()
                // Null deeplink parts default to 0 and empty strings. Any exception in this block,
                // including a failed !! on the listener or context, moves on to the fallback
                // below.
                openSectionCardDefaults(
                    holder!!.context!!,
                    item!!.deeplink ?: 0,
                    item!!.deeplinkValue ?: "",
                    item!!.queryParam ?: "",
                    item!!, pos,
                    data.screenName,
                    data.sectionName,
                    data.sectionId,
                    0,
                    sessionSwitchStatus,
                    eventsData = data,
                    tabPositionListener = holder!!.viewPagerListener!!,
                    data.parentKey
                )
            } catch (e: Exception) {
                // Fallback that opens the card deeplink with data.sectionPosition and a possibly
                // null child. It does not need the tab position listener.
                try {
                    openCardDeeplink(
                        holder!!.context!!,
                        item?.deeplink ?: 0,
                        item?.deeplinkValue ?: "",
                        item?.queryParam ?: "",
                        item,
                        pos,
                        data.screenName,
                        data.sectionName,
                        data.sectionId,
                        data.sectionPosition,
                        sessionSwitchStatus,
                        eventsData = data,
                        data.parentKey
                    )

                } catch (ex: Exception) {
                    // If the fallback also fails, the failure is only reported to Crashlytics and
                    // the tap has no further effect.
                    FirebaseCrashlytics.getInstance().recordException(e)

                }
            }

        }

    }
}
