package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import p4.b_2;
import p4.f_2;

public abstract class RecyclerBinding extends f_2 {
   /**
    * Assigned in a static block, so it is not a compile-time constant.
    */
   public static final int DEFAULT_VALUE;
   public final RecyclerView recyclerView;

   static {
      DEFAULT_VALUE = 0;
   }

   public RecyclerBinding(b_2 component, View view, RecyclerView recyclerView) {
      super(view, 0, component);
      this.recyclerView = recyclerView;
   }
}
