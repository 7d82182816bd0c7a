/*
 * Holds final references to the 12 views of a profile bottom sheet, including a circular avatar
 * image, a recycler list and five text views, each assigned once by the constructor.
 * BottomSheetDoctorProfileDailyTipBindingImpl supplies the views and forwards them by position, so
 * constructor order decides which field gets which view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class BottomSheetDoctorProfileDailyTipBinding extends androidx.databinding.ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final ImageView iconImage;

  public final CircularImageView avatarImage;

  public final LinearLayout contentLayout;

  public final ConstraintLayout headerLayout;

  public final RecyclerView recyclerList;

  public final CardView cardView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView bodyText;

  public final TextView actionText;

  public final TextView footerText;

  /**
   * Parameters match the field declaration order one for one, so adding a view means changing both
   * this signature and the subclass's super call.
   */
  public BottomSheetDoctorProfileDailyTipBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
     ConstraintLayout rootLayout, ImageView iconImage, CircularImageView avatarImage,
     LinearLayout contentLayout, ConstraintLayout headerLayout, RecyclerView recyclerList,
      CardView cardView, TextView titleText, TextView subtitleText, TextView bodyText,
     TextView actionText, TextView footerText) {
    // Zero observable fields are registered.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.recyclerList = recyclerList;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.actionText = actionText;
    this.footerText = footerText;
  }

}
