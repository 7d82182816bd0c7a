/*
 * Binds one category row of the newer layout and expands or collapses its item list.
 * bindDataViewNew stores the unwrapped context, position and category, fills the title, optional
 * description and icon, and sets or clears a vertical AllCategoriesInnerAdapter. A panel click
 * toggles through changeStateNew by whether contentLayout is GONE. Expanding flips the arrow,
 * reports the position to the listener given by setListener, and logs an analytics event when
 * AllCategoriesActivity is the host.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.params.HomeCardUtils
import app.analytics.FirebaseAnalyticsUtil
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.ItemCategoryMainListNewBinding
import app.jobs.ResourceUtil
import app.prefs.SharedPreferencesUtil
import listeners.PaymentOptionListener
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import extensions.animateLayoutChange

class CategoriesMainItemNew(
    val binding: ItemCategoryMainListNewBinding,
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Filled by bindDataViewNew; the expand path reads position, context and categoryItemOuter
     * from here.
     */
    private var position: Int? = null
    private var context: Context? = null
    private var categoryItemOuter: ResponseGeneralData? = null
    private var adapterInner: AllCategoriesInnerAdapter? = null
    private var listener: PaymentOptionListener? = null

    private fun changeStateNew(context: Context, position: Int) {
        // GONE means collapsed, so a click expands; any other visibility collapses.
        if (binding.contentLayout.visibility == View.GONE) {
            expandViewNew(context)
        } else {
            collapseViewNew(context)
        }
    }

    /**
     * [categoryItemOuter] : ObjectToBindView
     *[position] : Position
     *[contexts] : Context
     *[sharedPreferencesUtil] : SharedPreferencesUtil
     *[firebaseAnalyticsUtil] : FirebaseAnalyticsUtil
     */
    fun bindDataViewNew(
        contexts: Context,
        categoryItemOuter: ResponseGeneralData,
        position: Int,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    ) {
        // Unwraps a FragmentContextWrapper so the "is AllCategoriesActivity" check in expandViewNew
        // tests its base context.
        this.context = if (contexts is FragmentContextWrapper)
            (contexts as FragmentContextWrapper).baseContext
        else
            contexts
        this.position = position
        this.categoryItemOuter = categoryItemOuter
        binding.titleText.text =  categoryItemOuter.title
        // The click lambda reads the context field when it fires, and bindDataViewNew has already
        // set it.
        binding.panelLayout.setOnClickListener { changeStateNew(context!!, position) }
        // Throws if items is null; zero items clears the adapter below.
        var itemSize = categoryItemOuter.items!!.size
        if (itemSize > 0) {
            val recyclerView = binding.itemsList // RecyclerView
            val layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = layoutManager
            recyclerView.setHasFixedSize(true)

            // Passes viewTypeNew true, unlike CategoriesMainItem.
            adapterInner = AllCategoriesInnerAdapter(
                context!!, categoryItemOuter, sharedPreferencesUtil,
                firebaseAnalyticsUtil, isFromGeneral = false, viewTypeNew = true, isGeneralItemType = false,
                EventsData()
            )
            recyclerView.adapter = adapterInner

        } else {
            // Clearing matters because holders are recycled: without it an empty category would
            // show the previous category's items.
            adapterInner = null
            binding.itemsList.adapter = null
        }
        // The subtitle is shown only for a non-empty description; null or empty hides it with
        // makeGone.
        if (!categoryItemOuter.description.isNullOrEmpty() && categoryItemOuter.description?.length!!>0){
            binding.subtitleText.text = categoryItemOuter.description
            HomeCardUtils.makeVisible(binding.subtitleText)
        }else{
            HomeCardUtils.makeGone(binding.subtitleText)
        }

        // The icon is loaded and shown only when an image value is present; otherwise it is
        // hidden.
        if (!categoryItemOuter.image.isNullOrEmpty()){
            HomeCardUtils.loadImageAny(binding.iconImage,categoryItemOuter.image)
            HomeCardUtils.makeVisible(binding.iconImage)
        }else{
            HomeCardUtils.makeGone(binding.iconImage)
        }
    }

    fun collapseViewNew(context: Context) {
        // Content goes INVISIBLE before animateLayoutChange and GONE after, and the arrow rotation
        // returns to 0.
        binding.contentLayout.visibility = (View.INVISIBLE)
        animateLayoutChange(binding.cardView)
        binding.contentLayout.visibility = (View.GONE)
        binding.closeIcon.setImageResource(R.drawable.ic_expand_arrow_black)
        binding.closeIcon.rotationX = 0F
    }

    /**
     * Expand View
     * /
     * @param context : Context
     * @return void
     */

    fun expandViewNew(context: Context) {
        animateLayoutChange(binding.cardView)
        binding.contentLayout.visibility = (View.VISIBLE)
        binding.closeIcon.setImageResource(R.drawable.ic_expand_arrow_black)
        // The same drawable serves both states; rotationX 180 flips it to show the expanded state.
        binding.closeIcon.rotationX = 180F
        // Throws unless setListener ran and a position was bound.
        listener!!.viewExpanded(position!!)

        if (context is AllCategoriesActivity) {
            val source = context as AllCategoriesActivity

            var itemString = ""
            for (item in this.categoryItemOuter?.items!!) {
                // Joins child titles with commas, so A and B give A,B, and the result is cut to 99
                // characters below.
                itemString = "$itemString${if (itemString == "") item.title else ",${item.title}"}"
            }
            if (itemString.length>99){
                itemString = itemString.substring(0,99)
            }
            val bundle = ResourceUtil.bundleTwoStrings(
                "item_type",
                "parent",
                "item_names",
                itemString,
            )
            // Adds the category title under the parent key before logging expanded_dropdown_item.
            bundle.putString("parent", categoryItemOuter?.title)

            source.logScreenEvent(bundle, "expanded_dropdown_item")
        }
    }

    fun setListener(listener: PaymentOptionListener) {
        this.listener = listener
    }
}
