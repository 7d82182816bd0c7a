/*
 * Holds typed references to the fifteen views of one inner variant-image item, so callers can
 * reach each view without looking it up by id. The constructor receives every view already
 * resolved and stores it in a final field. It passes the root to ViewDataBinding with no
 * observable fields, and the concrete subclass supplies the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ItemPdpVariantImageNewInnerBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Equals the 0 passed as the local field count in the constructor; as a compile-time constant it
   * is inlined wherever it is used.
   */
  public static final int DEFAULT_FLAGS = 0;
  public final TextView bestValueTv;
  public final androidx.constraintlayout.widget.ConstraintLayout clMain;
  public final androidx.constraintlayout.widget.ConstraintLayout clOuter;
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
  public final androidx.cardview.widget.CardView cvMain;
  public final androidx.constraintlayout.widget.ConstraintLayout cvTags;
  public final androidx.appcompat.widget.AppCompatTextView discountTVNew;
  public final androidx.appcompat.widget.AppCompatImageView ivProd;
  public final TextView soldOutTv;
  public final androidx.appcompat.widget.AppCompatTextView title;
  public final TextView tvDiaper;
  public final TextView tvPerUnitPrice;
  public final TextView tvPrice;
  public final TextView tvStrikedPrice;
  public final TextView tvYouPay;
  /**
   * Views arrive in alphabetical name order, which is also the field order. Many neighbouring
   * parameters share TextView or ConstraintLayout, so a swapped argument still compiles and shows
   * up only as the wrong view being updated.
   */
  public ItemPdpVariantImageNewInnerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
    , TextView bestValueTv
    , androidx.constraintlayout.widget.ConstraintLayout clMain
    , androidx.constraintlayout.widget.ConstraintLayout clOuter
    , androidx.constraintlayout.widget.ConstraintLayout clRoot
    , androidx.cardview.widget.CardView cvMain
    , androidx.constraintlayout.widget.ConstraintLayout cvTags
    , androidx.appcompat.widget.AppCompatTextView discountTVNew
    , androidx.appcompat.widget.AppCompatImageView ivProd
    , TextView soldOutTv
    , androidx.appcompat.widget.AppCompatTextView title
    , TextView tvDiaper
    , TextView tvPerUnitPrice
    , TextView tvPrice
    , TextView tvStrikedPrice
    , TextView tvYouPay
  ) {
    // The third argument is the number of observable local fields the base class tracks; zero
    // means no observable object is watched for changes.
    super(bindingComponent, root, 0);
    this.bestValueTv = bestValueTv;
    this.clMain = clMain;
    this.clOuter = clOuter;
    this.clRoot = clRoot;
    this.cvMain = cvMain;
    this.cvTags = cvTags;
    this.discountTVNew = discountTVNew;
    this.ivProd = ivProd;
    this.soldOutTv = soldOutTv;
    this.title = title;
    this.tvDiaper = tvDiaper;
    this.tvPerUnitPrice = tvPerUnitPrice;
    this.tvPrice = tvPrice;
    this.tvStrikedPrice = tvStrikedPrice;
    this.tvYouPay = tvYouPay;
  }
}
