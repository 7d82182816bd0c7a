/*
 * Recycler view holder that wraps one item view and keeps the PdfPageAdapter passed to its
 * constructor in a public final field.
 */
package app.pdf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public final PdfPageAdapter adapter;

   public ItemViewHolder(PdfPageAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
   }
}
