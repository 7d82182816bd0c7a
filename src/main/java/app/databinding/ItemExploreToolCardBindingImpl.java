/*
 * Builds the explore tool card binding from a root view. mapBindings fills eight slots from the id
 * map, and the private constructor casts the slots into the base fields and stores the slot-0
 * FrameLayout. It then tags the root and ends with invalidateAll(), so a rebind is pending once
 * construction finishes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemExploreToolCardBindingImpl extends ItemExploreToolCardBinding {
   public static final SparseIntArray idToIndex = new SparseIntArray();
   public final FrameLayout frameContainer2;
   public long dirtyFlags;

   static {
      idToIndex.put(R.id.cvToolCard, 1);
      idToIndex.put(R.id.clToolCard, 2);
      idToIndex.put(R.id.tvToolName, 3);
      idToIndex.put(R.id.tvToolDesc, 4);
      idToIndex.put(R.id.ivArrow, 5);
      idToIndex.put(R.id.tvBadge, 6);
      idToIndex.put(R.id.ivToolIcon, 7);
   }

   public ItemExploreToolCardBindingImpl(View root) {
       this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, idToIndex));
   }

   private ItemExploreToolCardBindingImpl(View root, Object[] bindings) {
      // 8 slots: the root at 0 plus the seven mapped ids.
      // Arguments are not in index order: 2 clToolCard, 1 cvToolCard, 5 ivArrow, 7 ivToolIcon, 6
      // tvBadge, 4 tvToolDesc, 3 tvToolName. A new id needs an entry in both places.
       super(null, root, (ConstraintLayout)bindings[2], (FrameLayout)bindings[1], (AppCompatImageView)bindings[5], (ImageView)bindings[7], (TextView)bindings[6], (TextView)bindings[4], (TextView)bindings[3]);
      // Overwritten by invalidateAll() at the end of this constructor, so a new instance finishes
      // construction with the flag at 1, not with all bits set.
      this.dirtyFlags = -1L;
      this.frameContainer2 = (FrameLayout)bindings[0];
      // Clears the tag on the slot-0 view after mapping has finished.
      this.frameContainer2.setTag((Object)null);
      // Attaches this binding to the root view so DataBindingUtil.getBinding can find it.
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
         // True for any nonzero flag, including the 1 left by construction, until the first
         // executeBindings().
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
