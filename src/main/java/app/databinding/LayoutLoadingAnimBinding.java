package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

/**
 * The binding of the included loading animation (layout_loading_anim): its root LinearLayout and the
 * card that holds the progress.
 */
public abstract class LayoutLoadingAnimBinding extends androidx.databinding.ViewDataBinding {
  public final LinearLayout container;

  public final CardView progressCardView;

  public LayoutLoadingAnimBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      LinearLayout container, CardView progressCardView) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.progressCardView = progressCardView;
  }
}
