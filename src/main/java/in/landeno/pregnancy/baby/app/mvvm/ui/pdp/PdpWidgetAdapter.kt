/*
 * Shows a list of PdpWidgetContent items, each as one of three data-bound layouts or a plain
 * default layout, picked from the item's itemType string. addItems replaces the whole list and
 * redraws it. getItemViewType turns the string into an int. onCreateViewHolder inflates the layout
 * for that int, and onBindViewHolder passes the item and an analytics helper to the matching
 * holder. The numbers 6, 7 and 29 must stay the same in getItemViewType and onCreateViewHolder, or
 * items fall through to the default layout.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPdpBulletBinding
import app.databinding.ItemPdpGridBinding
import app.databinding.ItemPdpImageTitleBinding
import dagger.hilt.android.EntryPointAccessors
import app.launch.AppEntryPoint
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpWidgetContent
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.BulletTextItemPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.DefaultPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.GridImageBodyPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ImageTitlePdpViewHolder

class PdpWidgetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


        /**
         * This is the only data source; every count, type lookup and bind reads it by adapter
         * position.
         */
        private var mainList = ArrayList<PdpWidgetContent>()

        fun addItems(list: ArrayList<PdpWidgetContent>) {

            // Clearing first makes the new list replace the old one instead of being appended;
            // clearItems does not notify by itself, so the notify below covers both steps.
            clearItems()
            mainList.addAll(list)
            // There is no diffing, so every visible row is rebound.
            notifyDataSetChanged()
        }

    fun clearItems() {

    mainList.clear()
    }

    override fun getItemCount() = mainList.size

    override fun getItemViewType(position: Int): Int {

        // For example, "PDP_IMAGE_TITLE" gives 7, so onCreateViewHolder inflates
        // item_pdp_image_title into an ImageTitlePdpViewHolder; any other string gives 0 and the
        // default layout.
        return when (mainList[position].itemType) {
            "PDP_BULLET_TEXT" -> 6
            "PDP_IMAGE_TITLE" -> 7
            "PDP_GRID_IMAGE_BODY" -> 29
            else -> 0
        }
    }


    /**
     * The entry point is looked up from the application singleton on every bind, not cached in the
     * adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Analytics helper taken from the application's entry point
        val analytics = EntryPointAccessors.fromApplication(
            MyloApplication.instance,
            AppEntryPoint::class.java
        ).cache

        // Holders are matched by class, not view type; a DefaultPdpViewHolder matches no branch,
        // so default rows are inflated but never bound.
        if (holder is BulletTextItemPdpViewHolder) {


            holder.bindView(mainList[position],analytics)
        } else if (holder is ImageTitlePdpViewHolder) {


            holder.bindView(mainList[position],analytics)
        }
        else if (holder is GridImageBodyPdpViewHolder) {


            holder.bindView(mainList[position],analytics)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            6 -> {

                val clinicHeaderBinding = DataBindingUtil.inflate<ItemPdpBulletBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_pdp_bullet, parent, false
                )
                BulletTextItemPdpViewHolder(clinicHeaderBinding)
            }
            7 -> {

                val clinicHeaderBinding = DataBindingUtil.inflate<ItemPdpImageTitleBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_pdp_image_title, parent, false
                )
                ImageTitlePdpViewHolder(clinicHeaderBinding)
            }
            29->{
                val clinicHeaderBinding = DataBindingUtil.inflate<ItemPdpGridBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_pdp_grid, parent, false
                )
                GridImageBodyPdpViewHolder(clinicHeaderBinding)

            }
            else -> {
                // The fallback uses plain inflation without data binding, so it has no bindView
                // call.
                DefaultPdpViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pdp_default, parent, false))
            }
        }

    }


}
