/*
 * Holds eleven views of the product review section as final fields assigned once in the
 * constructor, among them three RecyclerViews and a loading text view. It has no inflate method
 * and no state beyond these references.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

public abstract class ItemCommunityProductReviewOuterBinding extends androidx.databinding.ViewDataBinding {
  public final LinearLayout llEnd;
  public final LinearLayout llLeft;
  public final LinearLayout llRight;
  public final ConstraintLayout clActiveAppointment;
  public final LoaderTextView tvAppointment;
  public final ConstraintLayout clAppointmentScan;
  public final RecyclerView rvCards;
  public final RecyclerView rvAppointments;
  public final RecyclerView rvGynaecologist;
  public final TextView tvPostPregnant;
  public final View viewTop;

  /**
   * All eleven views are matched to fields by position, and the three LinearLayouts and three
   * RecyclerViews share types, so a reordered call still compiles and binds the wrong view.
   */
  public ItemCommunityProductReviewOuterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      LinearLayout llEnd, LinearLayout llLeft, LinearLayout llRight,
      ConstraintLayout clActiveAppointment, LoaderTextView tvAppointment,
      ConstraintLayout clAppointmentScan, RecyclerView rvCards, RecyclerView rvAppointments,
      RecyclerView rvGynaecologist, TextView tvPostPregnant, View viewTop) {
    // 0 as the second argument, since this class holds no included binding. LayoutSimilarElementBinding
    // passes 1 there for its one.
    super(bindingComponent, root, 0);
    this.llEnd = llEnd;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.clActiveAppointment = clActiveAppointment;
    // tvAppointment is a LoaderTextView from the loader view library, not a plain TextView, so
    // code reading it must use that type.
    this.tvAppointment = tvAppointment;
    this.clAppointmentScan = clAppointmentScan;
    this.rvCards = rvCards;
    this.rvAppointments = rvAppointments;
    this.rvGynaecologist = rvGynaecologist;
    this.tvPostPregnant = tvPostPregnant;
    this.viewTop = viewTop;
  }
}
