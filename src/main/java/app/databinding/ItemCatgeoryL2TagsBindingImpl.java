package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Its view fields all come from ItemCatgeoryL2TagsBinding; this class adds only the ViewIds table and
 * its own dirty flags.
 */
public final class ItemCatgeoryL2TagsBindingImpl extends ItemCatgeoryL2TagsBinding {
  // Slot of each view with an id in the mapped views array
  public static final SparseIntArray ViewIds;
  static {
    ViewIds = new SparseIntArray();
    ViewIds.put(R.id.llListTag, 1);
    ViewIds.put(R.id.ivTagImage, 2);
    ViewIds.put(R.id.cl_main, 3);
    ViewIds.put(R.id.tvTagName, 4);
    ViewIds.put(R.id.clMainNew, 5);
    ViewIds.put(R.id.ivThumb, 6);
    ViewIds.put(R.id.tvSubHeading, 7);
  }

  /**
   * Starts at 0; invalidateAll() is the only place here that sets a bit.
   */
  public long dirtyFlags;

  public ItemCatgeoryL2TagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      CircleImageView ivProfileImage, AppCompatImageView ivExpert, LinearLayout llTagFollow,
      TextView tvProfileName, TextView tvProfileLocation) {
    super(bindingComponent, root, ivProfileImage, ivExpert, llTagFollow, tvProfileName,
      tvProfileLocation);
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }
  @Override
  public final void invalidateAll() {
    // Replaces any other bits with 0x1; requestRebind() then runs outside the lock.
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    // The lock keeps this 64-bit read whole against writes in invalidateAll() and executeBindings().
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
