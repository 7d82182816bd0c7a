package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerCardBinding2 extends p4.f_2 {
   public final RecyclerView itemList;
   public static final int typeId = 0;
   public final ConstraintLayout rootLayout;
   public final ImageView imageView;
   public final TextView headingView;
   public final View separatorView;
   public final TextView descriptionView;

   /**
    * headingView and descriptionView are both TextViews. Swapping these arguments compiles but
    * binds each field to the other view.
    */
   public RecyclerCardBinding2(p4.b_2 component, View root, ConstraintLayout rootLayout, ImageView imageView, View separatorView, RecyclerView itemList, TextView headingView, TextView descriptionView) {
      super(root, 0, component);
      this.rootLayout = rootLayout;
      this.imageView = imageView;
      this.separatorView = separatorView;
      this.itemList = itemList;
      this.headingView = headingView;
      this.descriptionView = descriptionView;
   }
}
