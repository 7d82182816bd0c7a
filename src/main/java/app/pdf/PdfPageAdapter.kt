/*
 * Shows one list item per page of the PdfRenderer held in the MultiCallback's secondary field, and
 * none when that renderer is null. Binding clears the item's image, then starts a GlobalScope
 * async job with the renderer, the holder's position and a ComposeContentLambda over the holder
 * and item view.
 */
package app.pdf

import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.callback2.MultiCallback
import app.coroutine.SwitchingSuspendLambda
import app.magnifier.ComposeContentLambda
import `in`.landeno.pregnancy.baby.app.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

internal class PdfPageAdapter(val renderer: MultiCallback) :
    RecyclerView.Adapter<ItemViewHolder>() {

    override fun getItemCount(): Int = (renderer.secondary as PdfRenderer?)?.pageCount ?: 0

    override fun onBindViewHolder(holder: ItemViewHolder, i: Int) {
        // Required by RecyclerView
        val pageView = holder.itemView
        val thisAdapter = holder.adapter
        // A recycled view would otherwise keep the previous page's bitmap while the job runs.
        pageView.findViewById<ImageView>(R.id.pageView)
            .setImageBitmap(null)

        val renderer = thisAdapter.renderer
        val position = holder.adapterPosition
        val displayImage = ComposeContentLambda(19, holder, pageView)

        // pageCount is read again here, so no job starts once the renderer is null.
        if (position < ((renderer.secondary as PdfRenderer?)?.pageCount ?: 0))
            GlobalScope.async(
                block = SwitchingSuspendLambda(renderer, position, displayImage, null)
            )
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ItemViewHolder {
        // Required by RecyclerView
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_pdf_page, parent, false)
        return ItemViewHolder(this, itemView)
    }
}
