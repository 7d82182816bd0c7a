/*
 * Binds one wallet row, filling three text views from MyloCashWalletPageItems, each falling back
 * to empty text, and colouring the amount.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemWalletCashDataBinding
import `in`.landeno.pregnancy.baby.app.data.models.MyloCashWalletPageItems

class MyloCashWalletDataViewHolder(
    val binding : ItemWalletCashDataBinding
    ) :
RecyclerView.ViewHolder(binding.root) {

    fun bindView(
        context: Context,
        data: MyloCashWalletPageItems,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        with(binding){
            secondText.text = data.text ?: ""
            thirdText.text = data.amount ?: ""
            // amountColor must be a string Color.parseColor accepts, such as "#RRGGBB". A null
            // falls back to black, while an unparseable value makes parseColor throw
            // IllegalArgumentException.
            thirdText.setTextColor(Color.parseColor(data.amountColor ?: "#000000"))
            firstText.text = data.subText ?: ""
        }
    }

}
