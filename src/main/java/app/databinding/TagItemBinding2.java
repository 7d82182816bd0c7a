/*
 * Backs a tag list item with data binding that holds no variables: a static table maps the item's
 * view ids to indexes, and one dirty-flag field, guarded by this object's lock, records pending
 * work. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class TagItemBinding2 extends ScreenContentBinding2 {
   /**
    * Each of the nine view ids gets a distinct index from 1 to 9.
    */
   public static final SparseIntArray idToIndex = new SparseIntArray();
   public long dirtyFlags;

   static {
      idToIndex.put(R.id.cv, 1);
      idToIndex.put(R.id.ivTagImage, 2);
      idToIndex.put(R.id.llParent, 3);
      idToIndex.put(R.id.tv_tag_title, 4);
      idToIndex.put(R.id.tv_description, 5);
      idToIndex.put(R.id.cvFollowUnfollow, 6);
      idToIndex.put(R.id.flFollowUI, 7);
      idToIndex.put(R.id.tv_follow, 8);
      idToIndex.put(R.id.pbTags, 9);
   }

   public TagItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, View viewGradient, View viewParentLayout) {
      super(bindingComponent, root, viewGradient, viewParentLayout);
 }

   @Override
   public final void executeBindings() {
      synchronized(this){
        // Nothing is bound, so a binding pass only resets the flag, and hasPendingBindings then
        // returns false.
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
         // The flag is set under the lock before requestRebind, so the scheduled pass finds
         // pending work.
         this.dirtyFlags = 1L;

      }
      requestRebind();
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks the bindings dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and the value is discarded.
        return true;
    }
}
