/*
 * Lists the services offered, one card per service, and tracks which service last had a time slot
 * picked. Every position uses view type 2, so each row is a ServicesOfferedItemViewHolder bound
 * with its service, the section title and whether it is the last row. onItemChangeClickListener
 * clears slot selections in the other services when a different service is picked, and
 * notifySelectedSlotChanged asks every row to rebind.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.prefs.SharedPreferencesUtil
import app.databinding.LayoutItemServicesOfferedBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ServiceOfferedData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.LoadingViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder

class ServicesOfferedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private var context: Context? = null
    private var serviceOfferedData : ArrayList<ServiceOfferedData>? = null
    /**
     * Set to the holder most recently bound, which is not necessarily the one the user is looking
     * at.
     */
    private var servicesOfferedItemViewHolder: ServicesOfferedItemViewHolder? = null
    /**
     * Index of the service last passed to onItemChangeClickListener. It starts at 0, so a first
     * pick in service 0 clears nothing.
     */
    private var lastChangedItemPosition = 0
    /**
     * Section heading handed to every row at bind time. It stays empty when the no-argument
     * constructor is used.
     */
    private var section_title : String = ""

    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    constructor()

    constructor(context: Context, serviceOfferedData: ArrayList<ServiceOfferedData>,
                section_title: String,sharedPreferencesUtil: SharedPreferencesUtil,
               firebaseAnalyticsUtil: FirebaseAnalyticsUtil) : this() {
        this.context = context
        this.serviceOfferedData = serviceOfferedData
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.section_title = section_title
    }

    /**
     * Every row has the same view type, so onCreateViewHolder always takes its first branch.
     */
    override fun getItemViewType(position: Int): Int {
        return 2
    }

    override fun getItemCount(): Int {
        if (serviceOfferedData != null){
            if (serviceOfferedData!!.size >0){
                return serviceOfferedData!!.size
            }else{
                return 0
            }
        }else{
            return 0
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        when(viewType){
             2-> return ServicesOfferedItemViewHolder(
                LayoutItemServicesOfferedBindingImpl.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            12 -> return LoadingViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_loader, parent, false)
            )
            else->return VerticalGeneralViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.temp_home_content, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ServicesOfferedItemViewHolder) {
            context?.let {
                // The last argument flags the final row. With 3 services only position 2 gives
                // true, since size 3 equals 2 + 1.
                holder.bindDataView(it,position,
                    serviceOfferedData!![position],
                    section_title,
                    serviceOfferedData!!.size == position + 1)
                servicesOfferedItemViewHolder = holder
            }
        } else if (holder is LoadingViewHolder) {
            context?.let { holder.bindDataView(it, sharedPreferencesUtil, firebaseAnalyticsUtil) }
        }
    }

    /**
     * When the picked service differs from the previous one, this sets isSelected to false on
     * every time of every slot in all other services, refreshes those rows and records the new
     * index. The picked service's own selections are left alone. For example, a pick in service 2
     * after service 0 clears and rebinds services 0, 1, 3 and onward. A repeat pick in the same
     * service does nothing here. With a null list nothing is cleared, but the index is still
     * recorded.
     */
    fun onItemChangeClickListener(servicePosition: Int) {
        if (lastChangedItemPosition != servicePosition){
            //un-select previously selected slot
            serviceOfferedData?.forEachIndexed { index, serviceOfferedData ->
                if (index != servicePosition) {
                    serviceOfferedData?.slots?.forEachIndexed { index, expertTimeSlots ->
                        expertTimeSlots.time.forEachIndexed { index, expertDateTimeSlots ->
                            expertDateTimeSlots.isSelected = false
                        }
                    }
                    notifyItemChanged(index)
                }
            }
            lastChangedItemPosition = servicePosition
        }
    }

    /**
     * Issues one notifyItemChanged per service, so every row rebinds and shows the current slot
     * selections. A null list notifies nothing.
     */
    fun notifySelectedSlotChanged() {
        serviceOfferedData?.forEachIndexed { index, _ ->
            notifyItemChanged(index)
        }
    }

}
