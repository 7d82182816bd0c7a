package app.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageBinding3 extends p4.f_2 {
  /**
   * Set in the static block, so references read the field rather than inlining a constant.
   */
  public static final int DEFAULT_VALUE;
  public final ImageView avatarImage;

  static {
    DEFAULT_VALUE = 0;
  }

  public ImageBinding3(p4.b_2 _bindingComponent, View _root,
      ImageView avatarImage) {
    super(_root, 0, _bindingComponent);
    this.avatarImage = avatarImage;
  }
}
