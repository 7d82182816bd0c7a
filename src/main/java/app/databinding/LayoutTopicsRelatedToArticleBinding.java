/*
 * Holds the title, divider and RecyclerView of a related-topics section as final fields. The
 * constructor stores what a subclass supplies and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutTopicsRelatedToArticleBinding extends androidx.databinding.ViewDataBinding {
  public static final int NO_ID = 0;

  public final View dividerView;

  public final RecyclerView listView;

  public final TextView titleView;

  public LayoutTopicsRelatedToArticleBinding(View view, View dividerView, TextView titleView,
      RecyclerView listView, androidx.databinding.DataBindingComponent bindingComponent) {
    // The binding component arrives as the last constructor argument but is the first argument to
    // ViewDataBinding.
    super(bindingComponent, view, 0);
    this.listView = listView;
    this.titleView = titleView;
    this.dividerView = dividerView;
  }
}
