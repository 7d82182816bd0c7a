package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding for a single LinearLayout that keeps its own dirty flags.
 */
public final class LinearBinding extends p4.f_2 {
  public final LinearLayout mLinearLayout;

  public LinearBinding(p4.b_2 bindingComponent, View view, LinearLayout linearLayout) {
    super(view, 0, bindingComponent);
    this.mLinearLayout = linearLayout;
  }

  /**
   * Defaults to zero, so M is false until O sets 0x1.
   */
  public long mLinearDirtyFlags;

  @Override
  public final void O() {
    synchronized (this) {
      mLinearDirtyFlags = 0x1L;
    }
    S();
  }

  @Override
  public final boolean M() {
    synchronized (this) {
      return mLinearDirtyFlags != 0;
    }
  }

  @Override
  public final void I() {
    synchronized (this) {

      mLinearDirtyFlags = 0x0L;
    }
  }
}
