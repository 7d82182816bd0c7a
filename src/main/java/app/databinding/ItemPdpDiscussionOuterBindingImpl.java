/*
 * Concrete binding for a CardView-rooted layout with sixteen mapped child views. mapBindings fills
 * a 17-slot array using sViewsWithIds; the private constructor casts slots from it into the
 * superclass with a null component, then tags the root and marks everything dirty. The layout
 * binds no variables, so the rebind cycle only sets and clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpDiscussionOuterBindingImpl extends ItemPdpDiscussionOuterBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at -1, and the constructor's invalidateAll() sets it to 1. A rebind counts as pending until executeBindings()
    * clears it.
    */
   public long mDirtyFlags = -1L;

   static {
      // Slot numbers here must agree with the casts in the constructor, since each cast reads the
      // slot its id is given.
      sViewsWithIds.put(R.id.memoryCl, 1);
      sViewsWithIds.put(R.id.constraintLayout12, 2);
      sViewsWithIds.put(R.id.tvHeading, 3);
      sViewsWithIds.put(R.id.ivDegree, 4);
      sViewsWithIds.put(R.id.llDetails, 5);
      sViewsWithIds.put(R.id.ltvLoading1, 6);
      sViewsWithIds.put(R.id.tvDiscussions, 7);
      sViewsWithIds.put(R.id.textView13, 8);
      sViewsWithIds.put(R.id.cvAddReviewCTA, 9);
      sViewsWithIds.put(R.id.addReviewCTA, 10);
      sViewsWithIds.put(R.id.loadingDiscussion, 11);
      sViewsWithIds.put(R.id.rvDiscussion, 12);
      sViewsWithIds.put(R.id.vDivider, 13);
      sViewsWithIds.put(R.id.tvViewAll, 14);
      sViewsWithIds.put(R.id.ltvLoading3, 15);
      sViewsWithIds.put(R.id.tvViewAllSpace, 16);
   }

   public ItemPdpDiscussionOuterBindingImpl(View root) {
      // 17 slots hold the root at slot 0 plus the sixteen ids mapped above.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 17, null, sViewsWithIds));
   }

   // Views from the layout, indexed as in sViewsWithIds; index 0 is the root.
   private ItemPdpDiscussionOuterBindingImpl(View root, Object[] bindings) {
      // Arguments follow the superclass signature, not slot order: slot 10 (addReviewCTA) goes
      // first and slot 13 (vDivider) last, so a view moved to another slot needs both the table
      // and this list updated.
      super(null, root, (TextView) bindings[10], (CardView) bindings[9], (ImageView) bindings[4],
            (ConstraintLayout) bindings[11], (LoaderTextView) bindings[15], (RecyclerView) bindings[12],
            (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[14], (TextView) bindings[16],
            (View) bindings[13]);
      ((CardView) bindings[0]).setTag(null);
      setRootTag(root);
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
      // requestRebind() runs outside the lock, so the synchronized block covers only the flag
      // write.
      requestRebind();
   }

    /**
     * No observable fields are registered, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id and value, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
