package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

import p4.b_2;
import p4.c_2;
import p4.f_2;

/**
 * A Binder to hold two text items that can be manipulated at runtime
 */
public abstract class BodyTitleBinding extends f_2 {

  public final TextView bodyText;

  public final TextView titleText;

  /**
   * bodyText comes before titleText; both are TextViews, so a swap compiles.
   */
  public BodyTitleBinding(b_2 _bindingComponent, View _root, TextView bodyText,
      TextView titleText) {
    super(_root, 0, _bindingComponent);
    this.bodyText = bodyText;
    this.titleText = titleText;
  }

  /**
   * The c_2.c result is cast, so a layout bound to another class throws ClassCastException.
   */
  public static BodyTitleBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return (BodyTitleBinding) c_2.c(inflater, R.layout.view_body_title_view, root, false);
  }

}
