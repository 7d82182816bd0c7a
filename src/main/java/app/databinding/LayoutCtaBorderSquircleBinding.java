/*
 * Abstract binding that keeps a ConstraintLayout and a TextView from the inflated layout as final
 * fields. The superclass is given 0 local fields, the same value as noIndex.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

@SuppressWarnings("all")
public abstract class LayoutCtaBorderSquircleBinding extends androidx.databinding.ViewDataBinding {
public static final int noIndex = 0;

  public final ConstraintLayout constraintLayout;
  public final TextView textView;

  public LayoutCtaBorderSquircleBinding(View _root, TextView textView, ConstraintLayout constraintLayout, androidx.databinding.DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);

    this.constraintLayout = constraintLayout;
    this.textView = textView;

  }



}
