package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import p4.b_2;
import p4.f_2;

/**
 * Binding for a FrameLayout and three views typed only as View, so no cast checks what kind of
 * view they are.
 */
public abstract class FrameContainerBinding2 extends f_2 {

  public final View headerView;

  public final View footerView;

  public final FrameLayout frameContainer;

  public final View overlayView;

  public FrameContainerBinding2(b_2 bindingComponent, View rootView, View headerView,
      View footerView, FrameLayout frameContainer, View overlayView) {
    super(rootView, 0, bindingComponent);
    this.headerView = headerView;
    this.footerView = footerView;
    this.frameContainer = frameContainer;
    this.overlayView = overlayView;
  }
}
