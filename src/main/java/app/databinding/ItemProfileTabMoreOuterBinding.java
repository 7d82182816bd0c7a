/*
 * Declares a binding base holding a RecyclerView and a TextView from a layout root. The
 * constructor gives the base class zero observed fields and keeps both views as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ItemProfileTabMoreOuterBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;
  public final androidx.recyclerview.widget.RecyclerView listView;
  public final TextView emptyText;
  public ItemProfileTabMoreOuterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
    , androidx.recyclerview.widget.RecyclerView listView
    , TextView emptyText
  ) {
    super(bindingComponent, root, 0);
    this.listView = listView;
    this.emptyText = emptyText;
  }
}
