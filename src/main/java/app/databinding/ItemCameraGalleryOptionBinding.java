/*
 * Base binding for two LinearLayouts, with 0 observable fields given to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Abstract holder for two LinearLayouts, each set once in the constructor.
 */
public abstract class ItemCameraGalleryOptionBinding extends androidx.databinding.ViewDataBinding {
  public final LinearLayout firstContainer;
  public final LinearLayout secondContainer;

  /**
   * Argument order decides which layout becomes firstContainer. Both share one type, so swapping
   * them still compiles.
   */
  public ItemCameraGalleryOptionBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      LinearLayout firstContainer, LinearLayout secondContainer) {
    super(_bindingComponent, _root, 0);
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
  }
}
