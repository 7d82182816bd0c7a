/*
 * Holds final references to three FrameLayouts, an image view and a plain View from one layout,
 * each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommonBinding extends ViewDataBinding {
  public final FrameLayout frameOne;

  public final FrameLayout frameTwo;

  public final FrameLayout frameThree;

  public final AppCompatImageView imageView;

  public final View divider;

  public ActivityCommonBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree,
      AppCompatImageView imageView, View divider) {
    // A local field count of zero means this binding observes nothing. Its subclass's
    // executeBindings writes no view.
    super(_bindingComponent, _root, 0);
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.imageView = imageView;
    this.divider = divider;
  }
}
