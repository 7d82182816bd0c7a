/*
 * Holds eleven views of one tag row as final fields filled once: three cards, a check box, a
 * frame, an image, a linear layout, a progress bar, two TextViews and a VectorDrawableTextView.
 * Passing 0 local fields means nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

public abstract class ListItemAllTagsBinding extends ViewDataBinding {
  public final CardView cardOne;

  public final CardView cardThree;

  public final CardView cardTwo;

  public final CheckBox checkBox;

  public final FrameLayout frameLayout;

  public final AppCompatImageView imagevtakePhoto;

  public final LinearLayout llItemGlucoseReadingLayout;

  public final ProgressBar progressbarWeeklyReminder;

  public final TextView tvGlucoseRemarks;

  public final VectorDrawableTextView tvGlucoseValue;

  public final TextView tvLoggedTimeValue;

  /**
   * Arguments go to fields by name, not by position. ListItemAllTagsBindingImpl, for example,
   * passes cbGroup as checkBox, cvFollowUnfollow as cardTwo, cvParent as cardThree, ivAllGroup as
   * imagevtakePhoto and tvFollow as tvGlucoseValue.
   */
  public ListItemAllTagsBinding(DataBindingComponent bindingComponent, View root, CheckBox checkBox,
      CardView cardOne, CardView cardTwo, CardView cardThree, LinearLayout llItemGlucoseReadingLayout,
      FrameLayout frameLayout, AppCompatImageView imagevtakePhoto, ProgressBar progressbarWeeklyReminder,
      TextView tvGlucoseRemarks, VectorDrawableTextView tvGlucoseValue,
      TextView tvLoggedTimeValue) {
    super(bindingComponent, root, 0);
    this.checkBox = checkBox;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.llItemGlucoseReadingLayout = llItemGlucoseReadingLayout;
    this.frameLayout = frameLayout;
    this.imagevtakePhoto = imagevtakePhoto;
    this.progressbarWeeklyReminder = progressbarWeeklyReminder;
    this.tvGlucoseRemarks = tvGlucoseRemarks;
    this.tvGlucoseValue = tvGlucoseValue;
    this.tvLoggedTimeValue = tvLoggedTimeValue;
  }
}
