/*
 * Binds a services-offered section, made of a header and a vertical list of service rows.
 * bindDataView builds a fresh ServicesOfferedAdapter for each non-empty list, and
 * notifySelectedSlotChanged forwards to whichever adapter was built last.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders

import android.content.Context
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.LayoutItemServicesOfferedSectionBinding
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

class ServicesOfferedViewHolder(var binding: LayoutItemServicesOfferedSectionBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var servicesOfferedAdapter: ServicesOfferedAdapter? = null
    fun bindDataView(
        context: Context,
        data: ResponseGeneralData?,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        // With no name, the header keeps whatever text it already had.
        if (data != null && data.itemName != null &&
            data.itemName!!.length > 0
        ) {
            binding.textView.text = data.itemName
        }
        if (data != null && data.serviceOfferedData != null &&
            data.serviceOfferedData!!.size > 0
        ) {
            binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)
            binding.recyclerView.setHasFixedSize(true)
            // A missing item name becomes an empty section title; the adapter is kept in a field
            // so notifySelectedSlotChanged can reach it later.
            servicesOfferedAdapter = ServicesOfferedAdapter(
                context,
                data.serviceOfferedData!!,
                data.itemName ?: "",
                sharedPreferencesUtil,
                firebaseAnalyticsUtil
            )
            binding.recyclerView.adapter = servicesOfferedAdapter
        }
    }

    /**
     * Does nothing until a bind has created an adapter.
     */
    fun notifySelectedSlotChanged() {
        servicesOfferedAdapter?.notifySelectedSlotChanged()
    }
}
