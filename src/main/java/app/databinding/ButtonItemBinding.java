package app.databinding;

import android.view.View;
import android.widget.Button;

/**
 * Base binding for a layout with one Button, set once and never reassigned.
 */
public abstract class ButtonItemBinding extends p4.f_2 {
   public final Button button;

   public ButtonItemBinding(p4.b_2 bindingComponent, View root, Button button) {
      super(root, 0, bindingComponent);
      this.button = button;
   }
}
