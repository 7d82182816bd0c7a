/*
 * Abstract binding that stores two image views and a linear layout of a scroll-buttons layout in
 * final fields, each set once by the constructor. It passes zero observable local fields to the
 * base binding, so no field changes are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

@SuppressWarnings("all")
public abstract class LayoutScrollButtonsBinding extends androidx.databinding.ViewDataBinding {

  public final AppCompatImageView imageView;
  public final AppCompatImageView imageView2;
  public final LinearLayout linearLayout;

  public LayoutScrollButtonsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatImageView imageView, AppCompatImageView imageView2, LinearLayout linearLayout) {
    super(_bindingComponent, _root, 0);

    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;

  }



}
