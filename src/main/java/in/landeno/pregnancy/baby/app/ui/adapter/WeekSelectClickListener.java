/*
 * Marks a tapped week cell as selected and reports the selection. It shows the cell's circle,
 * whitens its label, and posts an IndexHolder carrying a one-based index. When the adapter has an
 * item-click callback, it also clears the previous cell's highlight, remembers this cell as the
 * last one selected, and passes on the week number parsed from the adapter's week strings.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import app.payload.IndexHolder;
import in.landeno.pregnancy.baby.app.R;

public final class WeekSelectClickListener
implements View.OnClickListener {
   public final WeekSelectAdapter adapter;
   public final WeekSelectAdapter.MyViewHolder holder;
   public final int position;

   public WeekSelectClickListener(WeekSelectAdapter weekSelectAdapter, WeekSelectAdapter.MyViewHolder myViewHolder, int position) {
      this.adapter = weekSelectAdapter;
      this.holder = myViewHolder;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      this.holder.circularView.setVisibility(0);
      // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
      this.holder.tvWeek.setTextColor(-1);
      int position = this.position;
      IndexHolder indexHolder = new IndexHolder();
      // The position is zero-based, so the first cell sends index 1.
      indexHolder.index = position + 1;
      q30.c_2.v().f(indexHolder);
      if (this.adapter.mOnItemClicked != null) {
         // The previous highlight is reset only when it belongs to a different view, so tapping
         // the same cell twice keeps it highlighted.
         if (this.adapter.lastCircleImageView != null && this.adapter.lastCircleImageView != this.holder.circularView) {
            this.adapter.lastCircleImageView.setVisibility(8);
         }
         if (this.adapter.lastTextView != null && this.adapter.lastTextView != this.holder.tvWeek) {
            this.adapter.lastTextView.setTextColor(this.adapter.activity.getResources().getColor(R.color.black));
         }
         this.adapter.lastCircleImageView = this.holder.circularView;
         this.adapter.lastTextView = this.holder.tvWeek;
         // The week string is parsed with Integer.valueOf, so an entry that is not numeric throws
         // NumberFormatException.
         this.adapter.mOnItemClicked.onPositionSelected(Integer.valueOf((String)this.adapter.weeks.get(position)));
      }
   }
}
