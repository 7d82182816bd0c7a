package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import p4.b_2;
import p4.f_2;

public abstract class SimpleTextRowBinding extends f_2 {

  public static final int DEFAULT_VALUE;

  public final ConstraintLayout clRoot;

  public final TextView tvLabel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Unlike most rows, the root comes first and the binding component last. Callers must match this
   * order.
   */
  public SimpleTextRowBinding(View root, TextView tvLabel, ConstraintLayout clRoot,
      b_2 bindingComponent) {
    super(root, 0, bindingComponent);
    this.clRoot = clRoot;
    this.tvLabel = tvLabel;
  }
}
