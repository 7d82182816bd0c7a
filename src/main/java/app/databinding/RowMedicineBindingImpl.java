/*
 * Binds a row layout made of a switch, an edit icon, two text views and seven day checkboxes
 * inside a root CardView. The constructor that takes a root view runs mapBindings with the static
 * id table to collect views into a 14-slot array. The private constructor then casts chosen slots
 * and passes them to the parent. A single dirty word, set on construction and cleared by
 * executeBindings, is the only state, and onFieldChange reports no change for any field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.medicinetime.views.DayViewCheckBox;

public final class RowMedicineBindingImpl extends RowMedicineBinding {
   /**
    * Static and shared by every instance; the static block fills it at class initialization,
    * before any constructor reads it.
    */
   public static final SparseIntArray idToIndex = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Thirteen ids; with slot 0 this gives the array size 14.
      idToIndex.put(R.id.sw_reminder, 1);
      idToIndex.put(R.id.ivEdit, 2);
      idToIndex.put(R.id.iv_icon, 3);
      idToIndex.put(R.id.tv_medicine_name, 4);
      idToIndex.put(R.id.tv_med_time, 5);
      idToIndex.put(R.id.checkbox_layout, 6);
      idToIndex.put(R.id.dv_sunday, 7);
      idToIndex.put(R.id.dv_monday, 8);
      idToIndex.put(R.id.dv_tuesday, 9);
      idToIndex.put(R.id.dv_wednesday, 10);
      idToIndex.put(R.id.dv_thursday, 11);
      idToIndex.put(R.id.dv_friday, 12);
      idToIndex.put(R.id.dv_saturday, 13);
   }

   public RowMedicineBindingImpl(View root) {
       // mapBindings puts each view whose id appears in idToIndex at that slot and the root at
       // slot 0, which the private constructor casts to CardView.
       this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 14, null, idToIndex));
   }

   private RowMedicineBindingImpl(View root, Object[] bindings) {
      // Days go to the parent in alphabetical order of day name, not by index: 12 Friday, 8
      // Monday, 13 Saturday, 7 Sunday, 11 Thursday, 9 Tuesday, 10 Wednesday. They are followed by
      // 2 edit icon, 1 switch, 5 time and 4 medicine name.
       super(null, root, (DayViewCheckBox)bindings[12], (DayViewCheckBox)bindings[8], (DayViewCheckBox)bindings[13], (DayViewCheckBox)bindings[7], (DayViewCheckBox)bindings[11], (DayViewCheckBox)bindings[9], (DayViewCheckBox)bindings[10], (AppCompatImageView)bindings[2], (SwitchCompat)bindings[1], (TextView)bindings[5], (TextView)bindings[4]);
      // All bits are set first; the invalidateAll call below narrows this to 1.
      this.dirtyFlags = -1L;
      ((CardView)bindings[0]).setTag((Object)null);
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
