/*
 * Shows a vertical list of offers as a single-choice radio list and keeps the chosen offer in
 * shared preferences. onCreateViewHolder inflates each row and builds its binding by hand.
 * bindview fills the row from one ResponseGeneralData, decides whether the row is selected and
 * wires the row and radio clicks. A click on an unselected row marks it selected in the shared
 * list, stores its position under SelectedRadioPos, logs an analytics event and asks the rows to
 * rebind. On rebind the stored position wins over each item's own flags, so the chosen row
 * survives recycling, and the selected row refreshes the activity's bottom strip.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemOfferRadioSelectorBinding
import androidx.viewbinding.ViewBindings
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker
import app.prefs.SharedPreferencesUtil
import app.prefs.AppPreferences
import app.analytics.params.HomeCardUtils
import androidx.core.content.ContextCompat
import preferences.PreferenceHelper
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * The no-argument constructor leaves list and the helpers null. getItemCount and onBindViewHolder
 * dereference them with !!, so use the secondary constructor, or set them before the adapter is
 * attached.
 */
class OfferRadioSelectorAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var activity: WeakReference<Activity>? = null
    var list: ArrayList<ResponseGeneralData>? = null
    var context: Context? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    /**
     * Sent as screen_name with each selected_offer analytics event.
     */
    var screenName: String = ""
    var supportFragmentManager: FragmentManager? = null

    companion object {
        private const val LOADING_VIEW = 0
    }
    val sectionImpressionIds: ArrayList<String> by lazy { ArrayList<String>() }

    /**
     * The list is stored by reference, so selection changes made by rows write into the same
     * ArrayList the caller passed in.
     */
    constructor(
        activity: WeakReference<Activity>,
        context: Context,
        list: ArrayList<ResponseGeneralData>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        screenName: String,
    ) : this() {
        this.context = context
        this.list = list
        this.activity = activity
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.screenName = screenName
        this.supportFragmentManager = supportFragmentManager
    }

    override fun getItemCount(): Int {
        return this@OfferRadioSelectorAdapter.list!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OfferRadioSelectorViewHolder -> {
                // The same item object is handed to the row and changed during binding, because
                // the bind rewrites its selected flag.
                val data = this@OfferRadioSelectorAdapter.list!![position]
                holder.bindview(
                    data,
                    this@OfferRadioSelectorAdapter.context!!,
                    this@OfferRadioSelectorAdapter.activity!!,
                    this@OfferRadioSelectorAdapter.firebaseAnalyticsUtil!!,
                    this@OfferRadioSelectorAdapter.sharedPreferencesUtil!!,
                    this@OfferRadioSelectorAdapter.list!!,
                    position
                )
            }
        }
    }

    /**
     * Only swaps the reference and does not notify. The rows show the new items once the
     * RecyclerView next rebinds, for example after the adapter is attached again.
     */
    fun setNewData(items: ArrayList<ResponseGeneralData>) {
        list = items
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_offer_radio_selector, parent, false)
        val layout = view as ConstraintLayout
        // Each required child is looked up in turn; the first missing one is reported.
        var missingId = R.id.heading
        val heading = ViewBindings.findChildViewById<View>(view, R.id.heading) as TextView?
        if (heading != null) {
            missingId = R.id.image
            val image = ViewBindings.findChildViewById<View>(view, R.id.image) as AppCompatImageView?
            if (image != null) {
                missingId = R.id.line
                val line = ViewBindings.findChildViewById<View>(view, R.id.line)
                if (line != null) {
                    missingId = R.id.perunitprice
                    val perUnitPrice = ViewBindings.findChildViewById<View>(view, R.id.perunitprice) as AppCompatTextView?
                    if (perUnitPrice != null) {
                        missingId = R.id.price
                        val price = ViewBindings.findChildViewById<View>(view, R.id.price) as TextView?
                        if (price != null) {
                            missingId = R.id.radioBtn
                            val radioBtn = ViewBindings.findChildViewById<View>(view, R.id.radioBtn) as RadioButton?
                            if (radioBtn != null) {
                                missingId = R.id.strikePrice
                                val strikePrice = ViewBindings.findChildViewById<View>(view, R.id.strikePrice) as TextView?
                                if (strikePrice != null) {
                                    missingId = R.id.topCl
                                    if (ViewBindings.findChildViewById<View>(view, R.id.topCl) as ConstraintLayout? != null) {
                                        // The root layout fills two constructor slots. topCl is
                                        // only checked for presence and is not kept in the
                                        // binding.
                                        val binding = ItemOfferRadioSelectorBinding(
                                            layout, layout, heading, image, line, perUnitPrice,
                                            price, radioBtn, strikePrice
                                        )
                                        return OfferRadioSelectorViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the ID of the last lookup attempted, which is the first one that
        // returned null. For example, if price is absent, the message names price's resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    /**
     * Inner so that changeTheSelection can call notifyItemChanged on the enclosing adapter.
     */
    inner class OfferRadioSelectorViewHolder(val binding: ItemOfferRadioSelectorBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        fun bindview(
            data: ResponseGeneralData,
            context: Context,
            activity: WeakReference<Activity>,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            sharedPreferencesUtil: SharedPreferencesUtil,
            list: ArrayList<ResponseGeneralData>,
            position: Int,
        ) {
            // The initial checked state comes from selectedRadio. The selected flag and the stored
            // position below can override it in the same bind.
            binding.radioBtn.isChecked = data.selectedRadio == 1
            binding.radioBtn.isSelected = data.selectedRadio == 1
            binding.heading.text = data.name
            binding.price.text = data.offerSellingPrice
            binding.strikePrice.text = data.offerStrikePrice
            HomeCardUtils.setStrikeThrough(binding.strikePrice)
            binding.perunitprice.text = data.offerPerUnitPrice

            // The per-unit price is shown only when a strike price exists. A row without a strike
            // price shows just its price.
            if (data.offerStrikePrice.isNullOrEmpty()) {
                HomeCardUtils.makeGone(binding.perunitprice)
            } else {
                HomeCardUtils.makeVisible(binding.perunitprice)
            }

            HomeCardUtils.loadImageAny(binding.image, data.image)
            // An empty image hides the image view, but the load call above runs either way.
            if (data.image.isNullOrEmpty()) {
                HomeCardUtils.makeGone(binding.image)
            } else {
                HomeCardUtils.makeVisible(binding.image)
            }

            // Tapping the radio replays the container's click, so both targets go through
            // onOfferRowClick.
            binding.radioBtn.setOnClickListener {
                onRadioClick(this, it)
            }

            // The divider line is hidden on the first row only, so dividers sit between rows.
            if (position == 0)
                HomeCardUtils.makeGone(binding.line)
            else
                HomeCardUtils.makeVisible(binding.line)


            // A stored radio position overrides the item's own selected flag.
            val preferencesUtil = sharedPreferencesUtil as AppPreferences
            // The default of -1 means no position has been stored yet, and each item keeps its own
            // selected flag. If 2 is stored, the row at position 2 becomes selected and every
            // other row is cleared, whatever its data said.
            if (preferencesUtil.getContextPrefs().getInt("SelectedRadioPos", -1) >= 0) {
                if (preferencesUtil.getContextPrefs().getInt("SelectedRadioPos", -1) == position)
                    data.selected = true
                else data.selected = false
            }
            // Every bind of the selected row rewrites IsMultipleSelectCCD, and a single-selection
            // offer also clears the stored coupon. It then refreshes the bottom strip if the
            // activity is still alive and is a ClothDiaperActivity.
            if (data.selected == true) {
                binding.radioBtn.isChecked = true
                binding.radioBtn.isSelected = true
                if (data.multipleProductSelection == true) {
                    PreferenceHelper.setBoolean(preferencesUtil, "IsMultipleSelectCCD", true)
                } else {
                    preferencesUtil.getContextEditor().putBoolean("IsMultipleSelectCCD", false).apply()
                    preferencesUtil.setCoupon("")
                }
                (activity.get() as? ClothDiaperActivity)?.updateBottomStrip()
            } else {
                binding.radioBtn.isChecked = false
                binding.radioBtn.isSelected = false
            }
            // Runs after the checked state is final, because colorChanges reads isChecked.
            colorChanges(binding)
            // The listener captures this bind's data and position. A recycled row gets a new
            // listener on its next bind.
            binding.container.setOnClickListener {
                onOfferRowClick(
                    data, this, list, sharedPreferencesUtil, activity,
                    position, this@OfferRadioSelectorAdapter, firebaseAnalyticsUtil
                )
            }
        }

        private fun onRadioClick(holder: OfferRadioSelectorViewHolder, view: View) {
            // callOnClick runs the container's listener directly, so the radio click needs no
            // logic of its own.
            holder.binding.container.callOnClick()
        }

        private fun onOfferRowClick(
            data: ResponseGeneralData,
            holder: OfferRadioSelectorViewHolder,
            list: ArrayList<ResponseGeneralData>,
            sharedPreferencesUtil: SharedPreferencesUtil,
            activity: WeakReference<Activity>,
            position: Int,
            offerRadioSelectorAdapter: OfferRadioSelectorAdapter,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        ) {
            // Clicking the row that is already selected does nothing: there is no preference write
            // and no analytics event.
            if (data.selected != true) {
                // selectedRadio must be non-null here. A row whose selectedRadio is 1 still gets
                // its position stored and logged below, but the list flags are not rewritten and
                // the bottom strip is not refreshed from this click.
                if (data.selectedRadio!! != 1) {
                    // adapterPosition is the holder's current place in the adapter and can differ
                    // from the position captured at bind time. The preference below stores the
                    // captured one.
                    holder.changeTheSelection(holder.adapterPosition, list, sharedPreferencesUtil)
                    (activity.get() as? ClothDiaperActivity)?.updateBottomStrip()

                }
                (sharedPreferencesUtil as AppPreferences).getContextEditor()
                    .putInt("SelectedRadioPos", position).apply()
                // Logs selected_offer with the offer name and the adapter's screenName.
                val bundle = Bundle()
                bundle.putString("support_variable", data.name)
                bundle.putString("screen_name", offerRadioSelectorAdapter.screenName)
                (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("selected_offer", bundle)
            }
        }

        private fun changeTheSelection(
            position: Int,
            list: ArrayList<ResponseGeneralData>,
            sharedPreferencesUtil: SharedPreferencesUtil
        ) {
            // Only the row at position keeps selected true. Every index is notified, so each row
            // rebinds and recolors from the list and the stored position.
            for (i in 0 until list.size) {
                if (i == position) {
                    list[i].selected = true
                    list[i].multipleProductSelection
                } else {
                    list[i].selected = false
                    // The radio reset and the recoloring here act on this holder's own views. The
                    // rows at other indexes are updated by the rebind that notifyItemChanged
                    // requests.
                    binding.radioBtn.isChecked = false
                    binding.radioBtn.isSelected = false
                }
                colorChanges(binding)
                this@OfferRadioSelectorAdapter.notifyItemChanged(i)

            }
        }


        /**
         * Colors follow the radio's checked state, so callers set isChecked first. A checked row
         * tints the button background with colorPrimary and uses fixed dark text colors.
         */
        private fun colorChanges(holder: ItemOfferRadioSelectorBinding) {
            if (holder.radioBtn.isChecked) {
                val color = ContextCompat.getColor(
                    holder.radioBtn.context,
                    R.color.colorPrimary
                )
                val strokeColorStateList = ColorStateList.valueOf(color)
                val colorState: Drawable? = holder.radioBtn.background
                if (colorState != null) {
                    colorState.setTint(color)
                    holder.radioBtn.background = colorState
                }

                holder.heading.setTextColor(Color.parseColor("#000000"))

                holder.price.setTextColor(Color.parseColor("#de000000"))

                holder.perunitprice.setTextColor(Color.parseColor("#de000000"))

            } else {
                // An unchecked row tints the background with lightGrey_variant and switches the
                // heading, price and per-unit text to grey_medium.
                val color = ContextCompat.getColor(
                    holder.radioBtn.context,
                    R.color.lightGrey_variant
                )
                val strokeColorStateList = ColorStateList.valueOf(color)
                val colorState: Drawable? = holder.radioBtn.background
                if (colorState != null) {
                    colorState.setTint(color)
                    holder.radioBtn.background = colorState

                    val textColor = holder.heading.context.getColor(R.color.grey_medium)

                    holder.heading.setTextColor(textColor)

                    holder.price.setTextColor(textColor)

                    holder.perunitprice.setTextColor(textColor)
                }

            }
        }
    }

}
