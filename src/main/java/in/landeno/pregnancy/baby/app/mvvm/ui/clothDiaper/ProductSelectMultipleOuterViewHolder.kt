/*
 * Binds one section of a product list: a title above a two-column grid driven by a
 * ProductSelectMultipleAdapter that is built fresh on each bindview. The section data, its items
 * and the preference helper are kept in fields so later calls can reach them. bindview must run
 * first: updateOnRadioSelection reads the stored preference helper, and the other update methods
 * only forward to the adapter that bindview creates. updateProductDataSelection edits the stored
 * items in place and then asks the adapter to redraw the rows it changed.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper

import app.analytics.FirebaseAnalyticsUtil
import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionViews
import app.callbacks8.TabPositionListener
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import java.lang.ref.WeakReference
import app.prefs.SharedPreferencesUtil

class ProductSelectMultipleOuterViewHolder(
    val binding: SectionViews
) : RecyclerView.ViewHolder(binding.layout) {

    /**
     * Null until bindview runs, so the forwarding methods do nothing before then.
     */
    var productSelectMultipleAdapter: ProductSelectMultipleAdapter? = null
    var responseGeneralData: ResponseGeneralData? = null
    var list: ArrayList<ResponseGeneralData>? = ArrayList()
    var sharedPreferencesUtil: SharedPreferencesUtil? = null

    fun bindview(
        responseGeneralData: ResponseGeneralData,
        context: Context,
        activity: WeakReference<Activity>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        viewPagerListener: TabPositionListener,
        parentkey: String
    ) {
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.responseGeneralData = responseGeneralData
        val manager = GridLayoutManager(context, 2)

        // When isMultipleSelectCcd is set, the heading is shown; otherwise the title is. A null or
        // empty text hides the view so it takes no space.
        if(sharedPreferencesUtil.isMultipleSelectCcd()){
            binding.title.text = responseGeneralData.heading
            if (!responseGeneralData.heading.isNullOrEmpty()) {
                binding.title.makeVisible()
            } else {
                binding.title.makeGone()
            }
        }else{
            binding.title.text = responseGeneralData.title
            if (!responseGeneralData.title.isNullOrEmpty()) {
                binding.title.makeVisible()
            } else {
                binding.title.makeGone()
            }
        }

        // Items must be non-null here, or the call throws before the adapter exists.
        productSelectMultipleAdapter =
            ProductSelectMultipleAdapter(
                activity,
                context,
                responseGeneralData.items!!,
                firebaseAnalyticsUtil,
                sharedPreferencesUtil,
                "",
                viewPagerListener,
                parentkey
            )

        // List holds the same items reference passed to the adapter, and its indexes are used as
        // adapter positions when rows are notified.
        list = responseGeneralData.items

        binding.recycler.layoutManager = manager
        // The cache is sized to the whole item count, so off-screen rows keep their views instead
        // of being rebound; 6 items give a cache of 6.
        binding.recycler.setItemViewCacheSize(responseGeneralData.items?.size!!)
        binding.recycler.adapter = productSelectMultipleAdapter
    }

    fun updateList(selectionList: ArrayList<ResponseGeneralData>) {
        productSelectMultipleAdapter?.updateList(selectionList)
    }

    fun updateMultipleProductCartData(){
        productSelectMultipleAdapter?.updateMultipleProductCartData()
    }
    fun updateOnRadioSelection(){
        productSelectMultipleAdapter?.updateOnRadioSelection()
        // Throws if bindview has not stored the preference helper yet.
        val isMultipleSelectCcd =sharedPreferencesUtil?.isMultipleSelectCcd()
        if (isMultipleSelectCcd!!){
            binding.title.text = responseGeneralData?.heading
        }else{
            binding.title.text = responseGeneralData?.title
        }

    }
    /**
     * Every row whose deeplinkValue matches data's gets data's quantity minus one. With deeplinks
     * a, b, a and data a at quantity 3, rows 0 and 2 become 2, and each is notified by its index.
     */
    fun updateProductDataSelection(data: ResponseGeneralData) {
        data.let {
            for (i in list?.indices!!) {
                if (list!![i].deeplinkValue == data.deeplinkValue) {
                    list!![i].quantity = it.quantity.minus(1)
                    productSelectMultipleAdapter?.notifyItemChanged(i)
                }

            }
        }
        productSelectMultipleAdapter?.updateProductSelection()
    }
}
