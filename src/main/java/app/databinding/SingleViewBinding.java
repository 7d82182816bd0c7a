package app.databinding;

import android.view.View;

/**
 * Holds one view beyond the root passed to the parent. It is stored without a null check.
 */
public abstract class SingleViewBinding extends p4.f_2 {

  public final View rootView;

  public SingleViewBinding(p4.b_2 _bindingComponent, View _root,
     View rootView) {
    super(_root, 0, _bindingComponent);
    this.rootView = rootView;
  }

}
