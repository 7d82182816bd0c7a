/*
 * Holds final references to the views of a card layout: a divider, an icon, three linear sections,
 * two separators, a loader image and five text labels. The constructor sets each reference once
 * and exposes it as a public field. Because the class is abstract, only a concrete subclass can
 * create it, passing in views it has already located under the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.elyeproj.loaderviewlibrary.LoaderImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LoaderCardBinding extends ViewDataBinding {

  /**
   * Not a compile-time constant, since the static block below assigns it; it holds 0 once the
   * class is loaded.
   */
  public static final int DEFAULT_VALUE;

  public final View viewDivider;

  public final AppCompatImageView ivIcon;

  public final LinearLayout llLeft;

  public final View viewSeparatorA;

  public final View viewSeparatorB;

  public final LinearLayout llMiddle;

  public final LinearLayout llRight;

  public final LoaderImageView loaderImage;

  public final TextView tvLabel1;

  public final TextView tvLabel2;

  public final TextView tvLabel3;

  public final TextView tvLabel4;

  public final TextView tvLabel5;

  static {
    DEFAULT_VALUE = 0;
  }

  public LoaderCardBinding(DataBindingComponent bindingComponent, View root, View viewDivider,
      AppCompatImageView ivIcon, LinearLayout llLeft, View viewSeparatorA, View viewSeparatorB,
      LinearLayout llMiddle, LinearLayout llRight, LoaderImageView loaderImage, TextView tvLabel1,
      TextView tvLabel2, TextView tvLabel3, TextView tvLabel4, TextView tvLabel5) {
    // The 0 is the local field count passed to ViewDataBinding, so the base class registers no
    // observable-field listeners for this binding.
    super(bindingComponent, root, 0);
    this.viewDivider = viewDivider;
    this.ivIcon = ivIcon;
    this.llLeft = llLeft;
    this.viewSeparatorA = viewSeparatorA;
    this.viewSeparatorB = viewSeparatorB;
    this.llMiddle = llMiddle;
    this.llRight = llRight;
    this.loaderImage = loaderImage;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
  }
}
