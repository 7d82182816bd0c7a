/*
 * Holds a nested RecyclerView that shows the offer options of one ResponseGeneralData through an
 * OfferRadioSelectorAdapter. bindview creates the adapter on the first bind; on later binds it
 * reattaches the same adapter and swaps in the new items. setItems swaps the items without
 * touching the views.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConstraintRecyclerHolder
import app.analytics.FirebaseAnalyticsUtil
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import java.lang.ref.WeakReference
import java.util.ArrayList

class OfferRadioSelectorOuterViewHolder (val binding: ConstraintRecyclerHolder) :
            RecyclerView.ViewHolder(binding.rootLayout) {
   /**
    * Created on the first bindview and reused on every later bind of this holder.
    */
   var offerRadioSelectorAdapter: OfferRadioSelectorAdapter? = null


        fun bindview(
            responseGeneralData: ResponseGeneralData,
            context: Context,
            activity: WeakReference<Activity>,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            sharedPreferencesUtil: SharedPreferencesUtil,
            tabkey: String
        ) {

            // A new layout manager is built on every bind and attached in both branches below.
            val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The view cache holds as many rows as there are items, so scrolled-off rows keep
            // their views. items must be non-null.
            binding.itemRecycler.setItemViewCacheSize(responseGeneralData.items!!.size)
            binding.itemRecycler.invalidateItemDecorations()
            // A change duration of zero makes notifyItemChanged redraw rows at once, without a
            // change animation. The RecyclerView must already have an item animator.
            binding.itemRecycler.itemAnimator!!.changeDuration = 0

            if (offerRadioSelectorAdapter == null) {
                // tabkey becomes the adapter's screenName, which is sent with analytics events.
                offerRadioSelectorAdapter = OfferRadioSelectorAdapter(
                    activity, context, responseGeneralData.items!!,
                    firebaseAnalyticsUtil, sharedPreferencesUtil, tabkey
                )
                binding.itemRecycler.layoutManager = layoutManager
                binding.itemRecycler.adapter = offerRadioSelectorAdapter

            } else {
                binding.itemRecycler.layoutManager = layoutManager
                binding.itemRecycler.setItemViewCacheSize(responseGeneralData.items!!.size)
                // Reattaching the adapter makes the RecyclerView lay out its rows again, which
                // picks up the items passed to setNewData on the next line.
                binding.itemRecycler.adapter = offerRadioSelectorAdapter
                offerRadioSelectorAdapter?.setNewData(responseGeneralData.items!!)
            }
        }

        /**
         * Does nothing before the first bindview, since the adapter is still null. It also does
         * not notify the adapter.
         */
        fun setItems(items: ArrayList<ResponseGeneralData>){
            offerRadioSelectorAdapter?.setNewData(items)

        }

}
