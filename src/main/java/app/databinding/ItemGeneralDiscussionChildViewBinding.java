/*
 * Each view is set once by the constructor and never replaced. containerView goes to the base
 * class as the layout root and is kept apart from the rootLayout field. NO_FLAGS tells the base
 * class that no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with constraint layouts, an icon, a linear layout, four text views and a view
 */
public abstract class ItemGeneralDiscussionChildViewBinding extends ViewDataBinding {
  /**
   * Passed as the base class's local field count; 0 means no field listeners are created.
   */
  public static final int NO_FLAGS = 0x00000000;

  public final ConstraintLayout rootLayout;

  // Content views
  public final ConstraintLayout contentLayout;
  public final AppCompatImageView iconImage;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView dateText;
  public final TextView statusText;

  public final View divider;

  public final LinearLayout actionsLayout;

  /**
   * The parameter order differs from the field order: actionsLayout comes right after iconImage,
   * before the four text views, so a subclass must pass its views in this sequence.
   */
  public ItemGeneralDiscussionChildViewBinding(
      DataBindingComponent bindingComponent,
      View containerView,
      ConstraintLayout rootLayout,
      ConstraintLayout contentLayout,
      AppCompatImageView iconImage,
      LinearLayout actionsLayout,
      TextView titleText,
      TextView subtitleText,
      TextView dateText,
      TextView statusText,
      View divider) {
    super(bindingComponent, containerView, NO_FLAGS);

    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.actionsLayout = actionsLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.divider = divider;
  }
}
