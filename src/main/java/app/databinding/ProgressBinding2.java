package app.databinding;

import android.view.View;

/**
 * Holds a FrameLayout and a ProgressBar. Both are final and stored as passed, null included.
 */
public abstract class ProgressBinding2 extends p4.f_2 {
  public final android.widget.FrameLayout frameContainer;
  public final android.widget.ProgressBar progressView;
  public ProgressBinding2(p4.b_2 bindingComponent, View root
    , android.widget.FrameLayout frameContainer
    , android.widget.ProgressBar progressView
  ) {
    super(root, 0, bindingComponent);
    this.frameContainer = frameContainer;
    this.progressView = progressView;
  }
}
