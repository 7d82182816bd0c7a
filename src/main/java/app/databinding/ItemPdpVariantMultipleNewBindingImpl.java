/*
 * Concrete form of the multiple-variant binding. It keeps a view-id-to-slot table and a dirty flag
 * shared by invalidateAll, hasPendingBindings and executeBindings under the instance lock.
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it without binding
 * any data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ItemPdpVariantMultipleNewBindingImpl extends ItemPdpVariantMultipleNewBinding {
   /**
    * Maps resource ids to binding slots; the thirteen entries use slots 1 to 13, and none uses 0.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.viewSeparationStart, 1);
      sViewsWithIds.put(R.id.titleTv, 2);
      sViewsWithIds.put(R.id.bodyTv, 3);
      sViewsWithIds.put(R.id.feature_text, 4);
      sViewsWithIds.put(R.id.llSizeChartNew, 5);
      sViewsWithIds.put(R.id.tvViewSizeChart, 6);
      sViewsWithIds.put(R.id.sizeNestedRv, 7);
      sViewsWithIds.put(R.id.talkToCl, 8);
      // The icon slot uses an id from another package's R class; the map keeps only its int value.
      sViewsWithIds.put(com.razorpay.R.id.icon, 9);
      sViewsWithIds.put(R.id.titleTxt, 10);
      sViewsWithIds.put(R.id.bodyTxt, 11);
      sViewsWithIds.put(R.id.arrow, 12);
      sViewsWithIds.put(R.id.viewSeparation, 13);
   }

   /**
    * Arguments are forwarded by position, so in the base class deliveryTitle fills description,
    * featureText fills cardView, heading fills featureText and hotspotPC fills iconView.
    */
   public ItemPdpVariantMultipleNewBindingImpl(DataBindingComponent bindingComponent, View root, TextView bodyTv, AppCompatTextView deliveryTitle, CardView featureText, TextView heading, AppCompatImageView hotspotPC, LinearLayout llSizeChartNew, RecyclerView sizeNestedRv, ConstraintLayout talkToCl, AppCompatTextView titleTv, AppCompatTextView tvViewSizeChart, View view, View viewSeparation) {
      super(bindingComponent, root, bodyTv, deliveryTitle, featureText, heading, hotspotPC, llSizeChartNew, sizeNestedRv, talkToCl, titleTv, tvViewSizeChart, view, viewSeparation);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // No variables feed this binding, so executing the bindings just marks them done.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any nonzero value means pending; the early return inside the lock plus the true after
         // it give the same answer as a direct comparison.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      // Runs after the lock is released, with the flag already 1, so a check from another thread
      // sees the pending state.
      requestRebind();
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and keeps nothing.
        return true;
    }
}
