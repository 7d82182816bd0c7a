/*
 * Binds a layout whose root is a CardView. viewIdIndexes gives ten ids the slots 1 to 10,
 * mapBindings fills an eleven-slot array from the root, and the private constructor casts slots by
 * position for ViewPostReviewBinding. One long, held under the instance lock, records pending
 * work; no view content is bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

public final class ViewPostReviewBindingImpl extends ViewPostReviewBinding {
   /**
    * Keys are R.id values and values are array slots; slot 0 is not listed because it holds the
    * root view.
    */
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   public long mDirtyFlags;

   static {
      viewIdIndexes.put(R.id.pendingReview, 1);
      viewIdIndexes.put(R.id.prdImage, 2);
      viewIdIndexes.put(R.id.prdNameTv, 3);
      viewIdIndexes.put(R.id.prdDelivrd, 4);
      viewIdIndexes.put(R.id.custom_rating_bar, 5);
      viewIdIndexes.put(R.id.line, 6);
      viewIdIndexes.put(R.id.coinll, 7);
      viewIdIndexes.put(R.id.button, 8);
      viewIdIndexes.put(R.id.earnCoinTv, 9);
      viewIdIndexes.put(R.id.earnUptoTv, 10);
   }

   public ViewPostReviewBindingImpl(View root) {
      // 11 is one more than the highest slot, 10, so every mapped view has a place in the array.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, viewIdIndexes));
   }

   private ViewPostReviewBindingImpl(View root, Object[] views) {
      // Arguments match by position: slot 8 (button) goes first as a TextView and slot 5 is cast
      // to CustomRatingBar; a cast that does not fit the inflated view throws ClassCastException.
      super(null, root, (TextView)views[8], (LinearLayout)views[7], (CustomRatingBar)views[5], (TextView)views[9], (TextView)views[10], (View)views[6], (CardView)views[0], (TextView)views[4], (ImageView)views[2], (TextView)views[3]);
      // The field was 0 while super ran; this -1 lasts only until invalidateAll() sets 1 at the
      // end of the constructor.
      this.mDirtyFlags = -1L;
      this.cardView.setTag(null);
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
      requestRebind();
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
