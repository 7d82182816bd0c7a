package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("all")
public abstract class RecyclerListBinding2 extends p4.f_2 {

  public final RecyclerView recyclerView;
  public final LinearLayout container;

  /**
   * The root comes first and the component last here. The container precedes the list in the
   * argument order.
   */
  public RecyclerListBinding2(View _root, LinearLayout container, RecyclerView recyclerView, p4.b_2 _bindingComponent) {
    super(_root, 0, _bindingComponent);

    this.recyclerView = recyclerView;
    this.container = container;

  }



}
