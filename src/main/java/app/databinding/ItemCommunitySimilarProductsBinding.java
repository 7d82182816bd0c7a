/*
 * Holds eight views of the similar products section as final fields, set once in the constructor,
 * with LOCAL_FIELD_COUNT fixed at 0 in a static block.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Silences unchecked and deprecation warnings for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ItemCommunitySimilarProductsBinding extends androidx.databinding.ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  // @NonNull states a contract for callers; the constructor stores its arguments without checking
  // them for null.
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View bottomDivider;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemCommunitySimilarProductsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, CardView cardView, RecyclerView recyclerView, TextView titleTv,
      TextView subtitleTv, TextView countTv, View dividerView, View bottomDivider) {
    // The literal 0 here equals LOCAL_FIELD_COUNT: there are no observed local fields.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.countTv = countTv;
    this.dividerView = dividerView;
    this.bottomDivider = bottomDivider;
  }
}
