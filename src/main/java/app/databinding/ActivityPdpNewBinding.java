/*
 * Abstract binding that holds one RelativeLayout reference, container, and passes zero observed
 * fields to the base class because it watches no data.
 */
package app.databinding;

import android.view.View;

public abstract class ActivityPdpNewBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.RelativeLayout container;

    public ActivityPdpNewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, android.widget.RelativeLayout container) {
      super(bindingComponent, root, 0);
      this.container = container;
    }
}
