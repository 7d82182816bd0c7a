/*
 * Declares an abstract binding that holds an included header binding, a linear container, a
 * recycler list and a toolbar, each stored once as a final field by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentGroupBinding extends androidx.databinding.ViewDataBinding {
  public final TopStripBinding includedHeader;

  public final LinearLayout contentLayout;

  public final RecyclerView recyclerList;

  public final Toolbar toolbar;

  public FragmentGroupBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      TopStripBinding includedHeader, LinearLayout contentLayout, RecyclerView recyclerList,
      Toolbar toolbar) {
    // Passes 1 and holds one nested binding, includedHeader. The other three fields are plain
    // views.
    super(_bindingComponent, _root, 1);
    // Values are stored without null checks, so any view missing from the inflated layout leaves
    // its field null for callers to handle.
    this.includedHeader = includedHeader;
    this.contentLayout = contentLayout;
    this.recyclerList = recyclerList;
    this.toolbar = toolbar;
  }
}
