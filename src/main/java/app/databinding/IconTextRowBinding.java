package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import p4.b_2;
import p4.f_2;

public abstract class IconTextRowBinding extends f_2 {

  public static final int DEFAULT_VALUE;

  public final AppCompatImageView ivIcon;

  public final ConstraintLayout clRoot;

  public final TextView tvLabel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters run label, icon, root, component, while the fields are declared icon, root, label.
   * The binding component comes last.
   */
  public IconTextRowBinding(View root, TextView tvLabel, AppCompatImageView ivIcon,
      ConstraintLayout clRoot, b_2 bindingComponent) {
    super(root, 0, bindingComponent);
    this.ivIcon = ivIcon;
    this.clRoot = clRoot;
    this.tvLabel = tvLabel;
  }
}
