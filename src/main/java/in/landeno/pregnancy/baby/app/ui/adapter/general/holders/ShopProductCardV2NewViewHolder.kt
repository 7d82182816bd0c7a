/*
 * Binds a product card by showing the product name and loading its image with Glide, and reads
 * only those two fields from the data. It also implements DestroyListener, and its onDestroyed
 * does nothing.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import app.analytics.FirebaseAnalyticsUtil
import android.os.CountDownTimer
import app.callbacks8.TabPositionListener
import com.bumptech.glide.Glide
import app.databinding.ViewItemNewProductBinding
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import app.prefs.SharedPreferencesUtil

class ShopProductCardV2NewViewHolder(
    val binding: ViewItemNewProductBinding
) : BaseViewHolder(binding.root), DestroyListener {

    private var timeInSeconds: Long = 0
    private var countDownTimer: CountDownTimer? = null
    var goTocart: Boolean = false
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null

    fun bindData(
        responseGeneralData: ResponseGeneralData,
        position: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        tabLayoutPosition: Int,
        isRefreshing: Boolean,
        isRefresh: Boolean,
        isLoading: Boolean,
        isData: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        cardDisabled: Boolean,
        openProductAsPopUp: Boolean = false,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        className: String
    ) {

        binding.let {
            // A null name shows as empty text.
            it.textView.text= responseGeneralData.name.orEmpty()
            // The request is built from the item view's context, so Glide ties the load to that
            // context.
            Glide.with(itemView.context).load(responseGeneralData.image).into(it.iconView)
        }
    }

    /**
     * The callback from DestroyListener. This holder releases nothing here.
     */
    override fun onDestroyed() {
    }
}
