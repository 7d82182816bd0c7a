package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A Binder to hold two text items that can be manipulated at runtime
 */
public abstract class ViewBodyTitleViewBinding extends ViewDataBinding {

  public final TextView bodyText;

  public final TextView titleText;

  /**
   * bodyText comes before titleText; both are TextViews, so a swap compiles.
   */
  public ViewBodyTitleViewBinding(DataBindingComponent _bindingComponent, View _root, TextView bodyText,
      TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.bodyText = bodyText;
    this.titleText = titleText;
  }

  /**
   * The DataBindingUtil.c result is cast, so a layout bound to another class throws ClassCastException.
   */
  public static ViewBodyTitleViewBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return (ViewBodyTitleViewBinding) DataBindingUtil.inflate(inflater, R.layout.view_body_title_view, root, false);
  }

}
