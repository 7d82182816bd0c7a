/*
 * Holds typed references to the search results views: a root layout, two panels, a list, two
 * labels and two dividers. The constructor stores each view as given.
 * FragmentAllSearchResultBindingImpl locates the views in the layout and supplies them in this
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAllSearchResultBinding extends androidx.databinding.ViewDataBinding {
  /**
   * This field, named root, is separate from the binding's own root view, which is passed as
   * _root.
   */
  public final ConstraintLayout root;
  public final LinearLayout leftPanel;
  public final LinearLayout rightPanel;
  public final RecyclerView recyclerList;
  public final TextView titleText;
  public final TextView subtitleText;
  public final View dividerTop;
  public final View dividerBottom;

  public FragmentAllSearchResultBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout root, LinearLayout leftPanel, LinearLayout rightPanel,
      RecyclerView recyclerList, TextView titleText, TextView subtitleText, View dividerTop,
      View dividerBottom) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.recyclerList = recyclerList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }
}
