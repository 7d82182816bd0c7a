/*
 * Binds the app-rating dialog layout to typed view fields and evaluates no bound expressions. The
 * public constructor has mapBindings collect the root and the 19 id-mapped views into a 20-slot
 * array. The private constructor then casts each of those slots into the base class constructor,
 * using each one once. After construction only mDirtyFlags changes: invalidateAll() sets it and
 * asks for a rebind, executeBindings() clears it, and hasPendingBindings() reads it, each under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ViewMyloAppRatingDialogBindingImpl extends ViewMyloAppRatingDialogBinding {
   /**
    * Maps each view id to its slot in the bindings array. Slots run from 1 to 19, and slot 0 is
    * left for the root.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      sViewsWithIds.put(R.id.ivCross, 1);
      sViewsWithIds.put(R.id.tvTitle, 2);
      sViewsWithIds.put(R.id.tvSubtitle, 3);
      sViewsWithIds.put(R.id.llStars, 4);
      sViewsWithIds.put(R.id.llHorrible, 5);
      sViewsWithIds.put(R.id.ivHorrible, 6);
      sViewsWithIds.put(R.id.llBad, 7);
      sViewsWithIds.put(R.id.ivBad, 8);
      sViewsWithIds.put(R.id.llAverage, 9);
      sViewsWithIds.put(R.id.ivAverage, 10);
      sViewsWithIds.put(R.id.llGood, 11);
      sViewsWithIds.put(R.id.ivGood, 12);
      sViewsWithIds.put(R.id.llExcellent, 13);
      sViewsWithIds.put(R.id.ivExcellent, 14);
      sViewsWithIds.put(R.id.llFeedback, 15);
      sViewsWithIds.put(R.id.commentTv, 16);
      sViewsWithIds.put(R.id.etRating, 17);
      sViewsWithIds.put(R.id.cvFeedback, 18);
      sViewsWithIds.put(R.id.cta, 19);
   }

   /**
    * Starts at -1, so hasPendingBindings() reports a pending rebind before the first executeBindings(). Any nonzero value counts
    * as pending.
    */
   public long mDirtyFlags = -1L;

   public ViewMyloAppRatingDialogBindingImpl(View root) {
      // The count 20 is one more than the highest slot in sViewsWithIds, so every mapped view has
      // a place. No component and no included layouts are passed.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 20, null, sViewsWithIds));
   }

   // Views from the layout, indexed as in sViewsWithIds; index 0 is the root.
   private ViewMyloAppRatingDialogBindingImpl(View root, Object[] bindings) {
      super(null, root, (TextView) bindings[16], (TextView) bindings[19], (CardView) bindings[18],
            (EditText) bindings[17], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[8],
            (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[12],
            (AppCompatImageView) bindings[6], (LinearLayout) bindings[9], (LinearLayout) bindings[7],
            (LinearLayout) bindings[13], (LinearLayout) bindings[15], (LinearLayout) bindings[11],
            (LinearLayout) bindings[5], (LinearLayout) bindings[4], (ConstraintLayout) bindings[0],
            (TextView) bindings[3], (TextView) bindings[2]);
      // Clears this view's tag before setRootTag(root) attaches this binding to the root view.
      this.starsLayout.setTag(null);
      setRootTag(root);
      // invalidateAll() runs last, after the fields and tag are set, and leaves mDirtyFlags at 1.
      this.invalidateAll();
   }

   // No bound expressions; only clears the dirty flags.
   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   // True while a rebind is pending.
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   // Marks everything dirty and schedules a rebind.
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      // Runs after the lock is released, so the rebind request is never made while this binding's
      // monitor is held.
      requestRebind();
   }

    /**
     * Returns false for every change, so no field change leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and stores nothing, since no field here holds a variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
