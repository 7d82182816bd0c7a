package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import p4.b_2;
import p4.f_2;

/**
 * Abstract holder for a root layout and its list; both views are stored as passed, without null
 * checks.
 */
public abstract class RelativeRecyclerBinding extends f_2 {
   public static final int localFieldCount = 0;
   public final RelativeLayout layout;
   public final RecyclerView recycler;

   public RelativeRecyclerBinding(b_2 localComponent, View localView, RelativeLayout layout, RecyclerView view) {
      super(localView, 0, localComponent);
      this.layout = layout;
      this.recycler = view;
   }
}
