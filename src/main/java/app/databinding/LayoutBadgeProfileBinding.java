/*
 * Holds five views of a badge-profile section, passed in by a subclass and kept as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutBadgeProfileBinding extends androidx.databinding.ViewDataBinding {

  public LayoutBadgeProfileBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
                                       LinearLayout container, RecyclerView recyclerView, TextView titleView,
                                       TextView subtitleView, TextView footerView) {
    // 0 tells the base class there are no local observable fields to watch.
    super(_bindingComponent, _root, 0);
    // Stored in the order received; the three TextView arguments are easy to swap without a
    // compile error.
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

  public final LinearLayout container;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView footerView;
}
