/*
 * Declares a binding base for a card item holding nine view references: the root constraint
 * layout, a card, an icon, a summary layout, four text views and a divider. The constructor passes
 * the component and root to the base class with zero observed fields, then stores each argument in
 * the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemPromoSureveyTaskBinding extends androidx.databinding.ViewDataBinding {
   public final View dividerView;
   public static final int typeId = 0;
   public final ConstraintLayout rootLayout;
   public final LinearLayout summaryLayout;
   public final TextView amountView;
   public final TextView discountView;
   public final TextView strikedView;
   public final AppCompatImageView iconView;
   public final CardView cardRoot;
   public final TextView titleView;

   public ItemPromoSureveyTaskBinding(androidx.databinding.DataBindingComponent component, View root, ConstraintLayout rootLayout, CardView cardRoot, AppCompatImageView iconView, LinearLayout summaryLayout, TextView titleView, TextView amountView, TextView discountView, TextView strikedView, View dividerView) {
      // The 0 is the observable-field count, so the base class watches nothing for this binding.
      super(component, root, 0);
      this.rootLayout = rootLayout;
      this.cardRoot = cardRoot;
      this.iconView = iconView;
      this.summaryLayout = summaryLayout;
      this.titleView = titleView;
      this.amountView = amountView;
      this.discountView = discountView;
      this.strikedView = strikedView;
      this.dividerView = dividerView;
   }
}
