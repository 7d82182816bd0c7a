/*
 * Keeps direct references to the views of a refund item: two constraint layouts, a card, two
 * images, a nested list, eleven texts and four dividers. The constructor passes the binding
 * component and root to ViewDataBinding with zero tracked fields. It then copies every remaining
 * argument into its final field by position. ItemActiveRefundInnerBindingImpl is the concrete
 * subclass that calls it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Silences every compiler warning for the whole class.
 */
@SuppressWarnings("all")
public abstract class ItemActiveRefundInnerBinding extends androidx.databinding.ViewDataBinding {
public static final int noIndex = 0;

  public final ConstraintLayout rootLayout;
  public final ConstraintLayout detailLayout;
  public final CardView cardView;
  public final ImageView imageView;
  public final ShapeableImageView shapeImageView;
  /**
   * This class sets no adapter or layout manager on the list; it only keeps the reference.
   */
  public final RecyclerView recyclerView;
  /**
   * titleText through textView10 take the eleven TextView arguments in order. The Impl names them
   * textView through textView11, so field textView2 receives the Impl's textView3.
   */
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView textView2;
  public final TextView textView3;
  public final TextView textView4;
  public final TextView textView5;
  public final TextView textView6;
  public final TextView textView7;
  public final TextView textView8;
  public final TextView textView9;
  public final TextView textView10;
  /**
   * The dividers are typed as plain View, so any view type is accepted in these four positions.
   */
  public final View divider1;
  public final View divider2;
  public final View divider3;
  public final View divider4;

  /**
   * All 21 views are positional, and most share a type. Swapping two TextView or two plain View
   * arguments still compiles but fills the wrong field, so callers must keep this exact order.
   */
  public ItemActiveRefundInnerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, ConstraintLayout detailLayout, CardView cardView, ImageView imageView, ShapeableImageView shapeImageView, RecyclerView recyclerView, TextView titleText, TextView subtitleText, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, View divider1, View divider2, View divider3, View divider4) {
    // 0 tells ViewDataBinding there are no observable fields to track, since every field here is a
    // plain view.
    super(_bindingComponent, _root, 0);

    // Each field is final and set once here, so a holder's views cannot change after construction;
    // a null argument is stored as null.
    this.rootLayout = rootLayout;
    this.detailLayout = detailLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    this.shapeImageView = shapeImageView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;

  }



}
