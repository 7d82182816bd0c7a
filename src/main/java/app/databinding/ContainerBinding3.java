package app.databinding;

import android.view.View;

/**
 * Abstract base whose only stored view is one RelativeLayout container.
 */
public abstract class ContainerBinding3 extends progressHelper.ViewDataBinding {
    public final android.widget.RelativeLayout container;

    public ContainerBinding3(progressHelper.DataBindingComponent bindingComponent, View root, android.widget.RelativeLayout container) {
      super(root, 0, bindingComponent);
      this.container = container;
    }
}
