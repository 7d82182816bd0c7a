/*
 * Holds the six views of a doctor profile card, each assigned once in the constructor. It also
 * inflates item_doctor_profile_view through DataBindingUtil and casts the result to this binding
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDoctorProfileViewBinding extends ViewDataBinding {
  public final AppCompatImageView avatarImage;

  public final CardView cardView;

  public final AppCompatTextView ctaText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView qualificationText;

  /**
   * nameText, qualificationText and priceText share a type, so only position keeps them apart.
   */
  public ItemDoctorProfileViewBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView avatarImage, AppCompatTextView nameText, AppCompatTextView qualificationText,
      AppCompatTextView priceText, CardView cardView, AppCompatTextView ctaText) {
    // A local field count of 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.qualificationText = qualificationText;
    this.priceText = priceText;
    this.cardView = cardView;
    this.ctaText = ctaText;
  }

  /**
   * The DataBindingUtil.c result is cast, so a layout bound to another class throws ClassCastException.
   */
  public static ItemDoctorProfileViewBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // Passing false for attachToParent means root, which may be null, only supplies layout
    // parameters. The caller must add the returned root view to its parent itself.
    return (ItemDoctorProfileViewBinding) DataBindingUtil.inflate(inflater, R.layout.item_doctor_profile_view, root, false);
  }
}
