/*
 * Shows a titled section whose inner RecyclerView lists package items. bindView sets the heading.
 * When items are present, it also builds a fresh ProfilePackageServiceAdapter and layout manager
 * for the inner list. The analytics, preferences, listener and section arguments are passed on to
 * that adapter, which handles each item.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.analytics.AnalyticsTracker
import app.databinding.ItemExpertProfilePackagesBinding
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.ProfilePackageServiceAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.prefs.SharedPreferencesUtil

class ExpertProfilePackageServiceViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Set only by the binding constructor. A holder built from a bare View leaves it
     * uninitialized, and bindView would then throw when it reads the binding.
     */
    lateinit var binding: ItemExpertProfilePackagesBinding
    constructor(binding: ItemExpertProfilePackagesBinding) : this(binding.getRoot()) {
        this.binding = binding
    }
    
    fun bindView(
        data: ResponseGeneralData,
        screenName: String,
        firebaseConfig: FirebaseConfig,
        firebaseAnalyticsUtil: AnalyticsTracker,
        sharedPreferencesUtil: SharedPreferencesUtil,
        positin: Int,
        isHeightScalable: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        openPopUpListener: GeoPopupLoader,
        sectionName: String,
        sectionId: String,
        sectionIndex: Int
    ) {
        val rv = binding.list
        val title = binding.title
        // A null heading shows an empty title, so a recycled row does not keep an earlier heading.
        title.setText(if ((data.heading != null)) data.heading else "")
        // With null or empty items no adapter is set, so a recycled holder keeps whatever inner
        // list its previous bind installed.
        if (data.items != null) {
            if (data.items!!.size > 0) {
                val layoutManager: LinearLayoutManager = WrapContentLinearLayoutManager()
                val mAdapter = ProfilePackageServiceAdapter(
                    data.items!!, screenName,
                    firebaseConfig,
                    firebaseAnalyticsUtil, sharedPreferencesUtil, isHeightScalable, eventsData, viewPagerListener, parentKey, openPopUpListener, sectionName, sectionId, sectionIndex
                    )
                rv.setLayoutManager(layoutManager)
                rv.setAdapter(mAdapter)
            }
        }
    }
}
