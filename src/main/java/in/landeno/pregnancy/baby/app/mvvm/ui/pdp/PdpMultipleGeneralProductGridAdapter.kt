/*
 * Shows ResponseGeneralData items as product cards on a product page, using one
 * ShopProductCardNewViewHolder per item whatever the view type. Each bind passes the item and its
 * position along with fixed "pdp" screen values, default flags, an empty EventsData, this adapter
 * as the tab listener, and the stored analytics and preferences helpers. Holders that extend
 * BaseViewHolder are destroyed when recycled, before the RecyclerView reuses them.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.callbacks8.TabPositionListener
import app.databinding.ViewProductCardShopNewBinding
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ShopProductCardNewViewHolder

class PdpMultipleGeneralProductGridAdapter(
    items : ArrayList<ResponseGeneralData>,
    sharedPreferencesUtil: SharedPreferencesUtil,
    screenName : String = "",
    sectionId : String = "",
    firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    className : String,
):
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    TabPositionListener{

    var items: ArrayList<ResponseGeneralData>
    var sharedPreferencesUtil: SharedPreferencesUtil
    var screenName: String = ""
    var sectionId: String = ""
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    var className: String = ""
    private var impressionFiredForCardIds = ArrayList<String>()

    /**
     * Copies the constructor values into the mutable properties; screenName and sectionId are
     * empty strings when the caller does not give them.
     */
    init {
        this.items = items
        this.screenName = screenName
        this.sectionId = sectionId
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.className = className
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getTabPos(position: Int, tabKey: String) {

    }

    /**
     * Positions at or beyond items.size are skipped, so stale positions left over after the list
     * shrinks are ignored.
     */
    public fun handleVisibleCard(visiblePositions: ArrayList<Int>) {
        for (i in visiblePositions.indices) {
            val position = visiblePositions.get(i)
            if (position < items.size) {
                // no impression is fired for visible cards
            }
        }
    }

    /**
     * Only the card holder is bound, and onCreateViewHolder always produces it, so every row gets
     * bound. The strings, flags and zero passed here are the same for every card; only the item
     * and position differ, and className is passed last by position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShopProductCardNewViewHolder) {
            holder.bindData(
                items[position],
                position,
                "pdp",
                "pdp",
                "",
                0,
                isLarge = false,
                isTopStyle = false,
                isCompact = false,
                isFeatured = false,
                EventsData(),
                this,
                "pdp",
                hasStartMargin = false,
                isElevated = false,
                firebaseAnalyticsUtil = firebaseAnalyticsUtil,
                sharedPreferencesUtil = sharedPreferencesUtil, className
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bv = ViewProductCardShopNewBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ShopProductCardNewViewHolder(bv)
    }

    /**
     * super runs first, then destroy() is called on holders extending BaseViewHolder, so each
     * holder is torn down before it is bound to another item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is BaseViewHolder) {
            holder.destroy()
        }
    }
}
