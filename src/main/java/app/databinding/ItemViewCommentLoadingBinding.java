/*
 * Abstract binding that exposes a single view, supplied by the subclass, and registers no local
 * observable fields with the base class.
 */
package app.databinding;

import android.view.View;

public abstract class ItemViewCommentLoadingBinding extends androidx.databinding.ViewDataBinding {

  public final View rootView;

  public ItemViewCommentLoadingBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
     View rootView) {
    super(_bindingComponent, _root, 0);
    this.rootView = rootView;
  }

}
