/*
 * Abstract binding holder for one layout that exposes a ConstraintLayout, an image, two text
 * views, a separator View and a RecyclerView as final fields. The constructor hands the component
 * and root to ViewDataBinding, then stores each view exactly once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemPremiumDealPriceViewBinding extends androidx.databinding.ViewDataBinding {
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
   public ItemPremiumDealPriceViewBinding(androidx.databinding.DataBindingComponent component, View root, ConstraintLayout rootLayout, ImageView imageView, View separatorView, RecyclerView itemList, TextView headingView, TextView descriptionView) {
      // The index is passed as the literal 0, which is the same value typeId holds.
      super(component, root, 0);
      this.rootLayout = rootLayout;
      this.imageView = imageView;
      this.separatorView = separatorView;
      this.itemList = itemList;
      this.headingView = headingView;
      this.descriptionView = descriptionView;
   }
}
