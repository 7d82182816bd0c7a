/*
 * Holds direct references to a load-more row's ConstraintLayout and ProgressBar, so callers can
 * reach them without looking views up.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemHomeloadmoreViewBinding extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout contentLayout;
  public final ProgressBar progressBar;
  public static final int NO_ID;

  public ItemHomeloadmoreViewBinding(
      androidx.databinding.DataBindingComponent _bindingComponent,
      View _root,
      ConstraintLayout contentLayout,
      ProgressBar progressBar
  ) {
    // The third argument tells ViewDataBinding that this binding watches zero observable fields.
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
  }

  static {
    NO_ID = 0;
  }

}
