/*
 * Keeps the two views of a tag feed row, a container layout and a title, as non-null final fields
 * set once in the constructor. Zero observed fields are passed to the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemTagFeedBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  public ListItemTagFeedBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout container, TextView title) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.title = title;
  }
}
