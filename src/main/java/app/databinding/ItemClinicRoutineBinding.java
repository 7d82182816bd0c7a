/*
 * Abstract binding that holds eleven view references: two ConstraintLayouts, a Button, a CardView,
 * six TextViews and a plain View. The constructor stores each view in the field with the same name
 * and passes 0 observable local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ItemClinicRoutineBinding extends androidx.databinding.ViewDataBinding {
  // Assigned 0 in the static block below; the constructor passes a literal 0 to super rather than
  // reading this value.
  public static final int LOCAL_FIELD_COUNT;

  // @NonNull is only an annotation. The constructor does no null check, so a null argument is
  // stored as it is.
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView valueTv1;

  @NonNull
  public final TextView valueTv2;

  @NonNull
  public final TextView valueTv3;

  @NonNull
  public final View dividerView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  // Views are taken by position in this order and stored by name. The six TextViews share one
  // type, so swapping two of them still compiles.
  public ItemClinicRoutineBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, Button actionBtn,
      CardView cardView, TextView titleTv, TextView subtitleTv, TextView detailTv,
      TextView valueTv1, TextView valueTv2, TextView valueTv3, View dividerView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.actionBtn = actionBtn;
    this.cardView = cardView;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.detailTv = detailTv;
    this.valueTv1 = valueTv1;
    this.valueTv2 = valueTv2;
    this.valueTv3 = valueTv3;
    this.dividerView = dividerView;
  }
}
