/*
 * Holds the views of a multi-section layout as final fields, set once by a subclass through the
 * single constructor. The constructor calls the ViewDataBinding base and then copies each argument
 * into the field of the same name. In this document DeliveryInstantSupportBindingImpl is that
 * subclass: it maps 58 view slots from the inflated root and passes a chosen subset here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds twenty-five views fixed at construction; nothing here reassigns them.
 */
public abstract class DeliveryInstantSupportBinding extends androidx.databinding.ViewDataBinding {
  /**
   * This is not the view passed as root. The subclass fills it from slot 17, while the root goes
   * to the base constructor.
   */
  public final ConstraintLayout clRoot;
  public final CardView cvFirst;
  public final CardView cvSecond;
  public final TextView tvFirst;
  public final TextView tvSecond;
  public final CardView cvThird;
  public final ConstraintLayout clSecond;
  public final TextView tvThird;
  public final ConstraintLayout clThird;
  public final TextView tvFourth;
  public final TextView tvFifth;
  public final CardView cvFourth;
  public final CardView cvFifth;
  public final ConstraintLayout clFourth;
  /**
   * The subclass fills the three AppCompatImageViews from slots 1, 36 and 37, so field order says
   * nothing about slot order.
   */
  public final AppCompatImageView ivFirst;
  public final AppCompatImageView ivSecond;
  public final AppCompatImageView ivThird;
  public final TextView tvSixth;
  public final CardView cvSixth;
  public final ShapeableImageView ivImage;
  public final TextView tvSeventh;
  /**
   * The only list in the binding, filled from slot 46.
   */
  public final RecyclerView rvItems;
  public final TextView tvEighth;
  /**
   * Typed as a plain View, so any view class can fill it. The subclass casts slot 39 to View.
   */
  public final View viewDivider;
  public final TextView tvNinth;

  /**
   * Arguments bind by position only. Many neighbours share a type: CardView, TextView,
   * ConstraintLayout and AppCompatImageView. Swapping two of them still compiles and wires the
   * wrong view to a field, so subclasses must pass them in exactly this order.
   */
  public DeliveryInstantSupportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout clRoot, CardView cvFirst, CardView cvSecond, TextView tvFirst, TextView tvSecond, CardView cvThird, ConstraintLayout clSecond, TextView tvThird, ConstraintLayout clThird, TextView tvFourth, TextView tvFifth, CardView cvFourth, CardView cvFifth, ConstraintLayout clFourth, AppCompatImageView ivFirst, AppCompatImageView ivSecond, AppCompatImageView ivThird, TextView tvSixth, CardView cvSixth, ShapeableImageView ivImage, TextView tvSeventh, RecyclerView rvItems, TextView tvEighth, View viewDivider, TextView tvNinth) {
    // The 0 registers no observable local fields, and the subclass's onFieldChange returns false
    // in every case.
    super(bindingComponent, root, 0);
    this.clRoot = clRoot;
    this.cvFirst = cvFirst;
    this.cvSecond = cvSecond;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.cvThird = cvThird;
    this.clSecond = clSecond;
    this.tvThird = tvThird;
    this.clThird = clThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.cvFourth = cvFourth;
    this.cvFifth = cvFifth;
    this.clFourth = clFourth;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.tvSixth = tvSixth;
    this.cvSixth = cvSixth;
    this.ivImage = ivImage;
    this.tvSeventh = tvSeventh;
    this.rvItems = rvItems;
    this.tvEighth = tvEighth;
    this.viewDivider = viewDivider;
    this.tvNinth = tvNinth;
  }
}
