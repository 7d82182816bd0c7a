package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ItemTwoTextBaseBinding extends p4.f_2 {
  public final TextView tvFirst;
  public final TextView tvSecond;

  /**
   * Both arguments are TextViews, so swapping them compiles but exchanges the two fields.
   */
  public ItemTwoTextBaseBinding(p4.b_2 bindingComponent, View root, TextView tvFirst, TextView tvSecond) {
    super(root, 0, bindingComponent);
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }
}
