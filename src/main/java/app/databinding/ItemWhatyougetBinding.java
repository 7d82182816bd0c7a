/*
 * Base binding for a single-text item: it stores one AppCompatTextView, set once by the
 * constructor, and passes 0 observed local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class ItemWhatyougetBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final AppCompatTextView textView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemWhatyougetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatTextView textView) {
    super(bindingComponent, root, 0);
    this.textView = textView;
  }
}
