/*
 * Holds a data binding with two text views, title and subtitle, which a subclass locates and
 * passes in. It tracks no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PopupPostCommunityBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public PopupPostCommunityBinding(DataBindingComponent _bindingComponent, View _root,
      TextView title, TextView subtitle) {
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.subtitle = subtitle;
  }
}
