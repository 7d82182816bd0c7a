/*
 * Shows a top-level category group as an expandable card that contains a nested list of its
 * children. bindDataViewNew stores the context, position and group in fields and sets the title
 * and icon. It opens the first card, closes the others, and builds the inner list through
 * handleInnerRecyclerItems. showMoreClicked, which the holder and both click listeners share,
 * decides whether a "show more" summary row limits the list. Tapping the header rebuilds the list
 * in full and toggles the card through changeStateNew. Expanding reports the position to the
 * listener from setListener, so setListener must be called before the first expand.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.ItemCategoryL1ListBinding
import listeners.PaymentOptionListener
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import app.prefs.SharedPreferencesUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import extensions.animateLayoutChange

class CategoriesL1Item(val binding: ItemCategoryL1ListBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The group from the latest bind. handleInnerRecyclerItems and expandViewNew read it long
     * after binding, when taps arrive.
     */
    private var categoryItemOuter: ResponseGeneralData?=null
    private var adapterInner: AllCategoriesInnerAdapter?=null

    private var context: Context?=null

    private var listener: PaymentOptionListener?=null

    private var position: Int?=null

    /**
     * False means a group with more than two children shows the summary row. The value is also
     * handed to the inner adapter on each rebuild.
     */
    private var showMoreClicked: Boolean = false

    /**
     * Needed before any expand, because expandViewNew calls listener!!.viewExpanded.
     */
    fun setListener(listener: PaymentOptionListener) {
        this.listener = listener
    }

    fun bindDataViewNew(
        contexts: Context,
        categoryItemOuter: ResponseGeneralData,
        i: Int,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        // Unwrap a FragmentContextWrapper so the AllCategoriesActivity check in expandViewNew sees the
        // activity and logs the expand event.
        this.context = if (contexts is FragmentContextWrapper) {
            contexts.baseContext
        } else {
            contexts
        }
        this.position = i
        this.categoryItemOuter = categoryItemOuter

        binding.titleText.text = categoryItemOuter.title ?: ""
        if (categoryItemOuter.image.isNullOrEmpty()) {
            binding.iconImage.makeGone()
        } else {
            binding.iconImage.run {
                loadImageAny(categoryItemOuter.image)
                makeVisible()
            }
        }

        // The header listener captures this holder and the bind position, and that position is
        // what gets reported when the card expands.
        binding.detailLayout.setOnClickListener(
            ExpandCardOnClickListener
                (
                item = this, sharedPreferencesUtil, firebaseAnalyticsUtil, i
            )
        )

        // Only the first card starts open, with the summary row still possible. The other cards
        // start closed, with showMoreClicked already true.
        if (i == 0) {
            showMoreClicked = false
            binding.rootLayout.makeVisible()
        } else {
            showMoreClicked = true
            binding.rootLayout.makeGone()
        }

        handleInnerRecyclerItems(sharedPreferencesUtil, firebaseAnalyticsUtil)
    }


    /**
     * Rebuilds the list in full before toggling, so a card that opens shows every child.
     */
    class ExpandCardOnClickListener(
        val item: CategoriesL1Item,
        val sharedPreferencesUtil: SharedPreferencesUtil,
        val firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        val position: Int
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            item.showMoreClicked = true
            item?.handleInnerRecyclerItems(sharedPreferencesUtil, firebaseAnalyticsUtil)
            item.changeStateNew(item.context!!, position)
        }

    }

    /**
     * Handles the summary row: it rebuilds the list in full without changing whether the card is
     * open.
     */
    class ShowMoreOnClickListener(
        val item: CategoriesL1Item,
        val sharedPreferencesUtil: SharedPreferencesUtil, val firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            item.showMoreClicked = true
            item?.handleInnerRecyclerItems(sharedPreferencesUtil, firebaseAnalyticsUtil)
        }

    }

    /**
     * Rebuilds the inner list on each call, replacing both the layout manager and the adapter.
     */
    private fun handleInnerRecyclerItems(
        sharedPreferencesUtil: SharedPreferencesUtil, firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        try {
            // A null items list throws on !! and is caught below. An empty list leaves the inner
            // list as it was.
            if (categoryItemOuter?.items?.size!! > 0) {

                if(categoryItemOuter?.items?.size!! >2 && !showMoreClicked) {
                    // The summary counts the children beyond the first two. For example, 5
                    // children give "3" formatted into show_s_more.
                    binding.subtitleText.text = context!!.getString(R.string.show_s_more).format((categoryItemOuter?.items?.size!!.toInt()-2).toString())
                    binding.summaryLayout.makeVisible()

                    binding.summaryLayout.setOnClickListener(
                        ShowMoreOnClickListener
                            (
                            item = this, sharedPreferencesUtil, firebaseAnalyticsUtil
                        )
                    )
                } else {
                    binding.summaryLayout.makeGone()
                }

                binding.recyclerView.layoutManager =
                    LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)


                binding.recyclerView.setHasFixedSize(true)

                adapterInner = AllCategoriesInnerAdapter(
                    context!!, categoryItemOuter!!,
                    sharedPreferencesUtil, firebaseAnalyticsUtil, false, true, false, eventsData = EventsData(), showMoreClicked
                )
                binding.recyclerView.adapter = adapterInner


            }
        } catch (e: Exception) {
            // Any failure here, such as a null items list or context, is only reported, and the
            // card keeps its current views.
            FirebaseCrashlytics.getInstance().recordException(e)

        }


    }

    fun collapseViewNew(context: Context) {
        binding.rootLayout.visibility = View.INVISIBLE
        animateLayoutChange(binding.cardView)
        binding.rootLayout.visibility = View.GONE
        binding.infoIcon.setImageResource(R.drawable.ic_expand_arrow_black)
        // A rotationX of 0 leaves the arrow as drawn, and expandViewNew flips it with 180.
        binding.infoIcon.rotationX = 0f
    }

    fun expandViewNew(context: Context) {
        animateLayoutChange(binding.cardView)
        binding.rootLayout.visibility = View.VISIBLE
        binding.infoIcon.setImageResource(R.drawable.ic_expand_arrow_black)
        binding.infoIcon.rotationX = 180f
        // Reports the bound position before logging, and throws if setListener was never called.
        listener!!.viewExpanded(position!!)

        if (context is AllCategoriesActivity) {
            var t1 = ""

            for (categoryItem in categoryItemOuter?.items!!) {
                // Joins child titles with commas and no leading comma. For example, children "A",
                // "B" and "C" give "A,B,C".
                t1 += if (t1 == "") {
                    categoryItem.title
                } else {
                    "," + categoryItem.title ?: ""
                }
            }

            // Joined names are cut to at most 99 characters
            if (t1.length > 99) {
                t1 = t1.substring(0, 99)
            }

            val bundle = Bundle()
            bundle.putString("item_type", "parent")
            bundle.putString("item_names", t1)

            bundle.putString("parent", categoryItemOuter?.title ?: "")

            context.logScreenEvent(bundle, "expanded_dropdown_item")
        }
    }

    /**
     * Only GONE counts as closed. A card that is VISIBLE or INVISIBLE collapses on the next header
     * tap.
     */
    private fun changeStateNew(context: Context, i: Int) {
        binding.apply {
            if (rootLayout.visibility == View.GONE) {
                expandViewNew(context)
            } else {
                collapseViewNew(context)
            }
        }


    }

}
