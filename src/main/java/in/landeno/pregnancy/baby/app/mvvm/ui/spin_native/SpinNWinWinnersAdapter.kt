/*
 * Feeds a RecyclerView with recent-winner rows, each showing the winner's image and a sentence
 * built from the OfferWinner at that position. The list given to the constructor becomes the
 * adapter's data, and its size is the item count. onCreateViewHolder inflates
 * item_spin_win_winners, and the ViewHolder caches its image and text views.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.spin_native

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.OfferWinner
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import java.util.ArrayList

class SpinNWinWinnersAdapter : RecyclerView.Adapter<SpinNWinWinnersAdapter.ViewHolder> {

    var winnersData = ArrayList<OfferWinner>()
    lateinit var context : Context

    constructor(context : Context, winnersData : ArrayList<OfferWinner>) : super() {
        this.context = context
        this.winnersData = winnersData
    }

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val ivUserImg: ImageView = itemView.findViewById(R.id.ivUserImg)
        val tvWinner: TextView = itemView.findViewById(R.id.tvWinners)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // There is no range check here, so a position past the end of winnersData throws.
        winnersData[position].let {
            HomeCardUtils.loadImageAny(holder.ivUserImg, it.image)
            // Only the prize text follows the saved language and the template stays English: user
            // A winning B reads "A just won B" in both cases, with B taken from hindi_description
            // or description.
            if(SessionManager2.getInstance(context).getLangObj().language_term == Language.HINDI){
                holder.tvWinner.text = "${it.username} just won ${it.hindi_description}"
            } else {
                holder.tvWinner.text = "${it.username} just won ${it.description}"
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_spin_win_winners, parent, false
        )
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return winnersData.size
    }

}
