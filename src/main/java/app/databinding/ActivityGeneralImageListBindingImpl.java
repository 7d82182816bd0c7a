/*
 * Takes its views ready-made through the constructor, so the static include and id tables, which
 * describe a nine-slot layout, are not read here. executeBindings, hasPendingBindings and
 * invalidateAll each handle this binding's own flag and then make the same call on the nested
 * binding held in actionButton; setLifecycleOwner passes the owner on to it too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;


import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ActivityGeneralImageListBindingImpl extends ActivityGeneralImageListBinding {
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
   public static final SparseIntArray sViewsWithIds;
   /**
    * Has no initializer and the constructor does not call invalidateAll, so it starts at 0 and
    * hasPendingBindings depends only on actionButton until invalidateAll sets it to 2.
    */
   public long mDirtyFlags;

   static {
      // The include sits in root slot 0 and its binding takes slot 1, ahead of the views found by
      // id in slots 2 to 8.
      includedLayouts.setIncludes(0, new String[]{"layout_loading_anim"}, new int[]{1}, new int[]{R.layout.layout_loading_anim});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.mainToolbar, 2);
      sViewsWithIds.put(R.id.rlToolbar, 3);
      sViewsWithIds.put(R.id.rlToolbarPdpBack, 4);
      sViewsWithIds.put(R.id.ivCross, 5);
      sViewsWithIds.put(R.id.llNewHeader, 6);
      sViewsWithIds.put(com.landeno.dalnolor.R.id.header_title, 7);
      sViewsWithIds.put(R.id.rvBanners, 8);
   }

   public ActivityGeneralImageListBindingImpl(DataBindingComponent bindingComponent, View root, TextView headerTitle, AppCompatImageView ivCross, LayoutLoadingAnimBinding loadingLayout, RecyclerView rvBanners) {
      super(bindingComponent, root, headerTitle, ivCross, loadingLayout, rvBanners);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
      executeBindingsOn(this.actionButton);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in the nested binding counts as pending here even when this flag is 0.
      if (this.actionButton.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      this.actionButton.invalidateAll();
      requestRebind();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.actionButton.setLifecycleOwner(owner);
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
