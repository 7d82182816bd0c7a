/*
 * Binds the views of one inflated layout to fields, with no variables and no observed data. The
 * public constructor runs mapBindings over the root to fill a 37-slot array by view id. The
 * private constructor then casts the chosen slots into the base binding's fields. All binding
 * state is the single dirtyFlags word, read and written under synchronized(this): invalidateAll
 * sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is non-zero. No variables are bound, so a rebind writes nothing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for a reviews section. It maps its views from the inflated root and hands them
 * to ItemPdpReviewOuterNewBinding.
 */
public final class ItemPdpReviewOuterNewBindingImpl extends ItemPdpReviewOuterNewBinding {

  /**
   * Keys are view ids and values are slot indices in the array mapBindings returns. Slot 0 is not
   * keyed here; the constructor reads it as a CardView.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.memoryCl, 1);
    viewIdMap.put(R.id.constraintLayout9, 2);
    viewIdMap.put(R.id.tvHeading, 3);
    viewIdMap.put(R.id.tvVerifiedBuyers, 4);
    viewIdMap.put(R.id.viewSeparation1, 5);
    viewIdMap.put(R.id.tvRating, 6);
    viewIdMap.put(R.id.imgStar, 7);
    viewIdMap.put(R.id.clReviews, 8);
    viewIdMap.put(R.id.tvRatingCount, 9);
    viewIdMap.put(R.id.tvReviews, 10);
    viewIdMap.put(R.id.starLine, 11);
    viewIdMap.put(R.id.ltvLoading1, 12);
    viewIdMap.put(R.id.ltvLoading2, 13);
    viewIdMap.put(R.id.clAddReview, 14);
    viewIdMap.put(R.id.ivAddReview, 15);
    viewIdMap.put(R.id.addReviewCTA, 16);
    viewIdMap.put(R.id.clSubRating, 17);
    viewIdMap.put(R.id.rvSubRating, 18);
    viewIdMap.put(R.id.llVideosByUsers, 19);
    viewIdMap.put(R.id.tvVideosByUsers, 20);
    viewIdMap.put(R.id.line, 21);
    viewIdMap.put(R.id.rvVideosReviews, 22);
    viewIdMap.put(R.id.llImagesByUsers, 23);
    viewIdMap.put(R.id.tvImagesByUsers, 24);
    // This id comes from a different R class than the others. mapBindings matches on the integer
    // value only, so slot 25 is filled only if the layout's view carries that exact id.
    viewIdMap.put(com.razorpay.R.id.line1, 25);
    viewIdMap.put(R.id.rvImageReviews, 26);
    viewIdMap.put(R.id.tvReviewByUsers, 27);
    viewIdMap.put(R.id.line2, 28);
    viewIdMap.put(R.id.loadingReviews, 29);
    viewIdMap.put(R.id.image_icon_3, 30);
    viewIdMap.put(R.id.rvReviews, 31);
    viewIdMap.put(R.id.vDivider, 32);
    viewIdMap.put(R.id.cvViewAll, 33);
    viewIdMap.put(R.id.tvViewAll, 34);
    viewIdMap.put(R.id.arrow, 35);
    viewIdMap.put(R.id.ltvLoading3, 36);
  }

  /**
   * Starts with all bits set, and the constructor's invalidateAll() replaces that with 1. Any
   * non-zero value counts as pending.
   */
  public long dirtyFlags = -1;

  public ItemPdpReviewOuterNewBindingImpl(final View root) {
    // 37 slots cover index 0 plus the highest mapped index, 36 (ltvLoading3).
    this(root, ViewDataBinding.mapBindings(null, root, 37, null, viewIdMap));
  }

  // Maps the views once and hands them to the base binding.
  private ItemPdpReviewOuterNewBindingImpl(final View root, final Object[] bindings) {
    // Each cast must match both the view's real type and the base constructor's parameter
    // position. For example, slot 16 (addReviewCTA) goes first as a TextView and slot 5
    // (viewSeparation1) goes last as a plain View.
    super(null, root, (TextView) bindings[16], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[17], (CardView) bindings[33], (ImageView) bindings[7], (View) bindings[21], (View) bindings[25], (View) bindings[28], (LinearLayout) bindings[23], (LinearLayout) bindings[19], (ConstraintLayout) bindings[29], (LoaderTextView) bindings[12], (LoaderTextView) bindings[13], (LoaderTextView) bindings[36], (RecyclerView) bindings[26], (RecyclerView) bindings[31], (RecyclerView) bindings[18], (RecyclerView) bindings[22], (View) bindings[11], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[34], (View) bindings[32], (View) bindings[5]);
    ((CardView) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Only clears the flags; with no variables, no view is written.
        dirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Runs after the lock is released and asks the base class to schedule a pass that ends in
    // executeBindings().
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this returns false for every field id.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id yet stores nothing, so setting a variable has no effect on the
    // views.
    return true;
  }
}
