/*
 * Abstract binding that holds header, footer and overlay views plus a frame container of a
 * similar-content layout, each stored once by the constructor. It registers zero observable local
 * fields with the base binding, so no field changes are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSimilarContentNormalBinding extends ViewDataBinding {

  public final View headerView;

  public final View footerView;

  public final FrameLayout frameContainer;

  public final View overlayView;

  public LayoutSimilarContentNormalBinding(DataBindingComponent bindingComponent, View rootView, View headerView,
      View footerView, FrameLayout frameContainer, View overlayView) {
    super(bindingComponent, rootView, 0);
    this.headerView = headerView;
    this.footerView = footerView;
    this.frameContainer = frameContainer;
    this.overlayView = overlayView;
  }
}
