/*
 * Builds a testimonials binding from an inflated view tree: mapBindings() fills an 11-slot array
 * from the ids listed in idToIndex, and the constructor casts seven of those slots into the
 * superclass fields. After construction the binding is tagged onto its root and marked dirty.
 * executeBindings() only clears the flag, since no variables or observed fields feed any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemGeneralTestimonialsBindingImpl extends ItemGeneralTestimonialsBinding {
   /**
    * Slots 2, 5, 7 and 9 are mapped here but never passed to the superclass, so those views are
    * located and then not kept.
    */
   public static final SparseIntArray idToIndex = new SparseIntArray();
   public long dirtyFlags;

   static {
      idToIndex.put(R.id.mainImage, 1);
      idToIndex.put(R.id.topCl, 2);
      idToIndex.put(R.id.headingsHeadingTestimonial, 3);
      idToIndex.put(R.id.subHeadingTestimonial, 4);
      idToIndex.put(R.id.clRecyclerView, 5);
      idToIndex.put(R.id.rvTestimonials, 6);
      idToIndex.put(R.id.cl3, 7);
      idToIndex.put(R.id.ll_page_indicator, 8);
      idToIndex.put(R.id.cl4, 9);
      idToIndex.put(R.id.bottomCtaBtn, 10);
   }

   public ItemGeneralTestimonialsBindingImpl(View root) {
       // 11 slots cover index 0 for the root plus the ten mapped ids numbered 1 to 10.
       this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, idToIndex));
   }

   private ItemGeneralTestimonialsBindingImpl(View root, Object[] bindings) {
       // Arguments follow the superclass parameter order, not slot order: slot 10 becomes
       // actionButton, and slot 0, the root, becomes containerLayout.
       super(null, root, (Button)bindings[10], (TextView)bindings[3], (LinearLayout)bindings[8], (ConstraintLayout)bindings[0], (ImageView)bindings[1], (RecyclerView)bindings[6], (TextView)bindings[4]);
      this.dirtyFlags = -1L;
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
