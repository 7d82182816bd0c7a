/*
 * Abstract binding for a clinic procedure card that holds thirteen views: text views, image views,
 * cards, layouts and a list. The constructor stores each one in a final field in the order given
 * and tells ViewDataBinding it watches no observable fields, so nothing here reacts to data
 * changes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemClinicProceduresNearViewBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatTextView bookConsultBtn;
  /**
   * hospitalCardLayout and packageCardLayout are both LinearLayouts and are told apart only by
   * their argument position.
   */
  public final LinearLayout hospitalCardLayout;
  public final RecyclerView recyclerView;
  public final androidx.appcompat.widget.AppCompatImageView videoPlayIcon;
  public final CardView durationCard;
  public final LinearLayout packageCardLayout;
  public final androidx.appcompat.widget.AppCompatImageView profileImage;
  public final androidx.appcompat.widget.AppCompatTextView subscriptionTxt;
  public final androidx.appcompat.widget.AppCompatTextView clinicNameTxt;
  public final androidx.constraintlayout.widget.ConstraintLayout productViewLayout;
  public final CardView thumbnailCard;
  public final androidx.appcompat.widget.AppCompatTextView trustMarkerTxt;
  /**
   * durationTxt is a plain TextView, unlike the other text fields, which are AppCompatTextView.
   */
  public final TextView durationTxt;
  /**
   * Sent to the superclass as the second argument. LayoutSimilarElementBinding passes 1 there for its
   * single included binding, and this class has none, so it passes 0.
   */
  public static final int BINDING_FLAG =
      0;

  /**
   * Each argument is assigned to the field of the same name without a null check, so a missing
   * view is stored as null.
   */
  public ItemClinicProceduresNearViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      androidx.appcompat.widget.AppCompatTextView bookConsultBtn, LinearLayout hospitalCardLayout,
      RecyclerView recyclerView, androidx.appcompat.widget.AppCompatImageView videoPlayIcon,
      CardView durationCard, LinearLayout packageCardLayout,
      androidx.appcompat.widget.AppCompatImageView profileImage,
      androidx.appcompat.widget.AppCompatTextView subscriptionTxt,
      androidx.appcompat.widget.AppCompatTextView clinicNameTxt,
      androidx.constraintlayout.widget.ConstraintLayout productViewLayout, CardView thumbnailCard,
      androidx.appcompat.widget.AppCompatTextView trustMarkerTxt, TextView durationTxt) {
    // As the local field count, this 0 means ViewDataBinding creates no field listeners for this
    // binding.
    super(bindingComponent, root, BINDING_FLAG);
    this.bookConsultBtn = bookConsultBtn;
    this.hospitalCardLayout = hospitalCardLayout;
    this.recyclerView = recyclerView;
    this.videoPlayIcon = videoPlayIcon;
    this.durationCard = durationCard;
    this.packageCardLayout = packageCardLayout;
    this.profileImage = profileImage;
    this.subscriptionTxt = subscriptionTxt;
    this.clinicNameTxt = clinicNameTxt;
    this.productViewLayout = productViewLayout;
    this.thumbnailCard = thumbnailCard;
    this.trustMarkerTxt = trustMarkerTxt;
    this.durationTxt = durationTxt;
  }
}
