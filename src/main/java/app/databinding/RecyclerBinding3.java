package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import p4.b_2;
import p4.f_2;

/**
 * Binder to hold a single recycler view
 */
public abstract class RecyclerBinding3 extends f_2 {

  public static final int ITEM_TYPE = 0;

  public final RecyclerView recyclerView;

  /**
   * Stores the given RecyclerView as is; a null argument leaves recyclerView null.
   */
  public RecyclerBinding3(b_2 _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_root, 0, _bindingComponent);
    this.recyclerView = recyclerView;
  }

}
