package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class IconTextBinding3 extends p4.f_2 {
  /**
   * Set in the static block, so it is not a compile-time constant and is not inlined by other
   * classes.
   */
  public static final int DEFAULT_VALUE;
  public final AppCompatImageView iconImage;
  public final AppCompatTextView labelText;

  static {
    DEFAULT_VALUE = 0;
  }

  public IconTextBinding3(p4.b_2 _bindingComponent, View _root,
      AppCompatImageView iconImage, AppCompatTextView labelText) {
    super(_root, 0, _bindingComponent);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
}
