/*
 * Feeds product rows into a RecyclerView. Rows whose id contains a positive number get the filler
 * product layout, bound through SamplingProductViewHolder, and every other row gets a plain
 * VerticalGeneralViewHolder that is never bound. The holder receives onFreeProductAddFun and
 * shakeAnimationFun as function references, so actions in a row reach the caller's callbacks
 * through them. Adding a product rebinds the whole list.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import androidx.databinding.DataBindingUtil
import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.LayoutCartFillerProductBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.SampleProductData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.SamplingProductViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder
import app.prefs.SharedPreferencesUtil

class SamplingProductAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds a copy of the caller's list, so later changes to the caller's list do not reach the
     * adapter.
     */
    private var productList: ArrayList<SampleProductData>? = null
    private lateinit var context: Context
    lateinit var sharedPreferencesUtil:SharedPreferencesUtil
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    lateinit var onFreeProductAdd: (Int) -> Unit
    var isDisabled: Boolean = false
    lateinit var shakeAnimation: (Int) -> Unit


    constructor(context: Context, productList: ArrayList<SampleProductData>,
                sharedPreferencesUtil: SharedPreferencesUtil,
                firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
                onFreeProductAdd: (Int) -> Unit, isDisabled: Boolean = false,
                shakeAnimation: (Int) -> Unit) : this() {
        // Hilt wraps fragment contexts, and unwrapping gives the base context. onCreateViewHolder
        // later replaces this value with the parent view's context.
        if (context  is FragmentContextWrapper) {
            this.context = context.baseContext
        } else {
            this.context = context
        }
        this.productList = ArrayList(productList)
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.onFreeProductAdd = onFreeProductAdd
        this.isDisabled = isDisabled
        this.shakeAnimation = shakeAnimation
    }

    fun onFreeProductAddFun(position: Int) {
        (onFreeProductAdd as Function1<Any?, Any?>).invoke(position)
        // Rebinds every row after the caller's callback has run.
        notifyDataSetChanged()
    }

    /**
     * Reads the width only when the context is CartAndOrderSummaryActivity. For any other context
     * the metrics are never filled, and the width of a freshly constructed DisplayMetrics is
     * returned.
     */
    private fun widthOfTheScreen(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        (context as? CartAndOrderSummaryActivity)?.windowManager?.defaultDisplay?.getMetrics(
            displayMetrics
        )
        return displayMetrics.widthPixels
    }

    fun shakeAnimationFun(position: Int) {
        (shakeAnimation as Function1<Any?, Any?>).invoke(position)
    }

    override fun getItemCount() = productList!!.size

    override fun getItemViewType(position: Int): Int {
        // Products whose id carries a positive number are shown as filler items
        try {
            // Keeps only the digits of the id: "SKU123" gives 123 and view type 3. "abc" gives an
            // empty string whose toInt throws, and a null id also throws, so both fall back to 0,
            // as does "000".
            val skusToCheck = productList!![position].id!!.filter { it.isDigit() }.toInt()
            if(skusToCheck > 0) {
                return 3
            }
        } catch (_: Exception) { }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SamplingProductViewHolder) {
            // These holders are discarded instead of reused once they leave the screen.
            holder.setIsRecyclable(false)
            if (productList != null) {
                val item = productList!![position]
                if (item != null) {
                    // The holder gets the screen width and this adapter's forwarding functions,
                    // not the raw callbacks.
                    holder.bindDataView(context, item, position, sharedPreferencesUtil,
                        widthOfTheScreen(context), ::onFreeProductAddFun, isDisabled = isDisabled, shakeAnimation = this::shakeAnimationFun)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // From here on, context is the parent view's context, and that is what onBindViewHolder
        // and widthOfTheScreen use.
        context = parent.context
        val itemView : RecyclerView.ViewHolder
        if (viewType == 3) {
            val viewBinding =
                DataBindingUtil.inflate<LayoutCartFillerProductBindingImpl>(LayoutInflater.from(parent.context), R.layout.layout_cart_filler_product, parent, false)
            itemView = SamplingProductViewHolder(viewBinding)
        } else {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.temp_home_content, parent, false)
            itemView = VerticalGeneralViewHolder(view)
        }
        return itemView
    }
}
