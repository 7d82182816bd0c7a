/*
 * Lists a profile's extra facts, each shown as an icon and a label. An item whose itemType is
 * "language" gets its text after the primary text coloured green. Other items show their plain
 * text.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.LayoutItemAboutExtrasBinding
import extensions.loadImageAny
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.Extra
import app.prefs.SharedPreferencesUtil

/**
 * Only the four-argument constructor sets context and extras. With the no-argument one,
 * getItemCount returns 0, so onBindViewHolder never reaches the non-null assertions.
 */
class AboutExtrasAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var context : Context? = null
    private var extras : ArrayList<Extra>? = null
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    constructor(context: Context, extras: ArrayList<Extra>, sharedPreferencesUtil: SharedPreferencesUtil, firebaseAnalyticsUtil: FirebaseAnalyticsUtil) : this() {
        this.context = context
        this.extras = extras
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
    }

    override fun getItemCount(): Int {
        // Returns 0 for a null or empty list.
        return if (extras!=null && extras!!.size>0) extras!!.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<LayoutItemAboutExtrasBinding>(LayoutInflater.from(parent.context), R.layout.layout_item_about_extras, parent, false)
        return AboutExtraItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AboutExtraItemViewHolder).bindDataView(context!!, extras!![position])
    }

    inner class AboutExtraItemViewHolder(val binding: LayoutItemAboutExtrasBinding): RecyclerView.ViewHolder(binding.root) {

        fun bindDataView(context: Context, extraData: Extra) {
            binding.iconImage.loadImageAny(extraData.image)
            if(extraData.itemType == "language") {
                // Example: primaryText "Speaks" (6 chars) and text "Hindi" give "Speaks Hindi".
                // The span runs from 6 to 6 + 6 = 12 and colours " Hindi", leaving the primary
                // text in its default colour.
                val picSpanText = SpannableString(extraData.primaryText + " " + extraData.text)
                picSpanText.setSpan(
                   ForegroundColorSpan(context.resources.getColor(R.color.paleocean_green)),
                    extraData.primaryText.length, extraData.primaryText.length + (" " + extraData.text).length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.labelText.text = picSpanText
            }else{
                binding.labelText.text = extraData.text
            }
        }
    }

}
