/*
 * Base binding that holds fourteen views of one layout as public final fields: six TextViews,
 * three plain Views, two ConstraintLayouts, a CardView, a RecyclerView and a LoaderTextView from
 * the loader-view library. The constructor assigns each field from the parameter of the same name,
 * taking those parameters in alphabetical order rather than field declaration order, and passes 0
 * to ViewDataBinding as the count of observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPdpDiscussionOuterNewBinding extends ViewDataBinding {
   /**
    * Equals the 0 passed to super as the local field count; nothing in this class reads it.
    */
   public static final int localFieldCount = 0;
   public final CardView cvViewAll;
   public final View starLine;
   public final TextView tvViewAllSpace;
   public final ConstraintLayout clAddReviewCTA;
   public final ConstraintLayout loadingDiscussion;
   public final LoaderTextView ltvLoading3;
   public final RecyclerView rvDiscussion;
   public final TextView tvHeading;
   public final TextView addReviewCTA;
   public final View vDivider;
   public final View viewSeparation1;
   public final TextView tvViewAll;
   public final TextView tvDiscussionCount;
   public final TextView tvAnswers;

   /**
    * Subclasses must pass views in this alphabetical order; six parameters are TextViews, so a
    * swap between two of them compiles and binds the wrong view.
    */
   public ItemPdpDiscussionOuterNewBinding(DataBindingComponent localBindingComponent, View localView, TextView addReviewCTA, ConstraintLayout clAddReviewCTA, CardView cvViewAll, ConstraintLayout loadingDiscussion, LoaderTextView ltvLoading3, RecyclerView rvDiscussion, View starLine, TextView tvAnswers, TextView tvDiscussionCount, TextView tvHeading, TextView tvViewAll, TextView tvViewAllSpace, View vDivider, View viewSeparation1) {
      super(localBindingComponent, localView, 0);
      this.addReviewCTA = addReviewCTA;
      this.clAddReviewCTA = clAddReviewCTA;
      this.cvViewAll = cvViewAll;
      this.loadingDiscussion = loadingDiscussion;
      this.ltvLoading3 = ltvLoading3;
      this.rvDiscussion = rvDiscussion;
      this.starLine = starLine;
      this.tvAnswers = tvAnswers;
      this.tvDiscussionCount = tvDiscussionCount;
      this.tvHeading = tvHeading;
      this.tvViewAll = tvViewAll;
      this.tvViewAllSpace = tvViewAllSpace;
      this.vDivider = vDivider;
      this.viewSeparation1 = viewSeparation1;
   }
}
