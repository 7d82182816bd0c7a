package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import p4.b_2;
import p4.f_2;

/**
 * Binding for a RecyclerView and a TextView
 */
public abstract class RecyclerTextBinding2 extends f_2 {

  public static final int NO_FLAGS = 0x00000000;

  public final RecyclerView recyclerView;
  public final TextView textView;

  /**
   * The root is named container here. Only it goes to f_2; the list and text are stored as given.
   */
  public RecyclerTextBinding2(
      b_2 bindingComponent,
      View container,
      RecyclerView recyclerView,
      TextView textView) {
    super(container, NO_FLAGS, bindingComponent);

    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
