/*
 * Binds one section row of a general list: it picks a title (text or image) and a background
 * (image or a single solid color), then styles the title and fills a nested vertical list through
 * AllCategoriesAdapter. When the language lookup returns Hindi it reads the Hi fields, and
 * otherwise the default ones. Every branch sets the visibility of each view it controls, so a
 * recycled holder does not keep views from the item it showed before. Only the items list feeds
 * the nested list, and the adapter is rebuilt on each bind.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.graphics.Color
import android.util.TypedValue
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import app.helpers3.CommonHelpers
import app.prefs.SharedPreferencesUtil
import app.databinding.ViewMultipleItemsBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories.AllCategoriesAdapter
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

/*
* This viewholder is for the (Clinic Page) page navigator item.
* */
class ClinicPageNavigatorItem(val binding: ViewMultipleItemsBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The analytics and preferences helpers are not used directly here; they are only handed to
     * the nested adapter.
     */
    fun bindView(responseGeneralData: ResponseGeneralData,firebaseAnalyticsUtil:FirebaseAnalyticsUtil, sharedPreferencesUtil: SharedPreferencesUtil) {

        // When the lookup gives Language.HINDI, the heading, title image and background image come
        // from their Hi fields, while both branches use the same section start and end colors.
        if (CommonHelpers.getAppComponentFor(itemView, SessionManager2.cache) == Language.HINDI) {

            // Set image/text for title
            if ((responseGeneralData.headingHi != null && responseGeneralData.headingHi?.isNotEmpty()!!) || (responseGeneralData.itemName?.length ?: 0) > 0) {
                // Text wins over image: it is shown when either the heading or itemName has text,
                // and the heading is preferred. For example, headingHi = "" and itemName = "Scan"
                // shows "Scan" and hides the title image.
                binding.includeInner.titleText.text = responseGeneralData.headingHi.orEmpty().ifEmpty {
                    responseGeneralData.itemName ?: ""
                }
                binding.includeInner.titleLayout?.makeVisible()
                binding.includeInner.titleConstraint?.makeVisible()
                binding.includeInner.titleIv.makeGone()
            } else if (responseGeneralData.imageHi != null && responseGeneralData.imageHi?.isNotEmpty()!!) {
                // This branch is reached only when neither the heading nor itemName has text; the
                // image replaces the text, but titleConstraint stays visible to hold it.
                binding.includeInner.titleIv.loadImageAny(responseGeneralData.imageHi)
                binding.includeInner.titleIv?.makeVisible()
                binding.includeInner.titleLayout?.makeGone()
                binding.includeInner.titleConstraint?.makeVisible()
            } else {
                // With no text and no image, the whole title area collapses.
                binding.includeInner.titleLayout?.makeGone()
                binding.includeInner.titleConstraint?.makeGone()
                binding.includeInner.titleIv?.makeGone()
            }

            // Set background image or background color
            if (responseGeneralData.bgImageHi != null && responseGeneralData.bgImageHi?.isNotEmpty()!!) {
                // A background image takes priority over any section color.
                binding.bgImageView.loadImageAny(responseGeneralData.bgImageHi)
                binding.bgImageView.makeVisible()
                binding.bgImageViewColor.makeGone()
            } else if ((responseGeneralData.sectionBgColorStart?.length ?: 0) > 0 && (responseGeneralData.sectionBgColorEnd?.length ?: 0) > 0
                    && responseGeneralData.sectionBgColorStart == responseGeneralData.sectionBgColorEnd) {
                // A solid color is used only when the start and end colors are both non-empty and
                // equal, for example both "#F5F5F5". Differing values such as "#FFFFFF" and
                // "#000000" fall through and hide both background views. Color.parseColor throws
                // IllegalArgumentException for a string it cannot parse.
                binding.bgImageViewColor.setBackgroundColor(Color.parseColor(responseGeneralData.sectionBgColorStart))
                binding.bgImageViewColor.makeVisible()
                binding.bgImageView.makeGone()
            } else {
                binding.bgImageView.makeGone()
                binding.bgImageViewColor.makeGone()
            }

        } else {

            // Set image/text for title
            if ((responseGeneralData.heading != null && responseGeneralData.heading?.isNotEmpty()!!) || (responseGeneralData.itemName?.length ?: 0) > 0) {
                // This follows the same text-before-image rule as the Hindi branch, but reads
                // heading and image.
                binding.includeInner.titleText.text = responseGeneralData.heading.orEmpty().ifEmpty {
                    responseGeneralData.itemName ?: ""
                }
                binding.includeInner.titleLayout?.makeVisible()
                binding.includeInner.titleConstraint?.makeVisible()
                binding.includeInner.titleIv.makeGone()
            } else if (responseGeneralData.image != null && responseGeneralData.image!!.length > 0) {
                binding.includeInner.titleIv.loadImageAny(responseGeneralData.image)
                binding.includeInner.titleIv?.makeVisible()
                binding.includeInner.titleLayout?.makeGone()
                binding.includeInner.titleConstraint?.makeVisible()
            } else {
                binding.includeInner.titleLayout?.makeGone()
                binding.includeInner.titleConstraint?.makeGone()
                binding.includeInner.titleIv?.makeGone()
            }

            // Set background image or background color
            if (responseGeneralData.bgImage != null && responseGeneralData.bgImage?.isNotEmpty()!!) {
                binding.bgImageView.loadImageAny(responseGeneralData.bgImage)
                binding.bgImageView.makeVisible()
                binding.bgImageViewColor.makeGone()
            } else if ((responseGeneralData.sectionBgColorStart?.length ?: 0) > 0 && (responseGeneralData.sectionBgColorEnd?.length ?: 0) > 0
                && responseGeneralData.sectionBgColorStart == responseGeneralData.sectionBgColorEnd) {
                // This uses the same equal-colors rule as the Hindi branch.
                binding.bgImageViewColor.setBackgroundColor(Color.parseColor(responseGeneralData.sectionBgColorStart))
                binding.bgImageViewColor.makeVisible()
                binding.bgImageView.makeGone()
            } else {
                binding.bgImageView.makeGone()
                binding.bgImageViewColor.makeGone()
            }
        }

        // Hide title degree icon
        binding.includeInner.ivTitleDegreeIcon.makeGone()

        // The appearance style is applied first so that the color and size set after it override
        // what the style defines.
        binding.includeInner.titleText.setTextAppearance(itemView.context,R.style.Medium_Montserrat)
        binding.includeInner.titleText.setTextColor(itemView.context.resources.getColor(R.color.actualBlack_40))
        binding.includeInner.titleText.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 7f, itemView.context.resources.displayMetrics)
        // The size that stays in effect is 7sp, because this call runs last.
        binding.includeInner.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7f)

        // Hide description
        binding.includeInner.tvDescription.makeGone()

        // Set multiple items in child recyclerview
        binding.rvNestedView.layoutManager = LinearLayoutManager(itemView.context)
        // A vertical LinearLayoutManager and a fresh adapter are set on every bind, so a recycled
        // row does not keep the adapter of the item it showed before.
        binding.rvNestedView.setHasFixedSize(true)
        val allCategoriesAdapter = AllCategoriesAdapter(itemView.context,sharedPreferencesUtil,firebaseAnalyticsUtil, true)
        binding.rvNestedView.adapter = allCategoriesAdapter

        // The adapter is attached before this check, so when items is null the nested list keeps
        // the new adapter but receives no data from this bind.
        if (responseGeneralData.items == null) return
        if (responseGeneralData.items?.size!! > 0 && responseGeneralData.items?.size!! > 0) {
            val selectedFilters = ArrayList<ResponseGeneralData>()
            // This passes -1 and an empty filter list built here, so no selected filters reach the
            // adapter from this holder.
            allCategoriesAdapter.setAllCategoriesData(responseGeneralData.items!!,-1,selectedFilters)
        }
    }
}
