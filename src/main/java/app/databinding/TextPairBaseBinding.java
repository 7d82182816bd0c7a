package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Holds a label and a value view; callers must pass the label first, then the value.
 */
public abstract class TextPairBaseBinding extends p4.f_2 {
   public final TextView labelText;
   public final TextView valueText;
   public static final int flags = 0;

   public TextPairBaseBinding(p4.b_2 bindingComponent, View root, TextView labelText, TextView valueText) {
      super(root, 0, bindingComponent);
      this.labelText = labelText;
      this.valueText = valueText;
   }
}
