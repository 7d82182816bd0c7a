/*
 * RecyclerView adapter that shows rounded images from either a list of URL strings or a list of
 * CommonType items, with isMulti choosing the source for both the item count and binding. The
 * secondary constructor fills all fields, while the no-argument one leaves context null, which
 * bindView requires to be set.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.ItemLargeImageBinding
import extensions.loadRoundedImage
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonType

class ReviewImageAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var list: ArrayList<String> = arrayListOf()
    var multiList: ArrayList<CommonType> = arrayListOf()
    var context: Context? = null
    var isMulti: Boolean = false

    constructor(
        context: Context,
        list: ArrayList<String>,
        multiList: ArrayList<CommonType>,
        isMulti: Boolean
    ) : this() {
        this.context = context
        this.list = list
        this.isMulti = isMulti
        this.multiList = multiList
    }

    override fun getItemCount(): Int {
        return if (isMulti) multiList.size else list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReviewImageViewHolder) {
            // In multi mode each CommonType must have a non-null url, since the !! throws
            // otherwise.
            if (isMulti) holder.bindView(multiList[position].url!!)
            else holder.bindView(list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding =
            DataBindingUtil.inflate<ItemLargeImageBinding>(layoutInflater, R.layout.item_large_image, parent, false)
        return ReviewImageViewHolder(itemBinding)
    }

    inner class ReviewImageViewHolder(val binding: ItemLargeImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(itemData: String) {

            // File extension of the image URL, handed to the image loader
            var extension = ""
            try {
                // Everything after the first dot is taken, so 'a.png' gives 'png' and 'a.b.png'
                // gives 'b.png'. With no dot, indexOf returns -1 and the whole string is kept.
                extension =
                    if (itemData.isNotEmpty()) itemData.substring(itemData.indexOf(".") + 1) else ""
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            // An empty string skips loading, leaving whatever image the recycled view already
            // shows.
            if (itemData.isNotEmpty()) {
                loadRoundedImage(context!!, binding.imageView, itemData, extension)
            }
        }
    }
}
