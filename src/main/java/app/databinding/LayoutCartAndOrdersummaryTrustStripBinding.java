/*
 * Holds the single trust-strip image view for the cart and order summary layout, passing zero
 * observed fields to ViewDataBinding; DEFAULT_VALUE is a constant 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class LayoutCartAndOrdersummaryTrustStripBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final ImageView ivTrustStrip;

  static {
    DEFAULT_VALUE = 0;
  }

  public LayoutCartAndOrdersummaryTrustStripBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ImageView ivTrustStrip) {
    super(_bindingComponent, _root, 0);
    this.ivTrustStrip = ivTrustStrip;
  }
}
