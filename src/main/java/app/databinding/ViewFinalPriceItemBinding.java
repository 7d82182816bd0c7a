/*
 * Holds a final-price row's two text views, label and value, leaving binding logic to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ViewFinalPriceItemBinding extends androidx.databinding.ViewDataBinding {
   public final TextView labelText;
   public final TextView valueText;
   public static final int flags = 0;

   public ViewFinalPriceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView labelText, TextView valueText) {
      // The 0 tells the base binding there are no observable fields to track.
      super(bindingComponent, root, 0);
      this.labelText = labelText;
      this.valueText = valueText;
   }
}
