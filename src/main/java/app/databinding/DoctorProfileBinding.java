package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

import p4.b_2;
import p4.c_2;
import p4.f_2;

public abstract class DoctorProfileBinding extends f_2 {
  public final AppCompatImageView avatarImage;

  public final CardView cardView;

  public final AppCompatTextView ctaText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView qualificationText;

  /**
   * nameText, qualificationText and priceText share a type, so only position keeps them apart.
   */
  public DoctorProfileBinding(b_2 _bindingComponent, View _root,
      AppCompatImageView avatarImage, AppCompatTextView nameText, AppCompatTextView qualificationText,
      AppCompatTextView priceText, CardView cardView, AppCompatTextView ctaText) {
    super(_root, 0, _bindingComponent);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.qualificationText = qualificationText;
    this.priceText = priceText;
    this.cardView = cardView;
    this.ctaText = ctaText;
  }

  /**
   * The c_2.c result is cast, so a layout bound to another class throws ClassCastException.
   */
  public static DoctorProfileBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return (DoctorProfileBinding) c_2.c(inflater, R.layout.item_doctor_profile_view, root, false);
  }
}
