/*
 * Binds a variant section: an optional heading, a size-chart header that opens a full-screen zoom
 * dialog, and a horizontal list of sizes. Choosing a size passes its deeplinkValue to
 * showProgressAndFetch when the weakly held activity is a ClothDiaperActivity. Otherwise the
 * choice only changes the highlight. Items flagged selected are highlighted once the adapter is
 * attached.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogSizeChartBinding
import app.databinding.ItemProductVariantsBinding
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ImageZoomDialog
import java.lang.ref.WeakReference

class ProductVariantsViewHolder(val binding: ItemProductVariantsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var sizeAdapter: ProductVariantSizeAdapter? = null

    fun bindView(
        data: ResponseGeneralData,
        context: Context,
        reference: WeakReference<Activity>?
    ) {
        if (!data.heading.isNullOrEmpty()) {
            binding.tvEmptyTextService.makeVisible()
        } else {
            binding.tvEmptyTextService.makeGone()
        }
        binding.tvEmptyTextService.text = data.heading
        if (!data.sizeChart.isNullOrEmpty()) {
            binding.lnFreePaidHeader.makeVisible()
        } else {
            binding.lnFreePaidHeader.makeGone()
        }
        // The header is gone when sizeChart is null or empty, and a gone view gets no clicks, so
        // the dialog is reached only when a chart exists.
        binding.lnFreePaidHeader.setOnClickListener {
            onSizeChartClick(context,data)
        }
        binding.rvServices.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val callback = object : DiaperSelectionCallback {
            override fun onDiaperSelected(item: ResponseGeneralData) {
                val bundle = Bundle()
                bundle.putString("size", item.title)
                bundle.putString("deeplink_value", item.deeplinkValue)
                // The activity is held weakly; if it has been released or is of another type,
                // nothing is fetched.
                val activity = reference?.get()
                if (activity is ClothDiaperActivity) {
                    activity.showProgressAndFetch(item.deeplinkValue!!)
                }
            }
        }
        // A null items list becomes an empty one, so the row shows nothing instead of failing.
        sizeAdapter = ProductVariantSizeAdapter(
            context,
            data.items ?: ArrayList(),
            callback
        )
        binding.rvServices.adapter = sizeAdapter
        // Runs after the adapter is set. If several items are flagged selected, the last one ends
        // up highlighted.
        data.items?.forEachIndexed { index, item ->
            item.let {
                if (it.selected==true){
                    sizeAdapter?.setSelectedPosition(index)
                }
            }
        }
    }
    private fun onSizeChartClick(context: Context,data: ResponseGeneralData) {
        val dialogBinding = DialogSizeChartBinding.inflate(LayoutInflater.from(context))
        val dialog = data.sizeChart?.let { ImageZoomDialog(context, it,dialogBinding) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(dialogBinding.root)
        dialog.show()
        // The layout is set after show so the dialog window fills the screen.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
