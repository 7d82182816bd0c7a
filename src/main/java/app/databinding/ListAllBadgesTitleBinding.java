/*
 * Holds the five views of a badge-list title row as final fields that a subclass fills once in its
 * constructor. The base class is given 0 local fields, so the binding observes no data fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListAllBadgesTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View footer;

  @NonNull
  public final View divider;

  /**
   * Each argument is stored under its own name, whatever its position, and container comes first.
   */
  public ListAllBadgesTitleBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout container, TextView title, TextView subtitle, View footer, View divider) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.footer = footer;
    this.divider = divider;
  }
}
