/*
 * Base binding that holds a title, an icon and a list view, each assigned once from the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutLogDetailItemviewBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final TextView titleText;

  public final AppCompatImageView iconView;

  public final RecyclerView recyclerList;

  /**
   * The binding component is last. The three views come before it in title, icon, list order.
   */
  public LayoutLogDetailItemviewBinding(View _root, TextView titleText, AppCompatImageView iconView,
      RecyclerView recyclerList, androidx.databinding.DataBindingComponent _bindingComponent) {
    // The component reaches the base first even though it arrives as the last parameter. The 0
    // means no fields are observed.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.iconView = iconView;
    this.recyclerList = recyclerList;
  }
}
