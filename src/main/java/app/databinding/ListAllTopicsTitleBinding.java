/*
 * Holds the views of a topics title row as final fields set once by the constructor: a
 * LinearLayout container, a body TextView and two plain View lines. Passing 0 local fields means
 * nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListAllTopicsTitleBinding extends ViewDataBinding {
  public final TextView bodyText;

  public final LinearLayout container;

  public final View dividerView;

  public final View footerView;

  public ListAllTopicsTitleBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout container, TextView bodyText, View dividerView, View footerView) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.bodyText = bodyText;
    this.dividerView = dividerView;
    this.footerView = footerView;
  }

}
