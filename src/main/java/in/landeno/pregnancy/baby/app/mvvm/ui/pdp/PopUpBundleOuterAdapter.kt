/*
 * Lists BundleProducts in a popup, giving each row either a bundle-variant holder or a placeholder
 * holder. A consultation product that is not visible gets the placeholder; every other product
 * gets a PopUpBundleOuterViewHolder. That holder receives the adapter itself, the callback and all
 * constructor values on bind. The adapter remembers the last such holder it created, and
 * setSelectedList forwards a selection list only to that holder.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import app.analytics.FirebaseAnalyticsUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewPopupBundleInnerVariantBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.BundleData
import `in`.landeno.pregnancy.baby.app.mvvm.models.BundleProducts
import `in`.landeno.pregnancy.baby.app.mvvm.models.PopUpBundleItemSelected
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PopUpBundleOuterViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder
import app.prefs.SharedPreferencesUtil

class PopUpBundleOuterAdapter(
    var list: ArrayList<BundleProducts>,
    var listener: PdpItemCallback,
    var sharedPreferencesUtil: SharedPreferencesUtil,
    var isBundlePdpPage: Boolean,
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    var activity: FragmentActivity?,
    var bundleData : BundleData, var widthOfTheScreen :Int

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until the first type-0 row is created, and is overwritten on each later creation,
     * so earlier holders cannot be reached through it.
     */
    var popUpBundleOuterViewHolder: PopUpBundleOuterViewHolder? = null

    override fun getItemCount(): Int {

        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Example: is_consultation() true and getVisibility() false gives 1, a placeholder row;
        // any other combination gives 0.
        return when (list[position].is_consultation() && !list[position].getVisibility()) {

            true -> 1
            else -> {
                0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Placeholder rows fail this check and are left unbound.
        if (holder is PopUpBundleOuterViewHolder)
            holder.bindView(list[position], position, this, listener, sharedPreferencesUtil, isBundlePdpPage, firebaseAnalyticsUtil, activity,bundleData,widthOfTheScreen)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            0 -> {
                val popUpPageBinding = DataBindingUtil.inflate<ViewPopupBundleInnerVariantBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.view_popup_bundle_inner_variant, parent, false
                )
                // also records the new holder before returning it, so setSelectedList has a
                // target.
                PopUpBundleOuterViewHolder(popUpPageBinding).also { popUpBundleOuterViewHolder = it }
            }
            else -> {

                // The explicit return leaves the function directly with the same holder the when
                // branch would yield.
                return VerticalGeneralViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.temp_home_content, parent, false))
            }
        }

    }
    /**
     * Does nothing before any type-0 holder exists, and triggers no notify, so only the tracked
     * holder's own handling updates what is shown.
     */
    fun setSelectedList(list: ArrayList<PopUpBundleItemSelected>){

        popUpBundleOuterViewHolder?.setselectedList(list)

    }


}
