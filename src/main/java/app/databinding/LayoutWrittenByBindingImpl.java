package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutWrittenByBindingImpl extends LayoutWrittenByBinding {
  // Slot of each view with an id in the mapped views array
  public static final SparseIntArray ViewIds;
  static {
    ViewIds = new SparseIntArray();
    ViewIds.put(R.id.rlOldWrittenBy, 1);
    ViewIds.put(R.id.ivWriterImage, 2);
    ViewIds.put(R.id.tvWrittenBy, 3);
    ViewIds.put(R.id.tvSpecialist, 4);
    ViewIds.put(R.id.llMainWrittenBy, 5);
    ViewIds.put(R.id.llVerifiedBy, 6);
    ViewIds.put(R.id.tvVerifiedName, 7);
    ViewIds.put(R.id.llWrittenBy, 8);
    ViewIds.put(R.id.tvWrittenName, 9);
    ViewIds.put(R.id.llVerifiedWrittenBy, 10);
    ViewIds.put(R.id.tvVerifiedWrittenName, 11);
  }

  /**
   * Starts with every bit set. The invalidateAll() call in the constructor replaces this with 0x1, so hasPendingBindings()
   * reports dirty right after construction.
   */
  public long dirtyFlags = 0xffffffffffffffffL;

  public LayoutWrittenByBindingImpl(View rlOldWrittenBy) {
    // 12 slots, which is slot 0 plus the highest ViewIds slot, 11. null means there is no table of
    // included layouts.
    this(rlOldWrittenBy, androidx.databinding.ViewDataBinding.mapBindings(null, rlOldWrittenBy, 12, null, ViewIds));
  }

  // Takes the views of the layout, mapped once
  private LayoutWrittenByBindingImpl(View rlOldWrittenBy, Object[] bindings) {
    super(null, rlOldWrittenBy, ((LinearLayout) bindings[5]),
      ((LinearLayout) bindings[6]),
      ((LinearLayout) bindings[10]),
      ((LinearLayout) bindings[8]),
      ((RelativeLayout) bindings[0]),
      ((TextView) bindings[7]),
      ((TextView) bindings[11]),
      ((TextView) bindings[9]));

    this.headerLayout.setTag(null);

    // setRootTag() and invalidateAll() run last, once the superclass call has assigned every view field.
    setRootTag(rlOldWrittenBy);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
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
