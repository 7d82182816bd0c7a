package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of an item layout that includes a LoaderTextView. All fields are final and set
 * once by the constructor.
 */
public abstract class BaseLoaderItemBinding extends ViewDataBinding {
  /**
   * Set in the static block, so it is not a compile-time constant.
   */
  public static final int DEFAULT_VALUE;

  public final View dividerTop;

  public final View dividerMiddle;

  public final View dividerBottom;

  public final AppCompatImageView iconImage;

  public final LoaderTextView loaderText;

  public final TextView titleText;

  public final LinearLayout container;

  public final LinearLayout footer;

  public final RelativeLayout mainLayout;

  public final AppCompatImageView arrowImage;

  public final TextView textOne;

  public final TextView textTwo;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * There are three View, three TextView, two LinearLayout, one RelativeLayout and two AppCompatImageView parameters.
   * A swap within one type compiles silently, so keep callers in this order.
   */
  public BaseLoaderItemBinding(DataBindingComponent _bindingComponent, View _root,
      View dividerTop, View dividerMiddle, View dividerBottom,
      AppCompatImageView iconImage, LoaderTextView loaderText, TextView titleText,
      LinearLayout container, LinearLayout footer, RelativeLayout mainLayout, AppCompatImageView arrowImage, TextView textOne,
      TextView textTwo) {
    super(_bindingComponent, _root, 0);
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.iconImage = iconImage;
    this.loaderText = loaderText;
    this.titleText = titleText;
    this.container = container;
    this.footer = footer;
    this.mainLayout = mainLayout;
    this.arrowImage = arrowImage;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }
}
