/*
 * Feeds a looping carousel. It reports an almost unlimited item count and maps each position back
 * into the list, so the items repeat as the user scrolls. Items whose itemType is "BANNER" get
 * view type 5 and are bound by BannerNewViewHolder with the analytics and preferences helpers. Any
 * other item gets a VerticalGeneralViewHolder inflated from temp_home_content, which this adapter
 * never binds. The fields come from the secondary constructor; the no-argument one leaves list
 * null, so the count is 0.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper

import app.analytics.FirebaseAnalyticsUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBannerNewViewBinding
import helpers.getItemAt
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder
import app.prefs.SharedPreferencesUtil

class ManualCarousalDotsAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var list: ArrayList<ResponseGeneralData>? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var screenName: String = ""
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    var supportFragmentManager: FragmentManager? = null
    val sectionImpressionIds: ArrayList<String> by lazy { arrayListOf() }

    constructor(
        list: ArrayList<ResponseGeneralData>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        screenName: String
    ) : this() {
        this.list = list
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.screenName = screenName
        this.sharedPreferencesUtil = sharedPreferencesUtil
        supportFragmentManager = supportFragmentManager
    }

    // Practically endless so the carousel can keep looping over the list.
    override fun getItemCount(): Int {
        // A null or empty list gives 0 items, which also keeps the modulo in getItemViewType from
        // dividing by zero.
        if (list.isNullOrEmpty()) return 0
        // Integer.MAX_VALUE is 2147483647 positions, which every index below maps back into the
        // real list.
        return Integer.MAX_VALUE
    }

    override fun getItemViewType(position: Int): Int {
        // The position wraps around the list; with 3 items, position 7 gives index 7 % 3 = 1. An
        // item whose itemType is null or not "BANNER" gets LOADING_VIEW.
        return when (list!!.get(position % list!!.size)?.itemType) {
            "BANNER" -> 5
            else -> LOADING_VIEW
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BannerNewViewHolder -> {
                // A null result from getItemAt fails the cast to ResponseGeneralData.
                // firebaseAnalyticsUtil and sharedPreferencesUtil must already be set, because the
                // !! throws otherwise.
                var data = list?.getItemAt(list?.size ?: null, position)
                holder.bindview(
                    data as ResponseGeneralData,
                    firebaseAnalyticsUtil!!,
                    sharedPreferencesUtil!!
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // 5 is the view type that getItemViewType returns for "BANNER" items; every other type
            // reaches the else branch.
            5 -> {
                BannerNewViewHolder(
                    DataBindingUtil.inflate<ItemBannerNewViewBinding>(
                        LayoutInflater.from(parent.context),

                        R.layout.item_banner_new_view, parent, false
                    )
                )
            }


            else -> VerticalGeneralViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.temp_home_content, parent, false)
            )

        }

    }


    companion object {
        /**
         * The view type for any item that is not a banner; onCreateViewHolder handles it in its
         * else branch.
         */
        private const val LOADING_VIEW = 0
    }
}
