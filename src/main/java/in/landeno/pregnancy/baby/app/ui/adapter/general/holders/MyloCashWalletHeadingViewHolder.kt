/*
 * Binds a wallet heading row, showing data.text in exactly one of two text views depending on the
 * item's type.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemMyloCashWalletHeadingBinding
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.data.models.MyloCashWalletPageItems

class MyloCashWalletHeadingViewHolder (var binding : ItemMyloCashWalletHeadingBinding) : RecyclerView.ViewHolder(binding.root) {



    fun bindView(
        context: Context,
        data: MyloCashWalletPageItems,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {

        // "HEADING_TEXT" puts the text in subtitleText; any other type, including null, uses
        // titleText. Both views are shown or hidden on every bind so a recycled holder never keeps
        // the previous row's choice.
        if(data.itemType =="HEADING_TEXT"){
            binding.titleText.makeGone()
            binding.subtitleText.text = data.text ?: ""
            binding.subtitleText.makeVisible()
        }else{
            binding.subtitleText.makeGone()
            binding.titleText.text = data.text ?: ""
            binding.titleText.makeVisible()
        }

    }


}
