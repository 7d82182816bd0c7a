package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import p4.b_2;
import p4.f_2;

/**
 * Pairs a RecyclerView with a title TextView. Both are fixed at construction.
 */
public abstract class RecyclerTextBinding4 extends f_2 {

  public static final int FLAG_NONE;

  static {
    FLAG_NONE = 0;
  }

  public final RecyclerView recyclerView;
  public final TextView titleText;

  public RecyclerTextBinding4(
      b_2 bindingComponent,
      View root,
      RecyclerView recyclerView,
      TextView titleText
  ) {
    super(root, FLAG_NONE, bindingComponent);

    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
