/*
 * Concrete memory-item binding that forwards its six views to the base constructor and keeps
 * rebind state in one dirtyFlags word, read and written under the instance lock. The static
 * idToIndex table maps seven view ids to indices 1 through 7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemMainMemoryBindingImpl extends ItemMainMemoryBinding {
   public static final SparseIntArray idToIndex = new SparseIntArray();
   public long dirtyFlags;

   static {
      idToIndex.put(R.id.ivDot, 1);
      idToIndex.put(R.id.tvBabyInfo, 2);
      // This id is read from com.landeno.dalnolor.R, not from the app's R class used by the other
      // entries.
      idToIndex.put(com.landeno.dalnolor.R.id.tvDate, 3);
      idToIndex.put(R.id.tvYearsOld, 4);
      idToIndex.put(R.id.rvTags, 5);
      idToIndex.put(R.id.rvNestedMemory, 6);
      idToIndex.put(R.id.viewBlankTop, 7);
   }

   public ItemMainMemoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView memoityList, RecyclerView rvTitle, TextView tvTitle, TextView tvDate, TextView tvYearsOld, View viewBlankTop) {
      // Positions decide fields: tvDate lands in subtitleText, tvTitle in titleText, and
      // tvYearsOld in tvYearsOld.
      super(bindingComponent, root, memoityList, rvTitle, tvTitle, tvDate, tvYearsOld, viewBlankTop);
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
