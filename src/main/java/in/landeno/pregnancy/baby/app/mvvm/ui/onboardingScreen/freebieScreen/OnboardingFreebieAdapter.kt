/*
 * Binds freebie product cards and lets the user choose one of them. Each row shows an image, name,
 * rating, struck-through original price and final price. When the item's selected flag is true,
 * the row also gets a checked radio button and a highlighted background. A tap runs onCardClick,
 * which casts the listener to OnboardingFreebieActivity, sets selected only on the tapped index of
 * that activity's freebieList, passes the list in again, records selectedProductId and a
 * preference flag, then logs a click event. The selection state therefore lives in the product
 * objects and not in the adapter.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.onboardingScreen.freebieScreen

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.response.OnboardingFreebieProductDetail
import `in`.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar
import app.prefs.SharedPreferencesUtil
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.analytics.FirebaseAnalyticsUtil
import app.onboarding2.FreebieSelectedListener
import extensions.loadImageAny

class OnboardingFreebieAdapter : RecyclerView.Adapter<OnboardingFreebieAdapter.ViewHolder> {
    /**
     * It starts empty, so getItemCount returns 0 until setFreebieList is called.
     */
    private var freebieDataList: List<OnboardingFreebieProductDetail> = ArrayList()
    /**
     * Only the four-argument constructor sets this, and onBindViewHolder needs it to be non-null
     * for Glide and getDrawable.
     */
    private var context: Context? = null
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    /**
     * This constructor leaves context and the listener null and the lateinit utilities unset.
     */
    constructor()

    /**
     * When this is null, a card tap does nothing.
     */
    private var onFreebieSelectedListener: FreebieSelectedListener? = null
    constructor(context: Context, sharedPreferencesUtil: SharedPreferencesUtil, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, onFreebieSelectedListener: FreebieSelectedListener) {
        // A FragmentContextWrapper is replaced by its base context, and Glide and getDrawable use that
        // stored context when binding.
        if (context is FragmentContextWrapper) {
            this.context = context.baseContext
        } else {
            this.context = context
        }
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.onFreebieSelectedListener = onFreebieSelectedListener
    }

    // Marks the tapped card as the only selected one, stores the choice and logs it
    private fun onCardClick(position: Int, view: View) {
        if (onFreebieSelectedListener != null) {
            // The cast requires the listener to be an OnboardingFreebieActivity; any other
            // FreebieSelectedListener throws ClassCastException here.
            for (i in 0 until (this.onFreebieSelectedListener as OnboardingFreebieActivity).freebieList.size) {
                val productDetail = (this.onFreebieSelectedListener as OnboardingFreebieActivity).freebieList[i]
                // Only the tapped index becomes true. For example, with three cards and position 1
                // the flags become false, true, false.
                productDetail.selected = i == position
                (this.onFreebieSelectedListener as OnboardingFreebieActivity).freebieAdapter?.setFreebieList((this.onFreebieSelectedListener as OnboardingFreebieActivity).freebieList)
            }
            (this.onFreebieSelectedListener as OnboardingFreebieActivity).binding!!.buttonOne.setBackgroundColor(androidx.core.content.ContextCompat.getColor((this.onFreebieSelectedListener as OnboardingFreebieActivity).applicationContext, R.color.colorPrimary))
            (this.onFreebieSelectedListener as OnboardingFreebieActivity).selectedProductId = (this.onFreebieSelectedListener as OnboardingFreebieActivity).freebieList[position]._id;
            val editor = (this.onFreebieSelectedListener as OnboardingFreebieActivity).preferenceManager.getContextEditor();
            // This flag records only that some card was chosen; the chosen id is kept in
            // selectedProductId.
            editor.putBoolean("FreebieProductSelected" , true).apply();


            var bundle = OnboardingFreebieActivity.createScreenBundle()
            bundle.putString("term_id", (this.onFreebieSelectedListener as OnboardingFreebieActivity).freebieOuter?.offerData!!.term_id.toString())
            bundle.putString("offer_name", (this.onFreebieSelectedListener as OnboardingFreebieActivity).freebieOuter?.offerData!!.name.toString())
            // position is the zero-based adapter index, so tapping the third item logs "2".
            bundle.putString("position", position.toString())
            bundle.putString("id", (this.onFreebieSelectedListener as OnboardingFreebieActivity).freebieList[position]._id)
            (this.onFreebieSelectedListener as OnboardingFreebieActivity).chatClient.logEvent("clicked_card_on_onb_offer_screen" , bundle)

        }
    }

    override fun getItemCount(): Int {
        return freebieDataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val subscriptionData = freebieDataList[position]
        // RESOURCE caches the decoded, transformed image instead of the source data, and the
        // pattern drawable shows until the load finishes.
        Glide.with(context!!)
            .load(subscriptionData.image)
            .apply(
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.pattern)
            )
            .into(holder.ivProduct!!)
        loadImageAny(holder.ivProduct, subscriptionData.image)

        holder.tvProductName.text = subscriptionData.name
        holder.ratingbar.setScore(subscriptionData.avgRating.toFloat())
        // A ratingCount of 42 is shown as "(42)".
        val ratingCount = "(" + subscriptionData.ratingCount + ")"
        holder.tvRating.text = ratingCount

        holder.tvStrikePrice.text = subscriptionData.strikePrice
        holder.tvFinalPrice.text = subscriptionData.price
        // OR adds the strike-through flag and keeps the existing paint flags, so binding the same
        // view again is harmless.
        holder.tvStrikePrice.paintFlags =
            holder.tvStrikePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Both branches set the radio button and the background, so a recycled row never keeps an
        // earlier row's highlight.
        if (freebieDataList[position].selected) {
            holder.rbSelect.isChecked = true
            holder.view.background =
                androidx.core.content.ContextCompat.getDrawable(context!!, R.drawable.onboarding_freebie_selected_bg)
        } else {
            holder.rbSelect.isChecked = false
            holder.view.background = null
        }
        // The lambda keeps the position from bind time. setFreebieList rebinds every row, so after
        // any list change the position is set again.
        holder.cvMain.setOnClickListener {
            onCardClick(
                position,
                it
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val row = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_onboarding_freebie_products, parent, false)
        return ViewHolder(row)
    }

    fun setFreebieList(freebieDataList: List<OnboardingFreebieProductDetail>) {
        // This keeps a reference to the list and does not copy it, so flags changed on the
        // activity's list show up here.
        this.freebieDataList = freebieDataList
        // Rebinding every row is how a new selection moves the highlight from one card to another.
        notifyDataSetChanged()
    }

    /**
     * Each view is looked up once per holder, so every id must exist in
     * list_item_onboarding_freebie_products, or building the holder fails.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val view: View = itemView.findViewById(R.id.view)
        val rbSelect: RadioButton = itemView.findViewById(R.id.rbSelect)
        val ivProduct: AppCompatImageView = itemView.findViewById(R.id.ivProduct)
        val tvProductName: TextView = itemView.findViewById(R.id.tvProductName)
        val ratingbar: CustomRatingBar = itemView.findViewById(R.id.ratingBar)
        val tvRating: TextView = itemView.findViewById(R.id.tvRating)
        val tvStrikePrice: TextView = itemView.findViewById(R.id.tvStrikePrice)
        val tvFinalPrice: TextView = itemView.findViewById(R.id.tvFinalPrice)
        val cvMain: CardView = itemView.findViewById(R.id.cvMain)
    }
}
