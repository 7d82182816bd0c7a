/*
 * Shows a list of IntroValue entries as single-text rows in a RecyclerView. There is one view
 * type: onCreateViewHolder inflates item_whatyouget through data binding, and onBindViewHolder
 * passes each position's item to WhatIsItViewHolder. That holder chooses the Hindi or English text
 * by the language it looks up at bind time.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemWhatyougetBinding
import extensions.lang
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.IntroValue
import `in`.landeno.pregnancy.baby.app.utils.AppUtils
import `in`.landeno.pregnancy.baby.app.utils.Language

class WhatYouGetAdapter(
    var list: ArrayList<IntroValue>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The count follows list directly, so after list is reassigned or changed, the caller has to
     * notify the adapter before rows reflect it.
     */
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only WhatIsItViewHolder is bound; any other holder type would be left unchanged.
        when (holder) {
            is WhatIsItViewHolder -> {
                holder.bindView(list.get(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<ItemWhatyougetBinding>(
                inflater,
                R.layout.item_whatyouget,
                parent,
                false
            )
        return WhatIsItViewHolder(binding)

    }

    inner class WhatIsItViewHolder(val binding: ItemWhatyougetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(item: IntroValue) {

            // The language is looked up on each bind, so rows bound after a language change show
            // the new language; anything other than HINDI uses text_en.
            if (itemView.lang(AppUtils.PreferenceHolderInstance) == Language.HINDI) {
                binding.textView.text = item.text_hi
            } else {
                binding.textView.text = item.text_en
            }

        }
    }
}
