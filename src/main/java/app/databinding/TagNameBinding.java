package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class TagNameBinding extends ItemLinkBinding {

  // View ids mapped to their slots in the bindings array.
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTagName, 1);
  }

  /**
   * Zero by default, so M() is false until O() runs.
   */
  public long mDirtyFlags;

  @Override
  public final void I() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean M() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final void O() {
    synchronized(this) {
            mDirtyFlags = 1;
    }
    S();
  }

  /**
   * Only tvTagName is mapped, at slot 1. linkMainCl has no entry in sViewsWithIds.
   */
  public TagNameBinding(p4.b_2 bindingComponent, View root,
      LinearLayout linkMainCl, TextView tvTagName) {
    super(bindingComponent, root, linkMainCl, tvTagName);
  }

}
