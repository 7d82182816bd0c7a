/*
 * Abstract holder for fourteen views of the no-comment layout, each kept in a final field: one
 * Button, three AppCompatTextViews, four LinearLayouts, five TextViews and one CircularImageView.
 * The constructor stores them by position, so a subclass must pass each view in exactly the
 * parameter order. The field names need not describe the views handed in.
 * LayoutNoCommentBindingImpl decides which view lands in each field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNoCommentBinding extends ViewDataBinding {
  public final Button editButton;

  public final AppCompatTextView nameText;

  public final AppCompatTextView ageText;

  public final AppCompatTextView weightText;

  public final LinearLayout statsLayout;

  public final LinearLayout detailsLayout;

  public final LinearLayout tagsLayout;

  public final LinearLayout infoLayout;

  public final TextView statusText;

  public final TextView emailText;

  public final TextView bioText;

  public final TextView locationText;

  public final TextView roleText;

  public final CircularImageView profileImage;


  /**
   * Parameters of the same type, such as the four LinearLayouts or five TextViews, can be swapped
   * without a compile error, so the order is the only check that each field gets the intended
   * view.
   */
  public LayoutNoCommentBinding(DataBindingComponent _bindingComponent, View _root, Button editButton, AppCompatTextView nameText,
      AppCompatTextView ageText, AppCompatTextView weightText, LinearLayout statsLayout,
      LinearLayout detailsLayout, LinearLayout tagsLayout, LinearLayout infoLayout,
      TextView statusText, TextView emailText, TextView bioText, TextView locationText,
      TextView roleText, CircularImageView profileImage) {
    super(_bindingComponent, _root, 0);
    this.editButton = editButton;
    this.nameText = nameText;
    this.ageText = ageText;
    this.weightText = weightText;
    this.statsLayout = statsLayout;
    this.detailsLayout = detailsLayout;
    this.tagsLayout = tagsLayout;
    this.infoLayout = infoLayout;
    this.statusText = statusText;
    this.emailText = emailText;
    this.bioText = bioText;
    this.locationText = locationText;
    this.roleText = roleText;
    this.profileImage = profileImage;
  }

}
