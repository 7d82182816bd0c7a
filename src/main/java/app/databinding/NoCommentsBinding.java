/*
 * Binds a layout with two included child layouts, a header and a footer, and forwards binding,
 * pending checks, invalidation and lifecycle owner changes to both. One dirtyFlags word is guarded
 * by synchronizing on this: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it before running the children's bindings.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import in.landeno.pregnancy.baby.app.R;


import androidx.databinding.DataBindingComponent;

public final class NoCommentsBinding extends BaseCategoryListBinding {
   /**
    * Three slots are declared, and the static block fills slot 0 (the root) with the two layout
    * names, their view indices 1 and 2, and their resource ids.
    */
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
   public long dirtyFlags;

   static {
      INCLUDES.setIncludes(0, new String[]{"layout_no_comment", "layout_no_comments_new"}, new int[]{1, 2}, new int[]{R.layout.layout_no_comment, R.layout.layout_no_comments_new});
   }

   public NoCommentsBinding(DataBindingComponent component, View view, LayoutNoCommentBinding header, LayoutNoCommentsNewBinding footer) {
      super(component, view, header, footer);
   }

   @Override
   public final void executeBindings() {
      // Flags are cleared before the children run, so an invalidateAll that arrives during child
      // binding sets them again and is not lost.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      executeBindingsOn(this.header);
      executeBindingsOn(this.footer);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in either included layout counts as pending here even when dirtyFlags is 0.
      if(this.header.hasPendingBindings()) {
         return true;
      }

      if(this.footer.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 4L is 1 << 2. dirtyFlags starts at 0 and the constructor never calls invalidateAll(), so nothing is
         // pending until this runs.
         this.dirtyFlags = 4L;
      }

      this.header.invalidateAll();
      this.footer.invalidateAll();
      requestRebind();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      // The children get the same owner so that their observers follow the same lifecycle as this
      // binding.
      super.setLifecycleOwner(owner);
      this.header.setLifecycleOwner(owner);
      this.footer.setLifecycleOwner(owner);
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means that no observed field change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
