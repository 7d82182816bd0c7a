/*
 * Shows an array of strings as a list, one item_popup_list_item row per string, with each row's
 * labelText set to its string. The secondary constructor supplies the list and stores a context,
 * which onBindViewHolder passes to each bindView along with the position.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.ItemPopupListItemBinding
import `in`.landeno.pregnancy.baby.app.R

class PopupListItemAdapter():
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Starts empty, so the no-arg constructor gives zero rows. onBindViewHolder then never runs,
     * and the lateinit context, left unset on that path, is never read.
     */
    private var list: Array<out String> = arrayOf()
    @SuppressLint("NewApi")
    lateinit var context:Context
    constructor(list: Array<out String>,context: Context):this() {
        this.list = list
        // a wrapping context is replaced by its base context
        if (context is FragmentContextWrapper) {
            this.context = context.baseContext
        } else {
            this.context = context
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PopupListtItemViewHolder(DataBindingUtil.inflate<ItemPopupListItemBinding>(
                LayoutInflater.from(parent.context), R.layout.item_popup_list_item,
                parent, false
        ))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is PopupListtItemViewHolder -> holder.bindView(list[position],context,position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class PopupListtItemViewHolder constructor(val binding: ItemPopupListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(text: String, context: Context, pos: Int) {
            binding.labelText.text=text
        }
    }

}
