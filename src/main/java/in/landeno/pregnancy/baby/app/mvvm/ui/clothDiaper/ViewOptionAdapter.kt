/*
 * Lists option rows, each showing a title on the right and a description on the left, and hides
 * whichever of the two is null or empty. The no-argument constructor leaves no context and an
 * empty list, so it shows zero rows. The two-argument constructor uses the given list reference
 * directly.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemViewOptionsBinding
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

class ViewOptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private var mContext: Context? = null
    private var mainLst: ArrayList<ResponseGeneralData>? = ArrayList()

    constructor()
    constructor(context: Context, listData: ArrayList<ResponseGeneralData>) {
        this.mContext = context
        mainLst = listData
    }

    override fun getItemCount(): Int {
        return mainLst!!.size
    }


    /**
     * onCreateViewHolder only creates ViewOptionsViewHolder, so this check passes for every holder
     * from this adapter.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ViewOptionsViewHolder) {
            val item = mainLst!![position]
            viewHolder.binView(item)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewOptionsViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),R.layout.item_view_options,parent,false))
    }

    inner class ViewOptionsViewHolder(val binding: ItemViewOptionsBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun binView(data: ResponseGeneralData) {
            // Hiding the view on null or empty matters because the text is otherwise left as it
            // was, and a recycled row would show another row's title.
            if (data.title!=null && data.title!!.isNotEmpty()){
                binding.rightText.text = data.title
                binding.rightText.makeVisible()
            }else{
                binding.rightText.makeGone()
            }
            if(data.description!=null && data.description!!.isNotEmpty()){
                binding.leftText.text = data.description
                binding.leftText.makeVisible()
            }else{
                binding.leftText.makeGone()
            }
        }
    }
}
