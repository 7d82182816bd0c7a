/*
 * Concrete binding for a CardView-rooted layout: mapBindings fills a 20-slot array using
 * viewIdIndexes, and the private constructor casts fourteen of those slots into the superclass
 * with a null component. Afterwards the root is tagged with this binding and invalidateAll()
 * schedules the first rebind; with no bound variables, executeBindings() only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpDiscussionOuterNewBindingImpl extends ItemPdpDiscussionOuterNewBinding {
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   /**
    * Starts at 0; the constructor sets it to -1 right after super() returns, and invalidateAll()
    * then replaces that with 1.
    */
   public long mDirtyFlags;

   static {
      viewIdIndexes.put(R.id.memoryCl, 1);
      viewIdIndexes.put(R.id.constraintLayout9, 2);
      viewIdIndexes.put(R.id.tvHeading, 3);
      viewIdIndexes.put(R.id.viewSeparation1, 4);
      viewIdIndexes.put(R.id.clDiscussions, 5);
      viewIdIndexes.put(R.id.tvDiscussionCount, 6);
      viewIdIndexes.put(R.id.tvAnswers, 7);
      viewIdIndexes.put(R.id.starLine, 8);
      viewIdIndexes.put(R.id.clAddReviewCTA, 9);
      viewIdIndexes.put(R.id.ivAddReview, 10);
      viewIdIndexes.put(R.id.addReviewCTA, 11);
      viewIdIndexes.put(R.id.loadingDiscussion, 12);
      viewIdIndexes.put(R.id.rvDiscussion, 13);
      viewIdIndexes.put(R.id.vDivider, 14);
      viewIdIndexes.put(R.id.cvViewAll, 15);
      viewIdIndexes.put(R.id.tvViewAll, 16);
      viewIdIndexes.put(R.id.arrow, 17);
      viewIdIndexes.put(R.id.ltvLoading3, 18);
      viewIdIndexes.put(R.id.tvViewAllSpace, 19);
   }

   public ItemPdpDiscussionOuterNewBindingImpl(View root) {
      // 20 slots hold the root at slot 0 plus indices 1 to 19 from the table.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 20, null, viewIdIndexes));
   }

   private ItemPdpDiscussionOuterNewBindingImpl(View root, Object[] views) {
      // Argument order follows the superclass's alphabetical parameters, so slots are read out of
      // order: views[11] is addReviewCTA, first, and views[4] is viewSeparation1, last.
      super(null, root, (TextView)views[11], (ConstraintLayout)views[9], (CardView)views[15], (ConstraintLayout)views[12], (LoaderTextView)views[18], (RecyclerView)views[13], (View)views[8], (TextView)views[7], (TextView)views[6], (TextView)views[3], (TextView)views[16], (TextView)views[19], (View)views[14], (View)views[4]);
      this.mDirtyFlags = -1L;
      ((CardView)views[0]).setTag(null);
      // Clears the root CardView's tag first, then setRootTag(root) links this binding to it.
      setRootTag(root);
      this.invalidateAll();
   }

   // Clears the dirty flags.
   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   // Whether any flag is still dirty.
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   // Marks everything dirty and asks for a rebind.
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      // requestRebind() is called after the lock is released, so only the flag write is
      // synchronized.
      requestRebind();
   }

    /**
     * No observable fields are registered, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable id while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
