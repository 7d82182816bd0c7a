/*
 * Feeds a RecyclerView with spin-and-win offer rows. onCreateViewHolder inflates
 * item_spin_win_offers, and the ViewHolder looks up the icon and two text views once per row.
 * onBindViewHolder then fills them from the SpinnerOfferDetails at that position. The language
 * saved in SessionManager2 is read on every bind, so Hindi users get the hindi_ fields and
 * everyone else gets the plain ones. The list handed to the constructor is stored as is, and its
 * size is the item count.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.spin_native

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.SpinnerOfferDetails
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import java.util.ArrayList

class SpinNWinOffersAdapter : RecyclerView.Adapter<SpinNWinOffersAdapter.ViewHolder> {

    var offersData = ArrayList<SpinnerOfferDetails>()
    /**
     * Declared nullable, but onBindViewHolder forces it with !!, so binding a row with a null
     * context throws.
     */
    var context : Context? = null

    constructor(context : Context?, offersData : ArrayList<SpinnerOfferDetails>) : super() {
        this.context = context
        this.offersData = offersData
    }

    class ViewHolder(ItemView : View) : RecyclerView.ViewHolder(ItemView) {
        val ivOffer: AppCompatImageView = itemView.findViewById(R.id.ivOffer)
        val tvOfferName: TextView = itemView.findViewById(R.id.tvOfferName)
        val tvOfferDescription: TextView = itemView.findViewById(R.id.tvOfferDescription)
    }

    override fun getItemCount(): Int {
        return offersData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions outside 0..size-1 are skipped and the holder keeps whatever it last showed;
        // with 3 offers, position 3 binds nothing.
        if (offersData != null && offersData.size > 0 && position >= 0 && position <= offersData.size - 1) {
            offersData[position].let { details ->
                HomeCardUtils.loadImageAny(holder.ivOffer, details.icon)
                if(SessionManager2.getInstance(context!!).getLangObj().language_term == Language.HINDI){
                    holder.tvOfferName.text = details.hindi_description
                    holder.tvOfferDescription.text = details.hindi_meta_description
                } else {
                    holder.tvOfferName.text = details.description
                    holder.tvOfferDescription.text = details.meta_description
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_spin_win_offers, parent, false
        )
        return ViewHolder(itemView)
    }
}
