/*
 * Shows the user's selected BundleProducts in a popup with the same row rule as
 * PopUpBundleOuterAdapter: a consultation product that is not visible gets a placeholder holder,
 * and every other product gets a data-bound bundle-variant row. Unlike that adapter, it takes no
 * item callback and keeps no reference to the holders it creates.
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
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PopUpUserBundleSelectedOuterViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder
import app.prefs.SharedPreferencesUtil

class PopUpUserBundleSelectedOuterAdapter(
    var list : ArrayList<BundleProducts>,  var sharedPreferencesUtil: SharedPreferencesUtil,
    var isBundlePdpPage: Boolean,
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    var activity: FragmentActivity?,
    var bundleData : BundleData, var widthOfTheScreen :Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }
    override fun getItemViewType(position: Int): Int {
        // Example: is_consultation() true and getVisibility() false gives 1, the placeholder; any
        // other combination gives 0.
        return when (list[position].is_consultation() && !list[position].getVisibility()) {
            true -> 1
            else -> {
                0
            }
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows are not bound; only type-0 holders get data.
        if (holder is PopUpUserBundleSelectedOuterViewHolder)
            // The adapter passes itself along with its constructor values, so the holder can use
            // the adapter during binding.
            holder.bindView(list[position], position, this,  sharedPreferencesUtil, isBundlePdpPage, firebaseAnalyticsUtil, activity,bundleData,widthOfTheScreen)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val popUpPageBinding = DataBindingUtil.inflate<ViewPopupBundleInnerVariantBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.view_popup_bundle_inner_variant, parent, false
                )
                // It uses the same view_popup_bundle_inner_variant layout as the other bundle
                // popup, but wraps it in a different holder class.
                PopUpUserBundleSelectedOuterViewHolder(popUpPageBinding)
            }
            else -> {

                return VerticalGeneralViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.temp_home_content, parent, false))
            }
        }
    }

}
