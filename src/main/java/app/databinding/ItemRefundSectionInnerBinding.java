/*
 * Abstract holder for the six views of one row layout. A subclass passes the views to the
 * constructor, which stores each in a final field, so the references are fixed once construction
 * ends and nothing here inflates views or binds data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemRefundSectionInnerBinding extends androidx.databinding.ViewDataBinding {
   public static final int typeId = 0;
   public final TextView titleView;
   public final ConstraintLayout rootLayout;
   public final ImageView imageView;
   public final View separatorView;
   public final TextView subtitleView;
   public final CardView cardRoot;

   /**
    * titleView and subtitleView are both TextViews. Passing them in the wrong order compiles and
    * swaps the fields.
    */
   public ItemRefundSectionInnerBinding(androidx.databinding.DataBindingComponent component, View root, ConstraintLayout rootLayout, CardView cardRoot, ImageView imageView, View separatorView, TextView titleView, TextView subtitleView) {
      super(component, root, 0);
      // Callers must pass views in the parameter order, not the field declaration order above. For
      // example, cardRoot is the second view argument but is declared last.
      this.rootLayout = rootLayout;
      this.cardRoot = cardRoot;
      this.imageView = imageView;
      this.separatorView = separatorView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }
}
