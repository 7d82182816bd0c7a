/*
 * Concrete binding for a four-slot layout. idToIndex maps three ids to slots 1 to 3, mapBindings
 * gathers the views with the root at slot 0, and the private constructor gives slot 3 to
 * titleText, slot 1 to subtitleText and the root to containerLayout. Slot 2 is filled but kept in
 * no field. Nothing is bound, so the flags only go from -1 to 1 in the constructor and to 0 in
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemEstimatedLogBindingImpl extends ItemEstimatedLogBinding {
   public static final SparseIntArray idToIndex = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Indices 1 to 3 plus slot 0 give the array size 4 used below.
      idToIndex.put(R.id.estimatedTv, 1);
      idToIndex.put(R.id.futureTv, 2);
      idToIndex.put(R.id.backTv, 3);
   }

   public ItemEstimatedLogBindingImpl(View root) {
       this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, idToIndex));
   }

   private ItemEstimatedLogBindingImpl(View root, Object[] bindings) {
      // Slot 0 is cast to the outer ConstraintLayout; the other slots follow the map above.
       super(root, (TextView)bindings[3], (TextView)bindings[1], (ConstraintLayout)bindings[0], null);
      // O below replaces this value with 1.
      this.dirtyFlags = -1L;
      // containerLayout and slot 0 are the same root view. After its tag is cleared, setRootTag
      // tags that root with this binding.
      this.containerLayout.setTag((Object)null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this){
        this.dirtyFlags = 0L;
    }
 }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this){
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this){
         this.dirtyFlags = 1L;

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
