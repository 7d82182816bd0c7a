/*
 * Looks up the add-medicine layout views once through sViewsWithIds and passes them, cast to their
 * types, to FragmentAddMedicineBinding. Only a dirty flag is kept, and it is read and written
 * under synchronized (this). The constructor's invalidateAll() sets the flag, executeBindings()
 * clears it, and hasPendingBindings() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.medicinetime.views.DayViewCheckBox;

public final class FragmentAddMedicineBindingImpl extends FragmentAddMedicineBinding {

  public static final SparseIntArray sViewsWithIds;
  /**
   * -1 sets every bit, so a fresh binding counts as changed until its first executeBindings().
   */
  public long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_med_name, 1);
    sViewsWithIds.put(R.id.tv_medicine_time, 2);
    sViewsWithIds.put(R.id.checkbox_layout, 3);
    sViewsWithIds.put(R.id.dv_sunday, 4);
    sViewsWithIds.put(R.id.dv_monday, 5);
    sViewsWithIds.put(R.id.dv_tuesday, 6);
    sViewsWithIds.put(R.id.dv_wednesday, 7);
    sViewsWithIds.put(R.id.dv_thursday, 8);
    sViewsWithIds.put(R.id.dv_friday, 9);
    sViewsWithIds.put(R.id.dv_saturday, 10);
    sViewsWithIds.put(R.id.every_day, 11);
  }

  public FragmentAddMedicineBindingImpl(View root) {
    // There are 12 slots: the ScrollView root at 0 and the eleven ids at 1 to 11.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
  }

  // The views are looked up once; index 0 is the root, the others follow sViewsWithIds.
  private FragmentAddMedicineBindingImpl(View root, Object[] bindings) {
    // Arguments follow the superclass order, not the index order. Friday is dv_friday (9) and
    // Sunday is dv_sunday (4); noteEditText is edit_med_name (1), reminderCheckBox is every_day
    // (11) and statusTextView is tv_medicine_time (2). checkbox_layout (3) is found but not
    // passed.
    super(null, root, ((DayViewCheckBox) bindings[9])
, ((DayViewCheckBox) bindings[5])
, ((DayViewCheckBox) bindings[10])
, ((DayViewCheckBox) bindings[4])
, ((DayViewCheckBox) bindings[8])
, ((DayViewCheckBox) bindings[6])
, ((DayViewCheckBox) bindings[7])
    , ((EditText) bindings[1])
    , ((AppCompatCheckBox) bindings[11])
    , ((TextView) bindings[2])
    );
    
    ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
            mDirtyFlags = 0;
        }
  }


  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Any nonzero value counts as pending, and 1 replaces the initial -1.
            mDirtyFlags = 1;
        }
        requestRebind();

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing.
    return true;
  }
}
