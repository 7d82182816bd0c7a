/*
 * Abstract binding that exposes one ImageView and three TextViews to callers and registers no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Banner views, each assigned once by the constructor and never reassigned.
 */
public abstract class LayoutRequestACallbackBottomPopupDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView description;

  /**
   * title, subtitle and description are all TextView, so only argument order decides which view
   * each field gets.
   */
  public LayoutRequestACallbackBottomPopupDialogBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView image, TextView title, TextView subtitle, TextView description) {
    // 0 is the observed-field count. DEFAULT_ID has the same value, but the literal is what gets
    // passed.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
  }
}
