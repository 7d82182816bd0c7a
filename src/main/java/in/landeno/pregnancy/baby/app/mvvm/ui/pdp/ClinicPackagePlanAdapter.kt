/*
 * Shows PdpVariantOption package rows and passes the shared PdpVariantCallbacks to each
 * ClinicPackagePlanViewHolder for row interactions. Separately, the caller reports visible
 * positions through handleVisibleSection. The first in-range position produces one analytics
 * impression posted on the default EventBus, after which a per-instance flag blocks further posts.
 * A new adapter instance therefore fires again. Any exception raised while building or posting the
 * event is recorded to Crashlytics instead of being thrown.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import `in`.landeno.pregnancy.baby.app.R
import app.databinding.ItemClinicSelectPackageViewBinding
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicPackagePlanViewHolder
import app.payload.BundleWithKey
import java.util.ArrayList

class ClinicPackagePlanAdapter(var list: ArrayList<PdpVariantOption>, var listener: PdpVariantCallbacks) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This flag lives only in this instance and starts false.
     */
    private var impressionPDPVarientsEventFired = false
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * For example, with visiblePositions [5, 1] and 3 items, 5 is skipped and 1 posts an event
     * with list[1]'s bookNowCtaDeeplinkValue as card_id. Later calls post nothing.
     */
    fun handleVisibleSection(visiblePositions: ArrayList<Int>) {
        try {
            visiblePositions.forEach {
                // Skips positions past the end of the list, which can occur when the reported
                // positions are stale.
                if (list.size > it) {
                    // The impression event is sent only once per adapter
                    if (!impressionPDPVarientsEventFired) {
                        impressionPDPVarientsEventFired = true
                        val action = Bundle()
                        action.putString("section_name", "size_and_packs")
                        action.putString("card_id", list[it].bookNowCtaDeeplinkValue)
                        // The bundle is paired with the key "impression_card_on_pdp" so
                        // subscribers can tell the event apart.
                        val event = BundleWithKey(
                            action,
                            "impression_card_on_pdp"
                        )
                        org.greenrobot.eventbus.EventBus.getDefault().post(event)
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are only logged, and the flag may already be true, so a failed post is not
            // retried.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemClinicSelectPackageViewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_clinic_select_package_view,
            parent,
            false
        )
        return ClinicPackagePlanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ClinicPackagePlanViewHolder) {
            holder.bindView(list[position], listener)
        }
    }
}
