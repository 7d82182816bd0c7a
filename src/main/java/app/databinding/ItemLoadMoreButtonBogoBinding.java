/*
 * Exposes the button of a load-more layout to callers once the base class has the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One button, set only by the constructor.
 */
public abstract class ItemLoadMoreButtonBogoBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final Button button;

  public ItemLoadMoreButtonBogoBinding(DataBindingComponent _bindingComponent, View _root,
      Button button) {
    // Passes the literal 0, the same value DEFAULT_ID holds.
    super(_bindingComponent, _root, 0);
    this.button = button;
  }
}
