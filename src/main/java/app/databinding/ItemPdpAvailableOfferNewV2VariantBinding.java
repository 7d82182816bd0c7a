/*
 * Abstract holder for a variant of the offer card that stores twelve views passed in by a subclass
 * in public final fields. It registers no observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemPdpAvailableOfferNewV2VariantBinding extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout clBottomView;
  public final ConstraintLayout clComboProductItemV2;
  public final ConstraintLayout clRecharge;
  public final AppCompatTextView description;
  public final AppCompatTextView getThisTv;
  public final AppCompatTextView heading;
  public final CardView offerIv;
  public final AppCompatTextView textD;
  public final ConstraintLayout layoutD;
  public final AppCompatTextView textE;
  public final AppCompatTextView textF;
  public final AppCompatTextView textG;
  public static final int NO_ID;

  public ItemPdpAvailableOfferNewV2VariantBinding(
      androidx.databinding.DataBindingComponent _bindingComponent,
      View _root,
      ConstraintLayout clBottomView,
      ConstraintLayout clComboProductItemV2,
      ConstraintLayout clRecharge,
      AppCompatTextView description,
      AppCompatTextView getThisTv,
      AppCompatTextView heading,
      CardView offerIv,
      AppCompatTextView taptoCopyTv,
      ConstraintLayout topCl,
      AppCompatTextView tvCodeV2,
      AppCompatTextView tvPricePerUnit,
      AppCompatTextView valueTv
  ) {
    // The 0 is the number of observed fields, which matches the subclass's onFieldChange, which
    // handles none.
    super(_bindingComponent, _root, 0);
    this.clBottomView = clBottomView;
    this.clComboProductItemV2 = clComboProductItemV2;
    this.clRecharge = clRecharge;
    this.description = description;
    this.getThisTv = getThisTv;
    this.heading = heading;
    this.offerIv = offerIv;
    // The last five parameters land in fields with different names: taptoCopyTv goes to textD,
    // topCl to layoutD, tvCodeV2 to textE, tvPricePerUnit to textF and valueTv to textG, so
    // callers must use the field names.
    textD = taptoCopyTv;
    layoutD = topCl;
    textE = tvCodeV2;
    textF = tvPricePerUnit;
    textG = valueTv;
  }

  static {
    NO_ID = 0;
  }

}
