package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import p4.b_2;
import p4.f_2;

public abstract class HorizontalListBinding extends f_2 {
   public static final int DEFAULT_VALUE;
   public final CardView cardView;
   public final RecyclerView recyclerView;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Both views are stored as given; the fields are final, so they can't be replaced later.
    */
   public HorizontalListBinding(b_2 component, View view, CardView cardView, RecyclerView recyclerView) {
      super(view, 0, component);
      this.cardView = cardView;
      this.recyclerView = recyclerView;
   }
}
