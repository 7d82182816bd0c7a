/*
 * Holds typed references to the ten views of a home digest article item, so code can reach them as
 * final fields instead of looking them up. The constructor forwards the binding component and root
 * to ViewDataBinding and stores each view argument in the field of the same name. Argument order
 * alone decides which view each field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBarPointDiff;

@SuppressWarnings("all")
public abstract class LayoutItemHomeDigestArticleBinding extends androidx.databinding.ViewDataBinding {
/**
 * Same value as the 0 the constructor passes to ViewDataBinding, though the constructor uses the
 * literal rather than this constant.
 */
public static final int noIndex = 0;

  public final CustomRatingBarPointDiff ratingBar;
  public final FrameLayout frameLayout;
  public final AppCompatImageView imageView;
  public final AppCompatImageView imageView2;
  public final LinearLayout linearLayout;
  public final RelativeLayout relativeLayout;
  public final TextView textView;
  public final TextView textView2;
  public final TextView textView3;
  public final TextView textView4;

  /**
   * All ten views are positional. imageView and imageView2 share a type, as do the four TextViews,
   * so swapped arguments compile silently and fill the wrong field.
   */
  public LayoutItemHomeDigestArticleBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, CustomRatingBarPointDiff ratingBar, FrameLayout frameLayout, AppCompatImageView imageView, AppCompatImageView imageView2, LinearLayout linearLayout, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
    // 0 means no observable fields are tracked, which fits the subclass's onFieldChange always
    // returning false.
    super(_bindingComponent, _root, 0);

    this.ratingBar = ratingBar;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;

  }



}
