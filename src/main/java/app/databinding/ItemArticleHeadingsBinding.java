package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemArticleHeadingsBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final ConstraintLayout container;

  public final TextView titleText;

  /**
   * As in LayoutCtaBorderRoundedBinding, the component is the last argument and titleText comes before container.
   */
  public ItemArticleHeadingsBinding(View _root, TextView titleText, ConstraintLayout container,
      androidx.databinding.DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.titleText = titleText;
  }
}
