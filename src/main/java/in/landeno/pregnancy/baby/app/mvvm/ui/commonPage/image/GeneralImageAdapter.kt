/*
 * Shows a list of image URL strings in a RecyclerView, one row per URL. Each row inflates
 * item_general_image_list through data binding. The inner holder resets the image view's layout
 * params and then passes the URL to GlideAndShareUtils.loadUrl.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.commonPage.image

import `in`.landeno.pregnancy.baby.app.R
import androidx.databinding.DataBindingUtil
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils

import app.databinding.ItemGeneralImageListBinding

import java.lang.ref.WeakReference
import java.util.ArrayList

class GeneralImageAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var dataList: ArrayList<String>
    private lateinit var context: Context
    private lateinit var activity: WeakReference<Activity>
    /**
     * The data list has to come through this constructor. With the no-argument constructor,
     * dataList stays uninitialized and getItemCount throws UninitializedPropertyAccessException.
     */
    constructor(
        dataList: ArrayList<String>,
        context: Context,
        activity: WeakReference<Activity>
    ) : this() {
        this.activity = activity
        this.dataList = dataList
        this.context = context
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only GeneralImageHolder is bound. Since onCreateViewHolder ignores viewType, every
        // holder it creates is of that type.
        if (holder is GeneralImageHolder) {
            holder.handleUi(dataList.get(position))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return  GeneralImageHolder(DataBindingUtil.inflate<ItemGeneralImageListBinding>(LayoutInflater.from(parent.context), R.layout.item_general_image_list, parent, false))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class GeneralImageHolder(val binding: ItemGeneralImageListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun handleUi(imageUrl:String) {
            // The params give full width and wrap-content height, so each row's height follows the
            // image content. Fresh params are set on every bind, which replaces whatever a
            // recycled row carried.
            val layoutParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.image.setLayoutParams(layoutParams)
            GlideAndShareUtils.loadUrl(
                binding.image,
                imageUrl)
        }
    }
}
