package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for two LinearLayout columns and a RecyclerView. Each is set once and passes 0
 * to super.
 */
public abstract class TwoColumnBinding extends p4.f_2 {
  public final LinearLayout leftContainer;
  public final LinearLayout rightContainer;
  public final RecyclerView itemList;

  public TwoColumnBinding(p4.b_2 _bindingComponent, View _root,
      LinearLayout leftContainer, LinearLayout rightContainer,
      RecyclerView itemList) {
    super(_root, 0, _bindingComponent);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.itemList = itemList;
  }
}
