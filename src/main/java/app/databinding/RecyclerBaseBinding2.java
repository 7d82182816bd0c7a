package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a single RecyclerView, fixed once constructed.
 */
public abstract class RecyclerBaseBinding2 extends p4.f_2 {
  public final RecyclerView recyclerView;
  public RecyclerBaseBinding2(p4.b_2 bindingComponent, View root, RecyclerView recyclerView) {
    super(root, 0, bindingComponent);
    this.recyclerView = recyclerView;
  }
}
