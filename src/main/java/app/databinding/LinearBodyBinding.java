package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import p4.b_2;
import p4.f_2;

/**
 * Holds container, body, divider and footer views. The constructor takes container first, then
 * bodyText, dividerView and footerView.
 */
public abstract class LinearBodyBinding extends f_2 {
  public final TextView bodyText;

  public final LinearLayout container;

  public final View dividerView;

  public final View footerView;

  public LinearBodyBinding(b_2 _bindingComponent, View _root,
      LinearLayout container, TextView bodyText, View dividerView, View footerView) {
    super(_root, 0, _bindingComponent);
    this.container = container;
    this.bodyText = bodyText;
    this.dividerView = dividerView;
    this.footerView = footerView;
  }

}
