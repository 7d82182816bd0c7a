/*
 * Abstract binding for a loading-state layout that keeps three AppCompatTextViews and a
 * ConstraintLayout as final fields, each assigned once from a constructor argument. A subclass
 * supplies the rebind methods that ViewDataBinding leaves abstract.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

@SuppressWarnings("all")
public abstract class LayoutPendingStateLoaderBinding extends androidx.databinding.ViewDataBinding {

  public final AppCompatTextView textView;
  public final ConstraintLayout constraintLayout;
  public final AppCompatTextView textView2;
  public final AppCompatTextView textView3;

  /**
   * constraintLayout sits between textView and textView2 in the parameter list, so the three text
   * views are not consecutive.
   */
  public LayoutPendingStateLoaderBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatTextView textView, ConstraintLayout constraintLayout, AppCompatTextView textView2, AppCompatTextView textView3) {
    // Passes 0 as the observed-field count, so the base class creates no field listeners.
    super(_bindingComponent, _root, 0);

    this.textView = textView;
    this.constraintLayout = constraintLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;

  }



}
