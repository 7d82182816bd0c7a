/*
 * Wraps a layout whose root ConstraintLayout includes one nested card layout, giving it a binding
 * with no variables or expressions of its own. The public constructor maps the view tree once, and
 * the private one casts the slots, links the nested binding and marks everything dirty. Afterwards
 * invalidation, execution, pending checks and the lifecycle owner are all passed on to the nested
 * binding, so the two rebind together.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ViewP2mNewCardBindingImpl extends ViewP2mNewCardBinding {
   /**
    * Sized 2 to match the slot count passed to mapBindings: slot 0 for the root layout and slot 1
    * for the included card's binding.
    */
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
   public long dirtyFlags;

   static {
      // Layout new_p2m_card_view is included under slot 0 into slot 1, which the constructor casts
      // to NewP2mCardViewBinding.
      includedLayouts.setIncludes(0, new String[]{"new_p2m_card_view"}, new int[]{1}, new int[]{R.layout.new_p2m_card_view});
   }

   public ViewP2mNewCardBindingImpl(View root) {
       this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, includedLayouts, null));
   }

   private ViewP2mNewCardBindingImpl(View root, Object[] bindings) {
       super(null, root, (ConstraintLayout)bindings[0], (NewP2mCardViewBinding)bindings[1]);
      // invalidateAll() a few lines later resets this to 2, so a first rebind is pending once
      // construction ends.
      this.dirtyFlags = -1L;
      this.constraintLayout.setTag((Object)null);
      // Links the included card binding back to this host binding.
      androidx.databinding.ViewDataBinding contained = this.includedBinding;
      if (contained != null) {
         setContainedBinding(contained);
      }
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
     synchronized(this){
        this.dirtyFlags = 0L;
    }
      // Runs the nested card's pending bindings inside this pass, after this binding's own flags
      // are cleared.
      executeBindingsOn(this.includedBinding);
 }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this){
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      if(this.includedBinding.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this){
         this.dirtyFlags = 2L;

      }
      this.includedBinding.invalidateAll();
      requestRebind();
   }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.includedBinding.setLifecycleOwner(lifecycleOwner);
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
