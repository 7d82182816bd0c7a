package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a nested list layout with a title and a RecyclerView.
 */
public abstract class ItemMyRefundsOuterBinding extends androidx.databinding.ViewDataBinding {

  public static final int noId = 0;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  /**
   * Both views are fixed at construction. Root and component appear in opposite positions in the
   * super call.
   */
  public ItemMyRefundsOuterBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
