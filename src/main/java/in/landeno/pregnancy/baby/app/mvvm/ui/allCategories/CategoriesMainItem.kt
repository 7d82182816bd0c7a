/*
 * Binds one top-level category row of a RecyclerView and toggles its expandable content.
 * bindDataView must run first: it stores the unwrapped context, position and category that the
 * toggle and expand methods read later. It also sets the title, divider and subtitle, and attaches
 * a vertical AllCategoriesInnerAdapter for the category's items. A footer click, or
 * handleItemClick, goes through changeState, which picks expandView or collapseView by whether
 * contentLayout is GONE. Expanding needs setListener to have been called; it reports the position
 * to that listener and logs an event when AllCategoriesActivity is the host.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.ItemCategoryMainListBinding
import app.jobs.ResourceUtil
import app.prefs.SharedPreferencesUtil
import listeners.PaymentOptionListener
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import extensions.animateLayoutChange

class CategoriesMainItem(
    val binding: ItemCategoryMainListBinding,
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by bindDataView and read later by the expand and collapse methods; null until the first
     * bind.
     */
    private var position: Int? = null
    private var context: Context? = null
    private var categoryItemOuter: ResponseGeneralData? = null
    private var adapterInner: AllCategoriesInnerAdapter? = null
    private var listener: PaymentOptionListener? = null

    /**
     * Change State
     * /
     * @param context :  Context
     * @return void
     */
    private fun changeState(context: Context) {
        // contentLayout visibility is the only open/closed state: GONE means collapsed, so the
        // click expands; any other visibility collapses.
        if (binding.contentLayout.visibility == View.GONE) {
            expandView(context)
        } else {
            collapseView(context)
        }
    }

    /**
     * Toggles using the variant of expand and collapse that rotates the arrow.
     */
    private fun changeStateNew(context: Context, position: Int) {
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
    fun bindDataView(
        contexts: Context,
        categoryItemOuter: ResponseGeneralData,
        position: Int,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    ) {
        // Unwraps a FragmentContextWrapper so the later "is AllCategoriesActivity" checks test its
        // base context rather than the wrapper.
        this.context = if (contexts is FragmentContextWrapper)
            (contexts as FragmentContextWrapper).baseContext
        else
            contexts
        this.position = position
        this.categoryItemOuter = categoryItemOuter
        // The first row has no divider and shows the subtitle instead, filled with the activity's
        // screenSource only when AllCategoriesActivity is the host.
        if (position == 0) {
            binding.divider.visibility = View.GONE

            binding.subtitleText.visibility = View.VISIBLE
            if (context is AllCategoriesActivity){
                binding.subtitleText.text = (context as AllCategoriesActivity).screenSource
            }
        } else {
            // Other rows show the divider only while collapsed, matching what collapseView and
            // expandView set, so a recycled expanded holder keeps it hidden.
            binding.divider.visibility =
                if (binding.contentLayout.visibility == View.GONE) View.VISIBLE else View.GONE
            binding.subtitleText.visibility = View.GONE
        }
        // Picks titleHi when the session language term is Hindi; otherwise it uses title, with
        // null shown as empty text.
        if (SessionManager2.getInstance(context).getLangObj().language_term == Language.HINDI) {
            binding.titleText.text = categoryItemOuter.titleHi
        } else {
            binding.titleText.text = categoryItemOuter.title ?: ""
        }

        // The lambda reads the context field when the click fires, so it is non-null only because
        // bindDataView set it above.
        binding.footerLayout.setOnClickListener { changeState(context!!) }
        // items must be non-null or this throws; a list of zero items skips the inner list setup.
        var itemSize = categoryItemOuter.items!!.size
        if (itemSize > 0) {
            val recyclerView = binding.itemsRecycler // RecyclerView

            val layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = layoutManager

            recyclerView.setHasFixedSize(true)

            // Inner rows get viewTypeNew false and a fresh EventsData on each bind.
            adapterInner = AllCategoriesInnerAdapter(
                context!!, categoryItemOuter, sharedPreferencesUtil,
                firebaseAnalyticsUtil, isFromGeneral = false, viewTypeNew = false, isGeneralItemType = false,
                EventsData()
            )
            recyclerView.adapter = adapterInner

        }
    }

    /**
     * Collapse View
     * /
     * @param context : Context
     * @return void
     */

    fun collapseView(context: Context) {
        binding.footerLayout.setBackgroundColor(context.resources.getColor(R.color.white))
        // Content is set INVISIBLE, then animateLayoutChange is applied to the card, then it is
        // set GONE, so the removal comes after the animation call.
        binding.contentLayout.visibility = (View.INVISIBLE)
        animateLayoutChange(binding.cardView)
        binding.contentLayout.visibility = (View.GONE)
        binding.imageView.setImageResource(R.drawable.ic_expanded_arrow_grey)
        // Row 0 never shows a divider; a null position, before any bind, is treated like a later
        // row.
        if (position == null || position != 0) {
            binding.divider.visibility = View.VISIBLE
        }
    }
    fun collapseViewNew(context: Context) {
        binding.contentLayout.visibility = (View.INVISIBLE)
        animateLayoutChange(binding.cardView)
        binding.contentLayout.visibility = (View.GONE)
        binding.imageView.setImageResource(R.drawable.ic_expand_arrow_black)
        binding.imageView.rotationX = 0F
    }

    /**
     * Expand View
     * /
     * @param context : Context
     * @return void
     */
    fun expandView(context: Context) {
        binding.divider.visibility = View.GONE

        binding.footerLayout.setBackgroundColor(context.resources.getColor(R.color.bg_loght_grey))

        animateLayoutChange(binding.cardView)
        binding.contentLayout.visibility = (View.VISIBLE)
        binding.imageView.setImageResource(R.drawable.ic_collapsed_arrow_grey)
        // Throws unless setListener was called and bindDataView set a position.
        listener!!.viewExpanded(position!!)

        if (context is AllCategoriesActivity) {
            val source = context as AllCategoriesActivity
            var itemString = ""
            // Joins child titles with commas and turns null titles into empty text: titles A and B
            // give A,B, and a null title between A and B gives A,,B.
            for (item in this.categoryItemOuter?.items!!) {
                itemString = "$itemString${if (itemString == "") item.title ?: "" else ",${item.title ?: ""}"}"
            }
            // The analytics value is capped at 99 characters: a 120-character join keeps only its
            // first 99.
            if (itemString.length>99){
                itemString = itemString.substring(0,99)
            }

            val bundle = ResourceUtil.bundleTwoStrings(
                "item_type",
                "parent",
                "item_names",
                itemString,
            )
            // Puts the category title under the parent key, or empty text when the title is null.
            bundle.putString("parent", categoryItemOuter?.title ?: "")

            source.logScreenEvent(bundle, "expanded_dropdown_item")
        }
    }
    /**
     * Same flow as expandView, but it leaves the divider and footer colour alone and marks
     * expansion by flipping the arrow with rotationX 180, which collapseViewNew resets to 0.
     */
    fun expandViewNew(context: Context) {
        animateLayoutChange(binding.cardView)
        binding.contentLayout.visibility = (View.VISIBLE)
        binding.imageView.setImageResource(R.drawable.ic_expand_arrow_black)
        binding.imageView.rotationX = 180F
        listener!!.viewExpanded(position!!)

        if (context is AllCategoriesActivity) {
            val source = context as AllCategoriesActivity

            var itemString = ""
            for (item in this.categoryItemOuter?.items!!) {
                itemString = "$itemString${if (itemString == "") item.title ?: "" else ",${item.title ?: ""}"}"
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
            bundle.putString("parent", categoryItemOuter?.title ?: "")

            source.logScreenEvent(bundle, "expanded_dropdown_item")
        }
    }

    fun setListener(listener: PaymentOptionListener) {
        this.listener = listener
    }

    companion object {
        /** The footerLayout click in static form, as DispatchingClickListener kind 14 calls it. */
        @JvmStatic
        fun handleItemClick(holder: CategoriesMainItem, view: View) {
            // Needs a prior bindDataView, since context is null until then and the call would
            // throw.
            holder.changeState(holder.context!!)
        }
    }
}
