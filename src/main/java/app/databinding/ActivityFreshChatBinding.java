/*
 * Holds a FrameLayout and a ProgressBar from one layout as final fields set by the constructor.
 * The super call passes 0, so the binding tracks no observable fields.
 */
package app.databinding;

import android.view.View;

public abstract class ActivityFreshChatBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.FrameLayout frameContainer;
  public final android.widget.ProgressBar progressView;
  public ActivityFreshChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
    , android.widget.FrameLayout frameContainer
    , android.widget.ProgressBar progressView
  ) {
    super(bindingComponent, root, 0);
    this.frameContainer = frameContainer;
    this.progressView = progressView;
  }
}
