/*
 * Abstract binding that keeps a LinearLayout, a TextView and an AppCompatImageView in final fields
 * for its subclass to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

@SuppressWarnings("all")
public abstract class LayoutLogRoleViewBinding extends androidx.databinding.ViewDataBinding {
public static final int noIndex = 0;

  public final AppCompatImageView imageView;
  public final TextView textView;
  public final LinearLayout linearLayout;

  /**
   * Takes the root first and the binding component last, unlike ViewDataBinding's own constructor,
   * and passes 0 observable fields up.
   */
  public LayoutLogRoleViewBinding(View _root, LinearLayout linearLayout, TextView textView, AppCompatImageView imageView, androidx.databinding.DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);

    this.imageView = imageView;
    this.textView = textView;
    this.linearLayout = linearLayout;

  }



}
