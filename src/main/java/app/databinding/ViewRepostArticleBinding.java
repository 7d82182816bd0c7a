/*
 * Base binding for a layout with one button; it keeps that Button and passes zero observable
 * fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

public abstract class ViewRepostArticleBinding extends androidx.databinding.ViewDataBinding {
   public final Button button;

   public ViewRepostArticleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Button button) {
      super(bindingComponent, root, 0);
      this.button = button;
   }
}
