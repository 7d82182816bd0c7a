package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Both parameters are TextView. Swapping title and subtitle compiles and shows each text in the
   * other view.
   */
  public TwoTextBinding2(DataBindingComponent _bindingComponent, View _root,
      TextView title, TextView subtitle) {
    super(_root, 0, _bindingComponent);
    this.title = title;
    this.subtitle = subtitle;
  }
}
