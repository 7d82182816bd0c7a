/*
 * Lays out a run of clinic or hospital partner cards, all in one of three layouts picked by the
 * itemType string. itemType becomes a view type in getItemViewType, that number picks the binding
 * and holder in onCreateViewHolder, and onBindViewHolder hands each holder its item along with the
 * size and position data it needs. Every position shares the same view type, so one adapter never
 * mixes layouts.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemClinicGooglePartnersViewBinding
import databinding.ItemClinicProceduresNearViewBinding
import databinding.ItemClinicVerifiedPartnersBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.ClinicHosptialsItems
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicVerifiedGooglePartnerViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicVerifiedLocationPartnerViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicVerifiedPartnerDefaultViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.DefaultPdpViewHolder
import app.prefs.SharedPreferencesUtil

/**
 * showSize, not list.size, sets how many cards appear, and widthOfTheScreen and
 * sharedPreferencesUtil are only passed through to the default-partner holder.
 */
class ClinicVerifiedPartnersAdapter(
    var list: ArrayList<ClinicHosptialsItems>,
    var itemType: String,
    var widthOfTheScreen: Int,
    var showSize: Int,
    var sharedPreferencesUtil: SharedPreferencesUtil
) :RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * showSize must not be larger than list.size, because onBindViewHolder reads list[position]
     * for every position below showSize and would throw IndexOutOfBoundsException.
     */
    override fun getItemCount(): Int {
        return  showSize
    }
    /**
     * The position is ignored: for example, "GOOGLE_PARTNERS" gives 48 for every card, and an
     * unknown string gives 0, which falls through to the plain default holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemType) {
            "NEAR_YOU_PARTNERS" -> 47
            "GOOGLE_PARTNERS" -> 48
            "DEFAULT_PARTNERS" -> 49
            else -> 0
        }
    }
    /**
     * The default holder gets showSize-1 as the index of the last card shown; the location and
     * Google holders get the full list size and showSize instead.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is ClinicVerifiedPartnerDefaultViewHolder->{
                holder.binView(list[position],widthOfTheScreen,position,sharedPreferencesUtil,showSize-1)
            }
            is ClinicVerifiedLocationPartnerViewHolder->{
                holder.binView(list[position],list.size,position,showSize,sharedPreferencesUtil)
            }
            is ClinicVerifiedGooglePartnerViewHolder->{
                holder.binView(list[position],list.size,position,showSize)
            }
        }
    }
    /**
     * The numbers 47, 48 and 49 must match those returned by getItemViewType, or the else branch
     * runs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            47 -> {
                val layoutView = ItemClinicProceduresNearViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                return ClinicVerifiedLocationPartnerViewHolder(layoutView)
            }
            48 -> {
                val layoutView = ItemClinicGooglePartnersViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                return ClinicVerifiedGooglePartnerViewHolder(layoutView)
            }
            49 -> {
                val layoutView = ItemClinicVerifiedPartnersBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                return ClinicVerifiedPartnerDefaultViewHolder(layoutView)
            }
            else -> {
                // DefaultPdpViewHolder has no case in onBindViewHolder, so this plain layout is
                // shown without any item data.
                return DefaultPdpViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_pdp_default, parent, false))
            }
        }
    }
}
