/*
 * Abstract data binding for a related-tag row: a round avatar image, a LinearLayout row and a name
 * text, each stored as a public final field. The constructor passes defaultState, zero, to the
 * base as the count of observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemNewRelatedTagsBinding extends androidx.databinding.ViewDataBinding {
  public static final int defaultState = 0;

  public final CircleImageView circleAvatar;

  public final LinearLayout layoutRow;

  public final TextView textName;

  public ItemNewRelatedTagsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, CircleImageView circleAvatar,
      LinearLayout layoutRow, TextView textName) {
    super(_bindingComponent, _root, defaultState);
    this.circleAvatar = circleAvatar;
    this.layoutRow = layoutRow;
    this.textName = textName;
  }
}
