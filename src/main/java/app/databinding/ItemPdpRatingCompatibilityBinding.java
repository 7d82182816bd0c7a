/*
 * Stores twelve view references, including three plain View fields, a LoaderTextView and a
 * RelativeLayout, for a subclass to supply. The root goes to ViewDataBinding with no observed
 * fields, and each parameter is then copied to the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPdpRatingCompatibilityBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * This is typed as plain View, so only View methods such as setVisibility are available without
   * a cast.
   */
  public final View aboveView;

  public final View bottomView;

  public final View centreView;

  public final AppCompatImageView compatIv;

  public final LoaderTextView compatIvLoader;

  public final TextView compatTv;

  public final LinearLayout mainCompatLl;

  public final LinearLayout mainRatingLl;

  public final RelativeLayout mainRl;

  public final AppCompatImageView ratingIv;

  public final TextView ratingTv;

  public final TextView textRatingTv;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * There are three View, three TextView, two LinearLayout, one RelativeLayout and two AppCompatImageView parameters.
   * A swap within one type compiles silently, so keep callers in this order.
   */
  public ItemPdpRatingCompatibilityBinding(DataBindingComponent _bindingComponent, View _root,
      View aboveView, View bottomView, View centreView,
      AppCompatImageView compatIv, LoaderTextView compatIvLoader, TextView compatTv,
      LinearLayout mainCompatLl, LinearLayout mainRatingLl, RelativeLayout mainRl, AppCompatImageView ratingIv, TextView ratingTv,
      TextView textRatingTv) {
    // Zero observed local fields, so no observable data is registered and no field change can
    // trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.aboveView = aboveView;
    this.bottomView = bottomView;
    this.centreView = centreView;
    this.compatIv = compatIv;
    this.compatIvLoader = compatIvLoader;
    this.compatTv = compatTv;
    this.mainCompatLl = mainCompatLl;
    this.mainRatingLl = mainRatingLl;
    this.mainRl = mainRl;
    this.ratingIv = ratingIv;
    this.ratingTv = ratingTv;
    this.textRatingTv = textRatingTv;
  }
}
